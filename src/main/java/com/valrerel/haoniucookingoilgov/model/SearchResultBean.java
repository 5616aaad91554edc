/*
 * Carries a search result as two lists, devices and members, each null until its setter runs;
 * getters return the stored list itself, so changes a caller makes to it show through this bean.
 */
package com.valrerel.haoniucookingoilgov.model;

import java.util.List;

public class SearchResultBean {
    private List<SearchResultDevice> devices;
    private List<ItemMember> members;

    public List<SearchResultDevice> getDevices() {
        return devices;
    }

    public List<ItemMember> getMembers() {
        return members;
    }

    public void setDevices(List<SearchResultDevice> devices) {
        this.devices = devices;
    }

    public void setMembers(List<ItemMember> members) {
        this.members = members;
    }
}
