/*
 * Final wizard step that shows import progress. setProgressGoal sets the range of a progress bar
 * and setValue moves it, while setInfoText adds black lines and showAdditionalInfo adds red lines
 * to a scrolling message pane above it. As a ProgressVisualizer, the panel can be wrapped in a
 * ProgressIndicatorHandler. The two getProgressIndicator methods hand the resulting
 * ProgressIndicator to the import code, with or without an initial goal.
 */
package com.ericsson.ere.selectiontree.tdfimport.panels;

import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;

import ericsson.ere.gui.util.InformationPane;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressIndicatorHandler;
import ericsson.ere.progress.ProgressVisualizer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JProgressBar;
import javax.swing.JScrollPane;

/**
 * Progress Panel for the TDF import Wizard
 */
public class TDFImportProgressPanel extends AbstractWizardPanel implements ProgressVisualizer,TDFImportProgressView {

	private JScrollPane jScrollPane = null;
	private InformationPane myAdditionalInfo = null;
	private JProgressBar  jProgressBar = null;
	public TDFImportProgressPanel() {
		initialize();
	}

	/**
	 * The message pane fills row 0 and takes all extra space, while the bar below only stretches
	 * sideways.
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.insets = new Insets(0, 12, 17, 12);
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridy = 1;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(12, 12, 11, 12);
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(435, 357));
		this.add(createInfoPaneScroller(), gridBagConstraints);
		this.add(createProgressbar(), gridBagConstraints1);
	}

	@Override
	public String getPanelDescription() {
		return "Importing the selected TDF from file.";
	}

	@Override
	public String getPanelIdentifier() {
		return "TDFImportProgressPanel";
	}

	@Override
	public void wizardCanceled() {
		// empty method
	}

	@Override
	public void setConfirmBeforeExit() {
		// empty method

	}

	@Override
	public void setInfoText(String info) {
		myAdditionalInfo.addInformation(info, Color.BLACK, 0);
	}

	@Override
	public void setProgressGoal(int goal) {
		// The minimum is always reset to 0, so goal is the number of steps. For example, goal 5
		// followed by setValue(2) shows 40% on the bar.
		jProgressBar.setMinimum(0);
		jProgressBar.setMaximum(goal);
	}

	@Override
	public void setValue(int value) {
		jProgressBar.setValue(value);

	}

	@Override
	public void showAdditionalInfo(String info) {
		myAdditionalInfo.addInformation(info, Color.RED, 0);
	}

	public ProgressIndicator getProgressIndicator() {
		// Each call builds a new handler around this panel, without a goal; the overload below
		// passes one.
		ProgressIndicatorHandler handler = new ProgressIndicatorHandler(this);
		return handler.getProgressIndicator();
	}

	public ProgressIndicator getProgressIndicator(int goal) {
		ProgressIndicatorHandler handler = new ProgressIndicatorHandler(goal, this);
		return handler.getProgressIndicator();
	}

	/**
	 * This method initializes the scroller of the information pane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane createInfoPaneScroller() {
		jScrollPane = new JScrollPane();
		myAdditionalInfo = new InformationPane();
		myAdditionalInfo.setLineWrap(true);
		jScrollPane.getViewport().add(myAdditionalInfo);
		return jScrollPane;
	}

	/**
	 * This method initializes jProgressBar
	 *
	 * @return JProgressBar
	 */
	private JProgressBar createProgressbar() {
		jProgressBar = new JProgressBar();
		// Turns on the painted percentage text on the bar.
		jProgressBar.setStringPainted(true);
		return jProgressBar;
	}

	@Override
	public boolean isCanceled() {
		// This panel offers no way to cancel the import itself.
		return false;
	}
}
