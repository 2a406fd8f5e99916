/*
 * Binds the title field from the given root view and attaches debounced listeners to the back
 * arrow and the help row. Each listener forwards the clicked view, so onViewClicked(View) can tell
 * them apart by id. The one-argument constructor takes the window's decor view as root. unbind()
 * is single-use: it nulls target first, and a second call throws.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * Binds the title, and sends the clicks of the back arrow and the help row to onViewClicked(View).
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View imgTopBackView;
  /**
   * Kept only so unbind() can detach its listener.
   */
  private View rlProblemView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing rl_problem id throws here, at bind time.
    view = Utils.findRequiredView(source, R.id.rl_problem, "method 'onViewClicked'");
    rlProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;

    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
    // Removing the listener drops its capture of target.
    rlProblemView.setOnClickListener(null);
    rlProblemView = null;
  }
}
