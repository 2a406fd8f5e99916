/*
 * ButterKnife binding that finds the required content_recycle view in the fragment's layout and
 * assigns it to contentRecycle, which unbind sets back to null.
 */
package com.garnoza.gyf.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ContentFragmentGoods_ViewBinding implements Unbinder {
  private ContentFragmentGoods target;

  @UiThread
  public ContentFragmentGoods_ViewBinding(ContentFragmentGoods target, View source) {
    this.target = target;

    target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentFragmentGoods target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRecycle = null;
  }
}
