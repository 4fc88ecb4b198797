/*
 * Defines five kinds of context item, each with a lowercase name that getName returns for XML
 * output and context descriptions, and getTypeFromString maps such a name back to its constant.
 */
package com.ericsson.ere.constraint.entity;

/**
 * Enumeration for the different types of {@link ConstraintContextItem}.
 * 
 */
public enum ConstraintContextItemType {
    FIELD("field"), CONDITION("condition"), MODIFIER("modifier"), IDENTITY("identity"), OPERATION("operation");

    private String myName;

    private ConstraintContextItemType(String name) {
        myName = name;
    }

    public String getName() {
        return myName;
    }

    /**
     * The match ignores case, so "Identity" gives IDENTITY, but it does not trim, so " identity"
     * is rejected; a null attribute throws NullPointerException from equalsIgnoreCase.
     */
    public static ConstraintContextItemType getTypeFromString(String attribute) {
        ConstraintContextItemType result = null;
        for (ConstraintContextItemType t : ConstraintContextItemType.values()) {
            if (attribute.equalsIgnoreCase(t.getName())) {
                result = t;
                break;
            }
        }
        if (result == null) {
            throw new IllegalArgumentException("The attribute '" + attribute
                    + "' is not a recognized context item type.");
        }
        return result;
    }
}
