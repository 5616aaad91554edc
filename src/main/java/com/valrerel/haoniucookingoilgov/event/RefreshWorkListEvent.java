package com.valrerel.haoniucookingoilgov.event;

/**
 * 功能：工单处理后刷新工单列表。
 */
public class RefreshWorkListEvent {
}
