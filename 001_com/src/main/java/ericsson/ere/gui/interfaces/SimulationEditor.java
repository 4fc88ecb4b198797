/*
 * Per-field editor that converts between stored value strings and edit strings, validates both
 * forms, and creates a Variable.
 */
package ericsson.ere.gui.interfaces;

import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.Variable;

public interface SimulationEditor {

	public void setFieldDefinition(FieldDefinition fieldDefinition);
	
	public Variable createVariable();
	
	public boolean isValidValueString(String value);
	
	public String getEditStringForValue(String value);
	
	public boolean isValidEditString(String editString);
	
	public String getValueForEditString(String editString);

}
