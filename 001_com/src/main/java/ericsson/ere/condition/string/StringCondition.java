/*
 * Tests a field of the rating data against a fixed text with one of four comparisons (begins with,
 * ends with, contains or exact match), optionally ignoring case. init reads the comparison code,
 * the text and the match-case flag from the condition's XML element. The field to test is set
 * through setFieldName, and test then reads that field, compares it and writes each decision to
 * the trace when tracing is on. equals and hashCode use the same three settings plus the base
 * class state.
 */
package ericsson.ere.condition.string;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * StringCondition is used to query if a string starts with, ends with,
 * contains or exactly matches a certain substring
 * 
 * 
 */
@Deprecated @SupersededBy(com.ericsson.ere.selectiontree.conditions.string.StringCondition.class)
public class StringCondition extends AbstractCondition {
	private String myString;
	/**
	 * Holds one of the TAG_COMPARE_ codes. A value outside 0 to 3 makes test return false whenever
	 * the text is not empty.
	 */
	private int myComparation;
	private boolean myMatchCase;

	static final String TAG_TYPE = "Type";
	static final String TAG_COMPARATION = "Comparation";
	static final String TAG_TEXT = "Text";
	static final String TAG_CASE = "MatchCase";

	static final int TAG_COMPARE_BEGINS_WITH = 0;
	static final int TAG_COMPARE_ENDS_WITH = 1;
	static final int TAG_COMPARE_CONTAINS = 2;
	static final int TAG_COMPARE_EXACT_MATCH = 3;
	
	/**
	 * The defaults are begins-with, empty text and case-sensitive matching; each one stays when
	 * its tag is missing or has no content.
	 */
	public XMLInitializable init(Node iterator) throws Exception {
		super.init(iterator);
		String theText = "";
		int theComparation = 0;
		boolean theMatchCase = true;

		// The condition name is taken from the trimmed value of the first child node, so the
		// element must begin with a text node.
		this.setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
		
		if (iterator.hasChildNodes()) {
			NodeList children = iterator.getChildNodes();

			for (int i = 0; i < children.getLength(); i++) {
				// Tag names are matched without regard to case, and a later duplicate element
				// overrides an earlier one.
				if (children.item(i).getNodeName().toLowerCase().equals(TAG_COMPARATION.toLowerCase()))
					if (children.item(i).hasChildNodes()) {
						NodeList value = children.item(i).getChildNodes();
						if (value.getLength() > 0) {
							// A comparison value that is not a whole number makes parseInt throw,
							// and init fails with it.
							theComparation = Integer.parseInt(value.item(0).getNodeValue());
						}
					}
				if (children.item(i).getNodeName().toLowerCase().equals(TAG_TEXT.toLowerCase()))
					if (children.item(i).hasChildNodes()) {
						NodeList value = children.item(i).getChildNodes();
						if (value.getLength() > 0) {
							theText = value.item(0).getNodeValue();
						}
					}
				if (children.item(i).getNodeName().toLowerCase().equals(TAG_CASE.toLowerCase()))
					if (children.item(i).hasChildNodes()) {
						NodeList value = children.item(i).getChildNodes();
						if (value.getLength() > 0) {
							// Boolean.valueOf gives true only for "true" in any letter case, so
							// any other text turns case matching off.
							theMatchCase = Boolean.valueOf(value.item(0).getNodeValue());
						}
					}
			}
		}
		myComparation = theComparation;
		myString = theText;
		myMatchCase = theMatchCase;

		return this;
	}

	public boolean needsFieldToBeSet() {

		return true;
	}

	public void setFieldName(String fieldName) {
		setKey( fieldName);
	}

	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception {
		// The field is compared through its toString form, whatever type the stored object has.
		String value = theData.getValueObject(key).toString();

		if (theData.useTrace()) {
			theData.getTrace().println("\tdata." + key + "== '" + value + "', text == '" + myString + "', case sensitive == " + myMatchCase);
		}

		// An empty text is handled before the comparison code is looked at: the test is true only
		// when the field value is empty as well.
		if (myString.length() > 0) {
			if (myComparation == TAG_COMPARE_BEGINS_WITH) {
				// Without case matching both strings are lowered first, so the text "Ab" and the
				// value "abc" give "abc".startsWith("ab"), which is true.
				if ((myMatchCase && value.startsWith(myString)) || (!myMatchCase && value.toLowerCase().startsWith(myString.toLowerCase()))) {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test() = TRUE ( data." + key + " " + value + " startsWith " + myString + ")");
					}
					return true;
				} else {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test = FALSE ( data." + key + " " + value + " startsWith " + myString + ")");
					}
					return false;
				}
			} else if (myComparation == TAG_COMPARE_ENDS_WITH) {
				// && binds tighter than ||, so this reads as (case match and endsWith) or (no case
				// match and lowercase endsWith), the same as in the other branches.
				if (myMatchCase && value.endsWith(myString) || !myMatchCase && value.toLowerCase().endsWith(myString.toLowerCase())) {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test() = TRUE ( data." + key + " " + value + " endsWith " + myString + ")");
					}
					return true;
				} else {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test = FALSE ( data." + key + " " + value + " endsWith " + myString + ")");
					}
					return false;
				}
			} else if (myComparation == TAG_COMPARE_CONTAINS) {
				if (myMatchCase && value.indexOf(myString) > -1 || !myMatchCase && value.toLowerCase().indexOf(myString.toLowerCase()) > -1) {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test() = TRUE ( data." + key + " " + value + " contains " + myString + ")");
					}
					return true;
				} else {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test = FALSE ( data." + key + " " + value + " contains " + myString + ")");
					}
					return false;
				}
			} else if (myComparation == TAG_COMPARE_EXACT_MATCH) {
				if (myMatchCase && value.equals(myString) || !myMatchCase && value.equalsIgnoreCase(myString)) {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test() = TRUE ( data." + key + " " + value + " equals " + myString + ")");
					}
					return true;
				} else {
					if (theData.useTrace()) {
						theData.getTrace().println("\t" + conditionName + ".test = FALSE ( data." + key + " " + value + " equals " + myString + ")");
					}
					return false;
				}
			} else {
				// An unknown comparison code returns false and writes no trace line.
				return false;
			}
		} else {
			if (value.length() == 0) {
				if (theData.useTrace()) {
					theData.getTrace().println("\t" + conditionName + ".test() = TRUE ( All strings are empty ) ");
				}
				return true;
			} else {
				if (theData.useTrace()) {
					theData.getTrace().println("\t" + conditionName + ".test = FALSE ( data." + key + " is empty )");
				}
				return false;
			}
		}
	}
	
	/**
	 * @return a number for hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + myComparation;
		result = prime * result + (myMatchCase ? 1231 : 1237);
		result = prime * result + ((myString == null) ? 0 : myString.hashCode());
		return result;
	}	
	
	/**
	 * @param obj to compare
	 * @return true if the objects are equal
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !super.equalsImpl(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		StringCondition other = (StringCondition) obj;
		if (myComparation != other.myComparation) {
			return false;
		}
		if (myMatchCase != other.myMatchCase) {
			return false;
		}
		if (myString == null) {
			if (other.myString != null) {
				return false;
			}
		} else if (!myString.equals(other.myString)) {
			return false;
		}
		return true;
	}
}
