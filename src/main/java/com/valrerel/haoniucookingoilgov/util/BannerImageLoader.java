package com.valrerel.haoniucookingoilgov.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        d.c.a.f_2.D(context).k(o).p1(imageView);
    }
}
