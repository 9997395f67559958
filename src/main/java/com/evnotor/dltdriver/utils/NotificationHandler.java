/*
 * Turns push and polling events into trip fetches and new-job announcements. initializeListener
 * sets the mode (POLLING, FOREGROUND_FCM or BACKGROUND_FCM) and the listener, and resets the
 * pending list. Call it before initialFCM or getTripsToBid, because both use the mode and the
 * listener. A trip-created event fetches one trip or the whole bid list. Each trip fetched with
 * status OK is stored in DriverSingleton and announced; outside foreground mode, fetching then
 * moves on to the next listed trip. Repeated failures also move to the next listed trip and, when
 * none is left, close the splash through the listener.
 */
package com.evnotor.dltdriver.utils;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.GcmService.MyFcmListenerService;
import com.evnotor.dltdriver.MainActivity;
import com.evnotor.dltdriver.models.Bus.Event;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.services.ApiServiceManager;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationHandler {

    public static final int POLLING = 0;
    public static final int FOREGROUND_FCM = 1;
    public static final int BACKGROUND_FCM = 2;

    /**
     * Holds 0, which equals POLLING, until initializeListener sets it.
     */
    private int typeCase;
    /**
     * Position in currentPendingTripModel's items of the trip currently being fetched.
     */
    private int indexCounter;

    private TripModel currentPendingTripModel;
    private Context mContext;

    private StartNewJobListener mListener;

    public NotificationHandler(Context context) {
        mContext = context;
    }

    /**
     * eventId must not be null, because a switch on a null String throws. Where param is parsed, a
     * non-numeric value throws NumberFormatException.
     */
    public void initialFCM(String eventId, String param) {
        switch (eventId) {
            case MyFcmListenerService.TRIP_CREATED:
                // In POLLING mode a TRIP_CREATED event does nothing here.
                switch (typeCase) {
                    case FOREGROUND_FCM:
                        getTrip(Integer.parseInt(param));
                        break;
                    case BACKGROUND_FCM:
                        // A positive id fetches that trip; for example, "42" calls getTrip(42). A
                        // null, "0" or negative value fetches the whole bid list instead.
                        if (param != null && Integer.parseInt(param) > 0) {
                            getTrip(Integer.parseInt(param));
                        } else getTripsToBid();
                        break;
                }
                break;
            case MyFcmListenerService.BROADCAST:
                // The event id and param go into a Bundle stored under the BUNDLE extra.
                // FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity.
                Bundle bundle = new Bundle();
                bundle.putString(com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.EVENT_ID.getStringValue(), eventId);
                bundle.putString(com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.PARAM.getStringValue(), param);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra(com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.BUNDLE.getStringValue(), bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            case MyFcmListenerService.TRIP_CANCELLED:
                playRingtone(Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/cancel"));
                mListener.onCancelSplashScreen();
                break;

            // Any other event only brings MainActivity to the front.
            default:
                Intent defaultIntent = new Intent(mContext, MainActivity.class);
                defaultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(defaultIntent);
        }
    }

    public void initializeListener(int caseType, StartNewJobListener listener) {
        typeCase = caseType;
        mListener = listener;
        indexCounter = 0;
        // Replacing the list with an empty TripModel stops getNextListedTrip from continuing a
        // previous run's list.
        currentPendingTripModel = new TripModel();

        switch (typeCase) {
            case POLLING:
                break;

            case FOREGROUND_FCM:
                Log.d("NotiFCM", "FOREGROUND_FCM");
                break;

            case BACKGROUND_FCM:
                Log.d("NotiFCM", "BACKGROUND_FCM");
                break;
        }
    }

    public void getTripsToBid() {
        // The car model is checked first, then the user model. When one is missing, its fetch
        // starts and this call returns; the fetch callback calls this method again, so it reruns
        // once the data arrives.
        if (isCarModelNull()) return;
        if (isUserModelNull()) return;
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2,
                com.evnotor.dlt.Utils.Enum.APP_LOG.API_GET_TRIP_TO_BID.getStringValue(),
                NotificationHandler.class + " getTripsToBid");
        Log.d("notiNewJob", "getTripsToBid");
        DriverApiFactory.getInterface().getTripsToBid(DriverSingleton.getInstance().getCarModel().getData().getID(),
                DriverSingleton.getInstance().getCarModel().getData().getCarTypeID(), new MyCallback<TripModel>() {
                    @Override
                    public void ok(TripModel model) {
                        currentPendingTripModel = model;
                        Log.d("notiNewJob", String.valueOf(currentPendingTripModel.getItems().size()));
                        // Fetches the item at indexCounter, which is 0 after initializeListener.
                        // Later items are fetched through getNextListedTrip. An empty list closes
                        // the splash only in background mode.
                        if (currentPendingTripModel.getItems().size() > 0) {
                            Log.d("notiNewJob", "GET_TRIP");
                            getTrip(currentPendingTripModel.getItems().get(indexCounter).getID());
                        } else if (typeCase == BACKGROUND_FCM) {
                            mListener.onCancelSplashScreen();
                            Log.d("notiNewJob", "BACKGROUND_FCM");
                        }
                    }
                });
    }
    /**
     * Returns true when it had to start a fetch, which tells the caller to stop. The driver id
     * comes from preferences and defaults to 0.
     */
    private boolean isUserModelNull() {
        if (Singleton.getInstance().getUserModel() == null) {
            ApiServiceManager.onGetDriver(DriverSingleton.getInstance().getSharedPref(mContext).getInt(DriverSingleton.SHARE_PREF_KEY_DRIVER_ID,0), new ApiServiceListener() {
                @Override
                public void onUserModelResponse(UserModel model) {
                    super.onUserModelResponse(model);
                    Singleton.getInstance().setUserModel(model);
                    getTripsToBid();

                }
            });
            return true;
        }
        return false;
    }

    /**
     * Returns true when it started a car fetch. The callback does not store the model here;
     * getTripsToBid checks DriverSingleton's car model again on its next run.
     */
    private boolean isCarModelNull() {
        if (DriverSingleton.getInstance().getCarModel() == null) {
            ApiServiceManager.onGetCar(mContext, new ApiServiceListener() {
                @Override
                public void onGetCarResponse(CarModel carModel) {
                    super.onGetCarResponse(carModel);
                    getTripsToBid();

                }
            });
            return true;
        }
        return false;
    }

    private void getTrip(int id) {
        getTrip(id, 0);
    }

    // Fetches the trip, retrying at most twice on failure
    private void getTrip(int id, int retryCount) {

        // The token is read from preferences on every call, with "" as the default, rather than
        // from the cached APP_TOKEN.
        String token = DriverSingleton.getInstance().getSharedPref(mContext).getString(DriverSingleton.SHARE_PREF_KEY_TOKEN, "");

        try {

            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2,
                    com.evnotor.dlt.Utils.Enum.APP_LOG.API_GET_TRIP.getStringValue(),
                    NotificationHandler.class + " getTrip");

            DriverApiFactory.getInterface().getTrip(token, id, new Callback<TripModel>() {
                @Override
                public void success(TripModel tripModel, Response response) {

                    // A status other than "OK" closes the splash and does not move on to the next
                    // listed trip.
                    if (tripModel.getStatus().equals("OK")) {

                        // The trip is stored before actionStartNewJob runs, so the listener and
                        // bus subscribers find it in DriverSingleton.
                        DriverSingleton.getInstance().setTripModel(tripModel);

                        AnalyticsHelper.setTrip(tripModel);

                        actionStartNewJob();

                    } else {

                        mListener.onCancelSplashScreen();
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    try {
                        // Toast errors are swallowed so the retry logic below still runs.
                        if (mContext != null) Singleton.toast(mContext, error.getMessage(), Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                    }
                    // With retryCount 0, 1 and 2 there are three requests in all. After the last
                    // failure the next listed trip is fetched, or, with none left, the splash closes.
                    if (retryCount < 2) {
                        getTrip(id, retryCount + 1);
                    } else if (!getNextListedTrip()) {
                        mListener.onCancelSplashScreen();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getRoute(TripModel tripModel, String originLatLng, String destinationLatLng, String travelMode) {

        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2,
                com.evnotor.dlt.Utils.Enum.APP_LOG.API_GET_DIRECTION_ROUTE.getStringValue(),
                NotificationHandler.class + " getRoute");
    }

    private void sendDataWhenError(TripModel dataModel) {
        dataModel.getItem().setActualDistance(dataModel.getItem().getEstimatedDistance());
        DriverSingleton.getInstance().setTripModel(dataModel);
        actionStartNewJob();
    }

    private void actionStartNewJob() {
        // While the driver is bidding, the trip stays stored but nothing is announced and the
        // chain of listed trips stops here.
        if (DriverSingleton.isBidding) {
            return;
        }

        playRingtone(Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/incoming"));

        // When MainActivity is already showing new jobs, a bus event adds the trip there;
        // otherwise the listener starts the new-job flow.
        if (MainActivity.isCurrentNewJobs) {
            BusProvider.getInstance().post(new Event.OnInsertNewTrip());
        } else {
            mListener.onStartNewJob();
        }


        // Foreground mode handles one trip. Polling and background modes go on to fetch the next
        // listed trip, one at a time, each after the previous success.
        if (typeCase == FOREGROUND_FCM) {
            return;
        }

        getNextListedTrip();

    }

    /**
     * Fetches the next trip of the pending list, and returns false when none is left. With 3
     * items, index 0 leads to fetching items 1 and then 2. It stops once the index reaches
     * size - 1 = 2.
     */
    private boolean getNextListedTrip() {
        if (currentPendingTripModel.getItems() != null && indexCounter < currentPendingTripModel.getItems().size() - 1) {
            indexCounter++;
            getTrip(currentPendingTripModel.getItems().get(indexCounter).getID());
            return true;
        }
        return false;
    }

    /**
     * Any exception is printed and swallowed, including the one from calling play on a null
     * ringtone, so sound never interrupts the flow.
     */
    private void playRingtone(Uri notification) {
        try {
            Ringtone r = RingtoneManager.getRingtone(mContext, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static variant for callers that have a Context but no handler.
     */
    public static void playRingtone(Context context, Uri notification) {
        try {
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
