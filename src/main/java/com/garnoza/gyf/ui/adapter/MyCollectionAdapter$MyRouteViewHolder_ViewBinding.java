/*
 * Binds the four views of a route row (cover image, title, time and the enclosing layout) to the
 * holder by required lookups, and clears them on unbind.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MyCollectionAdapter$MyRouteViewHolder_ViewBinding implements Unbinder {
  private MyCollectionAdapter.MyRouteViewHolder target;

  public MyCollectionAdapter$MyRouteViewHolder_ViewBinding(MyCollectionAdapter.MyRouteViewHolder target,
      View source) {
    this.target = target;

    target.imgItemBg = Utils.findRequiredViewAsType(source, R.id.img_item_bg, "field 'imgItemBg'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectionAdapter.MyRouteViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemBg = null;
    target.tvItemTitle = null;
    target.tvItemTime = null;
    target.item = null;
  }
}
