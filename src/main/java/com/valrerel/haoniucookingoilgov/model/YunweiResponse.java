package com.valrerel.haoniucookingoilgov.model;

import java.util.List;

/**
 * Wraps a list of ItemYunwei; getList returns the stored list itself, which is null until setList
 * runs.
 */
public class YunweiResponse {

    private List<ItemYunwei> list;

    public List<ItemYunwei> getList() {
        return list;
    }

    public void setList(List<ItemYunwei> list) {
        this.list = list;
    }
}
