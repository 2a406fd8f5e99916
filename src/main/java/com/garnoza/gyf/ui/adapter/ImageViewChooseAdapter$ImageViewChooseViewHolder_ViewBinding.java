/*
 * Looks up the picture and delete views of an image-choice cell by id for its holder, and clears
 * them on unbind, which may run only once.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ImageViewChooseAdapter$ImageViewChooseViewHolder_ViewBinding implements Unbinder {

	private ImageViewChooseAdapter.ImageViewChooseViewHolder target;

	@UiThread
	public ImageViewChooseAdapter$ImageViewChooseViewHolder_ViewBinding(ImageViewChooseAdapter.ImageViewChooseViewHolder target,
			View source) {
		this.target = target;

		// Both views are required; a missing id or a different view class throws during
		// construction.
		target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
		target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ImageViewChooseAdapter.ImageViewChooseViewHolder target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivPicture = null;
		target.ivDelete = null;
	}
}
