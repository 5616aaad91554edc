/*
 * A selectable city entry that carries only its name.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemSelectCity implements Visitable {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getSelectCityLayout(this);
    }
}
