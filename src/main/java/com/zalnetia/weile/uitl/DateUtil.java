package com.zalnetia.weile.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date text conversions. Server times are "yyyy-MM-dd HH:mm:ss"; the per-thread formatters come
 * from DateThreadLocal and DateTimeThreadLocal.
 */
public class DateUtil {

    private static final ThreadLocal dateFormat = new DateThreadLocal();
    private static final ThreadLocal dateTimeFormat = new DateTimeThreadLocal();

    /**
     * Rewrites date from inPattern to outPattern, e.g. ("19900105", "yyyyMMdd", "yyyy-MM-dd")
     * gives "1990-01-05". Text that does not parse is returned as it came (null as "").
     */
    public static String StringPattern(String date, String inPattern, String outPattern) {
        if (date == null) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(inPattern).parse(date);
            return new SimpleDateFormat(outPattern).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A server time for display: "今天 HH:mm", "明天 HH:mm" or "昨天 HH:mm" near today, else
     * "yyyy-MM-dd HH:mm". Text that does not parse is returned as it came (null as "").
     */
    public static String getCustomOutput(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        Date date;
        try {
            date = ((SimpleDateFormat) dateTimeFormat.get()).parse(dateTime);
        } catch (ParseException e) {
            return dateTime;
        }
        SimpleDateFormat day = (SimpleDateFormat) dateFormat.get();
        String hourMinute = new SimpleDateFormat("HH:mm").format(date);
        String target = day.format(date);
        Calendar calendar = Calendar.getInstance();
        if (target.equals(day.format(calendar.getTime()))) {
            return "今天 " + hourMinute;
        }
        calendar.add(Calendar.DATE, 1);
        if (target.equals(day.format(calendar.getTime()))) {
            return "明天 " + hourMinute;
        }
        calendar.add(Calendar.DATE, -2);
        if (target.equals(day.format(calendar.getTime()))) {
            return "昨天 " + hourMinute;
        }
        return target + " " + hourMinute;
    }
}
