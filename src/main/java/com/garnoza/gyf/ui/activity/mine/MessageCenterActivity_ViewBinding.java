/*
 * Binds the message center's header title, right-hand text and list to MessageCenterActivity's
 * fields. Clicks on that right-hand text and on the back button go to its onViewClicked. The
 * constructor looks up each view by id under the given root and fails with an exception naming the
 * field if one is missing. unbind reverses this work and may run only once.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View tvTopRightView;
  private View imgTopBackView;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // tv_top_right is both a field and a click target, so it is fetched once as a View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    // The debouncing listener ignores a click that follows another before the next frame, so a
    // fast double tap does not send two read-all requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageRecycleview = Utils.findRequiredViewAsType(source, R.id.message_recycleview, "field 'messageRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.messageRecycleview = null;

    // Listeners are cleared so the views no longer hold references back to the activity.
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
  }
}
