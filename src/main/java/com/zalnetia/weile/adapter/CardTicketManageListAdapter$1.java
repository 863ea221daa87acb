package com.zalnetia.weile.adapter;

import java.util.HashMap;

/**
 * Lookup keyed by the string codes "1", "2" and "5"; any other key returns null.
 */
final class CardTicketManageListAdapter$1 extends HashMap<String, Integer> {
    CardTicketManageListAdapter$1() {
        this.put("1", Integer.valueOf(2130837700));
        this.put("2", Integer.valueOf(2130837703));
        this.put("5", Integer.valueOf(2130837697));
    }
}
