/*
 * Menu action that deletes the current selection. The event goes to the context's action handler,
 * and the action is enabled only while a path is selected and the tree model allows deleting it.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import java.awt.event.ActionEvent;

/**
 * Deletes the selected node. 
 */
public class DeleteAction extends SelectionTreeMenuAction {


    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.ratingrules.actions.DynamicActionContextAction#internalActionPerformed(java.awt.event.ActionEvent, com.ericsson.ere.gui.ratingrules.actions.SelectionTreeActionContext)
     */
    @Override
    public void internalActionPerformed(ActionEvent e, SelectionTreeActionContext ctx) {
        ctx.actionHandler().deleteAction(e);
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.swing.ConditionallyEnabledAbstractAction#internalShouldBeEnabled(com.ericsson.ere.swing.ConditionallyEnabledAbstractAction.ActionContext)
     */
    @Override
    protected boolean internalShouldBeEnabled(SelectionTreeActionContext ctx) {
        Object[] path = ctx.firstSelectedPath();
        // The null check comes first, so allowsDelete is never asked about an empty selection.
        return path != null && ctx.treeModel().allowsDelete(path);
    }
    
}
