/*
 * Receives Firebase push messages for the driver app and turns each one into an action based on
 * its event id: new-job prompts, car-assignment alerts, trip cancellations, booking reminders,
 * trip reassignment, chat and broadcast notifications. onMessageReceived copies the data payload
 * into a Bundle, stores the param and title values in fields, and then dispatches on the event id.
 * The helper methods read those two fields, so they only make sense after onMessageReceived has
 * set them. Trip reassignment is a chain of callbacks: getTripReassign fetches the trip,
 * getReassignedTripDetails records it in DriverSingleton, and onChangeCarStatusReassign opens the
 * on-trip screen once the car status call succeeds.
 */
package com.evnotor.dltdriver.GcmService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Api.DLTApiFactory;
import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.Enum.BUNDLE_KEY;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.BuildConfig;
import com.evnotor.dltdriver.DriverOnTripActivity;
import com.evnotor.dltdriver.MainActivity;
import com.evnotor.dltdriver.NewJobActivity;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.models.Bus.Event;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.utils.AnalyticsHelper;
import com.evnotor.dltdriver.utils.BusProvider;
import com.evnotor.dltdriver.utils.DLTDialog;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.NotificationHandler;
import com.evnotor.dltdriver.utils.NotificationHelper;
import com.evnotor.dltdriver.utils.StartNewJobListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyFcmListenerService extends FirebaseMessagingService {
    /**
     * Event id values that onMessageReceived compares against the payload's event id entry;
     * CAR_ASSIGNED is also used as the action of the local broadcast sent by actionCarAssigned.
     */
    public static final String TRIP_CANCELLED = "TRIP_CANCELLED";
    public static final String TRIP_CREATED = "TRIP_CREATED";
    public static final String CAR_ASSIGNED = "CAR_ASSIGNED";
    public static final String CAR_REASSIGNED = "CAR_REASSIGNED";
    public static final String BROADCAST = "broadcast";
    public static final String BOOKING_REMINDER = "BOOKING_REMINDER";
    public static final String BOOKING_CANCELLED = "BOOKING_CANCELLED";

    /**
     * Trip id as a string, taken from the payload's param entry, or "0" when that entry is absent;
     * sendNotification and getTripReassign parse it as an int.
     */
    private String param;
    /**
     * Payload title. It is the notification title, and for CAR_ASSIGNED messages it carries the
     * car id. For broadcast messages it is overwritten with the notification part's title.
     */
    private String title;
    private SharedPreferences sharp;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFcmListenerService", "From: " + remoteMessage.getFrom());
        Log.d("MyFcmListenerService", (new Gson()).toJson(remoteMessage));

        // Copy the data payload into a bundle
        Bundle bundle = new Bundle();
        // Every data entry is copied as a string, so readers of the bundle must use getString even
        // for numeric values.
        if (remoteMessage.getData().size() > 0) {

            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
                Log.d("MyFcmListenerService", entry.getKey() + ": " + entry.getValue());
            }
        }

        String notiEventId = remoteMessage.getData().get(BUNDLE_KEY.EVENT_ID.getStringValue());
        param = remoteMessage.getData().get(BUNDLE_KEY.PARAM.getStringValue());
        title = remoteMessage.getData().get(BUNDLE_KEY.TITLE.getStringValue());
        // Only a missing key is defaulted; a present but non-numeric param is kept as is and
        // handled by the parse below.
        if (remoteMessage.getData().get(BUNDLE_KEY.PARAM.getStringValue()) == null) {
            param = "0";
        }
        Log.d("MyFcmListenerService", "Message data payload: " + remoteMessage.getData());
        // With an empty app token the message is dropped here, before tracking, dispatch and the
        // super call.
        if (DriverSingleton.getInstance().getAppToken().isEmpty()) {
            return;
        }

        // Sets the build number only once per process, so the API calls made below carry the app
        // version.
        if (DLTApiFactory.getBuildNumber() == null) {
            DLTApiFactory.setBuildNumber(BuildConfig.VERSION_NAME);
        }

        try {
            // Initialises the preferences when they are not yet loaded, because every branch below
            // reads them through getSharedPref.
            if (DriverSingleton.getInstance().getSharedPref(this) == null) {
                DriverSingleton.getInstance().initSharePrefs(getApplicationContext());
            }

            int driverId = DriverSingleton.getInstance().getCurrentDriverId();
            SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(this);
            // A car id of 0 means none is stored; checkIsMyTripGotCancel and
            // onChangeCarStatusReassign use the same default.
            int carId = sharedPreferences.getInt(DriverSingleton.SHARE_PREF_KEY_CAR_ID, 0);

            // Logs the event id, param, title and stored car id for this message before any branch
            // runs, so dropped messages are recorded too.
            TrackManager.addApiTracker(driverId, 2, notiEventId + "->" + "notiParam:" + param + " notiTitle:" + title + " carId:" + carId, String.valueOf(MyFcmListenerService.class) + " onMessageReceived");

            // A non-numeric param leaves tripID at 0. Cases 1 and 2 then compare against 0, which
            // matches a cleared latest-trip id.
            int tripID = 0; // set default trip ID
            try {
                tripID = Integer.parseInt(param);
            } catch (Exception e) {
                Log.d("MyFcmListenerService", "param:" + param);
                Log.d("MyFcmListenerService", e.getMessage());

            }

            int notiEventIdToInt;
            // A message without an event id makes this switch throw NullPointerException. The
            // outer catch takes it, so nothing is shown and super is not called.
            switch (notiEventId) {
                // Converts the event string into a small int code for the action switch below; any
                // unknown id maps to -1 and does nothing.
                case TRIP_CREATED: // new trip
                    notiEventIdToInt = 0;
                    break;
                case CAR_ASSIGNED: // driver assign
                    notiEventIdToInt = 1;
                    break;
                case TRIP_CANCELLED: // trip cancel
                    notiEventIdToInt = 2;
                    break;
                case BOOKING_REMINDER:
                    notiEventIdToInt = 3;
                    break;
                case CAR_REASSIGNED:
                    notiEventIdToInt = 4;
                    break;
                case "CHAT": // Chat event
                    notiEventIdToInt = 5;
                    break;
                case BROADCAST: // Broadcast event
                    notiEventIdToInt = 6;
                    break;
                default:
                    notiEventIdToInt = -1;
                    break;
            }

            final int finalTripID = tripID;
            switch (notiEventIdToInt) {
                case 0: // New Trip
                    // New-job prompts are only raised while the stored online flag is true;
                    // otherwise the method returns without calling super.
                    if (!DriverSingleton.getInstance().getSharedPref(this).getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false)) {
                        return;
                    }
                    // The handler is built on whatever context Singleton currently holds. Its
                    // listener starts NewJobActivity from the service, which requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    NotificationHandler notificationHandler = new NotificationHandler(Singleton.getInstance().getCurrentContext());
                    notificationHandler.initializeListener(NotificationHandler.FOREGROUND_FCM, new StartNewJobListener() {
                        @Override
                        public void onStartNewJob() {
                            super.onStartNewJob();
                            MyFcmListenerService.this.startActivity(new Intent(Singleton.getInstance().getCurrentContext(), NewJobActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    });
                    // Passes the raw event id and param string, not the parsed trip id.
                    notificationHandler.initialFCM(notiEventId, param);
                    break;
                case 1: // Car Assign -> call event
                    if (!DriverSingleton.getInstance().getSharedPref(this).getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false)) {
                        return;
                    }

                    // send broadcast with param carId , tripId
                    try {
                        // Acts only when this message is for the trip the driver is currently
                        // bidding on. Example: accepted bid 42, isBidding true and param "42" play
                        // the alert, while param "43" is ignored.
                        if (DriverSingleton.getAcceptedBidTripId() == finalTripID && DriverSingleton.isBidding) {
                            // The title carries the car id here. A non-numeric title throws, and
                            // the catch below skips actionCarAssigned.
                            AnalyticsHelper.CAR_ID = Integer.parseInt(title);
                            actionCarAssigned();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2: // Trip cancel
                    try {
                        // send broadcast to show dialog trip was canceled by customer
                        if (DriverSingleton.getInstance().getSharedPref(this).getInt(DriverSingleton.SHARED_PREF_KEY_LATEST_TRIP_ID, 0) == finalTripID) {
                            BusProvider.getInstance().post(new Event.OnUserCancelTrip(finalTripID));
                        }


                        // Clears a waiting overlay when the cancelled trip is the one the driver
                        // bid on, even if it never became the latest trip.
                        if (DriverSingleton.getAcceptedBidTripId() == finalTripID) {
                            BusProvider.getInstance().post(new Event.OnHideLoadingOverlay());
                        }

                        // The cancel sound plays for every cancellation message, whether or not it
                        // concerns this driver's trips.
                        playRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/raw/cancel"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even if posting or the ringtone failed, so a cancelled latest trip
                        // is always cleared. Example: latest trip 57 and param "57" reset the
                        // stored id to 0 and broadcast TRIP_CANCELED. Param "58" leaves the stored
                        // id unchanged.
                        if (finalTripID == DriverSingleton.getInstance().getSharedPref(this).getInt(DriverSingleton.SHARED_PREF_KEY_LATEST_TRIP_ID, 0)) {
                            //reset set last trip id
                            DriverSingleton.getInstance().setSharedPrefInt(DriverSingleton.SHARED_PREF_KEY_LATEST_TRIP_ID, 0);
                            //Broadcast for update ui
                            Intent intent = new Intent(BUNDLE_KEY.TRIP_CANCELED.getStringValue());
                            LocalBroadcastManager.getInstance(MyFcmListenerService.this).sendBroadcast(intent);
                        }
                    }

                    break;
                case 3: // Booking reminder
                    // Reminders are skipped while the driver is offline or bidding. When shown,
                    // the work table is also told to refresh through the "refreshWorkTable" local
                    // broadcast.
                    if (DriverSingleton.getInstance().getSharedPref(this).getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false)
                            && !DriverSingleton.isBidding) {
                        sendNotification(getApplicationContext(), bundle, MainActivity.class);
                        Intent intentBoardWorkTable = new Intent("refreshWorkTable");
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBoardWorkTable);
                    }
                    break;
                case 4: // Re-assign trip for driver
                    // Fetches the trip again from the server to find out whether it is still
                    // assigned to this car.
                    getTripReassign(Integer.parseInt(param));
                    break;
                case 5: // chat
                    // Chat notifications are only posted on Android 8.0 and later; on older
                    // versions a chat message produces nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        sendNotificationChat(title, bundle.getString(BUNDLE_KEY.MESSAGE.getStringValue()), MainActivity.class);
                    }
                    break;
                case 6: // Broadcast notification
                    // Broadcast messages take their title and text from the notification part
                    // rather than the data payload. A message without one throws
                    // NullPointerException, which the outer catch takes.
                    title = remoteMessage.getNotification().getTitle();
                    bundle.putString(BUNDLE_KEY.MESSAGE.getStringValue(), remoteMessage.getNotification().getBody());
                    sendNotification(getApplicationContext(), bundle, MainActivity.class);
                    break;
                default:
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Reached only when no branch returned early, that is, when the token is set and the
        // online checks for cases 0 and 1 passed.
        super.onMessageReceived(remoteMessage);
    }

    /**
     * Builds and shows a cancel dialog whose text is built from the bundle's username and its int
     * trip id (0 when absent). Pressing OK records that the last-cancel dialog was shown and
     * restarts MainActivity as a fresh task.
     */
    public static MaterialDialog actionDialog(final Context context, Bundle bundle) {
        MaterialDialog notifyDialog = DLTDialog.buildCancelDialog(context, R.string.dialog_title_cancel_trip,
                "คุณ " + bundle.getString(BUNDLE_KEY.USERNAME.getStringValue()) + " ยกเลิกหมายเลขรับงาน : " + bundle.getInt(BUNDLE_KEY.TRIP_ID.getStringValue(), 0) + " แล้ว",
                R.string.dialog_positive_ok).getBuilder().callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                DriverSingleton.getInstance().setPrefShowDialogLastCanceled(true);
                context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                super.onPositive(dialog);
            }
        }).show();

        return notifyDialog;
    }

    /**
     * Posts a notification for the current message using the title field and the bundle's message
     * entry; tapping it opens the given activity. The bundle is attached as an extra only for
     * NewJobActivity and MainActivity, and NewJobActivity also gets the current time as its
     * countdown start.
     */
    public void sendNotification(Context context, Bundle bundle, Class<?> activity) {
        // Parse data
        int tripId = Integer.parseInt(param);
        Intent intent = new Intent(context, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //set to bring to top of back stack instead of duplicate
        if (activity == NewJobActivity.class) {
            intent.putExtra("countdown", System.currentTimeMillis());

            intent.putExtra(BUNDLE_KEY.BUNDLE.getStringValue(), bundle);
        } else if (activity == MainActivity.class) {
            intent.putExtra(BUNDLE_KEY.BUNDLE.getStringValue(), bundle);
        }
        // FLAG_ONE_SHOT lets the pending intent fire only once. The trip id as request code keeps
        // pending intents for different trips apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, tripId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(String.valueOf(0));
            // Create the NotificationChannel
            String name = "App Notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel that already exists has no effect on Android, so calling this on
            // every notification is harmless.
            NotificationChannel mChannel = new NotificationChannel("driver_notification", name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(this, "driver_notification")
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(bundle.getString(BUNDLE_KEY.MESSAGE.getStringValue()))
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setVibrate(new long[]{500})
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setColor(ContextCompat.getColor(this, R.color.colorOrange))
                    .setContentIntent(pendingIntent)
                    .setChannelId("driver_notification")
                    .build();

            // On 8.0 and later the id is always 0, so each new notification replaces the previous
            // one. The older branch keys on the trip id instead.
            notificationManager.notify(0 /* ID of notification */, notification);

        } else {
            // The following line mean when send notification running backgound , it display at nontification bar
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(bundle.getString(BUNDLE_KEY.MESSAGE.getStringValue()))
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setVibrate(new long[]{500})
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(ContextCompat.getColor(this, R.color.colorOrange))
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(tripId /* ID of notification */, notificationBuilder.build());
        }


    }

    /**
     * Plays the bundled incoming sound, then broadcasts CAR_ASSIGNED with the car id (title) and
     * trip id (param) as string extras for the open screen to update.
     */
    private void actionCarAssigned() {
        Ringtone ringtone;
        ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/raw/incoming")); //set custom ringtone
        ringtone.play();

        //Dispatch a new broadcast that will update view
        Intent intent = new Intent(CAR_ASSIGNED)
                .putExtra(BUNDLE_KEY.CAR_ID.getStringValue(), title)
                .putExtra(BUNDLE_KEY.TRIP_ID.getStringValue(), param);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Shows "message from sender" with the chat text. Request code and notification id are both 0,
     * so each chat replaces the previous one. On 8.0 and later it also replaces notifications from
     * sendNotification, which use the same id.
     */
    private void sendNotificationChat(String sender, String message, Class activity) {
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //set to bring to top of back stack instead of duplicate
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create the NotificationChannel
            String name = "App Notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("driver_notification", name, importance);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification.Builder mBuilder =
                    new Notification.Builder(this, "driver_notification")
                            .setContentTitle("มีข้อความจาก " + sender)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentText(message)
                            .setSound(defaultSoundUri)
                            .setColor(ContextCompat.getColor(this, R.color.colorOrange))
                            .setContentIntent(pendingIntent);

            // Gets an instance of the NotificationManager service
            NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Builds the notification and issues it.
            mNotifyMgr.createNotificationChannel(mChannel);
            mNotifyMgr.notify(0, mBuilder.build());

        } else {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getBaseContext())
                    .setContentTitle("มีข้อความจาก " + sender)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(message)
                    .setSound(defaultSoundUri)
                    .setColor(ContextCompat.getColor(this, R.color.colorOrange))
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * Shows a dialog on the current context from Singleton with the reassigned trip id; the
     * confirm button only dismisses it.
     */
    public void showDialog(int tripId){
        final MaterialDialog builderDriverDialog = new MaterialDialog.Builder(Singleton.getInstance().getCurrentContext())
                .customView(R.layout.layout_reassign_dialog, true)
                .build();
        builderDriverDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View mView = builderDriverDialog.getCustomView();
        TextView tvDes = mView.findViewById(R.id.tvDes);
        Button btnConfirm = mView.findViewById(R.id.txtConfirm);
        tvDes.setText("Trip " + tripId + " reassign");

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builderDriverDialog.dismiss();
            }
        });

        builderDriverDialog.show();
    }
    /**
     * Fetches the trip with the stored token ("" when none). The callback keeps its own retry
     * counter and passes itself to each retry, so failures are counted across attempts. Example:
     * failures at counts 0 and 1 retry, and the third failure stops, for three requests in total.
     */
    private void getTripReassign(final int tripId) {
        final String token = DriverSingleton.getInstance().getSharedPref(this).getString(DriverSingleton.SHARE_PREF_KEY_TOKEN, "");

        try {
            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_TRIP.getStringValue(), String.valueOf(MyFcmListenerService.class) + " getTripReassign");
            DriverApiFactory.getInterface().getTrip(token, tripId, new Callback<TripModel>() {
                int retryCount = 0;
                @Override
                public void success(TripModel tripModel, Response response) {
                    // Only an "OK" status is handled; any other status ends the flow silently.
                    if (tripModel.getStatus().equals("OK")) {
                        try {
                            // If the trip now belongs to another car, the sticky notification is
                            // removed, a toast is shown and MainActivity is brought up; otherwise
                            // the driver takes over the trip.
                            if (checkIsMyTripGotCancel(tripId, tripModel)) { //trip was assigned to another car
                                NotificationHelper.destroyStickyNotification(getApplicationContext());
                                Singleton.toast(getBaseContext().getApplicationContext(), "Re-assign Trip Id :" + tripId, Toast.LENGTH_SHORT);
                                startActivity(new Intent(MyFcmListenerService.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                            }else{
                                //set bidding is true when click get trip
                                DriverSingleton.isBidding = true;
                                getReassignedTripDetails(tripModel, tripId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Singleton.toast(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT);
                    if (retryCount < 2) {//retry up to 2 times
                        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_TRIP.getStringValue(), String.valueOf(MyFcmListenerService.class) + " getTripReassign - onFailure");
                        DriverApiFactory.getInterface().getTrip(token, tripId, this);
                        retryCount++;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when the returned trip is the requested one and its car id differs from
     * this device's stored car id. A mismatched trip id returns false, which lets the reassignment
     * go ahead.
     */
    private boolean checkIsMyTripGotCancel(int tripId, TripModel tripModel) {
        if (tripId == tripModel.getItem().getID()
                && tripModel.getItem().getCarID() != DriverSingleton.getInstance().getSharedPref(this).getInt(DriverSingleton.SHARE_PREF_KEY_CAR_ID, 0)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Stores the trip as both the accepted bid and the latest trip, and clears the last-cancel
     * dialog flag, before changing the car status. Later cancel messages for this trip then match
     * the checks in case 2.
     */
    public void getReassignedTripDetails(TripModel tripModel, int tripId) {
        // set picking number
        DriverSingleton.setAcceptedBidTripId(tripId);
        DriverSingleton.getInstance().setSharedPrefInt(DriverSingleton.SHARED_PREF_KEY_LATEST_TRIP_ID, tripId);
        DriverSingleton.getInstance().setPrefShowDialogLastCanceled(false);
        onChangeCarStatusReassign(tripModel);
    }

    /**
     * Sets the stored car's service status to false. Only when that call succeeds does it clear
     * bidding, reset TripStatus and open DriverOnTripActivity with the trip item, prefix URL and
     * payment type.
     */
    public void onChangeCarStatusReassign(final TripModel tripModel) {
        final SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(this);
        int carId = sharedPreferences.getInt(DriverSingleton.SHARE_PREF_KEY_CAR_ID, 0);
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_SET_SERVICE_STATUS.getStringValue(), String.valueOf(MyFcmListenerService.class) + " onChangeCarStatusReassign");
        DriverApiFactory.getInterface().setServiceStatus(carId, false, new MyCallback<CarModel>() {
            @Override
            public void ok(CarModel carModel) {
                DriverSingleton.isBidding = false;
                //Save current state to track trip state
                TripStatus.reset();
                Bundle bundle = new Bundle();
                bundle.putParcelable(BUNDLE_KEY.TRIP_MODEL.getStringValue(), tripModel.getItem());
                bundle.putString(BUNDLE_KEY.PREFIX_URL.getStringValue(), tripModel.getPrefixURL());
                bundle.putInt(BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), tripModel.getItem().getPaymentType());
                Intent intent = new Intent(MyFcmListenerService.this, DriverOnTripActivity.class);

                intent.putExtra(BUNDLE_KEY.BUNDLE.getStringValue(), bundle);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
    /**
     * Any failure, such as a null ringtone for an unknown URI, is printed and ignored so that the
     * cancel handling continues.
     */
    private void playRingtone(final Context context, Uri alert) {
        try {
            Ringtone ringtone;
            ringtone = RingtoneManager.getRingtone(context, alert); //set custom ringtone
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an incoming or missed call notification titled by isMissedCall, with the caller name
     * as its text. The fixed id makes each call notification replace the last one. The caller id
     * is put on the intent used for the tap action.
     */
    private void createCallNotification(String callerName, String callerId, boolean isMissedCall) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra(BUNDLE_KEY.SINCH_CALLER_ID.getStringValue(), callerId);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        String notificationTitle;
        if (isMissedCall) {
            // The missed-call and incoming-call titles come from separate string resources; only
            // the title changes between the two.
            notificationTitle = getString(R.string.noti_miss_call_from);
        } else {
            notificationTitle = getString(R.string.noti_incoming_call_from);
        }

        // 10275 is the ID of the call notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(String.valueOf(10275));
            String name = "App Notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("driver_notification", name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            // This 8.0+ builder sets no content intent or auto-cancel, unlike the older branch
            // below, so tapping it does not open MainActivity.
            Notification notification = new Notification.Builder(this, "driver_notification")
                    .setSmallIcon(R.drawable.ic_phone_android)
                    .setContentTitle(notificationTitle)
                    .setContentText(callerName)
                    .setChannelId("driver_notification")
                    .build();

            notificationManager.notify(10275, notification);

        } else {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.ic_phone_android)
                    .setContentTitle(notificationTitle)
                    .setContentText(callerName)
                    .setContentIntent(pendingIntent)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(this, R.color.colorOrange));
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(10275, notificationBuilder.build());
        }
    }
}
