/*
 * Default factory for the import wizard. Each method simply constructs the matching state class
 * around the given model, with no caching, so every call yields a fresh state.
 */
package com.ericsson.ere.selectiontree.tdfimport;

import com.ericsson.ere.selectiontree.tdfimport.states.TDFImportWizardFieldsState;
import com.ericsson.ere.selectiontree.tdfimport.states.TDFImportWizardFileState;
import com.ericsson.ere.selectiontree.tdfimport.states.TDFImportWizardProgressState;

/**
 * Passing another implementation to the model's constructor lets different state classes be used.
 */
public class TDFImportWizardStateFactory implements TDFImportStateFactory {

    @Override
    public TDFImportWizardFieldsState createFieldsState(TDFImportWizardModel model) {
        return new TDFImportWizardFieldsState(model);
    }

    @Override
    public TDFImportWizardFileState createFileState(TDFImportWizardModel model) {
        return new TDFImportWizardFileState(model);
    }

    @Override
    public TDFImportWizardProgressState createProgressState(TDFImportWizardModel model) {
        return new TDFImportWizardProgressState(model);
    }

}
