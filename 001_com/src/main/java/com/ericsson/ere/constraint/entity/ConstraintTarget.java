package com.ericsson.ere.constraint.entity;

import java.util.Locale;

/**
 * Representation of a {@link ConstraintTarget} in the system. The {@link ConstraintTarget} represents the target to
 * which the {@link Constraint} is applied.
 * 
 * <li>key=field, value=fieldname: the location refers to a specific field.
 * <li>key=condition, value=conditionname: the location refers to a specific condition.
 * <li>key=modifier, value=modifiername: the location refers to a specific modifier.
 * 
 * 
 */
public class ConstraintTarget implements Comparable<ConstraintTarget> {
 
    /**
     * Creates a target for the specified type and value.
     * 
     * @param targetType
     *            the type. Must not be <code>null</code>.
     * @param targetValue
     *            the value. Must not be <code>null</code>.
     * @return
     */
    public static ConstraintTarget createTarget(ConstraintTargetType targetType, String targetValue) {
        // Null arguments are rejected here, which lets isAll, describe and hashCode assume both
        // fields are set.
        if (targetType == null || targetValue == null) {
            throw new IllegalArgumentException("Arguments must not be null");
        }
        return new ConstraintTarget(targetType, targetValue);
    }

    /**
     * Creates a target that refers to all targets of the requested type.
     * 
     * @param targetType the type.
     * @return
     */
    public static ConstraintTarget createTargetForAll(ConstraintTargetType targetType) {
        return createTarget(targetType, ConstraintContext.ALL_ANY);
    }

    /**
     * Does this target refer to all targets (true) or a single target (false)?
     * 
     * @return
     */
    public boolean isAll() {
        // The "*" marker is the same one ConstraintContext uses for its wildcard.
        return ConstraintContext.ALL_ANY.equals(myTargetValue);
    }

    private ConstraintTargetType myTargetType;
    private String myTargetValue;

    ConstraintTarget(ConstraintTargetType targetType, String targetValue) {
        myTargetType = targetType;
        myTargetValue = targetValue;
    }

    public ConstraintTargetType getTargetType() {
        return myTargetType;
    }

    public String getTargetValue() {
        return myTargetValue;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((myTargetType == null) ? 0 : myTargetType.hashCode());
        result = prime * result + ((myTargetValue == null) ? 0 : myTargetValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ConstraintTarget other = (ConstraintTarget) obj;
        if (myTargetType == null) {
            if (other.myTargetType != null) {
                return false;
            }
        } else if (!myTargetType.equals(other.myTargetType)) {
            return false;
        }
        if (myTargetValue == null) {
            if (other.myTargetValue != null) {
                return false;
            }
        } else if (!myTargetValue.equals(other.myTargetValue)) {
            return false;
        }
        return true;
    }
    
    /**
     * Targets are ordered by whether they refer to all targets.
     */
    public int compareTo(ConstraintTarget o) {
    	// Wildcard targets sort first, but any two specific targets compare as 0 even when their
    	// values differ.
    	if(isAll()){
    		return o.isAll() ? 0 : -1;
    	} else {
    		return o.isAll() ? 1 : 0;
    	}
    }
    
    public String toString(){
    	return describe(Locale.US);
    }

	public String describe(Locale locale) {
		// The locale parameter is ignored; text is always English. For example, a wildcard field
		// target gives "all fields" and a specific one gives "field 'x'".
		String tt = myTargetType.getName().toLowerCase();
    	if(isAll()){
    		return "all "+ tt + "s";
    	}
    	return tt + " '"+myTargetValue+"'";
	}
    

}
