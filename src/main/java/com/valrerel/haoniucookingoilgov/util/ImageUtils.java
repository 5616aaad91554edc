/*
 * Builds cache-file paths, writes bitmaps to them and starts the system crop activity on an image
 * file.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.valrerel.haoniucookingoilgov.config.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能：图片文件路径、保存和裁剪。
 */
public class ImageUtils {

    public static String createImagePath() {
        File dir = MyApplication.getContext().getExternalCacheDir();
        // External cache can be unavailable, for example when storage is not mounted, so internal
        // cache is used instead.
        if (dir == null) {
            dir = MyApplication.getContext().getCacheDir();
        }
        // The name is a millisecond timestamp, so two calls in the same millisecond return the
        // same path.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * The path is returned even if writing failed; the failure only appears in the log.
     */
    public static String saveBitmap(Bitmap bitmap, int quality) {
        String path = createImagePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            ErrorLogUtil.log("ImageUtils", e.getMessage());
        }
        return path;
    }

    public static void startCrop(Activity activity, File source, File output, int requestCode) {
        // This is the crop action string; its result comes back to onActivityResult under
        // requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri sourceUri = Uri.fromFile(source);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, passing a file Uri to another app throws, so the source is shared
            // as a content Uri under the authority packageName + ".fileprovider" with a read
            // grant. That authority must match the provider declared in the manifest.
            sourceUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", source);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        // The cropped image is written to output instead of being returned in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }
}
