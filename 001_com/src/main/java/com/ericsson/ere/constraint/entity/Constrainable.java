package com.ericsson.ere.constraint.entity;

/**
 * Identifies a {@link Constrainable} in the system.
 * 
 *
 */
public class Constrainable implements Comparable<Constrainable> {

	/**
	 * Types of {@link Constrainable} in the system.
	 */
	public enum ConstrainableType {
        /**
         * The lower-case names double as the accepted spellings for getTypeFromString and as the
         * constrainableType attribute written by Constraint.toXMLRepresentation.
         */
        CONDITION("condition"), MODIFIER("modifier"), NODE("node"), TARIFF_STRUCTURE("tariff_structure");

        private String myName;

        private ConstrainableType(String name) {
            myName = name;
        }

        public String getName() {
            return myName;
        }

        /**
         * Returns a ConstrainableType, given the attribute.
         * 
         * @param attribute
         * @return
         */
        public static ConstrainableType getTypeFromString(String attribute) {
            // Matching ignores case, so "NODE" and "node" both resolve; a null attribute throws
            // NullPointerException rather than IllegalArgumentException.
            for (ConstrainableType cr : ConstrainableType.values()) {
                if (attribute.equalsIgnoreCase(cr.getName())) {
                    return cr;
                }
            }
            throw new IllegalArgumentException("The attribute '" + attribute
                    + "' does not match any ConstrainableType enumeration constant.");
        }
    }

    private static final String GENERAL_CONSTRAINABLE = "*";
    private static final String ALL_CONDITIONS_NAME = "All Conditions";
    private static final String ALL_MODIFIERS_NAME = "All Modifiers";
    private static final String ALL_NODES_NAME = "All Nodes";
    private static final String ALL_TARIFF_STRUCTURES_NAME = "All Tariff structures";
    private String myName;
    private ConstrainableType myType;

    /**
     * Creates a constrainable with the specified name and type.
     * 
     * @param name
     *            the constrainable name. Must not be <code>null</code>.
     * @param type
     *            the constrainable type. Must not be <code>null</code>.
     * 
     * @return
     */
    public static Constrainable createFromNameAndType(String name, ConstrainableType type) {
        if (name == null || type == null) {
            throw new IllegalArgumentException("Argument(s) must not be null");
        }
        return new Constrainable(name, type);
    }

    /**
     * Returns the wildcard constrainable for the specified type.
     * 
     * @param type
     *            the constrainable type.
     * 
     * @return
     */
    public static Constrainable createGeneral(ConstrainableType type) {
        // No null check on type here, unlike createFromNameAndType; a null type would only fail
        // later, in toString's switch.
        return new Constrainable(GENERAL_CONSTRAINABLE, type);
    }

    /**
     * Is this a reference to a set of {@link Constrainable}s (true) rather than a specific {@link Constrainable}
     * (false)?
     * 
     * @return
     */
    public boolean isGeneral() {
        // Only the exact name "*" counts as general; a specific constrainable literally named "*"
        // is indistinguishable from the wildcard.
        return GENERAL_CONSTRAINABLE.equals(myName);
    }

    Constrainable(String name, ConstrainableType type) {
        this.myName = name;
        this.myType = type;
    }

    public String getName() {
        return myName;
    }

    /**
     * Returns a human-readable string describing the {@link Constrainable}.
     */
    public String toString() {
        String name;
        if (isGeneral()) {
            // Every enum constant needs a case here; a new ConstrainableType without one reaches
            // the AssertionError when a general instance is printed.
            switch (getType()) {
            case CONDITION:
                name = ALL_CONDITIONS_NAME;
                break;
            case MODIFIER:
                name = ALL_MODIFIERS_NAME;
                break;
            case NODE:
                name = ALL_NODES_NAME;
                break;
            case TARIFF_STRUCTURE:
                name = ALL_TARIFF_STRUCTURES_NAME;
                break;
            default:
                throw new AssertionError("Unhandled type: " + getType());
            }
        } else {
            name = myName;
        }
        return name;
    }

    public ConstrainableType getType() {
        return myType;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the same two fields equals compares, so equal instances always share a hash code.
        result = prime * result + ((myName == null) ? 0 : myName.hashCode());
        result = prime * result + ((myType == null) ? 0 : myType.hashCode());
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
        Constrainable other = (Constrainable) obj;
        if (myName == null) {
            if (other.myName != null)
                return false;
        } else if (!myName.equals(other.myName))
            return false;
        if (myType == null) {
            if (other.myType != null)
                return false;
        } else if (!myType.equals(other.myType))
            return false;
        return true;
    }

    /**
     * Makes the general Constrainableis ordered ahead of specific ones so that they are evaluated with a lower
     * precedence.
     */
    @Override
    public int compareTo(Constrainable o) {
        // This ordering only separates general from specific, so any two specific constrainables
        // compare as 0 even when equals is false; it is inconsistent with equals and unsuitable as
        // a sorted-set key.
        if (isGeneral()) {
            return o.isGeneral() ? 0 : -1;
        } else {
            return o.isGeneral() ? 1 : 0;
        }
    }

    /**
     * Checks if a ConstraintID has a {@link Constrainable} name and type equal to this one. ConstraintIDs that use
     * <code>*</code> for the {@link Constrainable} name always match. ConstraintIDs with different {@link Constrainable}
     * type never match.
     * 
     * @param otherConstraintID
     *            the ConstraintID to comare with.
     * 
     * @return whether the ConstraintIDs match
     */
    public boolean matches(Constrainable otherConstraintID) {
        // Enum constants are singletons, so == compares types correctly. Matching is one-way: a
        // "*" argument matches any name of the same type, but "*" on this side only matches
        // another "*".
        if (this.myType == otherConstraintID.myType) {
            return (otherConstraintID.getName().equals(GENERAL_CONSTRAINABLE) || myName
                    .equals(otherConstraintID.getName()));
        } else {
            return false;
        }
    }

}
