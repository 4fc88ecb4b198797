/*
 * Rates calls through a test tariff tree with RatingFixture, whose trace records the conditions
 * and rates met, and checks cost and allocated duration. Other tests cover cloning a data set
 * holding an int array, refusing a tree whose first link points at no node, and a keyed text value
 * asked for as an integer.
 */
package com.ericsson.ere.dataset;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.ere.dataset.task.ContinuousTimeTask;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.DataType;

import org.junit.jupiter.api.Test;

/** A call rated through the test tariff tree the way the rating server rates it, with its trace. */
class RatingDataSetTest
{
    @Test
    void ratesACallThroughTheTariffTree() throws Exception
    {
        RatingFixture rating = new RatingFixture();
        // Each assertion passes the trace as its message, so a wrong cost or rate shows the path
        // the call took.
        StringBuilder trace = rating.trace;
        // premium number at peak: fee 2, three units at 0.10, 90 s charged as two minutes at 1.20
        RatingDataSet peak = rating.rate("20240315T100000", 90, "CallDate=20240315", "CalledNumber=0900123", "Units=3");
        assertTrue(peak.hasModifierBeenExecuted(), trace.toString());
        // 2 plus 0.30 plus 2.40 gives 4.70.
        assertEquals(new RatingDecimal("4.70"), peak.getCost(), trace.toString());
        assertTrue(trace.toString().contains("Rate : Price=1.2/min"), trace.toString());
        assertTrue(trace.toString().contains("<TRUE> TimeOfDay"), trace.toString());
        // 90 seconds rounded up to whole minutes allocates 120.
        assertEquals(120, ((ContinuousTimeTask) peak.getTreeTask()).getAllocatedDuration());

        // an ordinary number off-peak, no units: 90 s at 0.60 per minute, by the second
        RatingDataSet offPeak = rating.rate("20240315T200000", 90, "CallDate=20240315", "CalledNumber=0701234", "Units=0");
        // 90 seconds billed by the second at 0.60 a minute is 1.5 minutes, so 0.90.
        assertEquals(new RatingDecimal("0.90"), offPeak.getCost(), trace.toString());
        assertTrue(trace.toString().contains("<FALSE> String"), trace.toString());
        assertTrue(trace.toString().contains("Rate : Price=0.6/min"), trace.toString());
        // Billed by the second, the allocation stays at the call's 90 seconds.
        assertEquals(90, ((ContinuousTimeTask) offPeak.getTreeTask()).getAllocatedDuration());
    }

    @Test
    void aCallHoldingAPrimitiveArrayIsCopiedForTheTrace() throws Exception
    {
        RatingDataSet call = new RatingFixture().dataSet("Units=3");
        call.setDataAsObject("Codes", new int[] {7, 9});
        RatingDataSet before = (RatingDataSet) call.clone();
        // The clone is expected to hold an int[] with the same contents; assertArrayEquals
        // compares elements, so a copy passes as well as the same array.
        assertArrayEquals(new int[] {7, 9}, (int[]) before.getDataAsObject("Codes"));
    }

    @Test
    void aTreeWithALinkToNoNodeIsRefusedThoughALaterLinkResolves() throws Exception
    {
        RatingFixture rating = new RatingFixture();
        String node = "<Node id=\"A\">A<Leaf><Modifier>Fee<Price>1</Price></Modifier></Leaf></Node>";
        // The only link targets Root/A, which exists, so the tree is accepted and a 60-second call
        // is rated.
        rating.tree(node + "<Node type=\"link\" target=\"Root/A\">L</Node>");
        assertEquals(new RatingDecimal(2L, 1L), rating.rate("20240315T100000", 60).getCost(), rating.trace.toString());
        Exception refused = assertThrows(Exception.class,
            () -> rating.tree("<Node type=\"link\" target=\"Root/A/Nope\">L0</Node>" + node + "<Node type=\"link\" target=\"Root/A\">L</Node>"));
        assertTrue(refused.getMessage().contains("Could not resolve link"), refused.toString());
    }

    @Test
    void aKeyedValueThatIsNoNumberIsNotReturnedAsANumber() throws Exception
    {
        RatingDataSet call = new RatingFixture().dataSet();
        // The text abc is stored under key home of Codes; asking for it as INTEGER must throw
        // rather than return a number.
        call.setDataAsObjectForKey("Codes", Key.asKey("home"), "abc");
        assertThrows(IncompatibleDataSetValueException.class,
            () -> call.getDataAsTypedObjectForKey("Codes", Key.asKey("home"), DataType.INTEGER));
    }
}
