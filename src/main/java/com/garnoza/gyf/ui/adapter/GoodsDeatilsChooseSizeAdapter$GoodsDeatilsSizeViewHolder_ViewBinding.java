/*
 * Connects the label view of a size option row to the goodsDetailsPopwindowChooseSizeTv field of
 * GoodsDeatilsChooseSizeAdapter.GoodsDeatilsSizeViewHolder, and clears it in unbind. The view is
 * looked up under goods_details_popwindow_choose_color_tv, the same id the holder's @BindView
 * names.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class GoodsDeatilsChooseSizeAdapter$GoodsDeatilsSizeViewHolder_ViewBinding implements Unbinder {
  private GoodsDeatilsChooseSizeAdapter.GoodsDeatilsSizeViewHolder target;

  @UiThread
  public GoodsDeatilsChooseSizeAdapter$GoodsDeatilsSizeViewHolder_ViewBinding(GoodsDeatilsChooseSizeAdapter.GoodsDeatilsSizeViewHolder target,
      View source) {
    this.target = target;

    // Throws when the holder is created if the row has no TextView under this id.
    target.goodsDetailsPopwindowChooseSizeTv = Utils.findRequiredViewAsType(source, R.id.goods_details_popwindow_choose_color_tv, "field 'goodsDetailsPopwindowChooseSizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDeatilsChooseSizeAdapter.GoodsDeatilsSizeViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsDetailsPopwindowChooseSizeTv = null;
  }
}
