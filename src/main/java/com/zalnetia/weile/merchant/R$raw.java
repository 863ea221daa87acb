/*
 * Holds the integer IDs of the app's raw resources, read with calls such as
 * Resources.openRawResource. The eight values run consecutively from 2131099648.
 */
package com.zalnetia.weile.merchant;

public final class R$raw {
    public static final int address2 = 2131099648;
    public static final int beep = 2131099649;
    public static final int classic = 2131099650;
    public static final int classic2 = 2131099651;
    public static final int delivervoice = 2131099652;
    public static final int msgvoice = 2131099653;
    public static final int netconfig = 2131099654;
    public static final int system = 2131099655;

    public R$raw() {
    }
}
