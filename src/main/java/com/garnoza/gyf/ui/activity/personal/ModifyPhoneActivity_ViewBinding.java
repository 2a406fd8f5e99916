/*
 * Connects ModifyPhoneActivity's title, phone and code inputs, and its send-code, commit and back
 * controls, to the views in the activity's layout. All three clicks go to the activity's
 * onViewClicked(View). The constructor looks up each view by id in the source view and stores a
 * typed reference in the activity's fields. It also keeps the clickable views locally so unbind
 * can detach their listeners. unbind may run only once per binding, because a second call finds
 * the target cleared and throws.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View tvSendCodeView;

  private View tvCommitDataView;

  private View imgTopBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The description string only feeds the exception ButterKnife throws when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a double tap does not send the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_data, "field 'tvCommitData' and method 'onViewClicked'");
    target.tvCommitData = Utils.castView(view, R.id.tv_commit_data, "field 'tvCommitData'", TextView.class);
    tvCommitDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets a listener but no field on the activity, so only this local reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvCommitData = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // target.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvCommitDataView.setOnClickListener(null);
    tvCommitDataView = null;
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
  }
}
