package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.swing.ConditionallyEnabledAbstractAction;

/**
 * An invokable that cares if it should be invoked.
 * @param <TARGET> the target of an action.
 * @param <CONTEXT> the context of the action to invoke.
 */
public interface ConditionallyInvokable<TARGET, CONTEXT extends ConditionallyEnabledAbstractAction.ActionContext> extends Invokable<TARGET> {
	
	/**
	 * Tells if the command of this action can be invoked.
	 * @param ctx the context to evaluate the action.
	 * @return true if the action can be invoked, false otherwise
	 */
	boolean canBeInvoked(CONTEXT ctx);

}
