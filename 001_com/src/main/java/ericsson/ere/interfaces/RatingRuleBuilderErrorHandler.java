package ericsson.ere.interfaces;

import org.w3c.dom.Node;

/**
 * Errors go to this handler instead of being thrown, so the caller decides whether loading
 * continues.
 */
public interface RatingRuleBuilderErrorHandler {
	/**
	 * Reports an error encountered while loading a rating rule.
	 * 
	 * @param e The encountered error object.
	 * @param n The Node that caused the exception.
	 * @param languageName The name of the language detected, or <code>null</code>
	 * if it could not be detected.
	 * @param message A message detailing the error
	 */
	void handleError(Throwable e, Node n, String languageName, String message);
}
