/*
 * Builds simulation variables from a field definition and treats edit strings as plain values. The
 * field definition must be supplied through setFieldDefinition before createVariable is called,
 * because that is where the variable's type, name and default value come from. XML initialization
 * reads nothing from the node. Edit strings and value strings pass through unchanged in both
 * directions, and every string is reported as invalid.
 */
package com.ericsson.em.emm.ere.rma.custom.fieldnode;

import com.ericsson.em.emm.ere.rma.custom.CollectionOfMultiFieldsProfile;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Node;

/**
 * A {@link SimulationEditor} and {@link XMLInitializable} implementation that creates simulation variables
 * from its field definition.
 */
public class ConfigurableTaxesEditorClass implements SimulationEditor, XMLInitializable
{
    private final CollectionOfMultiFieldsProfile profile = new CollectionOfMultiFieldsProfile();

    /**
     * Null until setFieldDefinition is called; createVariable dereferences it.
     */
    private FieldDefinition fieldDefinition;

    /**
     * {@link XMLInitializable} implementation
     */
    @Override
    public XMLInitializable init(Node xmlNode)
    {
        // The node is ignored, so XML initialization leaves no state behind.
        return this;
    }

    /**
     * {@link SimulationEditor} implementation
     */
    @Override
    public void setFieldDefinition(FieldDefinition fieldDefinition)
    {
        this.fieldDefinition = fieldDefinition;
    }

    @Override
    public Variable createVariable()
    {
        // Uses the field's type name, field name and default value, passing null for the three
        // middle arguments.
        return VariableFactory.getVariableOfDataType(fieldDefinition.getTypedDataType().getTypeName(), 
                fieldDefinition.getFieldName(), null, null, null, fieldDefinition.getDefaultValue());
    }

    @Override
    public String getEditStringForValue(String string)
    {
        return string;
    }

    @Override
    public String getValueForEditString(String string)
    {
        return string;
    }

    @Override
    public boolean isValidEditString(String string)
    {
        // An edit string equals its value string here, so the edit check uses the value check.
        return isValidValueString(string); 
    }

    @Override
    public boolean isValidValueString(String string)
    {
        // No value string is accepted
        return false;
    }
}
