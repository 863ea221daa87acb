/*
 * A HashMap filled at construction that maps keys "1" to "5" to Chinese messages saying no orders
 * of a given status exist yet.
 */
package com.zalnetia.weile.fragment;

import java.util.HashMap;

class MenuTransactionFragment$2 extends HashMap<String, String> {
  final MenuOrderFragment fragment;
  MenuTransactionFragment$2(MenuOrderFragment fragment) {
    this.fragment = fragment;
    put("1","暂时还没有待确认订单哦~");
    put("2","暂时还没有送货中订单哦~");
    put("3","暂时还没有已完成订单哦~");
    put("4","暂时还没有退单中订单哦~");
    put("5","暂时还没有关闭的订单哦~");
  }
}
