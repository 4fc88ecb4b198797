package ericsson.ere.statement;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.DOMUtil;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.ratingrules.nodes.TreeBuilderAssistant;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ClassProfileV2;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Represents a Node statement in the DAG structure.
 */
public class NodeStatementProfile implements ClassProfileV2, TreeBuilderAssistant {
	public static final String LBL_ID = "Id";
	public static final String LBL_NAME = "Name";
	public static final String LBL_COMMENT = "Comment";
	public static final String LBL_DISCOUNT = "Price factor";
	public static final String LBL_INVERTED = "Inverted";
	
	private static final String TAG_CALLNEXTWHENFALSE = "CallNextWhenFalse";
	private static final String TAG_COMMENT = "Comment";
	private static final String TAG_DISCOUNT = "Discount";
	
	@Override
	public boolean needsRepository() { return false; }
	@Override
	public void setClassRepository(ClassRepository aRepository) {}
	@Override
	public void setTariffStructureNode(DAGNode tariffStructureNode) {}
	
	/** 
	 * Returns a List of variables to be edited. 
	 * The first element is: Inverted
	 * The second element is: Price factor
	 * 
	 * @return list of variables.
	 */
	@Override
	public List<Variable> getVariables() {
		// Order matters: callers index this list, with Inverted at 0 and the price factor at 1.
		List<Variable> list = new ArrayList<Variable>(5);

		// 0 Inverted
		Variable v = new BoolVariable(LBL_INVERTED, false);
		list.add(v);
		// 1 discount
		v = new DoubleVariable(LBL_DISCOUNT, 100.0d, 0.0d, Double.MAX_VALUE);
		list.add(v);
		return list;
	}

	/**
	 * Get a list containing variable values from XMLNode
	 */
	@Override
	public List<Variable> getVariables(Node iterator) {
		List<Variable> list = new ArrayList<Variable>(5);
		
		boolean callNextWhenFalse = false;
		// Default matches the value printPreamble omits, so a node without a Discount attribute
		// reads back as 100.0.
		String discount = "100.0";
		if (iterator.hasAttributes()) {
			NamedNodeMap attributes = iterator.getAttributes();
			Node cnwfAttr = attributes.getNamedItem(TAG_CALLNEXTWHENFALSE);
			if (cnwfAttr != null) {
				String cnwfString = cnwfAttr.getNodeValue();
				// Any casing of "true" counts; every other value, including an empty one, reads as
				// false.
				if ("true".equalsIgnoreCase(cnwfString)) {
					callNextWhenFalse = true;
				}
			}
			Node discountAttr = attributes.getNamedItem(TAG_DISCOUNT);
			if (discountAttr != null) {
				discount = discountAttr.getNodeValue();
			}
		}

		list.add(new BoolVariable(LBL_INVERTED, callNextWhenFalse));
		// The raw attribute text is passed on unparsed, so its form (e.g. "80" rather than "80.0")
		// is kept.
		list.add(new DoubleVariable(LBL_DISCOUNT, discount, 0.0d, Double.MAX_VALUE));
		return list;
	}

	/** 
	 * Print preamble. The preamble looks like:
	 * <code>
	 *  &lt;Node id="Id" Discount="factor" CallNextWhenFalse="true"&gt;
	 * </code>
	 * where Discount is only written when it differs from 100.0 and
	 * CallNextWhenFalse only when it is true.
	 * @param out the writer where output should go
	 * @param indentLevel the current indent level in the tree
	 * @param indentMarker the indent marker to use.
	 * @param variables containing <code>LBL_ID, LBL_INVERTED</code> and <code>LBL_DISCOUNT</code>
	 */
	@Override
	public void printPreamble(PrintWriter out, int indentLevel, String indentMarker,
			List<Variable> variables) {

		// The opening tag is indented but not ended with a newline, so the name printed by
		// printParameters follows on the same line.
		for (int i = 0; i < indentLevel; i++) {
			out.print(indentMarker);
		}
		String id = VarListUtil.getValueStringForName(variables, LBL_ID);
		// The editor label Inverted maps to the XML attribute CallNextWhenFalse; reading and
		// writing both rely on that pairing.
		Boolean cnwf = VarListUtil.getBooleanValueForName(variables, LBL_INVERTED);
		String discount = VarListUtil.getValueStringForName(variables, LBL_DISCOUNT);
		out.print("<");
		out.print("Node");
		if (id != null && "".equals(id.trim()) == false) {
			out.print(" id=\"" + XMLUtil.escape(id) + "\"");
		}
		if ("Node".equals("Node") == false) {
			out.print(" type=\"" + XMLUtil.escape("Node") + "\"");
		}
		// The check compares strings, so a discount of "100" or "1e2" differs from "100.0" and is
		// still written out; a null discount throws here.
		if (!discount.equals("100.0")) {
			out.print(" " + TAG_DISCOUNT + "=\""+discount+"\"");
		}
		// Unboxing throws if the variable list has no Inverted entry, since cnwf would be null.
		if (cnwf) {
			out.print(" " + TAG_CALLNEXTWHENFALSE + "=\"" + cnwf.toString() + "\"");
		}
		out.print(">");
	}

	/**
	 * Print Parameters. We print the name and, if comment is used, the comment
	 * inside a Comment tag inside the Node tag. 
	 * 
	 * @param out writer to write to
	 * @param indentLevel the current indent level
	 * @param indentMarker the indent string to use 
	 * @param variables the list of variables holding the node data.
	 */
	@Override
	public void printParameters(PrintWriter out, int indentLevel, String indentMarker, 
			List<Variable> variables) {
		// name is required and used as tag value
		String name = VarListUtil.getValueStringForName(variables, LBL_NAME);
		boolean commentIsUsed = RmaDefs.getInstance().useCommentNode();
	
		// The name ends the opening line; a null name would fail inside the escape call.
		out.println(XMLUtil.escape(name));
		if (commentIsUsed) {
			String comment = VarListUtil.getValueStringForName(variables, LBL_COMMENT);
			// An empty comment writes no Comment element; a missing comment variable throws here.
			if (comment.length() > 0) {
				// The Comment element sits one level deeper than the enclosing Node tag.
				for (int i = 0; i < indentLevel + 1; i++) {
					out.print(indentMarker);
				}
				out.print("<");
				out.print(TAG_COMMENT);
				out.print(">");
				out.print(XMLUtil.escape(comment));
				out.print("</");
				out.print(TAG_COMMENT);
				out.println(">");
			}
		}
	}

	/** 
	 * Print the Postamble for Node. 
	 * @param out the writer where output should go
	 * @param indentLevel the current indent level in the tree
	 * @param indentMarker the indent marker to use.
	 * @param variables the list of variables holding the node data.
	 */
	@Override
	public void printPostamble(PrintWriter out, int indentLevel, String indentMarker, 
			List<Variable> variables) {
		// The closing tag is written without indentation, whatever indentLevel is.
		out.println("</Node>");
	}

	/**
	 * Node does allow children.
	 */
	@Override
	public boolean getAllowsChildren() {
		return true;
	}
	
	/**
	 * Return the description for Node. Name is always in focus, and if
	 * inverted or a price factor other than 100.0 is used it will be indicated.
	 * 
	 * @param variables - list containing name, inverted, discount
	 * @return name of tree node - plus inverted and discount if used.
	 */
	@Override
	public String getDescription(List<Variable> variables) {
		if (variables == null) {
			return "";
		}
		String name = VarListUtil.getValueStringForName(variables, LBL_NAME);
		Boolean inv = VarListUtil.getBooleanValueForName(variables, LBL_INVERTED);
		String discount = VarListUtil.getValueStringForName(variables, LBL_DISCOUNT);
		String extra = null;
		if (inv) {
			extra = "Inverted";
		}
		// Example: inverted with discount "80.0" gives "name (Inverted, 80.0%)"; discount "100.0"
		// alone gives just "name".
		if (!discount.equals("100.0")) {
			if (extra == null) {
				extra = discount.toString().toLowerCase()+"%";
			} else {
				extra += ", "+discount.toLowerCase()+"%";
			}
		}
		if (extra != null) {
			return name + " ("+extra+")";
		}
		return name;
	}

	@Override
	public String getDescription() { return null; }

	/** 
	 * Get additional Info - discount / inverted, + comment
	 * @param variables list containing name, inverted, discount, comment
	 * @return an html message to be displayed under a tree node
	 */
	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String comment = VarListUtil.getValueStringForName(variables, LBL_COMMENT);
		String name = VarListUtil.getValueStringForName(variables, LBL_NAME);
		Boolean inv = VarListUtil.getBooleanValueForName(variables, LBL_INVERTED);
		String discount = VarListUtil.getValueStringForName(variables, LBL_DISCOUNT);
		
		String info = "<html><b>" + name + "</b>";
		// Discount and logic mode are always shown here, even at their defaults.
		info += " (Discount=" + discount + "% ";
		if (inv){
			info += "Inverted";
		} else {
			info += "Normal";
		}
		info += " logic test)";
		if (comment != null && !"".equals(comment)) {
			// Each newline in the comment becomes a paragraph break in the HTML label.
			info += "<p>" + GuiUtil.replaceSubString(comment, "\n", "<p>");
		}
		info += "</html>";
		return info;
	}

	/** 
	 * Get additional Info without variables.
	 * @return null - i.e. no info.
	 */
	@Override
	public String getAdditionalInfo() { return null; }

	/**
	 * Removes attributes holding default values (Discount 100.0 and
	 * CallNextWhenFalse false) from the node; the node itself is not handled here.
	 */
	@Override
	public boolean handlesCachedPrint(Node xmlNode) {
		if (xmlNode.hasAttributes()) {
			NamedNodeMap attr = xmlNode.getAttributes();
			Node disc = attr.getNamedItem(TAG_DISCOUNT);
			Node inv = attr.getNamedItem(TAG_CALLNEXTWHENFALSE);
			if (disc != null) {
				String val = disc.getNodeValue();
				// Parsing throws NumberFormatException on a non-numeric value; numeric comparison
				// means "100" is removed as well as "100.0".
				if (val != null && "".equals(val.trim()) == false && (Double.parseDouble(val) == 100.0d)) {
					attr.removeNamedItem(TAG_DISCOUNT);
				}
			}
			if (inv != null) {
				String val = inv.getNodeValue();
				// Only the exact lower-case "false" is removed, unlike the case-insensitive read
				// of "true".
				if (val != null && "false".equals(val)) {
					attr.removeNamedItem(TAG_CALLNEXTWHENFALSE);					
				}
			}
		}
		// Returning false leaves printing to the caller after the attributes have been pruned in
		// place on the DOM node.
		return false;
	}
	/**
	 * Simply do the standard DOM print on this node.
	 */
	@Override
	public void cachedPrint(PrintWriter out, int indentLevel, String indent, 
			TariffStructureNode tsNode, Node xmlNode) {

		if (tsNode instanceof TariffDAGNode) {
			DOMUtil.cachedPrint((TariffDAGNode)tsNode, xmlNode, out, indentLevel, indent);
		} else {
			throw new IllegalArgumentException("AbstractModifierProfileV2 does not know how to do cachedPrint()??? - not a TariffDAGNode...");
		}
	}

	/** 
	 * Collect display values for a Node tag from the DOM node.
	 */
	@Override
	public Map<String, Object> getDisplayValues(Node iterator, Map<String, Object> prev) {
		// When a previous map is given it is filled and returned, so earlier entries are kept and
		// these two keys overwritten.
		Map<String, Object> displayValues = (prev != null ? prev : new HashMap<String, Object>());

		Boolean inv = Boolean.FALSE;
		String discount = "100.0";
		if (iterator.hasAttributes()) {
			NamedNodeMap attributes = iterator.getAttributes();
			Node cnwfAttr = attributes.getNamedItem(TAG_CALLNEXTWHENFALSE);
			if (cnwfAttr != null) {
				String cnwfString = cnwfAttr.getNodeValue();
				if ("true".equalsIgnoreCase(cnwfString)) {
					inv = Boolean.TRUE;
				}
			}
			Node discountAttr = attributes.getNamedItem(TAG_DISCOUNT);
			if (discountAttr != null) {
				discount = discountAttr.getNodeValue();
			}
		}
		displayValues.put(LBL_INVERTED, inv);
		displayValues.put(LBL_DISCOUNT, discount);
	

		// return map
		return displayValues;
	}

	/** 
	 * Collect display values for a Node tag from List of variables
	 */
	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
		Map<String, Object> displayValues = (prev != null ? prev : new HashMap<String, Object>());

		Boolean inv = VarListUtil.getBooleanValueForName(variables, LBL_INVERTED);
		String discount = VarListUtil.getValueStringForName(variables, LBL_DISCOUNT);
		displayValues.put(LBL_INVERTED, inv);
		displayValues.put(LBL_DISCOUNT, discount);

		// return map
		return displayValues;
	}

	/**
	 * We allow adding conditions under Node.
	 */
	@Override
	public boolean allowsAddCondition(TariffDAGNode treeNode) {
		return true; 
	}
	
	/**
	 * We allow adding links to Node.
	 */
	@Override
	public boolean allowsAddLink(TariffDAGNode treeNode) {
		return true;
	}
	
	/**
	 * We allow adding modifiers to Node unless it has children of type 1 or 3.
	 */
	@Override
	public boolean allowsAddModifier(TariffDAGNode treeNode) {
		// A child of type 1 or type 3 rules out modifiers; type 1 is the node type that Statement
		// and StatementLink return.
		if (treeNode.getChildIndexWithType(treeNode, 1) >= 0) {
			return false;
		}
		
		if (treeNode.getChildIndexWithType(treeNode, 3) >= 0) {
			return false;
		}

		return true;
	}
	
	/**
	 * We allow adding nodes to Node unless it has a child of type 3.
	 */
	@Override
	public boolean allowsAddNode(TariffDAGNode treeNode) {
		// Type 3 children block further nodes, while type 1 children do not.
		if (treeNode.getChildIndexWithType(treeNode, 3) >= 0) {
			return false;
		}
		return true;
	}
}
