/*
 * Stand-in for the Umeng social SDK (not served by any registry): sign-in options. The stand-in
 * keeps no earlier grant, so every sign-in authorises afresh whatever is set here.
 */
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
