package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.trace.Traceable;

import ericsson.ere.interfaces.XMLInitializable;

/**
 * A generalized interface for modifiers used by the Selection Tree Structure.
 * 
 * 
 */
public interface Modifier extends Performable, MutableModifier, XMLInitializable, Traceable, Cloneable {
}
