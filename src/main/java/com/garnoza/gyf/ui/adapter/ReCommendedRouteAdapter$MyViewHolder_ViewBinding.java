/*
 * Attaches a ReCommendedRouteAdapter.MyViewHolder to its row by finding the cover image, title,
 * time and clickable container in the source view. unbind nulls those four references and rejects
 * a second call.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ReCommendedRouteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReCommendedRouteAdapter.MyViewHolder target;

  @UiThread
  public ReCommendedRouteAdapter$MyViewHolder_ViewBinding(ReCommendedRouteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, so the adapter_route
    // layout has to keep these ids and widget types.
    target.imgItemBg = Utils.findRequiredViewAsType(source, R.id.img_item_bg, "field 'imgItemBg'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReCommendedRouteAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemBg = null;
    target.tvItemTitle = null;
    target.tvItemTime = null;
    target.item = null;
  }
}
