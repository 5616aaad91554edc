/*
 * A notice with an id, title, alarm content and time. Unlike most items here it has setters, so
 * callers can build it in code.
 */
package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

public class ItemNotice implements Visitable {
    /**
     * Only set, never read, anywhere shown.
     */
    private int id;
    private String title;
    private String alarmContent;
    private String time;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlarmContent() {
        return alarmContent;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * getNoticeLayout decides the row layout used for every notice.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getNoticeLayout(this);
    }
}
