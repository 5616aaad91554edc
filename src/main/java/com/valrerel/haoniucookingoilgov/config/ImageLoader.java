/*
 * Returns Glide's request manager for an activity, which ties the loads to that activity's
 * lifecycle.
 */
package com.valrerel.haoniucookingoilgov.config;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 功能：图片加载，交给 Glide。
 */
public class ImageLoader {

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
