/*
 * Event carrying one boolean, fixed at construction and read through isCancel.
 */
package com.zalnetia.weile.events;

public class CancelOrderEve {
    private boolean isCancel;

    public CancelOrderEve(boolean isCancel){
        this.isCancel = isCancel;
    }

    public boolean isCancel() {
        return isCancel;
    }
}
