/*
 * Looks up the ten views of one goods-detail comment row by resource id, stores them in the
 * matching holder fields, and clears them again on unbind. The constructor must run once per
 * holder before any field is read. Unbind may then run only once; a second call throws.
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

public class GoodsDetailAdapter$GoodsDtailViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields are filled here. Unbind sets it to null, which is how a repeated unbind
	 * is detected.
	 */
	private GoodsDetailAdapter.GoodsDtailViewHolder target;

	@UiThread
	public GoodsDetailAdapter$GoodsDtailViewHolder_ViewBinding(GoodsDetailAdapter.GoodsDtailViewHolder target,
			View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another class makes the call throw,
		// with the quoted field name in the message, so the row layout must contain all ten views
		// with these classes.
		target.goodsDetailsHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.goods_details_head_portrait_iv, "field 'goodsDetailsHeadPortraitIv'", ImageView.class);
		target.goodsDetailsNicknameTv = Utils.findRequiredViewAsType(source, R.id.goods_details_nickname_tv, "field 'goodsDetailsNicknameTv'", TextView.class);
		target.goodsDetailsTimeIv = Utils.findRequiredViewAsType(source, R.id.goods_details_time_iv, "field 'goodsDetailsTimeIv'", TextView.class);
		target.goodsDetailsDateIv = Utils.findRequiredViewAsType(source, R.id.goods_details_date_iv, "field 'goodsDetailsDateIv'", TextView.class);
		target.goodsDetailsContentIv = Utils.findRequiredViewAsType(source, R.id.goods_details_content_iv, "field 'goodsDetailsContentIv'", TextView.class);
		target.goodsDetailsPictureOneIv = Utils.findRequiredViewAsType(source, R.id.goods_details_picture_one_iv, "field 'goodsDetailsPictureOneIv'", ImageView.class);
		target.goodsDetailsPictureTwoIv = Utils.findRequiredViewAsType(source, R.id.goods_details_picture_two_iv, "field 'goodsDetailsPictureTwoIv'", ImageView.class);
		target.goodsDetailsPictureThreeIv = Utils.findRequiredViewAsType(source, R.id.goods_details_picture_three_iv, "field 'goodsDetailsPictureThreeIv'", ImageView.class);
		target.goodsDetailsPictureLl = Utils.findRequiredViewAsType(source, R.id.goods_details_picture_ll, "field 'goodsDetailsPictureLl'", LinearLayout.class);
		target.goodsDetailsSizeTV = Utils.findRequiredViewAsType(source, R.id.goods_details_size_tv, "field 'goodsDetailsSizeTV'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GoodsDetailAdapter.GoodsDtailViewHolder target = this.target;
		// Reading target into a local and nulling the field first makes a second call fail fast
		// instead of touching the holder again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the view references stops the holder from keeping the inflated row's views
		// reachable through these fields.
		target.goodsDetailsHeadPortraitIv = null;
		target.goodsDetailsNicknameTv = null;
		target.goodsDetailsTimeIv = null;
		target.goodsDetailsDateIv = null;
		target.goodsDetailsContentIv = null;
		target.goodsDetailsPictureOneIv = null;
		target.goodsDetailsPictureTwoIv = null;
		target.goodsDetailsPictureThreeIv = null;
		target.goodsDetailsPictureLl = null;
		target.goodsDetailsSizeTV = null;
	}
}
