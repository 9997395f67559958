package com.evnotor.dltdriver.retrofit;

import com.evnotor.dlt.Models.AboutModel;
import com.evnotor.dlt.Models.AreaModel;
import com.evnotor.dlt.Models.BaseModel;
import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.CarProvinceModel;
import com.evnotor.dlt.Models.CarUseModel;
import com.evnotor.dlt.Models.CountryModel;
import com.evnotor.dlt.Models.DLTPushNotification;
import com.evnotor.dlt.Models.DirectionRoutesModel;
import com.evnotor.dlt.Models.DriverForgotPwOtpModel;
import com.evnotor.dlt.Models.DriverLoginModel;
import com.evnotor.dlt.Models.DriverResetPasswordModel;
import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dlt.Models.RouteModel;
import com.evnotor.dlt.Models.ServiceStatusModel;
import com.evnotor.dlt.Models.SubmitFareModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Models.UpdateOnAppTimeModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dltdriver.models.LatLngModel;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Query;

public interface DriverApiEndpoint {

    @FormUrlEncoded
    @POST("/v1/Driver/Login")
    void checkLoginDriver(@Field("email") String email, @Field("password") String password, MyCallback<UserModel> callback);

    @FormUrlEncoded
    @POST("/v1/DriverLogin/ChangePassword")
    void changePassword(@Field("driverId") int driverId, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, MyCallback<UserModel> callback);

    @GET("/v1/Driver/ForgotPassword")
    void forgotPassword(@Query("Email") String email, MyCallback<UserModel> callback);

    @GET("/v1/DriverLogin/Logout")
    void driverLogout(@Query("driverID") int driverId, MyCallback<UserModel> callback);

    @GET("/v1/Driver/GetDriver")
    void getDriver(@Query("driverID") int driverId, MyCallback<UserModel> callback);

    @GET("/v1/Broadcast/GetBroadcastsByAppID")
    void getNews(@Query("appID") int appID, @Query("pageIndex") int pageIndex, MyCallback<NewsDriverModel> callback);

    @GET("/v1/Broadcast/GetBroadcastByID")
    void getNewsDetail(@Query("BroadcastID") int broadcastID, MyCallback<NewsDriverModel> callback);

    @GET("/v1/Broadcast/GetLatestBroadcastByAppID")
    void getLatestNewsDetail(@Query("appID") int appID, MyCallback<NewsDriverModel> callback);

    /**
     * Get a page of the driver's historical records
     *
     * @param driverID
     * @param pageIndex
     * @param callback
     */
    @GET("/v1/Trip/GetDriverHistoricalRecords")
    void getDriverHistoricalRecords(@Query("driverID") int driverID, @Query("pageIndex") int pageIndex, MyCallback<JobHistory> callback);

    /**
     * Retrieve the list of trips currently assigned to driver.
     *
     * @param driverID id of the driver whose assignments are to be retrieved
     */
    @Headers("Constant-Type: application/json;charset=UTF-8")
    @GET("/v1/Trip/GetDriverCurrentTrip")
    void getDriverCurrentTrip(@Query("api_key") String api_key, @Query("driverID") int driverID, MyCallback<TripModel> callback);

    /**
     * Instruct platform to send OTP to phone number so that driver can update account with new phone No.
     *
     * @param driverID        Driver ID
     * @param phoneCountryISO Country code of driver’s phone number
     * @param phoneNo         Driver’s phone number
     */
    @GET("/v1/DriverProfile/SendOTPToNewPhoneNo")
    void editProfileSendOTPViaPhoneNo(@Query("api_key") String api_key, @Query("driverID") int driverID, @Query("phoneCountryCode") String phoneCountryISO, @Query("phoneNo") String phoneNo, MyCallback<UserModel> callback);

    /**
     * Instruct platform to send OTP HashCode to email so that driver can update account with new email.
     *
     * @param driverID Driver ID
     * @param email    Driver’s updated email
     */
    @GET("/v1/DriverProfile/SendOTPToNewEmail")
    void editProfileSendOTPViaEmail(@Query("api_key") String apiKey, @Query("driverID") int driverID, @Query("email") String email, MyCallback<UserModel> callback);

    /**
     * Call this method to verify OTP
     *
     * @param driverID Driver ID
     * @param otp      OTP to verify
     */
    @GET("/v1/DriverLogin/VerifyOTP")
    void verifyOTP(@Query("driverID") int driverID, @Query("OTP") String otp, MyCallback<DriverForgotPwOtpModel> callback);

    /**
     * Request a forgotten-password OTP via email.
     *
     * @param email Driver’s email
     */
    @GET("/v1/DriverLogin/ForgetPasswordViaEmail")
    void forgotPasswordViaEmail(@Query("email") String email, MyCallback<DriverForgotPwOtpModel> callback);

    /**
     * Request a forgotten-password OTP via phone number.
     *
     * @param phoneCountryISO Country code of driver’s phone number
     * @param phoneNo         Driver’s phone number
     */
    @GET("/v1/DriverLogin/ForgetPasswordViaPhoneNo")
    void forgotPasswordViaPhoneNumber(@Query("phoneCountryCode") String phoneCountryISO, @Query("phoneNo") String phoneNo, MyCallback<DriverForgotPwOtpModel> callback);

    /**
     * Retrieve the driver's bookings.
     *
     * @param driverID id of the driver whose bookings are to be retrieved
     */
    @GET("/v1/Trip/GetDriverBookings")
    void getDriverBookings(@Query("driverID") int driverID, MyCallback<TripModel> callback);

    /**
     * Ask dlt server to mark arrival at pickup location on driver’s behalf
     *
     * @param tripId
     * @param callback
     */
    @GET("/v1/Trip/ArrivePickupLocation")
    void arrivePickupLocation(@Query("tripId") int tripId, @Query("lat") float lat, @Query("lng") float lng, MyCallback<TripModel> callback);

    /**
     * Ask dlt server to start on driver’s behalf
     *
     * @param tripID
     * @param callback
     */
    @GET("/v1/Trip/StartTrip")
    void startTrip(@Query("tripID") int tripID, @Query("lat") float lat, @Query("lng") float lng, MyCallback<TripModel> callback);

    /**
     * Ask dlt server to conform on driver’s behalf
     *
     * @param tripID
     * @param isConform
     * @param callback
     */
    @GET("/v1/Trip/ConfirmTripAssignment")
    void confirmTripAssignment(@Query("tripID") int tripID, @Query("isConfirmed") boolean isConform, MyCallback<TripModel> callback);

    /**
     * Ask dlt server to cancel on driver’s behalf
     *
     * @param tripID
     * @param reason
     * @param callback
     */
    @GET("/v1/Trip/CancelTrip")
    void cancelTrip(@Query("tripID") int tripID, @Query("reason") String reason, @Query("cancelledBy") int cancelledBy, MyCallback<TripModel> callback);

    /**
     * Ask dlt server to evaluate trip on driver’s behalf
     *
     * @param tripID
     * @param score
     * @param comment
     * @param evaluatedBy
     * @param callback
     */
    @GET("/v1/Trip/Evaluate")
    void evaluate(@Query("tripID") int tripID, @Query("score") int score, @Query("comment") String comment, @Query("evaluatedBy") int evaluatedBy, MyCallback<TripModel> callback);

    /**
     * Retrieve the area at the given location.
     *
     * @param lat
     * @param lng
     * @param callback
     */
    @GET("/v1/Area/GetArea")
    @Headers("Constant-Type: application/json;charset=UTF-8")
    void getArea(@Query("api_key") String api_key, @Query("lat") double lat, @Query("lng") double lng, MyCallback<AreaModel> callback);

    /**
     * Retrieve the bidding trips for an area and car.
     *
     * @param areaID
     * @param carID
     * @param callback
     */
    @GET("/v1/Trip/GetBiddingTrips")
    void getBiddingTrips(@Query("areaID") int areaID, @Query("carID") int carID, MyCallback<TripModel> callback);

    @GET("/v1/Trip/GetTripsToBid")
    void getTripsToBid(@Query("carID") int carID, @Query("carTypeID") int carTypeID, MyCallback<TripModel> callback);

    /**
     * Get the driver's car
     *
     * @param callback
     */
    @GET("/v1/DriverCar/GetCar")
    void getCar(@Query("api_key") String api_key, @Query("driverId") int driverID, MyCallback<CarModel> callback);

    @GET("/v1/Car/SetServiceStatus")
    void setServiceStatus(@Query("carID") int carID, @Query("isOn") boolean isOn, MyCallback<CarModel> callback);

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/v2/Car/SetServiceStatus")
    void setServiceStatusToBanDriver(@Body ServiceStatusModel serviceStatus, MyCallback<CarModel> callback);

    /**
     * Get car province lists.
     *
     * @param api_key
     * @param callback
     */
    @GET("/v1/Province/GetProvinces")
    void getCarProvince(@Query("api_key") String api_key, MyCallback<CarProvinceModel> callback);

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/v1/DriverCar/UseCar")
    void driverUseCar(@Query("api_key") String api_key, @Body CarUseModel usecar, MyCallback<CarModel> callback);

    @GET("/v1/AboutDLT/GetAbout")
    void getAbout(MyCallback<AboutModel> callback);

    @POST("/v2/Common/PushNotifications")
    void pushNotifications(@Query("api_key") String api_key, @Body DLTPushNotification pushNotification, MyCallback<BaseModel> callback);

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/v1/DriverLogin/ResetPassword")
    void resetPassword(@Query("api_key") String api_key, @Body DriverResetPasswordModel driverResetPassword, MyCallback<BaseModel> callback);

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/v1/DriverLogin/UpdateOnAppTime")
    void setUpdateOnAppTimeModel(@Query("api_key") String api_key, @Body UpdateOnAppTimeModel updateOnAppTime, MyCallback<BaseModel> callback);

    @GET("/v1/Trip/FinishTrip")
    void finishTrip(@Query("tripID") int tripId, @Query("lat") float lat, @Query("lng") float lng, Callback<TripModel> callback);

    @GET("/v1/Common/RegisterPushNotificationKey")
    void registerPushNotificationKey(@Query("accountID") int accountID, @Query("deviceID") String deviceID, @Query("GCMKey") String GCMKey, @Query("userType") int userType, @Query("devicePlatform") int devicePlatform, MyCallback<BaseModel> callback);

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/v1/DriverLogin/Login")
    void checkDriverLogin(@Body DriverLoginModel driverLoginModel, MyCallback<UserModel> callback);

    @GET("/v1/Trip/GetTrip")
    void getTrip(@Query("api_key") String api_key, @Query("tripID") int tripID, Callback<TripModel> callback);

    @GET("/v1/Trip/GetTrip")
    void getTrip(@Query("api_key") String api_key, @Query("tripID") int tripID, MyCallback<TripModel> callback);

    @GET("/v1/Country/GetCountry")
    void getCountry(@Query("countryId") int countryID, Callback<CountryModel> callback);

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/v1/TripDriver/SubmitFares")
    void submitFares(@Query("api_key") String api_key, @Body SubmitFareModel submitFareModel, MyCallback<TripModel> callback);

    @GET("/v1/Trip/GetDirectionRoutes")
    void getDirectionRoutes(@Query("source") String source, @Query("destination") String destination, MyCallback<DirectionRoutesModel> callback);

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/v1/Trip/FinishTripByOfflineRoute")
    void finishTripByOfflineRoute(@Body LatLngModel latLng, Callback<TripModel> callback);


    @GET("/v1/Trip/GetRoute")
    void getRoute(@Query("tripId") int tripId, Callback<RouteModel> callback);

    @GET("/v1/Car/UpdateCarLocation")
    @Headers("Constant-Type: application/json;charset=UTF-8")
    void updateCarLocation(@Query("api_key") String api_key, @Query("carID") int carId, @Query("lat") float lat, @Query("lng") float lng, @Query("tripID") int tripId, MyCallback<CarModel> callback);

    @GET("/v1/Trip/RequestBidding")
    void requestBidding(@Query("tripID") int tripID, @Query("carID") int carID, Callback<BaseModel> callback);

    @GET("/v1/Trip/GetPendingTripsInArea")
    void getPendingTripsInArea(@Query("areaID") int areaID, MyCallback<TripModel> callback);

    @GET("/v1/DriverProfile/GetProfile")
    void getProfile(@Query("api_key") String api_key, @Query("driverID") int driverID, MyCallback<UserModel> callback);

    @GET("/v1/Place/GetPlaceVicinity")
    void getVicinity(@Query("lat") float lat, @Query("lng") float lng, MyCallback<BaseModel> callback);
}
