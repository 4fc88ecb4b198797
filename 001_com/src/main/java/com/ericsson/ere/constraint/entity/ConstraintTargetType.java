/*
 * Defines five kinds of constraint target, each with a lowercase name written into the XML target
 * element and into descriptions such as "all fields" or "field 'x'". getTypeFromString maps such a
 * name back to its constant.
 */
package com.ericsson.ere.constraint.entity;

/**
 * Enumeration for the different types of {@link ConstraintTarget}.
 * 
 */
public enum ConstraintTargetType {
    FIELD("field"), CONDITION("condition"), MODIFIER("modifier"), OPERATION("operation"), FEATURE("feature");

    private String myName;

    private ConstraintTargetType(String name) {
        myName = name;
    }

    public String getName() {
        return myName;
    }

    /**
     * Returns the ConstraintTargetType for the attribute
     * 
     * @param attribute
     * @return
     */
    public static ConstraintTargetType getTypeFromString(String attribute) {

        ConstraintTargetType result = null;

        for (ConstraintTargetType t : ConstraintTargetType.values()) {
            if (attribute.equalsIgnoreCase(t.getName())) {
                result = t;
                break;
            }
        }

        // Reached when no constant matched: the comparison ignores case but not whitespace, so
        // "FEATURE" maps to FEATURE while "feature " ends up here.
        if (result == null) {
            throw new IllegalArgumentException("The attribute '" + attribute
                    + "' is not a recognized constraint target type.");
        }

        return result;
    }

}
