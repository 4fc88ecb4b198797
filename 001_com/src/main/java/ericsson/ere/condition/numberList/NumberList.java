/*
 * Rating condition that compiles the text of a Number element into a NumberTree in init and, in
 * test, checks the string form of the field named by key against that tree. init must run before
 * test, which relies on the tree; setFieldName supplies key. The iAmTrueIfInList flag chooses
 * whether a match gives true or false.
 */
package ericsson.ere.condition.numberList;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks if the value of the field 'key' matches the configured number list.
 */
public class NumberList extends AbstractCondition {

	static final String TAG_NUMBER = "Number";
	
    // True if the value to test shall match the values, false otherwise.
	boolean iAmTrueIfInList;

    NumberTree myNumbers;

    public NumberList() {
        iAmTrueIfInList = true;
    }

    public NumberList(final boolean trueIfInList) {
        iAmTrueIfInList = trueIfInList;
    }    
    
    @Override
    public XMLInitializable init(Node iterator) throws Exception {

		super.init(iterator);
		
		String theNumbers = "";

        setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
        if (iterator.hasChildNodes()) {
            NodeList children = iterator.getChildNodes();
            // If several Number elements are present, each overwrites theNumbers, so the last one
            // with a child node wins; with none the string stays empty.
            for (int i = 0; i < children.getLength(); ++i) {
                if (children.item(i).getNodeName().equals(TAG_NUMBER) &&
                        children.item(i).hasChildNodes()) {
                    NodeList value = children.item(i).getChildNodes();
                    // Only the first child node holds the numbers
                    if (value.getLength() > 0) {
                        theNumbers = value.item(0).getNodeValue();
                    }
                }

            }
        }
        // An empty string yields a tree with no numbers, so checkNumber is false for every input
        // and the negated form is true for every input.
        myNumbers = new NumberTree(theNumbers);
        return this;
    }

    @Override
    public int hashCode() {
    	final int prime = 31;
    	int result = super.hashCodeImpl();
    	// 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
    	result = prime * result + (iAmTrueIfInList ? 1231 : 1237);
    	result = prime * result + ((myNumbers == null) ? 0 : myNumbers.hashCode());
    	return result;
    }

    @Override
    public boolean equals(Object obj) {
    	if (this == obj)
    		return true;
    	if (obj == null || !super.equalsImpl(obj))
    		return false;
    	if (getClass() != obj.getClass())
    		return false;
    	final NumberList other = (NumberList) obj;
    	if (iAmTrueIfInList != other.iAmTrueIfInList)
    		return false;
    	if (myNumbers == null) {
    		if (other.myNumbers != null)
    			return false;
    	}
    	else if (!myNumbers.equals(other.myNumbers))
    		return false;
    	return true;
    }
    
    @Override
	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime)
			throws Exception {
		// Matching is by prefix: with the list "123-125" the tree holds 123, 124 and 125, so
		// "1245" matches because checkNumber stops at the first node that ends a listed number.
		String numberToCheck = theData.getValueObject(key).toString();
		boolean result;
		if (iAmTrueIfInList)
			result = myNumbers.checkNumber(numberToCheck, 0);
		else
			result = !myNumbers.checkNumber(numberToCheck, 0);

	    if (theData.useTrace()) {
	    	theData.getTrace().println("\tNumberList.test " + numberToCheck + " => "
	    			+ (result ? "TRUE" : "FALSE"));
        }
        return result;
	}

	@Override
    public boolean needsFieldToBeSet() {
        return true;
    }

    @Override
    public void setFieldName(String fieldName) {
        setKey(fieldName);
    }

}
