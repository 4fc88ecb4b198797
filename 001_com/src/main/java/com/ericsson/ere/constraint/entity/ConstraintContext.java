package com.ericsson.ere.constraint.entity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Representation of a {@link ConstraintContext} in the system. The {@link ConstraintContext} represents a location in
 * the tariff structure. This location can be anywhere (*) or be specific. Key/value pairs are used to define specific
 * locations in the tariff structure.
 * 
 * <li>key=field, value=fieldname: the location refers to a specific field.
 * <li>key=condition, value=conditionname: the location refers to a specific condition.
 * <li>key=modifier, value=modifiername: the location refers to a specific modifier.
 * 
 */
public class ConstraintContext implements Comparable<ConstraintContext> {

    /**
     * Constant singleton empty {@link ConstraintContext} instance.
     */
    public static final ConstraintContext EMPTY_CONTEXT = new ConstraintContext();
    /**
     * Constant singleton <code>*</code> {@link ConstraintContext} instance.
     */
    public static final ConstraintContext ANY_CONTEXT = createConstraintContextForAnyContext();

    /**
     * At most one item per type; Builder.addContext rejects duplicates, so the map never replaces
     * an entry.
     */
    private Map<ConstraintContextItemType, ConstraintContextItem> myContextItemMap = new HashMap<ConstraintContextItemType, ConstraintContextItem>();
    /**
     * Counts "*" items; compareTo orders on this value, so more wildcard items sort earlier.
     */
    private int myGeneralLevel = 0;
    private boolean myIsApplicableToAnyContext = false;

    /**
     * The any constraint (<code>*</code>). Applies to any field, condition, modifier, or identity.
     */
    public static final String ALL_ANY = "*";
    
    
    
    private static ConstraintContext createConstraintContextForAnyContext(){
    	
    	ConstraintContext anyContext = new ConstraintContext();
    	anyContext.myIsApplicableToAnyContext = true;
    	// Far above any count reachable from the few item types, so ANY_CONTEXT always sorts ahead
    	// of specific contexts.
    	anyContext.myGeneralLevel = 1000; 
    	return anyContext;
    }
    
    /**
     * Constructs a empty Constraint Context.
     */
    private ConstraintContext() {

    }

    /**
     * Adds a new ConstraintContextItem to this context.
     * 
     * @param itemType
     * @param itemValue
     */
    private void addContext(ConstraintContextItemType itemType, String itemValue) {

        ConstraintContextItem contextItem = ConstraintContextItem.createContextItem(itemType, itemValue);
        myContextItemMap.put(itemType, contextItem);
        // Only "*" values raise the level; specific values leave it unchanged.
        if (contextItem.isAny()) {
            myGeneralLevel++;
        }
    }

    /**
     * @deprecated see {@link #isEmptyContext()}.
     * @return
     */
    @Deprecated
    public boolean isEmpty() {
    	return isEmptyContext();
    }

    /**
     * Returns <code>true</code> if the {@link ConstraintContext} is empty. An empty {@link ConstraintContext} has no key/value pairs in it and is not considered 
     * to apply to any individual context.
     * 
     * @return true if empty, false if not.
     */
    public boolean isEmptyContext() {
        // ANY_CONTEXT also has an empty map, so the flag is needed to keep it from counting as
        // empty.
        return myContextItemMap.isEmpty() && !myIsApplicableToAnyContext;
    }
    
    /**
     * Returns <code>true</code> if the {@link ConstraintContext} is the <code>*</code> which applies to all fields and modifiers.
     * 
     * @return true if <code>*</code>, false if not.
     */
    public boolean isAnyContext(){
    	return myIsApplicableToAnyContext;
    	
    }

    /**
     * Compares this ConstraintContext with a supplied ConstraintContext
     * 
     * @param otherConstraintContext
     * @return true if the current ConstraintContext matches the otherConstraintContext, false otherwise.
     */
    public boolean matches(ConstraintContext otherConstraintContext) {
    	// The any context matches in both directions before any item comparison.
    	if(this.isAnyContext() || otherConstraintContext.isAnyContext()){
    		return true;
    	}
    	
        // Contexts with different item counts never match, even if every shared key would match.
        if (myContextItemMap.size() != otherConstraintContext.myContextItemMap.size()) {
            return false;
        }

        Set<ConstraintContextItemType> cSet = this.myContextItemMap.keySet();
        for (ConstraintContextItemType contextType : cSet) {

            ConstraintContextItem otherContextName = otherConstraintContext.myContextItemMap.get(contextType);
            if (otherContextName == null) {
                return false;
            }
            ConstraintContextItem currentContextName = this.myContextItemMap.get(contextType);

            /*
             * If otherContextName is equal to "*" OR equals currentContextName, this item matches.
             * Otherwise, return false (as these are two different specific values).
             */
            if (otherContextName.isAny() || otherContextName.equals(currentContextName)) {
                continue;
            }
            return false;

        }
        return true;

    }

    /**
     * Returns an unmodifiable map of the {@link ConstraintContextItem}s which define the location in the tariff
     * structure.
     * 
     * @return
     */
    public Map<ConstraintContextItemType, ConstraintContextItem> getContextMap() {
        // A read-only view, not a copy; it still reflects later changes to this context's map.
        return Collections.unmodifiableMap(myContextItemMap);
    }

    /**
     * Gets the {@link ConstraintContextItem} for the requested type.
     * 
     * @param type
     * @return the {@link ConstraintContextItem} for the type or <code>null</code> if none exists.
     */
    public ConstraintContextItem itemForType(ConstraintContextItemType type) {
        return myContextItemMap.get(type);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((myContextItemMap == null) ? 0 : myContextItemMap.hashCode());
        result = prime * result + (myIsApplicableToAnyContext ? 1231 : 1237);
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
        ConstraintContext other = (ConstraintContext) obj;
        if (myContextItemMap == null) {
            if (other.myContextItemMap != null) {
                return false;
            }
        } else if (!myContextItemMap.equals(other.myContextItemMap)) {
            return false;
        }
        if(myIsApplicableToAnyContext != other.myIsApplicableToAnyContext){
        	return false;
        }
        return true;
    }

    /**
     * Context are ordered reverse on general level.
     */
    public int compareTo(ConstraintContext o) {
        // Subtraction cannot overflow, since levels range only from 0 to 1000. With equal levels
        // the result is 0 even when the items differ, so ordering is inconsistent with equals.
        return o.myGeneralLevel - myGeneralLevel;
    }

    
    /**
     * Class for creating an instance of ConstraintContext.
     */
    public static class Builder {

        /**
         * build returns this same instance, so addContext calls after build change the context
         * that was already returned.
         */
        private ConstraintContext myContext = new ConstraintContext();

        /**
         * Create a Builder object that will build a instance of ConstraintContext.
         */
        public Builder() {

        }

        public Builder addContext(ConstraintContextItemType itemType, String itemValue) {
            if (itemType == null || itemValue == null) {
                throw new IllegalArgumentException("Parameter cannot be null");
            }
            if (myContext.myContextItemMap.containsKey(itemType)) {
                throw new IllegalArgumentException("The ConstraintContextType " + itemType
                        + " already exists in the ConstraintContext");
            } 
            myContext.addContext(itemType, itemValue);
            return this;
        }
        
        public ConstraintContext build(){
        	return myContext;
        }

    }

    /**
     * Returns a English description of this {@link ConstraintContext}.
     */
    public String toString() {
        return describe(Locale.US);
    }

    /**
     * Returns a description of this {@link ConstraintContext} in the supplied Locale.
     */
    public String describe(Locale locale) {
        if (this.isEmptyContext()) {
            return "";
        }
        if(this.isAnyContext()){
        	return "everywhere";
        }

        StringBuilder name = new StringBuilder();

        boolean first = true;
        // The "and" order follows HashMap iteration and is not stable.
        for (Entry<ConstraintContextItemType, ConstraintContextItem> contextItem : myContextItemMap.entrySet()) {
            if(!first){ name.append(" and "); }
            first = false;
            name.append(contextItem.getKey().getName()).append(" is ");
            String item = contextItem.getValue().toString(); 
            // Wildcard items print as "any <type>" and are left unquoted; specific values are
            // quoted.
            if(contextItem.getValue().isAny()){
                name.append(item);
            } else {
                name.append( String.format("'%s'", item ));
            }
        }

        return name.toString();
    }

}
