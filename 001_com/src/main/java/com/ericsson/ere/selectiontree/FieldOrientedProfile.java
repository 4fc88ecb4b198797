package com.ericsson.ere.selectiontree;

import com.ericsson.ere.constraint.entity.ConstraintContext;

import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * This interface defines the methods to get the Variable object from Field Definition.
 */
public interface FieldOrientedProfile
{
    /**
     * Creates a Variable object for the given field, based on the variable profile.
     * 
     * @param classDefinitionString
     * @param natTableName
     * @param field
     * @param variableProfile
     * @param selectValues
     * @return Return Variable object, based on the classDefinitionString
     * @throws Exception 
     */
    Variable createVariableForField(String classDefinitionString, String natTableName, FieldDefinition field,
            String variableProfile, List<String> selectValues) throws Exception;

    /**
     * Returns the Variable object, based on the select items and variableProfile.
     * 
     * @param classDefinitionString
     * @param variableProfile
     * @param selectItems
     * @param field
     * @return Returns Variable object, which satisfies the select items and Variable profile
     */
    Variable createVariableForFieldList(String classDefinitionString, String variableProfile, List<String> selectItems, String field);

    /**
     * Returns a list of fields that can have constraints set in the provided
     * constraint context.
     * <p>
     * The provided context can be <code>null</code>. Some implementation may
     * handle this situation by disabling constraint filtering.
     * <p>
     * The order of items in the provided list must not change.
     */
    List<FieldDefinition> getConstrainedFields(List<FieldDefinition> fields, ConstraintContext context);
}
