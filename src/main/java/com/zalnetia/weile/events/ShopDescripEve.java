/*
 * Event carrying one string, fixed at construction and returned by getmMes.
 */
package com.zalnetia.weile.events;

public class ShopDescripEve {
    private String mMes;

    public ShopDescripEve(String mMes){
        this.mMes=mMes;
    }

    public String getmMes() {
        return mMes;
    }
}
