/*
 * Builds a UMWeb from a title, description, url and thumbnail and hands it to a ShareAction bound
 * to WeChat. The four-argument form calls the five-argument one with a listener that reports each
 * outcome in a toast.
 */
package com.garnoza.gyf.utils;

import android.app.Activity;
import android.content.Context;

import com.garnoza.gyf.common.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares through Umeng to WeChat; context is the screen that shares.
 */
public class UMShareUtil {
    private final Activity activity;

    public UMShareUtil(Context context) {
        // The cast makes an Activity a precondition: any other Context throws ClassCastException
        // here.
        this.activity = (Activity) context;
    }

    /** Shares the page at url with its title, a line of content and an icon picture. */
    public void shareWebPage(String title, String content, String url, String icon, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(new UMImage(activity, icon));
        // The listener is attached to this one ShareAction before share() starts it.
        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(listener).share();
    }

    /** Shares the page and tells with a toast how it went. */
    public void shareWebPage(String title, String content, String url, String icon) {
        shareWebPage(title, content, url, icon, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtil.showShortToast(activity, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // The toast shows the throwable's own message, so its text comes from the error
                // the SDK reports.
                ToastUtil.showShortToast(activity, t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // A share the user cancels gets its own toast, apart from the error path.
                ToastUtil.showShortToast(activity, "取消分享");
            }
        });
    }
}
