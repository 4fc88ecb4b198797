/*
 * Menu action that asks the action handler to generate cases; it is offered only when a modifier
 * node is selected.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import ericsson.ere.gui.ratingrules.nodes.TSModifier;

import java.awt.event.ActionEvent;

public class TestGenerationAction extends SelectionTreeMenuAction {

    @Override
    public void internalActionPerformed(ActionEvent e, SelectionTreeActionContext ctx) {
        ctx.actionHandler().generateCasesAction(e);
    }

    @Override
    protected boolean internalShouldBeEnabled(SelectionTreeActionContext ctx) {
        // Only the first selection is checked, so a multi-selection that starts with a TSModifier
        // still enables this unless the multi-select property disables it.
        return ctx.firstSelectedNode() != null && ctx.firstSelectedNode() instanceof TSModifier;
    }
}
