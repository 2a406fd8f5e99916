/*
 * ScrollView that forwards each scroll to one listener; fadeIn installs a listener that tints a
 * toolbar white as a header scrolls off.
 */
package com.garnoza.gyf.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener of every scroll, so a screen can fade its toolbar in as
 * the header scrolls away.
 */
public class TranslucentScrollView extends ScrollView {
    private OnScrollChangedListener onScrollChangedListener;

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds only one listener, so calling fadeIn replaces any listener set here, and the other way
     * round.
     */
    public void setOnScrollChangedListenner(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /** Has toolbar turn from clear to white as header scrolls away. */
    public void fadeIn(final View toolbar, final View header) {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        setOnScrollChangedListenner(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The fraction of the header scrolled past, capped at 1: with a 400 px header, y
                // 100 gives 0.25 and alpha 63, and y 400 or more is opaque. If the header height
                // is 0, y 0 gives NaN and alpha 0, and any larger y gives full alpha.
                float shown = Math.min(y / (float) header.getHeight(), 1);
                toolbar.setBackgroundColor(Color.argb((int) (shown * 255), 255, 255, 255));
            }
        });
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
