package com.valrerel.haoniucookingoilgov.model;

/**
 * Stores one sign record as four String fields with getters and setters, each null until set.
 * Unlike the other list items, it does not implement Visitable, so it has no type() and cannot be
 * handed to the layout factory.
 */
public class ItemSignRecord {

    private String createTime;
    private String deviceNo;
    private String merchants;
    private String govName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getMerchants() {
        return merchants;
    }

    public void setMerchants(String merchants) {
        this.merchants = merchants;
    }

    public String getGovName() {
        return govName;
    }

    public void setGovName(String govName) {
        this.govName = govName;
    }


}
