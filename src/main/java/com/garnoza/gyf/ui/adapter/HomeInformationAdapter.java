/*
 * Binds the home screen's list of recommended routes, one row per element of the inherited
 * allList, with no placeholder row when the list is empty. Each row shows one image in two image
 * views and the route title. Tapping the content area opens RecommendedRouteDetailActivity with
 * the route bean. Items are stored untyped, so binding casts each one back to
 * RecommendLineList.DataBean.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.ui.activity.home.RecommendedRouteDetailActivity;
import com.garnoza.gyf.utils.GlideUtils;

public class HomeInformationAdapter extends RVBaseAdapter {
    public HomeInformationAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_homeinformation,parent,false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new HomeInformationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every row uses this holder, and every element must be a RecommendLineList.DataBean;
        // anything else makes these casts throw.
        HomeInformationHolder viewHolderItem = (HomeInformationHolder) holder;
        RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) allList.get(position);
        // When GlideUtils treats the index image string as null, the cover image is used instead.
        // Both image views always get the same URL.
        if (GlideUtils.stringIsNull(dataBean.getIndexImg())){
            GlideUtils.setImage(viewHolderItem.homeInformationIv,dataBean.getCoverImage(),20);
            GlideUtils.setImage(viewHolderItem.homeInformationIv1,dataBean.getCoverImage(),20);
        }else {
            GlideUtils.setImage(viewHolderItem.homeInformationIv,dataBean.getIndexImg(),20);
            GlideUtils.setImage(viewHolderItem.homeInformationIv1,dataBean.getIndexImg(),20);

        }

        viewHolderItem.tvInformationName.setText(dataBean.getTitle());
        //item宽度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderItem.rlContent.getLayoutParams();
        // The params fetched above are cast to LinearLayout params, so rlContent must sit inside a
        // LinearLayout. Only the last row gets 40-pixel left and right margins.
        if (position == (allList.size() - 1)){//设置最后一个item距离最右侧距离
            layoutParams.setMargins(40,0,40,0);
        }
        viewHolderItem.rlContent.setLayoutParams(layoutParams);

        viewHolderItem.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean goes in the detail extra, so DataBean must be Serializable or
                // Parcelable. The type extra is the fixed string 4.
                Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                intent.putExtra("detail",dataBean);
                intent.putExtra("type","4");
                activity.startActivity(intent);
            }
        });

    }

    /**
     * An empty list shows no rows at all.
     */
    @Override
    public int getItemCount() {
        return allList.size();
    }

    static
    class HomeInformationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_information_iv)
        ImageView homeInformationIv;
        @BindView(R.id.home_information_iv1)
        ImageView homeInformationIv1;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_information_name)
        TextView tvInformationName;

        public HomeInformationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
