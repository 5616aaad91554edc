/*
 * Holds one task as plain fields: a dispatch number, a device, a status, times, comments, a member
 * with contacts, and a second group of law-prefixed fields with their own ids, name, mobile and
 * category. Setters come first and getters after, and none of them validates or derives anything.
 * type() gives this object to the factory's task layout method, which returns the int view type.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemTask implements Visitable {


    private String comments;
    /**
     * linkMobile with memberLinkName, and lawLinkMobile with lawName, form two separate contact
     * pairs; setting one pair leaves the other untouched.
     */
    private String linkMobile;
    /**
     * Times are kept as Strings exactly as received; no parsing or ordering happens here.
     */
    private String createTime;
    private String deviceNo;
    private String memberName;
    /**
     * status is an int with no meaning defined here; when unset it reads 0, and any code that
     * branches on status treats that 0 as a real value.
     */
    private int status;
    private String memberLinkName;
    private String updateTime;
    /**
     * id and deviceId are long, while lawCatId and lawMemberId are int, so only the long fields
     * can hold values beyond the int range.
     */
    private long id;
    private String dispatchNo;
    /**
     * lawCatId and lawCatName describe the same category but are set separately, and nothing keeps
     * them consistent.
     */
    private int lawCatId;
    private int lawMemberId;
    private long deviceId;
    private String lawName;
    private String lawLinkMobile;
    private String lawCatName;

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMemberLinkName(String memberLinkName) {
        this.memberLinkName = memberLinkName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDispatchNo(String dispatchNo) {
        this.dispatchNo = dispatchNo;
    }

    public void setLawCatId(int lawCatId) {
        this.lawCatId = lawCatId;
    }

    public void setLawMemberId(int lawMemberId) {
        this.lawMemberId = lawMemberId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setLawLinkMobile(String lawLinkMobile) {
        this.lawLinkMobile = lawLinkMobile;
    }

    public void setLawCatName(String lawCatName) {
        this.lawCatName = lawCatName;
    }

    public String getComments() {
        return comments;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getStatus() {
        return status;
    }

    public String getMemberLinkName() {
        return memberLinkName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getId() {
        return id;
    }

    public String getDispatchNo() {
        return dispatchNo;
    }

    public int getLawCatId() {
        return lawCatId;
    }

    public int getLawMemberId() {
        return lawMemberId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getLawName() {
        return lawName;
    }

    public String getLawLinkMobile() {
        return lawLinkMobile;
    }

    public String getLawCatName() {
        return lawCatName;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getTaskLayout(this);
    }
}
