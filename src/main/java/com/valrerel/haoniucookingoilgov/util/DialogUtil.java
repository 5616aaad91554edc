/*
 * Shows loading, confirm and alert dialogs through static methods. Only one loading dialog is
 * tracked at a time: showLoading dismisses any previous one before keeping the new one, and
 * dismissLoading closes it. showOnceAlert uses a static flag, cleared by the dialog's dismiss
 * listener, so only one such alert shows at a time.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.valrerel.haoniucookingoilgov.R;

public class DialogUtil {
    /**
     * Holds the last loading dialog; it is not cleared on dismiss, so the isShowing check guards
     * against a second dismiss.
     */
    private static Dialog progressDialog;

    private static AlertDialog.Builder alertOnce;

    public static void dismissLoading(){
        try {
            if( progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.dismiss();
            }

        }catch (Exception e){
            // Any exception from dismiss is printed and swallowed, so callers need no guard.
            e.printStackTrace();
        }
    }

    /**
     * Both buttons close the dialog; a null listener only means nothing else happens.
     */
    public static void showConfirmDialog(final Context context, String msg, final String cancel, final String ensure, final DialogInterface.OnClickListener cancelListener,final DialogInterface.OnClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setNegativeButton(cancel, cancelListener);
        builder.setPositiveButton(ensure, listener);
        builder.show();
    }

    /**
     * The listener comes before msg here, unlike in showConfirmDialog; the negative button has an
     * empty handler, so it only closes the dialog.
     */
    public static void showCancelConfirmDialog(final Context context, final DialogInterface.OnClickListener listener, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("确定", listener);
        builder.show();
    }

    public static void showLoading(Context context) {
        dismissLoading();
        Dialog dialog = new Dialog(context);
        // requestWindowFeature must be called before setContentView, hence this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        Window mWindow = dialog.getWindow();
        if (mWindow != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        progressDialog = dialog;
        progressDialog.show();
    }

    public static void showAlert(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton("我已知晓", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    private static boolean alertShowing = false;
    public static void showOnceAlert(final Context context, final String msg) {
       // While an alert is showing, both checks fail and the call does nothing, so its message is
       // dropped, not queued.
       if(!alertShowing){
            alertOnce = new AlertDialog.Builder(context);
            alertOnce.setMessage(msg);
            alertOnce.setPositiveButton("我已知晓", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertOnce.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    alertShowing = false;
                }
            });
       }
       if(!alertShowing) {
           alertOnce.show();
           // Set after show and reset only when the dialog is dismissed.
           alertShowing = true;
       }

    }

}
