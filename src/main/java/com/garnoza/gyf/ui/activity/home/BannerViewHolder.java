/*
 * Each banner instance owns one PictureHolder, so createView and onBind for a page work on the
 * same holder. Only the entry's image is passed on; the banner entry's other fields are not read
 * here.
 */
package com.garnoza.gyf.ui.activity.home;

import android.content.Context;
import android.view.View;

import com.garnoza.gyf.beans.BannerList;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * A banner page: its picture, shown as the goods screen shows its pictures.
 */
public class BannerViewHolder implements MZViewHolder<BannerList.DataBean> {
    private final GoodsDetailsActivity.PictureHolder picture = new GoodsDetailsActivity.PictureHolder();

    @Override
    public View createView(Context context) {
        return picture.createView(context);
    }

    @Override
    public void onBind(Context context, int position, BannerList.DataBean data) {
        picture.onBind(context, position, data.getImage());
    }
}
