package com.nineoldandroids.a;

import java.util.ArrayList;

final class r extends ThreadLocal {
    r() {
    }

    protected ArrayList<q> a() {
        return new ArrayList();
    }

    @Override
    protected Object initialValue() {
        return a();
    }
}
