/*
 * Looks up ComplaintActivity's title, complaint-type spinner and content field in the given root
 * view and writes them into the activity's fields. It then hooks the two click targets, each
 * forwarding the clicked view so onViewClicked(View) can tell them apart by id. The one-argument
 * constructor uses the window's decor view as that root, so it must run after the content view is
 * set. unbind() reverses both steps and can run only once.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * Binds ComplaintActivity's fields, and sends the clicks of the back arrow and the submit button
 * to onViewClicked(View).
 */
public class ComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which nulls it; a second unbind() then finds null here and throws.
   */
  private ComplaintActivity target;

  /**
   * Kept only so unbind() can remove the listener set on the back arrow.
   */
  private View imgTopBackView;
  private View tvCommitDataView;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.spComplaintType = Utils.findRequiredViewAsType(source, R.id.sp_complaint_type, "field 'spComplaintType'", Spinner.class);
    target.etComplaintContent = Utils.findRequiredViewAsType(source, R.id.et_complaint_content, "field 'etComplaintContent'", EditText.class);
    // findRequiredView throws if the layout has no view with this id, so a renamed id fails when
    // binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_data, "method 'onViewClicked'");
    tvCommitDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.spComplaintType = null;
    target.etComplaintContent = null;

    // Removing each listener drops the anonymous class, which captures target, before the view
    // reference itself is dropped.
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
    tvCommitDataView.setOnClickListener(null);
    tvCommitDataView = null;
  }
}
