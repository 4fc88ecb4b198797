/*
 * Base editor profile for node-style statements. It registers under the name "Node" and lets any
 * tree node take children, conditions, links, modifiers and further nodes. Cached printing goes to
 * DOMUtil, but only for TariffDAGNode instances; any other node type raises
 * IllegalArgumentException. When the preamble is written, a type attribute is added from the
 * "Type" variable. Subclasses such as the Defs profile override getNodeType to force a fixed type.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.selectiontree.AbstractClassProfile;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.DOMUtil;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.ratingrules.nodes.TreeBuilderAssistant;
import ericsson.ere.interfaces.ClassProfileV2;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;

import org.w3c.dom.Node;

public abstract class AbstractNodeStatementProfile extends AbstractClassProfile 
		implements ClassProfileV2, TreeBuilderAssistant {

	public AbstractNodeStatementProfile() {
		// The second superclass argument comes from the global RmaDefs setting for whether comment
		// nodes are used.
		super("Node", RmaDefs.getInstance().useCommentNode());
	}

	public boolean getAllowsChildren() {
		return true;
	}
	
	public boolean allowsAddCondition(TariffDAGNode treeNode) {
		return true;
	}

	public boolean allowsAddLink(TariffDAGNode treeNode) {
		return true;
	}

	public boolean allowsAddModifier(TariffDAGNode treeNode) {
		return true;
	}

	public boolean allowsAddNode(TariffDAGNode treeNode) {
		return true;
	}


	public boolean handlesCachedPrint(Node xmlNode) {
		return false;
	}

	@Override
	public void cachedPrint(PrintWriter out, int indentLevel, String indent, TariffStructureNode tsNode, Node xmlNode) {
		if (tsNode instanceof TariffDAGNode) {
			DOMUtil.cachedPrint((TariffDAGNode) tsNode, xmlNode, out, indentLevel, indent);
		} else {
			throw new IllegalArgumentException("AbstractModifierProfileV2 does not know how to do cachedPrint()??? - not a TariffDAGNode...");
		}
	}
	
	protected String getIndent(int indentLevel, String indentMarker) {
		return indentation(indentLevel, indentMarker);
	}
	
	@Override
	protected void printAdditionalPreamble(PrintWriter out,
                                           int indentLevel, String indentMarker, List<Variable> variables)
	{
		// The superclass preamble is printed first, so the type attribute follows whatever
		// attributes it writes.
		super.printAdditionalPreamble(out, indentLevel, indentMarker, variables);
		
		String type = getNodeType(variables);
		// A null type or the default "Node" writes nothing. For example, "Defs" becomes
		// type="Defs" through XMLUtil.wrapInAttribute.
		if (type != null && !"Node".equals(type)) {
			out.print(XMLUtil.wrapInAttribute("type", type));
		} 
	}
	
	protected String getNodeType(List<Variable> variables) {
		return VarListUtil.getValueStringForName(variables, "Type");
	}

}
