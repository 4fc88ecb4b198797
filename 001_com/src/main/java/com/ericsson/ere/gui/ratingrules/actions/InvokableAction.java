package com.ericsson.ere.gui.ratingrules.actions;

import java.awt.event.ActionEvent;

/** 
 * a generic invokable action.
 * @param <TARGET> the type of the target for the command to run.
 * @param <CMD> the command to "invoke" in this action.
 */
public class InvokableAction<TARGET, CMD extends Invokable<TARGET>> extends SelectionTreeMenuAction {

	private CMD myCommand;
	private TARGET myTarget;
	
	/**
	 * Constructs a new InvokableAction.
	 * @param target the target that the action will modify.
	 * @param actionCommand the command that will be executed in this action,
	 */
	public InvokableAction(TARGET target, CMD actionCommand) {
		// The command runs against this fixed target rather than against anything taken from the
		// action context.
		myCommand = actionCommand;
		myTarget = target;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void internalActionPerformed(ActionEvent e, SelectionTreeActionContext context) {
			myCommand.invoke(myTarget, e);
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected boolean internalShouldBeEnabled(SelectionTreeActionContext ctx) {
		// Only commands that implement ConditionallyInvokable decide enabling themselves; other
		// commands use the superclass rule.
		if (myCommand instanceof ConditionallyInvokable) {
			return ((ConditionallyInvokable<TARGET, SelectionTreeActionContext>) myCommand).canBeInvoked(ctx);
		}
		return super.internalShouldBeEnabled(ctx);
	}

}
