/*
 * Shows, updates and removes one ongoing trip notification that opens DriverOnTripActivity. Create
 * and update both post under the same id, so update replaces the content from create, and destroy
 * removes whichever is showing. On Android O and later, each call registers the
 * "driver_notification" channel with high importance and uses the platform builder. Older versions
 * use NotificationCompat with maximum priority. update chooses its title and colour from
 * TripStatus.isAlreadyStartTrip and attaches the trip item and the image prefix to the resume
 * intent.
 */
package com.evnotor.dltdriver.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dltdriver.DriverOnTripActivity;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.models.TripStatus;

public class NotificationHelper {
    /**
     * One fixed id is shared by all trips, so only one trip notification shows at a time; posting
     * for a second trip replaces the first.
     */
    private final static int BASE_ON_TRIP_NOTIFICATION_ID = 10110;
    public static final String RESUME = "Resume";
    public static final String CANCEL = "Cancel";

    public static void createStickyNotification(Context context, int tripId) {
        // tripId as the request code gives each trip its own PendingIntent. The RESUME and CANCEL
        // actions keep the two intents apart even though they share a code. FLAG_UPDATE_CURRENT
        // replaces the extras of a matching existing intent.
        PendingIntent resumeIn = PendingIntent.getActivity(context, tripId,
                new Intent(context, DriverOnTripActivity.class)
                        .setAction(RESUME)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent cancelIn = PendingIntent.getActivity(context, tripId,
                new Intent(context, DriverOnTripActivity.class)
                        .setAction(CANCEL)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification;
        NotificationManager notificationManager;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel that already exists is allowed on every call; the channel keeps
            // its existing importance.
            NotificationChannel mChannel = new NotificationChannel("driver_notification", "App Notification", importance);

            // Create a notification and set the notification channel.
            notification = new Notification.Builder(context, "driver_notification")
                    .setContentTitle(context.getString(R.string.noti_ontrip_title_arrive))
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setOngoing(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorOrange))
                    .setContentText(context.getText(R.string.noti_ontrip_title_body))
                    .setContentIntent(resumeIn)
                    .build();
            // FLAG_NO_CLEAR stops a clear-all action from removing the notification, so only
            // destroyStickyNotification removes it.
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            notificationManager.notify(BASE_ON_TRIP_NOTIFICATION_ID, notification);
        } else {
            // This constructor takes no channel id; it is used only below Android O, where no
            // channel is needed.
            NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(context.getString(R.string.noti_ontrip_title_arrive))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorOrange))
                    .setContentText(context.getText(R.string.noti_ontrip_title_body))
                    .setContentIntent(resumeIn)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notification = notiBuilder.build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            notificationManager.notify(BASE_ON_TRIP_NOTIFICATION_ID, notification);
        }


    }

    public static void updateStickyNotification(Context context, String desNoti, TripModel.ItemEntity trip, String driverPrefixImage) {
        // trip must not be null, because its id is used as the request code. Both intents carry
        // the trip and the image prefix, so the activity can restore the trip from the resume
        // intent.
        PendingIntent resumeIn = PendingIntent.getActivity(context, trip.getID(),
                new Intent(context, DriverOnTripActivity.class)
                        .putExtra(com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.TRIP_MODEL.getStringValue(), trip)
                        .putExtra(com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.PREFIX_URL.getStringValue(), driverPrefixImage)
                        .setAction(RESUME)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent cancelIn = PendingIntent.getActivity(context, trip.getID(),
                new Intent(context, DriverOnTripActivity.class)
                        .putExtra(com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.TRIP_MODEL.getStringValue(), trip)
                        .putExtra(com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.PREFIX_URL.getStringValue(), driverPrefixImage)
                        .setAction(CANCEL)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification;
        NotificationManager notificationManager;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("driver_notification", "App Notification", importance);

            // Once the trip has started, the notification shows the start title in red; before
            // that it shows the arrive title in orange.
            notification = new Notification.Builder(context, "driver_notification")
                    .setContentTitle(context.getString(TripStatus.isAlreadyStartTrip ? R.string.noti_ontrip_title_start : R.string.noti_ontrip_title_arrive))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setColor(ContextCompat.getColor(context, TripStatus.isAlreadyStartTrip ? R.color.colorRed : R.color.colorOrange))
                    .setContentText(desNoti)
                            .setContentIntent(resumeIn)
                    .build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            notificationManager.notify(BASE_ON_TRIP_NOTIFICATION_ID, notification);
        } else {
            // Below Android O this also adds an action button that fires the same resume intent as
            // tapping the notification.
            NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(context.getString(TripStatus.isAlreadyStartTrip ? R.string.noti_ontrip_title_start : R.string.noti_ontrip_title_arrive))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setColor(ContextCompat.getColor(context, TripStatus.isAlreadyStartTrip ? R.color.colorRed : R.color.colorOrange))
                    .setContentText(desNoti)
                            .addAction(R.drawable.ic_directions_car, "เปิด", resumeIn)
                    .setContentIntent(resumeIn);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notification = notiBuilder.build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            notificationManager.notify(BASE_ON_TRIP_NOTIFICATION_ID, notification);
        }

    }

    public static void destroyStickyNotification(Context context) {
        NotificationManager notificationManager;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling has no effect when the notification is not showing.
        notificationManager.cancel(BASE_ON_TRIP_NOTIFICATION_ID);
    }
}
