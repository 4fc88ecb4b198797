/*
 * Final wizard step that copies the chosen TDF elements from the parsed document into the model's
 * result list. The copy runs on a SwingWorker background thread while a progress panel is updated.
 * activate starts the import at once. The worker sets the progress goal to the number of selected
 * names and steps it once per matching Field element. When the worker ends, done fills the bar,
 * reports completion and switches the model to its finished buttons. cancelStateActions cancels
 * the worker and clears any results gathered so far.
 */
package com.ericsson.ere.selectiontree.tdfimport.states;

import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.selectiontree.tdfimport.TDFImportWizardModel;
import com.ericsson.ere.selectiontree.tdfimport.panels.TDFImportProgressPanel;
import com.ericsson.ere.selectiontree.tdfimport.panels.TDFImportProgressView;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressIndicatorHandler;
import ericsson.ere.progress.ProgressVisualizer;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;

import java.util.List;

import javax.swing.SwingWorker;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TDFImportWizardProgressState extends AbstractWizardState {

	private TDFImportProgressView myPanel;

	private TDFImportWizardModel myModel;

	private SwingWorker<Void, Void> myImportWorker;

	public TDFImportWizardProgressState(TDFImportWizardModel model) {
		super(model);
		myModel = model;
		myPanel = createView();
	}

	protected TDFImportProgressView createView() {

		EDT.runAndWait(new Runnable() {
			public void run() {
				myPanel = new TDFImportProgressPanel();
			}
		});

		return myPanel;
	}

	public void activate() {
		doImport();
	}

	private void doImport() {

		// Progress calls made from the worker thread go through this visualizer wrapping the
		// panel, rather than touching the panel directly.
		final ProgressVisualizer visualizer = new SynchronizedEDTProgressVisualizer(
				myPanel);
		ProgressIndicatorHandler progressHandler = new ProgressIndicatorHandler(
				visualizer);
		final ProgressIndicator progressIndicator = progressHandler
				.getProgressIndicator();
		myPanel.setInfoText("Import started...");

		myImportWorker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				Element rootElement = myModel.getTDFElementRoot();
				NodeList tdfElements = rootElement
						.getElementsByTagName("Field");

				List<String> tdfsToImport = myModel.getSelectedTDFList();
				// The goal equals the count of selected names, so with 3 selected names each of
				// the 3 matches advances the bar one step of 3.
				visualizer.setProgressGoal(tdfsToImport.size());

				progressIndicator.progressStart();

				// getElementsByTagName finds Field elements at any depth under the root, in
				// document order. Each element's Name attribute is looked up in the selected list
				// by a linear contains.
				for (int i = 0; i < tdfElements.getLength(); i++) {
					Element aTDF = (Element) tdfElements.item(i);
					String name = aTDF.getAttribute("Name");

					if (tdfsToImport.contains(name)) {
						myModel.addTDFToResultList(name, aTDF);
						progressIndicator.progressIncrement();
					}
				}
				return null;
			}

			@Override
			protected void done() {
				visualizer.setValue(100);
				visualizer.setInfoText("Import done...");
				progressIndicator.progressFinished();
				myModel.setFinishedNavigationButtonMode();
			}

		};

		myImportWorker.execute();
	}

	public void cancelStateActions() {
		// The worker is null if activate never ran, so cancelling before the import started only
		// clears results.
		if (myImportWorker != null) {
			// The true argument asks for the running worker thread to be interrupted.
			myImportWorker.cancel(true);
		}
		myModel.clearResultingTDFs();
	}

	public WizardStateView getPanel() {
		return myPanel;
	}

}
