package com.ericsson.ere.selectiontree.tdfexport.panels;

import com.ericsson.ere.gui.util.ExceptionUtil;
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
 * This panel presents the progress while the export is
 * performed.<br>
 */
public class TDFExportProgressPanel extends AbstractWizardPanel implements ProgressVisualizer, TDFExportProgressView {

    private InformationPane myAdditionalInfo;
    private JProgressBar myProgressBar;

    /**
     * This is the default constructor
     */
    public TDFExportProgressPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        GridBagConstraints progressBarConstraints = new GridBagConstraints();
        progressBarConstraints.gridx = 0;
        progressBarConstraints.insets = new Insets(0, 12, 17, 12);
        progressBarConstraints.fill = GridBagConstraints.HORIZONTAL;
        progressBarConstraints.gridy = 1;
        GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
        scrollPaneConstraints.fill = GridBagConstraints.BOTH;
        scrollPaneConstraints.gridx = 0;
        scrollPaneConstraints.gridy = 0;
        scrollPaneConstraints.weightx = 1.0;
        scrollPaneConstraints.weighty = 1.0;
        scrollPaneConstraints.insets = new Insets(12, 12, 11, 12);
        setLayout(new GridBagLayout());
        setSize(new Dimension(435, 357));
        // The text pane is in row 0 and takes all extra space; the progress bar sits below it in
        // row 1.
        this.add(createContentScrollPane(), scrollPaneConstraints);
        this.add(createProgressBar(), progressBarConstraints);
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#getPanelDescription()
     */
    public String getPanelDescription() {
        return "Exporting the selected TDF to file.";
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#getPanelIdentifier()
     */
    public String getPanelIdentifier() {
        return "TDFExportProgressPanel";
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#wizardCanceled()
     */
    public void wizardCanceled() {}

    /* (non-Javadoc)
     * @see ericsson.ere.progress.ProgressVisualizer#isCanceled()
     */
    public boolean isCanceled() {
        // Cancelling is not supported while the export runs.
        return false;
    }

    /* (non-Javadoc)
     * @see ericsson.ere.progress.ProgressVisualizer#setConfirmBeforeExit()
     */
    public void setConfirmBeforeExit() {
        // not implemented
    }

    /* (non-Javadoc)
     * @see ericsson.ere.progress.ProgressVisualizer#setInfoText(java.lang.String)
     */
    public void setInfoText(String text) {
        // Normal info lines are appended in black; additional info in red is added the same way.
        myAdditionalInfo.addInformation(text, Color.BLACK, 0);
    }

    /* (non-Javadoc)
     * @see ericsson.ere.progress.ProgressVisualizer#setProgressGoal(int)
     */
    public void setProgressGoal(int goal) {
        // The range always starts at 0; goal becomes the value that fills the bar.
        myProgressBar.setMinimum(0);
        myProgressBar.setMaximum(goal);
    }

    /* (non-Javadoc)
     * @see ericsson.ere.progress.ProgressVisualizer#setValue(int)
     */
    public void setValue(int value) {
        myProgressBar.setValue(value);
    }

    /* (non-Javadoc)
     * @see ericsson.ere.progress.ProgressVisualizer#showAdditionalInfo(java.lang.String)
     */
    public void showAdditionalInfo(String text) {
        // Red marks these lines apart from the black info text.
        myAdditionalInfo.addInformation(text, Color.RED, 0);
    }

    /**
     * Creates and returns a new ProgressIndicator using
     * this object as visualizer.
     *
     * @return The new ProgressIndicator.
     */
    public ProgressIndicator getProgressIndicator() {
        // Each call creates a new handler, so indicators from separate calls do not share state.
        ProgressIndicatorHandler handler = new ProgressIndicatorHandler(this);
        return handler.getProgressIndicator();
    }

    /**
     * Creates and returns a new ProgressIndicator
     * with the specified goal using
     * this object as visualizer.
     *
     * @param goal The goal for this ProgressIndicator
     * @return The new ProgressIndicator.
     */
    public ProgressIndicator getProgressIndicator(int goal) {
        // Same as the no-goal version, but the goal is set on the handler from the start.
        ProgressIndicatorHandler handler = new ProgressIndicatorHandler(goal, this);
        return handler.getProgressIndicator();
    }

    /**
     * Creates the scroll pane holding the information pane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane createContentScrollPane() {
        JScrollPane contentPane = new JScrollPane();
        myAdditionalInfo = new InformationPane();
        // Wraps long lines so they do not widen the panel.
        myAdditionalInfo.setLineWrap(true);
        contentPane.getViewport().add(myAdditionalInfo);
        return contentPane;
    }

    /**
     * This method initializes myProgressBar
     *
     * @return javax.swing.JProgressBar
     */
    private JProgressBar createProgressBar() {
        myProgressBar = new JProgressBar();
        // Draws the percentage text on the bar.
        myProgressBar.setStringPainted(true);
        return myProgressBar;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportProgressView#handleError(java.lang.Exception, java.lang.String)
     */
    public void handleError(Exception e, String prefixMessage) {
        // Reports the error under the context "export", with the given message prefixed.
        ExceptionUtil.handleException(e,"export",1, prefixMessage, true);
    }

}
