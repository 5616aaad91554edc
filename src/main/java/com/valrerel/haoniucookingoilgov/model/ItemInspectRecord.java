/*
 * Holds one inspection record (content, image string, id and time) and implements Visitable by
 * passing itself to the factory's inspect-record layout method. Its fields are only Strings and a
 * long, so every field serializes.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

import java.io.Serializable;

public class ItemInspectRecord implements Visitable , Serializable{


    private String content;
    private String imgs;
    /**
     * The id is a long, unlike the int ids of ItemInspect, and it stays 0 until setId runs.
     */
    private long id;
    private String time;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getInspectRecordLayout(this);
    }
}
