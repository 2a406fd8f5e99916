/*
 * Writes the title, order-number and reason views into AfterSaleCauseActivity from the given root
 * view. It then attaches debounced listeners to the back arrow and the submit text, which forward
 * the clicked view to onViewClicked(View) to be told apart by id. The one-argument form uses the
 * window's decor view as root, so it must follow setting the content view. unbind() nulls the
 * fields and listeners, and throws if called again.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 售后原因
 */
public class AfterSaleCauseActivity_ViewBinding implements Unbinder {
  private AfterSaleCauseActivity target;

  /**
   * Kept only so unbind() can remove its listener.
   */
  private View viewImgTopBack;

  private View viewTvCommitData;

  public AfterSaleCauseActivity_ViewBinding(AfterSaleCauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleCauseActivity_ViewBinding(final AfterSaleCauseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The view with this id must be an EditText, or binding throws here.
    target.etAfterSaleCause = Utils.findRequiredViewAsType(source, R.id.et_after_sale_cause, "field 'etAfterSaleCause'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    viewImgTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing tv_commit_data id throws here, when binding.
    view = Utils.findRequiredView(source, R.id.tv_commit_data, "method 'onViewClicked'");
    viewTvCommitData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleCauseActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvOrderNumber = null;
    target.etAfterSaleCause = null;

    // Each listener is removed before its reference is dropped, since the listeners capture
    // target.
    viewImgTopBack.setOnClickListener(null);
    viewImgTopBack = null;
    viewTvCommitData.setOnClickListener(null);
    viewTvCommitData = null;
  }
}
