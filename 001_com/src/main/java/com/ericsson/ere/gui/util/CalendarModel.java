/*
 * Mutable date-time holder shared by the date and time input fields. It stores a one-based month
 * internally, while get and set use Calendar's zero-based MONTH. Every set and setTimeInMillis
 * notifies registered ChangeListeners. Validity checks rebuild a java.util.Calendar from the
 * fields and compare the result back, and toLabel formats the value as date only, time only or
 * both, depending on the mode.
 */
package com.ericsson.ere.gui.util;

import java.util.Calendar;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public class CalendarModel {

    int myYear;
    /**
     * One-based month: the Calendar constructor and setTimeInMillis add 1 to Calendar.MONTH, and
     * set(MONTH, v) stores v + 1. The int constructors store the month exactly as given.
     */
    int myMonth;
    int myDayOfMonth;
    int myHour;
    int myMinute;
    int mySecond;
    private boolean useTimeOnly = false;
    private boolean useDateOnly = false;

    public CalendarModel(Calendar calendar) {
        myYear = calendar.get(Calendar.YEAR);
        myMonth = calendar.get(Calendar.MONTH)+1;
        myDayOfMonth = calendar.get(Calendar.DATE);
        myHour = calendar.get(Calendar.HOUR_OF_DAY);
        myMinute = calendar.get(Calendar.MINUTE);
        mySecond = calendar.get(Calendar.SECOND);

    }

    /**
     * Hour, minute and second stay 0 with this constructor.
     */
    public CalendarModel(int year, int month, int dayOfMonth) {
        this.myYear = year;
        this.myMonth = month;
        this.myDayOfMonth = dayOfMonth;

    }

    public CalendarModel( int year
            , int month
            , int dayOfMonth
            , int hour
            , int minute
            , int seconds) {
        this.myYear = year;
        this.myMonth = month;
        this.myDayOfMonth = dayOfMonth;
        this.myHour = hour;
        this.myMinute = minute;
        this.mySecond = seconds;
    }

    private EventListenerList myChangeListeners = new EventListenerList();

    public void addChangeListener(ChangeListener listener){
        myChangeListeners.add(ChangeListener.class, listener);
    }

    public void removeChangeListener(ChangeListener listener){
        myChangeListeners.remove(ChangeListener.class, listener);
    }

    /**
     * EventListenerList keeps pairs of (class, listener), so the loop steps by two from the end.
     * With two listeners the array has length 4, and i visits 2 then 0, so the later-added
     * listener is called first. Each listener receives its own event whose source is this model.
     */
    public void fireStateChanged() {
        if(myChangeListeners == null) return;
        Object[] listeners = myChangeListeners.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        ChangeListener cl;
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==ChangeListener.class) {
                ChangeEvent changeEvent =
                    new ChangeEvent(this);

                cl = (ChangeListener)listeners[i+1];
                cl.stateChanged(changeEvent);
            }       
        }
    }

    /**
     * For example, set(MONTH, 0) stores myMonth = 1. HOUR and HOUR_OF_DAY both write myHour with
     * no AM/PM conversion. An unknown field stores nothing, but listeners are still notified, as
     * they are after every call, even when the value did not change.
     */
    public void set(int field, int value) {

        switch(field){

        case (Calendar.YEAR):
            myYear = value;
            break;

        case (Calendar.MONTH):
            myMonth = value+1;
            break;

        case (Calendar.DAY_OF_MONTH):
            myDayOfMonth = value;
            break;

        case (Calendar.HOUR_OF_DAY):
        case (Calendar.HOUR):
        	myHour = value;
            break;

        case (Calendar.MINUTE):
            myMinute = value;
            break;

        case (Calendar.SECOND):
        	mySecond = value;
            break;

        default: 
            break;
        }
        fireStateChanged();

    }

    /**
     * Splits the instant using Calendar.getInstance, so the default time zone decides the stored
     * fields.
     */
    public void setTimeInMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        myYear = calendar.get(Calendar.YEAR);
        myMonth = calendar.get(Calendar.MONTH)+1;
        myDayOfMonth = calendar.get(Calendar.DATE);
        myHour = calendar.get(Calendar.HOUR_OF_DAY);
        myMinute = calendar.get(Calendar.MINUTE);
        mySecond = calendar.get(Calendar.SECOND);
        fireStateChanged();
    }


    /**
     * MONTH is returned zero-based (myMonth - 1); an unknown field gives -1.
     */
    public int get(int field) {

        switch(field){

        case (Calendar.YEAR):
            return myYear;

        case (Calendar.MONTH):
            return myMonth-1;

        case (Calendar.DAY_OF_MONTH):
            return myDayOfMonth;

        case (Calendar.HOUR_OF_DAY):
        case (Calendar.HOUR):
            return myHour;

        case (Calendar.MINUTE):
            return myMinute;

        case (Calendar.SECOND):
            return mySecond;

        default: 
            return -1;
        }
    }

    /**
     * Starts from the current instant, so the milliseconds keep the current value. The default
     * lenient Calendar rolls out-of-range fields over, for example month 13 becomes month 1 of the
     * next year.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,myYear);
        calendar.set(Calendar.MONTH,myMonth-1);
        calendar.set(Calendar.DATE,myDayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY,myHour);
        calendar.set(Calendar.MINUTE,myMinute);
        calendar.set(Calendar.SECOND,mySecond);
        return calendar;
    }

    public int getActualMaximum(int field) {
        /*
         * Day of month is set to 1st so that the maximum
         * is computed for the current month
         */
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,myYear);
        calendar.set(Calendar.MONTH,myMonth-1);
        calendar.set(Calendar.DATE,1);
        calendar.set(Calendar.HOUR_OF_DAY,myHour);
        calendar.set(Calendar.MINUTE,myMinute);
        calendar.set(Calendar.SECOND,mySecond);
        // With day 1, a day-31 value in a 30-day month cannot roll into the next month, so
        // DAY_OF_MONTH for month 2 in a leap year gives 29.
        return calendar.getActualMaximum(field);
    }

    /**
     * Because the rebuilt Calendar normalises out-of-range fields, any difference means some field
     * was out of range. For example, day 31 with month 4 rolls to day 1 of month 5, so both the
     * day check and the month check fail, and the single-field checks below can fail for a
     * neighbour's error.
     */
    public boolean isValid() {
        Calendar calendar = getCalendar();
        if(myYear != calendar.get(Calendar.YEAR)) return false;
        if(myMonth != calendar.get(Calendar.MONTH)+1) return false;
        if(myDayOfMonth != calendar.get(Calendar.DATE)) return false;
        if(myHour != calendar.get(Calendar.HOUR_OF_DAY)) return false;
        if(myMinute != calendar.get(Calendar.MINUTE)) return false;
        if(mySecond != calendar.get(Calendar.SECOND)) return false;        

        return true;
    }

    public boolean isYearValid() {
        Calendar calendar = getCalendar();
        if(myYear != calendar.get(Calendar.YEAR)) return false;
        return true;
    }

    public boolean isMonthValid() {
        Calendar calendar = getCalendar();
        if(myMonth != calendar.get(Calendar.MONTH)+1) return false;
        return true;
    }

    public boolean isDayOfMonthValid() {
        Calendar calendar = getCalendar();
        if(myDayOfMonth != calendar.get(Calendar.DATE)) return false;
        return true;
    }
    public boolean isHourValid() {
        Calendar calendar = getCalendar();
        if(myHour != calendar.get(Calendar.HOUR_OF_DAY)) return false;
        return true;
    }
    public boolean isMinuteValid() {
        Calendar calendar = getCalendar();
        if(myMinute != calendar.get(Calendar.MINUTE)) return false;
        return true;
    }
    public boolean isSecondValid() {
        Calendar calendar = getCalendar();
        if(mySecond != calendar.get(Calendar.SECOND)) return false;
        return true;
    }


    private String padValue(int value) {
        if(value<10) return "0"+value;
        return value+"";
    }

    /**
     * The two modes exclude each other; when neither is set, toLabel prints both the date and the
     * time.
     */
    public void timeOnly(){
        useTimeOnly=true;
        useDateOnly=false;
    }

    public void dateOnly(){
        useDateOnly = true;
        useTimeOnly=false;
    }

    public boolean isTimeOnlyMode(){
        return useTimeOnly;
    }

    public boolean isDateOnlyMode(){
        return useDateOnly;
    }

    /**
     * Month, day, hour, minute and second are padded to two digits; for example, time-only mode
     * with hour 9, minute 7 and second 0 gives "09:07:00".
     */
    public String toLabel() {

        if (useDateOnly) {
            return ("" + myYear + "-" + padValue(myMonth) + "-" + padValue(myDayOfMonth));
        } else if (useTimeOnly) {
            return ("" + padValue(myHour) + ":" + padValue(myMinute) + ":" + padValue(mySecond));
        }
        return ("" + myYear + "-" + padValue(myMonth) + "-" + padValue(myDayOfMonth) + " "
                + padValue(myHour) + ":" + padValue(myMinute) + ":" + padValue(mySecond));
    }

}
