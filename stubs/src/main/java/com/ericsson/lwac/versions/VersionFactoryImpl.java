// Stand-in for the application container's version factory (the container is a host program, not in the tree;
// com.ericsson.lwac.ObjectHelperFactory loads it by name). An exact version is numbers separated by dots with an
// optional qualifier after '-' ("11.21.0-rc0"): numbers compare numerically (a missing one is 0), a version with a
// qualifier comes before the same numbers without one, qualifiers compare by their text and their numbers
// ("rc2" < "rc10"). A range is written "[low,high]" with '(' or ')' for an open end and an empty side for no bound
// ("[3.0,)"); it matches the exact versions inside it and orders by its lower bound.
package com.ericsson.lwac.versions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionFactoryImpl implements VersionFactory {

    private static final Pattern RANGE = Pattern.compile("([\\[(])\\s*([^,]*?)\\s*,\\s*([^,]*?)\\s*([\\])])");
    private static final Pattern EXACT = Pattern.compile("\\d+(\\.\\d+)*(-[\\w.]+)?");
    private static final Pattern QUALIFIER_PART = Pattern.compile("\\d+|\\D+");

    @Override
    public Version create(final String version) {
        final String text = version.trim();
        final Matcher range = RANGE.matcher(text);
        if (range.matches()) {
            return new Range(text, range.group(2).isEmpty() ? null : exact(range.group(2)), range.group(1).equals("["),
                    range.group(3).isEmpty() ? null : exact(range.group(3)), range.group(4).equals("]"));
        }
        return exact(text);
    }

    private static Exact exact(final String text) {
        if (!EXACT.matcher(text).matches()) {
            throw new IllegalArgumentException("Not a version: " + text);
        }
        final int dash = text.indexOf('-');
        final String numbers = dash < 0 ? text : text.substring(0, dash);
        final List<Integer> parts = new ArrayList<>();
        for (final String number : numbers.split("\\.")) {
            parts.add(Integer.valueOf(number));
        }
        return new Exact(text, parts, dash < 0 ? null : text.substring(dash + 1));
    }

    private abstract static class Base implements Version {
        private final String text;

        Base(final String text) {
            this.text = text;
        }

        abstract Exact order();

        @Override
        public String getVersionString() {
            return text;
        }

        @Override
        public int compareTo(final Version other) {
            return compare(order(), ((Base) other).order());
        }

        @Override
        public boolean between(final Version startVersion, final Version endVersion) {
            return compareTo(startVersion) >= 0 && compareTo(endVersion) <= 0;
        }

        @Override
        public boolean equals(final Object other) {
            return other instanceof Base base && getClass() == other.getClass() && text.equals(base.text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private static final class Exact extends Base {
        private final List<Integer> numbers;
        private final String qualifier;

        Exact(final String text, final List<Integer> numbers, final String qualifier) {
            super(text);
            this.numbers = numbers;
            this.qualifier = qualifier;
        }

        @Override
        Exact order() {
            return this;
        }

        @Override
        public VersionType getVersionType() {
            return VersionType.EXACT;
        }

        @Override
        public boolean matches(final Version version) {
            return version instanceof Range ? version.matches(this) : compareTo(version) == 0;
        }

        @Override
        public boolean isChanging() {
            return false;
        }
    }

    private static final class Range extends Base {
        private final Exact low;
        private final boolean lowIncluded;
        private final Exact high;
        private final boolean highIncluded;

        Range(final String text, final Exact low, final boolean lowIncluded, final Exact high, final boolean highIncluded) {
            super(text);
            this.low = low;
            this.lowIncluded = lowIncluded;
            this.high = high;
            this.highIncluded = highIncluded;
        }

        @Override
        Exact order() {
            return low == null ? exact("0") : low;
        }

        @Override
        public VersionType getVersionType() {
            return VersionType.RANGE;
        }

        @Override
        public boolean matches(final Version version) {
            final Exact exact = ((Base) version).order();
            final boolean aboveLow = low == null || (lowIncluded ? compare(exact, low) >= 0 : compare(exact, low) > 0);
            final boolean belowHigh = high == null || (highIncluded ? compare(exact, high) <= 0 : compare(exact, high) < 0);
            return aboveLow && belowHigh;
        }

        @Override
        public boolean isChanging() {
            return true;
        }
    }

    private static int compare(final Exact a, final Exact b) {
        for (int i = 0; i < Math.max(a.numbers.size(), b.numbers.size()); i++) {
            final int result = Integer.compare(i < a.numbers.size() ? a.numbers.get(i) : 0, i < b.numbers.size() ? b.numbers.get(i) : 0);
            if (result != 0) {
                return result;
            }
        }
        if (a.qualifier == null || b.qualifier == null) {
            return a.qualifier == null ? (b.qualifier == null ? 0 : 1) : -1;
        }
        final Matcher x = QUALIFIER_PART.matcher(a.qualifier);
        final Matcher y = QUALIFIER_PART.matcher(b.qualifier);
        while (x.find() && y.find()) {
            final boolean numeric = Character.isDigit(x.group().charAt(0)) && Character.isDigit(y.group().charAt(0));
            final int result = numeric ? Long.compare(Long.parseLong(x.group()), Long.parseLong(y.group())) : x.group().compareTo(y.group());
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(a.qualifier.length(), b.qualifier.length());
    }
}
