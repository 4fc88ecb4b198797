package ericsson.ere.leaf;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A generic pricing for surcharge or origin charge with the price given per price interval
 * and charging done per charging interval.<br>
 * Read from the Price, PriceInterval and Interval child elements.
 * @deprecated use {@link com.ericsson.ere.selectiontree.modifiers.RateInterval} instead
 **/
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.modifiers.RateInterval.class)
public class RateInterval extends AbstractModifier
{
    /**
     * The price.
     */
    private double	myPrice;
    /**
     * The price interval.
     */
    private int	myPriceInterval;
    /**
     * The charging interval.
     */
    private int	myChargingInterval;

    /**
     * XML tag for price interval.
     */
    public final static String	TAG_PRICE_INTERVAL	= "PriceInterval";

    /**
     * Reads in object data from the specified node in an XML tree.
     * @param iterator The XML tree to parse.
     * @return This object.
     */
    @Override
	public XMLInitializable init(Node iterator) throws Exception
    {
	super.init(iterator);

	double thePrice = 0.0;
	// Both intervals default to 1 so that perform does not divide by zero when an element is
	// missing.
	int thePriceInterval = 1;
	int theChargingInterval = 1;

	if (iterator.hasChildNodes())
	{
	    NodeList children = iterator.getChildNodes();
	    for (int aa = 0; aa < children.getLength(); aa++)
	    {
		if (children.item(aa).getNodeName().equalsIgnoreCase("Price"))
		{
		    if (children.item(aa).hasChildNodes())
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    thePrice = Double.parseDouble(value.item(0).getNodeValue());
		    }
		}

		if (children.item(aa).getNodeName().equalsIgnoreCase("Interval"))
		{
		    if (children.item(aa).hasChildNodes ())
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    theChargingInterval = Integer.parseInt(value.item(0).getNodeValue());
		    }
		}

		if (children.item(aa).getNodeName().equalsIgnoreCase(TAG_PRICE_INTERVAL))
		{
		    if (children.item(aa).hasChildNodes())
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    thePriceInterval = Integer.parseInt(value.item(0).getNodeValue());
		    }
		}
	    }
	}

	this.myPrice = thePrice;
	this.myPriceInterval = thePriceInterval;
	this.myChargingInterval = theChargingInterval;

	return this;
    }


    /**
     * Returns the hash code for this Object.
     */
    @Override
	public int hashCode(){
	final int prime = 31;
	int result = super.hashCodeImpl();
	result = prime * result + myChargingInterval;
	long temp;
	temp = Double.doubleToLongBits(myPrice);
	result = prime * result + (int) (temp ^ (temp >>> 32));
	result = prime * result + myPriceInterval;
	return result;
    }


    /**
     * Returns true if the object is equal.
     */
    @Override
	public boolean equals(Object obj){
	if (this == obj)
	    return true;
	if (obj == null || !super.equalsImpl(obj))
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	RateInterval other = (RateInterval) obj;
	if (myChargingInterval != other.myChargingInterval)
	    return false;
	if (Double.doubleToLongBits(myPrice) != Double.doubleToLongBits(other.myPrice))
	    return false;
	if (myPriceInterval != other.myPriceInterval)
	    return false;
	return true;
    }

    /**
     * Conducts the pricing expression realization.
     * @param theData Rating data to price against.
     * @param theCost The current cost.
     * @param theTime The current time.
     */
    @Override
	public void perform(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
    {
	// Nothing is charged when time charging is skipped or the maximum duration is unknown (-1).
	if( theData.skipTimeCharging == 1 || theData.currentMaxDuration == -1)
	    return ;

	if( Boolean.TRUE == theData.useTrace() )
	    theData.getTrace().println("	RateInterval.myPrice => "+this.myPrice+" per "+this.myPriceInterval);

	double price = this.myPrice * theData.currentDiscount;
	long secs =
	    (theData.currentMaxDuration / this.myChargingInterval) * this.myChargingInterval;
	if( (theData.currentMaxDuration % this.myChargingInterval) > 0 )
	    secs += this.myChargingInterval;
	// The price applies per price interval of seconds. Example: 90 s at a price of 0.5 per 60 s
	// costs 90 * 0.5 / 60 = 0.75.
	double cost = secs * price / this.myPriceInterval;

	if( Boolean.TRUE == theData.useTrace() )
	    theData.getTrace().println("	RateInterval max duration = "+theData.currentMaxDuration+", (time:) "+secs+" * (price:) "+price/this.myPriceInterval +" = (cost:) "+ cost);

	// A moneyLeft of -1.0 means unlimited credit, and a zero cost never triggers a cut.
	if(  theData.moneyLeft != -1.0   &&   cost > 0   &&   theData.moneyLeft - cost <= -1e-7 )
	{   /* Not enough money: shorten the time to what the money left covers. */
	    if( Boolean.TRUE == theData.useTrace() )
		theData.getTrace().println("	NO MORE MONEY TO CONTINUE CALL...");

	    // Seconds the remaining money buys, rounded down to whole charging intervals so the charge
	    // never exceeds moneyLeft. Example: 0.5 left at 0.5 per 60 s with a 30 s interval gives 60
	    // s.
	    secs = (long) (theData.moneyLeft * this.myPriceInterval / price);
	    secs = (secs / this.myChargingInterval) * this.myChargingInterval;
	    cost = secs * price / this.myPriceInterval;
	}
	if( Boolean.TRUE == theData.useTrace() )
	    theData.getTrace().println("	RateInterval COST = ( (time:) "+secs+" * (price:) "+this.myPrice+" / (interval:) "+ this.myPriceInterval +" = "+ cost);
	theCost.setValue(theCost.value + theData.allocateCost(cost));
	theTime.setValue(theTime.value + theData.allocateTime(secs));
    }
}
