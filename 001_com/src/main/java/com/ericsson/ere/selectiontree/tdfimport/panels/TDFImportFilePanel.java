/*
 * Wizard step where the user picks the file to import TDFs from. The Browse button opens a file
 * chooser and writes the chosen file's absolute path into a disabled text field, or blanks the
 * field when the chooser returns null. It then passes the File, or null, to triggerObservers so
 * listeners learn of the choice. The import logic reports problems and notices back through
 * handleError and showInformation.
 */
package com.ericsson.ere.selectiontree.tdfimport.panels;

import com.ericsson.ere.gui.navigator.NavigatorFileChooser;
import com.ericsson.ere.gui.util.ExceptionUtil;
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

public class TDFImportFilePanel extends AbstractWizardPanel implements TDFImportFileView {

	private JTextField myFieldNameField = null;
	private JButton myFileBrowseBtn = null;
	private JLabel myFileLabel = null;

	public TDFImportFilePanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The label sits in row 0 above the path field, and the field and Browse button share row
		// 1 at columns 1 and 2. Weighty 1.0 with NORTH anchors keeps both at the top, while only
		// the field stretches sideways.
		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.gridx = 1;
		labelConstraints.anchor = GridBagConstraints.SOUTHWEST;
		labelConstraints.insets = new Insets(17, 11, 0, 0);
		labelConstraints.gridy = 0;
		myFileLabel = new JLabel();
		myFileLabel.setText("Import file:");
		GridBagConstraints browseBtnConstraint = new GridBagConstraints();
		browseBtnConstraint.insets = new Insets(6, 3, 10, 12);
		browseBtnConstraint.gridy = 1;
		browseBtnConstraint.anchor = GridBagConstraints.NORTH;
		browseBtnConstraint.weighty = 1.0D;
		browseBtnConstraint.gridx = 2;
		GridBagConstraints fileNameFieldConstraints = new GridBagConstraints();
		fileNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		fileNameFieldConstraints.gridx = 1;
		fileNameFieldConstraints.gridy = 1;
		fileNameFieldConstraints.weightx = 1.0D;
		fileNameFieldConstraints.anchor = GridBagConstraints.NORTH;
		fileNameFieldConstraints.weighty = 1.0D;
		fileNameFieldConstraints.insets = new Insets(6, 11, 5, 2);
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(443, 268));
		this.add(createFileNameField(), fileNameFieldConstraints);
		this.add(createSelectFileButton(), browseBtnConstraint);
		this.add(myFileLabel, labelConstraints);
	}

	/**
	 * This method initializes myFieldNameField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField createFileNameField() {
		myFieldNameField = new JTextField();
		myFieldNameField.setPreferredSize(new Dimension(4, 27));
		// Disabled, so the shown path can only be set by the Browse handler and not typed in.
		myFieldNameField.setEnabled(false);
		return myFieldNameField;
	}

	/**
	 * This method initializes myFileBrowseBtn
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton createSelectFileButton() {
		myFileBrowseBtn = new JButton();
		myFileBrowseBtn.setText("Browse");
		myFileBrowseBtn.setName("TDFImportFilePanel.JButton.browseButton");
		myFileBrowseBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event)
			{
				// A null result is handled below by blanking the path field.
				File fileToImport = NavigatorFileChooser.getImportFile("Import TDF from file");

				if (fileToImport != null) {
					myFieldNameField.setText(fileToImport.getAbsolutePath());
				} else {
					myFieldNameField.setText("");
				}

				// Observers are notified on every click, with null when no file was chosen, so
				// they must cope with a null file.
				triggerObservers(fileToImport);
			}
		});
		return myFileBrowseBtn;
	}

	@Override
	public String getPanelDescription() {
		return "Select the file to import.";
	}

	@Override
	public String getPanelIdentifier() {
		return "TDF_FilePanel";
	}

	@Override
	public void wizardCanceled() {
		// empty method
	}

	@Override
	public void handleError(Exception e, String text) {
		// Forwards the exception to ExceptionUtil with the "import" context, the caller's text and
		// the fixed arguments 1 and true.
		ExceptionUtil.handleException(e, "import", 1, text, true);
	}

	@Override
	public void showInformation(String header, String text) {
		// The dialog is parented to the main window from GuiServiceCenter rather than to this
		// panel, unlike the dialogs in the fields step.
		DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), header, text);
	}
}
