package com.valrerel.haoniucookingoilgov.model;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a response as an int code, a message and a list of T, with getters and setters only.
 */
public class ResultListDto<T> implements Serializable {


    /**
     * A fixed value, so serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -1467576157657126613L;
    private int code;
    private String msg;
    private List<T> data;


    //setter and getter methods

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * The field is msg, but its accessors are named getMessage and setMessage.
     */
    public String getMessage() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

}
