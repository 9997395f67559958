/*
 * Puts the subject, the body and the file as a stream extra into one ACTION_SEND intent. The
 * chooser is started with a null title, so the system shows its default heading.
 */
package com.evnotor.dltdriver.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Offers a file to the e-mail apps through the system chooser.
 */
public class ShareEmailHelper {

    public static void share(Activity activity, File attachment, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachment));
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
