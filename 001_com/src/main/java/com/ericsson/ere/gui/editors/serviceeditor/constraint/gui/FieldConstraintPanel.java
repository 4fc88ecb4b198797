/*
 * Wraps a FieldConstraintGUIBuilder in a padded GridBagLayout panel. The constructor creates a
 * FieldConstraintTableModel from the given ConstraintModel, passes it and the service to the
 * builder, and then adds the builder.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.ConstraintModel;

import ericsson.ere.management.Service;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * This is a part of the Constraint Language implementation.<br>
 * <br>
 * 
 * Represents the GUI part for the definition of constraints of a 
 * Service Model fields. 
 */
public class FieldConstraintPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private FieldConstraintTableModel myConstraintTableModel;
	private Service myService;
	private ConstraintModel myConstraintModel;
	private FieldConstraintGUIBuilder myFieldConstraintGUIBuilder;
		
	public FieldConstraintPanel(Service theService, ConstraintModel contraintModel){
		myService = theService;
		myConstraintModel = contraintModel;
		// The table model and builder must be created before initComponents, because it adds the
		// builder to this panel.
		myConstraintTableModel = new FieldConstraintTableModel(myConstraintModel);
		myFieldConstraintGUIBuilder = new FieldConstraintGUIBuilder(myConstraintTableModel, myService);
		initComponents();
	}
	
	
	private void initComponents(){
		setLayout(new GridBagLayout());
		
		add(myFieldConstraintGUIBuilder,  new GridBagConstraints(0, 
				0, 1, 1, 
				1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(10, 10, 10, 10), 0, 0));;
	}
	
	/**
	 * Delegates to the builder, which selects the first field row and its first constraint, or
	 * clears the details when there are no fields.
	 */
	protected void setFirstRowToBeSelected(){
		if(myFieldConstraintGUIBuilder != null){
			myFieldConstraintGUIBuilder.setFirstRowSelected();
		}
	}
	
}
