/*
 * Converts CSV cells to and from Joda DateTime values in ISO date, hour and minute form; a null or
 * empty cell decodes to null.
 */
package com.ericsson.lwac.utilities.csv;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class IsoDateTimeFormatAdaptor implements CSVCodecAdaptor<DateTime> {
    @Override
    public DateTime decode(String data) throws CSVCodecException {
        final DateTimeFormatter fmt = ISODateTimeFormat.dateHourMinute();
        return data != null && !"".equals(data) ? fmt.parseDateTime(data) : null;
    }
    
    @Override
    public String encode(DateTime dateTime) throws CSVCodecException {
        // Seconds and smaller fields are not written, and null becomes an empty cell.
        return dateTime != null? dateTime.toString(ISODateTimeFormat.dateHourMinute()) : "";
    }
}
