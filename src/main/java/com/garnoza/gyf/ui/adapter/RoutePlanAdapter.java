/*
 * Declares a list adapter whose rows inflate adapter_route_plan into a holder with description and
 * distance text views. getItemCount returns 0, so RecyclerView never asks it to create or bind a
 * row. onBindViewHolder only casts the holder and does not fill the views.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;

public class RoutePlanAdapter extends RVBaseAdapter {


    public RoutePlanAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with parent only for its layout params and is not attached;
        // ButterKnife then fills the holder's fields in its constructor.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route_plan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.route_plan_description)
        TextView routePlanDescription;
        @BindView(R.id.route_plan_distance)
        TextView routePlanDistance;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
