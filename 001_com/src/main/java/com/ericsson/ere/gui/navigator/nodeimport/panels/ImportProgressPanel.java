/*
 * Shows the running import: a scrolling information pane for messages above a progress bar that
 * paints its own text. It implements ProgressVisualizer, so import code can push a goal, progress
 * values and messages to it. getProgressIndicator wraps the panel in a new
 * ProgressIndicatorHandler and hands back that handler's indicator. Ordinary messages are appended
 * in black and additional information in red.
 */
package com.ericsson.ere.gui.navigator.nodeimport.panels;

import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;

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
 * The panel that shows the progress of the import.
 *  
 */
public class ImportProgressPanel extends AbstractWizardPanel implements
        ProgressVisualizer, WizardStateView
{

    private JScrollPane myJScrollPane = null;

    private InformationPane myAdditionalInfo = null;

    private JProgressBar myJProgressBar = null;

    /**
     * This is the default constructor
     */
    public ImportProgressPanel()
    {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize()
    {
        GridBagConstraints gridBagConstraintsForProgressBar = new GridBagConstraints();
        gridBagConstraintsForProgressBar.gridx = 0;
        // The progress bar sits below the scroll pane in row 1, while the pane in row 0 takes all
        // spare space.
        gridBagConstraintsForProgressBar.insets = new Insets(0, 12, 17, 12);
        gridBagConstraintsForProgressBar.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsForProgressBar.gridy = 1;
        GridBagConstraints gridBagConstraintsForScrollPane = new GridBagConstraints();
        gridBagConstraintsForScrollPane.fill = GridBagConstraints.BOTH;
        gridBagConstraintsForScrollPane.gridx = 0;
        gridBagConstraintsForScrollPane.gridy = 0;
        gridBagConstraintsForScrollPane.weightx = 1.0;
        gridBagConstraintsForScrollPane.weighty = 1.0;
        gridBagConstraintsForScrollPane.insets = new Insets(12, 12, 11, 12);

        setLayout(new GridBagLayout());
        setSize(new Dimension(435, 357));
        add(createJScrollPane(), gridBagConstraintsForScrollPane);
        add(createJProgressBar(), gridBagConstraintsForProgressBar);
    }

    public String getPanelDescription()
    {
        return "Importing your selection.";
    }

    public String getPanelIdentifier()
    {
        return "ImportProgressPanel";
    }

    public void wizardCanceled()
    {
    }

    /**
     * This method initializes myJScrollPane and its information pane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane createJScrollPane()
    {
        myJScrollPane = new JScrollPane();
        myAdditionalInfo = new InformationPane();
        myAdditionalInfo.setLineWrap(true);
        myAdditionalInfo.setName("ImportProgressPanel.InformationPane");

        // The pane goes into the viewport so it scrolls as messages are appended.
        myJScrollPane.getViewport().add(myAdditionalInfo);
        return myJScrollPane;
    }

    /**
     * This method initializes myJProgressBar
     * 
     * @return javax.swing.JProgressBar
     */
    private JProgressBar createJProgressBar()
    {
        myJProgressBar = new JProgressBar();
        // Paints the bar's string, which by default is the percentage done.
        myJProgressBar.setStringPainted(true);
        return myJProgressBar;
    }

    /**
     * @param text (String)
     */
    public void setInfoText(String text)
    {
        // Appends the text in black; showAdditionalInfo does the same in red.
        myAdditionalInfo.addInformation(text, Color.BLACK, 0);
    }

    /**
     * @param goal (int)
     */
    public void setProgressGoal(int goal)
    {
        // The range is 0 to goal; for example, goal 40 followed by setValue(10) shows 25%.
        myJProgressBar.setMinimum(0);
        myJProgressBar.setMaximum(goal);
    }

    /**
     * @param value (int)
     */
    public void setValue(int value)
    {
        myJProgressBar.setValue(value);
    }

    /**
     * No confirmation is asked before exit.
     */
    public void setConfirmBeforeExit()
    {
    }

    /**
     * @return boolean
     */
    public boolean isCanceled()
    {
        // Always reports not canceled, and wizardCanceled does nothing, so running work is not
        // stopped through this panel.
        return false;
    }

    /**
     * @param text (String)
     */
    public void showAdditionalInfo(String text)
    {
        myAdditionalInfo.addInformation(text, Color.RED, 0);
    }

    public ProgressIndicator getProgressIndicator()
    {
        // Each call builds a new handler with this panel as its visualizer and returns that
        // handler's indicator.
        ProgressIndicatorHandler handler = new ProgressIndicatorHandler(this);
        return handler.getProgressIndicator();
    }

    public ProgressIndicator getProgressIndicator(int goal)
    {
        // Same as above, with the goal passed to the handler as well.
        ProgressIndicatorHandler handler = new ProgressIndicatorHandler(goal,
                this);
        return handler.getProgressIndicator();
    }

}
