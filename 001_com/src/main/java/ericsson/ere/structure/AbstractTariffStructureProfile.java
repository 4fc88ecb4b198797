/*
 * Editor profile for the TariffStructure XML element. It turns either an earlier variable list or
 * a parsed element into variables: a read-only Name, an Id, a Comment when RmaDefs enables comment
 * nodes, and a separate read-only Service list. It writes Name, ServiceId and a fixed type back as
 * attributes. The same comment-node flag goes to the superclass constructor and also decides
 * whether a Comment variable is built. As a tree-builder assistant it allows nodes and links under
 * the structure, but not conditions or modifiers.
 */
package ericsson.ere.structure;

import com.ericsson.ere.interfaces.DynamicClassProfile;
import com.ericsson.ere.selectiontree.AbstractClassProfile;
import com.ericsson.vareditor.document.LimitLeadingAndTrailingSpacesStringDocument;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.ratingrules.nodes.TreeBuilderAssistant;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class AbstractTariffStructureProfile extends AbstractClassProfile implements ClassProfile, DynamicClassProfile, TreeBuilderAssistant {
	public static final String LBL_ID = "Id";
	public static final String LBL_SERVICE = "Service";
	public static final String LBL_NAME = "Name";
	public static final String LBL_COMMENT = "Comment";

	public static final String TAG_ID = "id";
	public static final String TAG_TYPE = "type";
	public static final String TAG_SERVICE = "ServiceId";
	public static final String TAG_NAME = "Name";
	public static final String TAG_COMMENT = "Comment";
	public static final String TAG_TARIFFSTRUCTURE = "TariffStructure";

	public AbstractTariffStructureProfile() {
		// The superclass gets the element tag and the global comment-node setting once, at
		// construction time.
		super(TAG_TARIFFSTRUCTURE, RmaDefs.getInstance().useCommentNode());
	}

	/**
	 * Does nothing, because the name goes out as an attribute in printAdditionalPreamble instead.
	 */
	@Override
	protected void printName(final PrintWriter out, final List<Variable> variables) {
		// Zeroed
	}

	/**
	 * Reuses matching variables from oldVar, matched by label or by key; if several match, the
	 * last one wins. Example: a list holding only an Id variable keeps that Id, gets a new Name of
	 * "A new structure", and gets an empty Comment only when comment nodes are enabled.
	 */
	public List<Variable> getBaseVariables(final List<Variable> oldVar, ClassRepository rep) {
		Variable nameVar = null;
		Variable idVar = null;
		Variable commentVar = null;
		if (oldVar != null) {
			for (int i = 0; i < oldVar.size(); i++) {
				final Variable v = oldVar.get(i);
				if (LBL_NAME.equals(v.getLabel()) || LBL_NAME.equals(v.getKey())) {
					nameVar = v;
					// A reused name variable is switched to read-only even if it was editable
					// before.
					nameVar.setAllowEdit(false);
				}
				if (LBL_ID.equals(v.getLabel()) || LBL_ID.equals(v.getKey())) {
					idVar = v;
				}
				if (LBL_COMMENT.equals(v.getLabel()) || LBL_COMMENT.equals(v.getKey())) {
					commentVar = v;
				}
			}
		}
		if (nameVar == null) {
			nameVar = new StringVariable(LBL_NAME, "A new structure");
			nameVar.setKey(LBL_NAME);
		}
		if (idVar == null) {
			idVar = new StringVariable(LBL_ID, "root", new LimitLeadingAndTrailingSpacesStringDocument(true));
			idVar.setKey(LBL_ID);
		}

		if (commentVar == null && RmaDefs.getInstance().useCommentNode()) {
			commentVar = new MultilineStringVariable(LBL_COMMENT, "");
			commentVar.setKey(LBL_COMMENT);
		}

		// The order is always Name, Id, then Comment if there is one; rep is not used.
		final List<Variable> l = new ArrayList<Variable>(4);
		l.add(nameVar);
		l.add(idVar);
		if (commentVar != null) {
			l.add(commentVar);
		}

		return l;
	}

	/**
	 * Builds fresh variables from XML. The defaults are an empty name, the id "root" and an empty
	 * comment, and each is used when the element lacks that part.
	 */
	public List<Variable> getBaseVariables(final Node source, ClassRepository rep) {
		String comment = "";
		String id = "root";
		String name = "";
		String type = TAG_TARIFFSTRUCTURE;

		Node node;
		final NamedNodeMap attr = source.getAttributes();

		// The comment comes from a child element, not an attribute, and its text is unescaped
		// before use.
		node = XMLUtil.getNamedElement(TAG_COMMENT, source.getChildNodes());
		if (node != null) {
			comment = XMLUtil.unEscape(XMLUtil.getFirstTextContent(node));
		}

		if (attr != null) {
			final int len = attr.getLength();
			for (int i = 0; i < len; i++) {
				node = attr.item(i);
				// The id attribute is matched without regard to case, so "id", "ID" and "Id" all
				// count, and the last one in the map wins; Name is matched exactly.
				if (TAG_ID.equalsIgnoreCase(node.getNodeName())) {
					id = node.getNodeValue();
				}
			}

			node = attr.getNamedItem(TAG_NAME);
			if (node != null) {
				name = node.getNodeValue();
			}

			node = attr.getNamedItem(TAG_TYPE);
			if (node != null) {
				type = node.getNodeValue();
			}
		}

		if (type == null) {
			type = TAG_TARIFFSTRUCTURE;
		}

		final List<Variable> l = new ArrayList<Variable>(4);

		final Variable nameVariable = new StringVariable(LBL_NAME, name);
		nameVariable.setKey(LBL_NAME);
		nameVariable.setAllowEdit(false);
		final Variable idVariable = new StringVariable(LBL_ID, id, new LimitLeadingAndTrailingSpacesStringDocument(true));
		idVariable.setKey(LBL_ID);

		l.add(nameVariable);
		l.add(idVariable);

		// The Comment variable depends only on the global flag, so a comment in the XML is dropped
		// when the flag is off.
		if (RmaDefs.getInstance().useCommentNode()) {
			final Variable commentVariable = new MultilineStringVariable(LBL_COMMENT, comment);
			commentVariable.setKey(LBL_COMMENT);
			l.add(commentVariable);
		}

		return l;
	}

	// todo: rename from AbstractTariffStructureProfile -> TariffStructureProfile
	// todo: make the methods final
	@Override
	public List<Variable> getVariables() {
		return getVariables("");
	}

	@Override
	public List<Variable> getVariables(final Node source) {
		// In a rating structure the service id is attached to the element itself...
		final String serviceId = ((Element) source).getAttribute(TAG_SERVICE);
		return getVariables(serviceId);
	}

	/**
	 * Both public getVariables methods end here, with a single read-only Service variable.
	 */
	private List<Variable> getVariables(final String serviceId) {
		final List<Variable> l = new ArrayList<Variable>();

		final Variable var = new StringVariable(LBL_SERVICE, serviceId);
		var.setAllowEdit(false);
		l.add(var);

		return l;
	}

	@Override
	protected void printAdditionalPreamble(final PrintWriter out, final int indentLevel, final String indentMarker, final List<Variable> variables) {
		super.printAdditionalPreamble(out, indentLevel, indentMarker, variables);

		// The name is looked up by key and the service by name, which matches how each variable
		// was created.
		final String name = VarListUtil.getValueStringForKey(variables, LBL_NAME);
		final String service = VarListUtil.getValueStringForName(variables, LBL_SERVICE);

		// Empty strings preferred over null strings!
		out.print(XMLUtil.wrapValueOrEmptyStringInAttribute(TAG_NAME, name));
		out.print(XMLUtil.wrapValueOrEmptyStringInAttribute(TAG_SERVICE, service));
		// The type attribute is always written as TariffStructure, whatever type was read in.
		out.print(XMLUtil.wrapInAttribute(TAG_TYPE, TAG_TARIFFSTRUCTURE));
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	@Override
	public String getAdditionalInfo(final List<Variable> variables) {
		final String service = VarListUtil.getValueStringForName(variables, LBL_SERVICE);
		// The tooltip is the bold description on its first line and the service on the next;
		// getDescription is left to subclasses.
		final String info = "<b>" + getDescription(variables) + "</b>\n" + LBL_SERVICE + ": " + service;
		return GuiUtil.multilineTooltipWrapper(info);
	}

	// --- DynamicClassProfile ------------------

	@Override
	public boolean parameterChanged(final String reference, final Variable value, final List<Variable> vars) {
		// todo: find out what this does (if anything) and then remove this class
		return false;
	}

	// --- TreeBuilderAssistant ----------

	@Override
	public boolean allowsAddCondition(final TariffDAGNode treeNode) {
		// Conditions can't be added directly under a tariff structure.
		return false;
	}

	@Override
	public boolean allowsAddLink(final TariffDAGNode treeNode) {
		// Links and plain nodes are allowed as children, matching the insertLinkAt and
		// insertChildAt support of the structure class.
		return true;
	}

	@Override
	public boolean allowsAddModifier(final TariffDAGNode treeNode) {
		return false;
	}

	@Override
	public boolean allowsAddNode(final TariffDAGNode treeNode) {
		return true;
	}
}
