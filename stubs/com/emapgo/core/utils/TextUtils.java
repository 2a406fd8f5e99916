/*
 * Stand-in for the emapgo map SDK (not served by any registry): its text helper, handed on to the
 * platform's TextUtils.
 */
package com.emapgo.core.utils;

public class TextUtils {
    public static boolean isEmpty(String text) {
        return android.text.TextUtils.isEmpty(text);
    }
}
