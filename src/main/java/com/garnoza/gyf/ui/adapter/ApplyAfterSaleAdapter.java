/*
 * Shows the goods of an order for an after-sale request. Each row has a select toggle stored in
 * the bean's `type` flag and a quantity stepper limited to between 1 and the purchased amount.
 * After every toggle or quantity change it counts the goods whose flag is false and passes that
 * count to `applyAfterSaleActivity.setPrice`. That activity must be set through
 * `setApplyAfterSaleActivity` before any row is clicked.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.OrderByStateBean;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.activity.myorder.ApplyAfterSaleActivity;
import com.garnoza.gyf.utils.GlideUtils;

public class ApplyAfterSaleAdapter extends RVBaseAdapter {
    /**
     * Screen notified after each selection or quantity change. It is null until the setter is
     * called.
     */
    private ApplyAfterSaleActivity applyAfterSaleActivity;

    public ApplyAfterSaleAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_apply_after_sale, parent, false);//这里加载具体的布局
        ScreenAdapterTools.getInstance().loadView(view);
        return new ApplyAfterSaleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ApplyAfterSaleViewHolder applyAfterSaleViewHolder = (ApplyAfterSaleViewHolder) holder;
        OrderByStateBean.DataBean.GoodsBean goodsBean = (OrderByStateBean.DataBean.GoodsBean) allList.get(position);
        applyAfterSaleViewHolder.carChildCb.setBackgroundResource(R.drawable.car);
        GlideUtils.setImage(applyAfterSaleViewHolder.carGroupIv, goodsBean.getSmall_pic(), 15);
        applyAfterSaleViewHolder.carGroupNameTv.setText(goodsBean.getGoods_name());
        applyAfterSaleViewHolder.carGroupSizeTv.setText(goodsBean.getAttr1());
        applyAfterSaleViewHolder.carGroupModelTv.setText(goodsBean.getAttr2());
        applyAfterSaleViewHolder.carPriceTv.setText("¥" + goodsBean.getUnit_price());
        // An `amounttype` of 0 means no quantity has been chosen yet, so the purchased `amount` is
        // shown. For example, amount 3 shows "3", and after one minus tap `amounttype` becomes 2
        // and "2" is shown.
        if (goodsBean.getAmounttype() == 0) {
            applyAfterSaleViewHolder.carCommodityShowNumTv.setText("" + goodsBean.getAmount());

        } else {
            applyAfterSaleViewHolder.carCommodityShowNumTv.setText("" + goodsBean.getAmounttype());

        }
        if (goodsBean.isType()) {
            applyAfterSaleViewHolder.carChildCb.setBackgroundResource(R.drawable.car_selector_bg);

        } else {
            applyAfterSaleViewHolder.carChildCb.setBackgroundResource(R.drawable.car);

        }
        applyAfterSaleViewHolder.llCarChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the selection flag of this row's bean.
                if (goodsBean.isType()) {
                    goodsBean.setType(false);

                } else {
                    goodsBean.setType(true);

                }
                // Counts every item left unselected, not just this row, so the activity always
                // receives a total for the whole list.
                int unselectedCount = 0;
                for (int i = 0; i < allList.size(); i++) {
                    if (!((OrderByStateBean.DataBean.GoodsBean) allList.get(i)).isType()) {
                        unselectedCount += 1;
                    }
                }
                applyAfterSaleActivity.setPrice(unselectedCount);

                // Rebinds only this row so its check background follows the new flag.
                notifyItemChanged(position, "111");
            }
        });
        applyAfterSaleViewHolder.carSubTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current quantity is read back from the displayed text, so the text and
                // `amounttype` must stay in step.
                int num = Integer.parseInt(applyAfterSaleViewHolder.carCommodityShowNumTv.getText().toString());
                // The quantity never drops below 1; at 1 a toast is shown and nothing changes.
                if (num == 1) {
                    ToastUtil.showShortToast(activity, "商品不能再减少了哦");
                    return;
                }
                goodsBean.setAmounttype(num - 1);
                int unselectedCount = 0;
                for (int i = 0; i < allList.size(); i++) {
                    if (!((OrderByStateBean.DataBean.GoodsBean) allList.get(i)).isType()) {
                        unselectedCount += 1;
                    }
                }
                applyAfterSaleActivity.setPrice(unselectedCount);
                // The text is updated directly instead of rebinding the row.
                applyAfterSaleViewHolder.carCommodityShowNumTv.setText("" + (num - 1));

            }
        });
        applyAfterSaleViewHolder.carAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.parseInt(applyAfterSaleViewHolder.carCommodityShowNumTv.getText().toString());
                // The quantity cannot exceed the purchased amount. With amount 2 and 2 shown, a
                // plus tap only shows the toast.
                if (num >= goodsBean.getAmount()) {
                    ToastUtil.showShortToast(activity, "退货数量不能大于购买数量");
                    return;
                }
                goodsBean.setAmounttype(num + 1);

                int unselectedCount = 0;
                for (int i = 0; i < allList.size(); i++) {
                    if (!((OrderByStateBean.DataBean.GoodsBean) allList.get(i)).isType()) {
                        unselectedCount += 1;
                    }
                }
                applyAfterSaleActivity.setPrice(unselectedCount);
                applyAfterSaleViewHolder.carCommodityShowNumTv.setText("" + (num + 1));

            }
        });

    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    public void setApplyAfterSaleActivity(ApplyAfterSaleActivity applyAfterSaleActivity) {
        this.applyAfterSaleActivity = applyAfterSaleActivity;
    }

    /**
     * Inner, not static, so it is tied to the adapter instance. Its views are filled by
     * `ButterKnife.bind` in the constructor.
     */
    class ApplyAfterSaleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_child_cb)
        ImageView carChildCb;
        @BindView(R.id.car_group_iv)
        ImageView carGroupIv;
        @BindView(R.id.car_group_name_tv)
        TextView carGroupNameTv;
        @BindView(R.id.car_group_size_tv)
        TextView carGroupSizeTv;
        @BindView(R.id.car_group_model_tv)
        TextView carGroupModelTv;
        @BindView(R.id.car_price_tv)
        TextView carPriceTv;
        @BindView(R.id.car_sub_tv)
        TextView carSubTv;
        @BindView(R.id.car_commodity_show_num_tv)
        TextView carCommodityShowNumTv;
        @BindView(R.id.car_add_tv)
        TextView carAddTv;
        @BindView(R.id.cae_edit_ll)
        LinearLayout caeEditLl;
        @BindView(R.id.ll_car_child)
        LinearLayout llCarChild;

        public ApplyAfterSaleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
