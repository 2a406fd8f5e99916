/*
 * Supplies the rows of a RecyclerView of goods, each built from the adapter_goods_item layout.
 * onCreateViewHolder inflates a row and wraps it in a GoodsViewHolder whose fields ButterKnife
 * fills. onBindViewHolder first defers to the base adapter, then makes the whole row open
 * GoodsDetailsActivity. The item count comes from allList and the context from activity, both
 * inherited from RVBaseAdapter.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;

public class GoodsAdapter extends RVBaseAdapter {


    public GoodsAdapter(BaseActivity activity) {
        super(activity);
    }

    //创建 ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item, viewGroup, false);
        // Hands the row to ScreenAdapterTools before the holder captures its views.
        ScreenAdapterTools.getInstance().loadView(view);
        return new GoodsViewHolder(view);
    }

    //获得数量
    @Override
    public int getItemCount() {
        // RecyclerView reads this only after a notify call, so changes to allList show up only
        // once the adapter is notified.
        return allList.size();
    }


    //给ViewHolder赋值
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        super.onBindViewHolder(viewHolder, position);

        // Each rebind of a recycled row replaces its earlier listener. The Intent carries no
        // extras, so nothing about the tapped row is passed along.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, GoodsDetailsActivity.class));
            }
        });

    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_goods_name)
        TextView homeGoodsName;
        @BindView(R.id.goods_head_iv)
        ImageView goodsHeadIv;
        @BindView(R.id.add_car)
        TextView addCar;
        @BindView(R.id.home_goods_type1)
        TextView homeGoodsType1;
        @BindView(R.id.home_goods_type2)
        TextView homeGoodsType2;
        @BindView(R.id.home_goods_price)
        TextView homeGoodsPrice;
        @BindView(R.id.home_goods_count)
        TextView homeGoodsCount;
        @BindView(R.id.home_goods_comment)
        TextView homeGoodsComment;
        @BindView(R.id.home_goods_shop)
        TextView homeGoodsShop;
        @BindView(R.id.content_goodsdetail)
        LinearLayout contentGoodsdetail;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by constructing GoodsAdapter$GoodsViewHolder_ViewBinding.
            // The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
