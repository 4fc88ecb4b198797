/*
 * Deprecated rating condition that reads a single whole number from a Value element in init and,
 * in test, reports true when any element of the array field named by key has the same string form.
 * init has to run first, because test compares against the parsed value; setFieldName supplies
 * key. It allows no children and returns Long.MAX_VALUE for both satisfied and unsatisfied
 * durations whatever the data.
 */
package ericsson.ere.condition.numberList;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks if any element of the array field 'key' matches the configured value.
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.numberseries.ValueInArrayCondition.class)
public class ValueInArrayCondition extends AbstractCondition {

    private Long myValue;


    @Override
    public boolean getAllowsChildren() {
        return false;
    }

    @Override
    public long getConditionSatisfiedDuration(RatingData theData) {
        return Long.MAX_VALUE;
    }

    @Override
    public long getConditionUnsatisfiedDuration(RatingData theData) {
        return Long.MAX_VALUE;
    }

    @Override
    public XMLInitializable init(Node iterator) throws Exception {

        super.init(iterator);

        String theValue = "";

        String tagName = "Value";

        setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());

        // getTagName ignores its argument and always returns "Value", so the element name does not
        // depend on the field.
        tagName = getTagName(this.key);

        if (iterator.hasChildNodes()) {
            NodeList children = iterator.getChildNodes();
            for (int i = 0; i < children.getLength(); ++i) {
                // Names are compared case-insensitively, so a value element in lower case is
                // accepted too; if several match, the last one with a child node wins.
                if (children.item(i).getNodeName().toLowerCase().equals(
                        tagName.toLowerCase()) &&
                        children.item(i).hasChildNodes()) {
                    NodeList value = children.item(i).getChildNodes();
                    // Only the first child node holds the value
                    if (value.getLength() > 0) {
                        theValue = value.item(0).getNodeValue();
                    }
                }
            }
        }

        // An empty or non-numeric string makes the Long constructor throw NumberFormatException,
        // so init fails when no Value element is present.
        this.myValue = new Long(theValue);

        return this;
    }

    @Override
    public int hashCode() {
    	final int prime = 31;
    	int result = super.hashCodeImpl();
    	// The hash covers the superclass state plus the value, the same fields equals compares.
    	result = prime * result + (myValue == null ? 0 : myValue.hashCode());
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
    	final ValueInArrayCondition other = (ValueInArrayCondition) obj;
    	if (myValue == null) {
    		if (other.myValue != null)
    			return false;
    	}
    	else if (!myValue.equals(other.myValue))
    		return false;
    	return true;
    }

    @Override
    public boolean needsFieldToBeSet() {
        return true;
    }

    @Override
    public void setFieldName(String fieldName) {
        setKey(fieldName);
    }

    @Override
    public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime)
                    throws Exception {

        Object objArray[] = theData.getObjectArray(key);
        // Comparison is on toString text, so a configured 5 matches an element whose text is "5"
        // but not "05" or a Double 5.0, which prints as "5.0".
        for (int i = 0; i < objArray.length; i++)
            if (objArray[i].toString().equals(this.myValue.toString())) {
                if (theData.useTrace())
                    theData.getTrace().println("\tValueInArrayCondition.test == TRUE (" + key + "(" +
                        objArray[i] + ") == " + this.myValue + ")");
                return true;
            }
        if (theData.useTrace())
            theData.getTrace().println("\tValueInArrayCondition.test == FALSE (" + key + "(" +
                    objArray + ") == " + this.myValue + ")");
        return false;
    }

    /**
     * Returns the XML tag name holding the value.
     */
    private String getTagName(final String fieldName) {

        String tagName = "Value";

        return tagName;
    }
}
