/*
 * Binds CouponsUseRulesActivity's title text and attaches a debouncing click listener to the back
 * icon that calls onViewClicked. The back view is kept in a field only so unbind can remove its
 * listener.
 */
package com.garnoza.gyf.ui.activity.coupons;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class CouponsUseRulesActivity_ViewBinding implements Unbinder {
  private CouponsUseRulesActivity target;

  private View viewImgTopBack;

  public CouponsUseRulesActivity_ViewBinding(CouponsUseRulesActivity target) {
    // The decor view is the default lookup root, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsUseRulesActivity_ViewBinding(final CouponsUseRulesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // The back icon is bound for its click only, with no matching activity field.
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
    CouponsUseRulesActivity target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;

    // Removing the listener breaks the reference from the view back to the activity.
    viewImgTopBack.setOnClickListener(null);
    viewImgTopBack = null;
  }
}
