/*
 * Converts between java.util.Date and timestamp text that has milliseconds and an ISO offset, for
 * JAXB bindings. Before parsing, a fraction of one or two digits followed by a '+' offset is
 * padded to three digits so it fits the fixed pattern. Output is always written with three
 * fraction digits and an offset.
 */
package com.ericsson.em.m3if.operations.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateAdapter extends XmlAdapter<String, Date> {
    private static final String DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final Pattern MILLISECONDS_PATTERN = Pattern.compile("\\.\\d\\d?\\+");

    @Override
    public Date unmarshal(final String v) throws Exception {
        // A new formatter is created on each call because SimpleDateFormat holds mutable state and
        // is not thread-safe.
        return new SimpleDateFormat(DATETIME_PATTERN, Locale.US).parse(checkAndFixMillisecondsPart(v));
    }

    @Override public String marshal(final Date v) throws Exception {
        return new SimpleDateFormat(DATETIME_PATTERN, Locale.US).format(v);
    }

    private String checkAndFixMillisecondsPart(final String v) {
        if (v == null) {
            return null;
        }
        String fixed = v;
        /*
         * In case there are only 1 or 2 millisecond digits followed by a '+', replace them
         * with a 3 digit format (right padded with 0) to match the .SSS part of the pattern.
         */
        final Matcher matcher = MILLISECONDS_PATTERN.matcher(v);
        if (matcher.find()) {
            final String millisecondsPart = matcher.group();
            // The digits are left-justified in width 3 and the spaces become zeros, so ".5+" gives
            // ".500+" and ".12+" gives ".120+".
            fixed = matcher.replaceFirst("." + String
                    .format("%1$-3s", millisecondsPart.substring(1, millisecondsPart.length() - 1)).replace(' ', '0') + "+");
        }
        return fixed;
    }
}
