/*
 * Holds one Yunwei record (creator, device, content and an image string) and returns its view type
 * by calling the factory's Yunwei layout method with itself. It serializes through its Strings and
 * ints, and it is the element type of YunweiResponse's list.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

import java.io.Serializable;

public class ItemYunwei implements Visitable, Serializable {


    private String createTime;
    private String memberName;
    /**
     * constructId, id, memberId and deviceId are int and read 0 when never set.
     */
    private int constructId;
    private String content;
    private int id;
    /**
     * imgs is one String; this class neither splits nor checks it.
     */
    private String imgs;
    private int memberId;
    private int deviceId;
    /**
     * deviceNo is a String number kept apart from the numeric deviceId, and each is set on its
     * own.
     */
    private String deviceNo;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setConstructId(int constructId) {
        this.constructId = constructId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getConstructId() {
        return constructId;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getYunweiLayout(this);
    }
}
