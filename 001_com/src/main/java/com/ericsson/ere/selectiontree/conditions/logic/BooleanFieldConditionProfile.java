/*
 * Implements the editor profile for the boolean-true condition, which has no editable parameters.
 * Its variable lists are empty and it writes no parameter XML. The description and tooltip show
 * the field name with "= true". For simulation, it reads an optional CompFieldValue element and
 * maps the field name to a one-element Boolean array. That value is false only for the exact text
 * "false" and true otherwise. setTestFieldDefinition must run first, because the field name comes
 * from it.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Profile for the condition that matches when the mapped boolean field is true.
 */
@RequiresNonMapField
public class BooleanFieldConditionProfile extends AbstractConditionProfileV2 implements FieldMappable, TestCaseGenerationConditionInterface {

	/**
	 * Null until setTestFieldDefinition; getTestSimulationFieldValues uses it without a check.
	 */
	private FieldDefinition myFieldDefinition;

	@Override
	public List<Variable> getVariables() {
		// Empty because the condition has nothing to configure beyond the field mapping.
		return new ArrayList<Variable>(1);
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		return new ArrayList<Variable>(1);
	}

	/**
	 * Writes nothing, matching the empty variable lists, so the saved condition has no parameter
	 * elements.
	 */
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {		
	}

	@Override
	public String getDescription(List<Variable> variables) {
		return VarListUtil.getValueStringForName(variables, "Name") + " = true";
	}

	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator)
			throws Exception {
		boolean testValue = true;
		Element valueElement = XMLUtil.getFirstElementNamed(
				"CompFieldValue", (Element) variableValueIterator);
		if (valueElement != null) {
			String valueString = XMLUtil.getFirstTextContent(valueElement);
			// The comparison is exact and case-sensitive: "False" or "0" keeps the default true.
			if (valueString.equals("false")) {
				testValue = false;
			}
		}	
		Map<String, Object> map = new HashMap<>();
		// The value is wrapped in a one-element array rather than stored as a bare Boolean.
		map.put(myFieldDefinition.getFieldName(), new Boolean[] { testValue });
		return map;
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String name = VarListUtil.getValueStringForName(variables, "Name");
		String info = "<b>" + name + "</b> (= true)\n" + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	@Override
	public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
		return null;
	}

	@Override
	public void printTestVariables(PrintWriter out, List<Variable> vars) {
	}

	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
		myFieldDefinition = fieldDefinition; 
	}

	/**
	 * No test variables exist, so no change is ever handled.
	 */
	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
		return false;
	}
}
