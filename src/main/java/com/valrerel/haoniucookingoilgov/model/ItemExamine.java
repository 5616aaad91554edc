/*
 * A read-only examine record with the uploader's name and mobile, a remark, the time, the device
 * and the image URLs. Its row layout is chosen through getExamineLayout.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * examiningImg holds comma-joined URLs.
 */
public class ItemExamine implements Visitable {
    private String upName;
    private String upMobile;
    private String remark;
    private String createTime;
    private String deviceNo;
    private String examiningImg;

    public String getUpName() {
        return upName;
    }

    public String getUpMobile() {
        return upMobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getExaminingImg() {
        return examiningImg;
    }

    /**
     * Passes this item to the factory, which returns the layout the adapter inflates.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getExamineLayout(this);
    }
}
