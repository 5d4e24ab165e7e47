/*
 * Turns base64 text into a Bitmap: the result is null when the bytes form no image, and bad base64
 * throws.
 */
package com.callalix.rest.urls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapCreater {

    public static Bitmap images(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
