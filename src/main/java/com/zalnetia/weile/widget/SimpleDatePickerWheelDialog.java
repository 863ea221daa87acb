/*
 * Wraps a year-month-day picker wheel and keeps the last chosen date as plain year, month and day
 * fields. The factory methods turn a string, Calendar or Date into a start date, store it in a
 * DateParam and wire a DateSelectListener to the picker. On selection that listener writes into
 * the same DateParam object the dialog holds, then notifies the caller's listener. Because the
 * object is shared, the comparison methods see the latest pick, so two dialogs can be checked for
 * order after the user chooses dates.
 */
package com.zalnetia.weile.widget;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SimpleDatePickerWheelDialog {

    /**
     * The string must include the time of day to the second; a date-only string does not match
     * this pattern.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private TimePickerView timePickView;
    private OnDateFormatUpdateListener dateFormatUpdateListener;
    public DateParam dateParam;

    public static SimpleDatePickerWheelDialog create(Context context, String dateString, OnDateFormatUpdateListener dateFormatUpdateListener){
        try {
            // A string that fails to parse is logged and the picker starts at the current time
            // instead.
            return create(context, simpleDateFormat.parse(dateString), dateFormatUpdateListener);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return create(context, Calendar.getInstance().getTime(), dateFormatUpdateListener);
    }

    public static SimpleDatePickerWheelDialog create(Context context, Calendar calendar, OnDateFormatUpdateListener dateFormatUpdateListener){
        return create(context, calendar.getTime(), dateFormatUpdateListener);
    }


    public static SimpleDatePickerWheelDialog create(Context context, Date date, final OnDateFormatUpdateListener dateFormatUpdateListener){
        // Fields are filled from the start date before any pick, so comparisons work even if the
        // user never selects a date.
        DateParam dateParam = initDate(date);

        TimePickerView  timePickView = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePickView.setTime(date);
        timePickView.setCyclic(false);
        timePickView.setCancelable(true);
        // The listener receives the same DateParam instance that is stored on the dialog below, so
        // a selection updates the dialog's fields in place.
        timePickView.setOnTimeSelectListener(new DateSelectListener(dateParam, dateFormatUpdateListener));

        SimpleDatePickerWheelDialog simpleDatePickerWheelDialog = new SimpleDatePickerWheelDialog();
        simpleDatePickerWheelDialog.setTimePickView(timePickView);
        simpleDatePickerWheelDialog.dateFormatUpdateListener = dateFormatUpdateListener;
        simpleDatePickerWheelDialog.dateParam = dateParam;
        return simpleDatePickerWheelDialog;
    }

    private static DateParam initDate(Calendar calendar){
        DateParam dateParam = new DateParam();
        dateParam.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is 0; the listener also receives this
        // zero-based month.
        dateParam.month= calendar.get(Calendar.MONTH);
        dateParam.day = calendar.get(Calendar.DATE);
        return dateParam;
    }

    private static DateParam initDate(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return initDate(calendar);
    }

    /**
     * Package-level so the separate top-level DateSelectListener can call it; updates the shared
     * fields first, then notifies the listener only if one was given.
     */
    static void onTimeSelected(final DateParam dateParam, Date date, OnDateFormatUpdateListener dateFormatUpdateListener){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        dateParam.year = year;
        dateParam.month = month;
        dateParam.day = day;
        if (dateFormatUpdateListener != null) {
            dateFormatUpdateListener.onDateFormatChange(year, month, day );
        }
    }

    /**
     * Compares year, then month, then day. Fields (7, 2, 10) against (7, 2, 10) reach the day
     * test, where 10 >= 10 returns true; isAfterThan returns false for the same pair.
     */
    public boolean isAfterOrSameDateThan(SimpleDatePickerWheelDialog dialog){
        // Both dialogs need a DateParam; a dialog made with the plain constructor has none, and
        // this comparison then throws NullPointerException.
        if(this.dateParam.year > dialog.dateParam.year){
            return true;
        }else if(this.dateParam.year < dialog.dateParam.year){
            return false;
        }

        if(this.dateParam.month > dialog.dateParam.month ){
            return true;
        }else if(this.dateParam.month < dialog.dateParam.month){
            return false;
        }

        if(this.dateParam.day >= dialog.dateParam.day ){
            return true;
        }

        return false;
    }

    /**
     * Strict version of the comparison above: equal year, month and day return false.
     */
    public boolean isAfterThan(SimpleDatePickerWheelDialog dialog){
        if(this.dateParam.year > dialog.dateParam.year){
            return true;
        }else if(this.dateParam.year < dialog.dateParam.year){
            return false;
        }

        if(this.dateParam.month > dialog.dateParam.month ){
            return true;
        }else if(this.dateParam.month < dialog.dateParam.month){
            return false;
        }

        if(this.dateParam.day > dialog.dateParam.day ){
            return true;
        }

        return false;
    }

    public void setTimePickView(TimePickerView timePickView) {
        this.timePickView = timePickView;
    }

    public void show(){
        // Every create method sets the picker, so this check only matters for dialogs built with
        // the plain constructor.
        if (timePickView != null) {
            timePickView.show();
        }
    }

    /**
     * Mutable holder shared by a dialog and its DateSelectListener; month uses Calendar's
     * zero-based numbering.
     */
    public static class DateParam {
        public int day;
        public int month;
        public int year;
    }

    public interface OnDateFormatUpdateListener {
        void onDateFormatChange(int year, int month, int day);
    }

}
/**
 * Forwards each picker selection to the static handler with the DateParam and listener captured
 * when the dialog was created.
 */
class DateSelectListener implements TimePickerView.OnTimeSelectListener{
    private SimpleDatePickerWheelDialog.DateParam dateParam;
    private SimpleDatePickerWheelDialog.OnDateFormatUpdateListener dateFormatUpdateListener;

    public DateSelectListener(SimpleDatePickerWheelDialog.DateParam dateParam, SimpleDatePickerWheelDialog.OnDateFormatUpdateListener dateFormatUpdateListener) {
        this.dateParam = dateParam;
        this.dateFormatUpdateListener = dateFormatUpdateListener;
    }

    @Override
    public void onTimeSelect(Date date) {
        SimpleDatePickerWheelDialog.onTimeSelected(dateParam, date, dateFormatUpdateListener);
    }

}
