/*
 * Holds message settings as strings: the isOpen, isRign and isVibrate flags, a login name and a
 * success value. The flags are stored as text rather than booleans, so callers must compare the
 * string values themselves.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class GTMessageConfig implements Serializable {
    private String isOpen;
    private String isRign;
    private String isVibrate;
    private String lShopLoginName;
    private String success;

    public String getIsOpen() {
        return isOpen;
    }

    public String getIsRign() {
        return isRign;
    }

    public String getIsVibrate() {
        return isVibrate;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * The accessor names follow the field lShopLoginName directly, which gives getlShopLoginName
     * and setlShopLoginName with a lowercase l.
     */
    public String getlShopLoginName() {
        return lShopLoginName;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsRign(String isRign) {
        this.isRign = isRign;
    }

    public void setIsVibrate(String isVibrate) {
        this.isVibrate = isVibrate;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setlShopLoginName(String lShopLoginName) {
        this.lShopLoginName = lShopLoginName;
    }
}
