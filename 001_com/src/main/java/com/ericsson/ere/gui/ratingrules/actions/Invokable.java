package com.ericsson.ere.gui.ratingrules.actions;

import java.awt.event.ActionEvent;

/** 
 * This command can be "Invoked" by the respective action.
 * @param <T> the type of the element that is target to this action.
 */
public interface Invokable<T> {
	
	/**
	 * Performs the action invoked.
	 * @param target the target of the action. (Tree, Tree Handler, etc...)
	 * @param e the event that invoked the action
	 */
	public void invoke(T target, ActionEvent e);

}
