/*
 * Lists, in one filterable column, the constrainables behind the constraint model's constraints,
 * one row per distinct toString value. The constructor subscribes to the model. Each notification
 * reloads the constrainable of every constraint, then refilters against the name list that the
 * reload cleared.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.ConstraintModel;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.swing.table.FilterableTableModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class PluginConstrainableTableModel extends FilterableTableModel<Constrainable> implements Observer {

	private static final long serialVersionUID = 1L;
	private List<String> myVisibleEntryNames = new ArrayList<String>();
	private ConstraintModel myConstraintModel;

	public PluginConstrainableTableModel(ConstraintModel constraintModel){
		myConstraintModel = constraintModel;
		constraintModel.addObserver(this);
		populateModel(constraintModel);
		updateVisibleEntries();
	}
	
	private void populateModel(ConstraintModel constraintModel) {
		myEntries.clear();
		myVisibleEntryNames.clear();
		// This adds one entry per constraint, so a constrainable used by several constraints
		// appears several times until filtering drops the repeats.
		for(Constraint con : constraintModel.getConstraintList()){
			myEntries.add(con.getConstrainable());
		}
	}

	@Override
	public int getColumnCount() {
		return 1;
	}

	@Override
	protected boolean shouldEntryBeVisible(Constrainable entry, int index) {
		// Entries are compared by toString, so distinct objects with equal text collapse into one
		// row, and the first one seen is kept.
		if(myVisibleEntryNames.contains(entry.toString())) {
			return false;
		}else{
			myVisibleEntryNames.add(entry.toString());
			return true;
		}
	}

	@Override
	public void refresh() {
		return;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The column index is ignored. A negative row returns the first visible entry.
		return rowIndex > -1 ? myVisibleEntries.get(rowIndex) : myVisibleEntries.get(0);
	}

	@Override
	public void update(Observable o, Object arg) {
		// The cast assumes notifications come only from a ConstraintModel, which is what the
		// constructor registers with.
		populateModel((ConstraintModel)o);
		updateVisibleEntries();		
	}
	
	public ConstraintModel getConstraintModel() {
		return myConstraintModel;
	}
}
