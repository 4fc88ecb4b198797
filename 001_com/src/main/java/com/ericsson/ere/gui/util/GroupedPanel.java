package com.ericsson.ere.gui.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Stacks its components from top to bottom, each as wide as the panel; with fillBottom an empty
 * cell below them takes the height left over, so they stay at the top.
 */
public class GroupedPanel extends JPanel {

    public GroupedPanel(List<? extends JComponent> components, boolean fillBottom) {
        super(new GridBagLayout());
        int row = 0;
        for (JComponent component : components) {
            // Weighty 0 leaves extra height to the filler. With no filler, GridBagLayout centres
            // the stack vertically.
            add(component, new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
        if (fillBottom) {
            // Weighty 1 lets this empty cell take all the height left over.
            add(new JPanel(), new GridBagConstraints(0, row, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                    GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }
}
