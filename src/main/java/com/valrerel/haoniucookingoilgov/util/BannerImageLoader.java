/*
 * Adapts the banner library's image loader to Glide, passing each banner item object, such as a
 * URL or resource id, straight to Glide.load.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        Glide.with(context).load(o).into(imageView);
    }
}
