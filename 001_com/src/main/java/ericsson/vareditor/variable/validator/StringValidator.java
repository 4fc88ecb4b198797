/*
 * Accepts input only when the whole string matches the pattern, because matches requires a full
 * match and a matching substring is not enough.
 */
package ericsson.vareditor.variable.validator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringValidator extends Validator {

	private Pattern myPattern;
	
	public StringValidator(Pattern pattern) {
		myPattern = pattern;
	}
	
	public boolean isInputValid(String input) {
		Matcher m = myPattern.matcher(input);
		if(m.matches())
			return true;
		return false;
	}

}
