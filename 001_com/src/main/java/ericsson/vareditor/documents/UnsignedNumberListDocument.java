package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.math.BigInteger;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that validates as it is being edited. validation is not done as
 * a listener but rather by testing each character just before it gets inserted
 * into the text. By overriding the insertString method, the text will first
 * be checked, then either thrown or inserted. This also makes the action of the
 * text entry in a text field quicker as the listener does not have to be called
 *  first.
 */
public class UnsignedNumberListDocument extends PlainDocument implements FieldValidation {
	private BigInteger myMin = UnsignedNumberDocument.BIGINT_ZERO;
	private BigInteger myMax = UnsignedNumberDocument.MAX_ULONG;
	private char[] myTokenCharacters = null;
	private Pattern tokenSplitter;
	private boolean isRangeAllowed = false;
	private boolean isEnabled = true;
	
	/**
	 * Creates a list document with the default separators, allowing ranges.
	 */
	public UnsignedNumberListDocument() {
		char[] theTokenCharacters = {' ','-',',','\t','\n','\r','\u0000'};
		myTokenCharacters = theTokenCharacters;
		tokenSplitter = Pattern.compile( "\\D+" );
		isRangeAllowed = true;
	}

	/**
	 * Creates a list document with the given separators.
	 */
	public UnsignedNumberListDocument(char[] theTokenCharacters, boolean theAllowRange) {
		myTokenCharacters = theTokenCharacters;
		tokenSplitter = Pattern.compile( "\\D+" );
		isRangeAllowed = theAllowRange;
	}

	/**
	 * Creates a document for a single number within the given range.
	 */
	public UnsignedNumberListDocument(BigInteger min, BigInteger max) {
		myMin     = min;
		myMax = max;
	}

	/**
	 * Creates a document for a single number or range within the given range.
	 */
	public UnsignedNumberListDocument(BigInteger min, BigInteger max, boolean theAllowRange) {
		myMin     = min;
		myMax = max;
		isRangeAllowed = theAllowRange;
	}

	/**
	 * Creates a list document with the given range and separators.
	 */
	public UnsignedNumberListDocument(BigInteger min, BigInteger max, char[] theAllowedValues, boolean theAllowRange) {
		myMin     = min;
		myMax = max;
		myTokenCharacters = theAllowedValues;
		tokenSplitter = Pattern.compile( "\\D+" );
		isRangeAllowed = theAllowRange;
	}
	
	/**
	 * @return Returns the min value for this document
	 */
	public BigInteger getMinValue() {
		return myMin;
	}

	/**
	 * Sets a new min value for this document
	 * @param value the new min value
	 */
	public void setMinValue(BigInteger value) {
		myMin = value;
	}
	/**
	 * @return Returns the max value for this document
	 */
	public BigInteger getMaxValue() {
		return myMax;
	}

	/**
	 * Sets a new max value for this document
	 * @param value the new max value
	 */
	public void setMaxValue(BigInteger value) {
		myMax = value;
	}

	@Override
    public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
		if(!isEnabled){
			super.insertString(offs, str, attributes);
		}
		else{
			StatusPanel.getInstance().setStatusMsg("");

			StringBuffer numbersOnlyString = new StringBuffer(str.length());
			int start = 0;
			if (isNegative(myMin) && (str.startsWith("-")) && (offs == 0)) {
				numbersOnlyString.append("-");
				start = 1;
			}
			char[] chars = str.toCharArray();
			for(int i=start;i<chars.length; i++) {
			    if (Character.isDigit(chars[i])) {
				    numbersOnlyString.append( chars[i]);
			    }
			    else if (isAllowedValue(chars[i])) {
				    numbersOnlyString.append( chars[i]);
			    }
			    else if (chars[i] == '-' && isRangeAllowed) {
				    numbersOnlyString.append( chars[i]);
			    }
			    else {
					RmaDefs.getInstance().controlledBeep();
					String aString = "";
					if (myTokenCharacters != null) {
						for(char cha : myTokenCharacters) {
					    	if ((!Character.isWhitespace(cha)) && (cha != ' ') && (Character.getType(cha) != Character.CONTROL) ) {
								aString = aString.concat(",'" + String.valueOf(cha) + "'");
							}
						}
					}
					StatusPanel.getInstance().setStatusMsg("Only digits '0-9' " + aString + " allowed");
			    }
			}
			String currentText = getText(0, getLength());
			String beforeOffset = currentText.substring(0, offs);
			String afterOffset = currentText.substring(offs, currentText.length());

			String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
			if (proposedResult.length() == 0) {
				return;
			}
			else if (proposedResult.equals("-")) {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Can not start with '-'");
				return;
			}
			try {
				if (myTokenCharacters != null) {
					String[] tokenArr = tokenSplitter.split( proposedResult);
					for(int ii=0; ii < tokenArr.length; ii++) {
					      if(tokenArr[ii].matches("\\d+")) {
					    	  checkValue(tokenArr[ii]);
					      }
					}
				}
				else {
					checkValue(proposedResult);
				}
				super.insertString(offs, numbersOnlyString.toString(), attributes);

			} catch (NumberFormatException e) {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin + " >= value <= " + myMax);
			}
		}
	}

	private boolean isAllowedValue(char c) {
		if(myTokenCharacters != null) {
			  for (int i=0; i < myTokenCharacters.length; i++) {
			        if (myTokenCharacters[i] == c) {
			        	return true;
			        }
			    }
		}
		return false;
	}

	
	private void handleRange(String aRange, int aIndexOfRange) throws NumberFormatException {
		String startStr;
		String endStr;
		if (aRange.trim().equals("-")) {
			throw new NumberFormatException("Range can not be empty ");
		}
		// A leading '-' is a sign, so the range separator is the next '-'
		if (aIndexOfRange == 0) {
			aIndexOfRange = aRange.substring(1).indexOf('-') + 1;
		}
		startStr = aRange.substring(0,aIndexOfRange);
		endStr = aRange.substring(aIndexOfRange+1);
		withinRange(new BigInteger(startStr));
		if (endStr.trim().length() > 0) { 
			withinRange(new BigInteger(endStr));
		}
	}

	private void withinRange(BigInteger aValue) throws NumberFormatException {
		if (isGreaterThanMax(aValue) || isLessThanMin(aValue)) {
		    throw new NumberFormatException("Number out of range, must be within " + myMin + " >= value <= " + myMax);
		}
	}
	private void checkValue(String aValue) throws NumberFormatException  {
		int indexOfRange;
	    try {
		    final BigInteger proposedResult = new BigInteger(aValue);
		    withinRange(proposedResult);
		} catch (NumberFormatException e) {
			if (e.getMessage().startsWith("Number out of range")) {
				throw e;
			} else if ((indexOfRange = aValue.indexOf('-')) != -1 && isRangeAllowed) {
				handleRange(aValue, indexOfRange);
			} else {
				throw e;
			}
		}
	}
	
	@Override
    public boolean isValid(String value) {
		if(value == null) {
			return false;
		}
		
		String str = value;
		try {
			if(myTokenCharacters!=null){
				StringTokenizer token = new StringTokenizer(str, new String(myTokenCharacters));
				while(token.hasMoreTokens()){
					String currentToken = token.nextToken();
					checkValue(currentToken);
				}
			}
			else{
				checkValue(str);
			}
			return true;
		} catch(NumberFormatException e) {
			return false;
		}
	}
	
	@Override
	public void setStatusHandler(final StatusInterface statusHandler) {
		// Implement this is needed.
	}
	
	@Override
	public void enableValidation(boolean enable) {
		isEnabled = enable;
	}
	
	private static boolean isNegative(BigInteger valueToCheck) {
		return valueToCheck.compareTo(UnsignedNumberDocument.BIGINT_ZERO) == -1;
	}
	
	private boolean isGreaterThanMax(BigInteger valueToCheck) {
		return valueToCheck.compareTo(myMax) > 0;
	}

	private boolean isLessThanMin(BigInteger valueToCheck) {
		return valueToCheck.compareTo(myMin) < 0;
	}
}
