/*
 * Stand-in for the TakePhoto library (not served by any registry): picks a picture from the camera
 * or the gallery and reports it to a TakeResultListener. TakePhotoImpl does the work.
 */
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** Picks up to limit pictures from the gallery. */
    void onPickMultiple(int limit);

    /** Takes a picture with the camera into outPutUri, cropped as options say. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
