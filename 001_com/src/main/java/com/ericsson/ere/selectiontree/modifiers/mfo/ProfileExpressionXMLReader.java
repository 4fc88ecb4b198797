/*
 * Reads an operand's value element and optional index element into a ValueFieldCompositeOperand.
 * The index is marked as a map key only when it is a literal value and the value names a field
 * that the repository defines as a map.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import org.w3c.dom.Element;

public class ProfileExpressionXMLReader extends AbstractExpressionXMLReader {

    private ClassRepository myRepository;
    
    public ProfileExpressionXMLReader(ClassRepository rep) {
        myRepository = rep;
    }
    
    @Override
    protected Operand readOperand(Element operandValue, Element operandIndex) {
        // Reuse this logic to extract value information.
        ValueFieldCompositeObject valueObject = new ValueFieldCompositeObject(
                getFirstChildElement(operandValue));
        // With no index element, the index stays null and the map-key flag stays false.
        ValueFieldCompositeObject indexObject = null;
        boolean isMapValueKey = false;
        if (operandIndex != null) {
            // indicates simple index, not supported for Traffic Plugin
            indexObject = FieldOrientedPluginUtil
                    .createValueFieldCompositeObjectFromIndexElement(
                            operandIndex);
            // For example, a literal index on a field defined as a map gives true; a field-valued
            // index, or any index on a non-map field, gives false.
            isMapValueKey = indexObject.getMode() == ValueFieldCompositeObject.Mode.Value
                    && isMapField(valueObject.getFieldOrValueAsString());
        }
        return new ValueFieldCompositeOperand(valueObject, indexObject,
                isMapValueKey);
    }
    
    /**
     * A name the repository does not know counts as not a map, rather than causing an error.
     */
    private boolean isMapField(String field) {
        FieldDefinition fd = myRepository.getFieldDefinitionByName(field);
        return fd != null && fd.isMap();
    }
}
