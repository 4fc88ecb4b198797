/*
 * Shows the progress of an export as a bar plus a scrolling text log, acting as the
 * ProgressVisualizer for a ProgressIndicatorHandler. getProgressIndicator builds a handler with
 * this panel as its visualizer and returns that handler's indicator. The visualizer methods drive
 * the display: setProgressGoal and setValue move the bar, setInfoText adds black lines to the log
 * and showAdditionalInfo adds red ones. Both components are created in the constructor, so these
 * calls work as soon as the panel exists. Failures are reported through DialogFactory rather than
 * in the log.
 */
package com.ericsson.ere.gui.navigator.nodeexport.panels;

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
 * A panel for the wizard used in exporting of nodes. It displays
 * the progress of an ongoing export. Is coupled with the
 * {@link ericsson.ere.progress} package.
 */
public class ExportProgressPanel extends AbstractWizardPanel implements ProgressVisualizer,
        WizardStateView {

    private JScrollPane myJScrollPane = null;
    /**
     * The log area: setInfoText and showAdditionalInfo add to it, and clearInfoText empties it.
     */
    private InformationPane myAdditionalInfo = null;
    private JProgressBar myJProgressBar = null;

    public ExportProgressPanel() {
        initialize();
    }

    private void initialize() {
        // Progress bar: row 1, below the log, stretched across the width but given no extra
        // height.
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.insets = new Insets(0, 12, 17, 12);
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridy = 1;

        // Log pane: row 0, taking all extra width and height.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(12, 12, 11, 12);

        this.setLayout(new GridBagLayout());
        this.setSize(new Dimension(435,357));
        this.add(createJScrollPane(), gridBagConstraints1);
        this.add(createJProgressBar(), gridBagConstraints2);

    }

    @Override
    public String getPanelDescription() {
        return "Exporting the selected nodes to file.";
    }

    @Override
    public String getPanelIdentifier() {
        return "ProgressPanel";

    }

    public void handleExportFailure(String reason) {

        // The error dialog's parent is the application main window, not this panel.
        DialogFactory.getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(),
                                     "Export failed: ",
                                     reason);

    }

    @Override
    public void wizardCanceled() {

    }

    @Override
    public boolean isCanceled() {

        // Always returns false; this visualizer offers no way to cancel.
        return false;
    }

    @Override
    public void setConfirmBeforeExit() {
    }

    public void clearInfoText() {
        myAdditionalInfo.setText("");
    }

    @Override
    public void setInfoText(String text) {
        // Adds to the existing text rather than replacing it, so successive messages build up a
        // log in black.
        myAdditionalInfo.addInformation(text, Color.BLACK, 0);
    }

    @Override
    public void setProgressGoal(int thisGoal) {
        // The range runs from 0 to the goal. With the string painted, a goal of 40 followed by
        // setValue(10) shows 25%.
        myJProgressBar.setMinimum(0);
        myJProgressBar.setMaximum(thisGoal);

    }

    @Override
    public void setValue(int thisValue) {
        // JProgressBar keeps the value within the current range, so a value above the goal shows
        // as a full bar.
        myJProgressBar.setValue(thisValue);

    }

    @Override
    public void showAdditionalInfo(String additional) {
        // Writes to the same log as setInfoText, but in red, so these lines stand out from normal
        // progress text.
        myAdditionalInfo.addInformation(additional, Color.RED, 0);
    }

    public ProgressIndicator getProgressIndicator() {
        // A new handler is built on each call, with this panel passed as the visualizer it reports
        // to.
        ProgressIndicatorHandler imgIndicate = new ProgressIndicatorHandler(this);
        return imgIndicate.getProgressIndicator();
    }

    public ProgressIndicator getProgressIndicator(int totalWork) {
        // Same as the no-argument form, except the handler is given the total amount of work up
        // front.
        ProgressIndicatorHandler imgIndicate = new ProgressIndicatorHandler(totalWork,
                                                                            this);
        return imgIndicate.getProgressIndicator();
    }

    /**
     * This method initializes jScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane createJScrollPane() {
        myJScrollPane = new JScrollPane();
        myAdditionalInfo = new InformationPane();
        myAdditionalInfo.setLineWrap(true);
        myJScrollPane.getViewport().add(myAdditionalInfo);
        return myJScrollPane;
    }

    /**
     * This method initializes jProgressBar
     * 
     * @return javax.swing.JProgressBar
     */
    private JProgressBar createJProgressBar() {
        myJProgressBar = new JProgressBar();
        // Paints the percentage text on the bar.
        myJProgressBar.setStringPainted(true);
        return myJProgressBar;
    }

}
