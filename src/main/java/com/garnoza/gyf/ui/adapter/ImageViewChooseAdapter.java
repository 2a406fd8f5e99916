/*
 * Shows up to three chosen images followed by an add tile, with a delete button on each image that
 * removes it from allList. getItemCount decides how many cells exist. onBindViewHolder treats any
 * position at or past the list size as the add tile.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;

public class ImageViewChooseAdapter extends RVBaseAdapter {

    public ImageViewChooseAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_imageview_choose, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ImageViewChooseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ImageViewChooseViewHolder viewHolder = (ImageViewChooseViewHolder) holder;
        // Reset to visible first because a recycled holder may last have been the add tile, which
        // hides the button.
        viewHolder.ivDelete.setVisibility(View.VISIBLE);
        if (allList.size() > position) {
            // Each item is loaded by its string form through the application context, so the
            // request is not tied to the activity's lifecycle.
            Glide.with(activity.getApplicationContext())
                    .load(allList.get(position).toString())
                    .transform(new CenterCrop(activity))
                    .error(R.drawable.default_icon)
                    .into(viewHolder.ivPicture);

            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position was captured at bind time. The full refresh after removal
                    // rebinds every cell, so later listeners hold current indexes.
                    allList.remove(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            });

        } else {
            Glide.with(activity.getApplicationContext())
                    .load(R.mipmap.add_img)
                    .error(R.drawable.default_icon)
                    .into(viewHolder.ivPicture);
            viewHolder.ivDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // With 1 or 2 images, the count is the list size plus one add tile; for example, 2 images
        // give 3 cells. Exactly 3 images give 3 cells with no add tile. Zero images, or more than
        // 3, give a single cell.
        if (allList.size() > 0 && allList.size()<3) {
            return allList.size() + 1;
        } else if (allList.size() == 3) {
            return allList.size();
        } else {
            return 1;
        }
    }

    static
    class ImageViewChooseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ImageViewChooseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
