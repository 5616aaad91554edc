/*
 * Decodes a Bitmap from a content or file Uri using the application context.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.valrerel.haoniucookingoilgov.config.MyApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * 功能：从Uri读取图片。
 */
public class BitmapUtils {

    public static Bitmap getBitmapFromUri(Uri uri) {
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream in = MyApplication.getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            ErrorLogUtil.log("BitmapUtils", e.getMessage());
            // An IO failure is logged and returns null, so callers must handle a null Bitmap.
            return null;
        }
    }
}
