package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Condition;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.trace.TraceNodeCondition;
import com.ericsson.ere.trace.TraceNodeInterface;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Base for condition nodes. Data is read by tag when tagIsSet, otherwise by key, and children are
 * refused unless a subclass returns true from getAllowsChildren.
 */
public abstract class AbstractCondition extends AbstractDAGNode implements Condition, TariffStructureNode, ericsson.ere.interfaces.Condition, UsedFieldLister
{
	@Deprecated
	protected static final XPathFactory myXPathFactory = XPathFactory
			.newInstance(); // Central factory to produce XPath objects

	private static final String UNDEFINED = "ConditionNameNotSet";

	protected String conditionName = UNDEFINED; // textual name of the
	// condition

	protected String key = "ConditionKeyNotSet"; // key into datastructure
	// containing data

	protected int tag; // numeric tag of the data field

	protected boolean tagIsSet = false; // true if tag is set, so data is looked up
										// by tag instead of by key

	protected String dataType = "DataTypeNotSet";

	protected String myNodeId = null;

	protected List<Object> myConditions;

	private String myAlias;

	public String getAlias()
	{
		return myAlias;
	}

	public void setAlias(String alias)
	{
		myAlias = alias;
	}

	/**
	 * Sets the 'conditionName' attribute of the Expression object
	 * 
	 * @param name
	 *            The new conditionName value
	 */
	public void setConditionName(String name)
	{
		// Names are interned, so equal names share one instance; a null name throws a
		// NullPointerException.
		conditionName = name.intern();
	}

	@Override
	public XMLInitializable init(Node iterator) throws Exception
	{
		
		NamedNodeMap attr = null;
		if (iterator.hasAttributes())
		{
			attr = iterator.getAttributes();
		}

		if (attr != null)
		{
			Node node = attr.getNamedItem("id");
			if (node != null)
			{
				setNodeId(node.getNodeValue());
			}
		}
		
		return this;
	}

	/**
	 * This must hash the same fields that equalsImpl compares, so changes to either method have to
	 * be made in both.
	 */
	@Override
	protected int hashCodeImpl()
	{
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((conditionName == null) ? 0 : conditionName.hashCode());
		result = prime * result + ((dataType == null) ? 0 : dataType.hashCode());
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((myAlias == null) ? 0 : myAlias.hashCode());
		result = prime * result + ((myConditions == null) ? 0 : myConditions.hashCode());
		result = prime * result + ((myNodeId == null) ? 0 : myNodeId.hashCode());
		result = prime * result + tag;
		result = prime * result + (tagIsSet ? 1231 : 1237);
		return result;
	}

	@Override
	protected boolean equalsImpl(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!super.equalsImpl(obj))
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		AbstractCondition other = (AbstractCondition) obj;
		if (conditionName == null)
		{
			if (other.conditionName != null)
			{
				return false;
			}
		}
		else if (!conditionName.equals(other.conditionName))
		{
			return false;
		}
		if (dataType == null)
		{
			if (other.dataType != null)
			{
				return false;
			}
		}
		else if (!dataType.equals(other.dataType))
		{
			return false;
		}
		if (key == null)
		{
			if (other.key != null)
			{
				return false;
			}
		}
		else if (!key.equals(other.key))
		{
			return false;
		}
		if (myAlias == null)
		{
			if (other.myAlias != null)
			{
				return false;
			}
		}
		else if (!myAlias.equals(other.myAlias))
		{
			return false;
		}
		if (myConditions == null)
		{
			if (other.myConditions != null)
			{
				return false;
			}
		}
		else if (!myConditions.equals(other.myConditions))
		{
			return false;
		}
		if (myNodeId == null)
		{
			if (other.myNodeId != null)
			{
				return false;
			}
		}
		else if (!myNodeId.equals(other.myNodeId))
		{
			return false;
		}
		if (tag != other.tag)
		{
			return false;
		}
		if (tagIsSet != other.tagIsSet)
		{
			return false;
		}
		return true;
	}

	/**
	 * ----------------------------------------------------------------
	 * ----------------------------------------------------------------
	 * -------------------- Interface: ----------------------
	 * ----------------------------------------------------------------
	 * ----------------------------------------------------------------
	 * ----------------------------------------------------------------
	 */

	@Override
	public void setTypename(String typename)
	{
		setConditionName(typename);
	}

	@Override
	public String getTypename()
	{
		return getConditionName();
	}
	
	public void setKey(String key)
	{
		this.key = key;
	}

	@Override
	public void setTag(int tag)
	{
		this.tag = tag;
		tagIsSet = true;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public String getConditionName()
	{
		return conditionName;
	}

	public String getKey()
    {
        return key;
    }
	
	public String getDataType()
	{
		return dataType;
	}

	@Override
	public void add(Condition child)
	{
		// myConditions is created lazily, so a node that allows children but has none keeps a null
		// list.
		if (getAllowsChildren())
		{
			if (myConditions == null)
			{
				myConditions = new ArrayList<Object>();
			}
			myConditions.add(child);
		}
		else
		{
			throw new IllegalArgumentException("Not allowed to add Condition");
		}
	}

	@Override
	public boolean getAllowsChildren()
	{
		return false;
	}

	@Override
	public long getConditionSatisfiedDuration(DataSet theData)
	{
		return Long.MAX_VALUE;
	}

	@Override
	public long getConditionUnsatisfiedDuration(DataSet theData)
	{
		return Long.MAX_VALUE;
	}

	@Override
	public boolean needsFieldToBeSet()
	{
		return false;
	}

	@Override
	public void setFieldName(String fieldName)
	{
		setKey(fieldName);
	}

	@Deprecated
	public void settag(int tag)
	{
		setTag(tag);
	}
	
	@Override
	public boolean needsClassRepository()
	{
		return false;
	}
	
	@Override
	public void setClassRepository(ClassRepository repository)
	{
	}

	/**
	 * ----------------------------------------------------------------
	 * ----------------------------------------------------------------
	 * -------------------- DAGNode: ----------------------
	 * ----------------------------------------------------------------
	 * ----------------------------------------------------------------
	 * ----------------------------------------------------------------
	 */

	/**
	 * Returns the Nth element of this node's linked list of children. Nodes
	 * contain elements in the order they are added to the list by the add()
	 * method. If this node does not have any children, throws
	 * IndexOutOfBoundsException
	 * 
	 * @param index
	 *            the index number of the element to be returned
	 * @return the Nth element (0-based)
	 * @throws IndexOutOfBoundsException
	 *             if there is no element where requested
	 */

	@Override
	public DAGNode getChildAt(int index) throws IndexOutOfBoundsException
	{
		if (myConditions != null)
		{
			return (DAGNode) myConditions.get(index);
		}
		throw new IndexOutOfBoundsException("Condition has no children");
	}

	/**
	 * Returns the number of children this node has
	 * 
	 * @return integer indicating number of children
	 */
	@Override
	public int getChildCount()
	{
		if (myConditions != null)
		{
			return myConditions.size();
		}
		return 0;
	}

	/**
	 * Adds a child node at position index in this node's ordered list of child
	 * nodes.
	 * 
	 * @param index
	 *            the position to insert at (0-based)
	 * @param node
	 *            the element to insert
	 * @throws IndexOutOfBoundsException
	 *             if this node does not have a child at the specified index
	 * @throws IllegalArgumentException
	 *             if the node did not accept the new parent<BR>
	 *             It is also thrown for methods which are intentionally not
	 *             supported (e.g. removeChild()), since the exception thrown is
	 *             a Runtime exception.
	 */
	@Override
	public void insertChildAt(int index, DAGNode node)
			throws IndexOutOfBoundsException, IllegalArgumentException
	{
		// The null list also means insertion fails for a node that allows children until add has
		// been called once.
		if (myConditions != null)
		{
			myConditions.add(index, node);
			
		}
		else
		{
			throw new IndexOutOfBoundsException(
					"Condition may not have any children");
		}
	}

	
	
	/**
	 * Adds a child link node at position index in this node's ordered list of child
	 * nodes.
	 * 
	 * @param index
	 *            the position to insert at (0-based)
	 * @param node
	 *            the link node to insert
	 * @throws IndexOutOfBoundsException
	 *             if this node does not have a child at the specified index
	 * @throws IllegalArgumentException
	 *             if the node did not accept the new parent<BR>
	 *             It is also thrown for methods which are intentionally not
	 *             supported (e.g. removeChild()), since the exception thrown is
	 *             a Runtime exception.
	 */
	@Override
	public void insertLinkAt(int index, DAGNode node) throws IndexOutOfBoundsException,
			IllegalArgumentException
	{
		if (myConditions != null)
		{
			myConditions.add(index, node);
		}
		else
		{
			throw new IndexOutOfBoundsException(
					"Condition may not have any children");
		}
	}

	/**
	 * Replaces child with the replacement child.
	 */
	@Override
	public void replace(DAGNode child, DAGNode replacement)
	{
		// If the node has no children, replace does nothing even when the child is missing.
		if (myConditions != null)
		{
			int i = DAGUtil.indexOf(child, myConditions);
			if (i < 0)
			{
				throw new IllegalArgumentException("Child not found: " + child);
			}
			myConditions.set(i, replacement);
		}
	}

	@Override
	protected void removeChild(DAGNode node)
			throws IllegalArgumentException
	{
		throw new IllegalArgumentException(
				"Node not removed, structure is read-only");
	}

	@Override
	protected void removeLink(DAGNode node)
			throws IllegalArgumentException
	{
		throw new IllegalArgumentException(
				"Node not removed, structure is read-only");
	}

	/**
	 * Returns indication of node type (condition node).
	 */
	@Override
	public int getNodeType()
	{
		return 2;
	}

	/**
	 * Returns the node's ID as a string.
	 */
	@Override
	public String getNodeId()
	{
		// A blank id falls back to the typename. Slashes become backslashes; for example "a/b" is
		// returned as "a\b".
		String id = myNodeId;
		if (id == null || "".equals(id.trim()))
		{
			id = getTypename();
		}

		id = id.replace('/', '\\');
		return id;
	}
	
	public void setNodeId(String id)
	{
		// Trimmed and slash-converted here as well, so ids set directly and ids read from XML
		// match; a null id throws.
		myNodeId = id.trim().replace('/', '\\');
	}

	/**
	 * Returns indication of whether node is linked or composite.
	 * 
	 * @return true true if it is linked
	 * @return false if it is a composite node
	 */
	@Override
	public boolean isLink()
	{
		return false;
	}

	@Override
	public void startVisit(TariffStructureVisitor v) throws Exception
	{
		v.enterCondition(this);
	}
	
	@Override
	public void endVisit(TariffStructureVisitor v) throws Exception
	{
		v.leaveCondition(this);
	}

	
	
	
	// For ericsson.ere.interfaces.Condition

	@Override
	public final void add(ericsson.ere.interfaces.Condition child) throws Exception 
	{
		// forward to existing method
		add((Condition) child);
	}

	/**
	 * The RatingData API is blocked in this hierarchy, and final stops subclasses from reopening
	 * it; evaluation goes through DataSet.
	 */
	@Override
	public final long getConditionSatisfiedDuration(RatingData theData)
	{
		throw new RuntimeException("Method not supported for this kind of condition");
	}

	@Override
	public final long getConditionUnsatisfiedDuration(RatingData theData)
	{
		throw new RuntimeException("Method not supported for this kind of condition");
	}

	@Override
	public final boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		throw new RuntimeException("Method not supported for this kind of condition");
	}

	protected final boolean testConditionUsingExecutor(Conditionality condition, DataSet dataSet)
	{
		return TreeExecutorHelper.testCondition(condition, dataSet);
	}

	/**
	 * Produces a trace node for this condition node.
	 * If the node has children a clone of the node is created and stored in the 
	 * trace node, and a trace node of each of the children is stored in the clone 
	 * respectively.
	 */
	@Override
	public TariffStructureNode createTraceNode(int childIndex, TraceNodeInterface parent)
	{
		TraceNodeCondition tnc = null;
		if (myConditions == null)
		{
			tnc = new TraceNodeCondition(this);
			tnc.setParent(parent);
			parent.addChild(tnc);
			tnc.setChildIndex(childIndex);
		}
		else
		{
			try
			{
				// Trace nodes get a clone whose children list is swapped for the children's trace
				// nodes, so the live tree is left unchanged. The clone is attached to the parent
				// before the children are processed, so the children can link to it.
				AbstractCondition clone = (AbstractCondition) clone();
				clone.myConditions = new ArrayList<>(myConditions.size());
				
				tnc = new TraceNodeCondition(clone);
				tnc.setParent(parent);
				parent.addChild(tnc);
				tnc.setChildIndex(childIndex);
				
				for (int i = 0; i < myConditions.size(); i++)
				{
					TariffStructureNode tni = ((Conditionality)myConditions.get(i)).createTraceNode(i,tnc);
					clone.myConditions.add(tni);
				}
			}
			catch (CloneNotSupportedException e)
			{
				throw new TreeExecutionException(e);
			}
		}
		return tnc;
	}

	@Override
	public String toString()
	{
		String alias = getAlias();
		if (alias == null || "".equals(alias))
		{
			return getTypename();
		}
		else
		{
			return alias;
		}
	}

	@Override
	public void enter(DataSet data)
	{
	}

	@Override
	public boolean isReadyToLeave(DataSet data)
	{
		return true;
	}

	@Override
	public void leave(DataSet data)
	{
	}

	protected Object getObjectValue(DataSet set)
	{
		if (tagIsSet)
		{
			return set.getDataAsObject(tag);
		}
		else
		{
			return set.getDataAsObject(key);
		}
	}
	
	@Deprecated
	protected final void replaceWithImmutableConditionSuper(ParseContext ctx)
	{
		// A null context clears the identifying fields but keeps the children. dataType is never
		// touched, in either branch.
		if (ctx == null)
		{
			conditionName = null;
			key = null;
			tag = 0;
			tagIsSet = false;
			myNodeId = null;
			myAlias = null;
			// leave myConditions
			return;
		}

		ClassRepository rep = ctx.getClassRepository();
		
		Node iterator = ctx.getXMLNode();
		
		
		String name = XMLUtil.getFirstTextContent(iterator);
		conditionName = name.intern();

		key = rep.getConditionFieldName(name);

		int tagValue = 0;
		boolean usingTags = false;
		
		// Here the field definition is looked up by key, the field name, unlike TreeNodeFactory,
		// which uses the condition name. A missing definition leaves tags off.
		FieldDefinition def = rep.getFieldDefinitionByName(key);
		if (def != null && def.getUseTagNumber())
		{
			tagValue = def.getRatingDataField().getTagNumber();
			usingTags = true;
		}
		tag = tagValue;
		tagIsSet = usingTags;
		String id = null;
		
		NamedNodeMap attr = null;
		if (iterator.hasAttributes())
		{
			attr = iterator.getAttributes();
		}

		if (attr != null)
		{
			Node node = attr.getNamedItem("id");
			if (node != null)
			{
				id = node.getNodeValue().trim().replace('/', '\\');
			}
		}
		myNodeId = id;
		
		myAlias = rep.getAliasForCondition(name);
	}

    @Override
    public Set<String> getUsedFields()
    {
        Set<String> set = new HashSet<String>();
        
        // The placeholder key means no field was ever set, so it is left out of the result; the
        // set may be empty.
        if (key != null && !"ConditionKeyNotSet".equals(key))
        {
            set.add(key);
        }
        
        return set;
    }
}
