/*
 * Ends the pull-down refresh or load-more animation of a SmartRefreshLayout and passes the success
 * flag on. A null layout is ignored, so callers need no null check of their own.
 */
package com.valrerel.haoniucookingoilgov.util;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 功能：结束下拉刷新和上拉加载，layout为null时不做处理。
 */
public class RefreshUtil {

    public static void finishRefresh(SmartRefreshLayout refreshLayout, boolean success) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(success);
        }
    }

    public static void finishLoadMore(SmartRefreshLayout refreshLayout, boolean success) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(success);
        }
    }
}
