package com.zalnetia.weile.adapter;

import java.util.HashMap;

/**
 * Same string-to-resource table as CardTicketManageListAdapter$1; any other key gives null.
 */
final class TransactionRecordsAdapter$1 extends HashMap<String, Integer> {
    TransactionRecordsAdapter$1() {
        this.put("1", Integer.valueOf(2130837700));
        this.put("2", Integer.valueOf(2130837703));
        this.put("5", Integer.valueOf(2130837697));
    }
}
