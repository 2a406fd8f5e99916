/*
 * Gives subclasses two ways in: camera capture with a crop, and a single pick from the gallery.
 * Both go through one TakePhoto that is built on first use and reports back to this activity.
 * Subclasses supply takeSuccess; failure and cancel end in a toast here.
 */
package com.garnoza.gyf.ui.activity;

import android.net.Uri;

import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.common.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import java.io.File;

/**
 * Base of the screens that take pictures through TakePhoto, which reports to the screen's
 * takeSuccess; a failed or cancelled pick is told with a toast.
 */
public abstract class PhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        // Built on first use, with this activity as both the host and the result listener, then
        // reused by every later call.
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    /** Takes a picture with the camera, cropped 1:1 and compressed. */
    public void takePhoto() {
        // Each capture gets a new cache file named after the current time in milliseconds.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        // Sets a 1:1 aspect and uses TakePhoto's own crop screen.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        getTakePhoto().onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        getTakePhoto().onPickFromCaptureWithCrop(Uri.fromFile(file), cropOptions);
    }

    /** Picks one picture from the gallery, compressed. */
    public void selectPicture() {
        getTakePhoto().onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        // A limit of 1 turns the multi-picker into a single pick.
        getTakePhoto().onPickMultiple(1);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showShortToast(mContext, "选择图片失败");
    }

    @Override
    public void takeCancel() {
        ToastUtil.showShortToast(mContext, "选择图片取消");
    }
}
