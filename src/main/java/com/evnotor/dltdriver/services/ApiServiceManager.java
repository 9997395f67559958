/*
 * Static entry points for calling the driver backend through the Retrofit interface from
 * DriverApiFactory. Each result goes to an ApiServiceListener method chosen by model type. Nearly
 * every call first writes an API tracker entry tagged with the current driver id, then issues the
 * asynchronous request; the result arrives later in the callback. Some results are also stored in
 * DriverSingleton or Singleton (about, car, logged-in user), and trip results are passed to
 * AnalyticsHelper. Login takes two stages: it waits for a push-registration broadcast before
 * sending credentials, then registers that push key against the returned account.
 */
package com.evnotor.dltdriver.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evnotor.dlt.Models.AboutModel;
import com.evnotor.dlt.Models.BaseModel;
import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.DriverLoginModel;
import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dlt.Models.RouteModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Models.UpdateOnAppTimeModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.Enum.DEVICE_TYPE;
import com.evnotor.dlt.Utils.Enum.SERVER_STATUS;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.GcmService.RegistrationGcmIntentService;
import com.evnotor.dltdriver.models.LatLngModel;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.utils.AnalyticsHelper;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.Gcm;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Static wrappers around the driver API. Most log a tracker entry, start the call and forward the
 * parsed model to the listener. Those using MyCallback report errors through the bus; of those, only
 * onGetTrip and onChangeCarStatus also tell the listener's onFailure().
 */
public class ApiServiceManager {

    public View layoutLoading;

    public ApiServiceManager(View layoutLoading) {
        this.layoutLoading = layoutLoading;
    }

    public ApiServiceManager() {

    }

    public static void onGetAbout(final ApiServiceListener<AboutModel> listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_ABOUT_DLT.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetAbout");
        DriverApiFactory.getInterface().getAbout(new MyCallback<AboutModel>() {
            @Override
            public void ok(AboutModel aboutModel) {
                // The model is stored in the singleton before the listener runs, so code reached
                // from onResponse already sees the new value.
                DriverSingleton.getInstance().setAboutModel(aboutModel);
                listener.onResponse(aboutModel);
            }
        });
    }

    /**
     * Only registers a receiver and starts the registration service here; the login request is
     * sent from onReceive. If the registration broadcast never arrives, no request is made and the
     * listener is never called.
     */
    public static void onGetLogin(final Context context, final String email, final String password, final ApiServiceListener listener) {

        // log in only once the push registration token is available
        final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // This token is saved to shared preferences and reused below as the push key
                // registered for the account.
                String registerToken = intent.getStringExtra(Gcm.INTENT_KEY_REG_ID);
                DriverSingleton.getInstance().setSharedPrefString(SHARE_PREF.GCM_KEY.getStringValue(), registerToken);
                // Unregistering inside onReceive makes the receiver fire once, so a later
                // registration broadcast cannot resend the login.
                LocalBroadcastManager.getInstance(receiverContext).unregisterReceiver(this);
                DriverLoginModel model = new DriverLoginModel();
                // The ID card field is filled with the value the caller passed as email.
                model.setIDCardNumber(email);
                model.setPassword(password);
                DriverApiFactory.getInterface().checkDriverLogin(model, new MyCallback<UserModel>() {
                    @Override
                    public void ok(final UserModel userModel) {
                        // A login with a non-OK status can still reach ok(), because MyCallback
                        // forwards the wrong-password FAIL for DriverLogin/Login URLs. Such a
                        // reply goes to the else branch, and the listener has to check the status
                        // itself.
                        if (userModel != null) {
                            if (userModel.getStatus().equalsIgnoreCase("OK")) {
                                Singleton.getInstance().setUserModel(userModel);
                                // The listener is notified before push-key registration starts,
                                // and that second call's result is not reported to it.
                                listener.onGetLoginResponse(userModel);
                                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_USER_REGISTER_TOKEN.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetLogin - ok");
                                DriverApiFactory.getInterface().registerPushNotificationKey(userModel.getItem().getID()
                                        , "", registerToken, DEVICE_TYPE.ANDROID.getValue(), 2, // account usage
                                        new MyCallback<BaseModel>() {
                                            @Override
                                            public void ok(BaseModel baseModel) {
                                            }
                                        });
                                Log.e("accountID->>>",String.valueOf(userModel.getItem().getID()));
                            } else {
                                listener.onGetLoginResponse(userModel);
                            }
                        }
                    }
                });

            }
        };
        // The receiver is registered before the service starts, so a broadcast sent as soon as the
        // service runs is not missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(Gcm.BROADCAST_REG_ID));
        context.startService(new Intent(context, RegistrationGcmIntentService.class)
                .putExtra(Gcm.INTENT_KEY_SENDER_ID, Gcm.SENDER_ID));
    }

    public static void onGetCar(Context context, final ApiServiceListener listener) {
        // When the preferences hold no values, the token defaults to "" and the driver id to 0,
        // and those defaults are sent as they are.
        String token = DriverSingleton.getInstance().getSharedPref(context).getString(DriverSingleton.SHARE_PREF_KEY_TOKEN, "");
        int driverId = DriverSingleton.getInstance().getSharedPref(context).getInt(DriverSingleton.SHARE_PREF_KEY_DRIVER_ID, 0);
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_CAR.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetCar");
        DriverApiFactory.getInterface().getCar(token, driverId, new MyCallback<CarModel>() {
            @Override
            public void ok(CarModel carModel) {
                DriverSingleton.getInstance().setCarModel(carModel);
                listener.onGetCarResponse(carModel);
            }
        });
    }

    public static void onChangeCarStatus(int carId, boolean isOnline, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_SET_SERVICE_STATUS.getStringValue() + " -> " + isOnline, String.valueOf(ApiServiceManager.class) + " onChangeCarStatus");
        DriverApiFactory.getInterface().setServiceStatus(carId, isOnline, new MyCallback<CarModel>() {
            @Override
            public void ok(CarModel carModel) {
                // A successful reply triggers two listener calls: the no-argument onResponse()
                // first, then onGetCarResponse with the returned car.
                listener.onResponse();
                listener.onGetCarResponse(carModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // super.failure posts EndRequestApi and a BadEvent before the listener's
                // onFailure() runs, so the bus and the listener both learn of the error.
                super.failure(error);
                listener.onFailure();
            }
        });
    }

    public static void onChangePassword(int userid, String oldPassword, String newPassword, final ApiServiceListener listener) {

        // No tracker entry is written, and the returned user model is dropped. The listener only
        // learns that ok() was reached.
        DriverApiFactory.getInterface().changePassword(userid, oldPassword, newPassword, new MyCallback<UserModel>() {
            @Override
            public void ok(UserModel userModel) {
                listener.onResponse();
            }
        });
    }

    public static void onForgetPassword(String email, final ApiServiceListener listener) {
        // A FAIL reply with a message reaches this listener only when the request URL contains one
        // of MyCallback's forget-password names. Otherwise it becomes a BadEvent.
        DriverApiFactory.getInterface().forgotPassword(email, new MyCallback<UserModel>() {

            @Override
            public void ok(UserModel userModel) {
                listener.onUserModelResponse(userModel);
            }
        });
    }

    public static void onGetDriver(int driverID, final ApiServiceListener listener) {
        try {
            // A zero id or a logged-out session skips the request entirely, and the listener is
            // never called.
            if (driverID != 0) {
                if (DriverSingleton.getInstance().isLogin()) {
                    TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_DRIVER.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetDriver");
                    DriverApiFactory.getInterface().getDriver(driverID, new MyCallback<UserModel>() {
                        @Override
                        public void ok(UserModel userModel) {
                            listener.onUserModelResponse(userModel);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting the request are caught here. Reply errors
            // arrive later through MyCallback.
            e.printStackTrace();
        }

    }

    public static void onGetTrip(String token, int tripId, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_TRIP.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetTrip");
        DriverApiFactory.getInterface().getTrip(token, tripId, new MyCallback<TripModel>() {
            @Override
            public void ok(TripModel tripModel) {
                listener.onTripModelResponse(tripModel);
                // Analytics receives the trip only after the listener has handled it.
                AnalyticsHelper.setTrip(tripModel);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                listener.onFailure();
            }
        });
    }

    public static void onGetDriverCurrentTrip(String token, int driverId, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_DRIVER_CURRENT_TRIP.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetTrip");
        // Results use the same onTripModelResponse as onGetTrip, so the listener receives both
        // through one method. Failures here go only to the bus, with no onFailure().
        DriverApiFactory.getInterface().getDriverCurrentTrip(token, driverId, new MyCallback<TripModel>() {

            @Override
            public void ok(TripModel tripModel) {
                listener.onTripModelResponse(tripModel);
                AnalyticsHelper.setTrip(tripModel);
            }
        });
    }

    public static void onGetRoute(int tripId, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_ROUTE.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetRoute");
        DriverApiFactory.getInterface().getRoute(tripId, new MyCallback<RouteModel>() {
            @Override
            public void ok(RouteModel routeModel) {
                listener.onGetRouteResponse(routeModel);
            }
        });
    }

    public static void onFinishTripWithOfflineRoute(LatLngModel model, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_FINISH_TRIP_OFFLINE_ROUTE.getStringValue() + " tripId:" + model.getTripID(), String.valueOf(ApiServiceManager.class) + " onFinishTripWithOfflineRoute");
        // A plain Callback is used, so no EndRequestApi or BadEvent is posted. Any parsed reply,
        // whatever its status, reaches onFinishTripResponse.
        DriverApiFactory.getInterface().finishTripByOfflineRoute(model, new Callback<TripModel>() {
            @Override
            public void success(TripModel tripModel, Response response) {
                listener.onFinishTripResponse(tripModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // Network errors call onFailure(). HTTP or conversion errors call
                // onFinishTripResponse(null), so the listener must handle a null trip.
                if (error.isNetworkError()) {
                    listener.onFailure();
                } else {
                    listener.onFinishTripResponse(null);
                }
            }
        });

    }

    public static void onUpdateLocation(String token, int carId, float lat, float lng, int tripId) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_UPDATE_CAR_LOCATION.getStringValue() + " lat:" + lat + " lng:" + lng, String.valueOf(ApiServiceManager.class) + " onUpdateLocation");
        // No listener is involved here; the outcome is recorded only in the tracker.
        DriverApiFactory.getInterface().updateCarLocation(token, carId, lat, lng, tripId, new MyCallback<CarModel>() {
            @Override
            public void ok(CarModel carModel) {
                // The status is compared case-sensitively with the FAIL string, and the server
                // message is recorded in the tracker.
                if (carModel.getStatus().equals(SERVER_STATUS.FAIL.getStringValue())) {
                    TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, "updateCarLocation server", "FAILED: " + carModel.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Without super.failure, transport errors post no bus events; they appear only as
                // a tracker entry.
                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, "updateCarLocation retrofit", "ERROR: " + error.getMessage());
            }
        });
    }

    public static void onGetEvaluate(int tripId, int rate, String comment, int driverId, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_EVALUATE.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetEvaluate");
        DriverApiFactory.getInterface().evaluate(tripId, rate, comment, driverId, new MyCallback<TripModel>() {
            @Override
            public void ok(TripModel tripModel) {
                // The listener gets the no-argument onResponse(), and only analytics receives the
                // returned trip.
                listener.onResponse();
                AnalyticsHelper.setTrip(tripModel);
            }
        });
    }

    public static void onRequestBidding(int tripID, int accountID, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_REQUEST_BIDDING.getStringValue() + " tripId:" + tripID, String.valueOf(ApiServiceManager.class) + " onRequestBidding");
        // A plain Callback: MyCallback's status routing and bus posts do not apply. Only a status
        // equal to SERVER_STATUS.OK's string, in exact case, calls onResponse(). Any other status,
        // including a differently cased match, calls onFailure().
        DriverApiFactory.getInterface().requestBidding(tripID, accountID, new Callback<BaseModel>() {
            @Override
            public void success(BaseModel baseModel, Response response) {
                if (baseModel.getStatus().equals(SERVER_STATUS.OK.getStringValue())) {
                    listener.onResponse();
                } else listener.onFailure();
            }

            // Transport errors reach the listener's onFailure() and post no bus event.
            @Override
            public void failure(RetrofitError error) {
                listener.onFailure();
            }
        });
    }

    public static void onArrivePickupLocation(int tripID, float lat, float lng, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_ARRIVE_PICKUP.getStringValue(), String.valueOf(ApiServiceManager.class) + " onArrivePickupLocation");
        DriverApiFactory.getInterface().arrivePickupLocation(tripID, lat, lng, new MyCallback<TripModel>() {
            @Override
            public void ok(TripModel tripModel) {
                listener.onTripModelResponse(tripModel);
                AnalyticsHelper.setTrip(tripModel);
            }

            // failure() is overridden without super, so a transport error posts neither
            // EndRequestApi nor a BadEvent; only the listener hears of it.
            @Override
            public void failure(RetrofitError error) {
                listener.onFailure();
            }
        });
    }

    public static void onStartTrip(int tripID, float lat, float lng, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_START_TRIP.getStringValue() + " tripId:" + tripID, String.valueOf(ApiServiceManager.class) + " onStartTrip");
        DriverApiFactory.getInterface().startTrip(tripID, lat, lng, new MyCallback<TripModel>() {
            @Override
            public void ok(TripModel tripModel) {
                listener.onTripModelResponse(tripModel);
                AnalyticsHelper.setTrip(tripModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // As in onArrivePickupLocation, super.failure is not called, so the bus receives
                // nothing on a transport error.
                listener.onFailure();
            }
        });

    }

    public static void onCancelTrip(int tripId, String reason, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_CANCEL_TRIP.getStringValue(), String.valueOf(ApiServiceManager.class) + " onCancelTrip");
        // The trip id and reason are sent along with a fixed third argument of 2.
        DriverApiFactory.getInterface().cancelTrip(tripId, reason, 2, new MyCallback<TripModel>() {
            @Override
            public void ok(TripModel tripModel) {
                // Only a status exactly equal to SERVER_STATUS.OK reaches the listener and
                // analytics. Any other status that gets to ok() ends without a callback.
                if (tripModel.getStatus().equals(SERVER_STATUS.OK.getStringValue())) {
                    listener.onResponse();
                    AnalyticsHelper.setTrip(tripModel);
                }
            }
        });
    }

    public static void onGetHistory(int driverId, int page, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_DRIVER_HISTORICAL.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetHistory");
        // Each page is a separate request, and the listener receives one JobHistory per call.
        DriverApiFactory.getInterface().getDriverHistoricalRecords(driverId, page, new MyCallback<JobHistory>() {
            @Override
            public void ok(JobHistory jobHistoryModel) {
                listener.onJobHistoryResponse(jobHistoryModel);
            }
        });
    }

    public static void onGetVicinity(float lat, float lng, final ApiServiceListener<BaseModel> listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_PLACE_VICINITY.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetVicinity");
        DriverApiFactory.getInterface().getVicinity(lat, lng, new MyCallback<BaseModel>() {
            @Override
            public void ok(BaseModel baseModel) {
                // The listener is typed to BaseModel, so the model is handed over through the
                // generic onResponse(model) rather than a model-specific method.
                listener.onResponse(baseModel);
            }
        });
    }

    public static void onGetNews(int page, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_DRIVER_NEWS.getStringValue(), String.valueOf(ApiServiceManager.class) + " onGetNews");
        // The page number is passed through unchanged, alongside a fixed first argument of 2.
        DriverApiFactory.getInterface().getNews(2, page, new MyCallback<NewsDriverModel>() {
            @Override
            public void ok(NewsDriverModel newsDriverModel) {
                listener.onNewsResponse(newsDriverModel);
            }
        });
    }

    public static void onLogout(int driverId, final ApiServiceListener listener) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_DRIVER_LOGOUT.getStringValue(), String.valueOf(ApiServiceManager.class) + " onLogout");
        // No local session state changes here; success is reported only through the no-argument
        // onResponse().
        DriverApiFactory.getInterface().driverLogout(driverId, new MyCallback<UserModel>() {
            @Override
            public void ok(UserModel userModel) {
                listener.onResponse();
            }
        });
    }


    public static void onUpdateOnAppTime(final String token, final int driverId, final boolean status) {
        final UpdateOnAppTimeModel model = new UpdateOnAppTimeModel();
        model.setDriverID(driverId);
        model.setStatus(status);
        // There is no listener and no tracker entry. A forwarded result is only logged, while
        // errors still reach the bus through MyCallback.
        DriverApiFactory.getInterface().setUpdateOnAppTimeModel(token, model, new MyCallback<BaseModel>() {
            @Override
            public void ok(BaseModel baseModel) {
                Log.d("Lifecycle.Event.Api", "updateStatus: " + status + " is " + baseModel.getStatus());
            }
        });
    }
}
