/*
 * Connects SearchCollectionActivity to its layout. The constructor looks up six views into the
 * activity's fields and attaches click listeners that forward to onViewClicked or onViewClicked2,
 * and unbind undoes both. The one-argument constructor uses the window's decor view as the root
 * for every lookup, so the content view must already be set.
 */
package com.garnoza.gyf.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;

public class SearchCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private SearchCollectionActivity target;

  /**
   * Each view field here keeps a clicked view so that unbind can detach its listener.
   */
  private View view2131296716;

  private View view2131296681;

  private View view2131296413;

  private View view2131296789;

  @UiThread
  public SearchCollectionActivity_ViewBinding(SearchCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCollectionActivity_ViewBinding(final SearchCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.collectionTabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tabLayout, "field 'collectionTabLayout'", XTabLayout.class);
    target.collectionViewPager = Utils.findRequiredViewAsType(source, R.id.collection_viewPager, "field 'collectionViewPager'", ViewPager.class);
    target.etSearchCollection = Utils.findRequiredViewAsType(source, R.id.et_search_collection, "field 'etSearchCollection'", EditText.class);
    target.llHistorical = Utils.findRequiredViewAsType(source, R.id.ll_historical, "field 'llHistorical'", LinearLayout.class);
    target.searchRecorRv = Utils.findRequiredViewAsType(source, R.id.search_recor_rv, "field 'searchRecorRv'", RecyclerView.class);
    // The clear icon is looked up once. It serves both as the ivEtDelete field and as a click
    // target routed to onViewClicked2.
    view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onViewClicked2'");
    target.ivEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'", ImageView.class);
    view2131296716 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after another.
    // It then passes the clicked view to the handler, whose id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // The back arrow and the search button share onViewClicked, where the view id picks the
    // branch.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_search_tv, "method 'onViewClicked'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_deleta, "method 'onViewClicked2'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCollectionActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionTabLayout = null;
    target.collectionViewPager = null;
    target.etSearchCollection = null;
    target.llHistorical = null;
    target.searchRecorRv = null;
    target.ivEtDelete = null;

    // Removing the listeners drops their captured reference to the activity from the views.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
