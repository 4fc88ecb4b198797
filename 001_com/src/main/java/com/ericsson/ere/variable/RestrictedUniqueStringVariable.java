/*
 * A unique string variable that also becomes invalid when its text contains the current value
 * string of another variable. The constructor subscribes to that variable and stores its initial
 * value. valueChanged replaces that stored value and fires an event only when validity actually
 * flips.
 */
package com.ericsson.ere.variable;

import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.Variable;

import javax.swing.text.Document;

/**
 * Specialized unique string variable which will be invalidated if it contains 
 * contents of another referenced variable.
 */
public class RestrictedUniqueStringVariable extends UniqueStringVariable implements VariableChangeListener {
    private String myRestriction;

	public RestrictedUniqueStringVariable(String label, String value, CountedObjectRepository<String> repository, Document document, Variable var) {
		super(label, value, repository, document);
		if (var != null) {
			var.addVariableChangeListener(this);
			myRestriction = var.getValueString();
		}
	}

	@Override
	public void valueChanged(VariableChangeEvent event) {
	    // Validity is sampled before the restriction changes, so listeners hear only real flips;
	    // old and new values are both myValue because this text itself did not change.
	    boolean wasValid = isValueValid();
	    myRestriction = event.getValue().toString();
	    if (wasValid != isValueValid()) {
	    	//fire invalidation
	    	fireValueChanged(myValue, myValue, isValueValid());
	    }
    }

	@Override
	public boolean isValueValid() {
	    // An empty restriction imposes nothing; otherwise restriction "ab" rejects "cab" but
	    // allows "ba".
	    return super.isValueValid() && (StringUtil.isEmptyString(myRestriction) || !getValueString().contains(myRestriction));
    }
}
