package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * Holds one selectable item (an id, an itemName, a selected flag and a sortType int) and routes
 * itself to the factory's pop-sort layout through type().
 */
public class PopSortBean implements Visitable {
    private int id;

    private String itemName;

    /**
     * Each bean keeps its own selected flag and nothing here clears the others, so a caller that
     * wants a single choice must unset the rest.
     */
    private boolean selected;

    private int sortType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getPopSortLayout(this);
    }
}
