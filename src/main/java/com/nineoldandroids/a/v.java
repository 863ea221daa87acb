/*
 * Gives each thread its own new, empty ArrayList of q on its first get().
 */
package com.nineoldandroids.a;

import java.util.ArrayList;

final class v extends ThreadLocal {
    v() {
    }

    protected ArrayList<q> a() {
        return new ArrayList();
    }

    @Override
    protected Object initialValue() {
        return a();
    }
}
