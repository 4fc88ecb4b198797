package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.trace.TraceNodeCondition;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.Traceable;

import ericsson.ere.datatype.OctetString;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.xml.XMLUtil;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Immutable conditions abstract superclass. This class is to be used as the parent class
 * for all conditions.
 *
 */
public abstract class ImmutableCondition extends AbstractDAGNode implements
        Conditionality, TariffStructureNode, Traceable, UsedFieldLister {

	/*
	 * A class extending the ImmutableCondition class may only have final fields
	 * to ensure correct multithreaded operation
	 */

	protected final String       conditionName;
	protected final String       key;
	protected final int          tag;
	protected final boolean      tagIsSet;
	protected final String       myNodeId;
	protected final String       myAlias;

	/**
	 * Delegates with no key override, so the key comes from the class repository's condition field
	 * name for this condition's name.
	 */
	protected ImmutableCondition(ParseContext ctx) {
		this(ctx, null);
	}

	/**
	 * A null ctx yields a condition with all fields null, zero or false. Otherwise ctx must carry
	 * an XML node whose first text content is non-null, since the name is interned. A non-null
	 * keyOverride replaces the repository lookup of the field name.
	 */
	protected ImmutableCondition(final ParseContext ctx, final String keyOverride) {
		if (ctx == null) {
			conditionName = null;
			key = null;
			tag = 0;
			tagIsSet = false;
			myNodeId = null;
			myAlias = null;
			return;
		}
		final ClassRepository rep = ctx.getClassRepository();
		final Node xmlNode = ctx.getXMLNode();
		final String name = XMLUtil.getFirstTextContent(xmlNode);
		// Interning lets conditions with the same name share one String instance.
		conditionName = name.intern();
		final String fieldKey;
		if (keyOverride != null) {
          fieldKey = keyOverride;
        } else {
		  // Without a repository the field key stays null, so the condition has no key and
		  // getUsedFields returns an empty set.
		  fieldKey = rep != null ? rep.getConditionFieldName(name) : null;
        }
		final FieldDefinition def = rep != null ? rep.getFieldDefinitionByName(fieldKey)
																: null;
		// A known field definition replaces the looked-up name with its canonical name. An unknown
		// one keeps the raw key, so two spellings of one field only end up with the same key when
		// a definition exists.
		key = def == null ? fieldKey : def.getCanonicalName();
		int tagValue = 0;
		boolean usingTags = false;
		// Only fields whose definition uses a tag number get tagIsSet. getObjectValue then reads
		// by tag instead of by key.
		if (def != null && def.usesTagNumber()) {
			// Get tag number
			tagValue = def.getTagNumber();
			usingTags = true;
		}
		tag = tagValue;
		tagIsSet = usingTags;
		String id = null;
		NamedNodeMap attr = null;
		if (xmlNode.hasAttributes()) {
			attr = xmlNode.getAttributes();
		}
		if (attr != null) {
			Node node = attr.getNamedItem("id");
			if (node != null) {
				// The id is trimmed and every '/' becomes '\', so "a/b " is stored as "a\b".
				// getNodeId applies the same replacement to the fallback type name.
				id = node.getNodeValue().trim().replace('/', '\\');
			}
		}
		myNodeId = id;
		// The alias is looked up by the raw condition name, not by the field key, and stays null
		// without a repository.
		myAlias = rep != null ? rep.getAliasForCondition(name) : null;
	}

	protected ImmutableCondition(final String pconditionName,
								 final String pkey,
								 final int ptag,
								 final boolean ptagIsSet,
								 final String nodeId,
								 final String alias) {
		conditionName = pconditionName;
		key = pkey;
		tag = ptag;
		tagIsSet = ptagIsSet;
		myNodeId = nodeId;
		myAlias = alias;
	}

	public String getAlias() {
		return myAlias;
	}

	/**
	 * Every field compared in equalsImpl is mixed in here, so equal conditions get equal hashes. A
	 * field added to one method must be added to the other.
	 */
	@Override
	protected int hashCodeImpl() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + (conditionName == null ? 0 : conditionName.hashCode());
		result = prime * result + (key == null ? 0 : key.hashCode());
		result = prime * result + (myAlias == null ? 0 : myAlias.hashCode());
		result = prime * result + (myNodeId == null ? 0 : myNodeId.hashCode());
		result = prime * result + tag;
		// These are the constants Boolean.hashCode uses for true and false.
		result = prime * result + (tagIsSet ? 1231 : 1237);
		return result;
	}

	@Override
	protected boolean equalsImpl(Object obj) {
		if (this == obj) {
			return true;
        }
		if (!super.equalsImpl(obj)) {
			return false;
        }
		// Exact class equality keeps conditions of different subclasses unequal even when all
		// shared fields match.
		if (getClass() != obj.getClass()) {
			return false;
        }
		ImmutableCondition other = (ImmutableCondition)obj;
		if (conditionName == null) {
			if (other.conditionName != null) {
				return false;
			}
		} else if (!conditionName.equals(other.conditionName)) {
			return false;
        }
		if (key == null) {
			if (other.key != null) {
				return false;
			}
		} else if (!key.equals(other.key)) {
			return false;
        }
		if (myAlias == null) {
			if (other.myAlias != null) {
				return false;
			}
		} else if (!myAlias.equals(other.myAlias)) {
			return false;
        }
        if (myNodeId == null) {
            if (other.myNodeId != null) {
                return false;
            }
        } else if (!myNodeId.equals(other.myNodeId)) {
            return false;
        }
		if (tag != other.tag) {
			return false;
        }
		if (tagIsSet != other.tagIsSet) {
			return false;
        }
		return true;
	}

	/**
	 * Return the condition name.
	 * 
	 * @return Condition name
	 */
	@Override
	public String getTypename() {
		return getConditionName();
	}

	/**
	 * Return the condition name, taken from the text content of the
	 * condition's XML node.
	 * 
	 * @return Condition name
	 */
	public String getConditionName() {
		return conditionName;
	}

	/**
	 * Get the DataSet key field.
	 * 
	 * @return DataSet key field
	 */
	public String getKey() {
		return key;
	}

	/**
	 * The base condition gives no time limit in either direction. Subclasses with time-dependent
	 * results override these.
	 */
	@Override
	public long getConditionSatisfiedDuration(final DataSet theData) {
		return Long.MAX_VALUE;
	}

	@Override
	public long getConditionUnsatisfiedDuration(final DataSet theData) {
		return Long.MAX_VALUE;
	}

	/**
	 * Get the status of whether the selection tree node can have other
	 * structure nodes as children. If this returns <code>true</code>, then
	 * <code>getChildCount()</code> must be greater than zero.
	 * 
	 * @return <code>true</code> if the node allows children
	 */
	@Override
	public boolean getAllowsChildren() {
		return false;
	}

	/**
	 * Return the number of children the selection tree node has. If this method
	 * returns zero, then <code>getAllowsChildren()</code> is <code>false</code>
	 * 
	 * @return Number of child nodes
	 */
	@Override
	public int getChildCount() {
		return 0;
	}

	/**
	 * Return the child at <code>index</code>, zero indexed.
	 * 
	 * @param index Node index
	 * @return Selection tree child node at <code>index</code>
	 * @throws IndexOutOfBoundsException If <code>getAllowsChildren()</code>
	 *             returns <code>false</code>
	 */
	@Override
	public DAGNode getChildAt(final int index)
				throws IndexOutOfBoundsException {
		throw new IndexOutOfBoundsException("Condition has no children");
	}

	/**
	 * Insert <code>node</code> as a child at <code>index</code>. A link is
	 * created in <code>node</code> back to the parent node.
	 * 
	 * @param index Index at which to insert <code>node</code>
	 * @param node The node to add
	 * @throws IndexOutOfBoundsException If <code>getAllowsChildren()</code>
	 *             returns <code>false</code>
	 */
	@Override
	public void insertChildAt(final int index, final DAGNode node)
				throws IndexOutOfBoundsException,
					   IllegalArgumentException {
		throw new IndexOutOfBoundsException("Condition may not have any children");
	}

	/**
	 * Insert <code>node</code> as a link at <code>index</code>. A link is
	 * created in <code>node</code> back to the parent node.
	 * 
	 * @param index Index at which to insert <code>node</code>
	 * @param node The node to add
	 * @throws IndexOutOfBoundsException If <code>getAllowsChildren()</code>
	 *             returns <code>false</code>
	 */
	@Override
	public void insertLinkAt(final int index, final DAGNode node)
				throws IndexOutOfBoundsException, IllegalArgumentException {
		throw new IndexOutOfBoundsException("Condition may not have any children");
	}

	/**
	 * Replace the node <code>child</code> with <code>replacement</code>. If
	 * <code>child</code> is not an actual child, then an
	 * IllegalArgumentException is thrown.
	 * 
	 * @param child The child node to replace
	 * @param replacement The replacement node
	 * @throws IllegalArgumentException If <code>child</code> is not an actual
	 *             child node of this object.
	 */
	@Override
	public void replace(final DAGNode child, final DAGNode replacement) {
		throw new IllegalArgumentException("Child not found: " + child);
	}

	/**
	 * Remove <code>child</code> from this node. Always throws, since the
	 * structure is read-only.
	 * 
	 * @param child The child node to remove
	 * @throws IllegalArgumentException always
	 */
	@Override
	protected void removeChild(final DAGNode child)
				throws IllegalArgumentException {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	/**
	 * Remove <code>link</code> from this node. Always throws, since the
	 * structure is read-only.
	 * 
	 * @param link The link node to remove
	 * @throws IllegalArgumentException always
	 */
	@Override
	protected void removeLink(final DAGNode link)
					throws IllegalArgumentException {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	/**
	 * Return the node type for this condition.
	 * 
	 * @return the condition node type
	 */
	@Override
	public int getNodeType() {
		// Fixed node type shared by every condition unless a subclass overrides it.
		return 2;
	}

	/**
	 * Get the ID of this node. For ImmutableConditions this is the "id"
	 * attribute of the XML definition if set, otherwise the type name
	 * (i.e. "getTypename()"). Any '/' is replaced with '\'.
	 * 
	 * @return ID identifier for this node
	 */
	@Override
	public String getNodeId() {
		String id = myNodeId;
		// A blank or missing id falls back to the type name. For example, an id of "  " yields the
		// condition name.
		if (id == null || "".equals(id.trim())) {
            id = getTypename();
        }
		id = id.replace('/', '\\');
		return id;
	}

	/**
	 * Return <code>false</code> as this is not a link.
	 * 
	 * @return <code>false</code>
	 */
	@Override
	public boolean isLink() {
		return false;
	}

	/**
	 * Start visit for a generic condition. Calls the visitor's enterCondition()
	 * method.
	 * 
	 * @param v Visitor whose method <code>enterCondition</code> is called
	 * @throws Exception if thrown by tree traversal.
	 */
	@Override
	public void startVisit(final TariffStructureVisitor v)
								throws Exception {
		v.enterCondition(this);
	}

	/**
	 * End the visit for a generic condition. Calls the visitor's
	 * leaveCondition() method.
	 * 
	 * @param v Visitor whose method <code>leaveCondition</code> is called
	 * @throws Exception if thrown by tree traversal.
	 */
	@Override
	public void endVisit(final TariffStructureVisitor v) throws Exception {
		v.leaveCondition(this);
	}

	/**
	 * Return a trace version of self as a TariffStructureNode.
	 * 
	 * @param parent Parent TraceNodeInterface for the new trace node
	 * @param childIndex Index in parent for the new condition's trace node,
	 *            starting at zero
	 * @return a Trace version of this condition, i.e. a TraceNode
	 */
	@Override
	public TariffStructureNode createTraceNode(final int childIndex,
											   final TraceNodeInterface parent) {
		TraceNodeCondition tnc = null;
		// A leaf condition is traced as itself, since it has no children that need their own trace
		// nodes.
		tnc = new TraceNodeCondition(this);
		tnc.setParent(parent);
		// The parent link is set before the child index, and the node is registered with the
		// parent before being returned.
		parent.addChild(tnc);
		tnc.setChildIndex(childIndex);
		return tnc;
	}

	/**
	 * Return the string representation of the condition. If an alias exists
	 * this is used, otherwise the condition name is returned.
	 * 
	 * @return String-representation of the condition.
	 */
	@Override
	public String toString() {
		final String alias = getAlias();
		// An empty alias is treated the same as no alias.
		if (alias != null && !"".equals(alias)) {
            return alias;
        }
		return getTypename();
	}

	/**
	 * Invoked by the Executor before entering this conditional.
	 * 
	 * @param data The DataSet with the execution context & data
	 */
	@Override
	public void enter(final DataSet data) {
		// Not used
	}

	/**
	 * Invoked by the Executor before leaving this conditional.
	 * 
	 * @param data The DataSet with the execution context & data
	 * @return <code>true</code> if ready to leave
	 */
	@Override
	public boolean isReadyToLeave(final DataSet data) {
		return true; // by default we always are ready to leave
	}

	/**
	 * Invoked by the Executor when leaving this conditional.
	 * 
	 * @param data The DataSet with the execution context & data
	 */
	@Override
	public void leave(final DataSet data) {
		// Not used
	}

	/**
	 * When tagIsSet is true the value is read by tag number and key is ignored, which matches how
	 * the constructor sets tag and tagIsSet together.
	 */
	protected Object getObjectValue(final DataSet set) {
		if (tagIsSet) {
            return set.getDataAsObject(tag);
        }
		return set.getDataAsObject(key);
	}

	/**
	 * Convenience method for condition subclasses that need to test a condition
	 * using the Executor
	 * 
	 * @param condition Any Conditionality
	 * @param dataSet DataSet containing required field
	 * @return <code>true</code> of <code>false</code> i.e. if the condition
	 *         returns "true" or "false"
	 */
	protected final boolean testConditionUsingExecutor(
			final Conditionality condition, final DataSet dataSet) {
		return TreeExecutorHelper.testCondition(condition, dataSet);
	}

	/**
	 * Convenience method for condition subclasses that need to test a condition
	 * using the Executor. Used when the underlying condition implements
	 * {@link ResultConditionality}.
	 * 
	 * @param condition Any ResultConditionality
	 * @param dataSet DataSet containing required field
	 * @return the result of testing the condition
	 */
	protected final ConditionTestResult testConditionUsingExecutor(
			final ResultConditionality condition, final DataSet dataSet) {
	    return TreeExecutorHelper.testCondition(condition, dataSet);
	}

	@Override
	public abstract boolean test(DataSet theData);

	@Override
	public abstract String describeTrace(TracePoint theTP);

	@Override
	public abstract void setTracePointInfo(TracePoint theTP);

	/**
	 * Builds "type : field(value) op base". A null field name prints as empty and a null value
	 * prints as "[VALUE NOT FOUND]". For example, ("Eq","x",null,"==","5") gives "Eq : x([VALUE
	 * NOT FOUND]) == 5".
	 */
	protected final String createTraceDescriptionText(String conditionType, String fieldName, String fieldValue, String comparisonOperatorText, String conditionBaseValue) {
		
		StringBuilder traceDescription = new StringBuilder();
		
		// Type
		traceDescription.append(conditionType).append(" : ");

       	// fieldName
		traceDescription.append(fieldName != null ? fieldName : "");
		
		//fieldValue
		traceDescription.append("(");
		traceDescription.append(fieldValue != null ? fieldValue : "[VALUE NOT FOUND]");
		traceDescription.append(")");		

		// comparisonOperator
		traceDescription.append(" ").append(comparisonOperatorText);

		// conditionBaseValue
		traceDescription.append(" ").append(conditionBaseValue);

		return traceDescription.toString();
	}
	
    protected String describeValue(final Object value, DataSet dataSet) {
        
        // The repository is resolved from the data set's current field context on each call, so
        // the description follows the context in use at trace time.
        ClassRepository repo = getClassRepository(dataSet);
        FieldDefinition field = repo.getFieldDefinitionByName(key);
        DataDescriber dataDesc = new DefaultDataDescriber(repo);
        return dataDesc.describeObject(value, field);
    }

    protected static ClassRepository getClassRepository(final DataSet dataSet) {
        return dataSet.getService().getClassRepository(
                ClassRepositoryUtil.getCurrentFieldContext(dataSet));
    }

    protected String describeStringValue(final String value, final DataSet dataSet) {
        final String describedValue = describeValue(value, dataSet);
		// A null value returns null. A value the describer leaves unchanged is quoted, so abc
		// becomes "abc". A value that has a description is shown without quotes.
		return value != null ? (describedValue.equals(value) ? "\"" + value + "\"" : describedValue) : null;
	}

	protected String describeOctetString(final OctetString value, final DataSet dataSet) {
		String retVal = null;
		if (value != null) {
			retVal = describeValue(value, dataSet);
			// Only when the describer leaves the value unchanged is the raw form rewritten with a
			// 0x prefix.
			retVal = retVal.equals(value.toString()) ? concatOctetValueString(retVal, value) : retVal;
		}
		return retVal;
	}

	private String concatOctetValueString(String valueString,
			OctetString originalValue) {
		StringBuilder newValueString = new StringBuilder();
		// Printable US-ASCII content is shown first with the hex in parentheses, for example "AB
		// (0x4142)". Other content shows the hex only.
		boolean displayableUSAscii = OctetString.isDisplayableUSAscii(originalValue);
		if (displayableUSAscii) {
			newValueString.append(
					originalValue.toPrintableAscii())
					.append(" (");
		}
		newValueString
				.append("0x")
				.append(valueString)
				.append(displayableUSAscii ? ")" : "");
		return newValueString.toString();
	}

    @Override
    public Set<String> getUsedFields() {
        // A new set is returned on each call, so subclasses may add to it.
        // ImmutableFieldMappableCondition relies on this.
        Set<String> set = new HashSet<>();
        if (key != null) {
            set.add(key);
        }
        return set;
    }
}
