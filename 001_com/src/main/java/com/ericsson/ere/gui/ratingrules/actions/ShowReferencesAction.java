/*
 * Menu action that asks the action handler to show references; it is enabled only while the first
 * selected node has referers.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import java.awt.event.ActionEvent;

public class ShowReferencesAction extends SelectionTreeMenuAction {

    @Override
    public void internalActionPerformed(ActionEvent e, SelectionTreeActionContext ctx) {
        ctx.actionHandler().showReferencesAction(e);
    }

    @Override
    protected boolean internalShouldBeEnabled(SelectionTreeActionContext ctx) {
        // The first selected node must exist and have a referer count above zero; this is then
        // ANDed with the base class's selection rules.
        return ctx.firstSelectedNode() != null && ctx.firstSelectedNode().getRefererCount() > 0;
    }

}
