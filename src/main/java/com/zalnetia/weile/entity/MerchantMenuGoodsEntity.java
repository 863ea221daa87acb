/*
 * Groups a list of goods records and a list of CategoryList entries; both are public fields that
 * stay null until assigned.
 */
package com.zalnetia.weile.entity;

import java.util.List;

public class MerchantMenuGoodsEntity {
    public List<MerchantMenuGoodsEntity.GoodsList> goodsList;
    public List<CategoryList> categoryList;

    /**
     * Every goods field, price included, is a public String with no accessors.
     */
    public static class GoodsList {
        public String image;
        public String categoryId;
        public String index;
        public String status;
        public String id;
        public String categoryName;
        public String name;
        public String price;
        public String QRcode;
        public String retailers;
        public String brand;
        public String spec;
        public String mamu;
    }
}
