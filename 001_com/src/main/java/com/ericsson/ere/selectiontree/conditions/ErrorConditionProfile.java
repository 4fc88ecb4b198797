package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * ErrorConditionProfile is used when an error occurs on initialization of condition.
 */
public class ErrorConditionProfile extends AbstractConditionProfileV2 {
    private String myName;
    private String myExceptionMessage;
    private String myInitializationFailureMessage;
    private long myLogNumber;

    public ErrorConditionProfile(String conditionName, Exception exception) {
        myName = conditionName;
        // The exception is logged once, at construction, and the returned log number is shown to
        // the user in getVariables.
        myLogNumber = ExceptionUtil.handleException(exception, "ratingRuleFrame",
          1, "Failed to initialize the " + myName + " condition.", false);
        myExceptionMessage = exception.getMessage();
        myInitializationFailureMessage = "Failed to initialize the " + myName + " condition.";
    }

    /**
     * Get the profile variables with no defined values.
     */
    @Override
    public List<Variable> getVariables() {
        List<Variable> vars = new ArrayList<Variable>();
        vars.add(new NotAllowedVariable("", myInitializationFailureMessage));
        // A message that is null, empty or the literal text "null" is left out.
        if(stringNotNull(myExceptionMessage)) {
        	vars.add(new NotAllowedVariable("", "Error message: " + myExceptionMessage));
        }
        // The log entry line is always the last variable.
        vars.add(new NotAllowedVariable("", "See log entry " + myLogNumber + " for more information."));
        return vars;
    }
    
    /**
     * Returns the same variables as getVariables(); the node is ignored.
     */
    @Override
    public List<Variable> getVariables(Node iterator) {
        return getVariables();
    }
    
	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		// The exception message is preferred, and the generic failure text is used when it is
		// unusable.
		if (stringNotNull(myExceptionMessage)) {
			return myExceptionMessage;
		} else {
			return myInitializationFailureMessage;
		}
	}

	@Override
	public String getDescription(List<Variable> variables) {
		return myName;
	}
	
	/**
	 * Returns true if the specified string is not null/empty
	 * @return true if the specified string is not null/empty
	 */
	private boolean stringNotNull(String string) {
		// The literal "null" is matched ignoring case, so "NULL" also counts as absent.
		return string != null && !string.equalsIgnoreCase("null") && !string.equals("");
	}

}
