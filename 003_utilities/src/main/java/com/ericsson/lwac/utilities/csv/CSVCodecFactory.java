/*
 * Builds a CSVCodec preloaded with adaptors for String, Double, Integer, Long, BigDecimal and Joda
 * DateTime, so fields of those exact types need no annotation. Each adaptor turns a null or empty
 * cell into null and a null value into an empty cell. Malformed numbers or dates surface as the
 * libraries' own unchecked exceptions, such as NumberFormatException or IllegalArgumentException,
 * not as CSVCodecException.
 */
package com.ericsson.lwac.utilities.csv;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class CSVCodecFactory
{

    /**
     * Holds only a static factory method and is never instantiated.
     */
    private CSVCodecFactory()
    {
    }

    /**
     * Every call returns a separate codec, so adaptors that a caller registers later, or overrides
     * of these defaults, affect only that instance.
     */
    public static CSVCodec create(final char delimiter)
    {
        final CSVCodec csvCodec = new CSVCodec(delimiter);

        csvCodec.registerAdaptor(Double.class, new DoubleAdaptor());
        csvCodec.registerAdaptor(Integer.class, new IntegerAdaptor());
        csvCodec.registerAdaptor(Long.class, new LongAdaptor());
        csvCodec.registerAdaptor(BigDecimal.class, new BigDecimalAdaptor());
        csvCodec.registerAdaptor(DateTime.class, new DateTimeAdaptor());
        csvCodec.registerAdaptor(String.class, new StringAdaptor());

        return csvCodec;
    }


    /**
     * Decoding an empty cell gives null, so a field holding "" is written as an empty cell and
     * read back as null.
     */
    private static class StringAdaptor implements CSVCodecAdaptor<String>
    {
        @Override
        public String decode(final String data) throws CSVCodecException
        {
            return data != null && !"".equals(data) ? data
                            : null;
        }

        @Override
        public String encode(final String data) throws CSVCodecException
        {
            return data != null ? data
                            : EMPTY_STR;
        }
    }


    /**
     * Double.toString switches to exponent form for large magnitudes, for example 1.0E7, which
     * parseDouble accepts when the value is read back.
     */
    private static class DoubleAdaptor implements CSVCodecAdaptor<Double>
    {
        @Override
        public Double decode(final String data) throws CSVCodecException
        {
            return data != null && !"".equals(data) ? Double.valueOf(Double.parseDouble(data))
                            : null;
        }

        @Override
        public String encode(final Double data) throws CSVCodecException
        {
            return data != null ? data.toString()
                            : EMPTY_STR;
        }
    }


    /**
     * parseInt rejects text such as "1.0", and values outside the int range, with
     * NumberFormatException.
     */
    private static class IntegerAdaptor implements CSVCodecAdaptor<Integer>
    {
        @Override
        public Integer decode(final String data) throws CSVCodecException
        {
            return data != null && !"".equals(data) ? Integer.valueOf(Integer.parseInt(data))
                            : null;
        }

        @Override
        public String encode(final Integer data) throws CSVCodecException
        {
            return data != null ? data.toString()
                            : EMPTY_STR;
        }
    }


    /**
     * Same contract as the Integer adaptor, with the range of long.
     */
    private static class LongAdaptor implements CSVCodecAdaptor<Long>
    {
        @Override
        public Long decode(final String data) throws CSVCodecException
        {
            return data != null && !"".equals(data) ? Long.valueOf(Long.parseLong(data))
                            : null;
        }

        @Override
        public String encode(final Long data) throws CSVCodecException
        {
            return data != null ? data.toString()
                            : EMPTY_STR;
        }
    }


    /**
     * BigDecimal.toString may produce exponent form, for example 1E+3, which the BigDecimal string
     * constructor parses back to the same value.
     */
    private static class BigDecimalAdaptor implements CSVCodecAdaptor<BigDecimal>
    {
        @Override
        public BigDecimal decode(final String data) throws CSVCodecException
        {
            return data != null && !"".equals(data) ? new BigDecimal(data)
                            : null;
        }

        @Override
        public String encode(final BigDecimal data) throws CSVCodecException
        {
            return data != null ? data.toString()
                            : EMPTY_STR;
        }

    }


    private static class DateTimeAdaptor implements CSVCodecAdaptor<DateTime>
    {
        /**
         * Four-digit year, two-digit month and day, a literal underscore, then 24-hour hours,
         * minutes and seconds, with no zone.
         */
        private static final String DATETIME_FORMAT = "yyyyMMdd'_'HHmmss";

        @Override
        public DateTime decode(final String data) throws CSVCodecException
        {
            // A formatter is built on each call; cells that do not match the pattern make
            // parseDateTime throw IllegalArgumentException.
            final DateTimeFormatter fmt = DateTimeFormat.forPattern(DATETIME_FORMAT);
            return data != null && !"".equals(data) ? fmt.parseDateTime(data)
                            : null;
        }

        @Override
        public String encode(final DateTime dateTime) throws CSVCodecException
        {
            final DateTimeFormatter fmt = DateTimeFormat.forPattern(DATETIME_FORMAT);
            return dateTime != null ? fmt.print(dateTime)
                            : EMPTY_STR;
        }
    }
}
