/*
 * Downloads a file from the first URL argument to a fixed path in external storage, shows progress
 * in the supplied dialog, then starts the package installer on it. AsyncTask runs onPreExecute on
 * the main thread, then doInBackground off it, then exactly one of onPostExecute or onCancelled.
 * onPreExecute acquires the wake lock and shows the dialog; each of the two closing methods
 * releases the lock and dismisses the dialog. doInBackground returns null on success or an error
 * text, which onPostExecute shows in a toast.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloadTask extends AsyncTask<String, Integer, String> {

    private Context context;
    private PowerManager.WakeLock wakeLock;
    private ProgressDialog progressDialog;
    /**
     * Fixed destination, so each run overwrites the previous download; the stream opened below
     * truncates any existing file.
     */
    private String apkPath = Environment.getExternalStorageDirectory().getPath() + "/Download/AsFinex.apk";

    public ApkDownloadTask(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        FileOutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // Only sUrl[0] is used; calling execute with no argument throws inside the try and is
            // reported as an error string.
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // anything but HTTP 200 is reported as an error
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }
            // used for the download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            output = new FileOutputStream(apkPath);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop when the task was cancelled
                if (isCancelled()) {
                    input.close();
                    // This null is not read as success: after a cancel, AsyncTask calls
                    // onCancelled instead of onPostExecute.
                    return null;
                }
                total += count;
                // total is a long, so total * 100 cannot overflow; for example, 2048 of 4096 bytes
                // gives 50.
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a read error, becomes its toString text and
            // is returned as the result.
            return e.toString();
        } finally {
            // Streams are closed on every path, including early returns; close errors are ignored
            // so they cannot replace the result.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // wakeLock is created in onPreExecute, so it is set by the time this runs.
        wakeLock.release();
        progressDialog.dismiss();
        if (result != null) {
            Toast.makeText(context, "下载失败 " + result, Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
            File apkFile = new File(apkPath);
            Intent install = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 a file URI cannot be handed to another app, so a content URI is
                // built through FileProvider with the authority packageName + ".fileprovider";
                // that authority must match a provider declared in the manifest.
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(contentUri,"application/vnd.android.package-archive");
            } else {
                install.setDataAndType(Uri.fromFile(apkFile),"application/vnd.android.package-archive");
            }
            // Starting an activity from a context that is not an Activity requires a new task, so
            // this flag is needed.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 安装应用
            context.startActivity(install);
        }
    }

    @Override
    protected void onCancelled() {
        // Runs instead of onPostExecute after a cancel, so it must do the same cleanup.
        wakeLock.release();
        progressDialog.dismiss();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // progress is only published when the length is known
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // keep the CPU awake during the download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                ApkDownloadTask.class.getName());
        wakeLock.acquire();
        progressDialog.show();
    }
}
