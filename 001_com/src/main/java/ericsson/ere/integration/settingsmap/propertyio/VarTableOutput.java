package ericsson.ere.integration.settingsmap.propertyio;

import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.FileVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

/**
 * This class exports a SettingsMap to a VarTableModel.
 */
public class VarTableOutput {

	/**
	 * Generates a VarTableModel from a SettingsMap
	 * 
	 * @param propertyMap
	 *            is a SettingsMap-object that will be converted
	 * @return VarTableModel with data from propertyMap
	 */
	public static VarTableModel writeToVarTableModel(SettingsMap propertyMap) {

		// Rows are added in the SettingsMap key set's iteration order.
		VarTableModel result = new VarTableModel();

		for (String key : propertyMap.getParametersKeySet()) {
			Parameter property = propertyMap.getParameter(key);
			Variable tVariable = null;
			// Parameter types: 0 = integer, 1 = string, 2 = file, 3 = boolean, 4 = time
			switch (property.getType()) {
			case 0:
				tVariable = new IntegerVariable(key, property.getValue());
				break;
			case 3:
				// Any value other than "true", ignoring case, becomes false, so a malformed
				// boolean is silently lost.
				tVariable = new BoolVariable(key, Boolean.parseBoolean(property.getValue()));
				break;
			case 2:
				tVariable = new FileVariable(key, property.getValue());
				break;
			case 1:
				tVariable = new StringVariable(key, property.getValue());
				break;
			case 4:
				// Code 4 always becomes a date-and-time variable, even if it was read from a
				// date-only variable.
				tVariable = new DateAndTimeVariable(key, DateAndTimeVariable.Content.DATE_TIME, property.getValue());
				break;
			default:
				// Unknown type codes fall back to a string variable.
				tVariable = new StringVariable(key, property.getValue());
				break;
			}
			// Editability is the inverse of the lock flag, mirroring VarTableInput.
			tVariable.setAllowEdit(!property.isLocked());
			result.addRow(tVariable);
		}
		return result;

	}
}
