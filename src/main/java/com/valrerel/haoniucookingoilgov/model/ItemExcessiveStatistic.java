/*
 * Holds one row of an excessive-statistic list as plain fields, filled through setters and read
 * back through getters, with no checks or derived values. Its only behaviour is type(), which
 * hands this object to the layout factory so the factory picks the layout for this class; the
 * result is whatever int the factory returns.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemExcessiveStatistic  implements Visitable{


    /**
     * Values are stored exactly as given; the String fields stay null until their setter runs, and
     * no format is checked.
     */
    private String creatTime;
    private String mobile;
    private String lastTime;
    private String id;
    private int level;
    private String memberId;

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUt(int ut) {
        this.ut = ut;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRealName() {
        return realName;
    }

    public String getName() {
        return name;
    }

    public int getUt() {
        return ut;
    }

    public int getSize() {
        return size;
    }

    /**
     * The remaining fields are declared after the accessors but work the same way; the int fields
     * read 0 when never set.
     */
    private String realName;
    private String name;
    private int ut;
    private int size;



    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getExcessiveStatisticLayout(this);
    }
}
