/*
 * Accepts any text that compiles as a java.util.regex pattern, and reports syntax errors through
 * the optional status handler.
 */
package com.ericsson.charging.common.documents;

import com.ericsson.charging.common.StatusInterface;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.text.PlainDocument;

public class RegularExpressionDocument  extends PlainDocument implements FieldValidation  {

	/**
	 * May stay null; failures are then returned without a beep or message.
	 */
	private StatusInterface myStatus;

	/** 
	 * @see com.ericsson.charging.common.documents.FieldValidation#enableValidation(boolean)
	 */
	@Override
	public void enableValidation(boolean enable) {
	}

	/** 
	 * @see com.ericsson.charging.common.documents.FieldValidation#isValid(java.lang.String)
	 */
	@Override
	public boolean isValid(String value) {
		try {
			// Compiling is the whole check; the pattern is discarded and nothing is matched
			// against it.
			Pattern.compile(value);
			return true;
		} catch (PatternSyntaxException pse) {
			if (myStatus != null) {
				myStatus.beep();
				myStatus.printMessage(value + " NOT OK Message:" + pse.getMessage() + "Description:" + pse.getDescription());
			}

			return false;
		}
	}

	/** 
	 * @see com.ericsson.charging.common.documents.FieldValidation#setStatusHandler(com.ericsson.charging.common.StatusInterface)
	 */
	@Override
	public void setStatusHandler(StatusInterface statusHandler) {
		this.myStatus = statusHandler;
	}

}
