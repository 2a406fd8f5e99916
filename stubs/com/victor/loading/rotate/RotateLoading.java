/*
 * Stand-in for RotateLoading (com.victor.loading.rotate; not served by any registry), a spinning
 * loading ring. A renderer is not rebuilt: it is a plain view that shows while loading.
 */
package com.victor.loading.rotate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
