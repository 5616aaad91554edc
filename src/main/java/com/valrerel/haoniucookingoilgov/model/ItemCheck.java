/*
 * A read-only check record with person, device number, description and time. Its row layout is
 * chosen through the factory.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemCheck implements Visitable {
    private String personName;
    private String deviceNo;
    private String describe;
    private String time;

    public String getPersonName() {
        return personName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTime() {
        return time;
    }

    /**
     * Double dispatch: the factory method named for this class returns the value that the adapter
     * inflates.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getCheckLayout(this);
    }
}
