/*
 * Editor profile for the set-contains condition. It builds one input variable labelled "Set
 * containing", typed with the mapped field's data type. It writes that variable back as Value XML
 * through SetContainsConditionConfiguration and builds the description text. Reading and writing
 * both go through the configuration class, so the XML layout is defined in one place.
 */
package com.ericsson.ere.selectiontree.conditions.set;

import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresSetField;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Profile for the SetContainsCondition plugin.
 */
@RequiresSetField
public class SetContainsConditionProfile extends AbstractBaseConditionProfile implements FieldMappable {

	public static final String LBL_SET_CONTAINING = "Set containing";

	@Override
	public List<Variable> getVariables() {
		return createVariables(null);
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		// Wraps the stored XML node in an adapter whose other arguments are null. The
		// configuration constructor itself reads only the children of that node.
		SetContainsConditionConfiguration conf = new SetContainsConditionConfiguration(new ParseContextAdapter(null, iterator, null));
		return createVariables(conf.getValue());
	}

	private List<Variable> createVariables(String value) {
		List<Variable> list = new ArrayList<Variable>();
		// The input is typed from the mapped field's typed data type, the same type
		// SetContainsCondition uses when it parses the value.
		DataType dataType = getFieldDefinition().getTypedDataType();
		Variable inputVariable = createInputVariable(LBL_SET_CONTAINING, null, value, dataType);
		list.add(inputVariable);
		return list;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		super.printParametersImpl(out, indentLevel, indentMarker, variables);

		// The variable's value string becomes the Value element, written after the superclass has
		// printed its own parameters.
		SetContainsConditionConfiguration conf = new SetContainsConditionConfiguration(
			VarListUtil.getValueStringForName(variables, LBL_SET_CONTAINING));
		PluginConfigurationHelper.writeXML(conf, out, indentLevel, indentMarker);
	}

	@Override
	public String getDescription(List<Variable> variables) {
		Object valueObject = VarListUtil.getValueForName(variables, LBL_SET_CONTAINING);
		DefaultDataDescriber dataDescriber = new DefaultDataDescriber();
		// The value is rendered for the field's data type and appended to the base description,
		// giving text of the form "<base description> contains <value>".
		String value = dataDescriber.describeObject(valueObject, getFieldDefinition().getTypedDataType());

		StringBuilder sb = new StringBuilder(super.getDescription(variables));
		return sb.append(" contains ").append(value).toString();
	}
}
