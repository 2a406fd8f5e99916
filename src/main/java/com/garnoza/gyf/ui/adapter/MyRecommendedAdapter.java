/*
 * Shows recommended clients as a table whose first row is a header. Every row uses the same
 * layout. getItemCount adds one to allList's size for the header, and onBindViewHolder writes
 * fixed column titles at position 0 and shifts later positions down by one to read allList.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.ClientRecommendBean;

public class MyRecommendedAdapter extends RVBaseAdapter<ClientRecommendBean.DataBean.RecommendClientListBean> {
    public MyRecommendedAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.adapter_my_recommended, parent, false);
        ScreenAdapterTools.getInstance().loadView(v);
        return new MyRecommendedAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyRecommendedAdapterViewHolder vh = (MyRecommendedAdapterViewHolder) holder;
        // Position 0 is the header row, with the titles "ID", nickname ("昵称") and join time
        // ("加入时间").
        if (position == 0) {
            vh.recommendedIdTv.setText("ID");
            vh.recommendedNameTv.setText("昵称");
            vh.recommendedTimeTv.setText("加入时间");
        } else {
            // Example: with three clients getItemCount returns 4, and position 3 reads allList
            // index 2, which is the last client.
            ClientRecommendBean.DataBean.RecommendClientListBean bean = allList.get(position - 1);
            vh.recommendedIdTv.setText(bean.getId());
            vh.recommendedNameTv.setText(bean.getName());
            vh.recommendedTimeTv.setText(bean.getRecommendationTime());
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the header, so even an empty list shows one row with the column titles.
        return allList.size() + 1;
    }

    static class MyRecommendedAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView recommendedNameTv;
        TextView recommendedIdTv;
        TextView recommendedTimeTv;
        MyRecommendedAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
