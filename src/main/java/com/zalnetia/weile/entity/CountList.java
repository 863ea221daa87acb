/*
 * Holds one count entry as three plain ints: a card value, a count and a state. Fields that were
 * never set read as 0, so a real zero cannot be told apart from a missing value.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class CountList implements Serializable {
    private int cardValue;
    private int countNum;
    private int state;

    public int getCardValue() {
        return cardValue;
    }

    public int getCountNum() {
        return countNum;
    }

    public int getState() {
        return state;
    }

    public void setCardValue(int cardValue) {
        this.cardValue = cardValue;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setState(int state) {
        this.state = state;
    }
}
