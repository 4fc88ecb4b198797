package ericsson.ere.leaf.multiply;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.leaf.AbstractModifier;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MultiplyFee extends AbstractModifier {
	String fieldToUse = "";
	double pricePerItem;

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
				// nodeValue carries over from the previous tag when this tag has no children, so
				// an empty tag reuses the earlier value.
				if (nodeName.toLowerCase().equals("Field".toLowerCase()))
					fieldToUse = nodeValue;
				else if (nodeName.toLowerCase().equals("Price".toLowerCase())) {
					// Throws NumberFormatException if the Price text is not numeric, which aborts
					// init.
					pricePerItem = Double.parseDouble(nodeValue);
				}
			}
		}
		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((fieldToUse == null) ? 0 : fieldToUse.hashCode());
		long temp;
		temp = Double.doubleToLongBits(pricePerItem);
		// Folds the 64-bit double pattern into an int the same way equals compares it, keeping
		// hashCode consistent with equals.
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
		MultiplyFee other = (MultiplyFee) obj;
		if (fieldToUse == null) {
			if (other.fieldToUse != null)
				return false;
		} else if (!fieldToUse.equals(other.fieldToUse))
			return false;
		// Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, matching hashCode.
		if (Double.doubleToLongBits(pricePerItem) != Double.doubleToLongBits(other.pricePerItem))
			return false;
		return true;
	}

	/**
	 * Method will calculate the cost. The cost value that will be given to the system shall
	 * not be affected at all. Instead, this operator will make calculation and update the
	 * <code>Cost</code> object that is given as parameter. In this way sub-trees can calculate
	 * different values and work together. The cost will be calculated in this way:
	 * Cost = pricePerItem * field. The price property is set when initiated (<code>init())</code>
	 * while the field property has to be defined in the Parameter part in the GUI.
	 * @param theData all information about the current call
	 * @param theCost the cost, already calculated by other subtrees
	 * @param theTime the time
	 */
	@Override
	public void perform(RatingData theData, DoubleValue theCost,LongValue theTime) {
		double numberOfItems = 0;
		double price = 0;
		
		if (theData.useTrace()) {
			theData.getTrace().println("	MultiplyFee Trying to get field with operand '" + fieldToUse+"'");
		}
		// Only Double, Integer, Long and Short values are accepted; any other type or an absent
		// field leaves cost and time untouched.
		if (theData.getValueObject(fieldToUse) instanceof Double) {
			numberOfItems = ((Double) theData.getValueObject(fieldToUse)).doubleValue();
		} else if (theData.getValueObject(fieldToUse) instanceof Integer) {
			numberOfItems = ((Integer) theData.getValueObject(fieldToUse)).intValue();
		} else if (theData.getValueObject(fieldToUse) instanceof Long) {
			numberOfItems = ((Long) theData.getValueObject(fieldToUse)).longValue();
		} else if (theData.getValueObject(fieldToUse) instanceof Short) {
			numberOfItems = ((Short) theData.getValueObject(fieldToUse)).shortValue();
		} else {
			if (theData.useTrace()) {
				theData.getTrace().println("	The field " + fieldToUse + " is not a Numeric field, ");
				theData.getTrace().println("	Not possible to to calculate any price.");
			}
			return;
		}
		price = numberOfItems * pricePerItem;
		// The small negative tolerance absorbs floating rounding; a moneyLeft of -1 skips the
		// balance check entirely.
		if (!(theData.moneyLeft - price * theData.currentDiscount >= -0.0000001) && theData.moneyLeft != -1) {
			if (theData.useTrace()) {
				theData.getTrace().println("	MultiplyFee Not enough money on account, value set = 0 and timeLeft = 0 ");
			}
			// On insufficient funds nothing is charged and both the returned time and the
			// remaining time are zeroed.
			theTime.setValue(0);
			theData.timeLeft = 0;
		} else {
			if (theData.useTrace()) {
				theData.getTrace().println(
						"	MultiplyFee cost = " + numberOfItems + " * " + "(" + pricePerItem + " * "
								+ theData.currentDiscount + ")" + " = " + price  * theData.currentDiscount);
			}
			// Adds whatever allocateCost returns for the discounted price, so other subtrees' cost
			// in theCost is kept.
			theCost.setValue(theCost.value + theData.allocateCost(price * theData.currentDiscount));
		}
	}
}
