/*
 * Deprecated menu action that opens the find palette by forwarding the event to the context's
 * action handler, the same handler method that Search.Find calls.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import java.awt.event.ActionEvent;

/**
 * Shows the find palette.
 */
@Deprecated
public class FindAction extends SelectionTreeMenuAction {

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.ratingrules.actions.DynamicActionContextAction#internalActionPerformed(java.awt.event.ActionEvent, com.ericsson.ere.gui.ratingrules.actions.SelectionTreeActionContext)
     */
    @Override
    public void internalActionPerformed(ActionEvent e, SelectionTreeActionContext context) {
        context.actionHandler().showFindPaletteAction(e);
    }

}
