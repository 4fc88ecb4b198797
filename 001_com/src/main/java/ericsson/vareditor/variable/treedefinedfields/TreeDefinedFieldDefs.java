/*
 * Holds constants for the tree defined field editor: the label texts for the GUI, the choice lists
 * for input restrictions, the column headers for the enumeration table and the built-in additional
 * data types. The private constructor stops the class from being instantiated.
 */
package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

/**
 * Definitions for tree defined fields.
 */

public final class TreeDefinedFieldDefs {
    private TreeDefinedFieldDefs() {
        // Utility class
    }

    /*
     * Labels for gui etc.
     */
    public static final String LABEL_NAME = "Name";
    public static final String LABEL_VALUE_LIST = "Value list";
    public static final String LABEL_DATA_TYPE = "Data type";
    public static final String LABEL_DEFVALUE = "Default value";
    public static final String LABEL_SIM_DATA = "Input restrictions";
    public static final String TAG_SIM_DATA = "Simulation Data";
    public static final String LABEL_ENUM = "Enumeration";
    public static final String LABEL_ENUM_NAME = "Name";
    public static final String LABEL_ENUM_VALUE = "Value";
    public static final String LABEL_RANGE_MAX = "Max";
    public static final String LABEL_RANGE = "Range";
    public static final String LABEL_RANGE_MIN = "Min";
    /*
    * Simulation Choices definitions
    */
    public static final String[] SIMULATION_CHOICES =
            {"NO DATA", "ENUMERATION", "RANGE"};
    /**
     * Gives the same choices as SIMULATION_CHOICES without the last entry, "RANGE".
     */
    public static final String[] SIMULATION_CHOICES_NO_RANGE =
            {"NO DATA", "ENUMERATION"};
    /**
     * Gives the headers "Name" and "Value", taken from the enumeration labels.
     */
    public static final String[] COLUMN_NAMES = {LABEL_ENUM_NAME, LABEL_ENUM_VALUE};
    /**
     * Default TDF additional types.
     */
    public static final TDFAdditionalDataType[] DEFAULT_TDF_TYPES = {
            TDFAdditionalDataType.STRING, TDFAdditionalDataType.LONG,
            TDFAdditionalDataType.BOOLEAN
    };
}
