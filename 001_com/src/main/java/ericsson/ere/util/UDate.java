/*
 * Converts a Calendar's hour, minute and second into seconds since midnight, e.g. 01:02:03 gives
 * 3723.
 */
package ericsson.ere.util;

import java.util.Calendar;

public class UDate {
	
	public static long getTimeOfDayInSeconds(Calendar calendar) {
        long hour = (long) (calendar.get(Calendar.HOUR_OF_DAY));
        long minute = (long) (calendar.get(Calendar.MINUTE));
        long second = (long) (calendar.get(Calendar.SECOND));
        return hour * 3600 + minute * 60 + second;
	}

}
