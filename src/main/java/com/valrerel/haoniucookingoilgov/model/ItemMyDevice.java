/*
 * Describes one device entry: its identity, model, owner and contact, address, usage and several
 * status values, all kept as plain fields with getters and setters. Beyond storage it does one
 * thing: type() passes this object to the factory's my-device layout method, which decides the int
 * view type. It also carries boolean flags and an int colorId that nothing here derives from the
 * other fields, so callers must set them. It is Serializable with no declared serialVersionUID, so
 * changing the field set changes the computed one.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

import java.io.Serializable;

public class ItemMyDevice implements Visitable, Serializable {


    /**
     * The field is named isCurrent, but its accessors are isCurrent()/setCurrent(), so a
     * JavaBeans-style tool sees a property called current; isOn and isRank follow the same
     * pattern.
     */
    private boolean isCurrent;

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    private String purifierOnline;
    private String deviceModel;
    private String useCycle;
    private long id;
    private String img;
    /**
     * Alarm status and timeout status are each held twice, once as an int and once as a String.
     * The setters are independent, so a caller that changes one must also change the other, or the
     * two will disagree.
     */
    private int alarmStatusInt;
    private String alarmStatus;
    private int timeoutStatusInt;
    private String timeoutStatus;
    private String deviceName;
    private String deviceNo;
    private String address;
    private String useDays;
    private String time;
    private String mobile;
    private String realName;
    private String companyName;
    /**
     * An int stored as given; no lookup or range check happens here.
     */
    private int colorId;
    private boolean isOn;
    private boolean isRank;
    /**
     * A third status int with its own accessors; nothing ties it to alarmStatusInt.
     */
    private int mgAlarmStatusInt;

    public int getMgAlarmStatusInt() {
        return mgAlarmStatusInt;
    }

    public void setMgAlarmStatusInt(int mgAlarmStatusInt) {
        this.mgAlarmStatusInt = mgAlarmStatusInt;
    }

    public boolean isRank() {
        return isRank;
    }

    public void setRank(boolean rank) {
        isRank = rank;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getPurifierOnline() {
        return purifierOnline;
    }

    public void setPurifierOnline(String purifierOnline) {
        this.purifierOnline = purifierOnline;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getUseCycle() {
        return useCycle;
    }

    public void setUseCycle(String useCycle) {
        this.useCycle = useCycle;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public int getAlarmStatusInt() {
        return alarmStatusInt;
    }

    public void setAlarmStatusInt(int alarmStatusInt) {
        this.alarmStatusInt = alarmStatusInt;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public int getTimeoutStatusInt() {
        return timeoutStatusInt;
    }

    public void setTimeoutStatusInt(int timeoutStatusInt) {
        this.timeoutStatusInt = timeoutStatusInt;
    }

    public String getTimeoutStatus() {
        return timeoutStatus;
    }

    public void setTimeoutStatus(String timeoutStatus) {
        this.timeoutStatus = timeoutStatus;
    }

    /**
     * setImg sits apart from getImg but works on the same img field.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }


    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getUseDays() {
        return useDays;
    }

    public void setUseDays(String useDays) {
        this.useDays = useDays;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }


    /**
     * Each Visitable calls a different factory method with itself, so the factory's methods, not
     * instanceof checks, decide the view type for this class.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getMyDeviceLayout(this);
    }
}
