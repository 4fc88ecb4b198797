package com.ericsson.ere.math;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.datatype.UnsignedLong;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

public final class RatingDecimalUtil {
    
    /**
     * Bounds for isWithinLongRange, built once so each check makes no new objects.
     */
    private static final RatingDecimal RD_LONG_MAX = new RatingDecimal(Long.MAX_VALUE, 1);
    private static final RatingDecimal RD_LONG_MIN = new RatingDecimal(Long.MIN_VALUE, 1);
    /**
     * 2^64, the count of values a 64-bit word holds; adding it to a negative long gives the
     * unsigned reading of the same bits.
     */
    private static final RatingDecimal ULONG_MAX_PLUS_ONE = new RatingDecimal("18446744073709551616");
    
    private RatingDecimalUtil() { }

    /**
     * Converts a RatingDecimal into a value of the supplied data type.
     * 
     * @throws IllegalArgumentException if the supplied data type is not a numeric type
     * 
     * @see RatingDecimal
     */
    public static Object convertRatingDecimalToValueOfDataType(DataType dataType, RatingDecimal value) {
        if (!dataType.isNumeric()) {
            throw new IllegalArgumentException("Non-numeric data type: " + dataType);
        }
        
        Object ret;
        
        // UNSIGNEDLONG shares the LONG branch, so a value above Long.MAX_VALUE comes out as
        // whatever longValue() gives, not as a reinterpreted unsigned long.
        switch (dataType) {
            case RATINGDECIMAL:
                ret = value;
                break;
            case DECIMAL:
                ret = new Decimal(RatingDecimalUtil.toString(value));
                break;
            case DOUBLE:
                ret = Double.valueOf(value.doubleValue());
                break;
            case UNSIGNEDLONG:
            case LONG:
                ret = Long.valueOf(value.longValue());
                break;
            case UNSIGNEDINT32:
                ret = new UnsignedInt32(value.longValue());
                break;
            // UNSIGNEDINT and UNSIGNEDSHORT are returned as plain signed Integer and Short, while
            // UNSIGNEDINT32, UNSIGNEDINT16 and UNSIGNEDINT8 get wrapper types.
            case UNSIGNEDINT:
            case INTEGER:
                ret = Integer.valueOf(value.intValue());
                break;
            case UNSIGNEDINT16:
                ret = new UnsignedInt16(value.intValue());
                break;
            case UNSIGNEDSHORT:
            case SHORT:
                ret = Short.valueOf(value.shortValue());
                break;
            case UNSIGNEDINT8:
                ret = new UnsignedInt8(value.shortValue());
                break;
            // Reached only by a numeric data type that no case covers; non-numeric types were
            // rejected above.
            default:
                throw new AssertionError("Data type not handled: " + dataType);
        }
        
        return ret;
    }

    /**
     * Creates a RatingDecimal object from an ERE object representing
     * some kind of number.
     * 
     * @throws NumberFormatException
     *             If the Object doesn't represent a number
     */
    public static RatingDecimal createRatingDecimalFromNumericValue(Object value) {
        RatingDecimal rd;

        // Null maps to null rather than throwing, so callers must handle a null result.
        if (value == null) {
            rd = null;
        } else if (value instanceof RatingDecimal) {
            rd = (RatingDecimal) value;
        } else if (value instanceof Double) {
            rd = new RatingDecimal(((Double) value).doubleValue());
        } else if (value instanceof BigInteger) {
            rd = new RatingDecimal(((BigInteger) value).toString());
        } else if (value instanceof Float) {
            rd = new RatingDecimal(((Float) value).floatValue());
            // UnsignedLongs are assumed to be unsigned longs stored in Java
            // longs which means that they may be negative
        } else if (value instanceof UnsignedLong) {
            // Example: a stored long of -1 becomes -1 + 2^64 = 18446744073709551615.
            rd = new RatingDecimal(((UnsignedLong) value).longValue(), 1);
            // Use modulo arithmetic to turn negative longs back into large
            // positive numbers if necessary
            if (rd.isLessThanZero()) {
                rd = rd.add(ULONG_MAX_PLUS_ONE);
            }
        } else if (value instanceof Decimal) {
            rd = ((Decimal) value).getRatingDecimal();
        } else if (value instanceof Number) {
            rd = new RatingDecimal(((Number) value).longValue(), 1);
        } else {
            // Last resort: parse the string form, which throws NumberFormatException for
            // non-numeric text.
            rd = new RatingDecimal(String.valueOf(value));
        }

        return rd;
    }
    

    public static BigInteger toBigInteger(RatingDecimal rd) {
        // Goes through DECIMAL128, 34 significant digits, so larger values are rounded before the
        // fraction is dropped.
        return rd.bigDecimalValue(MathContext.DECIMAL128).toBigInteger();
    }

    //*************************************************************************
    // CASTING
    //*************************************************************************

    /**
     * Returns a string from a RatingDecimal. Whole numbers are returned
     * without fractional digits; other numbers are returned as given by
     * String.valueOf.
     * 
     * @param rd
     *            The RatingDecimal to return as a string
     */
    public static String toString(RatingDecimal rd) {
        String ret;
        if (rd.isWholeNumber()) {
            // Scale 0 drops the ".0" so whole numbers print as integers, e.g. 5 rather than 5.0.
            ret = rd.toDotString(0, BigDecimal.ROUND_FLOOR);
        } else {
            ret = String.valueOf(rd);
        }
        return ret;
    }

    public static boolean isWithinLongRange(RatingDecimal rd) {
        // Both bounds are inclusive.
        return (rd.compareTo(RD_LONG_MIN) >= 0) && (rd.compareTo(RD_LONG_MAX) <= 0);
    }
}
