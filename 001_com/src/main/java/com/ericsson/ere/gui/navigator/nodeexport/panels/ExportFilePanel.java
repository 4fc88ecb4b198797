/*
 * Builds the wizard step where the user picks the export destination: a label, a read-only path
 * field and a Browse button, placed with a GridBagLayout. The field is disabled, so the Browse
 * handler is what fills it. That handler asks NavigatorFileChooser for a file, then either shows
 * the file's absolute path or clears the field, and passes the file to triggerObservers. The
 * constructor stores the model and builds every component in one pass.
 */
package com.ericsson.ere.gui.navigator.nodeexport.panels;

import com.ericsson.ere.gui.navigator.NavigatorFileChooser;
import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A panel for the wizard used in exporting of nodes. It asks for which
 * file the export is to be directed to.
 */

public class ExportFilePanel extends AbstractWizardPanel implements WizardStateView {

    private ExportWizardModel myModel;
    /**
     * Shows the chosen path. It is created lazily by createFileNameField and written only by the
     * Browse handler.
     */
    private JTextField myFileNameField = null;
    private JButton mySelectFileButton = null;
    private JLabel mySelectFileLabel = null;

    public ExportFilePanel(ExportWizardModel model)
    {
        myModel = model;
        initialize();
    }

    private void initialize() {
        // The label sits in column 1, row 0, above the path field, and is anchored bottom-left so
        // it stays close to the field below it.
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints7.insets = new Insets(17, 11, 0, 0);
        gridBagConstraints7.gridy = 0;
        mySelectFileLabel = new JLabel();
        mySelectFileLabel.setText("Export destination:");

        // The Browse button goes in column 2 of row 1, beside the field. Weighty 1.0 with a NORTH
        // anchor keeps it at the top when the panel grows taller.
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.insets = new Insets(6, 3, 10, 12);
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.anchor = GridBagConstraints.NORTH;
        gridBagConstraints6.weighty = 1.0;
        gridBagConstraints6.gridx = 2;

        // The path field shares row 1 in column 1 and takes all extra width (weightx 1.0,
        // HORIZONTAL fill), so a wider panel widens the field rather than the button.
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.weightx = 1.0;
        gridBagConstraints5.anchor = GridBagConstraints.NORTH;
        gridBagConstraints5.weighty = 1.0;
        gridBagConstraints5.insets = new Insets(6, 11, 5, 2);

        this.setLayout(new GridBagLayout());
        this.setSize(new Dimension(443, 268));
        // The field is created before the button, so the button handler's myFileNameField
        // reference is already set before any click can occur.
        this.add(createFileNameField(), gridBagConstraints5);
        this.add(createSelectFileButton(), gridBagConstraints6);
        this.add(mySelectFileLabel, gridBagConstraints7);
    }

    /**
     * This method initializes FileNameField
     *
     * @return javax.swing.JTextField
     */
    private JTextField createFileNameField() {
        // Lazy guard: a second call returns the same field instead of replacing the one already in
        // the layout.
        if (myFileNameField == null) {
            myFileNameField = new JTextField();
            // Width 4 is only a nominal preferred width, because the HORIZONTAL fill decides the
            // real width; the 27 fixes the height.
            myFileNameField.setPreferredSize(new Dimension(4, 27));
            // Disabled so no path can be typed; only a file picked through Browse reaches the
            // field.
            myFileNameField.setEnabled(false);
        }
        return myFileNameField;
    }

    /**
     * Creates and returns the SelectFileButton
     *
     * @return javax.swing.JButton
     */
    private JButton createSelectFileButton() {
        mySelectFileButton = new JButton();
        mySelectFileButton.setName("ExportFilePanel.JButton.Browse");
        mySelectFileButton.setText("Browse");
        mySelectFileButton
                .addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        File selectedFile = NavigatorFileChooser.getExportFile("Export to file");
                        // A null result clears the field, so it never keeps showing a path from an
                        // earlier choice.
                        if (selectedFile != null) {
                            myFileNameField.setText(selectedFile.getAbsolutePath());
                        }
                        else {
                            myFileNameField.setText("");
                        }
                        // Observers receive the File itself, null included, so they see both a new
                        // choice and the loss of an earlier one.
                        triggerObservers(selectedFile);
                    }
        });
        return mySelectFileButton;
    }

    @Override
    public String getPanelDescription() {
        return "Select the file that the export should be written to.";
    }

    @Override
    public String getPanelIdentifier() {
        return "FilePanel";
    }

    @Override
    public void wizardCanceled() {
    }

}
