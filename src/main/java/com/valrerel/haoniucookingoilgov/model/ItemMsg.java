/*
 * A read-only message with title, content and time, shown through the row layout from
 * getMsgLayout.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemMsg implements Visitable {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    /**
     * The factory returns the layout value that the adapter inflates for this row.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getMsgLayout(this);
    }
}
