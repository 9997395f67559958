/*
 * Groups the app's fixed strings and numbers into nested enums, where each constant wraps one
 * value that a getter returns. The groups cover chat and call keys, device and source codes,
 * dialog and title text, analytics and app log names, preference keys, bundle keys, store links
 * and server status text. Every nested enum follows the same pattern: the constructor stores the
 * value in a private field that has no setter, so each constant's value stays fixed once the class
 * is loaded.
 */
package com.evnotor.dlt.Utils;

/**
 * Has no members of its own and serves only as a namespace; inside this package its simple name
 * resolves to this class rather than java.lang.Enum.
 */
public class Enum {

    /**
     * KEY_CHAT_TYPE_FREECALL is "freecall" while KEY_CHAT_TYPE_PUSH_NOTI_FREECALL is "free_call",
     * so code matching an incoming string must use the constant for that source, because the two
     * differ only by an underscore.
     */
    public enum FREECALL {
        KEY_CHAT_REGIS_FREECALL("regisFreeCall"),
        KEY_CHAT_TYPE_FREECALL("freecall"),
        KEY_CHAT_TYPE_TEXT("text"),
        KEY_CHAT_TYPE_PUSH_NOTI_CHAT("chat"),
        KEY_CHAT_TYPE_PUSH_NOTI_FREECALL("free_call"),
        KEY_CHAT_TYPE_CALL("typeCall"),
        KEY_CHAT_TYPE_CALL_NAME("typeCallName"),
        KEY_IS_LOGOUT("isLogout"),
        /**
         * These two values start with a capital letter, unlike the other keys here, so an exact
         * comparison with "canceled" or "missed" in lower case does not match them.
         */
        KEY_CHAT_FREECALL_TYPE_CANCELED("Canceled"),
        KEY_CHAT_FREECALL_TYPE_MISSED("Missed");

        private String freecall;

        FREECALL(String freecall) {
            this.freecall = freecall;
        }

        public String getValue() {
            return freecall;
        }
    }

    /**
     * getValue returns the int passed to the constant, 2 for ANDROID; this is the only constant,
     * so no other platform has a code here.
     */
    public enum DEVICE_TYPE {
        ANDROID(2);
        private int device_type;

        DEVICE_TYPE(int device_type) {
            this.device_type = device_type;
        }

        public int getValue() {
            return device_type;
        }
    }

    /**
     * Has a single constant, so getValue can only return 1, from DLT.
     */
    public enum SOURCE_TYPE {
        DLT(1);
        private int source_type;

        SOURCE_TYPE(int source_type) {
            this.source_type = source_type;
        }

        public int getValue() {
            return source_type;
        }
    }

    /**
     * Holds the popup text as literals, several of them in Thai; getStringValue returns the text
     * exactly as written, so editing a value changes the string every caller receives.
     */
    public enum POP_UP_DIALOG {
        DLT_DRIVER("DLT DRIVER"),
        TRIP_CANCEL("ทริปนี้ถูกยกเลิกแล้ว"),
        ADVANCE_BOOK_SUCCESS("จองทริปล่วงหน้าสำเร็จ"),
        BIDDING_MAX_ATTEMPT("Bidding เกินเวลาที่กำหนด"),
        OTHER_DRIVER_ON_TRIP("Driver คนอื่นรับทริปแล้ว"),
        PLEASE_WAIT_FOR_BIDDING("กรุณารอผลการ Bidding สักครู่"),
        INVALID_PERSON_AMOUNT("Invalid Person amount");

        private String bundle_key;

        POP_UP_DIALOG(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        public String getStringValue() {
            return bundle_key;
        }
    }

    /**
     * Names for analytics logging: one upper-case name with an EVENT prefix, and lower-case keys
     * such as "apiname" and "user_id".
     */
    public enum ANALYTICS_LOG {
        EVENT_CALL_API("CALL_API"),
        APINAME("apiname"),
        SCENE("scene"),
        APINAME_SCENE("apiname_scene"),
        USER_ID("user_id");


        private String log;

        ANALYTICS_LOG(String log) {
            this.log = log;
        }

        public String getValue() {
            return log;
        }
    }

    /**
     * Mixes upper-case field names, lower-case click names, request paths and free-text
     * descriptions; getStringValue returns the label as written, so API_GET_TRIP gives
     * "/Trip/GetTrip".
     */
    public enum APP_LOG {
        USER_EVENT_TRACK("EVENT_TRACK"),
        EVENT_NAME("EVENT_NAME"),

        CONFIRM_BOOKING_CLICKED("confirm_booking_clicked"),
        BOOKING_NEXT_CLICKED("booking_next_clicked"),

        USER_ID("user_id"),
        DATE_TIME("date_time"),
        // api status log
        API_GET_AREA("/Area/GetArea"),
        API_GET_CAR_TYPE_IN_AREA("/CarType/GetCarTypesInArea"),
        API_GET_ENQUIRY("/Trip/GetEnquiry"),
        API_GET_AVAILABLE_CARS_NEAR("/Car/GetAvailableCarsNearBy"),
        API_GET_COUNTRY("/Country/GetCountries"),
        API_USER_REGISTER("/User/Register"),
        API_USER_REGISTER_TOKEN("/Common/RegisterPushNotificationKey"),
        API_USER_LOGIN("/User/Login"),
        API_USER_LOGIN_FB("/User/LoginFB"),
        API_GET_ABOUT_DLT("/AboutDLT/GetAbout"),
        API_PROMO_CODE_VALID("/PromoCode/IsPromoCodeValid"),
        API_PROMO_CALCULATE_DISCOUNT("/PromoCode/CalculateDiscount"),
        API_GET_USER("/User/GetUser"),
        API_GET_DRIVER("/Driver/GetDriver"),
        API_DRIVER_LOGOUT("/Driver/Logout"),
        /**
         * Unlike the neighboring API constants, this value is a readable description, not a path
         * starting with "/".
         */
        API_USER_LOGOUT("User -> Logout"),
        API_GET_DRIVER_BOOKING("/Trip/GetDriverBookings"),
        API_CONFIRM_TRIP_ASSIGNMENT("/Trip/ConfirmTripAssignment"),
        API_GET_EVALUATE("/Trip/Evaluate"),
        API_CREATE_TRIP("/Trip/CreateTrip"),
        API_GET_DIRECTION_ROUTE("/Trip/GetDirectionRoutes"),
        API_GET_ROUTE("/Trip/GetRoute"),
        API_GET_TRIP("/Trip/GetTrip"),
        API_GET_DRIVER_CURRENT_TRIP("/Trip/GetDriverCurrentTrip"),
        API_CANCEL_TRIP("/Trip/CancelTrip"),
        API_CANCEL_BIDDING_TRIP("/Trip/CancelBiddingTrip"),
        API_GET_USER_HISTORICAL("/Trip/GetUserHistoricalRecords"),
        API_GET_DRIVER_HISTORICAL("/Trip/GetDriverHistoricalRecords"),
        API_IS_PHONE_VERIFY("/User/IsPhoneNoVerified"),
        API_VERIFY_PHONE_NO("/User/VerifyPhoneNo"),
        API_SAVE_PHONE_NO("/User/SavePhoneNo"),
        API_GET_PLACE_NAME("/Place/GetPlaceName"),
        API_START_TRIP("/Trip/StartTrip"),
        API_GET_TRIP_TO_BID("/Trip/GetTripsToBid"),
        API_FINISH_TRIP_OFFLINE_ROUTE("/Trip/FinishTripByOfflineRoute"),
        API_ARRIVE_PICKUP("/Trip/ArrivePickupLocation"),
        API_REQUEST_BIDDING("/Trip/RequestBidding"),
        API_GET_PLACE_VICINITY("/Place/GetPlaceVicinity"),
        API_UPDATE_CAR_LOCATION("/Car/UpdateCarLocation"),
        API_SET_SERVICE_STATUS("/Car/SetServiceStatus"),
        API_GET_CAR("/Car/GetCar"),
        API_GET_USER_CURRENT_TRIP("/Trip/GetUserCurrentTrip"),
        /**
         * From here on the values are sentences describing app events rather than paths; the final
         * API_GET_DRIVER_NEWS is the exception.
         */
        INTERNET_STATE_CHANGED_ON("InternetStateChanged -> Connected"),
        INTERNET_STATE_CHANGED_OFF("InternetStateChanged -> Disconnected"),
        DRIVER_SERVICE_PAUSE_APP("Driver paused app during service"),
        DRIVER_SERVICE_DESTROY_APP("Driver destroyed app during service"),
        DRIVER_GET_TRIP_IN_RESUME("Driver app auto call api/GetTrip from app resumed"),
        DRIVER_GET_TRIP_ON_FINNISH_TRIP_FAILED("Driver app auto call api/GetTrip after api/FinishTripOfflineRoute failed"),
        DRIVER_BUTTON_PICKUP_GOOGLE_MAP("Driver clicked on 'Pickup Location' button to open Google Map"),
        DRIVER_BUTTON_DROP_OFF_GOOGLE_MAP("Driver clicked on 'Drop-Off Location' button to open Google Map"),
        DRIVER_BUTTON_ARRIVE_PICK_UP("Driver clicked on 'Arrive Pickup' button"),
        DRIVER_BUTTON_START_TRIP("Driver clicked on 'Start Trip' button"),
        DRIVER_BUTTON_FINISH_TRIP("Driver clicked on 'Finish Trip' button"),
        DRIVER_FARE_SUMMARY_UI_SETTING("Driver fare summary uiSetting"),
        API_GET_DRIVER_NEWS("/Broadcast/GetBroadcastsByAppID"),
        /**
         * The trailing comma before this semicolon is legal Java and ends the constant list, so
         * new constants can go above it without editing this line.
         */
        ;

        private String bundle_key;

        APP_LOG(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        public String getStringValue() {
            return bundle_key;
        }
    }

    //Public key for shared preferences
    public enum SHARE_PREF {
        /**
         * Preference keys are matched by exact string, so if a value here is renamed, anything
         * saved under the old key is no longer found by it. All eighteen values are distinct;
         * "PAYMENT_TYPE" also appears in BUNDLE_KEY, which is a separate enum.
         */
        DLT_PAYMENT("DLT_PAYMENT"),
        GCM_KEY("GCMKey"),
        CURRENT_ACTIVITY("current_activity"),
        PAYMENT_TYPE("PAYMENT_TYPE"),
        PAYMENT_CHANNEL_ID("CHANNEL_ID"),
        CURRENT_ACTIVITY_USER("current_activity_user"),
        CONSECUTIVE_UNBID_TRIP("consecutive_unbid_trip"),
        IS_ONLINE("isOnline"),
        LAT_LNG_BACKUP_LIST("LatLngBackupList"),
        PAYMENT_TOKEN_1("PAYMENT_TOKEN_1"),
        PAYMENT_TOKEN_2("PAYMENT_TOKEN_2"),
        IS_DRIVER_CANCELED("isDriverCanceled"),
        PAYMENT_CARD_BRAND("CARD_BRAND"),
        PAYMENT_CARD_LAST_DIGITS("CARD_LAST_DIGITS"),
        IS_REGISTER_CAR_VERIFY("IS_REGISTER_CAR_VERIFY"),
        IS_SET_PASS_CODE("IS_SET_PASS_CODE"),
        LOGIN_PASS_CODE("LOGIN_PASS_CODE"),
        LATEST_NEWS_ID("LATEST_NEWS_ID");

        private String bundle_key;

        SHARE_PREF(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        public String getStringValue() {
            return bundle_key;
        }
    }

    /**
     * EN, TH and ZH hold two-letter language codes, but the last two constants hold key names, so
     * iterating values() returns these along with the languages.
     */
    public enum LANG {
        EN("en"),
        TH("th"),
        ZH("zh"),
        APP_LANGUAGE_NAME("zh-APP_LANGUAGE_NAME"),
        APP_LANGUAGE_IMG("APP_LANGUAGE_IMG");

        private String lang;

        LANG(String lang) {
            this.lang = lang;
        }

        public String getValue() {
            return lang;
        }
    }

    /**
     * Keys for values passed in a Bundle or Intent extras; the sender and the receiver must use
     * the same constant, because a lookup with a key that differs even in case finds nothing.
     * Casing styles vary, e.g. "tripId" beside "TRIP_CANCELED".
     */
    public enum BUNDLE_KEY {
        EVENT_ID("eventid"),
        PARAM("param"),
        TITLE("title"),
        MESSAGE("message"),
        BUNDLE("bundle"),
        TRIP_ID("tripId"),
        CAR_ID("carId"),
        CAR_TYPE_ID("carTypeId"),
        USERNAME("username"),
        PREFIX_URL("prefixUrl"),
        TRIP_MODEL("tripModel"),
        PHONE_BOOKING("phoneBooking"),
        LATER_JOB("LaterJob"),
        SOON_JOB("SoonJob"),
        WORK_TRACK("work_track"),
        IS_FROM_NOTIFICATION("isFromNotification"),
        ADVANCE_TRIP_ID("advanceTripId"),
        PREFIX_DRIVER_PHOTO("prefixDriverPhoto"),
        COUNTRY_IMAGE_PATH("CountryImagePath"),
        COUNTRY_NAME("CountryName"),
        COUNTRY_CODE("CountryCode"),
        COUNTRY_ID("CountryId"),
        PHONE_COUNTRY_ID("PhoneCountryId"),
        EMAIL("email"),
        PAYMENT_TYPE("PAYMENT_TYPE"),
        CURRENT_REASSIGN_TRIP_ID("current_reassign_trip_id"),
        SINCH_CALLER_ID("sinch_caller_id"),
        SINCH_CALLER_NAME("sinch_caller_name"),
        TRIP_CANCELED("TRIP_CANCELED"),
        DAYTRIP_DATA("DAYTRIP_DATA"),
        IS_BACKGROUND_FCM("IS_BACKGROUND_FCM");

        private String bundle_key;

        BUNDLE_KEY(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        public String getStringValue() {
            return bundle_key;
        }
    }

    /**
     * Holds readable labels containing spaces rather than identifiers, e.g. DRIVER_PIN_KEY gives
     * "Driver pin".
     */
    public enum EXTRA_KEY {
        DRIVER_PIN_KEY("Driver pin"),
        PIN_PICK_UP_KEY("Pick up"),
        PIN_DROP_OFF_KEY("Drop off");

        private String bundle_key;

        EXTRA_KEY(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        public String getStringValue() {
            return bundle_key;
        }
    }

    public enum TEXT {
        PICKUP_LOCATION("PICK_UP"),
        DROP_OFF_LOCATION("DROP_OFF"),
        COUNTRY_NAME_SELECTION("COUNTRY_NAME"),
        COUNTRY_CODE_SELECTION("COUNTRY_CODE"),

        URL_DLT_MARKET("market://details?id=com.evnotor.dltpassenger"),
        URL_DLT_DRIVER_MARKET("market://details?id=com.evnotor.dltdriver"),
        URL_DLT_GOOGLE_PLAY("https://play.google.com/store/apps/details?id=com.evnotor.dltpassenger"),
        URL_DLT_DRIVER_GOOGLE_PLAY("https://play.google.com/store/apps/details?id=com.evnotor.dltdriver"),
        URL_GOOGLE_MAP_PATH("com.google.android.apps.maps"),
        TRY_NEW_SEARCH("TRY_NEW_SEARCH");

        private String bundle_key;

        TEXT(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        public String getStringValue() {
            return bundle_key;
        }
    }


    /**
     * Display a title for each layout
     */
    public enum TITLE_BAR {
        COUNTRY_NAME("Country Name"),
        COUNTRY_CODE("Country Code"),
        MY_PROFILE("My Profile"),
        TRACKING_DRIVER("Tracking Driver"),
        PAYMENT("Payment"),
        SCHEDULED("Scheduled"),
        HISTORY("History"),
        SUPPORT("Support"),
        LEGAL("Legal"),
        NEW_JOB("มีงานใหม่");

        private String bundle_key;

        TITLE_BAR(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        public String getStringValue() {
            return bundle_key;
        }
    }

    /**
     * A second set of preference keys, separate from SHARE_PREF; each value equals its constant's
     * name, so DLT_USER gives "DLT_USER".
     */
    public enum PREFS_KEY {
        DLT_USER("DLT_USER"),
        APP_LOCALE_LANGUAGE("APP_LOCALE_LANGUAGE"),
        APP_LOCALE_LANGUAGE_ID("APP_LOCALE_LANGUAGE_ID");

        private String prefs_key;

        PREFS_KEY(String prefs_key) {
            this.prefs_key = prefs_key;
        }

        public String getValue() {
            return prefs_key;
        }

    }

    /**
     * Each constant fills only the field for its constructor: string constants leave
     * bundle_key_int at 0, and INTERNAL_SERVER_ERROR leaves bundle_key null, so getStringValue on
     * it returns null and getInt on OK returns 0.
     */
    public enum SERVER_STATUS {
        OK("OK"),
        FAIL("FAIL"),
        BAD_REQUEST("400 Bad Request"),
        INTERNET_CONNECTION("Please Check Your Internet Connection"),
        INTERNAL_SERVER("Server Error: Please Contact Our Customer Support"),
        INVALID_TOKEN("A valid token required"),
        INTERNET_PROBLEM_TH("มีปัญหาเชื่อมต่ออินเทอร์เน็ต"),
        RETRY_END_TRIP_AGAIN("กำลังรอสัญญาณอินเทอร์เน็ต เพื่อเรียกคำสั่ง \"สิ้นสุดการเดินทาง\" อีกครั้ง"),
        INTERNAL_SERVER_ERROR(500);

        private int bundle_key_int;
        private String bundle_key;

        SERVER_STATUS(String bundle_key) {
            this.bundle_key = bundle_key;
        }

        /**
         * INTERNAL_SERVER_ERROR is the only constant built here, so 500 is the only nonzero result
         * getInt can return.
         */
        SERVER_STATUS(int bundle_key_int) {
            this.bundle_key_int = bundle_key_int;
        }

        public String getStringValue() {
            return bundle_key;
        }

        public int getInt() {
            return bundle_key_int;
        }

    }

}
