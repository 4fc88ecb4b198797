/*
 * Immutable pair of start and end instants returned by the period calculations.
 */
package com.ericsson.em.emc.hierarchies;

import org.joda.time.DateTime;

public record PeriodRange(DateTime startDateTime, DateTime endDateTime) {
}
