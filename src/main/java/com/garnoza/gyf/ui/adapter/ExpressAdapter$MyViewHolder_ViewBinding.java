/*
 * Looks up the timeline pieces of an ExpressAdapter row by id, namely the upper line, the dot, the
 * lower line and two text views. It also resolves the color_text resource into the holder's int
 * field. unbind nulls the view fields and can succeed only once.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ExpressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpressAdapter.MyViewHolder target;

  @UiThread
  public ExpressAdapter$MyViewHolder_ViewBinding(ExpressAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The two connector lines are stored as plain Views; only the dot and the texts are
    // type-checked.
    target.viewUp = Utils.findRequiredView(source, R.id.view_up, "field 'viewUp'");
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.viewDown = Utils.findRequiredView(source, R.id.view_down, "field 'viewDown'");
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    Context context = source.getContext();
    // The color is resolved once from the row's context and kept as a plain int, so unbind has
    // nothing to clear for it.
    target.color_text = ContextCompat.getColor(context, R.color.color_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewUp = null;
    target.ivCircle = null;
    target.viewDown = null;
    target.tvContext = null;
    target.tvTime = null;
  }
}
