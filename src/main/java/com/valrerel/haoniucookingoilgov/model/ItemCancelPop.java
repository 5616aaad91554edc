/*
 * A row with no data whose row layout is chosen through getCancelPopLayout.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemCancelPop implements Visitable {

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getCancelPopLayout(this);
    }
}
