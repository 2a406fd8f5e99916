/*
 * Fills the three text fields of a MyIntegralAdapter.MyIntegralHolder from a points row view by
 * resource ID, and unbind nulls them again. The constructor fails if any of the three views is
 * missing or is not a TextView. unbind may be called only once per binding.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MyIntegralAdapter$MyIntegralHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; null after unbind.
     */
    private MyIntegralAdapter.MyIntegralHolder target;

    public MyIntegralAdapter$MyIntegralHolder_ViewBinding(MyIntegralAdapter.MyIntegralHolder target, View source) {
        this.target = target;

        target.integralTitleTv = Utils.findRequiredViewAsType(source, R.id.integral_title_tv, "field 'integralTitleTv'", TextView
                .class);
        target.integralTimeTv = Utils.findRequiredViewAsType(source, R.id.integral_time_tv, "field 'integralTimeTv'", TextView
                .class);
        target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyIntegralAdapter.MyIntegralHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind throw.
        this.target = null;

        target.integralTitleTv = null;
        target.integralTimeTv = null;
        target.integralTv = null;
    }
}
