/*
 * Wraps a non-negative long as a value object. Both valueOf factories go through the private
 * constructor, which rejects negatives, so every instance holds zero or more. equals and hashCode
 * compare only that long, so equal numbers give equal, interchangeable qualifiers.
 */
package com.ericsson.ere.dataset;

import com.ericsson.ere.annotations.jcip.Immutable;

/**
 * Immutable class representing a Selection Tree Qualifier
 * 
 */
@Immutable
public final class SelectionTreeQualifier {
	private final long myQualifier;
	
	private SelectionTreeQualifier(final long qualifier) {
		if (qualifier<0) {
			throw new IllegalArgumentException("Selection Tree Qualifier cannot be negative.");
		}
		myQualifier = qualifier;
	}
	
	public static SelectionTreeQualifier valueOf(final String value) {
		if (value==null) {
			throw new IllegalArgumentException("Cannot create a Selection Tree Qualifier from a null string.");
		}
		// Long.parseLong throws NumberFormatException for non-numeric or out-of-range text such as
		// "12a"; "-3" parses but the constructor then rejects it.
		final long qualifier = Long.parseLong(value);
		return new SelectionTreeQualifier(qualifier);
	}
	
	public static SelectionTreeQualifier valueOf(final long qualifier) {
		return new SelectionTreeQualifier(qualifier);
	}
	
	public long value() {
		return myQualifier;
	}
	
	@Override
	public String toString() {
		return Long.toString(myQualifier);
	}

	@Override
	public int hashCode() {
    	final int prime = 31;
    	int result = 1;
    	// The XOR of the high and low 32 bits folds the long into an int; for value 5 this gives
    	// 31 + 5 = 36.
    	result = prime * result
    			+ (int) (myQualifier ^ (myQualifier >>> 32));
    	return result;
    }

    @Override
    public boolean equals(Object obj) {
    	if (this == obj)
    		return true;
    	if (obj == null)
    		return false;
    	if (getClass() != obj.getClass())
    		return false;
    	final SelectionTreeQualifier other = (SelectionTreeQualifier) obj;
    	if (myQualifier != other.myQualifier)
    		return false;
    	return true;
    }

	
	
	
	
	
}
