/*
 * A HashMap filled at construction that maps keys "1" to "5" to comma-separated strings, with "4"
 * mapped to "-1".
 */
package com.zalnetia.weile.fragment;

import java.util.HashMap;

class MenuTransactionFragment$1 extends HashMap<String, String> {
  final MenuOrderFragment fragment;
  MenuTransactionFragment$1(MenuOrderFragment fragment) {
    this.fragment = fragment;
    put("1","1");
    put("2","2,3");
    put("3","4,5");
    put("4","-1");
    put("5","6,7");
  }
}
