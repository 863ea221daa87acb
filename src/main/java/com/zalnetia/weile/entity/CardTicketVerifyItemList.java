/*
 * A serializable page of CardTicketVerifyItem records with the same shape as CardTicketItemList: a
 * card type, a total count, a total page count and the data list.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class CardTicketVerifyItemList implements Serializable {
    private int cardType;
    /**
     * Public fields with matching accessors, so direct access and the getters and setters touch
     * the same value.
     */
    public int count;
    private List<CardTicketVerifyItem> dataList;
    public int totalPage;

    public int getCardType() {
        return this.cardType;
    }

    public int getCount() {
        return this.count;
    }

    public List<CardTicketVerifyItem> getDataList() {
        return this.dataList;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataList(List<CardTicketVerifyItem> dataList) {
        this.dataList = dataList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
