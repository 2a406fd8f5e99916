/*
 * Inflates custom_view_popup with no parent as the popup's content, sized to wrap it and
 * focusable.
 */
package com.garnoza.gyf.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garnoza.gyf.R;

/**
 * A small bubble telling that points were credited; a tap outside it closes it.
 */
public class CustomViewPopup extends PopupWindow {

    public CustomViewPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.custom_view_popup, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A PopupWindow without a background is not closed by outside touches on older Android
        // versions; the transparent ColorDrawable(0) gives it one without drawing anything.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
