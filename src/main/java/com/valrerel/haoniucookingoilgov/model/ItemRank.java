package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * Holds one row of a ranking: a number and an id, a name, three averages whose names start with t,
 * a device count and three thresholds with matching names. It only stores values, and no method
 * compares an average with its threshold. It can be built empty and filled with setters, or filled
 * at once through the ten-argument constructor, and type() routes it to the factory's rank layout.
 */
public class ItemRank implements Visitable {
    private long no;
    private long id;
    private String name;
    private double tGranularityAvg;
    private double tSmokeDensityAvg;
    private double tNonMethThycarbAvg;

    public double getGranularityThreshold() {
        return granularityThreshold;
    }

    public void setGranularityThreshold(double granularityThreshold) {
        this.granularityThreshold = granularityThreshold;
    }

    public double getSmokeThreshold() {
        return smokeThreshold;
    }

    public void setSmokeThreshold(double smokeThreshold) {
        this.smokeThreshold = smokeThreshold;
    }

    public double getNonMethThycarbThreshold() {
        return nonMethThycarbThreshold;
    }

    public void setNonMethThycarbThreshold(double nonMethThycarbThreshold) {
        this.nonMethThycarbThreshold = nonMethThycarbThreshold;
    }

    /**
     * The thresholds are declared after their accessors; like the averages, they are 0.0 until
     * set.
     */
    private double granularityThreshold;
    private double smokeThreshold;
    private double nonMethThycarbThreshold;

    public int getDeviceSum() {
        return deviceSum;
    }

    public void setDeviceSum(int deviceSum) {
        this.deviceSum = deviceSum;
    }

    private int deviceSum;


    /**
     * Leaves every number at 0 or 0.0 and name null, for callers that fill the fields through
     * setters.
     */
    public ItemRank() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNo() {
        return no;
    }

    public void setNo(long no) {
        this.no = no;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The getter and setter names keep the field's leading t, which gives gettGranularityAvg and
     * the like.
     */
    public double gettGranularityAvg() {
        return tGranularityAvg;
    }

    public void settGranularityAvg(double tGranularityAvg) {
        this.tGranularityAvg = tGranularityAvg;
    }

    public double gettSmokeDensityAvg() {
        return tSmokeDensityAvg;
    }

    public void settSmokeDensityAvg(double tSmokeDensityAvg) {
        this.tSmokeDensityAvg = tSmokeDensityAvg;
    }

    public double gettNonMethThycarbAvg() {
        return tNonMethThycarbAvg;
    }

    public void settNonMethThycarbAvg(double tNonMethThycarbAvg) {
        this.tNonMethThycarbAvg = tNonMethThycarbAvg;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getRankLayout(this);
    }


    /**
     * Argument order differs from field order: deviceSum is the seventh argument and comes before
     * the three thresholds. For example, new ItemRank(1, 7, "A", 0.5, 0.6, 0.7, 12, 1.0, 2.0, 3.0)
     * sets deviceSum to 12 and granularityThreshold to 1.0.
     */
    public ItemRank(long no, long id, String name, double tGranularityAvg, double tSmokeDensityAvg, double tNonMethThycarbAvg, int deviceSum, double granularityThreshold, double smokeThreshold, double nonMethThycarbThreshold) {
        this.no = no;
        this.id = id;
        this.name = name;
        this.tGranularityAvg = tGranularityAvg;
        this.tSmokeDensityAvg = tSmokeDensityAvg;
        this.tNonMethThycarbAvg = tNonMethThycarbAvg;
        this.granularityThreshold = granularityThreshold;
        this.smokeThreshold = smokeThreshold;
        this.nonMethThycarbThreshold = nonMethThycarbThreshold;
        this.deviceSum = deviceSum;
    }
}
