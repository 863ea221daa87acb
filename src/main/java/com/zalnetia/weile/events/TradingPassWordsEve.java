/*
 * Event carrying one string, fixed at construction and returned by getmMes.
 */
package com.zalnetia.weile.events;

public class TradingPassWordsEve {
    private String mMes;

    public TradingPassWordsEve(String mes){
        this.mMes=mes;
    }

    public String getmMes() {
        return mMes;
    }
}
