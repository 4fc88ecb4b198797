package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.vareditor.variable.Variable;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Handles index variables, that can be added by the parameter selection tree or by its child elements.
 * 
 * Concerns:
 * <ul>
 * <li>Creating variables from field descriptions registered in selection trees.</li>
 * <li>Associating values with created variables.</li>
 * <li>Managing created index variables properly - {@link #addIndexVariable(String, String, String, Element, List, boolean)} and
 * {@link #addIndexVariable(String, String, String, Element, List, IndexVariableFactory)} . Any <code>IndexVariableHandler</code>
 * implementation MAY require providing a proper way for this interface in order to work correctly.</li>
 * </ul>
 */
public interface IndexHandler
{
    /**
     * In the given variable-list prepare Variable with the given values and profile
     * 
     * @param variableValue
     * @param variableType
     * @param variableSubProfileString
     * @param variableList
     * @param constraintApplicable
     */
    void addIndexVariable(String variableValue, String variableType,
                                 String variableSubProfileString, Element node,
                                 List<Variable> variableList, boolean constraintApplicable);

    /**
     * In the given variable-list prepare Variable with the given values and profile
     * 
     * @param variableValue
     * @param variableType
     * @param variableSubProfileString
     * @param variableList
     * @param variableFactory 
     */
    void addIndexVariable(String variableValue, String variableType,
                                 String variableSubProfileString, Element node,
                                 List<Variable> variableList, IndexVariableFactory variableFactory);
    
    /**
     * Creates a new ValueFieldCompositeObject from variable.
     * 
     * @param var variable
     * @return the composite object
     */
    ValueFieldCompositeObject createObjectForIndexVariable(Variable var);
}
