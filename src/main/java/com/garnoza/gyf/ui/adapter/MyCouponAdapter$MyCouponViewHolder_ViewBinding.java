/*
 * Fills the nine view fields of a MyCouponAdapter.MyCouponViewHolder from a coupon row view: the
 * texts, two images, and the left and right background containers. The constructor resolves each
 * field by resource ID and expected class, so the coupon layout must contain all nine views with
 * matching types. unbind nulls them and works once; after that the target reference is null and
 * another call throws.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MyCouponAdapter$MyCouponViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it becomes null once unbind has run.
     */
    private MyCouponAdapter.MyCouponViewHolder target;

    public MyCouponAdapter$MyCouponViewHolder_ViewBinding(MyCouponAdapter.MyCouponViewHolder target, View
            source) {
        this.target = target;

        // findRequiredViewAsType fails if the ID is missing or the view has another class, and
        // names the quoted field in the error.
        target.couponNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'couponNameTv'",
                TextView.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'",
                TextView.class);
        target.couponMan = Utils.findRequiredViewAsType(source, R.id.coupon_man, "field 'couponMan'", TextView
                .class);
        target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'",
                TextView.class);
        target.tvCouponMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money_time,
                "field 'tvCouponMoneyTime'",
                TextView.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.couponUse = Utils.findRequiredViewAsType(source, R.id.coupon_use, "field 'couponUse'", ImageView
                .class);
        // In the layout, rlCouponLeft must be a RelativeLayout and llCouponRight a LinearLayout,
        // because the holder declares exactly those types.
        target.rlCouponLeft = Utils.findRequiredViewAsType(source, R.id.rl_coupon_left, "field 'rlCouponLeft'",
                RelativeLayout.class);
        target.llCouponRight = Utils.findRequiredViewAsType(source, R.id.ll_coupon_right, "field 'llCouponRight'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponAdapter.MyCouponViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first, which marks this binding as spent before the fields are
        // nulled.
        this.target = null;

        target.couponNameTv = null;
        target.tvCouponMoney = null;
        target.couponMan = null;
        target.tvCouponType = null;
        target.tvCouponMoneyTime = null;
        target.ivChoose = null;
        target.couponUse = null;
        target.rlCouponLeft = null;
        target.llCouponRight = null;
    }
}
