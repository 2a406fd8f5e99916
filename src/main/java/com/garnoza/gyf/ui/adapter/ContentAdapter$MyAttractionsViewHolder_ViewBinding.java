/*
 * Connects a MyAttractionsViewHolder to the nine views of its attraction row and later disconnects
 * it. The constructor keeps the holder as target and fills each field from source by resource id.
 * unbind takes target, clears the reference and then nulls every field, so it can run once per
 * binding.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;

public class ContentAdapter$MyAttractionsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, and that is how a repeated unbind is detected.
   */
  private ContentAdapter.MyAttractionsViewHolder target;

  @UiThread
  public ContentAdapter$MyAttractionsViewHolder_ViewBinding(
      ContentAdapter.MyAttractionsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class; a
    // missing view or a view of another type throws IllegalStateException, whose message uses the
    // quoted field description.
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
  @CallSuper
  public void unbind() {
    ContentAdapter.MyAttractionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is detached before its fields are cleared, so any later unbind call throws rather
    // than running the resets a second time.
    this.target = null;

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
