/*
 * Creates the wizard's three states, so the wizard model can be given other state implementations;
 * each method gets the model the new state works on.
 */
package com.ericsson.ere.selectiontree.tdfexport;

import com.ericsson.ere.selectiontree.tdfexport.states.TDFExportWizardFieldsState;
import com.ericsson.ere.selectiontree.tdfexport.states.TDFExportWizardFileState;
import com.ericsson.ere.selectiontree.tdfexport.states.TDFExportWizardProgressState;

public interface TDFExportStateFactory {

    public TDFExportWizardFieldsState createFieldsState(TDFExportWizardModel model);

    public TDFExportWizardFileState createFileState(TDFExportWizardModel model);

    public TDFExportWizardProgressState createProgressState(TDFExportWizardModel model);

}
