/*
 * Swing panel with a caller-chosen layout that subclasses extend to hand back the ItemModel they
 * hold.
 */
package ericsson.vareditor.variable;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public abstract class ItemEditorPanel extends JPanel {
    public ItemEditorPanel(LayoutManager manager) {
        super(manager);
    }
    public abstract ItemModel getModel();
}
