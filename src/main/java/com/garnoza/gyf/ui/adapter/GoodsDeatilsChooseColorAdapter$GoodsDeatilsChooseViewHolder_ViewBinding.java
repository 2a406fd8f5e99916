/*
 * Connects the single text view of a color option row to its
 * GoodsDeatilsChooseColorAdapter.GoodsDeatilsChooseViewHolder, and clears it again in unbind. The
 * constructor runs from ButterKnife.bind in the holder's constructor, and unbind may run only
 * once.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class GoodsDeatilsChooseColorAdapter$GoodsDeatilsChooseViewHolder_ViewBinding implements Unbinder {
  private GoodsDeatilsChooseColorAdapter.GoodsDeatilsChooseViewHolder target;

  @UiThread
  public GoodsDeatilsChooseColorAdapter$GoodsDeatilsChooseViewHolder_ViewBinding(GoodsDeatilsChooseColorAdapter.GoodsDeatilsChooseViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView, naming the field in the
    // message.
    target.goodsDetailsPopwindowChooseColorTv = Utils.findRequiredViewAsType(source, R.id.goods_details_popwindow_choose_color_tv, "field 'goodsDetailsPopwindowChooseColorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDeatilsChooseColorAdapter.GoodsDeatilsChooseViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsDetailsPopwindowChooseColorTv = null;
  }
}
