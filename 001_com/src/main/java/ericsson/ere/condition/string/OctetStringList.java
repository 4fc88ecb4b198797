/*
 * Tests whether the octet string held under the condition's key is one of a set of strings read
 * from the condition's XML. init reads the String and Mode child elements, converts a Hex-mode
 * list to ASCII token by token, and loads the result into a CharacterTree. test converts the field
 * value to ASCII and asks that tree whether it holds the value. Since both sides are ASCII text
 * when matched, the Ascii/Hex flag only changes how the value is shown in the trace. equals and
 * hashCode cover the three fields on top of the base class state.
 */
package ericsson.ere.condition.string;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * The OctetStringList is used to decide if a field or an expression belongs to
 * the list of specified strings. The strings are specified between the String
 * tags, separated by comma, tab, end-of-line or NUL characters.
 * 
 */
@Deprecated @SupersededBy(com.ericsson.ere.selectiontree.conditions.string.OctetStringList.class)
public class OctetStringList extends AbstractCondition {
	static String TAG_MODE = "Mode";
	/**
	 * When true, test returns true for values in the list; when false, the result is negated. The
	 * constructor sets it to true.
	 */
	private boolean iAmTrueIfInList;
	private CharacterTree myStrings;
	private boolean iAmAscii = true; // False means mode = "Hex" 

	public OctetStringList(){
		iAmTrueIfInList = true;
	}

	/**
	 * (For graphical user interface reasons only).
	 * 
	 * Always returns true. The field name is set through setFieldName.
	 */
	public boolean needsFieldToBeSet() {
		return true;
	}

	public void setFieldName(String fieldName) {
		setKey(fieldName);
	}

	public XMLInitializable init(Node iterator) throws Exception {
		super.init(iterator);

		String theStrings = "";
		String mode = "Ascii";
		// The condition name comes from the trimmed value of the first child node, so the element
		// is expected to begin with that text node.
		this.setConditionName(iterator.getChildNodes().item(0).getNodeValue()
				.trim());

		if (iterator.hasChildNodes()) {
			NodeList children = iterator.getChildNodes();

			for (int i = 0; i < children.getLength(); i++) {
				// Names are compared case-sensitively here, and only the text of the last String
				// element and the last Mode element is kept.
				if (children.item(i).getNodeName().equals("String")) {
					if (children.item(i).hasChildNodes()) {
						NodeList value = children.item(i).getChildNodes();
						if (value.getLength() > 0) {
							theStrings = value.item(0).getNodeValue();
						}
					}
				}
				if (children.item(i).getNodeName().equals(TAG_MODE)) {
					if (children.item(i).hasChildNodes()) {
						NodeList value = children.item(i).getChildNodes();
						if (value.getLength() > 0) {
							mode = value.item(0).getNodeValue();
						}
					}
				}
			}

		}
		// Only the exact text "Hex" selects hex mode; any other value, such as "hex", keeps ASCII
		// mode.
		if (mode.equals("Hex")) {
			iAmAscii = false;
			// Convert each hex token to ASCII, keeping the separators
			StringTokenizer next = new StringTokenizer(theStrings, ",\t\n\r\0", true);
			String newStrings = "";
			while (next.hasMoreTokens()) {
				String token = next.nextToken();
				if (!(token.equals(",") || token.equals("\t") || token.equals("\n") || token.equals("\r") || token.equals("\0"))) {
					OctetString oStr = OctetString.valueOf(token);					
					newStrings += oStr.toAscii();
				} else {
					newStrings += token;
				}
			}
			myStrings = new CharacterTree(newStrings);
		} else {
			iAmAscii = true;
			myStrings = new CharacterTree(theStrings);
		}
		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (iAmAscii ? 1231 : 1237);
		result = prime * result + (iAmTrueIfInList ? 1231 : 1237);
		result = prime * result + ((myStrings == null) ? 0 : myStrings.hashCode());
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
		// Requiring the exact same class keeps an instance of a subclass from comparing equal to
		// this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		OctetStringList other = (OctetStringList) obj;
		if (iAmAscii != other.iAmAscii) {
			return false;
		}
		if (iAmTrueIfInList != other.iAmTrueIfInList) {
			return false;
		}
		if (myStrings == null) {
			if (other.myStrings != null) {
				return false;
			}
		} else if (!myStrings.equals(other.myStrings)) {
			return false;
		}
		return true;
	}	

	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception {
		boolean result;
		// The field value must be an OctetString. It is matched in its ASCII form, and in Hex mode
		// its toString form is used only for the trace line.
		OctetString value = (OctetString) theData.getValueObject(this.key);
		String stringToCheck = value.toAscii();
		String stringToDisplay = stringToCheck;
		if (!iAmAscii) {
			stringToDisplay = value.toString();
		}
		if (iAmTrueIfInList) {
			result = myStrings.checkString(stringToCheck);
		} else {
			result = !myStrings.checkString(stringToCheck);
		}

		if (theData.useTrace())
			theData.getTrace().println("\tOctetStringList.test " + stringToDisplay + " => " + (result ? "TRUE" : "FALSE"));

		return result;
	}
}
