/*
 * Wraps a PluginConstraintGUIBuilder in a panel. The constructor puts the given ConstraintModel
 * into a PluginConstrainableTableModel and hands that table model and the service to the builder.
 * It then lays the builder out to fill the whole panel inside a 10-pixel margin.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.ConstraintModel;

import ericsson.ere.management.Service;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class PluginConstraintPanel extends JPanel {
    
    private static final long serialVersionUID = 1L;
    private PluginConstrainableTableModel myConstraintTableModel;
    private ConstraintModel myConstraintModel;
    private PluginConstraintGUIBuilder myPluginConstraintGUIBuilder;
    private Service myService;
    
    public PluginConstraintPanel(Service theService, ConstraintModel contraintModel) {
        myService = theService;
        myConstraintModel = contraintModel;        
        // The table model has to exist before the builder is created, because the builder's
        // constructor receives it.
        myConstraintTableModel = new PluginConstrainableTableModel(myConstraintModel);  
        
        myPluginConstraintGUIBuilder = new PluginConstraintGUIBuilder(myConstraintTableModel, myService);
        initComponents();       
    }
    
    private void initComponents() {        
        setLayout(new GridBagLayout());
        // Weights of 1.0 in both directions with fill BOTH make the builder grow and shrink with
        // this panel.
        add(myPluginConstraintGUIBuilder, 
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                   GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                   new Insets(10,10,10,10), 0, 0));      
    }   
    /**
     * The null guard makes this a no-op whenever the builder field is unset.
     */
    protected void setFirstRowToBeSelected() {
        if (myPluginConstraintGUIBuilder != null) {
            myPluginConstraintGUIBuilder.setFirstRowSelected();
        }
    }
}
