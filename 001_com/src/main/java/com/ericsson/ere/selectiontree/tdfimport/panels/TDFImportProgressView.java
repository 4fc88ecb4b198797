/*
 * Adds plain info text to the progress callbacks the import wizard's progress step takes.
 */
package com.ericsson.ere.selectiontree.tdfimport.panels;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import ericsson.ere.progress.ProgressVisualizer;

public interface TDFImportProgressView extends WizardStateView, ProgressVisualizer
{
    public void setInfoText(String info);
}
