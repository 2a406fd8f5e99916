/*
 * Shows a short toast; call it on the main thread, as Toast requires.
 */
package com.garnoza.gyf.common;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
