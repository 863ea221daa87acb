/*
 * Wraps a public list of goods records, which is null until assigned.
 */
package com.zalnetia.weile.entity;

import java.util.List;

public class MerchantMenuSearchEntity {
    /**
     * Has the same fields as MerchantMenuGoodsEntity.GoodsList but is a separate type, so
     * instances of one can't go into a list typed for the other.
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

    public List<GoodsList> goodsList;

}
