/*
 * Statistics payload holding a size string and a list of ItemExcessiveStatistic rows.
 */
package com.valrerel.haoniucookingoilgov.model;

import java.util.List;

public class ExcessiveStatisticBean {
    /**
     * A String, not a number, so read it as text.
     */
    private String size;
    private List<ItemExcessiveStatistic> data;

    public String getSize() {
        return size;
    }

    public List<ItemExcessiveStatistic> getData() {
        return data;
    }
}
