package com.ericsson.ere.swing;

import java.awt.Graphics;

import javax.swing.JTree;

/**
 * A tree that leaves painting out while its client property
 * "PaintControlledJTree.disableRepaint" is Boolean.TRUE, e.g. during a large expansion.
 */
public class PaintControlledJTree extends JTree {

    public static final String DISABLE_REPAINT = "PaintControlledJTree.disableRepaint";

    public PaintControlledJTree() {
        super();
    }

    @Override
    public void paint(Graphics g) {
        // Identity test: only the Boolean.TRUE instance disables painting, not some other Boolean
        // holding true.
        if (getClientProperty(DISABLE_REPAINT) != Boolean.TRUE) {
            super.paint(g);
        }
    }
}
