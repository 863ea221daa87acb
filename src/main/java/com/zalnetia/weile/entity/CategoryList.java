package com.zalnetia.weile.entity;

import java.io.Serializable;

/**
 * One category of goods or members; the fields are read and written directly.
 */
public class CategoryList implements Serializable {
    public String id;
    public String name;
    public String status;

    public CategoryList() {
    }

    public CategoryList(String id, String name, String status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }
}
