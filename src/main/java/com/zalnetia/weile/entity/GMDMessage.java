/*
 * Holds one message as five strings: a title and content, the card it refers to by id and type,
 * and a flow id. All accessors are plain getters and setters without validation, so any field may
 * be null.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class GMDMessage implements Serializable {
    private String cardId;
    private String cardType;
    private String content;
    private String flowId;
    private String title;

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getContent() {
        return content;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getTitle() {
        return title;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
