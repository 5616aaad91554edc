package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * An entry of the photo-source popup: the id and name of PopSortBean, shown in its own row layout.
 */
public class PopBean extends PopSortBean {

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getPopIdVerifyLayout(this);
    }
}
