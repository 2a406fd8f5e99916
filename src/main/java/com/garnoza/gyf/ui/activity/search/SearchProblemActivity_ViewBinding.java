/*
 * Wires SearchProblemActivity's views and click handlers through ButterKnife's Unbinder contract.
 * The constructor looks up each required view under a root view and assigns four typed fields on
 * the activity. It attaches debouncing click listeners that forward to onViewClicked,
 * onViewClicked1 and onViewClicked2, and keeps its own references to the clickable views so unbind
 * can detach them. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.garnoza.gyf.ui.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class SearchProblemActivity_ViewBinding implements Unbinder {
  private SearchProblemActivity target;

  private View ivEtDeleteView;

  private View imgTopBackView;

  private View problemCancelTvView;

  private View llSearchDeletaView;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be
   * set; otherwise a required view is not found and the lookup throws.
   */
  public SearchProblemActivity_ViewBinding(SearchProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProblemActivity_ViewBinding(final SearchProblemActivity target, View source) {
    this.target = target;

    View view;
    target.searchProblemRecycleview = Utils.findRequiredViewAsType(source, R.id.search_problem_recycleview, "field 'searchProblemRecycleview'", RecyclerView.class);
    target.searchProblemEt = Utils.findRequiredViewAsType(source, R.id.search_problem_et, "field 'searchProblemEt'", EditText.class);
    target.llHistorical = Utils.findRequiredViewAsType(source, R.id.ll_historical, "field 'llHistorical'", LinearLayout.class);
    target.searchRecorRv = Utils.findRequiredViewAsType(source, R.id.search_recor_rv, "field 'searchRecorRv'", RecyclerView.class);
    // The delete icon is both a field and a click target, so it is found untyped first, then cast.
    // Its view is kept in ivEtDeleteView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onViewClicked2'");
    target.ivEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'", ImageView.class);
    ivEtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // The back button has no field on the activity; only its view is stored, for detaching the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.problem_cancel_tv, "method 'onViewClicked1'");
    problemCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    // This view and the delete icon both call onViewClicked2 with the clicked view, so that method
    // can only tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_search_deleta, "method 'onViewClicked2'");
    llSearchDeletaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchProblemActivity target = this.target;
    // A second unbind call fails here instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchProblemRecycleview = null;
    target.searchProblemEt = null;
    target.llHistorical = null;
    target.searchRecorRv = null;
    target.ivEtDelete = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivEtDeleteView.setOnClickListener(null);
    ivEtDeleteView = null;
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
    problemCancelTvView.setOnClickListener(null);
    problemCancelTvView = null;
    llSearchDeletaView.setOnClickListener(null);
    llSearchDeletaView = null;
  }
}
