package com.valrerel.haoniucookingoilgov.event;

/**
 * 功能：服务监管提交后刷新任务列表。
 */
public class RefreshInspectEvent {
}
