/*
 * A device reading with smoke density, particle and non-methane values and an upload time, all
 * kept as strings.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemDeviceData implements Visitable {
    /**
     * Kept as String, so a missing reading stays null rather than becoming 0.
     */
    private String smokeDensity;
    private String granularity;
    private String nonMethThycarb;
    private String upTime;

    public String getSmokeDensity() {
        return smokeDensity;
    }

    public String getGranularity() {
        return granularity;
    }

    public String getNonMethThycarb() {
        return nonMethThycarb;
    }

    public String getUpTime() {
        return upTime;
    }

    /**
     * ItemExcessive overrides this with its own layout while keeping these fields.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getDeviceDataLayout(this);
    }
}
