/*
 * Connects a ProblemDetailActivity to its layout: the constructor finds three text views and the
 * back image in the given root and stores them on the activity, and a tap on the back image calls
 * onViewClicked(). unbind() undoes this once, by clearing the fields and the listener.
 */
package com.garnoza.gyf.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * Binds the title, the problem and its answer, and sends the back button's clicks to
 * onViewClicked().
 */
public class ProblemDetailActivity_ViewBinding implements Unbinder {
  private ProblemDetailActivity target;

  private View imgTopBackView;

  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
    // The window's decor view serves as the root, so the activity's content must already hold
    // these ids when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProblemDetailActivity_ViewBinding(final ProblemDetailActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvProblemTitle'", TextView.class);
    target.tvProblemContent = Utils.findRequiredViewAsType(source, R.id.tv_problem_content, "field 'tvProblemContent'", TextView.class);
    // Kept in a field so that unbind() can take its listener off again.
    imgTopBackView = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProblemDetailActivity target = this.target;
    // target is cleared before anything else, so a second unbind() throws here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvProblemTitle = null;
    target.tvProblemContent = null;

    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
  }
}
