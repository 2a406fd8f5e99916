/*
 * Looks up each view of an address row by its id in the inflated layout and stores it in the
 * matching field of ChooseAddressAdapter's holder, so the adapter's bind step can fill them.
 * unbind later sets those fields back to null, and it can succeed only once.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ChooseAddressAdapter$ChooseAddressViewHolder_ViewBinding implements Unbinder {
  private ChooseAddressAdapter.ChooseAddressViewHolder target;

  @UiThread
  public ChooseAddressAdapter$ChooseAddressViewHolder_ViewBinding(ChooseAddressAdapter.ChooseAddressViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView; the quoted field name only feeds that error message.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // viewAddress is kept as a plain View, so any view type at this id is accepted.
    target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressAdapter.ChooseAddressViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.tvDefault = null;
    target.viewAddress = null;
  }
}
