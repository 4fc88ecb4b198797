/*
 * Lets the user pick the export target file with a Browse button and shows its absolute path in a
 * disabled text field. Each browse passes the chosen file to triggerObservers, or null when the
 * chooser returns none, so whatever observes this panel learns the target; the panel itself keeps
 * no file. asYesNoQuestion shows a question dialog over the main window and returns the answer.
 */
package com.ericsson.ere.selectiontree.tdfexport.panels;

import com.ericsson.ere.gui.navigator.NavigatorFileChooser;
import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;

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
 * This panel presents a file location for the export. <br>
 */
public class TDFExportFilePanel extends AbstractWizardPanel implements TDFExportFileView {

    private JTextField myFileNameField;
    private JButton myFileBrowseBtn;
    private JLabel myFileLabel;

    /**
     * This is the default constructor
     */
    public TDFExportFilePanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        myFileLabel = new JLabel();
        myFileLabel.setText("Export destination:");
        // The label sits in row 0, column 1, above the text field; column 0 stays empty, and the
        // Browse button goes in column 2 of row 1.
        GridBagConstraints fileLabelConstraints = new GridBagConstraints();
        fileLabelConstraints.gridx = 1;
        fileLabelConstraints.anchor = GridBagConstraints.SOUTHWEST;
        fileLabelConstraints.insets = new Insets(17, 11, 0, 0);
        fileLabelConstraints.gridy = 0;
        GridBagConstraints browseBtnCOnstraints = new GridBagConstraints();
        browseBtnCOnstraints.insets = new Insets(6, 3, 10, 12);
        browseBtnCOnstraints.gridy = 1;
        browseBtnCOnstraints.anchor = GridBagConstraints.NORTH;
        // With weight in row 1 and a NORTH anchor, the field and button stay at the top and spare
        // height goes below them.
        browseBtnCOnstraints.weighty = 1.0;
        browseBtnCOnstraints.gridx = 2;
        GridBagConstraints fileNameFieldConstraints = new GridBagConstraints();
        fileNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        fileNameFieldConstraints.gridx = 1;
        fileNameFieldConstraints.gridy = 1;
        fileNameFieldConstraints.weightx = 1.0;
        fileNameFieldConstraints.anchor = GridBagConstraints.NORTH;
        fileNameFieldConstraints.weighty = 1.0;
        fileNameFieldConstraints.insets = new Insets(6, 11, 5, 2);
        setLayout(new GridBagLayout());
        setSize(new Dimension(443, 268));
        this.add(createFileNameField(), fileNameFieldConstraints);
        this.add(createFileBrowseBtn(), browseBtnCOnstraints);
        this.add(myFileLabel, fileLabelConstraints);
    }

    /**
     * This method initializes myFileNameField
     *
     * @return JTextField
     */
    private JTextField createFileNameField() {
        myFileNameField = new JTextField();
        myFileNameField.setPreferredSize(new Dimension(4, 27));
        // Disabled, so the path shown can change only through Browse.
        myFileNameField.setEnabled(false);
        return myFileNameField;
    }

    /**
     * This method initializes myFileBrowseBtn
     *
     * @return JButton
     */
    private JButton createFileBrowseBtn() {
        myFileBrowseBtn = new JButton();
        myFileBrowseBtn.setText("Browse");
        myFileBrowseBtn.setName("TDFExportFilePanel.JButton.Browse");
        myFileBrowseBtn.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent event) {
               final File targetFile = NavigatorFileChooser.getExportFile("Export to file");
               // A null result means the chooser gave no file, so the field is cleared rather than
               // left showing an older path.
               if (targetFile != null) {
                   myFileNameField.setText(targetFile.getAbsolutePath());
               } else {
                   myFileNameField.setText("");
               }
               // Observers are notified in both cases, so they receive null as a normal value.
               triggerObservers(targetFile);
           }
        });
        return myFileBrowseBtn;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#getPanelDescription()
     */
    public String getPanelDescription() {
        return "Select the file that the export should be written to.";
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#getPanelIdentifier()
     */
    public String getPanelIdentifier() {
        return "FilePanel";
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel#wizardCanceled()
     */
    public void wizardCanceled() {
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.panels.TDFExportFileView#asYesNoQuestion(java.lang.String, java.lang.String)
     */
    public boolean asYesNoQuestion(String header, String text) {
        // Returns the dialog's boolean answer; the dialog's parent is the application's main
        // window.
        return DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), header, text);
    }

}
