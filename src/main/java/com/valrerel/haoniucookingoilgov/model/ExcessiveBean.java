package com.valrerel.haoniucookingoilgov.model;

import java.util.List;

/**
 * One page of over-limit records with the limits they are judged against.
 */
public class ExcessiveBean {
    private double nonMethThycarbUp;
    private double smokeDensityUp;
    private double granularityUp;
    private List<ItemExcessive> data;

    public double getNonMethThycarbUp() {
        return nonMethThycarbUp;
    }

    public double getSmokeDensityUp() {
        return smokeDensityUp;
    }

    public double getGranularityUp() {
        return granularityUp;
    }

    public List<ItemExcessive> getData() {
        return data;
    }
}
