/*
 * Lists coupons in a RecyclerView in one of two modes chosen by setChoose. In selection mode it
 * ticks the coupon whose id equals couponsId and shades each coupon by its canUse flag. In plain
 * mode it shades by ccState and marks state 2 with the couponUse image. An empty list shows as a
 * single placeholder row of type -1. The setters only store fields and notify nothing, so a change
 * shows only once rows are bound again.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.CouponsBean;

public class MyCouponAdapter extends RVBaseAdapter<CouponsBean.DataBean> {
    /**
     * Selection-mode flag; false by default, which gives the plain listing.
     */
    private boolean choose = false;
    /**
     * Used as the receiver of equals against each bean id, so it must not be set to null.
     */
    private String couponsId = "";

    public MyCouponAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only -1 from getItemViewType selects the placeholder; any other type, including 0,
        // inflates a coupon row.
        if (viewType == -1) {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(emptyView);
            return new EmptyViewHolder(emptyView);
        }

        View v = LayoutInflater.from(activity).inflate(R.layout.adapter_my_coupon, parent, false);
        ScreenAdapterTools.getInstance().loadView(v);
        return new MyCouponViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyCouponViewHolder) {
            super.onBindViewHolder(holder, position);
            MyCouponViewHolder vh = (MyCouponViewHolder) holder;
            CouponsBean.DataBean bean = allList.get(position);

            // Both overlays are hidden first because holders are recycled; the branches below only
            // switch them back on.
            vh.couponUse.setVisibility(View.GONE);
            vh.ivChoose.setVisibility(View.GONE);
            if (choose) {
                // couponsId is the receiver here, so a null bean id simply does not match.
                if (couponsId.equals(bean.getId())) {
                    vh.ivChoose.setVisibility(View.VISIBLE);
                }

                // In selection mode, canUse "1" gets the normal backgrounds and any other value
                // gets the _no variants.
                if (bean.getCanUse().equals("1")) {
                    vh.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back);
                    vh.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back);
                } else {
                    vh.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back_no);
                    vh.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back_no);
                }

            } else {
                vh.ivChoose.setVisibility(View.GONE);
                // ccState "1" gets the normal backgrounds. "2" also shows couponUse, and any other
                // value gets only the _no backgrounds.
                if (bean.getCcState().equals("1")) {
                    vh.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back);
                    vh.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back);
                } else {
                    if (bean.getCcState().equals("2")) {
                        vh.couponUse.setVisibility(View.VISIBLE);
                    }
                    vh.rlCouponLeft.setBackgroundResource(R.mipmap.coupon_left_back_no);
                    vh.llCouponRight.setBackgroundResource(R.mipmap.coupon_right_back_no);
                }
            }

            vh.couponNameTv.setText(bean.getName());
            // Example: discountMoney 10 and useMoney 100 display "¥10" and "满100可用", meaning
            // usable once the spend reaches 100.
            vh.tvCouponMoney.setText("¥" + bean.getDiscountMoney());
            vh.couponMan.setText("满" + bean.getUseMoney() + "可用");
            vh.tvCouponMoneyTime.setText(bean.getStartFreeTime() + " — " + bean.getEndFreeTime());
            vh.tvCouponType.setText(bean.getTagsName() + "类可用");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports 1 so the placeholder row can appear.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            //如果item数量为0则显示空白提示
            return -1;
        }
        return 0;
    }

    /**
     * Views of one coupon row, assigned through ButterKnife.bind by the matching binding class.
     */
    static class MyCouponViewHolder extends RecyclerView.ViewHolder {

        TextView couponNameTv;
        TextView tvCouponMoney;
        TextView couponMan;
        TextView tvCouponType;
        TextView tvCouponMoneyTime;
        ImageView ivChoose;
        ImageView couponUse;
        RelativeLayout rlCouponLeft;
        LinearLayout llCouponRight;

        MyCouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
