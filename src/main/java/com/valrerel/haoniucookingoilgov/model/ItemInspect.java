/*
 * Carries one inspection entry as settable fields and, as a Visitable, routes itself to the
 * factory's inspect-layout method, so a list can pick its view type without testing the class. It
 * implements Serializable with no declared serialVersionUID, so Java computes one from the class
 * shape; adding or removing fields changes that value, and stored instances of the old shape no
 * longer deserialize.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

import java.io.Serializable;

public class ItemInspect implements Visitable, Serializable {


    private String createTime;
    private String content;
    /**
     * imgs is a single String, and this class does no parsing of it.
     */
    private String imgs;
    /**
     * The ids here are int and stay 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int govId;
    private String deviceNo;
    private String memberName;
    private int memberId;
    private int id;
    private int deviceId;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setGovId(int govId) {
        this.govId = govId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public int getGovId() {
        return govId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getId() {
        return id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getInspectLayout(this);
    }
}
