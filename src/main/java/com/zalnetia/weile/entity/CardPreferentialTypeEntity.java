/*
 * Describes one card preferential type: its display name and tip, a type code, and threshold,
 * minus and discount values kept as Strings. For sales promotions it also holds a "do" code and a
 * "then" code, each with free text. The three groups of int constants give names for those codes.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class CardPreferentialTypeEntity implements Serializable {
    /**
     * The constant groups overlap numerically: DO_CONSUME, THEN_EXCHANGE_BUY and TYPE_RIGHT_MINUS
     * are all 0. An int alone therefore does not say which group it came from; it only has meaning
     * in the field that stores it.
     */
    public static final int DO_CONSUME = 0;
    public static final int DO_BUY = 1;
    public static final int THEN_EXCHANGE_BUY = 0;
    public static final int THEN_ENJOY = 1;
    public static final int THEN_PRESENT = 2;
    public static final int THEN_EXPERIENCE = 3;
    /**
     * Values for type run from 0 to 4, but setType accepts any int without checking.
     */
    public static final int TYPE_RIGHT_MINUS = 0;
    public static final int TYPE_ENOUGH_MINUS = 1;
    public static final int TYPE_SALES_PROMOTION = 2;
    public static final int TYPE_RIGHT_DISCOUNT = 3;
    public static final int TYPE_ENOUGH_DISCOUNT = 4;

    private String tip;
    private String name;
    private int type;
    /**
     * enoughValue, minusValue and discountValue are unparsed Strings, so callers doing arithmetic
     * must convert them and handle null.
     */
    private String enoughValue;
    private String minusValue;
    private String discountValue;

    /**
     * salePromotionDo and salePromotionThen default to 0, which equals DO_CONSUME and
     * THEN_EXCHANGE_BUY until they are set.
     */
    private int salePromotionDo;
    private String doContent;
    private int salePromotionThen;
    private String thenContent;

    /**
     * Sets only type, name and tip; the value and promotion fields stay null or 0.
     */
    public CardPreferentialTypeEntity(int type, String name, String tip) {
        this.type = type;
        this.name = name;
        this.tip = tip;
    }

    /**
     * With no arguments, type stays 0, which is the same value as TYPE_RIGHT_MINUS.
     */
    public CardPreferentialTypeEntity() {
        super();
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getDoContent() {
        return doContent;
    }

    public String getEnoughValue() {
        return enoughValue;
    }

    public String getMinusValue() {
        return minusValue;
    }

    public String getName() {
        return name;
    }

    public int getSalePromotionDo() {
        return salePromotionDo;
    }

    public int getSalePromotionThen() {
        return salePromotionThen;
    }

    public String getThenContent() {
        return thenContent;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setDoContent(String doContent) {
        this.doContent = doContent;
    }

    public void setEnoughValue(String enoughValue) {
        this.enoughValue = enoughValue;
    }

    public void setMinusValue(String minusValue) {
        this.minusValue = minusValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalePromotionDo(int salePromotionDo) {
        this.salePromotionDo = salePromotionDo;
    }

    public void setSalePromotionThen(int salePromotionThen) {
        this.salePromotionThen = salePromotionThen;
    }

    public void setThenContent(String thenContent) {
        this.thenContent = thenContent;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }

}
