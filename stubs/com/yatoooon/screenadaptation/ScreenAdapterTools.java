/*
 * Stand-in for ScreenAdapterTools (not served by any registry), which rescales a view's sizes from
 * a design drawn in pixels to the screen. This project's layouts are written in dp, which Android
 * already scales to the screen, so loadView leaves the view as it is.
 */
package com.yatoooon.screenadaptation;

import android.view.View;

public class ScreenAdapterTools {
    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    public void loadView(View view) {
    }
}
