/*
 * Base class for validators; each subclass decides whether an input string is valid.
 */
package ericsson.vareditor.variable.validator;

public abstract class Validator {

	public Validator() {
	}
	public abstract boolean isInputValid(String input);
}
