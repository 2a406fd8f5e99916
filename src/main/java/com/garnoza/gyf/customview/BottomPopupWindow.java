/*
 * Builds the choice rows from the list once, when the window is made, and after that only reacts
 * to taps. Showing it through showAtLocation first dims the activity's window to half brightness.
 * Nothing here brightens it again, so the listener set with setPopupOnDismissListener must do
 * that.
 */
package com.garnoza.gyf.customview;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnoza.gyf.R;

import java.util.List;

/**
 * Choices that rise from the bottom of the screen, with "取消" under them; the screen behind is
 * dimmed while they show (a PopupDismissListener brightens it again). A tap on a choice tells its
 * index to the ClickCallBack.
 */
public class BottomPopupWindow extends PopupWindow {
    private final Activity activity;

    /** highlight is the index of the choice shown in the accent colour. */
    public BottomPopupWindow(Activity activity, final ClickCallBack clickCallBack, List<String> items, int highlight) {
        // Being focusable lets the window take the Back key. It spans the screen's width and is as
        // tall as its rows.
        super(LayoutInflater.from(activity).inflate(R.layout.bottom_popup_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        LinearLayout choices = getContentView().findViewById(R.id.bottom_popup_items);
        for (int i = 0; i < items.size(); i++) {
            // Inflating with the list as parent but without attaching keeps the row's layout
            // params; addView below attaches the row.
            TextView choice = (TextView) LayoutInflater.from(activity).inflate(R.layout.bottom_popup_item, choices, false);
            choice.setText(items.get(i));
            // Only the choice at index highlight gets the accent colour: with highlight 1 the
            // second choice is tinted, and with -1 none is.
            choice.setTextColor(ContextCompat.getColor(activity, i == highlight ? R.color.color_3ac0be : R.color.textHomeTitle));
            // The listener needs a copy that does not change, because i keeps changing in the
            // loop.
            final int index = i;
            choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap does not dismiss the window; the callback must do that if the window
                    // should close.
                    clickCallBack.onClickCallBack(index);
                }
            });
            choices.addView(choice);
        }
        getContentView().findViewById(R.id.bottom_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dim(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setPopupOnDismissListener(PopupDismissListener listener) {
        setOnDismissListener(listener);
    }

    /** Sets how bright activity's window shows, from 0 to 1. */
    static void dim(Activity activity, float alpha) {
        // alpha covers the whole window, so 0.5f dims everything behind the popup and 1f restores
        // it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public interface ClickCallBack {
        void onClickCallBack(int index);
    }
}
