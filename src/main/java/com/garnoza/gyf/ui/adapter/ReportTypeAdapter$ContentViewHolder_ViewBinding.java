/*
 * Connects a ReportTypeAdapter.ContentViewHolder to its row by looking up the selection icon, the
 * type name and the clickable container. unbind clears the three references and throws if the
 * bindings were already cleared.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ReportTypeAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ReportTypeAdapter.ContentViewHolder target;

  @UiThread
  public ReportTypeAdapter$ContentViewHolder_ViewBinding(ReportTypeAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, so
    // item_report_type must supply all three.
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.layItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChoose = null;
    target.tvTypeName = null;
    target.layItem = null;
  }
}
