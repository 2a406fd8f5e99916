/*
 * Collects an image-loading helper and two checks for empty strings.
 */
package com.garnoza.gyf.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.garnoza.gyf.R;

public class GlideUtils {
    /** Loads url into imageView, cropped to fill it, with corners of radius pixels. */
    public static void setImage(ImageView imageView, String url, int radius) {
        // CenterCrop runs first so the picture fills the view before CircleTransform rounds its
        // corners; a radius below 0 cuts a circle instead. A failed load shows default_icon.
        Glide.with(imageView.getContext()).load(url)
                .transform(new CenterCrop(imageView.getContext()), new CircleTransform(imageView.getContext(), radius))
                .error(R.drawable.default_icon)
                .into(imageView);
    }

    /** True for a value that is absent: null or "". */
    public static boolean stringIsNull(String s) {
        return s == null || s.isEmpty();
    }

    /** True for input with nothing in it: null, "" or only white space. */
    public static boolean stringIsNull1(String s) {
        return s == null || s.trim().isEmpty();
    }
}
