/*
 * Stand-in for the wheel-picker library the app was built with, which can't be had here (own
 * code, only the members the app calls): the listener of the options picker a_2.
 */
package com.bigkoo.pickerview;

public interface b_2 {

    /** The chosen index of each wheel; a one-wheel picker passes 0 for the other two. */
    void a(int options1, int options2, int options3);
}
