/*
 * Gives each thread its own yyyy-MM-dd HH:mm:ss SimpleDateFormat, built on that thread's first
 * get(); HH uses the 24-hour clock.
 */
package com.zalnetia.weile.uitl;

import java.text.SimpleDateFormat;

/**
 * 保证日期格式化为原类的对象在同一线程中仅创建一次
 */
final class DateTimeThreadLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createFormat();
    }

    protected SimpleDateFormat createFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
