/*
 * Event carrying the list given at construction; getmMes returns that same list, not a copy.
 */
package com.zalnetia.weile.events;

import java.util.ArrayList;

public class MerchantCategoryEve {
    private ArrayList<String> mMes;

    public MerchantCategoryEve(ArrayList<String> mes){
        this.mMes=mes;
    }

    public ArrayList<String> getmMes() {
        return mMes;
    }
}
