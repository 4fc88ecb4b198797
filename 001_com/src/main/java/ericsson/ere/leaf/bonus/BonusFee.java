/*
 * Modifier that charges a fixed fee and adds a fixed amount to the bonus counter kept in
 * RatingData. The fee and factor come from the constructor or from the Price and Factor XML
 * elements through init. perform charges the fee, scaled by the current discount, only if the
 * remaining money covers it or moneyLeft is -1, which skips the check. Otherwise it zeroes the
 * granted time. The new counter is written to both 'Bonus counter' and 'Bonus result'.
 */
package ericsson.ere.leaf.bonus;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.leaf.AbstractModifier;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BonusFee extends AbstractModifier
{
	/**
	 * Flat charge per perform call before the discount is applied; it is 0 when init finds no
	 * Price element.
	 */
	private double myFee;
	/**
	 * Amount added to the bonus counter each time the fee is charged. Nothing limits its sign.
	 */
	private long myFactor;

	 /**
	  * Field name under which perform also publishes the updated counter, next to 'Bonus counter'.
	  */
	 static final String TAG_BONUS_RESULT = "Bonus result";

	
	/**
	 * Sets both values directly. init overwrites both, falling back to 0 for any missing element.
	 */
	public BonusFee(final double aFee, final long aFactor)
	{
		myFee = aFee;
		myFactor = aFactor;
	}

	/**
	 * The tolerance of 1e-7 absorbs floating-point error in the money check. Example: moneyLeft
	 * 5.0, fee 10 and discount 0.5 give 5.0 - 5.0 = 0, so the fee is charged.
	 */
	public void perform(final RatingData theData, DoubleValue theCost, LongValue theTime)
	{
		// check condition

		if ( (theData.moneyLeft - (myFee * theData.currentDiscount) >= -0.0000001) ||
				(theData.moneyLeft == -1) )
		{
			if (theData.useTrace())
			{
				theData.getTrace().println("\tBONUSFEE : " + myFee + " * " + theData.currentDiscount);
			}
			// Adds to any cost already accumulated. What gets added is the value allocateCost
			// returns, not the raw product.
			theCost.setValue (theCost.value + theData.allocateCost(myFee * theData.currentDiscount));

			// 'Bonus counter' must hold a Long, otherwise the cast fails.
			long currentBonus = ((Long)(theData.getValueObject("Bonus counter"))).longValue();
			System.out.println("BonusFee.perform: currentBonus before is " + currentBonus);

			currentBonus += myFactor;
			System.out.println("BonusFee.perform: currentBonus after is " + currentBonus);
			Long newBonus = new Long(currentBonus);
			// Both fields receive the same Long, so anything reading 'Bonus counter' afterwards
			// sees the updated total.
			theData.setFirstField(TAG_BONUS_RESULT, newBonus);

			theData.setFirstField("Bonus counter", newBonus);

			System.out.println("Added new value to RatingData");

		}
		else
		{
			// When the fee cannot be paid, this modifier's granted time is set to zero and the
			// remaining time in RatingData is cleared as well.
			theTime.setValue(0L);  // NO TIME...
			theData.timeLeft = 0L;  // NO TIME...
		}

	}

	/**
	 * Matches element names ignoring case and parses only the first child node's text of each.
	 * Malformed numbers throw out of init, and a repeated element overwrites the earlier value.
	 */
	public XMLInitializable init(Node node) throws Exception
	{
		super.init(node);
		double thePrice = 0;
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
		myFee = thePrice;
		myFactor = theFactor;
		return this;
	}

	public int hashCode()
	{
	    final int prime = 31;
        int result = super.hashCodeImpl();
        // Folds the long factor and the double's bit pattern into 32 bits, consistent with the
        // bitwise comparison in equals.
        result = prime * result + (int) (myFactor ^ (myFactor >>> 32));
        long temp;
        temp = Double.doubleToLongBits(myFee);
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
        BonusFee other = (BonusFee) obj;
        if (myFactor != other.myFactor)
            return false;
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 distinct from -0.0,
        // consistent with hashCode.
        if (Double.doubleToLongBits(myFee) != Double.doubleToLongBits(other.myFee))
            return false;
        return true;
	}


}
