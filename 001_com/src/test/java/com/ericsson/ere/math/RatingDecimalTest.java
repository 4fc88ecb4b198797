/*
 * Checks the exact decimal type that charges are computed with. It covers sums and products of
 * fractions, growth past the range of long, rounding to a chosen number of places, comparisons,
 * and the errors thrown for division by zero and for text that is not a number.
 */
package com.ericsson.ere.math;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/** The arithmetic that charges are computed with. */
class RatingDecimalTest
{
    @Test
    void arithmeticIsExactWhereDoublesAreNot()
    {
        RatingDecimal tenth = new RatingDecimal("0.1");
        RatingDecimal sum = tenth.add(tenth).add(tenth);
        // Three tenths add up to exactly three tenths, which three doubles of 0.1 do not, and
        // toString prints no trailing zero.
        assertEquals(new RatingDecimal("0.3"), sum);
        assertEquals("0.3", sum.toString());
        // a third times three is one again
        assertEquals(new RatingDecimal(1L, 1L), new RatingDecimal(1L, 3L).multiply(3L));
        // a price per minute of 1.20 for 90 seconds
        RatingDecimal cost = new RatingDecimal("1.20").multiply(new RatingDecimal(90L, 60L));
        // 1.20 times 90/60 is 1.20 times 1.5, which is 1.8, printed without the zero that 1.80
        // would carry.
        assertEquals("1.8", cost.toString());
        assertEquals(new RatingDecimal(-5L, 2L), new RatingDecimal("2.5").negate());
        // The remainder of -3.5 by 1 is -0.5, keeping the sign of the dividend, so its negation is
        // 0.5.
        assertEquals(new RatingDecimal("0.5"), new RatingDecimal("-3.5").remainder(new RatingDecimal("1")).negate());
    }

    @Test
    void overflowOfLongsGoesOnExactly()
    {
        RatingDecimal max = new RatingDecimal(Long.MAX_VALUE, 1L);
        RatingDecimal twice = max.add(max);
        // Long.MAX_VALUE is 9223372036854775807, so its double, 18446744073709551614, lies past
        // the long range and is still held exactly.
        assertEquals(new RatingDecimal("18446744073709551614"), twice);
        assertEquals(max, twice.divide(2L));
        assertTrue(twice.isMoreThan(max));
    }

    @Test
    void roundingFollowsTheGivenMode()
    {
        RatingDecimal value = new RatingDecimal("2.345");
        // 2.345 lies halfway between 2.34 and 2.35. HALF_EVEN picks the even last digit 4, HALF_UP
        // rounds up to 5, and FLOOR to one place cuts down to 2.3.
        assertEquals(new RatingDecimal("2.34"), value.round(2, BigDecimal.ROUND_HALF_EVEN));
        assertEquals(new RatingDecimal("2.35"), value.round(2, BigDecimal.ROUND_HALF_UP));
        assertEquals(new RatingDecimal("2.3"), value.round(1, BigDecimal.ROUND_FLOOR));
        assertEquals("0.33333", new RatingDecimal(1L, 3L).toDotString(5, BigDecimal.ROUND_HALF_EVEN));
    }

    @Test
    void comparisonsAndSpecialValues()
    {
        RatingDecimal minusOne = new RatingDecimal(-1.0);
        assertTrue(minusOne.isMinusOne());
        assertTrue(minusOne.isLessThan(RatingDecimal.ZERO));
        assertTrue(new RatingDecimal(0.01).isMoreThanZero());
        assertTrue(RatingDecimal.ZERO.isMoreThanOrEqualToZero());
        assertTrue(new RatingDecimal("1.50").isLessThanOrEqual(new RatingDecimal(3L, 2L)));
        // 1.50 and 3/2 are the same value, so they are equal and share a hash code whatever their
        // written scale.
        assertEquals(new RatingDecimal(3L, 2L).hashCode(), new RatingDecimal("1.5").hashCode());
        assertThrows(ArithmeticException.class, () -> new RatingDecimal(1L, 1L).divide(RatingDecimal.ZERO));
        assertThrows(NumberFormatException.class, () -> new RatingDecimal("abc"));
    }
}
