/*
 * Builds the app-wide ApiWrapper once, when the process starts and before any screen runs, so
 * every screen and page reads the same instance through the Application object.
 */
package com.garnoza.gyf;

import android.app.Application;

import com.garnoza.gyf.network.ApiWrapper;

/**
 * Holds the one ApiWrapper that every screen uses. The backend's base URL is the setting
 * "gyf.api.url" (a system property); unset, it is a backend on this machine's port 8080.
 */
public class GyfApplication extends Application {
    public ApiWrapper apiWrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        apiWrapper = new ApiWrapper(System.getProperty("gyf.api.url", "http://localhost:8080/"));
    }
}
