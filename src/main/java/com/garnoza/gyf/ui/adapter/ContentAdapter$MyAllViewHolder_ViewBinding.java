/*
 * Wires the two views of a MyAllViewHolder row to the holder and releases them again: the
 * constructor looks each view up by id under source and stores it in the holder's field, and
 * unbind clears those fields and may run only once.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ContentAdapter$MyAllViewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.MyAllViewHolder target;

  @UiThread
  public ContentAdapter$MyAllViewHolder_ViewBinding(ContentAdapter.MyAllViewHolder target,
      View source) {
    this.target = target;

    target.searchAllTv = Utils.findRequiredViewAsType(source, R.id.search_all_tv, "field 'searchAllTv'", TextView.class);
    target.llViewMore = Utils.findRequiredViewAsType(source, R.id.ll_view_more, "field 'llViewMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.MyAllViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAllTv = null;
    target.llViewMore = null;
  }
}
