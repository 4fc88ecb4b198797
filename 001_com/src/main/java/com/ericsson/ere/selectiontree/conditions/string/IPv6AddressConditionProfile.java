/*
 * Supplies the editor for the IP subnet condition, a version choice plus a subnet text field, and
 * turns them back into condition XML. Variables are built either with defaults or from an existing
 * XML node parsed by IPv6AddressConditionConfiguration. The subnet variable is always tagged with
 * KEY_SUBNET so later lookups and replacement can find it, while the version variable is found by
 * its label. When the version changes, parameterChanged swaps in an empty subnet variable whose
 * document matches the new version.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.vareditor.document.IPv4AddressSubnetDocument;
import com.ericsson.vareditor.document.IPv6AddressSubnetDocument;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.MultiBoolVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.Document;

import org.w3c.dom.Node;

@RequiresNonMapField()
public class IPv6AddressConditionProfile extends AbstractBaseConditionProfile  implements FieldMappable{
	
	private static final String LABEL_VERSION = "Version";
	private static final String LABEL_SUBNET = "Subnet";
	private static final String KEY_SUBNET = "SubnetVar";
	
	@Override
	public List<Variable> getVariables() {
		return createInputVariables(null,null);
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		// The adapter carries only the XML node, which is all the configuration's parsing
		// constructor reads.
		final IPv6AddressConditionConfiguration conf = new IPv6AddressConditionConfiguration(new ParseContextAdapter(null, iterator, null));
		return createInputVariables(conf.getIPVersion(), conf.getSubnetString());
	}

	private List<Variable> createInputVariables(IPVersion theIPVersion, String theIPValue){
		// A missing or unreadable version falls back to IPv4, and a missing subnet to the field
		// definition's default value.
		final IPVersion ipVersion = (theIPVersion != null) ? theIPVersion : IPVersion.IPv4;
		// The document class differs per version and backs the subnet text field.
		final Document doc = (ipVersion == IPVersion.IPv4 ) ? new IPv4AddressSubnetDocument() : new IPv6AddressSubnetDocument();
		final String ipValue = (theIPValue != null) ? theIPValue : getFieldDefinition().getDefaultValue();
		final Variable stringVar = createSubnetVariable(LABEL_SUBNET, doc,ipValue);
		// The radio choice is listed before the subnet field.
		final Variable radioButton = new MultiBoolVariable<IPVersion>(LABEL_VERSION, IPVersion.values(), new IPVersion[] { ipVersion }, false, true);
		final List<Variable> varList = new ArrayList<Variable>();
		varList.add(radioButton);
		varList.add(stringVar);
		return varList;
	}
	
	@Override
	public String getDescription(List<Variable> variables) {
		return new StringBuilder(getName()).append(" ").append(getVariableStringInfo(variables)).toString();
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		final Variable typeVar = VarListUtil.getVariableForName(variables, LABEL_VERSION);
		// The subnet is looked up by key, not by label, which is why createSubnetVariable sets
		// KEY_SUBNET.
		final String ipValue = VarListUtil.getValueStringForKey(variables, KEY_SUBNET);
		PluginConfigurationHelper.writeXML(new IPv6AddressConditionConfiguration(getIPVersion(typeVar), ipValue), out, indentLevel, indentMarker);
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		final StringBuilder strBuilder = new StringBuilder("<b>").append(getName()).append("</b> (").append(getVariableStringInfo(variables)).append(")").append("\n").append(getComment(variables));
		return GuiUtil.multilineTooltipWrapper(strBuilder.toString());
	}

	@Override
	public boolean parameterChanged(String reference, Variable value,List<Variable> vars) {
		boolean varCreated = false;
		// Only a change of the version radio buttons rebuilds the subnet variable, emptying it
		// with a document for the newly chosen version; the return value reports whether a
		// variable with KEY_SUBNET was replaced.
		if(LABEL_VERSION.equals(reference) && value instanceof MultiBoolVariable){
			final Document doc = (getIPVersion(value) == IPVersion.IPv4) ? new IPv4AddressSubnetDocument() : new IPv6AddressSubnetDocument();
			resetDocument(doc);
			final Variable var = createSubnetVariable(LABEL_SUBNET, doc,"");
			varCreated = VarListUtil.replaceVariableByKey(vars, KEY_SUBNET, var);	
		}
		return varCreated;
	}
	
	private void resetDocument(Document doc){
		try{
			doc.insertString(0, "", null);
		}catch(Exception exc){
			
		}
	}
	
	private Variable createSubnetVariable(String label, Document doc, String defaultValue){
		final Variable var = new StringVariable(label, defaultValue,doc);
		var.setKey(KEY_SUBNET);
		return var;
	}
	
	private StringBuilder getVariableStringInfo(List<Variable> variables){
		final Variable subnetVar = VarListUtil.getVariableForKey(variables, KEY_SUBNET);
		final Variable versionVar = VarListUtil.getVariableForName(variables, LABEL_VERSION);
		final StringBuilder strBuilder = new StringBuilder();
		// Produces text such as (fieldName) IPv6 Subnet = followed by the subnet variable's string
		// form; the field part is left out when no Selected field variable exists.
		final String fieldValue = VarListUtil.getValueStringForName(variables, "Selected field");
		if(fieldValue != null){
			strBuilder.append("(").append(fieldValue).append(") ");
		}		
		return strBuilder.append(getIPVersion(versionVar).toString()).append(" ").append(LABEL_SUBNET).append(" = ").append(subnetVar);
	}

	private IPVersion getIPVersion(Variable typeVar){
		// IPv4 only when it is among the selected values; any other selection, including an empty
		// one, counts as IPv6.
		return (((List<IPVersion>) typeVar.getValueObject()).contains(IPVersion.IPv4)) ? IPVersion.IPv4 : IPVersion.IPv6;
	}
}
