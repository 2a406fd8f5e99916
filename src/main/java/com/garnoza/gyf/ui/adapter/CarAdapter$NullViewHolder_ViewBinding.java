/*
 * Fills the single layout field of a CarAdapter.NullViewHolder from its row view and nulls it
 * again on unbind; unbinding twice throws.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class CarAdapter$NullViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.NullViewHolder target;

  @UiThread
  public CarAdapter$NullViewHolder_ViewBinding(CarAdapter.NullViewHolder target, View source) {
    this.target = target;

    // Fails at once if the empty-cart layout has no null_ll LinearLayout.
    target.nullLL = Utils.findRequiredViewAsType(source, R.id.null_ll, "field 'nullLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.NullViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nullLL = null;
  }
}
