/*
 * Renders rows of the import selection tree. For a wrapped ElementTreeNode it builds a new check
 * box showing the node's export mark. Inside the box sits a label whose icon depends on
 * elementType and whose text is the node's label. Every other value is drawn by the superclass
 * renderer.
 */
package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.gui.wizard.selectabletree.SelectableNodeWrapper;
import com.ericsson.ere.gui.wizard.selectabletree.SelectableTreeRenderer;

import ericsson.ere.defs.RmaDefs;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTree;

public class ImportTreeRenderer extends SelectableTreeRenderer {

    /**
     * Icons are loaded once per renderer instance, when it is constructed, not on each paint.
     */
    ImageIcon navigatorRatingPlanOpen = RmaDefs.getImageIcon("navigator_open_ratingplan2.png");

    ImageIcon navigatorRatingPlanClosed = RmaDefs.getImageIcon("navigator_closed_ratingplan2.png");

    ImageIcon navigatorFolderClosed = RmaDefs.getImageIcon("navigator_folder.gif");

    ImageIcon navigatorFolderOpen = null;

    ImageIcon navigatorRatingPeriod = RmaDefs.getImageIcon("text_tree.png");

    ImageIcon navigatorService = RmaDefs.getImageIcon("navigator_service.png");

    ImageIcon navigatorServiceProviderOpen = RmaDefs.getImageIcon("navigator_open_folder.png");

    ImageIcon navigatorServiceProviderClosed = RmaDefs.getImageIcon("navigator_closed_folder.png");

    public ImportTreeRenderer() {
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean focus) {
        Component result = null;
        // Only the wrapper's wrapped node type is tested; an unwrapped value goes straight to the
        // superclass renderer.
        if (value instanceof SelectableNodeWrapper) {
            SelectableNodeWrapper tNodeWrapper = (SelectableNodeWrapper) value;

            if (tNodeWrapper.wrappedNode instanceof ElementTreeNode) {
                ElementTreeNode tElementNode = (ElementTreeNode) tNodeWrapper.wrappedNode;

                JLabel tLabel = new JLabel();
                // Types are compared by exact name. Any other value, including UNDEFINED, gets the
                // closed folder icon. Only RatingPlan switches between open and closed icons with
                // the expanded flag.
                if (tElementNode.elementType.equals("RatingPeriod")) {
                    tLabel.setIcon(navigatorRatingPeriod);
                } else if (tElementNode.elementType.equals("RatingPlan")) {
                    if (expanded) {
                        tLabel.setIcon(navigatorRatingPlanOpen);
                    } else {
                        tLabel.setIcon(navigatorRatingPlanClosed);
                    }
                } else if (tElementNode.elementType.equals("Service")) {
                    tLabel.setIcon(navigatorService);
                } else {
                    tLabel.setIcon(navigatorFolderClosed);
                }
                tLabel.setText(tElementNode.elementLabel);

                // A new check box and label are created on every call, and the sel and focus
                // arguments are not used for these rows.
                JCheckBox tBox = new JCheckBox();
                tBox.setSelected((((SelectableNodeWrapper) value)).isMarkedForExport());
                tBox.setOpaque(false);
                // Giving the check box a GridBagLayout lets the label sit inside it next to the
                // box's own check mark.
                tBox.setLayout(new GridBagLayout());
                // Cell 0,0 with full weight, anchored west and filling horizontally. The 20 pixel
                // left inset places the label text to the right of the check mark.
                tBox.add(tLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,
                        20, 0, 0), 0, 0));

                result = tBox;
            }
        } else {
            result = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, focus);
        }

        return result;
    }

}
