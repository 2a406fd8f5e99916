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
  /** The click-bound views, kept so that unbind() can detach their listener. */
  private View[] clickViews;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    clickViews = new View[]{Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'"),
            Utils.findRequiredView(source, R.id.rl_problem, "method 'onViewClicked'")};
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
