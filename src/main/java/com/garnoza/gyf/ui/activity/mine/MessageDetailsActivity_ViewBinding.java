/*
 * Binds the details screen's header title and three message text views to MessageDetailsActivity's
 * fields, and wires the back button to its no-argument onViewClicked. Each lookup fails with an
 * exception naming the field when the id is absent from the layout. unbind clears the fields and
 * the back button's listener, and may run only once.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  private View imgTopBackView;

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvMessageTypestr = Utils.findRequiredViewAsType(source, R.id.tv_message_typestr, "field 'tvMessageTypestr'", TextView.class);
    target.tvMessageCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_message_createtime, "field 'tvMessageCreatetime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    // img_top_back has no field on the activity, so the view is kept only here so its listener can
    // be removed.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // Guards against a second call, which would otherwise act on references that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvMessageTypestr = null;
    target.tvMessageCreatetime = null;
    target.tvMessageContent = null;

    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
  }
}
