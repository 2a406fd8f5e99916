/*
 * Binds the four views of a MyRouteViewHolder, which are the cover image, the title, the time text
 * and the clickable RelativeLayout, from the row's item view. unbind clears them and may run only
 * once.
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

public class ContentAdapter$MyRouteViewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.MyRouteViewHolder target;

  @UiThread
  public ContentAdapter$MyRouteViewHolder_ViewBinding(ContentAdapter.MyRouteViewHolder target,
      View source) {
    this.target = target;

    target.imgItemBg = Utils.findRequiredViewAsType(source, R.id.img_item_bg, "field 'imgItemBg'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    // The whole route row is looked up as a RelativeLayout under R.id.item; a view of a different
    // type fails the cast.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.MyRouteViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemBg = null;
    target.tvItemTitle = null;
    target.tvItemTime = null;
    target.item = null;
  }
}
