/*
 * Binds AppendAddressActivity's title, save button and four input fields, and routes the save and
 * back taps to its onViewClicked(View). The save button is looked up once and used twice: it is
 * cast into the tvTopRight field and also given the click listener. The view is kept so unbind can
 * detach it. unbind nulls every field and listener so the activity no longer holds the views, and
 * throws if it is called a second time.
 */
package com.garnoza.gyf.ui.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 新增收货地址
 */
public class AppendAddressActivity_ViewBinding implements Unbinder {
  private AppendAddressActivity target;

  private View viewTvTopRight;

  private View viewImgTopBack;

  public AppendAddressActivity_ViewBinding(AppendAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppendAddressActivity_ViewBinding(final AppendAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // The description names both uses, so a missing view reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of looking it up a second time.
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    viewTvTopRight = view;
    // Debouncing drops a tap that arrives before the previous one is handled, so a quick double
    // tap on save sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRecipients = Utils.findRequiredViewAsType(source, R.id.et_recipients, "field 'etRecipients'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    viewImgTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppendAddressActivity target = this.target;
    // Clearing target first makes any further unbind throw instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.etRecipients = null;
    target.etPhone = null;
    target.etArea = null;
    target.etAddress = null;

    viewTvTopRight.setOnClickListener(null);
    viewTvTopRight = null;
    viewImgTopBack.setOnClickListener(null);
    viewImgTopBack = null;
  }
}
