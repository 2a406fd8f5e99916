/*
 * Draws the source through a clamped BitmapShader as a rounded rectangle on a new ARGB_8888
 * bitmap. In circle mode the source is first cut to its centred square, and a corner of half the
 * side turns that square into a circle. getId puts the radius into the key Glide caches results
 * under, so the circle and each radius are cached apart.
 */
package com.garnoza.gyf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that crops a picture to a centred circle, or, given a corner radius in
 * pixels, rounds its corners.
 */
public class CircleTransform extends BitmapTransformation {
    private final int radius;

    public CircleTransform(Context context) {
        this(context, -1);
    }

    /** A radius below 0 makes a circle. */
    public CircleTransform(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int side = Math.min(width, height);
        if (radius < 0) {
            // For a 300×200 picture side is 200, so the crop starts at x 50, y 0 and keeps a
            // 200×200 square.
            toTransform = Bitmap.createBitmap(toTransform, (width - side) / 2, (height - side) / 2, side, side);
            width = height = side;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // With the square cut, corners of half its side meet in the middle and draw a circle; a
        // rounded corner uses radius as given.
        float corner = radius < 0 ? side / 2f : radius;
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), corner, corner, paint);
        return result;
    }

    @Override
    public String getId() {
        return "CircleTransform" + radius;
    }
}
