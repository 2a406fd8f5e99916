/*
 * Shows search suggestions as one text row per String in allList, with no click handling and no
 * placeholder row.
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

public class SearchClueAdapter extends RVBaseAdapter {


    public SearchClueAdapter(BaseActivity activity) {
        super(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses adapter_search_clue, and the view goes through ScreenAdapterTools before
        // the holder is built.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_clue, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new SearchClueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SearchClueViewHolder viewHolder = (SearchClueViewHolder) holder;
        // allList must hold Strings here; any other element type throws ClassCastException.
        String clue = (String) allList.get(position);
        viewHolder.searchRecorTv.setText(clue);
    }

    @Override
    public int getItemCount() {
        // The count matches allList exactly, so an empty list gives an empty view.
        return allList.size();
    }

    static class SearchClueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_recor_tv)
        TextView searchRecorTv;

        public SearchClueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
