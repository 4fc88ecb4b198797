/*
 * Contract the TDF import logic uses to drive the field-selection step: build the list, read
 * ticked names, ask about clashes and untick rejected names.
 */
package com.ericsson.ere.selectiontree.tdfimport.panels;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import java.util.List;

public interface TDFImportFieldsView extends WizardStateView
{
    public void prepareModel();
    public boolean hasSelections();
    public List<String> getSelectedTDFs();
    public boolean shouldOverwriteUsedTDF(String name);
    public boolean shouldOverwriteExistingTDF(String name);
    public void removeSelectionFor(String name);
    public void notifyUserFieldIsDefinedInService(String name);

}
