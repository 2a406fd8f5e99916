/*
 * Connects MyOrderActivity to its layout. It fills five view fields and sends clicks on the back
 * arrow and the top-right icon to the same onViewClicked(View). For each clickable view it finds a
 * plain View, casts it into the typed field, and keeps it in a view2131… field. It then attaches a
 * debouncing listener that passes the clicked view on. unbind nulls the fields first and then
 * detaches both listeners through the kept references. A second unbind call throws, because the
 * first one clears target.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;

/**
 * 我的订单
 */

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    /**
     * Kept so unbind can remove the back arrow's listener.
     */
    private View view2131296681;
    /**
     * Kept so unbind can remove the top-right icon's listener.
     */
    private View view2131296734;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first so the same reference serves both the typed field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView.
        target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the activity's switch on getId can tell the back
                // arrow from the search icon.
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.orderTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tabLayout, "field 'orderTabLayout'", XTabLayout.class);
        target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'orderViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
        target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
        view2131296734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same handler as the back arrow; the view id inside p0 selects the search branch.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        // A repeated unbind fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTopBack = null;
        target.tvTopTitle = null;
        target.orderTabLayout = null;
        target.orderViewPager = null;
        target.ivTopRight = null;

        // The listeners are removed through the kept references, since the fields above are
        // already null.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
    }
}
