/*
 * Keeps a static list of activities that callers register and remove.
 */
package com.valrerel.haoniucookingoilgov.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：记录打开的Activity。
 */
public class ActivityTask {
    /**
     * A plain list, so adding the same activity twice keeps two entries, and each remove drops
     * one.
     */
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
