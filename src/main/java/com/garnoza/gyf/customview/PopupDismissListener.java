/*
 * Dismiss callback that passes the held context, cast to Activity, and 1f to
 * BottomPopupWindow.dim.
 */
package com.garnoza.gyf.customview;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

/**
 * Brightens the screen (context) again once the popup that dimmed it is gone.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final Context context;

    public PopupDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss() {
        // The context must be an Activity, or dismissal throws ClassCastException.
        BottomPopupWindow.dim((Activity) context, 1f);
    }
}
