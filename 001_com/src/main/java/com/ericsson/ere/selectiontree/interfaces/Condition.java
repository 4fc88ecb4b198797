package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.trace.Traceable;

import ericsson.ere.interfaces.XMLInitializable;

/**
 * A generalized interface for conditions used by the Selection Tree Structure.
 * 
 * 
 */
public interface Condition extends MutableCondition, Conditionality,
        XMLInitializable, Traceable, Cloneable
{

}
