/*
 * Shows a list of plain strings, one per row, each in a single TextView. onCreateViewHolder
 * inflates the row and builds a holder whose constructor binds the text view through ButterKnife.
 * onBindViewHolder then takes the item at that position from the inherited allList and writes it
 * into that view.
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

public class SearchRecorAdapter extends RVBaseAdapter {

    public SearchRecorAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row correct layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_recor,
                parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The adapter is raw-typed, so every element of allList must be a String, or this cast
        // throws ClassCastException.
        myViewHolder.searchRecorTv.setText((String) allList.get(position));
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.search_recor_tv)
        TextView searchRecorTv;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
