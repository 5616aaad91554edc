package com.valrerel.haoniucookingoilgov.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 功能：Application，保存全局的Context，并从 sp_user_info 读取登录信息。
 */
public class MyApplication extends Application {
    public static final String SP_USER_INFO = "sp_user_info";
    public static final String KEY_USER_TOKEN = "key_user_token";
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_GOV_ID = "key_gov_id";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    private static SharedPreferences getUserInfo() {
        return context.getSharedPreferences(SP_USER_INFO, Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return getUserInfo().getString(KEY_USER_TOKEN, "");
    }

    /**
     * Not named getUserId: ContextWrapper already has an instance getUserId() in the android-all jar
     * this builds against, and a static method cannot hide it.
     */
    public static long getLoginUserId() {
        return getUserInfo().getLong(KEY_USER_ID, 0);
    }

    public static long getGovId() {
        return getUserInfo().getLong(KEY_GOV_ID, 0);
    }
}
