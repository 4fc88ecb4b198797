/*
 * Swing editor panel that shows a FieldProfileModel's variables in one table, with a preferred
 * size of 350 by 250 pixels, and returns that same model as its item model.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.variable.ItemEditorPanel;
import ericsson.vareditor.variable.ItemModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

public class FieldItemEditorPanel extends ItemEditorPanel {
    private static final int PREFERRED_HEIGHT = 250;
    private static final int PREFERRED_WIDTH = 350;

    public FieldItemEditorPanel(FieldProfileModel model) {
        super(new BorderLayout());
        myModel = model;
        // Added with no constraint, so BorderLayout places the table in the center and it fills
        // the panel.
        final Component table = this.add(new VarTable2(model.getVarTableModel()));
        table.setPreferredSize(new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));
    }
    
    public ItemModel getModel() {
        return myModel;
    }

    private final FieldProfileModel myModel;
}
