/*
 * Binds SearchClueAdapter.SearchClueViewHolder to its row by looking up its single text view.
 * unbind clears it and throws if called again.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class SearchClueAdapter$SearchClueViewHolder_ViewBinding implements Unbinder {
  private SearchClueAdapter.SearchClueViewHolder target;

  @UiThread
  public SearchClueAdapter$SearchClueViewHolder_ViewBinding(SearchClueAdapter.SearchClueViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated layout has no view with this id or if that view is not a TextView.
    target.searchRecorTv = Utils.findRequiredViewAsType(source, R.id.search_recor_tv, "field 'searchRecorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClueAdapter.SearchClueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecorTv = null;
  }
}
