/*
 * Holds one remould record as mutable properties with plain getters and setters, and joins the
 * layout factory through type, which forwards this object to getRemouldLayout. The before and
 * after wash image fields are each one string; this class does not split them into separate
 * images.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

import java.io.Serializable;

public class ItemRemould  implements Visitable,Serializable{
    private String afterWashImgs;

    private String beforeWashImgs;

    private int constructId;

    private String createTime;

    private String deviceNo;

    /**
     * Ids here are int while ItemMember.getId returns long; comparing memberId with a member id
     * widens the int, but passing a member id to setMemberId needs a cast.
     */
    private int id;

    private int memberId;

    /**
     * Unset, state reads as 0; setState stores any int without checking it against a set of
     * allowed values.
     */
    private int state;

    public String getAfterWashImgs() {
        return afterWashImgs;
    }

    public String getBeforeWashImgs() {
        return beforeWashImgs;
    }

    public int getConstructId() {
        return constructId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getState() {
        return state;
    }

    public void setAfterWashImgs(String afterWashImgs) {
        this.afterWashImgs = afterWashImgs;
    }

    public void setBeforeWashImgs(String beforeWashImgs) {
        this.beforeWashImgs = beforeWashImgs;
    }

    public void setConstructId(int constructId) {
        this.constructId = constructId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int type(ItemLayoutFactory visitor) {
        return visitor.getRemouldLayout(this);
    }
}
