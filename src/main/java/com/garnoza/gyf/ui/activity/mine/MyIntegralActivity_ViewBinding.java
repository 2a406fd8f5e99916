/*
 * Binds the points screen's list and balance text to MyIntegralActivity's fields, and sends clicks
 * on the back button and the rules row to its onViewClicked. A missing id fails with an exception
 * naming the field. unbind clears the fields and both listeners, and may run only once.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View imgTopBackView;
  private View integralRulesLlView;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.integralRv = Utils.findRequiredViewAsType(source, R.id.integral_rv, "field 'integralRv'", RecyclerView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    // Neither clicked view has a field on the activity, so each is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_rules_ll, "method 'onViewClicked'");
    integralRulesLlView = view;
    // Debouncing stops a quick double tap from opening the rules screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second unbind throws rather than acting on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralRv = null;
    target.tvMyIntegral = null;

    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
    integralRulesLlView.setOnClickListener(null);
    integralRulesLlView = null;
  }
}
