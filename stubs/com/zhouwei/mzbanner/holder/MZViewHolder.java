/*
 * Stand-in for MZBanner (com.zhouwei.mzbanner; not served by any registry): makes a banner page's
 * view and shows an item in it.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
