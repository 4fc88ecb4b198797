/*
 * Progress view contract: a ProgressVisualizer that also accepts info text and reports an
 * exception with a leading message.
 */
package com.ericsson.ere.selectiontree.tdfexport.panels;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import ericsson.ere.progress.ProgressVisualizer;

public interface TDFExportProgressView extends WizardStateView, ProgressVisualizer {

    public void setInfoText(String text);

    public void handleError(Exception e, String text);

}
