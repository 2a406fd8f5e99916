/*
 * Two device helpers: one asks InputMethodManager to hide the keyboard of a view's window, the
 * other probes the camera by opening it and at once releasing it.
 */
package com.garnoza.gyf.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtil {

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Whether the camera can be opened now (another app may hold it, or the user refused it). */
    public static boolean cameraIsCanUse() {
        try {
            Camera camera = Camera.open();
            // Releasing it straight away leaves the camera free for the caller to open.
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
