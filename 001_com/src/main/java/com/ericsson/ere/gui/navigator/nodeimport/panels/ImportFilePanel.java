/*
 * Lays out the wizard step where the user picks a file to import. It holds a caption, a read-only
 * file name field with a browse button beside it, a progress bar that starts hidden, and a
 * wrapping message label. Subclasses supply the browse button and reach the field, button, bar and
 * label through the protected fields. The progress methods are meant to run in this order:
 * showProgressPanelIndeterminate while parsing runs, setProgressToFinished with the final count,
 * and hideProgressBar to remove the bar.
 */
package com.ericsson.ere.gui.navigator.nodeimport.panels;

import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.swing.WrappingLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/**
 * The panel that is used for the selection of files to import.
 */
public abstract class ImportFilePanel extends AbstractWizardPanel implements
        WizardStateView
{

    /**
     * Built in createFileNameField and disabled, so the user cannot type a path and only code
     * changes its text.
     */
    protected JTextField myFileNameField = null;

    protected JButton mySelectFileButton = null;

    private JLabel mySelectFileLabel = null;

    protected JProgressBar myJProgressBar = null;

    protected WrappingLabel myJLabel = null;

    protected boolean myShowNextButton = false;

    /**
     * This is the default constructor
     */
    public ImportFilePanel()
    {
        super();
        // initialize runs inside this constructor, before any subclass field initializers, so a
        // subclass's createSelectFileButton cannot rely on its own instance fields being set yet.
        initialize();
    }

    private void initialize()
    {
        // Grid rows: row 0 holds the caption, row 1 the file name field with the button in column
        // 1, row 2 the progress bar and row 3 the message label.
        setLayout(new GridBagLayout());
        setSize(new Dimension(443, 268));
        JProgressBar progressBar = createJProgressBar();
        JTextField fileNameField = createFileNameField();
        JButton fileButton = createSelectFileButton();
        WrappingLabel messageLabel = createJLabel();
        
        GridBagConstraints gridBagConstraintsForMsgText = new GridBagConstraints();
        gridBagConstraintsForMsgText.gridx = 0;
        gridBagConstraintsForMsgText.gridy = 3;
        // Only this row has vertical weight, so spare height goes to the message area and the rows
        // above stay pinned to the top.
        gridBagConstraintsForMsgText.weighty = 1.0;
        gridBagConstraintsForMsgText.anchor = GridBagConstraints.NORTH;
        gridBagConstraintsForMsgText.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsForMsgText.insets = new Insets(0, 11, 5, 4);
        add(messageLabel, gridBagConstraintsForMsgText);
        

        GridBagConstraints gridBagConstraintsForProgressBar = new GridBagConstraints();
        gridBagConstraintsForProgressBar.gridx = 0;
        gridBagConstraintsForProgressBar.gridy = 2;
        gridBagConstraintsForProgressBar.weighty = 0.0;
        gridBagConstraintsForProgressBar.anchor = GridBagConstraints.NORTH;
        gridBagConstraintsForProgressBar.gridwidth = 1;
        gridBagConstraintsForProgressBar.insets = new Insets(17, 11, 5, 2);
        gridBagConstraintsForProgressBar.fill = GridBagConstraints.HORIZONTAL;
        add(progressBar, gridBagConstraintsForProgressBar);

        GridBagConstraints gridBagConstraintsForLabel = new GridBagConstraints();
        gridBagConstraintsForLabel.gridx = 0;
        gridBagConstraintsForLabel.gridy = 0;
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the caption spans the rest of row
        // 0, over the button column too.
        gridBagConstraintsForLabel.gridwidth = 0;
        gridBagConstraintsForLabel.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraintsForLabel.insets = new Insets(17, 11, 0, 0);
        add(createSelectFileLabel(), gridBagConstraintsForLabel);

        GridBagConstraints gridBagConstraintsForBrowseButton = new GridBagConstraints();
        gridBagConstraintsForBrowseButton.insets = new Insets(6, 3, 10, 12);
        gridBagConstraintsForBrowseButton.gridx = 1;
        gridBagConstraintsForBrowseButton.gridy = 1;
        gridBagConstraintsForBrowseButton.anchor = GridBagConstraints.NORTH;
        gridBagConstraintsForBrowseButton.weighty = 0.0;
        add(fileButton, gridBagConstraintsForBrowseButton);

        GridBagConstraints gridBagConstraintsForFileName = new GridBagConstraints();
        gridBagConstraintsForFileName.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsForFileName.gridx = 0;
        gridBagConstraintsForFileName.gridy = 1;
        // The field takes all spare width, while the button in column 1 keeps its preferred size.
        gridBagConstraintsForFileName.weightx = 1.0;
        gridBagConstraintsForFileName.anchor = GridBagConstraints.NORTH;
        gridBagConstraintsForFileName.weighty = 0.0;
        gridBagConstraintsForFileName.insets = new Insets(6, 11, 5, 2);
        add(fileNameField, gridBagConstraintsForFileName);
    }

    /**
     * This method initializes file name text field
     * 
     * @return javax.swing.JTextField
     */
    private JTextField createFileNameField()
    {
        myFileNameField = new JTextField();
        // The width of 4 only sets a floor, because the horizontal fill and weight stretch the
        // field; 27 fixes its height.
        Dimension dim = new Dimension(4, 27);
        myFileNameField.setPreferredSize(dim);
        myFileNameField.setMinimumSize(dim);
        myFileNameField.setEnabled(false);
        return myFileNameField;
    }

    /**
     * Creates the button used to select the file.
     * 
     * @return javax.swing.JButton
     */
    protected abstract JButton createSelectFileButton();

    public String getPanelDescription()
    {
        return "Select the file that should be imported.";
    }

    public String getPanelIdentifier()
    {
        return "FilePanel";
    }

    private JLabel createSelectFileLabel()
    {
        mySelectFileLabel = new JLabel("Import:");
        return mySelectFileLabel;
    }

    /**
     * Cancelling resets nothing here; the field, bar and message keep their current state.
     */
    public void wizardCanceled()
    {
    }

    /**
     * This method initializes the progress bar
     *  
     */
    private JProgressBar createJProgressBar()
    {
        myJProgressBar = new JProgressBar();
        // Stays hidden until showProgressPanelIndeterminate makes it visible.
        myJProgressBar.setVisible(false);
        return myJProgressBar;
    }

    /**
     * Sets the progress bar to finished. This should be done when a parsing
     * session has finished.
     *  
     */
    public void setProgressToFinished(int max)
    {
        // The maximum is set before the value so the value is not clamped to the old range. For
        // example, max 12 gives a full bar at 12 of 12. This also ends indeterminate mode but
        // leaves the bar visible.
        JProgressBar theBar = myJProgressBar;
        theBar.setMaximum(max);
        theBar.setValue(max);
        theBar.setIndeterminate(false);
    }

    /**
     * Shows the progress bar. This is done when the parsing taking place.
     *  
     */
    public void showProgressPanelIndeterminate()
    {
        JProgressBar theBar = myJProgressBar;
        // Indeterminate mode shows activity without a value, so no maximum is needed at this
        // point.
        theBar.setIndeterminate(true);
        theBar.setVisible(true);
    }

    /**
     * Hides the progress bar.
     *  
     */
    public void hideProgressBar()
    {
        // Maximum and value stay as they are; a later call to showProgressPanelIndeterminate
        // switches the bar back to indeterminate mode.
        myJProgressBar.setVisible(false);
    }

    private WrappingLabel createJLabel()
    {
        // Starts empty; setMessage replaces the text.
        myJLabel = new WrappingLabel("");
        myJLabel.setName("ImportFilePanel.WrappingLabel.jLabel");
        // A new component that has not been laid out has size zero, so this asks for a minimum of
        // zero width and 600 pixels height.
        Dimension jLabelDim = myJLabel.getSize();
        jLabelDim.height = 600;
        myJLabel.setMinimumSize(jLabelDim);
        return myJLabel;
    }
    public void setMessage(String text)
    {
        myJLabel.setText(text);
    }

}
