/*
 * Writes JSON tracking reports into a "driver/system/report" folder under the external storage
 * root. initMainFolder asks for write permission or creates the folders. writeReport serializes a
 * TrackModel with Gson into a timestamped file in that folder.
 */
package com.evnotor.dltdriver.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.evnotor.dlt.Models.TrackModel;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileHelper {

    /**
     * Computed once when the class loads, from the external storage root.
     */
    private static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/driver";
    private static final int REQUEST_CODE_ASK_WRITE_STORAGE = 8001;

    private static final String SUFFIX_REPORT_PATH = "/system/report";


    /**
     * The File is returned even when writing threw; an IOException is only printed.
     */
    public static File writeReport(TrackModel trackModel, String now) {

        // now is inserted into the name as given; for example, now "_1" produces
        // "system_report_1.json".
        File reportFile = new File(FILE_PATH + SUFFIX_REPORT_PATH, "system_report" + now + ".json");

        try {
            FileWriter writer = new FileWriter(reportFile);
            writer.write(new Gson().toJson(trackModel));

            writer.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return reportFile;


    }

    public static void initMainFolder(Activity context) {

        // Without permission this call only sends the request with code 8001 and creates nothing.
        // The folders are made by a later call, once permission is granted.
        if (!PermissionHelper.isGrantedWriteStoragePermission(context)) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_WRITE_STORAGE);
        } else {
            File mainFolder = new File(FILE_PATH);
            boolean canWrite = true;
            if (!mainFolder.exists()) {
                canWrite = mainFolder.mkdirs();
            }
            // The report folder is attempted only when the main folder already existed or was just
            // created.
            if (canWrite) {
                File reportFolder = new File(FILE_PATH + SUFFIX_REPORT_PATH);
                if (!reportFolder.exists()) {
                    reportFolder.mkdirs();
                }

            }

        }


    }


}
