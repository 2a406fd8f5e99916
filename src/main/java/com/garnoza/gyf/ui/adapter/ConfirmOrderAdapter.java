package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.ByGoods;
import com.garnoza.gyf.beans.ConfirmHeadBean;
import com.garnoza.gyf.beans.ConfirmOrderBean;

/**
 * Shows an order confirmation list in a RecyclerView from a mixed inherited list: ConfirmHeadBean
 * entries become shop-name header rows, ByGoods.DataBean.GoodsBean entries become product rows,
 * and ConfirmOrderBean entries become per-shop summary rows. getItemViewType picks each row's type
 * from the class of its entry, and getItemCount adds one extra trailing position whenever the list
 * is non-empty. That trailing row is drawn with a view supplied from outside through setFoootView,
 * so it must be set before the list is shown, because onCreateViewHolder wraps it directly instead
 * of inflating a layout.
 */
public class ConfirmOrderAdapter extends RVBaseAdapter {

    private final int HEAD = 1;
    private final int ITEM = 2;
    private final int FOOT = 3;
    private final int HEADITEM = 4;
    private final int FOOTITEM = 5;
    /**
     * Set by setFoootView; every footer holder wraps this same instance.
     */
    private View footView;
    private HeadOnClickListener headOnClickListener;
    /**
     * Holds the last value returned by getItemCount.
     */
    private int count;

    public interface HeadOnClickListener {
        void onClick();
    }


    public void setHeadOnClickListener(HeadOnClickListener headOnClickListener) {
        this.headOnClickListener = headOnClickListener;
    }

    public ConfirmOrderAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == FOOT) {
            // The footer is not inflated; the single supplied view is scaled and wrapped as is.
            ScreenAdapterTools.getInstance().loadView(footView);
            return new ConfirmOrderFootViewHolder(footView);
        } else if (viewType == ITEM) {
            view = inflater.inflate(R.layout.confirm_order_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ConfirmOrderViewHolder(view);
        } else if (viewType == HEADITEM) {
            view = inflater.inflate(R.layout.confirm_order_headitem_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ConfirmOrderHeadItemViewHolder(view);
        } else if (viewType == FOOTITEM) {
            view = inflater.inflate(R.layout.confirm_order_footitem_item, parent, false);
            return new ConfirmOrderFootItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs the base adapter's binding before the type-specific work below.
        super.onBindViewHolder(holder, position);

        if (holder instanceof ConfirmOrderViewHolder) {
            ConfirmOrderViewHolder viewHolder = (ConfirmOrderViewHolder) holder;

            // The footer position never reaches a cast, because its ConfirmOrderFootViewHolder
            // matches none of these branches.
            ByGoods.DataBean.GoodsBean bean = (ByGoods.DataBean.GoodsBean) allList.get(position);

            Glide.with(activity)
                    .load(bean.getSmall_pic())
                    .into(viewHolder.confirmOrderPhotoIv);

            viewHolder.confirmOrderNameTv.setText(bean.getGoods_name());
            // Appending "" forces a String, so setText never gets a bare number it would read as a
            // string resource id.
            viewHolder.confirmOrderModelTv.setText(bean.getAttr1() + "");
            viewHolder.confirmOrderSizeTv.setText(bean.getAttr2());
            viewHolder.confirmOrderPriceTv.setText(bean.getPrice() + "");
            viewHolder.confirmOrderNumTv.setText(bean.getGoods_count()+"");

        } else if (holder instanceof ConfirmOrderHeadItemViewHolder) {
            ConfirmOrderHeadItemViewHolder viewHolder = (ConfirmOrderHeadItemViewHolder) holder;
            ConfirmHeadBean bean = (ConfirmHeadBean) allList.get(position);
            viewHolder.confirmOrderShopNameTv.setText(bean.getShop_name());
        } else if (holder instanceof ConfirmOrderFootItemViewHolder) {
            ConfirmOrderFootItemViewHolder viewHolder = (ConfirmOrderFootItemViewHolder) holder;
            ConfirmOrderBean bean = (ConfirmOrderBean) allList.get(position);
            // The summary price goes into confirmOrderNumberTv with a ¥ prefix, and the count
            // reads 共N件商品; for example a count of 3 shows 共3件商品.
            viewHolder.confirmOrderNumberTv.setText("¥" + bean.getPrice());
            viewHolder.confirmOrderTotalTv.setText("共" + bean.getCount() + "件商品");
        }

    }

    class ConfirmOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.confirm_order_photo_iv)
        ImageView confirmOrderPhotoIv;              //商品ICON
        @BindView(R.id.confirm_order_name_tv)
        TextView confirmOrderNameTv;                //商品名称
        @BindView(R.id.confirm_order_model_tv)
        TextView confirmOrderModelTv;               //商品型号
        @BindView(R.id.confirm_order_size_tv)
        TextView confirmOrderSizeTv;                //商品规格
        @BindView(R.id.confirm_order_price_tv)
        TextView confirmOrderPriceTv;               //商品价格
        @BindView(R.id.confirm_order_num_tv)
        TextView confirmOrderNumTv;                 //商品数量

        public ConfirmOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ConfirmOrderHeadItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.confirm_order_shop_name_tv)
        TextView confirmOrderShopNameTv;                //商铺名称

        public ConfirmOrderHeadItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ConfirmOrderFootItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.confirm_order_subtotal_tv)
        TextView confirmOrderSubtotalTv;            //小计
        @BindView(R.id.confirm_order_number_tv)
        TextView confirmOrderNumberTv;              //合计
        @BindView(R.id.confirm_order_total_tv)
        TextView confirmOrderTotalTv;               //共x件商品

        public ConfirmOrderFootItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private int getContentItemCount() {
        return allList.size();
    }

    /**
     * Must be called before the adapter creates its footer row.
     */
    public void setFoootView(View footView) {
        this.footView = footView;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last entry is the footer: with 5 entries, positions 0 to 4
        // are typed by their class and position 5 is FOOT.
        if (position == getContentItemCount()) {
            return FOOT;
        } else if (allList.get(position) instanceof ConfirmHeadBean) {
            return HEADITEM;
        } else if (allList.get(position) instanceof ByGoods.DataBean.GoodsBean) {
            return ITEM;
        } else if (allList.get(position) instanceof ConfirmOrderBean) {
            return FOOTITEM;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Recomputed on every call: an empty list gives 0 rows, so no footer appears, while 3
        // entries give 4 rows.
        count = allList.size();
        if (count > 0) {
            count++;
        }
        return count;
    }

    /**
     * Wraps the footer view as is and binds no child views.
     */
    class ConfirmOrderFootViewHolder extends RecyclerView.ViewHolder {

        public ConfirmOrderFootViewHolder(View itemView) {
            super(itemView);
        }
    }

}
