/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (not served by any registry): the layout that
 * hands itself to the refresh and load-more listeners.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while the library's interface declares calls such as finishRefresh and
 * finishLoadMore.
 */
public interface RefreshLayout {
}
