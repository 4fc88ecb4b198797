/*
 * Two invokable states that expand or collapse the tree through the handler; both share one
 * availability check declared once on the enum.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;

import java.awt.event.ActionEvent;

public enum TreeState implements ConditionallyInvokable<SelectionTreeActionHandler, SelectionTreeActionContext> {

    ExpandAll {
        @Override
        public void invoke(SelectionTreeActionHandler handler, ActionEvent e) {
            handler.expandAllAction(e);
        }
    },
    CollapseAll {
        @Override
        public void invoke(SelectionTreeActionHandler handler, ActionEvent e) {
            handler.collapseAllAction(e);
        }
    };

    @Override
    public boolean canBeInvoked(SelectionTreeActionContext ctx) {
        // Available only when the first selected node is a TSNode or a TSTariffStructure; with no
        // selection firstSelectedNode returns null, so this yields false.
        return ctx.firstSelectedNode() != null
                && (ctx.firstSelectedNode() instanceof TSNode || ctx.firstSelectedNode() instanceof TSTariffStructure);
    }
}
