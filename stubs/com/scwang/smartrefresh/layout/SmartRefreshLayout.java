/*
 * Stand-in for SmartRefreshLayout 1.1 (not served by any registry). Pulling down to refresh is
 * handed on to the support library's SwipeRefreshLayout; loading more starts when the list inside
 * is scrolled to its end, or by autoLoadMore(), as in the library.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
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
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) onRefreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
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
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMore();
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

    /** Refreshes as a pull down would. */
    public boolean autoRefresh() {
        setRefreshing(true);
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        return true;
    }

    /** Loads more as a pull up at the end would, unless loading more is off or under way. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || onLoadMoreListener == null) return false;
        loading = true;
        onLoadMoreListener.onLoadMore(this);
        return true;
    }

    /** Whether loading more is under way. */
    public boolean isLoading() {
        return loading;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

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
