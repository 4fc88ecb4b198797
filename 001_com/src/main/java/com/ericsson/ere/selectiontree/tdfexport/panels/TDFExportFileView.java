/*
 * View contract for the file step: it asks the user one yes/no question.
 */
package com.ericsson.ere.selectiontree.tdfexport.panels;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;

public interface TDFExportFileView extends WizardStateView {

    public boolean asYesNoQuestion(String header, String text);
}
