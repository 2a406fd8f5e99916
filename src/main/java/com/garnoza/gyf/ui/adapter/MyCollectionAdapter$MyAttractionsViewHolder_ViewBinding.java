/*
 * Looks up the nine views of one attraction row inside the given row view and stores them in the
 * holder's fields, and unbind sets those fields back to null. Every lookup is a required one, so
 * the constructor fails if an id is absent from the row layout or its view has a different class.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;

public class MyCollectionAdapter$MyAttractionsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The first unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MyCollectionAdapter.MyAttractionsViewHolder target;

  public MyCollectionAdapter$MyAttractionsViewHolder_ViewBinding(MyCollectionAdapter.MyAttractionsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class. The quoted field name is
    // used only in the error raised when the view cannot be found.
    target.attractionsHeadIv = Utils.findRequiredViewAsType(source, R.id.attractions_head_iv, "field 'attractionsHeadIv'", ImageView.class);
    target.attractionsName = Utils.findRequiredViewAsType(source, R.id.attractions_name, "field 'attractionsName'", TextView.class);
    target.attractionsThreelevelratingbarview = Utils.findRequiredViewAsType(source, R.id.attractions_threelevelratingbarview, "field 'attractionsThreelevelratingbarview'", ThreeLevelRatingBarView.class);
    target.attractionsDistance = Utils.findRequiredViewAsType(source, R.id.attractions_distance, "field 'attractionsDistance'", TextView.class);
    target.attractionsType1 = Utils.findRequiredViewAsType(source, R.id.attractions_type1, "field 'attractionsType1'", TextView.class);
    target.attractionsType2 = Utils.findRequiredViewAsType(source, R.id.attractions_type2, "field 'attractionsType2'", TextView.class);
    target.contentGoodsdetail = Utils.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
    target.attractionsScoreTv = Utils.findRequiredViewAsType(source, R.id.attractions_score_tv, "field 'attractionsScoreTv'", TextView.class);
    target.attractionsPrice = Utils.findRequiredViewAsType(source, R.id.attractions_price, "field 'attractionsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectionAdapter.MyAttractionsViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.attractionsHeadIv = null;
    target.attractionsName = null;
    target.attractionsThreelevelratingbarview = null;
    target.attractionsDistance = null;
    target.attractionsType1 = null;
    target.attractionsType2 = null;
    target.contentGoodsdetail = null;
    target.attractionsScoreTv = null;
    target.attractionsPrice = null;
  }
}
