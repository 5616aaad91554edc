/*
 * A read-only clean record with the device, the time, an int type and the before and after images.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * Images are comma-joined URLs in one String each.
 */
public class ItemClean implements Visitable {
    private String deviceNo;
    private String createTime;
    /**
     * This is a data field from the server, separate from the type(factory) method that picks the
     * row layout.
     */
    private int type;
    private String beforeWashImgs;
    private String afterWashImgs;

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public String getBeforeWashImgs() {
        return beforeWashImgs;
    }

    public String getAfterWashImgs() {
        return afterWashImgs;
    }

    /**
     * The row layout comes from getCleanLayout and does not depend on the type field.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getCleanLayout(this);
    }
}
