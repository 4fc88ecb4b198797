package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.gui.simulator.SimulationDataDiff;

import ericsson.ere.defs.FieldDefinition;

import java.util.List;

/**
 * A common interface for all panels that contain some data of {@link TreeDefinedField}s.
 * Contains a few conventions that are needed when concurrent updates happen.
 * 
 * Note, that the terms "TDF" (alias used usually in comments or UI)
 * and "TreeDefinedField" (core name used usually in class designs or variable names) are completely interchangable.
 * 
 */
public interface TreeDefinedFieldPanelSupport extends TreeDefinedFieldSupport {

    /** Suffix added to the name of TDF, if the TDF is used as IN-value. */
    public static final String FIELD_IN_SUFFIX = " (IN)";
    /** Suffix added to the name of TDF, if the TDF is used as OUT-value. */
    public static final String FIELD_OUT_SUFFIX = " (OUT)";

    /**
     * Returns an indicator telling us whether the panel should be informed about the change of TDFs
     * 
     * @return true, if an update of TDFs should happen
     */
    public boolean needsTDFUpdate();

    /**
     * Returns a list of updates containing objects that use and need updating TDFs defined by the class repository.
     * 
     * @return a list of update of objects that uses TDFs and have changed.
     */
    public List<SimulationDataDiff> getTDFUpdates();

    /**
     * Updates all the variable panels that works with {@link TreeDefinedField}s.
     */
    public void updateTDFsInPanel();

    /**
     * Gives back the list of {@link FieldDefinition}s that contains information of the {@link TreeDefinedField}s
     * @return list of {@link FieldDefinition}s that contains information of the {@link TreeDefinedField}s
     */
    public List<FieldDefinition> getTreeDefinedFieldDefinitionList();
}
