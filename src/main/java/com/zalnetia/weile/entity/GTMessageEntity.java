/*
 * Holds one message as strings: an id, a code, a message type, the content, and isRign and
 * isVibrate values. Every field is a String with a plain getter and setter. code and messageType
 * must therefore be compared as text and may be null when never set.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class GTMessageEntity implements Serializable {
    private String code;
    private String content;
    private String id;
    /**
     * isRign and isVibrate share names with fields in GTMessageConfig, but nothing in this class
     * links or copies between the two.
     */
    private String isRign;
    private String isVibrate;
    private String messageType;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIsRign() {
        return isRign;
    }

    public String getIsVibrate() {
        return isVibrate;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRign(String isRign) {
        this.isRign = isRign;
    }

    public void setIsVibrate(String isVibrate) {
        this.isVibrate = isVibrate;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
