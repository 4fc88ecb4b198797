package ericsson.vareditor.variable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The relative time typed in the relative mode of the date editor: hours may pass a day, minutes
 * and seconds may not pass 59, and spans order by their length.
 */
class RelativeTimeTest {

    @Test
    void readsHoursBeyondADayAndRefusesMinutesOrSecondsOver59() {
        // Each field is padded to two digits, and hours above 23 are kept as they are, not
        // wrapped.
        assertEquals("27:05:09", RelativeTime.parseRelativeTime("27:5:9").toString());
        assertNull(RelativeTime.parseRelativeTime("1:60:00"));
        assertNull(RelativeTime.parseRelativeTime("1:00:60"));
        // Input with only two fields, like input that is not numeric, gives null rather than an
        // exception.
        assertNull(RelativeTime.parseRelativeTime("12:00"));
        assertNull(RelativeTime.parseRelativeTime("ab:00:00"));
    }

    @Test
    void ordersByLength() {
        assertTrue(new RelativeTime(1, 0, 0).compareTo(new RelativeTime(0, 59, 59)) > 0);
        assertTrue(new RelativeTime(0, 0, 1).compareTo(new RelativeTime(0, 0, 2)) < 0);
        // 24:00:00 stays a full day and does not wrap to zero.
        assertEquals(0, new RelativeTime(24, 0, 0).compareTo(RelativeTime.parseRelativeTime("24:00:00")));
    }
}
