/*
 * Holds one work-list record as mutable properties with plain getters and setters, and joins the
 * layout factory through type, which forwards this object to getWorkListLayout. endMax and
 * exigencyType are ints with String companions, and workTime has a workTimeStr companion; each
 * half has its own setter, so nothing keeps a pair consistent and a caller that changes one must
 * change the other. Unset ints read as 0 and unset strings as null, and Java serialization writes
 * every field since none is transient.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

import java.io.Serializable;

public class ItemWorkList   implements Visitable,Serializable{
    private String address;

    private String alarmNo;

    /**
     * auditState, statePolling, status and upType are plain ints with no range check; any value
     * set is returned as is, and an unset one reads as 0.
     */
    private int auditState;

    /**
     * Like deviceId, govId and lawCatId, an int key whose target is not looked up or checked here;
     * 0 is what an unset key reads as.
     */
    private int constructId;

    private String content;

    private String createTime;

    private int deviceId;

    private String deviceNo;

    private int endMax;

    private String endMaxStr;

    private String endTime;

    private int exigencyType;

    private String exigencyTypeStr;

    private int govId;

    private int id;

    private int lawCatId;

    private String lawCatName;

    private String lawLinkMobile;

    private String lawName;

    /**
     * An int while ItemMember.getId is long; comparing the two widens this value, but storing a
     * member id here needs a narrowing cast.
     */
    private int memberId;

    private String memberMobile;

    private String memberName;

    private String patrolNo;

    private int statePolling;

    private int status;

    private int upType;

    private String workNo;

    private String workTime;

    private String workTimeStr;

    private String remake;

    /**
     * Getters return the stored value itself; strings are immutable, so a caller cannot alter the
     * record through what a getter returns.
     */
    public String getAddress() {
        return address;
    }

    public String getAlarmNo() {
        return alarmNo;
    }

    public int getAuditState() {
        return auditState;
    }

    public int getConstructId() {
        return constructId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getEndMax() {
        return endMax;
    }

    public String getEndMaxStr() {
        return endMaxStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getExigencyType() {
        return exigencyType;
    }

    public String getExigencyTypeStr() {
        return exigencyTypeStr;
    }

    public int getGovId() {
        return govId;
    }

    public int getId() {
        return id;
    }

    public int getLawCatId() {
        return lawCatId;
    }

    public String getLawCatName() {
        return lawCatName;
    }

    public String getLawLinkMobile() {
        return lawLinkMobile;
    }

    public String getLawName() {
        return lawName;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPatrolNo() {
        return patrolNo;
    }

    public String getRemake() {
        return remake;
    }

    public int getStatePolling() {
        return statePolling;
    }

    public int getStatus() {
        return status;
    }

    public int getUpType() {
        return upType;
    }

    public String getWorkNo() {
        return workNo;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getWorkTimeStr() {
        return workTimeStr;
    }

    /**
     * Setters store the argument as given, null and empty strings included, with no trimming or
     * validation.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setConstructId(int constructId) {
        this.constructId = constructId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * Leaves endMaxStr as it was, so after this call the int and its string can disagree until
     * setEndMaxStr is also called.
     */
    public void setEndMax(int endMax) {
        this.endMax = endMax;
    }

    public void setEndMaxStr(String endMaxStr) {
        this.endMaxStr = endMaxStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Does not update exigencyTypeStr; set both when the type changes.
     */
    public void setExigencyType(int exigencyType) {
        this.exigencyType = exigencyType;
    }

    public void setExigencyTypeStr(String exigencyTypeStr) {
        this.exigencyTypeStr = exigencyTypeStr;
    }

    public void setGovId(int govId) {
        this.govId = govId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLawCatId(int lawCatId) {
        this.lawCatId = lawCatId;
    }

    public void setLawCatName(String lawCatName) {
        this.lawCatName = lawCatName;
    }

    public void setLawLinkMobile(String lawLinkMobile) {
        this.lawLinkMobile = lawLinkMobile;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPatrolNo(String patrolNo) {
        this.patrolNo = patrolNo;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setStatePolling(int statePolling) {
        this.statePolling = statePolling;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    /**
     * Does not touch workTimeStr; the two strings are stored independently.
     */
    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setWorkTimeStr(String workTimeStr) {
        this.workTimeStr = workTimeStr;
    }

    @Override
    public int type(ItemLayoutFactory visitor) {
        return visitor.getWorkListLayout(this);
    }
}
