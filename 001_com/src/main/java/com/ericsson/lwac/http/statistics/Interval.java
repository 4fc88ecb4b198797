package com.ericsson.lwac.http.statistics;

import org.joda.time.DateTime;

/**
 * The stretch of time a report file covers.
 */
public record Interval(DateTime start, DateTime end) {
}
