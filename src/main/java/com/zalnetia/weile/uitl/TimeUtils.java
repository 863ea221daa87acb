package com.zalnetia.weile.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time text for lists.
 */
public class TimeUtils {

    private static final ThreadLocal dateTimeFormat = new DateTimeThreadLocal();

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" shortened to "yyyy-MM-dd HH:mm". Text that does not
     * parse is returned as it came.
     */
    public static String getTime(String dateTime) {
        try {
            Date date = ((SimpleDateFormat) dateTimeFormat.get()).parse(dateTime);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
