package com.valrerel.haoniucookingoilgov.model;

import java.io.Serializable;

/**
 * The server's envelope {"code":..,"msg":..,"data":..}; data is typed by the caller or left raw.
 */
public class ResultDto<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return msg;
    }

}
