package com.ericsson.ere.selectiontree.tdfexport.panels;

import com.ericsson.ere.gui.wizard.panels.WizardStateView;

import java.util.List;

public interface TDFExportFieldsView extends WizardStateView {

    /**
     * True when at least one TDF is marked for export.
     */
    public boolean hasSelections();

    public List<String> getSelectedTDFNames();

    /**
     * Must be called before hasSelections or getSelectedTDFNames.
     */
    public void prepareModel();
}
