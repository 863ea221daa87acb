package com.zalnetia.weile.entity;

public class MerchantMenuOrderListEntity implements java.io.Serializable {
 public static class MenuOrderList implements java.io.Serializable {}
 public static class MenuGoodsList implements java.io.Serializable {}
}
