/*
 * Renders each trace node as an HTML label. A node with an exception is red, a node that was not
 * executed is grey, and an executed modifier is bold. The renderer also sets a tooltip on the
 * focused row and an icon chosen by node type.
 */
package com.ericsson.ere.gui.simulator.tree;

import ericsson.ere.gui.ratingrules.nodes.TariffCellRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

@SuppressWarnings("serial")
public class TraceTreeRenderer extends DefaultTreeCellRenderer {

    /**
     * Exception colour is checked first, so an unexecuted node with an exception is red, not grey.
     * For example, an executed modifier labelled X with no exception becomes
     * <html><body><b>X</b></body></html>.
     */
    private String composeTraceTreeNodeLabel(TraceTreeNode traceNode) {

        StringBuilder theString = new StringBuilder(traceNode.getLabel());
        if (traceNode.getException() != null) {
            theString = theString.insert(0, "<font color=\"#FF0000\">").append("</font>");
        } else {
            if (!traceNode.isExecuted()) {
                theString = theString.insert(0, "<font color=\"#BFBFBF\">").append("</font>");
            }
        }

        boolean isExecutedModifier = traceNode.getType() == TraceTreeNode.TraceNodeType.MODIFIER
                                     && traceNode.isExecuted();
        if (isExecutedModifier) {
            theString = theString.insert(0, "<b>").append("</b>");
        }

        theString = theString.insert(0, "<html><body>").append("</body></html>");

        return theString.toString();

    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean focus) {

        // Passes an empty string so the default renderer does not show the node's own text; the
        // label text is set below.
        JLabel theComponent = (JLabel) super.getTreeCellRendererComponent(tree, "", sel, expanded, leaf, row, focus);

        if (value != null) {
            TraceTreeNode traceNode = (TraceTreeNode) value;

            theComponent.setText(composeTraceTreeNodeLabel(traceNode));
            // Only the focused row gets a tooltip, and every other row has its tooltip cleared. A
            // node with no trace points gets fixed "Not executed" text.
            if (focus) {
                if (traceNode.getNumberOfTracePoints() > 0) {
                    theComponent.setToolTipText(traceNode.getTooltip());
                } else {
                    theComponent.setToolTipText("<html><body><i>Not executed</i></body></html>");
                }
            } else {
                theComponent.setToolTipText(null);
            }
            // A disabled label is drawn in the look and feel's disabled style for nodes that did
            // not run.
            theComponent.setEnabled(traceNode.isExecuted());
            theComponent.setIcon(getIconForValue(traceNode));
        }

        return theComponent;
    }

    /**
     * Definition nodes use a separate icon. Every other type indexes the icon array by ordinal, so
     * the enum order must match that array.
     */
    public static Icon getIconForValue(TraceTreeNode node) {

        Icon icon;

        if (node.getType() == TraceTreeNode.TraceNodeType.DEFINITION) {
            icon = TariffCellRenderer.DEFS_NODE_ICON;
        } else {
            icon = TariffCellRenderer.ICONS[0][0][node.getType().ordinal()];
        }

        return icon;
    }

}
