/*
 * Fills IntegralRulesActivity's title field from the given root view and attaches a debounced
 * listener to the back arrow. The one-argument form takes the window's decor view as root, so the
 * content view must already be set. unbind() clears both and throws if called a second time.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * Binds the title and sends the back button's clicks to onViewClicked().
 */
public class IntegralRulesActivity_ViewBinding implements Unbinder {
  private IntegralRulesActivity target;

  private View imgTopBackView;

  public IntegralRulesActivity_ViewBinding(IntegralRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralRulesActivity_ViewBinding(final IntegralRulesActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // The back arrow is a click target only, so just the view is kept, for unbind().
    imgTopBackView = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since the target's onViewClicked() takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
  }
}
