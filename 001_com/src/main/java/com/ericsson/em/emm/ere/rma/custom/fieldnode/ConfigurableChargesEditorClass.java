package com.ericsson.em.emm.ere.rma.custom.fieldnode;

import com.ericsson.em.emm.ere.rma.custom.CollectionOfMultiFieldsProfile;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Node;

/**
 * This class provides the custom FieldNode
 * specified within this plugin.
 */
public class ConfigurableChargesEditorClass implements SimulationEditor, XMLInitializable  {

	/**
	 * The profile is built once per editor instance and never replaced; nothing in this class
	 * reads it.
	 */
	private final CollectionOfMultiFieldsProfile profile;
	private FieldDefinition fieldDefinition;

	public ConfigurableChargesEditorClass() {

		profile = new CollectionOfMultiFieldsProfile();
	}
	
	/**
	 * Ignores the node and returns this same instance, so XML initialization carries no
	 * configuration into the editor.
	 */
	@Override
	public XMLInitializable init(Node node) {
		return this;
	}

    /**
     * Stores the FieldDefinition for later use when
     * creating the Variable
     *
     * @param fieldDefinition
     */
	@Override
	public void setFieldDefinition(FieldDefinition fieldDefinition) {
		// Must be called before createVariable, which dereferences this field without a null
		// check.
		this.fieldDefinition = fieldDefinition;
	}

    /**
     * Creates the Variable used to configure this FieldNode,
     * based on the stored FieldDefinition.
     *
     * @return - the Variable Object responsible for this FieldNode
     */
    @Override
    public Variable createVariable() {
    	// The three null arguments leave those factory parameters unset; type name, field name and
    	// default value all come from the stored definition.
    	return VariableFactory.getVariableOfDataType(
    			fieldDefinition.getTypedDataType().getTypeName(),
    			fieldDefinition.getFieldName(), null, null, null, fieldDefinition.getDefaultValue());
    }

	/* (non-Javadoc)
	 * @see ericsson.ere.gui.interfaces.SimulationEditor#getEditStringForValue(java.lang.String)
	 */
	@Override
	public String getEditStringForValue(String value) {
		return value;
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.gui.interfaces.SimulationEditor#getValueForEditString(java.lang.String)
	 */
	@Override
	public String getValueForEditString(String editString) {
		return editString;
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.gui.interfaces.SimulationEditor#isValidEditString(java.lang.String)
	 */
	@Override
	public boolean isValidEditString(String editString) {
		// Edit strings and value strings are identical here, so edit-string validity defers to
		// value validity.
		return isValidValueString(editString);
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.gui.interfaces.SimulationEditor#isValidValueString(java.lang.String)
	 */
	@Override
	public boolean isValidValueString(String value) {
		return false;
	}
}
