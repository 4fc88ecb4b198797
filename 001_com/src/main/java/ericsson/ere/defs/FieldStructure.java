/*
 * Builds an immutable tree of fields from an XML FieldStructure element. The constructor walks the
 * element's child elements, recursing into nested FieldStructure elements and handing Field
 * elements to FieldDefinition.createField, with each child given this structure as its parent.
 * Both factory methods check the root node and start the recursion with a null parent. The
 * contexts list, separator and field manager are passed unchanged to every level. Lookup and
 * traversal methods then read the fixed children list.
 */
package ericsson.ere.defs;

import com.ericsson.ere.annotations.jcip.Immutable;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.util.NodeListIterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Represents a structure field read from an XML configuration.
 * The structure is represented by a FieldStructure tag; its sub-fields are included as Field tags
 * or as nested FieldStructure tags.
 */
@Immutable
public final class FieldStructure extends AbstractStructureNode {

	/**
	 * Tag used to identify a sub structure into a structure
	 */
	public static final String TAG_FIELD_STRUCTURE = "FieldStructure";

	/**
	 * Tag used to identify a simple field into a structure
	 */
	private static final String TAG_FIELD = "Field";

	/**
	 * Holds the sub-fields of this structure.
	 */
	private final List<FieldHierarchyNode> myChildren;

	/**
	 * The separator used by this structure.
	 */
	private final String mySeparator;

	/**
	 * Instantiates a new field structure definition
	 * @param parent a parent field - can be null
	 * @param config the field structure XML node
	 * @param contexts the list of contexts used by this field
	 */
	private FieldStructure(final FieldStructure parent, final Node config, final List<String> contexts, String separator, final FieldCreationManager fieldManager) {
		// Name, tag, complex type, auto-condition flag and tooltip are all read from the XML node
		// before any children are parsed.
		super(parent, getNameFromXml(config), getTagFromXml(config), getComplexTypeFromXml(config), getIsAutoConditionMapAllowedFromXml(config), contexts, getToolTipFromXml(config));
		mySeparator = separator;

		final List<FieldHierarchyNode> children = new ArrayList<FieldHierarchyNode>();
		// Only element children are visited, so text and comment nodes between tags are skipped.
		// Tag names are matched ignoring case here, and elements with any other name are ignored.
		for (final Node node : new NodeListIterable(config.getChildNodes(), Node.ELEMENT_NODE)) {
			if (TAG_FIELD_STRUCTURE.equalsIgnoreCase(node.getNodeName())) {
				// The child gets this structure as parent, so parent links in nested structures
				// lead back up to the top-level structure.
				final FieldStructure childStructure = new FieldStructure(this, node, contexts, separator, fieldManager);
				children.add(childStructure);
			}
			else if (TAG_FIELD.equalsIgnoreCase(node.getNodeName()))
			{
				// fieldManager is null here whenever the structure was built through the
				// two-argument factory.
				final FieldDefinition fieldDefinition = FieldDefinition.createField(this, new FieldDefinition.DefaultFieldConfiguration(node, contexts, null), fieldManager);
				children.add(fieldDefinition);
			}

		}
		// An empty structure keeps the shared immutable empty list; otherwise a copy of the
		// collected children is stored.
		myChildren = children.isEmpty() ? Collections.<FieldHierarchyNode>emptyList() : new ArrayList<FieldHierarchyNode>(children);
	}

	public static FieldStructure createFieldStructure(FieldDefinition.FieldConfiguration fieldConfig, String inSeparator, final FieldCreationManager fieldManager)
	{
		if (fieldConfig == null) {
			throw new IllegalArgumentException("Argument cannot be null.");
		}

		final Node fieldNode = fieldConfig.getFieldNode();
		if (fieldNode == null) {
			throw new IllegalArgumentException("Field structure XML cannot be null.");
		}

		// This root check is case-sensitive, so a root named "fieldstructure" is rejected even
		// though nested elements spelled that way are accepted.
		if (!TAG_FIELD_STRUCTURE.equals(fieldNode.getNodeName())) {
			throw new IllegalArgumentException("Node name tag must be 'FieldStructure'.");
		}

		return new FieldStructure(null, fieldNode, fieldConfig.getContexts(), inSeparator, fieldManager);
	}

	/**
	 * Runs the same checks as the other factory but passes a null field manager down to every
	 * nested field.
	 */
	public static FieldStructure createFieldStructure(FieldDefinition.FieldConfiguration fieldConfig, String inSeparator)
	{
		if (fieldConfig == null) {
			throw new IllegalArgumentException("Argument cannot be null.");
		}

		final Node fieldNode = fieldConfig.getFieldNode();
		if (fieldNode == null) {
			throw new IllegalArgumentException("Field structure XML cannot be null.");
		}
		if (!TAG_FIELD_STRUCTURE.equals(fieldNode.getNodeName())) {
			throw new IllegalArgumentException("Node name tag must be 'FieldStructure'.");
		}

		return new FieldStructure(null, fieldNode, fieldConfig.getContexts(), inSeparator, null);
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	public int getChildCount() {
		return myChildren.size();
	}

	@Override
	public FieldHierarchyNode getChildByName(String inName) {
		FieldHierarchyNode found = null;

		for (FieldHierarchyNode definition : myChildren) {
			// The loop does not stop at the first match, so when names repeat the last matching
			// child is returned. If nothing matches, the result is null.
			if (definition.getFieldName().equals(inName))
				found = definition;
		}

		return found;
	}

	@Override
	public List<FieldHierarchyNode> getChildren() {
		return Collections.unmodifiableList(myChildren);
	}

	/**
	 * @return the separator used by this structure.
	 */
	public String getSeparator() {
		return mySeparator;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((myChildren == null) ? 0 : myChildren.hashCode());
		result = prime * result + ((mySeparator == null) ? 0 : mySeparator.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		final FieldStructure other = (FieldStructure)obj;
		if (myChildren == null) {
			if (other.myChildren != null)
				return false;
		} else if (!myChildren.equals(other.myChildren))
			return false;
		if (mySeparator == null ? other.mySeparator != null : !mySeparator.equals(other.mySeparator))
			return false;

		return true;
	}

	@Override
	public boolean isKey() {
		return false;
	}

	/**
	 * Only direct children are checked. The cast needs every key child to be a FieldDefinition;
	 * structures report isKey() as false, so none of them reach it.
	 */
	public List<FieldDefinition> getKeyFields() {
		List<FieldDefinition> keyFields = new ArrayList<FieldDefinition>();

		for (FieldHierarchyNode child : myChildren) {
			if (child.isKey()) keyFields.add((FieldDefinition)child);
		}

		return keyFields;
	}

	@Override
	public String toString() {
		return String.format("%s (%s)", myCanonicalName, myComplexType);
	}

	/**
	 * Returns the descendants depth-first, each node before its own children, and leaves out this
	 * structure itself. For example, leaf A followed by structure S with leaves x and y yields A,
	 * S, x, y.
	 */
	public List<FieldHierarchyNode> getAllDescendants() {
		final List<FieldHierarchyNode> descendants = new ArrayList<FieldHierarchyNode>();

		for (FieldHierarchyNode child : myChildren) {
			descendants.add(child);
			if (!child.isLeaf()) {
				addChildFieldsRecursively(child, descendants);
			}
		}
		return descendants;
	}

	/**
	 * Uses getChildren() on the node, so nested non-leaf nodes of any type are walked.
	 */
	private void addChildFieldsRecursively(FieldHierarchyNode field, List<FieldHierarchyNode> list) {
		for (FieldHierarchyNode child : field.getChildren()) {
			list.add(child);
			if (!child.isLeaf() ) {
				addChildFieldsRecursively(child, list);
			}
		}
	}
}
