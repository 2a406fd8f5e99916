/*
 * Lists shop labels as text rows and is typed to String items, so binding needs no cast. Each new
 * row is inflated, handed to ScreenAdapterTools, and wrapped in a holder bound by ButterKnife.
 * Each bind writes the allList entry at that position into the holder's label view.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;

public class ShopDetailsLabelAdapter extends RVBaseAdapter<String> {

    public ShopDetailsLabelAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_details_label_item,
                parent, false);
        // This is done at creation rather than in onBindViewHolder, so each row view is processed
        // once and not on every rebind.
        ScreenAdapterTools.getInstance().loadView(view);
        return new ShopDetailsLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ShopDetailsLabelViewHolder labelViewHolder = (ShopDetailsLabelViewHolder) holder;
        labelViewHolder.shopDetailsLabelItemTv.setText(allList.get(position));//标签
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter instance that
     * created it.
     */
    class ShopDetailsLabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_details_label_item_tv)
        TextView shopDetailsLabelItemTv;

        public ShopDetailsLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
