/*
 * Modifier that charges time at a per-minute price in whole intervals and changes the bonus
 * counter in RatingData by a factor per charged second. Price, interval and factor come from the
 * constructor or from the Price, Interval and Factor XML elements through init. perform rounds the
 * maximum duration up to the interval and recomputes the seconds when the counter change would
 * pass the working limits maxAccumulatorDecrease or maxAccumulatorIncrease. It then cuts the
 * seconds to what the remaining money buys, allocates cost and time, and writes the new counter to
 * 'Bonus counter' and 'Bonus result'.
 */
package ericsson.ere.leaf.bonus;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.leaf.AbstractModifier;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BonusRate extends AbstractModifier
{
	/**
	 * Price per minute, since perform divides seconds times price by 60.
	 */
	private double myPrice;
	/**
	 * perform divides by this value, so a zero interval throws ArithmeticException there. init
	 * defaults it to 1 when the element is missing.
	 */
	private long myInterval;  // In seconds
	/**
	 * Counter change per charged second. Its sign picks which accumulator limit is checked, and 0
	 * checks neither.
	 */
	private long myFactor;
	
	public BonusRate(final double aPrice, final long aInterval, final long aFactor)
	{
		myPrice = aPrice;
		myInterval = aInterval;
		myFactor = aFactor;
	}
	
	/**
	 * Parses like BonusFee.init: names ignore case, only the first text child counts and parse
	 * errors are thrown. Missing elements give price 0.0, interval 1 and factor 0.
	 */
	public XMLInitializable init(Node node) throws Exception
	{
		super.init(node);		
		double thePrice = 0.0;
		long theInterval = 1;
		long theFactor = 0;
		
		if (node.hasChildNodes()) 
		{
			NodeList children = node.getChildNodes();
			for(int i=0; i<children.getLength(); i++)
			{
				if (children.item(i).getNodeName().toLowerCase().equals("Price".toLowerCase()) && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						thePrice = Double.parseDouble(value.item(j).getNodeValue());
						break;
					}
				}
				if (children.item(i).getNodeName().toLowerCase().equals("Interval".toLowerCase()) && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						theInterval = Long.parseLong(value.item(j).getNodeValue());
						break;
					}
				}
				if (children.item(i).getNodeName().toLowerCase().equals("Factor".toLowerCase()) && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						theFactor = Long.parseLong(value.item(j).getNodeValue());
						break;
					}
				}				
			}
		}
		myPrice = thePrice;
		myInterval = theInterval;
		myFactor = theFactor;
		return this;
	}

	public int hashCode()
	{
	    final int prime = 31;
        int result = super.hashCodeImpl();
        result = prime * result + (int) (myFactor ^ (myFactor >>> 32));
        // Combines all three fields the same way equals compares them.
        result = prime * result + (int) (myInterval ^ (myInterval >>> 32));
        long temp;
        temp = Double.doubleToLongBits(myPrice);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
	}

	public boolean equals(Object obj)
	{
	    if (this == obj)
            return true;
        if (obj == null || !super.equalsImpl(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        BonusRate other = (BonusRate) obj;
        if (myFactor != other.myFactor)
            return false;
        if (myInterval != other.myInterval)
            return false;
        if (Double.doubleToLongBits(myPrice) != Double.doubleToLongBits(other.myPrice))
            return false;
        return true;
	}
	
	/**
	 * Outside the skip condition this method only traces. Cost and time are added to the running
	 * totals in theCost and theTime.
	 */
	public void perform(final RatingData theData, DoubleValue theCost, LongValue theTime)
	{
		// not active during UnsuccCallSetup or for some CDR
		if (theData.skipTimeCharging != 1 && theData.currentMaxDuration != -1)
		{
			if (theData.useTrace())
			{
				theData.getTrace().println("\tBonusRate.myPrice => " + myPrice);
			}
			// Per-minute price after the current discount.
			double price = myPrice * theData.currentDiscount;
			// Calculate pulses
			long secs = (theData.currentMaxDuration/myInterval) * myInterval ;
			// Rounds up to whole intervals: a duration of 65 s with a 30 s interval gives 60 s,
			// then 90 s. At 2.0 per minute the cost is 90*2.0/60 = 3.0.
			if ((theData.currentMaxDuration % myInterval) > 0)
			{
				secs += myInterval;
			}
			double cost = (secs * price)/60;
			if(theData.useTrace())
			{
				theData.getTrace().println("\tBONUSRATE MD = " + theData.currentMaxDuration + " SECS " + secs + " PRICE " + price + " = " + cost);
			}
			
			// Calculate the intended decrease or increase of the accumulator
			long theIntendedChangeOfTheAccumulator = 0;
			// The decrease limit is compared against a negative change, and the increase limit
			// against a positive one.
			long maxAccumulatorDecrease = theData.getWorkingLong("maxAccumulatorDecrease");
			long maxAccumulatorIncrease = theData.getWorkingLong("maxAccumulatorIncrease");
			
			// Because the intended change starts at 0, it is simply secs*myFactor. Example: factor
			// -2, limit -120, interval 30 and 90 s give -180 < -120, so secs becomes -120/-2 = 60.
			// That stays 60 after rounding, and 60*-2 = -120 is not above the limit, so 60 s are
			// charged at the new cost.
			if (myFactor < 0)
			{
				theIntendedChangeOfTheAccumulator = (((secs * myFactor) - theIntendedChangeOfTheAccumulator));
				System.out.println("Intended decrease of the accumulator: " + theIntendedChangeOfTheAccumulator);
				if (theIntendedChangeOfTheAccumulator < maxAccumulatorDecrease)
				{
					System.out.println("Consider maxAccumulatorDecrease... re-calculate the time...");
					secs = maxAccumulatorDecrease/myFactor;
					// A result below one interval is raised to one full interval.
					if (secs < myInterval)
					{
						secs = myInterval;
					}
					else
					{
						secs = (secs/myInterval) * myInterval;
						if (secs % myInterval != 0)
						{
							secs += myInterval;
						}
					}
					// If the rounded seconds change the counter by less than the limit in
					// magnitude, one more interval is added.
					if ((secs*myFactor) > maxAccumulatorDecrease)
					{
						System.out.println("Adjust secs due to interval and factor...");
						secs = secs + myInterval;
					}
					
					cost = (secs * price)/60;
					System.out.println("New time to rate: " + secs );
				}
			}
			// Example: factor 2, limit 120, interval 30 and 90 s give 180 > 120, so secs becomes
			// 60. That stays 60 after rounding, and 60*2 = 120 is not below the limit, so 60 s are
			// charged.
			if (myFactor > 0)
			{	
				theIntendedChangeOfTheAccumulator = ((secs * myFactor) + theIntendedChangeOfTheAccumulator);
				System.out.println("Intended increase of the accumulator: " + theIntendedChangeOfTheAccumulator);
				if (theIntendedChangeOfTheAccumulator > maxAccumulatorIncrease)
				{
					System.out.println("Consider maxAccumulatorIncrease... re-calculate the time...");
					secs = maxAccumulatorIncrease/myFactor;
					if (secs < myInterval)
					{
						secs = myInterval;
					}
					else
					{
						secs = (secs/myInterval) * myInterval;
						if (secs % myInterval != 0)
						{
							secs += myInterval;
						}
					}
					if ((secs*myFactor) < maxAccumulatorIncrease)
					{
						System.out.println("Adjust secs due to interval and factor...");
						secs = secs + myInterval;
					}
					
					cost = (secs * price)/60;
					System.out.println("New time to rate: " + secs );
				}
			}

			// Applies only when moneyLeft is not -1 and the cost is positive, so a zero price
			// never reaches the division below. Example: moneyLeft 2.5 at 2.0 per minute gives 75
			// s, which rounds down to 60 s with a 30 s interval and costs 2.0.
			if ( (theData.moneyLeft != -1) && (cost > 0) &&
					(theData.moneyLeft - cost <= -0.0000001))
			{
				if (theData.useTrace())
				{
					theData.getTrace().println("\tNO MORE MONEY TO CONTINUE CALL...");
				}
				secs = (long)((theData.moneyLeft * 60)/price);
				// The rounding here goes down, unlike the rounding up above, so the recomputed
				// cost does not exceed the money left.
				secs = (secs/myInterval) * myInterval;
				
				cost = (secs*price)/60;
			}
			if (theData.useTrace())
			{
				theData.getTrace().println("\tBONUSRATE COST = (" + secs + "* (" + myPrice + "*" + theData.currentDiscount + ") )" + " /60 = " + cost);
			}
			// Both totals grow by what allocateCost and allocateTime return, not by the raw
			// values.
			theCost.setValue( theCost.value + theData.allocateCost(cost));		
			theTime.setValue( theTime.value +  theData.allocateTime(secs));
			
			// The counter changes by secs*myFactor using the seconds finally charged, after the
			// limit and money adjustments. A negative factor lowers it.
			long currentBonus = ((Long)(theData.getValueObject("Bonus counter"))).longValue();
			System.out.println("BonusFee.perform: currentBonus before is " + currentBonus);

			currentBonus = (secs * myFactor) + currentBonus;
			System.out.println("BonusFee.perform: currentBonus after is " + currentBonus);
			Long newBonus = new Long(currentBonus);
			// The same Long is written to both fields.
			theData.setFirstField("Bonus result", newBonus);

			theData.setFirstField("Bonus counter", newBonus);

			System.out.println("Added new value to RatingData");
			
			if(theData.useTrace())
			{
				theData.getTrace().println("\tBONUSRATE BONUS = (" + secs + "* (" + myFactor + ") ) = " + currentBonus);
			}
		}
		else
		{
			// In this branch no cost, time or bonus is changed.
			if(theData.useTrace())
			{
				theData.getTrace().println("\tBonusRate.myPrice => " + myPrice + "; Do not active during UnsuccCallSetup or for some CDR.  No time to analyse");
			}
		}

	}	
}
