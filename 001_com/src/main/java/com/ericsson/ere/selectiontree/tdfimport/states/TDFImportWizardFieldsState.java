/*
 * Wizard step where the user picks which TDFs from the parsed file to import. It builds its fields
 * panel inside EDT.runAndWait and registers itself as the panel's observer, so every panel change
 * re-runs validateState to toggle Next. On Next, each selected name is checked against the model.
 * Names defined in the service are reported and dropped. Names used or present in the tree are
 * kept only if the user agrees to overwrite them. The survivors are stored in the model and the
 * wizard advances; if none survive it stays on this step and revalidates.
 */
package com.ericsson.ere.selectiontree.tdfimport.states;

import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.selectiontree.tdfimport.TDFImportWizardModel;
import com.ericsson.ere.selectiontree.tdfimport.panels.TDFImportFieldsPanel;
import com.ericsson.ere.selectiontree.tdfimport.panels.TDFImportFieldsView;
import com.ericsson.ere.swing.EDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TDFImportWizardFieldsState extends AbstractWizardState implements Observer {

	private TDFImportWizardModel myModel;
	
	private TDFImportFieldsView myPanel;

	public TDFImportWizardFieldsState(TDFImportWizardModel model) {
		super(model);
		myModel = model;
		myPanel = createView();
	}

	protected TDFImportFieldsView createView() {

		// The runnable assigns myPanel itself, and the method then returns that field, so the
		// constructor's assignment stores the same panel.
		EDT.runAndWait(new Runnable() {
			public void run() {
				myPanel = createFieldsPanel();
			}
		});
		
		return myPanel;
	}

	private TDFImportFieldsPanel createFieldsPanel() {
		TDFImportFieldsPanel panel = new TDFImportFieldsPanel(myModel);
		// Observer registration is what makes update, and so validateState, run when the panel's
		// selection changes.
		panel.addObserver(this);
		return panel;
	}

	public void activate() {
		myPanel.prepareModel();
		validateState();
	}

	public void selectNextState() {
		List<String> selected = myPanel.getSelectedTDFs();
		
		// Rejected names are gathered here and removed after the loop, because removing from
		// selected inside the for-each would throw ConcurrentModificationException.
		List<String> itemsToRemove = new ArrayList<String>();
		for (String name : selected) {
			if (myModel.fieldExistsInService(name)) {
				myPanel.notifyUserFieldIsDefinedInService(name);
				itemsToRemove.add(name);
				// A name defined in the service is dropped without asking, and it skips the
				// overwrite checks below.
				continue;
			}
			// Being used in the tree is tested before merely existing in it, so a name that is
			// both gets only the used-TDF prompt.
			if (myModel.isUsedInTree(name)) {
				if (!myPanel.shouldOverwriteUsedTDF(name)) {
					myPanel.removeSelectionFor(name);
					itemsToRemove.add(name);
				}
			} else if (myModel.existsInTree(name)) {
				if (!myPanel.shouldOverwriteExistingTDF(name)) {
					myPanel.removeSelectionFor(name);
					itemsToRemove.add(name);
				}
			}
		}
		
		for (String itemToRemove : itemsToRemove) {
			selected.remove(itemToRemove);
		}
		
		// If every selection was rejected, the wizard does not advance, and validateState
		// refreshes Next from what the panel still shows as selected.
		if (selected.size() > 0) {
			myModel.setSelectedTDFList(selected);
			myModel.setCurrentState(myNextState);
		} else {
			validateState();
		}
		
	}

	public WizardStateView getPanel() {
		return myPanel;
	}

	public void update(Observable o, Object arg) {
		validateState();
	}
	
	/**
	 * Next is set on both this state and the model so that both agree; Back is enabled whatever
	 * the selection.
	 */
	private void validateState() {
		if (myPanel.hasSelections()) {
			setNextEnabled(true);
			myModel.setNextEnabled(true);
		} else {
			setNextEnabled(false);
			myModel.setNextEnabled(false);
		}
		setBackEnabled(true);

	}
}
