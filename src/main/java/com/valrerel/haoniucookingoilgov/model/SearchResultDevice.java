/*
 * Holds one device found by a search as a flat set of mutable properties with plain getters and
 * setters and no checks. Unlike ItemMember it is neither Visitable nor Serializable, so it cannot
 * go through the layout factory's type dispatch, and writing it with Java serialization throws
 * NotSerializableException. Many fields repeat ItemMember's (fan and purifier details,
 * smoke-collect sizes, stove number, wash cycle, region ids and names), but nothing here copies
 * values between the two classes.
 */
package com.valrerel.haoniucookingoilgov.model;

public class SearchResultDevice {
    /**
     * Two latitude and longitude pairs are kept, baiduLat/baiduLng and lat/lng, all as strings;
     * nothing here parses them, checks their range or keeps one pair in step with the other.
     */
    private String baiduLat;

    private String baiduLng;

    /**
     * Unset, it reads as 0, like every int field here, so 0 cannot be told apart from a value
     * never set.
     */
    private int bindStatus;

    private String brand;

    private int cityId;

    private String cityName;

    /**
     * A second member id beside memberId; both are int while ItemMember.getId is long, so matching
     * either against a member widens the int.
     */
    private int constructMemberId;

    private String createTime;

    private String detailAddress;

    private String deviceNo;

    private int deviceType;

    private int districtId;

    private String districtName;

    /**
     * startTime and endTime are ints while createTime and updateTime are strings; nothing here
     * relates them or checks that start comes before end.
     */
    private int endTime;

    private int excessiveType;

    private String fanBrand;

    private String fanModel;

    private String fanPower;

    private String fanWind;

    /**
     * Kept as long, the same type as ItemMember's id.
     */
    private long id;

    private String lat;

    private String linkMobile;

    private String lng;

    private int memberId;

    private int operatingStatus;

    private int provinceId;

    private String provinceName;

    private String purifierBrand;

    private String purifierEfficiency;

    private String purifierModel;

    private String purifierPower;

    private String purifierWind;

    private String smokeCollectLength;

    private String smokeCollectWidth;

    private int startTime;

    private String stoveNumber;

    /**
     * A String, unlike the int fields deviceType, excessiveType and type; it is stored and
     * returned without parsing.
     */
    private String thresholdType;

    private int townId;

    private String townName;

    /**
     * A plain int property, unrelated to the type method of the Item classes; this class has no
     * such method.
     */
    private int type;

    private String updateTime;

    /**
     * Held as a string, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String useDay;

    private int washCycle;

    /**
     * Stored on its own; setting detailAddress or the region names does not rebuild it.
     */
    private String wholeAddress;

    /**
     * Getters return the stored value directly; strings are immutable, so a caller cannot change
     * the device through what a getter returns.
     */
    public String getBaiduLat() {
        return baiduLat;
    }

    public String getBaiduLng() {
        return baiduLng;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getBrand() {
        return brand;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getConstructMemberId() {
        return constructMemberId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getExcessiveType() {
        return excessiveType;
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

    public long getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getLng() {
        return lng;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getOperatingStatus() {
        return operatingStatus;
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

    public String getSmokeCollectLength() {
        return smokeCollectLength;
    }

    public String getSmokeCollectWidth() {
        return smokeCollectWidth;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getStoveNumber() {
        return stoveNumber;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    public int getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUseDay() {
        return useDay;
    }

    public int getWashCycle() {
        return washCycle;
    }

    public String getWholeAddress() {
        return wholeAddress;
    }

    /**
     * Setters store any value, null included, without trimming, parsing or range checks.
     */
    public void setBaiduLat(String baiduLat) {
        this.baiduLat = baiduLat;
    }

    public void setBaiduLng(String baiduLng) {
        this.baiduLng = baiduLng;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConstructMemberId(int constructMemberId) {
        this.constructMemberId = constructMemberId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Any int is stored; it is not compared with startTime.
     */
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExcessiveType(int excessiveType) {
        this.excessiveType = excessiveType;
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

    /**
     * Any long is accepted, including 0 and negatives; nothing here enforces uniqueness.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOperatingStatus(int operatingStatus) {
        this.operatingStatus = operatingStatus;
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

    public void setSmokeCollectLength(String smokeCollectLength) {
        this.smokeCollectLength = smokeCollectLength;
    }

    public void setSmokeCollectWidth(String smokeCollectWidth) {
        this.smokeCollectWidth = smokeCollectWidth;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStoveNumber(String stoveNumber) {
        this.stoveNumber = stoveNumber;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Stores any int; no set of allowed values is checked.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseDay(String useDay) {
        this.useDay = useDay;
    }

    public void setWashCycle(int washCycle) {
        this.washCycle = washCycle;
    }

    /**
     * Replaces only this field; detailAddress and the region ids and names stay as they were.
     */
    public void setWholeAddress(String wholeAddress) {
        this.wholeAddress = wholeAddress;
    }
}
