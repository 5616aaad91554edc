/*
 * Holds one member record as a flat set of mutable properties, each reached through a plain getter
 * and setter with no checks or conversion. It implements Visitable, so code holding only a
 * Visitable can get a layout int for it without knowing its class; type forwards this object to
 * the factory's getMemberLayout. Because it is Serializable and no field is transient, Java
 * serialization writes every field, including both password strings. An object from the implicit
 * no-argument constructor has null strings and zero numbers until setters run.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

import java.io.Serializable;

/**
 * Declares no constructor, so only the implicit no-argument one exists; whatever builds a member
 * has to fill it through the setters afterwards.
 */
public class ItemMember implements Visitable , Serializable{
    /**
     * Image fields such as businessImg, doorImg and installImg are single strings stored as given;
     * this class neither loads nor checks them.
     */
    private String businessImg;

    private String businessLicense;

    private String businessLicenseImg;

    /**
     * Times are kept as the strings that were set and are never parsed here, so any ordering by
     * createTime or updateTime is a text comparison unless the caller parses them first.
     */
    private String createTime;

    /**
     * An unset int field like this one reads as 0, so a 0 cannot be told apart from a value that
     * was never set.
     */
    private int cuisineId;

    private String dayWorkTime;

    /**
     * Stored beside password as a separate field; setting one leaves the other unchanged.
     */
    private String decryptPwd;

    private String detailAddress;

    private String doorImg;

    private String fanBrand;

    private String fanModel;

    private String fanPower;

    private String fanWind;

    private String healthPermit;

    private String hygieneLicenseImg;

    /**
     * Kept as long, unlike the int ids and memberId fields of ItemRemould and ItemWorkList;
     * comparing their memberId with this id widens the int, but copying this id into them needs a
     * narrowing cast that loses values above Integer.MAX_VALUE.
     */
    private long id;

    private String installImg;

    /**
     * Size-like values such as kitchenArea and purifierEfficiency are strings, so any numeric
     * check or arithmetic needs parsing by the caller.
     */
    private String kitchenArea;

    /**
     * A second phone string beside mobile; the two have separate setters and nothing keeps them in
     * step.
     */
    private String linkMobile;

    /**
     * memberLevel and userStatus are plain ints with no range check; any value set, negatives
     * included, is stored and returned as is.
     */
    private int memberLevel;

    private String mobile;

    private String name;

    private String password;

    private String purifierBrand;

    private String purifierEfficiency;

    private String purifierModel;

    private String purifierPower;

    private String purifierWind;

    private String realName;

    private String smokeCollectLength;

    private String smokeCollectWidth;

    private String stoveNumber;

    private String updateTime;

    private int userStatus;

    private int washCycle;

    /**
     * Each region level is an id and name pair (province, city, district, town) with separate
     * setters; changing an id does not touch its name, so a caller must set both to keep them
     * matching.
     */
    private int cityId;

    private String cityName;

    private int districtId;

    private String districtName;

    private int provinceId;

    private String provinceName;

    private int townId;

    private String townName;

    /**
     * Getters return the stored value itself; strings are immutable, so a caller cannot change the
     * member through what a getter returns.
     */
    public String getBusinessImg() {
        return businessImg;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCuisineId() {
        return cuisineId;
    }

    public String getDayWorkTime() {
        return dayWorkTime;
    }

    public String getDecryptPwd() {
        return decryptPwd;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDoorImg() {
        return doorImg;
    }

    public String getFanBrand() {
        return fanBrand;
    }

    public String getFanModel() {
        return fanModel;
    }

    public String getFanPower() {
        return fanPower;
    }

    public String getFanWind() {
        return fanWind;
    }

    public String getHealthPermit() {
        return healthPermit;
    }

    public String getHygieneLicenseImg() {
        return hygieneLicenseImg;
    }

    public long getId() {
        return id;
    }

    public String getInstallImg() {
        return installImg;
    }

    public String getKitchenArea() {
        return kitchenArea;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getPurifierBrand() {
        return purifierBrand;
    }

    public String getPurifierEfficiency() {
        return purifierEfficiency;
    }

    public String getPurifierModel() {
        return purifierModel;
    }

    public String getPurifierPower() {
        return purifierPower;
    }

    public String getPurifierWind() {
        return purifierWind;
    }

    public String getRealName() {
        return realName;
    }

    public String getSmokeCollectLength() {
        return smokeCollectLength;
    }

    public String getSmokeCollectWidth() {
        return smokeCollectWidth;
    }

    public String getStoveNumber() {
        return stoveNumber;
    }

    public int getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getWashCycle() {
        return washCycle;
    }

    /**
     * Setters store whatever they receive, null and empty strings included, with no trimming or
     * validation, and the matching getter returns that same value.
     */
    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCuisineId(int cuisineId) {
        this.cuisineId = cuisineId;
    }

    public void setDayWorkTime(String dayWorkTime) {
        this.dayWorkTime = dayWorkTime;
    }

    public void setDecryptPwd(String decryptPwd) {
        this.decryptPwd = decryptPwd;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDoorImg(String doorImg) {
        this.doorImg = doorImg;
    }

    public void setFanBrand(String fanBrand) {
        this.fanBrand = fanBrand;
    }

    public void setFanModel(String fanModel) {
        this.fanModel = fanModel;
    }

    public void setFanPower(String fanPower) {
        this.fanPower = fanPower;
    }

    public void setFanWind(String fanWind) {
        this.fanWind = fanWind;
    }

    public void setHealthPermit(String healthPermit) {
        this.healthPermit = healthPermit;
    }

    public void setHygieneLicenseImg(String hygieneLicenseImg) {
        this.hygieneLicenseImg = hygieneLicenseImg;
    }

    /**
     * Accepts any long, including 0 and negatives; nothing here checks that ids are unique between
     * members.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setInstallImg(String installImg) {
        this.installImg = installImg;
    }

    public void setKitchenArea(String kitchenArea) {
        this.kitchenArea = kitchenArea;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces only password; decryptPwd keeps its earlier value until it is set on its own.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setPurifierBrand(String purifierBrand) {
        this.purifierBrand = purifierBrand;
    }

    public void setPurifierEfficiency(String purifierEfficiency) {
        this.purifierEfficiency = purifierEfficiency;
    }

    public void setPurifierModel(String purifierModel) {
        this.purifierModel = purifierModel;
    }

    public void setPurifierPower(String purifierPower) {
        this.purifierPower = purifierPower;
    }

    public void setPurifierWind(String purifierWind) {
        this.purifierWind = purifierWind;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmokeCollectLength(String smokeCollectLength) {
        this.smokeCollectLength = smokeCollectLength;
    }

    public void setSmokeCollectWidth(String smokeCollectWidth) {
        this.smokeCollectWidth = smokeCollectWidth;
    }

    public void setStoveNumber(String stoveNumber) {
        this.stoveNumber = stoveNumber;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Any int is accepted, including 0 or a negative number; nothing in this class derives a
     * schedule or date from it.
     */
    public void setWashCycle(int washCycle) {
        this.washCycle = washCycle;
    }


    /**
     * Hands this object to the visitor and returns the visitor's result unchanged. The factory method
     * is chosen by the compile-time type of this, so the body has to stay in each class. Moved
     * to a shared base, it would pass the base type instead.
     */
    @Override
    public int type(ItemLayoutFactory visitor) {
        return visitor.getMemberLayout(this);
    }
}
