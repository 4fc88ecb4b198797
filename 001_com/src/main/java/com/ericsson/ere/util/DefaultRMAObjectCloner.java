package com.ericsson.ere.util;

import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default RMA object cloner with cloning implemented via well known mechanisms (Cloneable, copy constructor, etc.).
 * This cloner is also capable of cloning Variables using value of the Variable.
 * 
 * @see ObjectCloner
 */
public final class DefaultRMAObjectCloner extends AbstractStrategyBasedObjectCloner {
    /**
     * Strategies are tried in list order; the first non-null clone wins, so cheaper and more
     * specific ones come first.
     */
    private final List<AbstractStrategyBasedObjectCloner.CloneStrategy> myStrategies; 
    
    public DefaultRMAObjectCloner() {
        List<AbstractStrategyBasedObjectCloner.CloneStrategy> strategies = new ArrayList<AbstractStrategyBasedObjectCloner.CloneStrategy>();
        // Known immutables first, so they are returned as is without further work.
        strategies.add(new ReturnKnownImmutableStrategy());
        strategies.add(new CloneKnownMutableStrategy());
        strategies.add(new ArrayModelCloneStrategy());
        strategies.add(new VariableCloneStrategy());
        strategies.add(new ItemListModelCloneStrategy());
        strategies.add(new ArrayCloneStrategy());
        strategies.add(new CollectionCloneStrategy());
        strategies.add(new CloneViaCloneableStrategy());
        strategies.add(new CloneViaCopyConstructorStrategy());
        // Last resort, as it costs formatting and parsing the whole value.
        strategies.add(new DataTypeCloneStrategy());
        
        // Read-only, as strategies() hands this list out.
        myStrategies = Collections.unmodifiableList(strategies);
    }

    @Override
    protected List<AbstractStrategyBasedObjectCloner.CloneStrategy> strategies() {
        return myStrategies;
    }
    
    /**
     * Clones a variable by cloning its value using passed in cloner.
     * If direct value cloning fails, clones the variable via clone().
     * 
     * @param cloner the cloner used for the value
     * @param var the variable
     * @return the cloned value, or the cloned variable; null if var is null
     */
    public static Object cloneVariableValue(ObjectCloner cloner, Variable var) {
        Object clone = null;
        if (var == null) { return null; }// quick return
        try {
            Object value = var.getValueObject();
            clone = cloner.cloneObject(value);
        }
        catch (CloneNotSupportedException e) {
            // just let it fall through to clone the variable
        }
        // A null clone covers both a failed value clone and a null value.
        if (clone == null) {
            clone = var.clone();
        }
        return clone;
    }
}
