/*
 * Supplies the default concrete states of the TDF export wizard: each method builds a new state
 * bound to the model it is given. The wizard model calls all three from its constructor and chains
 * them as file, fields, then progress.
 */
package com.ericsson.ere.selectiontree.tdfexport;

import com.ericsson.ere.selectiontree.tdfexport.states.TDFExportWizardFieldsState;
import com.ericsson.ere.selectiontree.tdfexport.states.TDFExportWizardFileState;
import com.ericsson.ere.selectiontree.tdfexport.states.TDFExportWizardProgressState;

/**
 * The <code>TDFExportDefaultStateFactory</code> provides the states for the
 * TDF export wizard<br>
 */
public class TDFExportDefaultStateFactory implements TDFExportStateFactory {

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.TDFExportStateFactory#createFieldsState(com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel)
     */
    public TDFExportWizardFieldsState createFieldsState(TDFExportWizardModel model) {
        // At this point the model's target file and selected TDF names are still null.
        return new TDFExportWizardFieldsState(model);
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.TDFExportStateFactory#createFileState(com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel)
     */
    public TDFExportWizardFileState createFileState(TDFExportWizardModel model) {
        // Nothing is cached, so each call yields a separate state for the same model.
        return new TDFExportWizardFileState(model);
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.tdfexport.TDFExportStateFactory#createProgressState(com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel)
     */
    public TDFExportWizardProgressState createProgressState(TDFExportWizardModel model) {
        return new TDFExportWizardProgressState(model);
    }

}
