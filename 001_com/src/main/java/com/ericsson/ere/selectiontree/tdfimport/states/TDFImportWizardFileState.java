/*
 * First wizard step, where the user chooses the file to import. The panel notifies this state with
 * the chosen File; the state stores it in the model and enables Next. On Next, the model validates
 * the file into a DOM Document and builds the import list from it, then moves to the next state. A
 * missing file or an XML format error is shown on the panel and the wizard stays on this step.
 * myModel is inherited and cast to TDFImportWizardModel wherever file-specific calls are needed.
 */
package com.ericsson.ere.selectiontree.tdfimport.states;

import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.selectiontree.tdfimport.TDFImportWizardModel;
import com.ericsson.ere.selectiontree.tdfimport.panels.TDFImportFilePanel;
import com.ericsson.ere.selectiontree.tdfimport.panels.TDFImportFileView;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.xml.EreXmlException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Observable;
import java.util.Observer;

import org.w3c.dom.Document;

public class TDFImportWizardFileState extends AbstractWizardState implements Observer {

	private TDFImportFileView myPanel;

	public TDFImportWizardFileState(TDFImportWizardModel model) {
		super(model);
		myModel = model;
		myPanel = createView();
	}

	protected TDFImportFileView createView() {

		EDT.runAndWait(new Runnable() {
			public void run() {
				myPanel = createPanel();
			}
		});
		
		return myPanel;
	}

	private TDFImportFilePanel createPanel() {
		TDFImportFilePanel panel = new TDFImportFilePanel();
		panel.addObserver(this);
		return panel;
	}

	public void activate() {
		File selectedFile = ((TDFImportWizardModel) myModel)
				.getSelectedFile();
		// With no file chosen yet, the model's standard start buttons apply; when returning with a
		// file already stored, Back is disabled and Next enabled.
		if (selectedFile == null) {
			myModel.setStandardStartNavigationButtonMode();
		} else {
			setBackAndNextEnabled(false, true);
		}
	}

	public WizardStateView getPanel() {
		return myPanel;
	}

	public void selectNextState() {

		// Without a next state configured, pressing Next does nothing.
		if (myNextState != null) {			
			try {
				Document doc = ((TDFImportWizardModel) myModel).validateFile();
				((TDFImportWizardModel) myModel).createImportListFromDocument(doc);
				// The state advances only after validation and list building both succeed, so
				// either caught exception leaves the wizard here with the model's file unchanged.
				myModel.setCurrentState(myNextState);
			} catch (FileNotFoundException fnf) {
				myPanel.showInformation("File not found",
						"Selected file could not be found on the specified path.");
			} catch (EreXmlException xe) {
				myPanel.handleError(xe,
						"Faulty format of document, could not import file.");
			}			
		}
	}

	public void update(Observable o, Object arg) {
		// Notifications whose argument is not a File are ignored.
		if (arg instanceof File) {
			File selectedFile = (File) arg;
			((TDFImportWizardModel) myModel).setSelectedFile(selectedFile);
			myModel.setNextEnabled(true);
			myModel.setControlButtonEnabled(true);
		}
	}

}
