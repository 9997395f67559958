/*
 * Static checks and requests for runtime permissions, with each group using its own request code.
 * The request methods start the system dialog through an Activity or a Fragment, and that choice
 * decides where onRequestPermissionsResult is delivered. The isGranted methods only check, and the
 * shouldShow methods report whether a rationale is due.
 */
package com.evnotor.dlt.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evnotor.dlt.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper of permission
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    /**
     * These codes return in onRequestPermissionsResult and are distinct, so a caller can match
     * each result to its request.
     */
    public static final int REQUEST_CODE_CAMERA_STORAGE = 1;
    public static final int REQUEST_CODE_PHONE = 2;
    public static final int REQUEST_CODE_LOCATION = 3;
    public static final int REQUEST_CODE_WRITE_EX_STORAGE = 4;
    public static final int REQUEST_CODE_MIC = 5;


    /**
     * Returns true when a request dialog was started and false when camera and storage were both
     * already granted; only the missing permissions are requested.
     */
    public static boolean requestCameraStoragePermission(Activity activity, View viewRoot) {
        // Check if the Camera permission and Write External Storage permission have been granted
        int permissionCamera = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA);
        int permissionStorage = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCamera != PackageManager.PERMISSION_GRANTED || permissionStorage != PackageManager.PERMISSION_GRANTED) {
            // Permissions are not granted and request them if needed.
            List<String> list = new ArrayList<>();
            if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.CAMERA);
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after the user chose not to be asked again, so the snackbar shows in both cases.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.CAMERA)) {
                    Snackbar.make(viewRoot, R.string.permissions_not_granted_camera,
                            Snackbar.LENGTH_LONG).show();
                }
            }
            if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(viewRoot, R.string.permissions_not_granted_storage,
                            Snackbar.LENGTH_LONG).show();
                }
            }
            if (permissionCamera != PackageManager.PERMISSION_GRANTED || permissionStorage != PackageManager.PERMISSION_GRANTED) {
                // Request the missing permissions.
                ActivityCompat.requestPermissions(activity, list.toArray(new String[list.size()]),
                        REQUEST_CODE_CAMERA_STORAGE);
                // The answer arrives in the activity's onRequestPermissionsResult with
                // REQUEST_CODE_CAMERA_STORAGE.
                return true;
            }

        } else {
            // Both permissions have already been granted.
            Log.i(TAG, "CAMERA permission has already been granted. start camera");
            return false;
        }
        return false;
    }

    /**
     * Checks only the camera permission, not storage.
     */
    public static boolean isGrantedCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * When a rationale is due, the request waits until the user taps OK on the snackbar; otherwise
     * it starts at once. Requesting through the fragment sends the result to the fragment's
     * onRequestPermissionsResult.
     */
    public static void requestPhonePermission(View positionView, final Fragment fragment) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(),
                Manifest.permission.CALL_PHONE)) {

            Snackbar.make(positionView, R.string.permissions_deny_phone,
                    Snackbar.LENGTH_LONG)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                                    REQUEST_CODE_PHONE);
                        }
                    })
                    .show();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CODE_PHONE);
        }
    }

    /**
     * Asks for CALL_PHONE with no rationale check, and the answer goes to the activity.
     */
    public static void requestPhonePermissionsActivity(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                REQUEST_CODE_PHONE);
    }

    public static boolean isGrantedPhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.CALL_PHONE) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * Grants are checked against the activity but the request goes through the fragment, so the
     * answer arrives in the fragment; returns true when a request was started.
     */
    public static boolean requestLocationStoragePermissions(Activity activity, Fragment fragment) {
        // Check if the Location permission and Write External Storage permission have been granted
        int permissionLocation = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionStorage = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionLocation != PackageManager.PERMISSION_GRANTED || permissionStorage != PackageManager.PERMISSION_GRANTED) {
            // At least one permission is missing, so request both.
            List<String> list = new ArrayList<>();
            // Both permissions are requested even when one of them is already granted.
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            fragment.requestPermissions(list.toArray(new String[list.size()]),
                    REQUEST_CODE_LOCATION);
            return true;
        } else {
            // Both permissions have already been granted.
            return false;
        }
    }

    /**
     * True only when fine location and storage are both granted, the same pair requested above.
     */
    public static boolean isGrantedLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * No rationale check; the answer goes to the fragment with REQUEST_CODE_WRITE_EX_STORAGE.
     */
    public static void requestWriteStoragePermissions(Fragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_WRITE_EX_STORAGE);
    }

    public static boolean isGrantedWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * Asks for the microphone and phone state together under REQUEST_CODE_MIC.
     */
    public static void requestPhoneAndMicPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_MIC);
    }

    /**
     * True only when both are granted; a single denial makes it false.
     */
    public static boolean isGrantedPhoneAndMicPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager
                .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO) == PackageManager
                .PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestPhonePermission(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.CALL_PHONE);
    }

    public static boolean shouldShowRequestWriteStoragePermission(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * True only when a rationale is due for both permissions; if just one needs it, this returns
     * false.
     */
    public static boolean shouldShowRequestPhoneAndMicPermission(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.RECORD_AUDIO) && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Uses the same both-must-hold rule for location and storage.
     */
    public static boolean shouldShowRequestLocationPermission(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
