/*
 * Shows two tabs, one for field constraints and one for plug-in constraints, each a panel built
 * from the same Service and ConstraintModel. Any tab switch makes both panels select their first
 * row again, not only the panel just shown.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.ConstraintModel;

import ericsson.ere.management.Service;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * GUI components for definition of different types of constraints
 */

public class ConstraintDefinitionPanel extends JTabbedPane {
	private static final long serialVersionUID = 1L;
    JTabbedPane myTabs = new JTabbedPane();
    private Service myService;

    public ConstraintDefinitionPanel(Service theService, ConstraintModel contraintModel) {
    	myService = theService;
    	final FieldConstraintPanel fieldConstraintPanel = new FieldConstraintPanel(myService, contraintModel);
    	final PluginConstraintPanel pluginConstraintPanel = new PluginConstraintPanel(myService, contraintModel);
        this.setName("ConstraintDefinitionPanel");
        
        addTab("Fields", fieldConstraintPanel);
        addTab("Plug-ins", pluginConstraintPanel);
        
        addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				fieldConstraintPanel.setFirstRowToBeSelected();
				pluginConstraintPanel.setFirstRowToBeSelected();
			}
        });
    }

    /**
     * Only replaces the stored reference; the two tab panels keep the service they were given in
     * the constructor.
     */
    public void setService(Service newService) {
        myService = newService;
    }
}
