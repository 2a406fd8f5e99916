/*
 * Binds ReportActivity's seven view fields from a source view and sends taps on the back image and
 * the report button to the activity's onViewClicked, which tells them apart by id. unbind reverses
 * the binding once: it nulls the fields and removes both listeners, and a second call throws.
 */
package com.garnoza.gyf.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects that null and throws.
   */
  private ReportActivity target;

  /**
   * This field and the next keep the two views that were given listeners, so unbind can detach
   * them.
   */
  private View view2131296681;

  private View view2131296363;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // The same lookup result is cast into imgTopBack and also given the listener. A missing
    // required view raises an error that names the field.
    view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
    target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.rvReportType = Utils.findRequiredViewAsType(source, R.id.rv_report_type, "field 'rvReportType'", RecyclerView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pictureRv = Utils.findRequiredViewAsType(source, R.id.picture_rv, "field 'pictureRv'", RecyclerView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTopBack = null;
    target.tvTopTitle = null;
    target.rvReportType = null;
    target.edComment = null;
    target.btnReport = null;
    target.pictureRv = null;
    target.llReport = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
