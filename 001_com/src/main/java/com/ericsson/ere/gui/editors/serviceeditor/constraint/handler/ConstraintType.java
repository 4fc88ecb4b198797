/*
 * Names the two kinds of constraint target and lists, from a ClassRepository, the names that a
 * constraint of each kind can refer to.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.handler;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.PluginName;
import ericsson.ere.exception.NotImplementedException;

import java.util.ArrayList;
import java.util.List;

public enum ConstraintType {
    PLUGIN_CONSTRAINT {
    },
    FIELD_CONSTRAINT {
    };

    /**
     * For FIELD_CONSTRAINT, the output field names come first, followed by the input field names,
     * with any repeated name kept. For PLUGIN_CONSTRAINT, the result is the aliases of the base
     * conditions in repository order.
     */
    public static List<String> getConstraintTargetsForType (ConstraintType type, ClassRepository repository ) {
        List<String> resultList = new ArrayList<String>();
        switch (type) {
            case FIELD_CONSTRAINT:
                List<FieldDefinition> tempList = new ArrayList<FieldDefinition>();
                tempList.addAll(repository.getOutputFieldDefinitions());
                tempList.addAll(repository.getInputFieldDefinitions());
                for (FieldDefinition def:tempList) {
                    resultList.add(def.getFieldName());
                }
                return resultList;                
            case PLUGIN_CONSTRAINT:
                List<PluginName> list = repository.getBaseConditionList();
                for (PluginName name:list) {
                    resultList.add(name.getAlias());
                }
                return resultList;            
            // Reached only by a constant that has no case here; a null type fails earlier at the
            // switch with a NullPointerException.
            default:
                throw new NotImplementedException("Unknown ConstraintType");
        } 
    }
}
