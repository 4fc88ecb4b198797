/*
 * Pairs a report file name with the time interval it covers, and orders files by their intervals
 * through isAfter.
 */
package com.ericsson.lwac.http.statistics;

import java.io.Serializable;

import org.joda.time.DateTime;

public class WaitReportFile implements Serializable{

    private static final long serialVersionUID = 1L;

    private final String fileName;
    private final Interval interval;

    public WaitReportFile(final String fileName, final Interval interval) {
        this.fileName = fileName;
        this.interval = interval;
    }

    public static WaitReportFile of(final String fileName, final Interval interval) {
        return new WaitReportFile(fileName, interval);
    }

    public String getFileName() {
        return fileName;
    }

    public Interval getInterval() {
        return interval;
    }

    public boolean isAfter(final WaitReportFile waitReportFile) {
        final DateTime start = interval.start();
        final DateTime end = waitReportFile.getInterval().end();
        // True when this file starts later than one minute before the other file ends. For
        // example, if the other file ends at 10:15, a start of 10:14:30 is after 10:14 and gives
        // true, while a start of 10:13 gives false.
        return start.isAfter(end) || start.isAfter(end.minusMinutes(1));
    }
}
