/*
 * Holds the detail of one work item as three sections: a single polling record, an ordered list of
 * operation steps and a single report record, each a static nested class reached through the outer
 * getters and setters. Every class here only stores and returns values. None of them checks,
 * converts or derives anything, so any meaning of the numeric codes and time strings comes from
 * the code that fills and reads these objects. No call order is required, but each section stays
 * null and each int stays 0 until its setter runs.
 */
package com.valrerel.haoniucookingoilgov.model;

import java.util.List;

/**
 * A new instance has all three sections null. A partly filled object is a normal state, so readers
 * must check each section before reading its fields.
 */
public class WorkListDetailBean {
    private ConstructPollingBean constructPolling;
    /**
     * The list reference is kept exactly as passed. Later changes the caller makes to that list
     * show through getOperations, and a null list stays null rather than becoming empty.
     */
    private List<OperationsBean> operations;
    private PublicReportBean publicReport;

    public ConstructPollingBean getConstructPolling() {
        return constructPolling;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's steps.
     */
    public List<OperationsBean> getOperations() {
        return operations;
    }

    public PublicReportBean getPublicReport() {
        return publicReport;
    }

    public void setConstructPolling(ConstructPollingBean constructPolling) {
        this.constructPolling = constructPolling;
    }

    /**
     * Replacing the list drops the old reference entirely; earlier steps are not merged with the
     * new ones.
     */
    public void setOperations(List<OperationsBean> operations) {
        this.operations = operations;
    }

    /**
     * Stores the reference as given, so later changes to the passed report object are visible
     * through getPublicReport.
     */
    public void setPublicReport(PublicReportBean publicReport) {
        this.publicReport = publicReport;
    }

    // 巡检详情
    public static class ConstructPollingBean {
        /**
         * alarmNo and workNo are held as strings, while the identifiers beside them are ints, so
         * the two kinds of key cannot be compared without converting one of them.
         */
        private String alarmNo;
        /**
         * constructId, deviceId, id and memberId are primitive ints, so an unset value reads as 0
         * and cannot be told apart from a real 0.
         */
        private int constructId;
        private String content;
        private String createTime;
        private int deviceId;
        private String deviceNo;
        private int id;
        /**
         * imgs is one String. Nothing in this class splits it into separate entries.
         */
        private String imgs;
        private int memberId;
        private String patrolContent;
        /**
         * patrolTime and createTime are plain strings with no parsing here. Sorting or comparing
         * them as times must parse them first, because string order only matches time order for
         * some formats.
         */
        private String patrolTime;
        /**
         * patrolType and status are bare ints with no named constants or range checks in this
         * class. Any value, including a negative one, is stored unchanged.
         */
        private int patrolType;
        private int status;
        private String workNo;

        public String getAlarmNo() {
            return alarmNo;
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

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getPatrolContent() {
            return patrolContent;
        }

        public String getPatrolTime() {
            return patrolTime;
        }

        public int getPatrolType() {
            return patrolType;
        }

        public int getStatus() {
            return status;
        }

        public String getWorkNo() {
            return workNo;
        }

        public void setAlarmNo(String alarmNo) {
            this.alarmNo = alarmNo;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setPatrolContent(String patrolContent) {
            this.patrolContent = patrolContent;
        }

        public void setPatrolTime(String patrolTime) {
            this.patrolTime = patrolTime;
        }

        /**
         * Accepts any int and keeps it as is; no mapping to a label happens here.
         */
        public void setPatrolType(int patrolType) {
            this.patrolType = patrolType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkNo(String workNo) {
            this.workNo = workNo;
        }
    }

    // 巡检步骤详情
    public static class OperationsBean {
        /**
         * Each step carries its own workNo and deviceNo. These are set independently of the values
         * on the polling and report sections, and nothing here keeps them equal.
         */
        private String createTime;
        private String deviceNo;
        private String flow;
        /**
         * govId is a String in this class but an int in PublicReportBean. Matching a step to a
         * report by this field needs an explicit conversion, and a null here has no int
         * counterpart.
         */
        private String govId;
        private String govName;
        /**
         * id is a primitive int, so a step whose id was never set reads as 0.
         */
        private int id;
        /**
         * imgUrl is a single String, unlike the imgs field on the other two sections; both are
         * stored as given.
         */
        private String imgUrl;
        private String remark;
        /**
         * status is an unchecked int, and its values are not tied to the status fields of the
         * other sections by anything in this file.
         */
        private int status;
        private String workNo;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public String getFlow() {
            return flow;
        }

        public String getGovId() {
            return govId;
        }

        public String getGovName() {
            return govName;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getWorkNo() {
            return workNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public void setGovId(String govId) {
            this.govId = govId;
        }

        public void setGovName(String govName) {
            this.govName = govName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkNo(String workNo) {
            this.workNo = workNo;
        }
    }

    // 工单处理详情
    public static class PublicReportBean {
        /**
         * Fields here are all independent: no setter touches more than one field, so the object
         * can hold any combination of values the filler provides.
         */
        private String address;
        private String alarmNo;
        /**
         * auditState, statePolling and status are three separate ints. None is set from another,
         * so each must be filled on its own and they may disagree.
         */
        private int auditState;
        private int constructId;
        private String content;
        private String createTime;
        private int deviceId;
        private String deviceNo;
        /**
         * endMax and endMaxStr are stored separately. Setting one leaves the other unchanged, so
         * the number and the text can drift apart if only one is updated.
         */
        private int endMax;
        private String endMaxStr;
        private String endTime;
        /**
         * exigencyType and exigencyTypeStr follow the same pattern: a code and a text kept side by
         * side with no link enforced between them.
         */
        private int exigencyType;
        private String exigencyTypeStr;
        /**
         * govId is an int here, while OperationsBean holds it as a String, so the two must be
         * converted before comparison.
         */
        private int govId;
        private int id;
        private String imgs;
        private int lawCatId;
        private String lawCatName;
        /**
         * lawLinkMobile and memberMobile are held as strings, so leading zeros or symbols are kept
         * exactly as given.
         */
        private String lawLinkMobile;
        private String lawName;
        private int memberId;
        private String memberMobile;
        private String memberName;
        private String patrolNo;
        /**
         * remake is a separate String from content, and both are stored exactly as passed,
         * including null.
         */
        private String remake;
        private int statePolling;
        private int status;
        private int upType;
        private String workNo;
        /**
         * workTime and workTimeStr are another value-and-text pair with no synchronisation in this
         * class.
         */
        private String workTime;
        private String workTimeStr;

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

        public String getImgs() {
            return imgs;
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
         * Changes only endMax; endMaxStr keeps whatever it held before.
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
         * Changes only exigencyType; exigencyTypeStr is not refreshed.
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

        public void setImgs(String imgs) {
            this.imgs = imgs;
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

        /**
         * Accepts any int without a range check, like the other state setters here.
         */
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
         * Changes only workTime; workTimeStr is left as it was, so callers updating the time must
         * also set the text if both are shown.
         */
        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public void setWorkTimeStr(String workTimeStr) {
            this.workTimeStr = workTimeStr;
        }
    }
}
