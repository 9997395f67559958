/*
 * Encodes a Bitmap as a PNG data URI string and converts dp values to pixels.
 */
package com.evnotor.dltdriver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;

public class PhotoHelper {
    private static byte[] compress(Bitmap bitmap, int percentCompress) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores percentCompress for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, percentCompress, stream);
        return stream.toByteArray();
    }
    private static String encode(byte[] bytes) {
        String uri = "data:image/png;base64,";
        // Base64.DEFAULT inserts line breaks, so the returned data URI contains newlines.
        return uri + Base64.encodeToString(bytes, Base64.DEFAULT);
    }
    public static String compressThenEncoded(Bitmap bitmap, int percentCompress) {
        return encode(compress(bitmap, percentCompress));
    }
    public static int convertDpToPx(Context context, int dp){
        // The cast truncates; for example, 3 dp at density 1.5 gives 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }
}
