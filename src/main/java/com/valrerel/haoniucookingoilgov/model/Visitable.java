package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

// An item that asks the factory for the view type matching its own class.
public interface Visitable {
    /**
     * Each implementation calls its own ItemLayoutFactory method.
     */
    int type(ItemLayoutFactory typeFactory);
}
