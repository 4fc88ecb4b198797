package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * {@link AbstractAction} used by the {@link NavigatorTree} when an item in the tree
 * should be exported from the ERE to a file.
 */
public class ExportAction extends AbstractAction {

    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for the export action.
     * @param owner The {@link NavigatorTree} instance which is using this export action.
     */
    public ExportAction(NavigatorTree owner) {
        super("Export...");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        if (node instanceof AbstractNavigatorNode) {
            // The check is done before the wizard opens, so the user gets an error dialog instead
            // of an empty export.
            if (nodeHasExportabelDecendants(node)) {
                WizardView view = WizardFactory.createNavigatorExportWizard(GuiServiceCenter.getInstance()
                        .getMainWindow(), (AbstractNavigatorNode) node);
                view.run();
            } else {
                DialogFactory.getErrorDialog("Export not possible",
                                "The selected node in the Navigator does not contain any exportable elements.");
            }
        }
    }

    /**
     * Checks whether a node in the tree is possible to export. For a
     * node to be possible to export, either its sub-tree must contain a Service <br>
     * or Rating Period, or the node itself must be one.
     * 
     * @param node The node which we need to check.
     * @return true if the node or one of its descendants is exportable.
     */
    private static boolean nodeHasExportabelDecendants(DefaultMutableTreeNode node) {
        // The search is depth-first and stops at the first service or rating period it finds. A
        // leaf of any other type returns false.
        if (node instanceof ServiceNode || node instanceof RatingPeriodNode) {
            return true;
        }

        for (int i = 0; i < node.getChildCount(); i++) {
            if (nodeHasExportabelDecendants((DefaultMutableTreeNode) node.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }
}
