package ericsson.ere.condition;

import com.ericsson.ere.selectiontree.interfaces.MutableCondition;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.XMLInitializable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Abstract implementation of the <code>Condition</code> interface
 */
public abstract class AbstractCondition extends AbstractDAGNode
    implements Condition, MutableCondition, TariffStructureNode
  {

  /**
   * The name of the condition
   */
  protected String conditionName = "ConditionNameNotSet";

  /**
   * The key associated with the condition
   */
  protected String key = "ConditionKeyNotSet";

  /**
   * The type of the data
   */
  protected String dataType = "DataTypeNotSet";

  /**
   * The node id as read from the XML representation
   */
  protected String myNodeId = null;

  /**
   * Set the condition name
   *
   * @param conditionName
   */
  public void setConditionName(String conditionName)
    {
    this.conditionName = conditionName;
    }

  /**
   * Initialize the condition
   *
   * @param xmlNode the XML representation of the condition
   * @return the condition
   */
  @Override
  public XMLInitializable init(Node xmlNode)
      throws Exception
    {

    // Store the node id - if it does exist
    NamedNodeMap attr = null;
    // The id is optional; an XML node without attributes or without an id leaves myNodeId as it
    // was.
    if (xmlNode.hasAttributes())
      attr = xmlNode.getAttributes();

    if (attr != null)
      {
      Node node = attr.getNamedItem("id");
      // setNodeId trims the value and turns '/' into '\\' before storing it.
      if (node != null)
        setNodeId(node.getNodeValue());
      }

    return this;
    }

  /**
   * Calculate the hash code for the condition (subtypes are expected to
   * override)
   */
  @Override
  protected int hashCodeImpl()
    {
    final int prime = 31;
    int result = super.hashCodeImpl();
    // All four fields count toward the hash, so two conditions with the same name, type and key
    // but different ids have different hashes. This matches equalsImpl.
    result = prime * result + ((conditionName == null) ? 0 : conditionName.hashCode());
    result = prime * result + ((dataType == null) ? 0 : dataType.hashCode());
    result = prime * result + ((key == null) ? 0 : key.hashCode());
    result = prime * result + ((myNodeId == null) ? 0 : myNodeId.hashCode());
    return result;
    }

  /**
   * Equality test (subtypes are expected to override)
   */
  @Override
  protected boolean equalsImpl(Object obj)
    {
    if (this == obj)
      return true;
    if (!super.equalsImpl(obj))
      return false;
    // An exact class match is required, so a subclass instance is never equal to an instance of
    // its parent class.
    if (getClass() != obj.getClass())
      return false;
    AbstractCondition other = (AbstractCondition) obj;
    if (conditionName == null)
      {
      if (other.conditionName != null)
        return false;
      }
    else if (!conditionName.equals(other.conditionName))
      return false;
    if (dataType == null)
      {
      if (other.dataType != null)
        return false;
      }
    else if (!dataType.equals(other.dataType))
      return false;
    if (key == null)
      {
      if (other.key != null)
        return false;
      }
    else if (!key.equals(other.key))
      return false;
    if (myNodeId == null)
      {
      if (other.myNodeId != null)
        return false;
      }
    else if (!myNodeId.equals(other.myNodeId))
      return false;
    return true;
    }

  /**
   * Set the type name
   *
   * @param typename the type name
   */
  @Override
  public void setTypename(String typename)
    {
    setConditionName(typename);
    }

  /**
   * Get the type name
   *
   * @return the type name
   */
  @Override
  public String getTypename()
    {
    return getConditionName();
    }

  /**
   * Set the key
   *
   * @param key the key
   */
  public void setKey(String key)
    {
    this.key = key;
    }

  /**
   * Set the data type
   *
   * @param dataType the data type
   */
  public void setDataType(String dataType)
    {
    this.dataType = dataType;
    }

  /**
   * Get the condition name
   *
   * @return the name of the condition
   */
  public String getConditionName()
    {
    return conditionName;
    }

  /**
   * Get the key
   *
   * @return the name of the key
   */
  public String getKey()
    {
    return key;
    }

  /**
   * Get the data type
   *
   * @return the data type
   */
  public String getDataType()
    {
    return dataType;
    }

  /**
   * Add a child to the condition
   *
   * @param child the child
   */
  @Override
  public void add(Condition child)
      throws Exception
    {
    // A plain condition is a leaf, so adding a child always fails; ConditionLink overrides this to
    // take one target.
    throw new IllegalArgumentException("Not allowed to add Condition");
    }

  @Override
  public boolean getAllowsChildren()
    {
    return false;
    }

  /**
   * Returns the time we have left before the duration has been satisfied
   *
   * @return time left
   */
  @Override
  public long getConditionSatisfiedDuration(RatingData theData)
    {
    // Long.MAX_VALUE means no time limit applies for this condition by default.
    return Long.MAX_VALUE;
    }

  /**
   * Returns the time we have left before the duration has been unsatisfied
   *
   * @return time left
   */
  @Override
  public long getConditionUnsatisfiedDuration(RatingData theData)
    {
    return Long.MAX_VALUE;
    }

  /**
   * Whether or not the condition needs field name
   *
   * @return needs field?
   */
  @Override
  public boolean needsFieldToBeSet()
    {
    return false;
    }

  /**
   * Set the name of the data field
   *
   * @param fieldName the name of the data field
   */
  @Override
  public void setFieldName(String fieldName)
    {
    }

  /**
   * Returns the child at an index
   *
   * @param index the index - ignored
   */
  @Override
  public DAGNode getChildAt(int index)
      throws IndexOutOfBoundsException
    {
    throw new IndexOutOfBoundsException("Condition has no children");
    }

  /**
   * Return the number of children
   *
   * @return always 0
   */
  @Override
  public int getChildCount()
    {
    return 0;
    }

  /**
   * Tries to add a new child at an index
   *
   * @param index the index
   */
  @Override
  public void insertChildAt(int index, DAGNode node)
      throws IndexOutOfBoundsException, IllegalArgumentException
    {
    throw new IndexOutOfBoundsException("Condition may not have any children");
    }

  /**
   * Tries to add a new link at an index
   *
   * @param index the index
   */
  @Override
  public void insertLinkAt(int index, DAGNode node)
      throws IndexOutOfBoundsException, IllegalArgumentException
    {
    throw new IndexOutOfBoundsException("Condition may not have any children");
    }

  /**
   * Tries to replace the old child with a new child
   *
   * @param child the old child
   * @param replacement the new child
   */
  @Override
  public void replace(DAGNode child, DAGNode replacement)
    {
    throw new IndexOutOfBoundsException("Condition may not have any children");
    }

  /**
   * Attempts to remove child (will always throw exception)
   *
   * @param node the node
   */
  @Override
  protected void removeChild(DAGNode node)
      throws IllegalArgumentException
    {
    throw new IllegalArgumentException("Node not removed, structure is read-only");
    }

  /**
   * Attempts to remove link (will always throw exception)
   *
   * @param node the node
   */
  @Override
  protected void removeLink(DAGNode node)
      throws IllegalArgumentException
    {
    throw new IllegalArgumentException("Node not removed, structure is read-only");
    }

  /**
   * Returns the node type (a condition node)
   *
   * @return the node type
   */
  @Override
  public int getNodeType()
    {
    // The value 2 is the node type shared by every condition, and ConditionLink returns it as
    // well.
    return 2;
    }

  /**
   * Returns the node id
   *
   * @return the node id
   */
  @Override
  public String getNodeId()
    {
    // --- get the raw id
    String id = myNodeId;

    // --- if no id is set, then use the type name
    if (id == null || "".equals(id.trim()))
      id = getTypename();

    // --- if neccessary, replace any separator char
    id = id.replace('/', '\\');

    return id;
    }

  /**
   * Sets the node id
   *
   * @param aNodeId the node id
   */
  public void setNodeId(String aNodeId)
    {
    // The argument must not be null, because trim is called on it.
    myNodeId = aNodeId.trim().replace('/', '\\');
    }


  /**
   * Returns whether this node is a link (true) or a 'real' node (false)
   * @return a boolean value indicating the node's state
   */

  @Override
  public boolean isLink()
    {
    return false;
    }

  @Override
  public void startVisit(TariffStructureVisitor v)
      throws Exception
    {
    v.enterCondition(this);
    }

  @Override
  public void endVisit(TariffStructureVisitor v)
      throws Exception
    {
    v.leaveCondition(this);
    }

  @Override
  public boolean needsClassRepository()
    {
    return false;
    }

  @Override
  public void setClassRepository(ClassRepository repository)
    {
    // intentionally left blank
    }



  /*
   * implements the selection tree library interface
   */
  @Override
  public void add(com.ericsson.ere.selectiontree.interfaces.Condition child)
    {
    // A child from the selection tree library is accepted only if it also implements this
    // project's Condition; add failures are rethrown as IllegalArgumentException.
    if (child instanceof Condition)
      {
      try
        {
        add((Condition) child);
        }
      catch (Exception ex)
        {
        throw new IllegalArgumentException("Failed to add the child condition.", ex);
        }
      }
    else
      {
      throw new IllegalArgumentException("The child condition has an incompatible class: " + child.getClass());
      }
    }

  @Override
  public void setTag(int ignore)
    {
    // currently not used so it is a NO_OP method
    }

  }
