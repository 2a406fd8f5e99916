/*
 * Lists map categories as icon-and-label cells and highlights the one whose index is held in
 * layoutPosition. The highlighted cell shows its getImage icon with #333333 text, and the others
 * show getImagenormal with #999999. While mapType is "toilet" or "shop", the icon choice is
 * overridden. Tapping an icon clears mapType, moves the highlight, posts a MapAdapterEvent on the
 * default EventBus and redraws. A click on the row view reaches the optional OnItemClickListener,
 * with the position read from the view tag.
 */
package com.garnoza.gyf.ui.adapter;

import android.graphics.Color;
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
import com.garnoza.gyf.beans.MapCategoryBean;
import com.garnoza.gyf.ui.activity.MapAdapterEvent;
import com.garnoza.gyf.ui.activity.map.MapActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private final List<MapCategoryBean> list;
    private final MapActivity activity;
    private String mapType;
    /**
     * Starts at 0, so the first category is highlighted until an icon is tapped.
     */
    private int layoutPosition;

    public MapAdapter(MapActivity activity, List<MapCategoryBean> list, String mapType) {
        this.activity = activity;
        this.list = list;
        this.mapType = mapType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.adapter_map_item,
                parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        view.setOnClickListener(this);
        return new MapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MapViewHolder mapHolder = (MapViewHolder) holder;
        // The position is stored as the tag so the shared onClick can read it back. It is
        // rewritten on every bind because rows are recycled.
        mapHolder.itemView.setTag(position);
        //设置文字
        mapHolder.mapItemText.setText(list.get(position).getCategoryName());

        if (layoutPosition == position) {
            mapHolder.mapItemImg.setImageResource(list.get(mapHolder.getLayoutPosition()).getImage());
            mapHolder.mapItemText.setTextColor(Color.parseColor("#333333"));
        } else {
            mapHolder.mapItemImg.setImageResource(list.get(position).getImagenormal());
            mapHolder.mapItemText.setTextColor(Color.parseColor("#999999"));
        }

        // These branches override the icon chosen above but keep the text colors. With "toilet",
        // only position 9 shows its getImage icon, so even at layoutPosition 0 the first cell
        // shows its normal icon. With "shop", every icon is normal.
        if (mapType.equals("toilet")) {
            if (position == 9) {
                mapHolder.mapItemImg.setImageResource(list.get(mapHolder.getLayoutPosition()).getImage());
            } else {
                mapHolder.mapItemImg.setImageResource(list.get(position).getImagenormal());
            }
        } else if (mapType.equals("shop")) {
            mapHolder.mapItemImg.setImageResource(list.get(position).getImagenormal());
        }


        mapHolder.mapItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mapType is only ever cleared here, so after the first icon tap only
                // layoutPosition decides the icons.
                mapType = "";
                layoutPosition = mapHolder.getLayoutPosition();
                // EventBus subscribers get the new index before the redraw.
                EventBus.getDefault().post(new MapAdapterEvent(layoutPosition));
                notifyDataSetChanged();
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Handles clicks on the row view, which was registered once in onCreateViewHolder. The tag
     * holds the position of the item last bound to that row.
     */
    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }

    public class MapViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.map_item_img)
        ImageView mapItemImg;
        @BindView(R.id.map_item)
        LinearLayout mapItem;
        @BindView(R.id.map_item_text)
        TextView mapItemText;

        public MapViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
