/*
 * Holds the list of ItemInspect that an inspect call returns.
 */
package com.valrerel.haoniucookingoilgov.model;

import java.util.List;

public class InspectResponse {
    private List<ItemInspect> list;

    public List<ItemInspect> getList() {
        return list;
    }
}
