package com.zalnetia.weile.entity;

public class CategoryList implements java.io.Serializable {
}
