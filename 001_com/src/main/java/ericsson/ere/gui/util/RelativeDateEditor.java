/*
 * Editor for relative-date fields that only builds RelativeDateVariable objects and does no string
 * conversion or validation. init reads an optional constraintIdentity attribute from the
 * definition node itself, and setFieldDefinition must run before createVariable. The editor
 * declares itself usable only in the selection tree location.
 */
package ericsson.ere.gui.util;

import com.ericsson.ere.interfaces.LocationDependent;
import com.ericsson.ere.util.Location;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.vareditor.variable.RelativeDateVariable;
import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Node;

public class RelativeDateEditor implements XMLInitializable, SimulationEditor, LocationDependent{

	protected FieldDefinition myFieldDef;
	protected String myConstraintIdentity;
	
	public XMLInitializable init(Node defs) throws Exception {
		if (defs.hasAttributes()) {
			// The attribute is read from the node itself, not from a child; if it is absent the
			// identity stays null and is passed on as null.
			Node attr = defs.getAttributes().getNamedItem("constraintIdentity");
			if (attr != null) 
				myConstraintIdentity = attr.getNodeValue();
		}
		return this;
	}
	
	public Variable createVariable() {
		return new RelativeDateVariable(myFieldDef.getFieldName(), myConstraintIdentity, myFieldDef);
	}

	public String getEditStringForValue(String value) {
		// Conversion and validation are not handled here: edit and value strings map to null, and
		// every string is reported invalid.
		return null;
	}

	public String getValueForEditString(String editString) {
		return null;
	}

	public boolean isValidEditString(String editString) {
		return false;
	}

	public boolean isValidValueString(String value) {
		return false;
	}

	public void setFieldDefinition(FieldDefinition fieldDef) {
		myFieldDef = fieldDef;

	}

	public Location[] appliesTo() {
		// A one-element array, matching isApplicableIn below.
		return new Location[]{Location.SELECTION_TREE};
	}

	public boolean isApplicableIn(Location location) {
		return location == Location.SELECTION_TREE;
	}

}
