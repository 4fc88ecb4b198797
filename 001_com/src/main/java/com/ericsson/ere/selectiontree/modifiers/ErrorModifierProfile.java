/*
 * Profile used when a modifier failed to initialize. The constructor sends the exception to
 * ExceptionUtil, keeps the log number it returns, and stores the exception's message. The
 * variables show read-only lines: a failure notice, the error message when there is one, and a
 * pointer to the log entry. The additional info is the exception message when it is meaningful,
 * otherwise the failure notice.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class ErrorModifierProfile extends AbstractModifierProfile {

    private String myExceptionMessage;
    private String myInitializationFailureMessage;
    private long myLogNumber;

    public ErrorModifierProfile(String modifierName, Exception exception) {
        myName = modifierName;
        // The exception is logged once, here; the returned number is what the user is told to look
        // up.
        myLogNumber = ExceptionUtil.handleException(exception, "ratingRuleFrame",
                1, "Failed to initialize " + myName + " modifier.", false);
        myExceptionMessage = exception.getMessage();
        myInitializationFailureMessage = "Failed to initialize the " + getName() + " modifier.";
    }

    @Override
    public List<Variable> getVariables() {
        List<Variable> vars = new ArrayList<Variable>();
        vars.add(new NotAllowedVariable("", myInitializationFailureMessage));
        // The error line is shown only when stringNotNull accepts the message.
        if (stringNotNull(myExceptionMessage)) {
            vars.add(new NotAllowedVariable("", "Error message: " + myExceptionMessage));
        }
        vars.add(new NotAllowedVariable("", "See log entry " + myLogNumber
                + " for more information."));
        return vars;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        return getVariables();
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        if (stringNotNull(myExceptionMessage)) {
            return myExceptionMessage;
        }
        else {
            return myInitializationFailureMessage;
        }
    }

    @Override
    public String getDescription(List<Variable> variables) {
        return getName();
    }

    /**
     * Treats null, the text "null" in any letter case, and the empty string as no message. For
     * example, "NULL" counts as missing, while a single space does not.
     */
    private boolean stringNotNull(String string) {
        return string != null && !string.equalsIgnoreCase("null") && !string.equals("");
    }
}
