/*
 * A single image URL, shown through the row layout from getShowImgLayout.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemShowImg implements Visitable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The factory returns the layout id for this row.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getShowImgLayout(this);
    }
}
