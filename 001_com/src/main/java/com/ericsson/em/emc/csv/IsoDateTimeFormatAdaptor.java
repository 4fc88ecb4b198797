/*
 * Converts a date-time to and from CSV text in ISO year-month-day, hour and minute form, so encode
 * drops seconds and finer fields; null and empty text map to each other.
 */
package com.ericsson.em.emc.csv;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class IsoDateTimeFormatAdaptor implements CSVCodecAdaptor<DateTime> {

    /**
     * {@inheritDoc}.
     */
    @Override
    public DateTime decode(final String data) throws CSVCodecException {
        DateTimeFormatter fmt = ISODateTimeFormat.dateHourMinute();
        return data != null && !"".equals(data) ? fmt.parseDateTime(data) : null;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String encode(final DateTime dateTime) throws CSVCodecException {
        return dateTime != null ? dateTime.toString(ISODateTimeFormat.dateHourMinute()) : "";
    }

}
