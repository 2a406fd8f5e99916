/*
 * Binds ApplyAfterSaleActivity's eight view fields and three click targets through ButterKnife's
 * helpers. Each field is found by id in the source view and cast, with an exception naming the
 * field if the view is missing or has the wrong type. The back image, the select-all row and the
 * submit view each get a debouncing listener that forwards to onViewClicked, whose switch tells
 * them apart by view id. unbind nulls the fields, removes the listeners and refuses a second call.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
    private ApplyAfterSaleActivity target;

    /**
     * Kept for unbind, in order: the back image, the select-all row and the submit view.
     */
    private View view2131296681;
    private View view2131296757;
    private View view2131296311;

    @UiThread
    public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
        // With no explicit source, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.carAllCb = Utils.findRequiredViewAsType(source, R.id.car_all_cb, "field 'carAllCb'", ImageView.class);
        target.allSelector = Utils.findRequiredViewAsType(source, R.id.all_selector, "field 'allSelector'", TextView.class);
        target.carCombinedTv = Utils.findRequiredViewAsType(source, R.id.car_combined_tv, "field 'carCombinedTv'", TextView.class);
        target.carTotalTv = Utils.findRequiredViewAsType(source, R.id.car_total_tv, "field 'carTotalTv'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.carBottomRl = Utils.findRequiredViewAsType(source, R.id.car_bottom_rl, "field 'carBottomRl'", LinearLayout.class);
        target.rvApplyAfterSale = Utils.findRequiredViewAsType(source, R.id.rv_apply_after_sale, "field 'rvApplyAfterSale'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
        view2131296681 = view;
        // Debouncing ignores rapid repeat taps, so a quick double tap on back calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole select-all row takes the click, not only the icon inside it that is bound as
        // carAllCb.
        view = Utils.findRequiredView(source, R.id.ll_car_all, "method 'onViewClicked'");
        view2131296757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit view opens the next step only when at least one item is chosen; that check
        // lives in onViewClicked.
        view = Utils.findRequiredView(source, R.id.apple_after_sale_tv, "method 'onViewClicked'");
        view2131296311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplyAfterSaleActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTitle = null;
        target.carAllCb = null;
        target.allSelector = null;
        target.carCombinedTv = null;
        target.carTotalTv = null;
        target.tvOrderNumber = null;
        target.carBottomRl = null;
        target.rvApplyAfterSale = null;

        // Removing the three listeners drops their references to the activity.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296757.setOnClickListener(null);
        view2131296757 = null;
        view2131296311.setOnClickListener(null);
        view2131296311 = null;
    }
}
