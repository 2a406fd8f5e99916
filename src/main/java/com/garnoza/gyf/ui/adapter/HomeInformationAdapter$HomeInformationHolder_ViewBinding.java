/*
 * Fills the four view fields of a home information row by resource id and clears them on unbind.
 * The constructor runs first, and unbind may run only once.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class HomeInformationAdapter$HomeInformationHolder_ViewBinding implements Unbinder {

	/**
	 * Holder being filled. It is null after unbind, which lets a second unbind throw.
	 */
	private HomeInformationAdapter.HomeInformationHolder target;

	@UiThread
	public HomeInformationAdapter$HomeInformationHolder_ViewBinding(HomeInformationAdapter.HomeInformationHolder target,
			View source) {
		this.target = target;

		// Every lookup is required, so the row layout must hold all four ids with matching view
		// classes or construction throws.
		target.homeInformationIv = Utils.findRequiredViewAsType(source, R.id.home_information_iv, "field 'homeInformationIv'", ImageView.class);
		target.homeInformationIv1 = Utils.findRequiredViewAsType(source, R.id.home_information_iv1, "field 'homeInformationIv1'", ImageView.class);
		target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
		target.tvInformationName = Utils.findRequiredViewAsType(source, R.id.tv_information_name, "field 'tvInformationName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeInformationAdapter.HomeInformationHolder target = this.target;
		// Clearing the target before the fields makes any later unbind fail with an
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.homeInformationIv = null;
		target.homeInformationIv1 = null;
		target.rlContent = null;
		target.tvInformationName = null;
	}
}
