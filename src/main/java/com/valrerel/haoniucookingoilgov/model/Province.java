package com.valrerel.haoniucookingoilgov.model;

public class Province {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
