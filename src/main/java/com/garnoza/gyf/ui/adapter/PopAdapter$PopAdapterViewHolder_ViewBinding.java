/*
 * Connects a PopAdapter.PopAdapterViewHolder to its inflated row. The constructor finds the text
 * view and the check-mark image in the source view and resolves two color resources into ints.
 * unbind later clears the view references.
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

public class PopAdapter$PopAdapterViewHolder_ViewBinding implements Unbinder {
  private PopAdapter.PopAdapterViewHolder target;

  @UiThread
  public PopAdapter$PopAdapterViewHolder_ViewBinding(PopAdapter.PopAdapterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, so the
    // layout must contain both ids with these widget types.
    target.tvPopContent = Utils.findRequiredViewAsType(source, R.id.tv_pop_content, "field 'tvPopContent'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);

    Context context = source.getContext();
    target.textPrimary = ContextCompat.getColor(context, R.color.textPrimary);
    target.color_text = ContextCompat.getColor(context, R.color.color_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAdapter.PopAdapterViewHolder target = this.target;
    // A second unbind call fails here because target was already set to null; the two color ints
    // are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopContent = null;
    target.ivChoose = null;
  }
}
