/*
 * Holds one goods record's details in public fields. price is a double and categoryId, index and
 * status are ints, so they read 0 until set, while isChainGoods reads false.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class MerhchantMenuGoodsDetailEntity implements Serializable {
    public String id;
    public String name;
    public double price;
    public String manu;
    public String mamu;
    public String brand;
    public String spec;
    public String QRCode;
    public String image;
    public String unit;

    public String introduce;
    public String categoryName;
    public int categoryId;

    public int index;
    public boolean isChainGoods;
    public int status;
    
}
