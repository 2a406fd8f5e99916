/*
 * Fills the one TextView field of a search-record row holder from its row view when the binding is
 * built, and sets that field back to null on unbind.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class SearchRecorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchRecorAdapter.MyViewHolder target;

  @UiThread
  public SearchRecorAdapter$MyViewHolder_ViewBinding(SearchRecorAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws IllegalStateException if the layout has no view with
    // this id, or if that view is not a TextView.
    target.searchRecorTv = Utils.findRequiredViewAsType(source, R.id.search_recor_tv, "field 'searchRecorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecorAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecorTv = null;
  }
}
