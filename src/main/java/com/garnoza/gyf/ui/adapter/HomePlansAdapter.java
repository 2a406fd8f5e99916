/*
 * Row count and view type follow the same empty-list rule as the other adapters here. An empty
 * allList gives one row of type -1; otherwise there is one row of type TYPE_ITEM per element.
 * Binding only marks each row's view clickable.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;

public class HomePlansAdapter extends RVBaseAdapter {

    private String orderId;

    private String clientId;

    private static final int TYPE_ITEM = 1;

    public HomePlansAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Clickable is set on every bound row, including the empty-list row.
        holder.itemView.setClickable(true);

    }

    /**
     * An empty list still yields one row, matching the -1 type returned below.
     */
    @Override
    public int getItemCount() {
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (allList.size() == 0) return -1;
        return TYPE_ITEM;
    }

    static
    class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
