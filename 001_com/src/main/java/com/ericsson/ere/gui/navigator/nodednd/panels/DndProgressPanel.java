/*
 * Wizard panel that shows drag-and-drop copy progress, with a scrolling information pane above a
 * progress bar. It implements the progress visualizer callbacks, so setProgressGoal, setValue,
 * setInfoText and showAdditionalInfo update these two components. The state hands it to the export
 * and import code as the target for updates, and it also builds progress indicators around itself.
 * Both components are created during construction, so every update method relies on the
 * constructor having run. Cancellation is not tracked here.
 */
package com.ericsson.ere.gui.navigator.nodednd.panels;

import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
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
 * Used to visualize export progress and add additional info about export.
 * 
 *
 */
public class DndProgressPanel extends AbstractWizardPanel implements ProgressVisualizer,
        WizardStateView {

    private JScrollPane myJScrollPane = null;
    private InformationPane myAdditionalInfo = null;
    private JProgressBar myJProgressBar = null;

     /**
     * This is the default constructor
     */
    public DndProgressPanel() {
        super();
        initialize();
    }
    
    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        // Row 1 holds the progress bar. It stretches only horizontally, with 12-pixel side insets
        // and 17 below, and it has no weight, so it keeps its natural height.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.insets = new Insets(0, 12, 17, 12);
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridy = 1;
        // Row 0 holds the scroll pane; weights of 1.0 in both directions give it all extra space
        // when the panel grows.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(12, 12, 11, 12);
        this.setLayout(new GridBagLayout());
        this.setSize(new java.awt.Dimension(435, 357));
        this.add(createJScrollPane(), gridBagConstraints);
        this.add(createJProgressBar(), gridBagConstraints1);

    }

	/**
	 * Shows an error dialog when DnD fails
	 * 
	 * @param message
	 */
	public void handleDnDFailure(String message) {
		// The error dialog is anchored on the main window from the service center, with the given
		// message shown after a fixed prefix.
		DialogFactory.getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(), "Drag and drop failed: ", message);
	}
    
    @Override
    public String getPanelDescription() {
        return "Copying selected node.";
    }
    
    @Override
    public String getPanelIdentifier() {
        return "ProgressPanel";
    }
    
    @Override
    public void wizardCanceled() {
    }

    @Override
    public boolean isCanceled() {
        // Always false, so anything polling this panel never sees a cancel; cancelling goes
        // through the worker in the state instead.
        return false;
    }

    @Override
    public void setConfirmBeforeExit() {
    }
    
    public void clearInfoText(){
        // Replaces all accumulated lines with empty text; otherwise appended info is kept across
        // calls.
        myAdditionalInfo.setText("");
    }
    
    @Override
    public void setInfoText(String text){
        // Appends rather than replaces. Black marks normal progress text, while showAdditionalInfo
        // uses red.
        myAdditionalInfo.addInformation(text, Color.BLACK, 0);
    }
    
    @Override
    public void setProgressGoal(int goal) {
        // The range always starts at 0, so a goal of 10 followed by setValue(5) shows the bar half
        // full.
        myJProgressBar.setMinimum(0);
        myJProgressBar.setMaximum(goal);
    }

    @Override
    public void setValue(int value){
        myJProgressBar.setValue(value);
    }
    
    @Override
    public void showAdditionalInfo(String text) {
        myAdditionalInfo.addInformation(text, Color.RED, 0);
    }
    
    public ProgressIndicator getProgressIndicator() {
        // A new handler is built on each call, so two calls give indicators from separate handlers
        // that both draw into this panel.
        ProgressIndicatorHandler pih = new ProgressIndicatorHandler(this);
        return pih.getProgressIndicator();
    }
    
    public ProgressIndicator getProgressIndicator(int goal) {
        // Same as the method above, except that the handler is given the goal up front.
        ProgressIndicatorHandler pih = new ProgressIndicatorHandler(goal, this);
        return pih.getProgressIndicator();
    }

    /**
     * This method initializes myJScrollPane
     * 
     */
    private JScrollPane createJScrollPane() {
        myJScrollPane = new JScrollPane();
        myAdditionalInfo = new InformationPane();
        // Wrapping is turned on so long messages break onto new lines inside the pane.
        myAdditionalInfo.setLineWrap(true);
        myJScrollPane.getViewport().add(myAdditionalInfo);
        return myJScrollPane;
    }

    /**
     * This method initializes myJProgressBar
     * 
     */
    private JProgressBar createJProgressBar() {
        myJProgressBar = new JProgressBar();
        // String painting draws the percent-complete text on the bar.
        myJProgressBar.setStringPainted(true);
        return myJProgressBar;
    }

        
}
