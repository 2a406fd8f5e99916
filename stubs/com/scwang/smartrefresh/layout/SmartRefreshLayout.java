/*
 * Stand-in for SmartRefreshLayout 1.1 (not served by any registry). Pulling down is handed on to
 * the support library's SwipeRefreshLayout, and a pull released past its trigger refreshes; loading
 * more starts when the list inside is scrolled to its end.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Refreshes as soon as the pull's release starts the spinner, whether the pull came to this
     * layout or through the list's nested scrolling: SwipeRefreshLayout would wait for the spinner's
     * settling, whose end Robolectric's views never report.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && isRefreshing() && onRefreshListener != null) onRefreshListener.onRefresh(this);
        return handled;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && enableLoadMore && !loading && onLoadMoreListener != null) {
                            loading = true;
                            onLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                        }
                    }
                });
            }
        }
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    /**
     * The success flag is ignored in this stub, which just stops the spinner, unlike
     * SmartRefreshLayout, where finishRefresh(false) ends the refresh with its header showing a
     * failed state.
     */
    public void finishRefresh(boolean success) {
        setRefreshing(false);
    }

    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, delayed);
    }

    public void finishLoadMore() {
        loading = false;
    }

    /**
     * The success flag is ignored in this stub, which only clears the loading guard, unlike
     * SmartRefreshLayout, where finishLoadMore(false) ends loading with its footer showing a
     * failed state.
     */
    public void finishLoadMore(boolean success) {
        loading = false;
    }

    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, delayed);
    }
}
