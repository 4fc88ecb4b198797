/*
 * Shows the constraint model's field constraints in a single filterable column, one row per target
 * value. The constructor subscribes to the model and loads it. Each notification reloads every
 * constraint and reruns filtering, which reads the shared name list.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.ConstraintModel;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.swing.table.FilterableTableModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FieldConstraintTableModel extends FilterableTableModel<Constraint> implements Observer {

	/**
	 * Target values already accepted in the current filtering pass. Every reload clears it.
	 */
	private List<String> myVisibleEntryNames = new ArrayList<String>();

	private static final long serialVersionUID = 1L;
	ConstraintModel myConstraintModel;	
	
	public FieldConstraintTableModel(ConstraintModel constraintModel){
		myConstraintModel = constraintModel;
		constraintModel.addObserver(this);
		populateModel(constraintModel);
		updateVisibleEntries();
	}
	
	private void populateModel(ConstraintModel constraintModel) {
		// The names are cleared here so the following filtering pass starts empty; otherwise each
		// previously shown target would stay hidden.
		myEntries.clear();
		myVisibleEntryNames.clear();
		for (Constraint con : constraintModel.getConstraintList()) {
			myEntries.add(con);
		}
	}

	@Override
	public int getColumnCount() {
		return 1;
	}

	@Override
	public void refresh() {
		return;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The column index is ignored. A negative row falls back to the first visible constraint.
		return rowIndex > -1 ? myVisibleEntries.get(rowIndex) : myVisibleEntries.get(0);
	}

	@Override
	public void update(Observable o, Object arg) {
		populateModel((ConstraintModel)o);
		updateVisibleEntries();
	}

	public ConstraintModel getConstraintModel() {
		return myConstraintModel;
	}

	@Override
	protected boolean shouldEntryBeVisible(Constraint entry, int index) {
		// As a side effect, this accepts and records the first field constraint for a target
		// value, so a second constraint on the same field is hidden.
		if(myVisibleEntryNames.contains(entry.getTarget().getTargetValue())){
			return false;
		}else if(entry.getTarget().getTargetType() == ConstraintTargetType.FIELD) {
			myVisibleEntryNames.add(entry.getTarget().getTargetValue());
			return true;
		}else{
			return false;
		}
		
	}
}
