/*
 * Turns the value of another operand into a string. getValue evaluates the wrapped operand with
 * the given context and passes the raw value to the subclass's format. The create factories choose
 * the subclass from the pattern: String.format with a locale for general patterns, or a
 * SimpleDateFormat for date patterns. Two operands are equal only when they have the same concrete
 * class, an equal inner operand and an equal formatter or format string.
 */
package com.ericsson.ere.expression;

import com.ericsson.calendar.CalendarDate;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;

import ericsson.ere.datatype.Time;

import java.math.MathContext;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * An operand that formats the value of another operand.
 *
 */
public abstract class FormatStringOperand implements Operand {

    /**
     * Evaluated again on every getValue call; the result is never cached.
     */
    private final Operand myInnerOperand;

    protected FormatStringOperand(Operand inner) {
        myInnerOperand = inner;
    }

    public Object getValue(EvaluationContext context) {
        return format(myInnerOperand.getValue(context));
    }

    protected abstract String format(Object value);

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null inner operand counts as 0, so the result is 31 * 1 + 0 = 31.
        result = prime * result + ((myInnerOperand == null) ? 0 : myInnerOperand.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a date formatter never equals a general formatter that wraps
        // the same inner operand.
        if (getClass() != obj.getClass()) {
            return false;
        }
        FormatStringOperand other = (FormatStringOperand) obj;
        if (myInnerOperand == null) {
            if (other.myInnerOperand != null) {
                return false;
            }
        } else if (!myInnerOperand.equals(other.myInnerOperand)) {
            return false;
        }
        return true;
    }

    public static FormatStringOperand create(Operand inner, String formatString) {
        // With a null locale string, parseLocale returns Locale.US.
        return create(inner, formatString, null);
    }

    /**
     * A pattern containing '%' uses general formatting; any other pattern that SimpleDateFormat
     * accepts becomes a date formatter, and a rejected pattern falls back to general formatting.
     * A malformed locale string fails here, before either is tried.
     */
    public static FormatStringOperand create(Operand inner, String formatString, String localeString)
    {
        Locale locale = parseLocale(localeString);
        FormatStringOperand operand;
        if (formatString.indexOf('%') >= 0) {
            return new StringFormatOperand(inner, formatString, locale);
        }
        try {
            // SimpleDateFormat throws IllegalArgumentException for a letter that is not a pattern
            // letter, e.g. "Total" ('T'), which leads to the fallback below. Text with no letters,
            // such as "---", is accepted as a date pattern.
            SimpleDateFormat fmt = new SimpleDateFormat(formatString, locale);
            operand = new DateTimeFormatOperand(inner, fmt);
        } catch (IllegalArgumentException e) {
            // Probably not a date format; use general format
            operand = new StringFormatOperand(inner, formatString, locale);
        }
        return operand;
    }

    /**
     * Parses a locale from a string containing an ISO2 or ISO3 language code,
     * ISO2 or ISO3 country code, optional variant, all separated by underscores.
     *
     * @param localeString The string to be parsed for locale information.
     *
     * @return a Locale instance.
     */
    private static Locale parseLocale(String localeString) {
        // With no locale given, Locale.US is used, so the output does not depend on the JVM
        // default locale.
        if (localeString == null) {
            return Locale.US;
        }
        String[] args = {"", "", ""};
        // For example, "en_US" splits into ["en", "US"], which becomes Locale("en", "US", "").
        String[] parts = localeString.split("_");
        // Rejects an empty first part, e.g. "" or "_US", and more than three parts, e.g.
        // "en_US_A_B".
        if (parts.length < 1 || parts.length > 3 || "".equals(parts[0])) {
            throw new IllegalArgumentException(
                    "Locale string has an incorrect format (expected 1-3 parts separated by underscores): "+
                    localeString);
        }

        // Copy given args to the right of our default set of args.
        System.arraycopy(parts, 0, args, 0, parts.length);

        // Create the locale object and return
        return new Locale(args[0], args[1], args[2]);
    }

    /**
     * Formats date and time values by first turning each supported type into a java.util.Date and
     * then passing it to the stored SimpleDateFormat.
     */
    private static class DateTimeFormatOperand extends FormatStringOperand {

        /**
         * A single formatter instance, built by create, is reused for every format call.
         */
        private final SimpleDateFormat myFormatter;

        private DateTimeFormatOperand(Operand inner, SimpleDateFormat formatter) {
            super(inner);
            myFormatter = formatter;
        }

        @Override
        protected String format(Object value) {
            Date date = toDate(value);
            return myFormatter.format(date);
        }

        private Date toDate(Object value) {
            Date d;
            if (value instanceof Date) {
                d = (Date)value;
            } else if (value instanceof EREDate) {
                d = ((EREDate)value).asDate();
            } else if (value instanceof CalendarDate) {
                CalendarDate cd = (CalendarDate)value;
                // Built at midnight in the JVM default time zone, so any time fields in the
                // pattern print as 00:00.
                Calendar c = new GregorianCalendar(cd.getYear(), cd.getMonth()-1, cd.getDayOfMonth()); // Calendar monthnumber starts at 0
                d = c.getTime();
            } else if (value instanceof Time) {
                d = ((Time)value).getCalendar().getTime();
            } else if (value instanceof Calendar) {
                d = ((Calendar)value).getTime();
            } else {
                // Values of any other type, numbers and strings included, cannot be formatted as
                // dates.
                throw new IllegalArgumentException(
                        "Unknown date/time object: "+value.getClass().getName());
            }
            return d;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            // Adds the formatter's hash to the inner operand's hash computed by the parent class.
            int result = super.hashCode();
            result = prime * result
                    + ((myFormatter == null) ? 0 : myFormatter.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // super.equals already rejects null, other classes and a different inner operand.
            if (!super.equals(obj)) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            DateTimeFormatOperand other = (DateTimeFormatOperand) obj;
            if (myFormatter == null) {
                if (other.myFormatter != null) {
                    return false;
                }
            } else if (!myFormatter.equals(other.myFormatter)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Formats one value with String.format, using the locale chosen by create.
     */
    private static class StringFormatOperand extends FormatStringOperand {

        private final String myFormatString;
        private final Locale myLocale;

        private StringFormatOperand(Operand inner, String formatString, Locale locale) {
            super(inner);
            myFormatString = formatString;
            myLocale = locale;
        }

        @Override
        protected String format(Object value) {
            Object o = toFormattable(value);
            // The converted value is the only argument passed, so a pattern needs exactly one
            // specifier that consumes an argument.
            return String.format(myLocale, myFormatString, o);
        }

        private Object toFormattable(Object value) {
            Object ret = value;
            // Converts a RatingDecimal to a type that java.util.Formatter accepts, e.g. whole 42
            // becomes Long 42 for "%d", 2.5 becomes a BigDecimal with 34-digit precision for "%f",
            // and values outside the long range become a BigInteger. All other values pass through
            // unchanged.
            if (value instanceof RatingDecimal) {
                RatingDecimal rd = (RatingDecimal)value;
                if (rd.isWholeNumber()) {
                    if (RatingDecimalUtil.isWithinLongRange(rd)) {
                        ret = rd.longValue();
                    } else {
                        ret = RatingDecimalUtil.toBigInteger(rd);
                    }
                } else {
                    ret = rd.bigDecimalValue(MathContext.DECIMAL128);
                }
            }
            return ret;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = super.hashCode();
            // The locale is left out of hashing and equality, so two operands that differ only by
            // locale compare equal.
            result = prime * result
                    + ((myFormatString == null) ? 0 : myFormatString.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!super.equals(obj)) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            StringFormatOperand other = (StringFormatOperand) obj;
            if (myFormatString == null) {
                if (other.myFormatString != null) {
                    return false;
                }
            } else if (!myFormatString.equals(other.myFormatString)) {
                return false;
            }
            return true;
        }
    }
}
