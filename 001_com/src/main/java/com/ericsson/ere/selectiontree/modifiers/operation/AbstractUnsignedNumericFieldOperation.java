/*
 * Declares no members, so subclasses get the numeric base unchanged.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

public abstract class AbstractUnsignedNumericFieldOperation<T extends Number>
		extends AbstractNumericFieldOperation<T> {

}
