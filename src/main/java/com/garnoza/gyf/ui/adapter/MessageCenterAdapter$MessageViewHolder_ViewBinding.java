/*
 * Fills the five view fields of a MessageCenterAdapter.MessageViewHolder from a message row view,
 * and clears them again on unbind. The constructor looks up each view by resource ID and expected
 * class. unbind nulls the same five fields and works only once per binding object, because a
 * second call finds the target already cleared and throws.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MessageCenterAdapter$MessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private MessageCenterAdapter.MessageViewHolder target;

    public MessageCenterAdapter$MessageViewHolder_ViewBinding(MessageCenterAdapter.MessageViewHolder target,
                                                              View source) {
        this.target = target;

        // Each lookup needs a view under that ID and of the given class; the quoted field name
        // only labels the failure when the view is absent or has another type.
        target.ivMessageType = Utils.findRequiredViewAsType(source, R.id.iv_message_type, "field 'ivMessageType'",
                ImageView.class);
        target.ivReadType = Utils.findRequiredViewAsType(source, R.id.iv_read_type, "field 'ivReadType'",
                ImageView.class);
        target.tvMessageTypestr = Utils.findRequiredViewAsType(source, R.id.tv_message_typestr, "field 'tvMessageTypestr'",
                TextView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'",
                TextView.class);
        target.tvMessageCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_message_createtime, "field 'tvMessageCreatetime'",
                TextView.class);
    }

    @Override
    public void unbind() {
        MessageCenterAdapter.MessageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call reaches the
        // exception above.
        this.target = null;

        target.ivMessageType = null;
        target.ivReadType = null;
        target.tvMessageTypestr = null;
        target.tvMessageContent = null;
        target.tvMessageCreatetime = null;
    }
}
