package ericsson.ere.leaf;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A generic pricing for surcharge or origin charge.<br>
 *
 * @deprecated use {@link com.ericsson.ere.selectiontree.modifiers.Rate} instead
 **/
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.modifiers.Rate.class)
public class Rate extends AbstractModifier
{
    /**
     * Price per 60 seconds; the cost is computed as secs * price / 60.
     */
    double	myPrice; /* Per minute. */
    /**
     * Charging step in seconds; init gives 1 when the Interval element is missing.
     */
    int		myInterval;

    /** Empty constructor. **/
    public Rate(){
    }


    public Rate(double thePrice, int theInterval)
    {
	this.myPrice = thePrice;
	this.myInterval = theInterval;
    }


    /**
     *	Called when processing the CDR using this Modifier.
     **/
    @Override
	public void perform(RatingData theData, DoubleValue theCost, LongValue theTime)
    {
	// Nothing is charged when time charging is skipped or the maximum duration is unknown (-1).
	if( theData.skipTimeCharging == 1 || theData.currentMaxDuration == -1)
	{
	    if( Boolean.TRUE == theData.useTrace() )
		theData.getTrace().println("	Rate.myPrice => "+this.myPrice+"; Do not active during UnsuccCallSetup or for some CDR.  No time to analyse");
	    return ;
	}

	double price	= this.myPrice * theData.currentDiscount;
	// The duration is rounded up to whole intervals. Example: 65 s with a 30 s interval gives 60 +
	// 30 = 90 s.
	long secs = ( theData.currentMaxDuration / this.myInterval) * this.myInterval;
	if( (theData.currentMaxDuration % this.myInterval) > 0 )
	    secs += this.myInterval;

	double cost = secs * price / 60;

	// moneyLeft of -1.0 means unlimited; the 1e-7 margin absorbs floating-point error.
	if(  theData.moneyLeft != -1.0   &&   cost > 0   &&   theData.moneyLeft - cost <= -1e-7 )
	{   /* Not enough money: shorten the time to what the money left covers. */
	    if( Boolean.TRUE == theData.useTrace() )
		theData.getTrace().println("	NO MORE MONEY TO CONTINUE CALL...");
	    // Whole seconds the money covers, then rounded down to whole intervals so the cost stays
	    // within credit. Example: 1.0 left at 2.0 per minute gives 30 s, which a 20 s interval
	    // makes 20 s at a cost of 0.666.
	    secs = (long)(theData.moneyLeft*60/price);
	    secs = ( secs / this.myInterval) * this.myInterval;
	    cost = secs * price / 60;
	}
	if( Boolean.TRUE == theData.useTrace() )
	    theData.getTrace().println("	Rate cost = ("+secs+"* ("+this.myPrice+"*"+theData.currentDiscount+") ) /60 = "+cost);
	theCost.setValue(theCost.value + theData.allocateCost(cost));
	theTime.setValue(theTime.value + theData.allocateTime(secs));
    }//perform()


    /**
     * Reads price and charging interval from the Price and Interval child elements.
     **/
    @Override
	public XMLInitializable init(Node iterator) throws Exception
    {
	super.init(iterator);

	double thePrice = 0.0;
	// The default interval is 1, as in RateInterval.
	int theChargingInterval = 1;

	if (iterator.hasChildNodes())
	{
	    NodeList children = iterator.getChildNodes();
	    for (int aa = 0; aa < children.getLength(); aa++)
	    {
		if (children.item(aa).getNodeName().toLowerCase().equals("Price".toLowerCase()))
		{
		    if (children.item(aa).hasChildNodes () )
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    thePrice = Double.parseDouble(value.item(0).getNodeValue());
		    }
		}
		if (children.item(aa).getNodeName().toLowerCase().equals("Interval".toLowerCase()))
		{
		    if (children.item(aa).hasChildNodes ())
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    theChargingInterval = Integer.parseInt(value.item(0).getNodeValue());
		    }
		}
	    }
	}

	this.myPrice = thePrice;
	this.myInterval = theChargingInterval;

	return this;
    }

    /**
     * Returns the hash code for this Object.
     */
    @Override
	public int hashCode(){
	final int prime = 31;
	int result = super.hashCodeImpl();
	result = prime * result + myInterval;
	long temp;
	temp = Double.doubleToLongBits(myPrice);
	result = prime * result + (int) (temp ^ (temp >>> 32));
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
	Rate other = (Rate) obj;
	if (myInterval != other.myInterval)
	    return false;
	if (Double.doubleToLongBits(myPrice) != Double.doubleToLongBits(other.myPrice))
	    return false;
	return true;
    }
}
