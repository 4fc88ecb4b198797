package com.ericsson.lwac.utilities.console;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Orders rows by the value of the sort column: numerically when both values start with a number,
 * else as text ignoring case. Rows without the value come last in either direction.
 */
final class DefaultRowComparator implements Comparator<Row> {

    /**
     * Only a leading number counts: "12 ms" reads as 12, "1,000" and "1e3" read as 1, and ".5" is
     * compared as text.
     */
    private static final Pattern NUMBER = Pattern.compile("([-+]?\\d+(?:\\.\\d+)?).*");

    private final SortInfo sortInfo;

    DefaultRowComparator(final SortInfo sortInfo) {
        this.sortInfo = sortInfo;
    }

    @Override
    public int compare(final Row row1, final Row row2) {
        final String value1 = row1.tryGetValue(sortInfo.getColumn()).orElse(null);
        final String value2 = row2.tryGetValue(sortInfo.getColumn()).orElse(null);
        if (value1 == null || value2 == null) {
            // Missing values are placed last before the direction is applied, so a descending sort
            // does not move them first.
            return value1 == null ? (value2 == null ? 0 : 1) : -1;
        }
        final int result = compareValues(value1, value2);
        return sortInfo.getSortDirection() == SortInfo.SortDirection.DESCENDING ? -result : result;
    }

    private static int compareValues(final String value1, final String value2) {
        final Matcher number1 = NUMBER.matcher(value1);
        final Matcher number2 = NUMBER.matcher(value2);
        if (number1.matches() && number2.matches()) {
            // BigDecimal.compareTo ignores scale, so "7" and "7.0" tie. A number compared with
            // text falls back to text order.
            return new BigDecimal(number1.group(1)).compareTo(new BigDecimal(number2.group(1)));
        }
        return String.CASE_INSENSITIVE_ORDER.compare(value1, value2);
    }
}
