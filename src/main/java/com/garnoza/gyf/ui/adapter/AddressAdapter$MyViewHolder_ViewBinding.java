/*
 * Binds the eight views of an address row holder to its fields, and clears them again. The
 * constructor looks each view up by id under `source`, casts it to the field's type and stores it
 * in the holder. `unbind` sets the same fields back to null. The holder's fields are usable only
 * between construction and `unbind`, and `unbind` may run only once.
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

public class AddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after `unbind`, which is how a repeated call is
   * detected.
   */
  private AddressAdapter.MyViewHolder target;

  @UiThread
  public AddressAdapter$MyViewHolder_ViewBinding(AddressAdapter.MyViewHolder target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is not found under `source` or the view has
    // another type. The quoted field name is used in that error message.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llAddressEditor = Utils.findRequiredViewAsType(source, R.id.ll_address_editor, "field 'llAddressEditor'", LinearLayout.class);
    target.llAddressDelete = Utils.findRequiredViewAsType(source, R.id.ll_address_delete, "field 'llAddressDelete'", LinearLayout.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.ivDefaultType = Utils.findRequiredViewAsType(source, R.id.iv_default_type, "field 'ivDefaultType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before the fields makes any second `unbind` fail at the check above
    // instead of silently doing nothing.
    this.target = null;

    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAdderss = null;
    target.tvDefault = null;
    target.llAddressEditor = null;
    target.llAddressDelete = null;
    target.llDefault = null;
    target.ivDefaultType = null;
  }
}
