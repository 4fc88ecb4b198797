/*
 * Builds a CSVCodec with adaptors already registered for common value types. Each adaptor maps
 * null or empty text to null when decoding and maps null to empty text when encoding. Malformed
 * text makes the parse calls throw their own unchecked exceptions, which are not wrapped.
 */
package com.ericsson.em.emc.csv;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CSVCodecFactory {

    /**
     * Keys are exact classes, so a primitive field such as int matches none of these. Such a field
     * falls back to toString when encoding and fails when decoding.
     */
    public static CSVCodec create(final char delimiter) {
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
     * When a String field is decoded and encoded again, empty text and null both come back as
     * empty text.
     */
    private static class StringAdaptor implements CSVCodecAdaptor<String> {

        @Override
        public String decode(final String data) throws CSVCodecException {
            return (data == null) || "".equals(data) ? null : data;
        }

        @Override
        public String encode(final String data) throws CSVCodecException {
            return data != null ? data : EMPTY_STR;
        }

    }

    private static class DoubleAdaptor implements CSVCodecAdaptor<Double> {

        @Override
        public Double decode(final String data) throws CSVCodecException {
            // Uses Double.parseDouble, which also accepts forms such as "1e3" and "NaN".
            return (data == null) || "".equals(data) ? null : Double.parseDouble(data);
        }

        @Override
        public String encode(final Double data) throws CSVCodecException {
            return data != null ? data.toString() : EMPTY_STR;
        }

    }

    private static class IntegerAdaptor implements CSVCodecAdaptor<Integer> {

        @Override
        public Integer decode(final String data) throws CSVCodecException {
            // Text with a decimal point or a value outside the int range throws
            // NumberFormatException.
            return (data == null) || "".equals(data) ? null : Integer.parseInt(data);
        }

        @Override
        public String encode(final Integer data) throws CSVCodecException {
            return data != null ? data.toString() : EMPTY_STR;
        }

    }

    private static class LongAdaptor implements CSVCodecAdaptor<Long> {

        @Override
        public Long decode(final String data) throws CSVCodecException {
            return (data == null) || "".equals(data) ? null : Long.parseLong(data);
        }

        @Override
        public String encode(final Long data) throws CSVCodecException {
            return data != null ? data.toString() : EMPTY_STR;
        }

    }

    private static class BigDecimalAdaptor implements CSVCodecAdaptor<BigDecimal> {

        @Override
        public BigDecimal decode(final String data) throws CSVCodecException {
            return (data == null) || "".equals(data) ? null : new BigDecimal(data);
        }

        @Override
        public String encode(final BigDecimal data) throws CSVCodecException {
            return data != null ? data.toString() : EMPTY_STR;
        }

    }

    private static class DateTimeAdaptor implements CSVCodecAdaptor<DateTime> {

        /**
         * Four-digit year, month and day, then a literal underscore, then hour, minute and second,
         * with no separators.
         */
        private static final String DATETIME_FORMAT = "yyyyMMdd'_'HHmmss";

        @Override
        public DateTime decode(final String data) throws CSVCodecException {
            // A new formatter is built on each call. Text that does not match the pattern makes
            // parseDateTime throw IllegalArgumentException.
            final DateTimeFormatter fmt = DateTimeFormat.forPattern(DATETIME_FORMAT);
            return (data == null) || "".equals(data) ? null : fmt.parseDateTime(data);
        }

        @Override
        public String encode(final DateTime dateTime) throws CSVCodecException {
            final DateTimeFormatter fmt = DateTimeFormat.forPattern(DATETIME_FORMAT);
            return dateTime != null ? fmt.print(dateTime) : EMPTY_STR;
        }

    }

}
