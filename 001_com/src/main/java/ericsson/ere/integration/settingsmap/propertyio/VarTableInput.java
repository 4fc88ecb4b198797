/*
 * Converts the rows of a VarTableModel into a new SettingsMap, adding one parameter per variable
 * under that variable's key. The variable's class picks the numeric parameter type, and its edit
 * flag is inverted to become the parameter's locked flag.
 */
package ericsson.ere.integration.settingsmap.propertyio;

import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DateVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.FileVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * This class makes import to a SettingsMap from a VarTable.
 */
public class VarTableInput {

    /**
     * Generates a SettingsMap from a VarTableModel
     *
     * @param source
     *            is the VarTableModel-object with data to convert
     * @return SettingsMap-object with data from source
     */
     public static SettingsMap readFromVarTableModel(VarTableModel source) {
        SettingsMap result = new SettingsMap();
        List<Variable> variables = source.getData();
        // Parameter types: 0 = integer, 1 = string, 2 = file, 3 = boolean, 4 = time
        for (Variable variable : variables) {
            // The checks run in order and the first match wins; a variable that matches none of
            // them reaches the final branch and is stored as a string (type 1).
            if (variable instanceof IntegerVariable) {
                // Locked is the negation of isAllowEdit, so an editable integer variable becomes
                // type 0 and unlocked.
                result.setParameter(variable.getKey(), variable.getValueString(), 0,!variable.isAllowEdit());
            } else if (variable instanceof BoolVariable) {
                result.setParameter(variable.getKey(), variable.getValueString(), 3,!variable.isAllowEdit());
            } else if (variable instanceof FileVariable) {
                result.setParameter(variable.getKey(), variable.getValueString(), 2,!variable.isAllowEdit());
            } else if (variable instanceof DateVariable || (variable instanceof DateAndTimeVariable && ((DateAndTimeVariable)variable).isDateContent())){
                result.setParameter(variable.getKey(), variable.getValueString(), 4,!variable.isAllowEdit());
            } else if (variable instanceof StringVariable) {
                result.setParameter(variable.getKey(), variable.getValueString(), 1,!variable.isAllowEdit());
            } else if (variable instanceof DropDownVariable){
                // A drop-down stores its selected item, cast to String, rather than
                // getValueString; a selected item that is not a String throws ClassCastException.
                result.setParameter(variable.getKey(), (String)(((DropDownVariable)variable).getSelectedItem()), 1,!variable.isAllowEdit());
            } else {
                result.setParameter(variable.getKey(), variable.getValueString(), 1,!variable.isAllowEdit());
            }
        }
        return result;
    }
}
