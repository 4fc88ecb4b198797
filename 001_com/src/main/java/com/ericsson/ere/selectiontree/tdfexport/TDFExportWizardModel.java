package com.ericsson.ere.selectiontree.tdfexport;

import com.ericsson.ere.gui.wizard.AbstractWizardModel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;

import ericsson.vareditor.variable.treedefinedfields.TreeDefinedField;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The wizard model for the export of a TDF
 */
public class TDFExportWizardModel extends AbstractWizardModel {

    /**
     * Null until a file is chosen in the file state.
     */
    private File myTargetFile;

    /**
     * Null until a selection is handed over from the fields state.
     */
    private List<String> myTDFsToExport;

    private Map<String, TreeDefinedField> myAvailableTDFs;

    /**
     * Sorted copy of the map keys, taken once at construction; later changes to the map do not
     * reach it.
     */
    private TreeSet<String> myAvailableTDFNames;

    private TDFExportStateFactory myStateFactory;

    public TDFExportWizardModel(Map<String, TreeDefinedField> allTDFs, TDFExportStateFactory factory) {
        // Rejects an empty map; a null map throws NullPointerException here instead.
        if (allTDFs.size() == 0) {
            throw new IllegalArgumentException("There are no available ");
        }
        myAvailableTDFs = allTDFs;
        myAvailableTDFNames = new TreeSet<String>(allTDFs.keySet());
        myStateFactory = factory;
        // Back and Next both start disabled.
        setUpButtonStates();
        // Runs last, because the states are created with this model and may read the fields set
        // above.
        setUpModelStates();
    }

    private final void setUpButtonStates() {
        setBackAndNextEnabled(false, false);
    }

    private void setUpModelStates() {
        AbstractWizardState fileState = myStateFactory.createFileState(this);
        AbstractWizardState nodesState = myStateFactory.createFieldsState(this);
        AbstractWizardState progressState = myStateFactory.createProgressState(this);

        // Order is file, then fields, then progress; null marks the ends of the chain.
        fileState.setAdjacentStates(null, nodesState);
        nodesState.setAdjacentStates(fileState, progressState);
        progressState.setAdjacentStates(nodesState, null);

        // The wizard opens on the file state.
        this.setCurrentState(fileState);
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.AbstractWizardModel#wizardDataChanged()
     */
    @Override
    public void wizardDataChanged() {

    }

    /**
     * Returns the TreeDefinedField with the specified name
     *
     * @param name The name of the TDF
     * @return the TDF with that name, otherwise null
     */
    public TreeDefinedField getTreeDefinedField(String name) {
        // Returns null for a name not in the map.
        return myAvailableTDFs.get(name);
    }

    /**
     * Set the file that the export is to be written to
     *
     * @param file The file
     */
    public void setTargetFile(File file) {
        this.myTargetFile = file;
    }

    /**
     * Get the TargetFile that the export is to be written to
     *
     * @return File
     */
    public File getTargetFile() {
        return myTargetFile;
    }

    /**
     * Get the TDF:s that should be exported
     *
     * @return List A list with the names of the TDFs
     */
    public List<String> getTDFsToExport() {
        return myTDFsToExport;
    }

    /**
     * Get a sorted Set with the names of all the exportable TDFs
     *
     * @return Set
     */
    public Set<String> getAllExportableTDFs() {
        // Returns the internal set itself, so a caller that changes it changes the model.
        return myAvailableTDFNames;
    }

    public void setTDFsToExport(List<String> selected) {
        // The list is stored as given, not copied.
        this.myTDFsToExport = selected;

    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.wizard.AbstractWizardModel#cancelAllActions()
     */
    @Override
    public void cancelAllActions() {
    }

}
