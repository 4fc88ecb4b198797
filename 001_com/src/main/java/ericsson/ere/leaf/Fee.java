package ericsson.ere.leaf;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Flat fee charged once, scaled by the current discount.
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.modifiers.Fee.class)
public class Fee extends AbstractModifier {

	double myFee;

	public Fee() {
	}

	public Fee(double fee) {
		myFee = fee;
	}

	/*----------------------------------------------------------------------------
	 *  XMLInitializable methods
	 **/

	/**
	 * Reads the fee from the "Price" element.
	 */
	@Override
	public XMLInitializable init(Node xmlNode) throws Exception {

		super.init(xmlNode);

		String name;
		// A missing or empty Price leaves the fee at 0.0; text that is not a number makes
		// parseDouble throw.
		double thePrice = 0.0;

		if (xmlNode.hasChildNodes()) {
			/* Filter the list and extract Price element */
			NodeList children = xmlNode.getChildNodes();
			for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
				/* Get name of the child */
				name = children.item(childIndex).getNodeName();
				// Matched without regard to case, as FeeProfile matches it.
				if (name.toLowerCase().equals("Price".toLowerCase())) {
					if (children.item(childIndex).hasChildNodes()) {
						NodeList value = children.item(childIndex).getChildNodes();
						for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
							/* Use internal representation of the first child */
							thePrice = Double.parseDouble(value.item(valueIndex).getNodeValue());
							break;
						}
					}
				}
			}
		}
		myFee = thePrice;

		return this;
	}

	/*----------------------------------------------------------------------------
	 * hashCode, equals
	 **/ 

	/* (non-Javadoc)
	 * @see ericsson.ere.leaf.AbstractModifier#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Double.doubleToLongBits folds the fee into the hash the same way equals compares it, so
		// 0.0 and -0.0 differ and NaN equals NaN.
		int result = super.hashCodeImpl();
		long temp;
		temp = Double.doubleToLongBits(myFee);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.leaf.AbstractModifier#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Fee other = (Fee) obj;
		if (Double.doubleToLongBits(myFee) != Double.doubleToLongBits(other.myFee))
			return false;
		return true;
	}

	/*----------------------------------------------------------------------------
	 * Modifier Methods
	 **/ 

	/* (non-Javadoc)
	 * @see ericsson.ere.leaf.AbstractModifier#perform(ericsson.ere.RatingData, ericsson.ere.values.DoubleValue, ericsson.ere.values.LongValue)
	 */
	@Override
	public void perform(RatingData theData, DoubleValue theCost, LongValue theTime) {
		
		/* Reject call if there is not enough money to pay */
		if (!(theData.moneyLeft - (myFee * theData.currentDiscount) >= -1e-07)
				&& theData.moneyLeft != -1.0) {
			
			/* Reject call */
			theTime.setValue(0L);
			// A rejected call sets both the returned time and the remaining time to zero.
			theData.timeLeft = 0L;
			
			return;
		}
		
		/* Allocate money for paying the fee */
		if (theData.useTrace()) {
			theData.getTrace().println(
					"\tFee cost = " + myFee + " * " + theData.currentDiscount + " = " + myFee * theData.currentDiscount);
		}
		// The fee is added to any cost already built up, using the amount returned by
		// allocateCost.
		theCost.setValue(theCost.value + theData.allocateCost(myFee * theData.currentDiscount));
	}

}
