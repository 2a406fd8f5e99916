/*
 * Connects OrderDetailsActivity to its layout, filling its order detail view fields by id and
 * routing two clicks into the activity. The order_left_tv view and the back arrow both call
 * onViewClicked(View) with the clicked view. Each one is held in a view2131… field so unbind can
 * remove its listener. Every field filled in the constructor is set back to null in unbind, before
 * the listeners are detached.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 订单详情
 */

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    /**
     * Holds order_left_tv so unbind can remove its listener.
     */
    private View view2131296931;
    /**
     * Holds the back arrow, which has no field in the activity, so unbind can still reach it.
     */
    private View view2131296681;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Searches the whole window for the ids, so every id below must be in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view has another class, so removing a
        // view from the layout breaks construction here.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
        target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
        target.tvAdderssDetails = Utils.findRequiredViewAsType(source, R.id.tv_adderss_details, "field 'tvAdderssDetails'", TextView.class);
        target.orderDetailsRv = Utils.findRequiredViewAsType(source, R.id.order_details_rv, "field 'orderDetailsRv'", RecyclerView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creation_time, "field 'tvOrderCreationTime'", TextView.class);
        target.orderDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.order_details_type_tv, "field 'orderDetailsTypeTv'", TextView.class);
        target.orderDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.order_details_time_tv, "field 'orderDetailsTimeTv'", TextView.class);
        // Typed as ScrollView; the layout's sv_order must stay a ScrollView or this cast fails.
        target.svOrder = Utils.findRequiredViewAsType(source, R.id.sv_order, "field 'svOrder'", ScrollView.class);
        target.orderTotalpriceTv = Utils.findRequiredViewAsType(source, R.id.order_totalprice_tv, "field 'orderTotalpriceTv'", TextView.class);
        // Found as a plain View so one reference serves both the typed field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.order_left_tv, "field 'orderLeftTv' and method 'onViewClicked'");
        target.orderLeftTv = Utils.castView(view, R.id.order_left_tv, "field 'orderLeftTv'", TextView.class);
        view2131296931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the view so the activity can switch on its id, because the back arrow
                // reaches the same method.
                target.onViewClicked(p0);
            }
        });
        // orderRightTv is only bound as a field; this class attaches no listener to it.
        target.orderRightTv = Utils.findRequiredViewAsType(source, R.id.order_right_tv, "field 'orderRightTv'", TextView.class);
        target.tvNeedToPay = Utils.findRequiredViewAsType(source, R.id.tv_need_to_pay, "field 'tvNeedToPay'", TextView.class);
        target.llOrderDetailsBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_details_bottom, "field 'llOrderDetailsBottom'", LinearLayout.class);
        target.llNeedToPay = Utils.findRequiredViewAsType(source, R.id.ll_need_to_pay, "field 'llNeedToPay'", LinearLayout.class);
        target.rlOrderUser = Utils.findRequiredViewAsType(source, R.id.rl_order_user, "field 'rlOrderUser'", RelativeLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_distribution_type, "field 'tvDistributionType'", TextView.class);
        // The id name order_ticket_tv differs in word order from the field tvOrderTicket, so
        // search by id when changing the layout.
        target.tvOrderTicket = Utils.findRequiredViewAsType(source, R.id.order_ticket_tv, "field 'tvOrderTicket'", TextView.class);
        target.orderFreighttypeTv = Utils.findRequiredViewAsType(source, R.id.order_freighttype_tv, "field 'orderFreighttypeTv'", TextView.class);
        target.orderFreightpriceTv = Utils.findRequiredViewAsType(source, R.id.order_freightprice_tv, "field 'orderFreightpriceTv'", TextView.class);
        target.tvNeedToPayType = Utils.findRequiredViewAsType(source, R.id.tv_need_to_pay_type, "field 'tvNeedToPayType'", TextView.class);
        target.llIsPay = Utils.findRequiredViewAsType(source, R.id.ll_is_pay, "field 'llIsPay'", LinearLayout.class);
        target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // llPsfs and llYf are filled with the same lookup as the others and are nulled with them
        // in unbind.
        target.llPsfs = Utils.findRequiredViewAsType(source, R.id.ll_psfs,"field 'llPsfs'",LinearLayout.class);
        target.llYf=Utils.findRequiredViewAsType(source,R.id.ll_yf,"field 'llYf'",LinearLayout.class);
        // Bound only as a click source; the activity keeps no field for the back arrow.
        view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same handler as order_left_tv; the id of p0 selects the back branch.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views.
        target.tvTopTitle = null;
        target.tvConsigneeName = null;
        target.tvConsigneePhone = null;
        target.tvAdderssDetails = null;
        target.orderDetailsRv = null;
        target.tvOrderNumber = null;
        target.tvOrderCreationTime = null;
        target.orderDetailsTypeTv = null;
        target.orderDetailsTimeTv = null;
        target.svOrder = null;
        target.orderTotalpriceTv = null;
        target.orderLeftTv = null;
        target.orderRightTv = null;
        target.tvNeedToPay = null;
        target.llOrderDetailsBottom = null;
        target.llNeedToPay = null;
        target.rlOrderUser = null;
        target.tvShopName = null;
        target.tvPayTime = null;
        target.tvDistributionType = null;
        target.tvOrderTicket = null;
        target.orderFreighttypeTv = null;
        target.orderFreightpriceTv = null;
        target.tvNeedToPayType = null;
        target.llIsPay = null;
        target.llShopName = null;
        target.tvState = null;
        target.llPsfs=null;
        target.llYf=null;
        // Detaching the listeners releases the anonymous classes that captured the final target.
        view2131296931.setOnClickListener(null);
        view2131296931 = null;
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
    }
}
