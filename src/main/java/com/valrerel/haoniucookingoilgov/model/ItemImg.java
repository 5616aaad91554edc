package com.valrerel.haoniucookingoilgov.model;

import android.graphics.Bitmap;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * A picked photo and its uploaded URL; an item without bitmap is the add slot.
 */
public class ItemImg implements Visitable {
    private Bitmap bitmap;
    private String img;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getImgLayout(this);
    }
}
