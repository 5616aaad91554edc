/*
 * Shows short toasts centred on screen; both methods do the same thing.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String msg){
       // Gravity CENTER with zero offsets places the toast in the middle rather than at the
       // default position.
       Toast toast =  Toast.makeText(context, msg, Toast.LENGTH_SHORT);
       toast.setGravity(Gravity.CENTER,0,0);
       toast.show();
    }

    public static void showCenteredToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
