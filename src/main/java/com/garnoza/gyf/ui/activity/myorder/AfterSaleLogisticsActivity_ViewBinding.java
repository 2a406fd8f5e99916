/*
 * Connects AfterSaleLogisticsActivity's annotated fields and click handler to its layout through
 * ButterKnife's helpers. The one-argument constructor searches the window's decor view. The other
 * constructor looks up each view by id, fails at once if a required view is missing, and sends
 * clicks on the back and submit views through debouncing listeners to onViewClicked. unbind
 * reverses this work and may run only once.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class AfterSaleLogisticsActivity_ViewBinding implements Unbinder {
    private AfterSaleLogisticsActivity target;

    /**
     * These two references are kept so unbind can detach their click listeners: the submit text
     * view and the back image.
     */
    private View view2131297545;
    private View view2131296681;

    @UiThread
    public AfterSaleLogisticsActivity_ViewBinding(AfterSaleLogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleLogisticsActivity_ViewBinding(final AfterSaleLogisticsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // The submit view is both a field and a click target, so it is looked up once and used for
        // both.
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        view2131297545 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate submits
        // from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.spCourier = Utils.findRequiredViewAsType(source, R.id.sp_courier, "field 'spCourier'", Spinner.class);
        target.etCourierNo = Utils.findRequiredViewAsType(source, R.id.et_courier_no, "field 'etCourierNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        Context context = source.getContext();

        // The color is resolved through the source view's context, so it follows that context's
        // theme.
        target.textPrimary = ContextCompat.getColor(context, R.color.textPrimary);
    }

    @CallSuper
    @Override
    public void unbind() {
        AfterSaleLogisticsActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.spCourier = null;
        target.etCourierNo = null;

        // Removing the listeners stops these views from holding a path back to the activity.
        view2131297545.setOnClickListener(null);
        view2131297545 = null;
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
    }
}
