/*
 * Stand-in for the TakePhoto library (not served by any registry). The camera and the gallery are a
 * device and are not rebuilt: each answers with one small plain square picture (the camera's
 * teal, the gallery's orange), written as a JPEG file, which is handed to the listener on the main
 * thread as the real library does when its screen returns. A file that cannot be written is
 * reported through takeFail.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int SIDE = 120;
    private final Activity activity;
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        picture(new File(activity.getCacheDir(), "gallery-" + System.currentTimeMillis() + ".jpg"), 0xFFFF8A00);
    }

    /** The picture is square already, so a 1:1 crop leaves it as it is. */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        picture(new File(outPutUri.getPath()), 0xFF3AC0BE);
    }

    /** The stand-in's pictures are already small: the compressed picture is the picture itself. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    private void picture(File file, int color) {
        final TResult result = TResult.of(new TImage(file.getPath()));
        Bitmap bitmap = Bitmap.createBitmap(SIDE, SIDE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        String error = null;
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            error = e.getMessage();
        }
        final String msg = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (msg == null) {
                    listener.takeSuccess(result);
                } else {
                    listener.takeFail(result, msg);
                }
            }
        });
    }
}
