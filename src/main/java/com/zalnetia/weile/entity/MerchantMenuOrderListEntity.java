package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MerchantMenuOrderListEntity implements Serializable {
    private List<MenuOrderList> orderList = new ArrayList<MenuOrderList>();

    public List<MenuOrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<MenuOrderList> orderList) {
        this.orderList = orderList;
    }

    public static class MenuOrderList implements Serializable {
        private String adress;
        private String applyBack;
        private String comments;
        private String createTime;
        private String expectTime;
        private String id;
        private String payment;
        private String price;
        private String receiver;
        private String receiverSMS;
        private String showAutoTime;
        private String status;
        private String urgeCount;
        private List<MenuGoodsList> goodsList;
        /** Sum of the goods counts, filled in by MenuOrderCallback. */
        public int totalNumber;

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getApplyBack() {
            return applyBack;
        }

        public void setApplyBack(String applyBack) {
            this.applyBack = applyBack;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(String expectTime) {
            this.expectTime = expectTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiverSMS() {
            return receiverSMS;
        }

        public void setReceiverSMS(String receiverSMS) {
            this.receiverSMS = receiverSMS;
        }

        public String getShowAutoTime() {
            return showAutoTime;
        }

        public void setShowAutoTime(String showAutoTime) {
            this.showAutoTime = showAutoTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUrgeCount() {
            return urgeCount;
        }

        public void setUrgeCount(String urgeCount) {
            this.urgeCount = urgeCount;
        }

        public List<MenuGoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<MenuGoodsList> goodsList) {
            this.goodsList = goodsList;
        }

    }

    public static class MenuGoodsList implements Serializable {
        private String count;
        private String goodsName;
        private String price;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    }
}
