package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * An over-limit reading: the fields of ItemDeviceData, shown in its own row layout. Readings
 * arrive as strings and may be null.
 */
public class ItemExcessive extends ItemDeviceData {

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getExcessiveLayout(this);
    }
}
