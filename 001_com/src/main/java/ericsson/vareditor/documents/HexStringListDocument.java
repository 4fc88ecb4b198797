/*
 * Document for lists of hex values: it gives its LimitingDocument base a pattern of one or more
 * hex digits or separator characters, e.g. separators {',',' '} give [0-9a-fA-F, ]+.
 */
package ericsson.vareditor.documents;

import com.ericsson.vareditor.document.LimitingDocument;

import java.util.regex.Pattern;

public class HexStringListDocument extends LimitingDocument {
	@Deprecated
	protected static final Pattern HEX_PATTERN = Pattern.compile("[0-9a-fA-F]*");
	@Deprecated
	protected char[] mySeparatorValues = null;
	protected Pattern mySeparatorPattern = null; 

	public HexStringListDocument(char[] separatorValues) {
		super(Pattern.compile("[0-9a-fA-F"+ String.valueOf(separatorValues) + "]+"));

		// With no separators, mySeparatorValues and mySeparatorPattern stay null, so
		// isSeparatorValue then always returns false.
		if(separatorValues.length > 0) {
			mySeparatorValues = separatorValues;
			mySeparatorPattern = Pattern.compile("[" +String.valueOf(separatorValues) +"]+");
		}
	} 
	
	@Deprecated @SuppressWarnings("unused")
	protected boolean isHexDigit(char c) {
		return "1234567890abcdefABCDEF".indexOf(c) != -1;
	}
	@Deprecated 
	protected boolean isSeparatorValue(char c) {
		boolean returnValue = false;
		if (mySeparatorValues != null) {
			for (int i = 0; i < mySeparatorValues.length; i++) {
				if (mySeparatorValues[i] == c) {
					returnValue = true;
					break;
				}
			}
		   } 
		return returnValue;
	}

	@Deprecated @SuppressWarnings("unused")
	protected boolean isValidInsert(String value) { 
		return true;

}
	
}
