/*
 * Stand-in for the Umeng social SDK (not served by any registry). Third-party sign-in is a
 * sign-in service and is not rebuilt: getPlatformInfo answers as the platform would after the user
 * agreed, with a plain account of that platform ("uid" and, for WeChat, "openid", plus "name"),
 * on the main thread, so that the app's own code runs on.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code the SDK reports for a user-info request. */
    private static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> data = new HashMap<>();
        // Every platform gets one fixed account, where the SDK returns the user's own profile:
        // WEIXIN gives uid and openid "weixin-10001" and name "WEIXIN用户". The openid is set for
        // every platform, and onError and onCancel are never called.
        String uid = platform.name().toLowerCase() + "-10001";
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("name", platform.name() + "用户");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** The stand-in starts no platform screen, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
