package ericsson.vareditor.documents;

import com.ericsson.vareditor.document.LimitingDocument;

/**
 * A document that allows and checks input of separated lists of hex strings where each hex string
 * represents an octet string. Each hex number must have even number of characters.
 */

public class OctetHexStringListDocument extends HexStringListDocument {

	/**
	 * Constructs the document.
	 * @param separatorValues the characters separating the hex strings.
	 */
	public OctetHexStringListDocument(char[] separatorValues) {
		super(separatorValues);
	}

	/**
	 * Tests the whole hex string value if it is a valid octet hex string. Overrides parent.
	 * @param hexString the whole text to validate
	 * @throws LimitingDocument.Rejection if the whole hex string list is not valid (not consisting of an even number
	 * of hex characters for each separated hex string.)
	 */
	@Override
	protected void testWholeText(String hexString) throws LimitingDocument.Rejection {
		// The parent handles the separator and hex character rules; this adds the rule that every
		// element holds whole octets.
		if (!isValidOctetHexString(hexString)) {
			throw new LimitingDocument.Rejection("Not a valid octet hexadecimal string: "+hexString);
		}

	}



    private boolean isValidOctetHexString(String octetHexString) {
		boolean returnValue = false;
        if (octetHexString != null) {
            if (this.mySeparatorPattern != null) {
				returnValue = true;
				// Each piece of the split must have an even length, so "0a,1" fails because of
				// "1", and an empty piece between two separators has length 0 and passes.
				String[] hexStringArray = this.mySeparatorPattern.split(octetHexString);
				for (String hexString : hexStringArray) {
					if (hexString.length() % 2 != 0) {
						returnValue = false;
                        break;
                    }
                }
            }
            else {
                // With no separator pattern the whole text is treated as one octet string.
                returnValue = ((octetHexString.length() % 2) == 0);
            }
		}
		return returnValue;
	}
}
