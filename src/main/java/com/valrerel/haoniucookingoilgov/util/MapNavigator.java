/*
 * Opens driving directions to a destination in an installed third-party map app, or shows a toast
 * asking the user to install it. Both public methods build a scheme URI and pass it to one shared
 * launcher, which pins the intent to that app's package.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 功能：打开百度地图或高德地图导航到目的地。
 */
public class MapNavigator {

    /**
     * The coordinates are sent as gcj02 in driving mode, with this app's package name as the
     * source.
     */
    public static void openBaiduMap(Context context, double latitude, double longitude) {
        open(context, "baidumap://map/direction?destination=" + latitude + "," + longitude
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName(), "com.baidu.BaiduMap", "请先安装百度地图");
    }

    /**
     * The destination name is URI-encoded so that spaces or Chinese text survive in the query; dev
     * and type go in unchanged.
     */
    public static void openGaodeMap(Context context, double latitude, double longitude, int dev, int type, String name) {
        open(context, "androidamap://route?sourceApplication=" + context.getPackageName() + "&dlat=" + latitude
                + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=" + dev + "&t=" + type, "com.autonavi.minimap", "请先安装高德地图");
    }

    private static void open(Context context, String uri, String mapPackage, String missing) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(mapPackage);
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when the pinned package is not installed.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtil.showToast(context, missing);
        }
    }
}
