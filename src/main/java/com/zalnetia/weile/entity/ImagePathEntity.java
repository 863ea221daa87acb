package com.zalnetia.weile.entity;

import java.io.Serializable;

public class ImagePathEntity implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
