/*
 * Lets the import logic report a notice or an exception from the file-selection step.
 */
package com.ericsson.ere.selectiontree.tdfimport.panels;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;

public interface TDFImportFileView extends WizardStateView {
	void showInformation(String title, String message);
	void handleError(Exception e, String message);
}
