package com.zalnetia.weile.entity;

import java.io.Serializable;

public class CardRechargeEntity implements Serializable {
    private String comboId;
    private String comboName;

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

}
