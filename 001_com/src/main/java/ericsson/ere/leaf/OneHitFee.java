package ericsson.ere.leaf;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *	OneHitFee is used for charging surcharges that prevent a call to be initiated.
 *	That is, if there is not enough credit on the account, the call time is set to zero.
 **/
public class OneHitFee extends AbstractModifier
{
    /**
     * Fee per use before the discount is applied; 0.0 unless set by the constructor or init.
     */
    double myFee;

    /** Empty constructor. **/
    public OneHitFee(){
    }


    /** Sets local constant fee.**/
    public OneHitFee(double aFee)
    {
	this.myFee = aFee;
    }


    /**
     * Reads the fee from the Price child element.
     **/
    @Override
	public XMLInitializable init(Node iterator) throws Exception
    {
	super.init(iterator);
	double thePrice = 0.0;

	if (iterator.hasChildNodes())
	{
	    NodeList children = iterator.getChildNodes();
	    for (int aa = 0; aa < children.getLength(); aa++)
	    {
		// The match is case-insensitive, and if several Price elements appear, the last one with
		// text wins.
		if (children.item(aa).getNodeName().toLowerCase().equals("Price".toLowerCase()))
		{
		    if (children.item(aa).hasChildNodes() )
		    {
			NodeList value = children.item(aa).getChildNodes();
			if (value.getLength() > 0)
			    thePrice = Double.parseDouble(value.item(0).getNodeValue());
		    }
		}
	    }
	}
	// With no Price element the fee becomes 0.0, overwriting any fee set by the constructor.
	this.myFee = thePrice;
	return this;
    }


    /**
     * Returns the hash code for this Object.
     */
    @Override
	public int hashCode(){
	final int prime = 31;
	int result = super.hashCodeImpl();
	long temp;
	temp = Double.doubleToLongBits(myFee);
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
	OneHitFee other = (OneHitFee) obj;
	if (Double.doubleToLongBits(myFee) != Double.doubleToLongBits(other.myFee))
	    return false;
	return true;
    }


    /**
     *	Called when processing the CDR using this Modifier.
     **/
    @Override
	public void perform(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
    {
	/* If there is enough credit for the whole call, no need to premature ending the call.*/
	if( theData.moneyLeft - (this.myFee * theData.currentDiscount)  < -1e-7 && theData.moneyLeft != -1 )
	{
	    // The time is set to zero rather than added to, so the whole call is blocked. moneyLeft ==
	    // -1 counts as unlimited credit and never blocks. Example: moneyLeft 0.5, fee 1.0,
	    // discount 1.0 gives -0.5 < -1e-7, so the call is blocked.
	    theTime.setValue(0);
	    theData.timeLeft = 0;
	}
	else
	{
	    if( Boolean.TRUE == theData.useTrace() )
		theData.getTrace().println("	OneHitFee Price("+this.myFee+" * "+theData.currentDiscount+")");
	    theCost.setValue(theCost.value + theData.allocateCost(this.myFee * theData.currentDiscount));
	    // On success all the remaining time is granted in addition to the fee.
	    theTime.setValue(theTime.value + theData.allocateTime(theData.timeLeft));
	}
    }//perform()
}
