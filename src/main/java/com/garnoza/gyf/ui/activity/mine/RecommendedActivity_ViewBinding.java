/*
 * Writes the title and list views into RecommendedActivity from the given root view. It then
 * attaches a debounced listener to the back arrow that calls onViewClicked() without the view. The
 * one-argument form uses the window's decor view, so the content view must already be set.
 * unbind() clears the fields and the listener, and throws on a second call.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * Binds the title and the list, and sends the back button's clicks to onViewClicked().
 */
public class RecommendedActivity_ViewBinding implements Unbinder {
  private RecommendedActivity target;

  private View imgTopBackView;

  public RecommendedActivity_ViewBinding(RecommendedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedActivity_ViewBinding(final RecommendedActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // The view with this id must be a RecyclerView, or binding throws here.
    target.recommendedRv = Utils.findRequiredViewAsType(source, R.id.recommended_rv, "field 'recommendedRv'", RecyclerView.class);
    // The back arrow is a click target only; it is kept so unbind() can detach it.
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
    RecommendedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.recommendedRv = null;

    // Detaching drops the listener, which captures target.
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
  }
}
