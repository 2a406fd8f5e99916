/*
 * Wraps one private preferences file that holds strings and the stored user as JSON.
 */
package com.garnoza.gyf.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnoza.gyf.beans.LoginBean;
import com.google.gson.Gson;

/**
 * The app's stored settings: plain strings by key (such as "UserId"), and the signed-in user.
 */
public class SpUtil {
    private static final String USER_INFO = "userInfo";
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        // Using the application context keeps this object from holding a screen alive.
        sp = context.getApplicationContext().getSharedPreferences("gyf", Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        // Each call makes a new wrapper, but all of them use the same "gyf" file, so they see the
        // same values.
        return new SpUtil(context);
    }

    public String getSpString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveSpString(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /** The stored user, or null before the first login. */
    public LoginBean.DataBean getUserInfo() {
        return new Gson().fromJson(sp.getString(USER_INFO, null), LoginBean.DataBean.class);
    }

    public void setUserInfo(LoginBean.DataBean userInfo) {
        // The user is stored whole as one JSON string under "userInfo", replacing any earlier one.
        saveSpString(USER_INFO, new Gson().toJson(userInfo));
    }
}
