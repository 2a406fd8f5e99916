/*
 * A LinearLayout with no behaviour of its own; its constructor only passes the inflater's context
 * and attributes on.
 */
package com.garnoza.gyf.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The cart entry of a bottom bar: the cart icon with its count.
 */
public class CarLL extends LinearLayout {

    public CarLL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
