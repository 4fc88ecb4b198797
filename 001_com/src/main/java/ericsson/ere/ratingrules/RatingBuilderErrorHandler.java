package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * Translates exceptions into fatal parsing errors.
 * 
 * 
 */
public class RatingBuilderErrorHandler implements
				RatingRuleBuilderErrorHandler {

	/**
	 * Remembers root causes already wrapped, so one failure passed up through nested builders is
	 * rethrown as is rather than wrapped again.
	 */
	private Set<Throwable> myHandledErrors = new HashSet<>();

	/**
	 * 
	 * @see ericsson.ere.interfaces.RatingRuleBuilderErrorHandler#handleError(java.lang.Throwable,
	 *      org.w3c.dom.Node, java.lang.String, java.lang.String)
	 * @param theError Throwable
	 * @param theXMLcontext Node
	 * @param theMethod String
	 * @param details String
	 */
	
	public void handleError(Throwable theError, Node theXMLcontext,
				String theMethod, String details) {

		Throwable realError = findRealError(theError);

		// A repeated checked error is not rethrown raw; it is wrapped again below.
		if (myHandledErrors.contains(realError)
				&& (realError instanceof RuntimeException)) {
			throw (RuntimeException) realError;
		}

		myHandledErrors.add(realError);

		    String realDetails = "";
		    // Details are appended only when they add something beyond the error's own toString; a
		    // null details value throws here.
		    if (!details.equals(theError.toString())) {
			realDetails = " (" + details + ")";
		    }
		    realDetails = String.format (
                                      "Fatal parsing error%s!",
                                      realDetails);
			// This method always throws, so every reported error stops the build.
			throw new FatalParsingError(realDetails, realError,
					theXMLcontext);
		
	} // handleError

	/**
	 * 
	 * Keep unwrapping cause of InvocationTargetException:s and return true root
	 * cause
	 * 
	 * @param error
	 *            Throwable
	 * @return Throwable the actual root cause
	 */
	
	private Throwable findRealError(Throwable error) {

		Throwable t = error;

		// Reflective calls wrap the real failure, possibly in several layers; a null cause ends
		// the loop and returns null.
		while (t instanceof InvocationTargetException) {
			t = t.getCause();
		}

		return t;
	} // findRealError

} // RatingBuilderErrorHandler
