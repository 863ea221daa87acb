/*
 * A serializable page of CardTicketItem records, holding a card type, a total count, a total page
 * count and the data list for one request.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class CardTicketItemList implements Serializable {
    private int cardType;
    /**
     * count and totalPage are public and also have accessors, so both routes read and write the
     * same field.
     */
    public int count;
    private List<CardTicketItem> dataList;
    public int totalPage;

    public int getCardType() {
        return this.cardType;
    }

    public int getCount() {
        return this.count;
    }

    public List<CardTicketItem> getDataList() {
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

    public void setDataList(List<CardTicketItem> dataList) {
        this.dataList = dataList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
