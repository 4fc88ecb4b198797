/*
 * Converts between Joda DateTime values and ISO date-hour-minute text; null or empty text decodes
 * to null, and a null DateTime encodes to an empty string.
 */
package com.ericsson.utils.csv;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class IsoDateTimeFormatAdaptor implements CSVCodecAdaptor<DateTime> {

    @Override
    public DateTime decode(final String data) throws CSVCodecException {
        final DateTimeFormatter fmt = ISODateTimeFormat.dateHourMinute();
        return data != null && !"".equals(data) ? fmt.parseDateTime(data) : null;
    }

    @Override
    public String encode(final DateTime dateTime) throws CSVCodecException {
        return dateTime != null ? dateTime.toString(ISODateTimeFormat.dateHourMinute()) : "";
    }
}
