/*
 * Abstracts the creation of the three import wizard steps, each bound to the given model;
 * TDFImportWizardModel calls all three from its constructor and links them in the order file,
 * fields, progress.
 */
package com.ericsson.ere.selectiontree.tdfimport;

import com.ericsson.ere.selectiontree.tdfimport.states.TDFImportWizardFieldsState;
import com.ericsson.ere.selectiontree.tdfimport.states.TDFImportWizardFileState;
import com.ericsson.ere.selectiontree.tdfimport.states.TDFImportWizardProgressState;

public interface TDFImportStateFactory {
    public TDFImportWizardFieldsState createFieldsState(TDFImportWizardModel model);

    public TDFImportWizardFileState createFileState(TDFImportWizardModel model);

    public TDFImportWizardProgressState createProgressState(TDFImportWizardModel model);
}
