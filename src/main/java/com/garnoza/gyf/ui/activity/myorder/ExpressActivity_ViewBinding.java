/*
 * Connects ExpressActivity to its layout by filling four view fields and turning back-arrow clicks
 * into calls to onViewClicked. The back arrow is found as a plain View and kept only in
 * view2131296681. unbind can then remove its listener after nulling the four fields. Calling
 * unbind twice throws, because the first call clears target.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ExpressActivity_ViewBinding implements Unbinder {
    private ExpressActivity target;

    /**
     * The back arrow has no field in the activity, so this reference is the only way unbind can
     * reach it to detach the listener.
     */
    private View view2131296681;

    @UiThread
    public ExpressActivity_ViewBinding(ExpressActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
        this.target = target;

        View view;
        target.rvExpress = Utils.findRequiredViewAsType(source, R.id.rv_express, "field 'rvExpress'", RecyclerView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
        target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
        // Found without a cast, because the view is only used as a click source.
        view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
        view2131296681 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards them to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view p0 is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressActivity target = this.target;
        // The first unbind nulls target, so a repeated call fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExpress = null;
        target.tvTopTitle = null;
        target.tvExpressName = null;
        target.tvExpressNum = null;

        // Removing the listener drops the anonymous class's hold on the final target captured in
        // the constructor.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
    }
}
