package com.ericsson.ere.constraint.entity;

/**
 * Class that represents a item within the ConstraintContext The item will be a key/value pair, where the key denotes
 * the type of item and the value will be the value of the item.
 * 
 */
public class ConstraintContextItem {

    private ConstraintContextItemType myItemType;
    private String myItemValue;

    ConstraintContextItem(ConstraintContextItemType itemType, String itemValue) {
        myItemType = itemType;
        myItemValue = itemValue;
    }

    /**
     * Creates a ConstraintContextItem from the supplied parameters.
     * 
     * @param itemType
     *            the type. Must not be <code>null</code>.
     * @param itemValue
     *            the value. Must not be <code>null</code>.
     * @return
     */
    public static ConstraintContextItem createContextItem(ConstraintContextItemType itemType, String itemValue) {
        // Rejecting null here keeps isAny, equals and toString from ever seeing a null value.
        if (itemType == null || itemValue == null) {
            throw new IllegalArgumentException("Arguments must not be null");
        }
        return new ConstraintContextItem(itemType, itemValue);
    }

    /**
     * Creates a ConstraintContextItem for the item type and with "*" as the value.
     * 
     * @param itemType
     *            the type. Non-null.
     * @return
     */
    public static ConstraintContextItem createContextItemForAny(ConstraintContextItemType itemType) {
        return createContextItem(itemType, ConstraintContext.ALL_ANY);
    }

    /**
     * Returns true if the value of the ConstraintContextItem is *.
     * 
     * @return
     */
    public boolean isAny() {
        // Only the exact value "*" counts as a wildcard; there is no trimming or pattern matching.
        return ConstraintContext.ALL_ANY.equals(myItemValue);
    }

    public ConstraintContextItemType getType() {
        return myItemType;
    }

    public String getValue() {
        return myItemValue;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Type and value are the only state, and equals compares exactly these two fields.
        result = prime * result + ((myItemValue == null) ? 0 : myItemValue.hashCode());
        result = prime * result + ((myItemType == null) ? 0 : myItemType.hashCode());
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
        ConstraintContextItem other = (ConstraintContextItem) obj;
        if (myItemValue == null) {
            if (other.myItemValue != null) {
                return false;
            }
        } else if (!myItemValue.equals(other.myItemValue)) {
            return false;
        }

        if (myItemType == null) {
            if (other.myItemType != null) {
                return false;
            }
        } else if (!myItemType.equals(other.myItemType)) {
            return false;
        }
        return true;
    }
    
    /**
     * Returns the English description of this item.
     */
    public String toString(){
    	
    	if(isAny()){
    		// For example, a wildcard field item prints as "any field"; a specific item prints its
    		// raw value.
    		return "any "+myItemType.getName().toLowerCase();
    	}
    	return myItemValue;
    	
    }

}
