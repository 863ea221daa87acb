package com.zalnetia.weile.entity;

import java.io.Serializable;

public class YDHData implements Serializable {
    private int resultCode;
    private String msg;
    private String data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** The message, so a YDHData handed on as a Message obj can be shown as it is. */
    @Override
    public String toString() {
        return msg;
    }
}
