/*
 * Draws each SelectableNodeWrapper as a check box showing its export mark, with the navigator's
 * normal rendering of the wrapped node nested inside the box. Any other value is rendered by
 * NavigatorTreeRenderer unchanged.
 */
package com.ericsson.ere.gui.wizard.selectabletree;

import com.ericsson.ere.gui.navigator.NavigatorTreeRenderer;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JTree;

/**
 * Renderer delegator used by the selectable Tree.
 * Creates a composite component with a JCheckBox and the default NavigatorTreeRenderer.
 */
public class SelectableTreeRenderer extends NavigatorTreeRenderer{
    
    public Component getTreeCellRendererComponent(JTree tree,
            Object value, boolean sel,boolean expanded,boolean leaf, int row, boolean focus) {
        Component result = null;
        if(value instanceof SelectableNodeWrapper)
        {
            JCheckBox tBox = new JCheckBox();
            tBox.setSelected(((SelectableNodeWrapper)value).isMarkedForExport());
            tBox.setOpaque(false);
            // The parent renderer is given the wrapped node rather than the wrapper, so it draws
            // it as it would in the navigator.
            final Component tComp = super.getTreeCellRendererComponent(tree,
                    ((SelectableNodeWrapper)value).getWrappedNode(), sel, expanded, leaf, row, focus);
            tBox.setLayout(new GridBagLayout());
            // The 20-pixel left inset leaves room for the check box's own square, and the weight
            // with horizontal fill stretches the label across the rest of the width.
            tBox.add(tComp,new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
            result = tBox;
        }
        else
        {
            result = super.getTreeCellRendererComponent(tree, value, sel,expanded,leaf,row,focus);
        }
        return result;
    }

}
