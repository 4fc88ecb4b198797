/*
 * Rates calls through small selection trees to check the condition types of the test service:
 * dates, time of day, day of the week, numbers, text and a date list. The holds helper puts one
 * condition in a node whose leaf charges a fee of 1, rates a call and reports whether that fee was
 * charged. The larger tests build trees of several nodes and check how a call crossing a boundary
 * of the day or week is split and priced part by part.
 */
package com.ericsson.ere.selectiontree.conditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.RatingFixture;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.conditions.datelist.DateList;

import ericsson.ere.defs.PluginName;

import java.time.Duration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The conditions of the test service, each in a tree node that charges a fee of 1 when it holds. */
class ConditionRulesTest
{
    private static RatingFixture rating;

    @BeforeAll
    static void load() throws Exception
    {
        rating = new RatingFixture();
    }

    /** Does the condition hold for a call at the given time with the given field values? */
    private static boolean holds(String condition, String start, String... fields) throws Exception
    {
        rating.tree("<Node>C<Condition>" + condition + "</Condition><Leaf><Modifier>Fee<Price>1</Price></Modifier></Leaf></Node>");
        RatingDataSet call = rating.rate(start, 60, fields);
        // The cost must be exactly 1 when the modifier ran and zero when it did not, with the
        // rating trace as the failure message, so a condition that holds but charges wrongly also
        // fails.
        assertEquals(call.hasModifierBeenExecuted() ? new RatingDecimal(1L, 1L) : RatingDecimal.ZERO, call.getCost(), rating.trace.toString());
        return call.hasModifierBeenExecuted();
    }

    private static boolean onDate(String operator, String date) throws Exception
    {
        // The call starts on the day its CallDate field holds, so each operator is tried against
        // that day, the day after and the day before.
        return holds("CallDate<Operator>" + operator + "</Operator><DateValue>" + date + "</DateValue>", "20240315T100000", "CallDate=20240315");
    }

    @Test
    void dateConditionsCompareWithTheirOperator() throws Exception
    {
        assertTrue(onDate("=", "20240315"));
        assertFalse(onDate("=", "20240316"));
        assertFalse(onDate("GT", "20240315"));
        assertTrue(onDate("GTE", "20240315"));
        assertTrue(onDate("LT", "20240316"));
        assertFalse(onDate("LTE", "20240314"));
        // a date given by an expression is evaluated against the call's data
        assertTrue(onDate("=", "@CallDate@ + 0u{date.days}"));
        // The base date lies five days before the call. Four days on it is still earlier, so GT
        // holds; five days on reaches the call's date, so GT fails.
        assertTrue(onDate("GT", "20240310O + 4u{date.days}"));
        assertFalse(onDate("GT", "20240310O + 5u{date.days}"));
        // no date in the call: the condition does not hold
        assertFalse(holds("CallDate<Operator>LTE</Operator><DateValue>20990101</DateValue>", "20240315T100000"));
    }

    private static boolean atTen(String from, String to) throws Exception
    {
        return holds("Peak<From>" + from + "</From><To>" + to + "</To>", "20240315T100000");
    }

    @Test
    void timeOfDayIncludesBothEndsAndWrapsOverMidnight() throws Exception
    {
        // The call starts at exactly 10:00:00. A one-second range at that moment holds, so both
        // ends are inclusive, and a range that misses it by one second at either end does not
        // hold.
        assertTrue(atTen("10:00:00", "10:00:00"));
        assertTrue(atTen("08:00:00", "10:00:00"));
        assertFalse(atTen("08:00:00", "09:59:59"));
        assertFalse(atTen("10:00:01", "18:00:00"));
        // From later than To wraps over midnight, so 22:00 to 10:00 takes in 10:00, and ending one
        // second earlier leaves it out.
        assertTrue(atTen("22:00:00", "10:00:00"));
        assertFalse(atTen("22:00:00", "09:59:59"));
    }

    @Test
    void aCallOverTheEndOfAPeriodOfTheDayIsRatedInParts() throws Exception
    {
        // Peak ends at 17:59:59, so from 18:00:00 on, the call falls through to OffPeak, which has
        // no condition. An interval of 60 bills begun minutes; an interval of 1 bills by the
        // second.
        rating.tree("<Node>Peak<Condition>Peak<From>08:00:00</From><To>17:59:59</To></Condition>"
            + "<Leaf><Modifier>Rate<Price>1.20</Price><Interval>60</Interval></Modifier></Leaf></Node>"
            + "<Node>OffPeak<Leaf><Modifier>Rate<Price>0.60</Price><Interval>1</Interval></Modifier></Leaf></Node>");
        // from 17:59:30: 30 s at peak, charged as a whole minute (1.20), then the minute left off-peak (0.60)
        RatingDataSet call = rating.rate("20240315T175930", 120);
        assertEquals(new RatingDecimal("1.80"), call.getCost(), rating.trace.toString());
        // from 07:59:30: 30 s off-peak (0.30), then 90 s at peak, two minutes begun (2.40)
        call = rating.rate("20240315T075930", 120);
        assertEquals(new RatingDecimal("2.70"), call.getCost(), rating.trace.toString());
        // a node inside the peak node rates no further than the peak lasts
        rating.tree("<Node>Peak<Condition>Peak<From>08:00:00</From><To>17:59:59</To></Condition><SubNodes>"
            + "<Node>Premium<Condition>Called<Comparation>0</Comparation><Text>0900</Text></Condition>"
            + "<Leaf><Modifier>Rate<Price>1.20</Price><Interval>60</Interval></Modifier></Leaf></Node></SubNodes></Node>"
            + "<Node>OffPeak<Leaf><Modifier>Rate<Price>0.60</Price><Interval>1</Interval></Modifier></Leaf></Node>");
        call = rating.rate("20240315T175930", 120, "CalledNumber=0900123");
        // Premium matches through the 0900 prefix. Had it rated the whole call at its price, two
        // begun minutes would cost 2.40; 1.80 shows that its part ends with Peak.
        assertEquals(new RatingDecimal("1.80"), call.getCost(), rating.trace.toString());
    }

    @Test
    void aCallOverMidnightIsRatedByTheDayOfTheWeekOfEachPart() throws Exception
    {
        rating.tree("<Node>Weekend<Condition>Weekend<From>SAT</From><To>SUN</To></Condition>"
            + "<Leaf><Modifier>Rate<Price>0.60</Price><Interval>1</Interval></Modifier></Leaf></Node>"
            + "<Node>Weekday<Leaf><Modifier>Rate<Price>1.20</Price><Interval>1</Interval></Modifier></Leaf></Node>");
        // Sunday 23:59:30: 30 s of the weekend (0.30), 90 s of Monday (1.80)
        assertEquals(new RatingDecimal("2.10"), rating.rate("20240317T235930", 120).getCost(), rating.trace.toString());
        // Friday 23:59:30: 30 s of Friday (0.60), 90 s of the weekend (0.90)
        assertEquals(new RatingDecimal("1.50"), rating.rate("20240315T235930", 120).getCost(), rating.trace.toString());
        // from Sunday to Monday, over the end of the week
        assertTrue(holds("Weekend<From>SUN</From><To>MON</To>", "20240318T100000"));
        // The next day, a Tuesday, lies outside the range from Sunday to Monday.
        assertFalse(holds("Weekend<From>SUN</From><To>MON</To>", "20240319T100000"));
    }

    private static boolean onUnits(String operator, int value, String units) throws Exception
    {
        String condition = "Units<Operator>" + operator + "</Operator><IntValue>" + value + "</IntValue>";
        return units == null ? holds(condition, "20240315T100000") : holds(condition, "20240315T100000", "Units=" + units);
    }

    @Test
    void numberConditionsCompareTheFieldWithTheValue() throws Exception
    {
        // LT with -1 and -2 shows that negative values compare by value, and a call with no Units
        // field does not hold, even for LTE 100.
        assertTrue(onUnits("=", 3, "3"));
        assertFalse(onUnits("GT", 3, "3"));
        assertTrue(onUnits("GT", 3, "4"));
        assertTrue(onUnits("GTE", 3, "3"));
        assertFalse(onUnits("LT", 3, "3"));
        assertTrue(onUnits("LT", -1, "-2"));
        assertTrue(onUnits("LTE", 3, "3"));
        assertFalse(onUnits("LTE", 100, null));
    }

    private static boolean called(int comparation, String text, String number, boolean matchCase) throws Exception
    {
        String condition = "Called<Comparation>" + comparation + "</Comparation><Text>" + text + "</Text><MatchCase>" + matchCase + "</MatchCase>";
        return number == null ? holds(condition, "20240315T100000") : holds(condition, "20240315T100000", "CalledNumber=" + number);
    }

    @Test
    void stringConditionsMatchBeginningEndPartOrWhole() throws Exception
    {
        // By these results, Comparation 0 matches the start, 1 the end, 2 any part and 3 the whole
        // number. MatchCase false ignores letter case, and a call with no number does not match.
        assertTrue(called(0, "0900", "0900123", true));
        assertFalse(called(0, "123", "0900123", true));
        assertTrue(called(1, "123", "0900123", true));
        assertTrue(called(2, "001", "0900123", true));
        assertFalse(called(2, "999", "0900123", true));
        assertTrue(called(3, "0900123", "0900123", true));
        assertFalse(called(3, "0900", "0900123", true));
        assertFalse(called(3, "SERVICE", "service", true));
        assertTrue(called(3, "SERVICE", "service", false));
        assertFalse(called(0, "0900", null, true));
    }

    @Test
    void aCallOverMidnightUnderADateListIsRated() throws Exception
    {
        // Days is registered as a condition on CallDate, backed by DateList, before any tree below
        // uses it.
        rating.plan.getService().getClassRepository().addCondition("CallDate", new PluginName("Days", null),
            DateList.class.getName(), null, null);
        // The time limit fails the test instead of letting it hang if rating a call split at
        // midnight under a date list does not come to an end.
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
            // every day: the whole call, over midnight, at the node's price
            rating.tree("<Node>Days<Condition>Days<Date>***</Date></Condition>"
                + "<Leaf><Modifier>Rate<Price>1.20</Price><Interval>1</Interval></Modifier></Leaf></Node>");
            // *** lists every day, so both sides of midnight match: 120 s at 1.20 a minute is
            // 2.40.
            assertEquals(new RatingDecimal("2.40"), rating.rate("20240315T235930", 120, "CallDate=20240315").getCost(), rating.trace.toString());
            // a call of the day before the last listed date goes on into that date, where the date list is still false
            rating.tree("<Node>Days<Condition>Days<Date>20240316</Date></Condition>"
                + "<Leaf><Modifier>Rate<Price>1.20</Price><Interval>1</Interval></Modifier></Leaf></Node>"
                + "<Node>Other<Leaf><Modifier>Rate<Price>0.60</Price><Interval>1</Interval></Modifier></Leaf></Node>");
            // 120 s at Other's 0.60 a minute is 1.20, so no second of the call was charged at the
            // Days price.
            assertEquals(new RatingDecimal("1.20"), rating.rate("20240315T235930", 120, "CallDate=20240315").getCost(), rating.trace.toString());
        });
    }
}
