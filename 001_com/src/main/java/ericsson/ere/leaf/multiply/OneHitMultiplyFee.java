package ericsson.ere.leaf.multiply;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.leaf.AbstractModifier;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  This class will add (number of items) * (price per item) to the cost
 *  and allocate the time left. If there is not enough money on the account,
 *  the time and the timeLeft are set to zero instead.
 */
public class OneHitMultiplyFee extends AbstractModifier {
	String myFieldToUse = "";
	double myPricePerItem;

    @Override
	public XMLInitializable init(Node iterator) throws Exception {
		super.init(iterator);
		String nodeName = "", nodeValue = "";

		if (iterator.hasChildNodes()) {
			NodeList children = iterator.getChildNodes();
			// Tag names match case-insensitively, and only the first child node of each tag is
			// taken as its value.
			for (int aa = 0; aa < children.getLength(); aa++) {
				nodeName = children.item(aa).getNodeName();
				if (children.item(aa).hasChildNodes()) {
					NodeList value = children.item(aa).getChildNodes();
					for (int bb = 0; bb < value.getLength(); bb++) {
						nodeValue = value.item(bb).getNodeValue();
						break;
					}
				}
				// nodeValue is not reset per tag, so an empty tag reuses the value read from the
				// previous tag.
				if (nodeName.toLowerCase().equals("Field".toLowerCase()))
					myFieldToUse = nodeValue;
				else if (nodeName.toLowerCase().equals("Price".toLowerCase())) {
					// A non-numeric Price throws NumberFormatException, which propagates out of
					// init.
					myPricePerItem = Double.parseDouble(nodeValue);
				}
			}
		}
		return this;
	}
    
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((myFieldToUse == null) ? 0 : myFieldToUse.hashCode());
		long temp;
		temp = Double.doubleToLongBits(myPricePerItem);
		// Folds the double's bits into the hash consistently with the bit comparison in equals.
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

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
		OneHitMultiplyFee other = (OneHitMultiplyFee) obj;
		if (myFieldToUse == null) {
			if (other.myFieldToUse != null)
				return false;
		} else if (!myFieldToUse.equals(other.myFieldToUse))
			return false;
		// Bit comparison makes NaN equal to itself and separates 0.0 from -0.0, in line with
		// hashCode.
		if (Double.doubleToLongBits(myPricePerItem) != Double.doubleToLongBits(other.myPricePerItem))
			return false;
		return true;
	}

	/**
	 * Methodwill calculate the cost. The cost value that will be given to the system shall
	 * not be affected at all. Instead, this operator will make calculation and update the
	 * <code>Cost</code> object that is given as parameter. In this way sub-trees can calculate
	 * different values and work together. The cost will be calculated in this way:
	 * Cost = pricePerItem * field. The price property is set when initiated (<code>init())</code>
	 * while the field property has to be defined in the Parameter part in the GUI.
	 * @param theData all information about the current call
	 * @param theCost the cost, already calculated by other subtrees
	 * @param theTime the time
	 * @throws Exception if something went wrong
	 */ 
	@Override
	public void perform(RatingData theData, DoubleValue theCost,LongValue theTime) throws Exception {
		double numberOfItems = 0;
		double price = 0;
		
		if (theData.useTrace())
			theData.getTrace().println("	OneHitMultiplyFee Trying to get field with operand '" + myFieldToUse + "'");
		// Accepts only Double, Integer, Long or Short; anything else, including a missing field,
		// returns without charging.
		if (theData.getValueObject(myFieldToUse) instanceof Double) {
			numberOfItems = ((Double) theData.getValueObject(myFieldToUse)).doubleValue();
		}
		else if (theData.getValueObject(myFieldToUse) instanceof Integer) {
			numberOfItems = ((Integer) theData.getValueObject(myFieldToUse)).intValue();
		}
		else if (theData.getValueObject(myFieldToUse) instanceof Long) {
			numberOfItems = ((Long) theData.getValueObject(myFieldToUse)).longValue();
		}
		else if (theData.getValueObject(myFieldToUse) instanceof Short) {
			numberOfItems = ((Short) theData.getValueObject(myFieldToUse)).shortValue();
		} 
		else {
			if (theData.useTrace()) {
				theData.getTrace().println("	The field " + myFieldToUse + " is not a Numeric field, ");
				theData.getTrace().println("	Not possible to to calculate any price.");
			}
			return;
		}
		// Price before discount; the discount is applied at the balance check and the charge.
		price = numberOfItems * myPricePerItem;
		
		// Tolerance of 1e-7 covers rounding; moneyLeft of -1 bypasses the funds check.
		if (!(theData.moneyLeft - price * theData.currentDiscount >= -0.0000001) && theData.moneyLeft != -1) {
			if (theData.useTrace())
				theData.getTrace().println("	OneHitMultiplyFee Not enough money on account, value set = 0 and timeLeft = 0 ");
			// Without funds no cost is added and both the returned time and remaining time become
			// zero.
			theTime.setValue(0);
			theData.timeLeft = 0;
		} 
		else {
			if (theData.useTrace())
				theData.getTrace().println("	OneHitMultiplyFee cost = " + numberOfItems + " * (" + myPricePerItem + " * "+ theData.currentDiscount + ") = " + price * theData.currentDiscount);
			// Cost goes first so that the time allocation below follows the charge.
			theCost.setValue(theCost.value + theData.allocateCost(price * theData.currentDiscount));
			// Unlike MultiplyFee, a successful charge also allocates all of timeLeft in one hit,
			// adding it to theTime.
			theTime.setValue(theTime.value + theData.allocateTime(theData.timeLeft));
		}
	}
}
