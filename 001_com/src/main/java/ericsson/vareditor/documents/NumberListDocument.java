package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

@Deprecated
public class NumberListDocument extends PlainDocument implements FieldValidation {
	private long myMin = Long.MIN_VALUE;
	private long myMax = Long.MAX_VALUE;
	private char[] mySeparatorCharacters = null;
	private boolean isRangeAllowed = false;

	private boolean isEnabled = true;

	private char[] myAllowedCharacters = null;

	public NumberListDocument(){
		char[] theSeparatorCharacters = {' ', '-', ',','\t','\n','\r', '\u0000'};
		this.mySeparatorCharacters = theSeparatorCharacters;
		this.isRangeAllowed = true;
	}

	public NumberListDocument(char[] theTokenCharacters, boolean theAllowRange){
		myAllowedCharacters = theTokenCharacters;
		this.isRangeAllowed = theAllowRange;
	}

	public NumberListDocument(long min, long max) {
		char[] theSeparatorCharacters = {' ', '-', ',','\t','\n','\r', '\u0000'};
		this.mySeparatorCharacters = theSeparatorCharacters;
		myMin = min;
		myMax = max;
	}

	public NumberListDocument(long min, long max, boolean theAllowRange) {
		char[] theSeparatorCharacters = {' ', '-', ',','\t','\n','\r', '\u0000'};
		this.mySeparatorCharacters = theSeparatorCharacters;
		myMin = min;
		myMax = max;
		this.isRangeAllowed = theAllowRange;
	}

	public NumberListDocument(long min, long max, char[] theSeparatorCharacters,
			boolean theAllowRange ) {
		this.myMin = min;
		this.myMax = max;
		this.mySeparatorCharacters = theSeparatorCharacters;
		this.isRangeAllowed = theAllowRange;
	}

	public long getMinValue() {
		return myMin;
	}

	public void setMinValue(long value) {
		this.myMin = value;
	}

	public long getMaxValue() {
		return myMax;
	}

	public void setMaxValue(long value) {
		this.myMax = value;
	}

	@Override
	public void insertString(int offs, String text, AttributeSet attributes)
	throws BadLocationException {

		if (text == null) {
			return;
		}

		if (!isEnabled) {
			super.insertString(offs, text, attributes);
			return;
		}
		StatusPanel.getInstance().setStatusMsg("");

		StringBuffer numbersOnlyString = new StringBuffer(text.length());

		int start = 0;
		if(myMin < 0 && text.startsWith("-")) {
			if( offs == 0) {
				numbersOnlyString.append("-");
				start = 1;
			}
		} 

		char[] chars = text.toCharArray();
		for (int i = start; i < chars.length; i++) {
			if (Character.isDigit(chars[i])) {
				numbersOnlyString.append(chars[i]);
			} else {
				if(isAllowedValue(chars[i])) {
					numbersOnlyString.append(chars[i]);
				} else{
					if(chars[i] == '-' && isRangeAllowed)	{	
						char lastTextChar='\u0000';
						if(offs > 0) {
							String allText = this.getText(0, getLength());
							lastTextChar = allText.charAt(offs -1);
						} else {
							lastTextChar = text.charAt(0);
						}	
						if((lastTextChar == '-') || (lastTextChar == ' ') ||
								(lastTextChar == '\n') || (lastTextChar == ',') ||
								(lastTextChar == '\t') || (lastTextChar == '\r') ||
								(lastTextChar == '\u0000')) {
							RmaDefs.getInstance().controlledBeep();
							StatusPanel.getInstance().setStatusMsg("Negative values are not allowed, " +
							"ranges should be of the form 0-100");
							return;
						} else{
							numbersOnlyString.append(chars[i]);
						}	
					} else {
						RmaDefs.getInstance().controlledBeep();
						String retMessage = "";
						if(getTokenCharacters() != null){
							retMessage = getTokenCharacters();
						}
						StatusPanel.getInstance().setStatusMsg("Only digits '0-9' " + retMessage + " allowed");
						return;
					}
				}
			}
		}

		String currentText = getText(0, getLength());

		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText.substring(offs, currentText.length());
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

		if (proposedResult.length() == 0) {
			return;
		}
		if(proposedResult.equals("-")){
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg("Can not start with '-'");
			return;
		}
		try {
			char[] separators = mySeparatorCharacters != null ? mySeparatorCharacters : myAllowedCharacters;
			if(separators != null) {
				StringTokenizer token = new StringTokenizer(proposedResult, new String(separators));
				while(token.hasMoreTokens()) {
					checkValue(token.nextToken(), true);
				}
			} else {
				checkValue(proposedResult, true);
			}
			super.insertString(offs, numbersOnlyString.toString(), attributes);
		} catch (NumberFormatException e) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg(e.getMessage());
			return;
		}
	}

	private String getTokenCharacters() {
		String aString = "";
		for(char cha : mySeparatorCharacters != null ? mySeparatorCharacters : new char[0]){
			if(( Character.isWhitespace(cha) == false) && 
					(cha != ' ')) {
				if(Character.getType(cha) != Character.CONTROL){
					aString = aString.concat(",'"+cha+"'"); 
				}
			}
		}
		return aString;
	}

	private boolean isAllowedValue(char c) {
		if(mySeparatorCharacters != null) {
			for (int i = 0; i < mySeparatorCharacters.length; i++) {
				if (mySeparatorCharacters[i] == c) {
					return true;
				}
			}
		}else if (myAllowedCharacters != null) {
			for (int i = 0; i < myAllowedCharacters.length; i++) {
				if (myAllowedCharacters[i] == c) {
					return true;
				}
			}   		 
		}
		return false;
	}

	private List<String> extractRangesFromString(String value) {
		String separators = null;
		List<String> theExtractedValues = new ArrayList<String>();
		if(mySeparatorCharacters != null) {
			separators = new String(mySeparatorCharacters);
			if( separators.contains("-")){
				separators = separators.replace("-", " ");
			}
		}else {
			char[] theSeparatorCharacters = {' ', ',','\t','\n','\r', '\u0000'};
			separators = new String(theSeparatorCharacters);
		}
		StringTokenizer token = new StringTokenizer(value, separators);
		while(token.hasMoreTokens()) {
			theExtractedValues.add(token.nextToken());
		}
		return theExtractedValues;
	}

	private boolean handleRange(String aRange, int aIndexOfRange) throws NumberFormatException{ 
		int indexOfRange  = aIndexOfRange;

		if( (!aRange.trim().equals("-")) && 
				(!aRange.trim().substring(0,1).equals("-")) &&
				(!aRange.trim().substring(aRange.length()-1, aRange.length()).equals("-")) ) { 

			if(indexOfRange == 0) {
				indexOfRange = aRange.substring(1).indexOf('-');
			}
			String startStr = aRange.substring(0, indexOfRange);
			String endStr = aRange.substring(indexOfRange+1);
			long min = 0;
			long max = 0;
			min = Long.valueOf(startStr);
			withinRange(min);
			if(endStr.trim().length() > 0) {
				max = Long.valueOf(endStr);
				withinRange(max); 
			}
			if(max < min) {
				throw new NumberFormatException("Min value needs to be less than max value in range");
			} else {
				return true;
			}
		}
		throw new NumberFormatException("Range can not be empty ");
	}

	private void withinRange(long aValue) throws NumberFormatException {
		if((aValue > myMax) || (aValue < myMin))
			throw new NumberFormatException("Number out of range, must be within "+myMin+" >= value <= "+myMax);
	}

	private boolean checkValue(String aValue, boolean allowIncompleteRange) throws NumberFormatException {
		try{	
			long longProposedResult = Long.parseLong(aValue);
			withinRange(longProposedResult);
			return true;
		} catch (NumberFormatException e){
			int indexOfRange = aValue.indexOf('-');
			if(aValue.contains("-") && isRangeAllowed) {
				if( allowIncompleteRange) {
					return true;
				}else {
					if(indexOfRange != -1) {
						if(handleRange(aValue, indexOfRange)){
							return true;
						} else {
							if( allowIncompleteRange){
								return true;
							}
						} 
					}
				}
			}
			throw e;
		}
	}
	
	@Override
	public boolean isValid(String value) {
		if (value == null) {
			return false;
		}
		try { 
			char[] separators = mySeparatorCharacters != null ? mySeparatorCharacters : myAllowedCharacters;
			if(separators != null) {
				StringTokenizer token = new StringTokenizer(value, new String(separators));
				while(token.hasMoreTokens()) {
					String currentToken = token.nextToken();
					checkValue(currentToken, false); 
				}
			} else {
				checkValue(value, false);
			}
			List<String> extractedValues = this.extractRangesFromString(value);
			for(String theValue : extractedValues) {
				if (theValue.contains("-")) {
					if(theValue.indexOf("-") != theValue.length()) {
						handleRange(theValue, theValue.indexOf("-"));
					}
				}
			}
		}catch (NumberFormatException x) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg(x.getMessage());
			return false;
		}
		return true;
	}
	@Override
	public void setStatusHandler(StatusInterface statusHandler) {
	}

	@Override
	public void enableValidation(boolean flag) {
		isEnabled = flag;
	}
}
