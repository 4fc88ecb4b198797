/*
 * Tests how modifiers in a selection tree charge a call. Fee, unit fee and rate leaves are built
 * as XML through RatingFixture, rated for a number of seconds, and capped by the fixture's
 * maxCost. The helpers leaf, rate and cost build that XML and return the cost of one rating.
 * Further tests drive the wrap-around field operation strategy, node discounts, and the older Rate
 * and RateInterval modifiers directly with RatingData. The last checks the distance leaf's
 * coordinate parsing. A new fixture is made before each test, so a tree or maxCost set in one test
 * does not carry into the next.
 */
package com.ericsson.ere.selectiontree.modifiers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.RatingFixture;
import com.ericsson.ere.dataset.task.ContinuousTimeTask;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.modifiers.operation.DefaultMathOperation;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.WrapAroundStrategy;

import ericsson.ere.RatingData;
import ericsson.ere.datatype.DataType;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import java.math.BigInteger;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Fees, unit fees and rates charged through a tree, within the money a call may cost. */
class ModifierRulesTest
{
    /**
     * Recreated before each test; the millisecond tests replace it again with a Sessions fixture.
     */
    private RatingFixture rating;

    @BeforeEach
    void load() throws Exception
    {
        rating = new RatingFixture();
    }

    private static String leaf(String modifier)
    {
        // Each leaf gets its own Node named N, so concatenated leaves become sibling nodes that
        // all contribute to the cost.
        return "<Node>N<Leaf><Modifier>" + modifier + "</Modifier></Leaf></Node>";
    }

    private static String rate(String price, int interval)
    {
        return leaf("Rate<Price>" + price + "</Price><Interval>" + interval + "</Interval>");
    }

    private RatingDecimal cost(long seconds, String... fields) throws Exception
    {
        // Every call here starts at 10:00:00, inside the peak window used by the time-of-day test.
        return rating.rate("20240315T100000", seconds, fields).getCost();
    }

    @Test
    void feesAreChargedWhileTheMoneyLasts() throws Exception
    {
        rating.tree(leaf("Fee<Price>2</Price>") + leaf("UnitFee<Field>Units</Field><Price>0.10</Price>") + rate("0.60", 1));
        // The rate price is per 60 s of call: 60 s at 0.60 costs 0.60, so 2 + 3 × 0.10 + 0.60 =
        // 2.90.
        assertEquals(new RatingDecimal("2.90"), cost(60, "Units=3"));
        // what is left after the fee pays the units exactly; the rate then finds no money
        rating.maxCost = new RatingDecimal("2.30");
        assertEquals(new RatingDecimal("2.30"), cost(60, "Units=3"));
        // the units cost more than is left: nothing more is charged
        rating.maxCost = new RatingDecimal("2.29");
        // After the fee 0.29 is left, less than the 0.30 the three units cost.
        assertEquals(new RatingDecimal("2"), cost(60, "Units=3"));
        rating.maxCost = new RatingDecimal("1.99");
        // 1.99 does not cover even the fee of 2, so nothing at all is charged.
        assertEquals(RatingDecimal.ZERO, cost(60, "Units=3"));
    }

    @Test
    void aUnitFeeNeedsANumber() throws Exception
    {
        rating.tree(leaf("UnitFee<Field>CalledNumber</Field><Price>0.10</Price>"));
        // Rating a unit fee on CalledNumber must throw TreeExecutionException instead of returning
        // a cost.
        assertThrows(TreeExecutionException.class, () -> cost(60, "CalledNumber=0900"));
    }

    @Test
    void ratesChargeEveryIntervalBegun() throws Exception
    {
        rating.tree(rate("1.20", 60));
        assertEquals(new RatingDecimal("1.20"), cost(60));
        // 61 s begins a second 60 s interval: 2 × 1.20 = 2.40, and the task is allocated the whole
        // 120 s.
        RatingDataSet call = rating.rate("20240315T100000", 61);
        assertEquals(new RatingDecimal("2.40"), call.getCost());
        assertEquals(120, ((ContinuousTimeTask) call.getTreeTask()).getAllocatedDuration());
        // by the second the charge is exact, 7/60 of a unit, and rounds only when shown
        rating.tree(rate("1", 1));
        // 1 per 60 s charged over 7 s gives exactly 7/60, about 0.116667, which half-up at four
        // places shows as 0.1167.
        assertEquals(new RatingDecimal(7L, 60L), cost(7));
        assertEquals("0.1167", cost(7).toDotString(4, java.math.BigDecimal.ROUND_HALF_UP));
    }

    @Test
    void aRateStopsAtTheLastWholeIntervalTheMoneyPaysFor() throws Exception
    {
        rating.tree(rate("1.20", 10));
        // Each 10 s interval costs 1.20 / 6 = 0.20; 1.05 pays for five intervals (1.00) but not a
        // sixth (1.20), so 50 s of the 90 are allocated.
        rating.maxCost = new RatingDecimal("1.05");
        RatingDataSet call = rating.rate("20240315T100000", 90);
        assertEquals(new RatingDecimal("1.00"), call.getCost(), rating.trace.toString());
        assertEquals(50, ((ContinuousTimeTask) call.getTreeTask()).getAllocatedDuration());
    }

    @Test
    void aRateByTheMillisecondChargesEveryIntervalBegunAndFollowsTheTimeOfDay() throws Exception
    {
        // In the Sessions fixture the allocated duration is in milliseconds: 90 s is reported as
        // 90000.
        rating = new RatingFixture("Sessions");
        // The Peak node applies from 08:00:00 to 17:59:59; the OffPeak node has no condition and
        // takes the rest.
        rating.tree("<Node>Peak<Condition>Peak<From>08:00:00</From><To>17:59:59</To></Condition>"
            + "<Leaf><Modifier>RateField<Price>1.20</Price><Interval>30</Interval></Modifier></Leaf></Node>"
            + "<Node>OffPeak<Leaf><Modifier>RateField<Price>0.60</Price><Interval>30</Interval></Modifier></Leaf></Node>");
        // 65 s at peak: three intervals of 30 s begun
        RatingDataSet call = rating.rate("20240315T100000", 65);
        // Three begun intervals of 30 s, each 1.20 / 2 = 0.60, give 1.80, and 90000 ms are
        // allocated.
        assertEquals(new RatingDecimal("1.80"), call.getCost(), rating.trace.toString());
        assertEquals(90000, ((ContinuousTimeTask) call.getTreeTask()).getAllocatedDuration());
        // from 17:59:30: one interval at peak (0.60), then 90 s off-peak (0.90)
        assertEquals(new RatingDecimal("1.50"), rating.rate("20240315T175930", 120).getCost(), rating.trace.toString());
        // the money pays for whole intervals only: 1.00 buys one interval at peak (0.60)
        rating.tree(leaf("RateField<Price>1.20</Price><Interval>30</Interval>"));
        // One 30 s interval costs 0.60; a second would bring the total to 1.20, more than 1.00, so
        // only 30000 ms are allocated.
        rating.maxCost = new RatingDecimal("1.00");
        call = rating.rate("20240315T100000", 120);
        assertEquals(new RatingDecimal("0.60"), call.getCost(), rating.trace.toString());
        assertEquals(30000, ((ContinuousTimeTask) call.getTreeTask()).getAllocatedDuration());
    }

    @Test
    void aFreeRateByTheMillisecondIsTraced() throws Exception
    {
        rating = new RatingFixture("Sessions");
        rating.tree(leaf("RateField<Price>0</Price><Interval>30</Interval>"));
        RatingDataSet call = rating.rate("20240315T100000", 65);
        assertEquals(RatingDecimal.ZERO, call.getCost(), rating.trace.toString());
        // Even at price 0 the trace must carry the rated cost line.
        assertTrue(rating.trace.toString().contains("Rated Cost=0"), rating.trace.toString());
    }

    @Test
    void aFieldOperationWrapsAroundTheRangeByWholeTurns() throws Exception
    {
        AbstractDataSet call = (AbstractDataSet) rating.dataSet();
        // The strategy is set on the data set, which is then passed to performNumber as its last
        // argument.
        call.setFieldOperationRangeStrategy(new WrapAroundStrategy());
        // Maximum 9 and minimum 0 give a range of ten values.
        BigInteger max = BigInteger.valueOf(9);
        // ten values 0..9: 9 + 10 goes round once and ends on 9, 0 - 10 ends on 0
        assertEquals(max, DefaultMathOperation.ADD.performNumber(max, BigInteger.TEN, max, BigInteger.ZERO, DataType.INTEGER, call));
        assertEquals(BigInteger.ZERO, DefaultMathOperation.SUBTRACT.performNumber(BigInteger.ZERO, BigInteger.TEN, max, BigInteger.ZERO, DataType.INTEGER, call));
        // 9 + 3 = 12 passes 9 by three, wrapping through 0 and 1 to end on 2.
        assertEquals(BigInteger.valueOf(2), DefaultMathOperation.ADD.performNumber(max, BigInteger.valueOf(3), max, BigInteger.ZERO, DataType.INTEGER, call));
    }

    @Test
    void aNodesDiscountScalesThePricesBeneathIt() throws Exception
    {
        // Inner fee 10 × 50 % × 80 % = 4, fee 2 × 50 % = 1, outer fee 1 in full: 4 + 1 + 1 = 6.
        rating.tree("<Node type=\"RatingNode\" Discount=\"50\">Half<SubNodes>"
            + "<Node type=\"RatingNode\" Discount=\"80\">Less<Leaf><Modifier>Fee<Price>10</Price></Modifier></Leaf></Node>"
            + leaf("Fee<Price>2</Price>") + "</SubNodes></Node>" + leaf("Fee<Price>1</Price>"));
        // 10 at 40 %, 2 at 50 %, 1 in full
        assertEquals(new RatingDecimal("6"), cost(60));
    }

    @Test
    void anOldStyleRateIntervalChargesNothingWhenTheDurationIsUnknown() throws Exception
    {
        ericsson.ere.leaf.RateInterval rate = new ericsson.ere.leaf.RateInterval();
        rate.init(XMLUtil.buildDocumentFromString("<Modifier><Price>1.20</Price><PriceInterval>60</PriceInterval></Modifier>").getDocumentElement());
        RatingData call = new RatingData();
        // A duration of -1 leaves nothing to charge: both the cost and the time stay 0.
        call.currentMaxDuration = -1;
        // The same moneyLeft of -1.0 is set in the per-second Rate test, which still charges, so
        // it does not block charging there.
        call.moneyLeft = -1.0;
        DoubleValue cost = new DoubleValue();
        LongValue time = new LongValue();
        // cost and time are written by perform into the value holders passed in.
        rate.perform(call, cost, time);
        assertEquals(0.0, cost.value);
        assertEquals(0, time.value);
    }

    @Test
    void anOldStyleRateWithoutAnIntervalChargesBySecond() throws Exception
    {
        ericsson.ere.leaf.Rate rate = new ericsson.ere.leaf.Rate();
        rate.init(XMLUtil.buildDocumentFromString("<Modifier><Price>1.20</Price></Modifier>").getDocumentElement());
        RatingData call = new RatingData();
        call.currentMaxDuration = 61;
        call.moneyLeft = -1.0;
        DoubleValue cost = new DoubleValue();
        LongValue time = new LongValue();
        rate.perform(call, cost, time);
        // 1.20 per 60 s charged by the second: 61 × 0.02 = 1.22.
        assertEquals(1.22, cost.value, 1e-9);
        assertEquals(61, time.value);
    }

    @Test
    void aSouthernLatitudeGivesTheRightDistance() throws Exception
    {
        ericsson.ere.leaf.distance.Distance distance = new ericsson.ere.leaf.distance.Distance();
        // Degrees, minutes, seconds and hemisphere: 33 + 30/60 = 33.5, made negative for south.
        assertEquals(-33.5, distance.posToDegrees("33:30:0:S"));
        // one degree of latitude each side of the equator: two degrees of arc, about 222.6 km
        assertEquals(222.6, distance.calcDistance("0", "1:0:0:N", "0", "1:0:0:S"), 0.1);
    }
}
