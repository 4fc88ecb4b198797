package ericsson.ere.condition;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.ConditionV3;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Implementation of a mutable condition link node
 */
public class ConditionLink extends AbstractCondition
    implements TariffNodeLink, ConditionV3
  {

  protected String myTargetName = null;

  protected Condition myTargetNode = null;

  // Set if 'myTargetNode' implements 'ConditionV3'
  protected boolean myTargetSupportsV3 = false;

  /**
   * Initialize the condition link
   *
   * @param xmlNode the XML representation of the condition
   * @return the condition link
   */
  @Override
  public XMLInitializable init(Node xmlNode)
      throws Exception
    {
    super.init(xmlNode);

    NamedNodeMap attr = xmlNode.getAttributes();
    // The target attribute is required; if it is missing, getNamedItem returns null and this line
    // throws.
    myTargetName = attr.getNamedItem("target").getNodeValue().trim();
    return this;
    }

  /**
   * Calculate the hash code for the condition link (includes the hash code
   * of the target)
   */
  @Override
  public int hashCode()
    {
    final int prime = 31;
    // The hash is built from hashCodeImpl and not from the inherited hashCode, and it also
    // includes the target node, so it changes once a target is attached.
    int result = super.hashCodeImpl();
    result = prime * result + ((myTargetName == null) ? 0 : myTargetName.hashCode());
    result = prime * result + ((myTargetNode == null) ? 0 : myTargetNode.hashCode());
    result = prime * result + (myTargetSupportsV3 ? 1231 : 1237);
    return result;
    }

  /**
   * Equality test for condition links (includes the equality test for
   * targets)
   */
  @Override
  public boolean equals(Object obj)
    {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (!super.equalsImpl(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    ConditionLink other = (ConditionLink) obj;
    if (myTargetName == null)
      {
      if (other.myTargetName != null)
        return false;
      }
    else if (!myTargetName.equals(other.myTargetName))
      return false;
    if (myTargetNode == null)
      {
      if (other.myTargetNode != null)
        return false;
      }
    else if (!myTargetNode.equals(other.myTargetNode))
      return false;
    if (myTargetSupportsV3 != other.myTargetSupportsV3)
      return false;
    return true;
    }

  /**
   * Throws an exception
   */
  @Override
  public void setConditionName(String conditionName)
    {
    // A link has no condition data of its own, so every setter and getter for name, key and data
    // type throws.
    throw new IllegalArgumentException("ConditionLink");
    }

  /**
   * Throws an exception
   */
  @Override
  public void setKey(String key)
    {
    throw new IllegalArgumentException("ConditionLink");
    }

  /**
   * Throws an exception
   */
  @Override
  public void setDataType(String dataType)
    {
    throw new IllegalArgumentException("ConditionLink");
    }

  /**
   * Throws an exception
   *
   * @return throws exception
   */
  @Override
  public String getConditionName()
    {
    throw new IllegalArgumentException("ConditionLink");
    }

  /**
   * Throws an exception
   *
   * @return throws exception
   */
  @Override
  public String getKey()
    {
    throw new IllegalArgumentException("ConditionLink");
    }

  /**
   * Throws an exception
   *
   * @return throws exception
   */
  @Override
  public String getDataType()
    {
    throw new IllegalArgumentException("ConditionLink");
    }

  /**
   * Add a child to the condition link
   *
   * @param child the child
   */
  @Override
  public void add(Condition child)
      throws Exception
    {
    if (myTargetNode != null)
      {
      // A link holds at most one target; attaching a second target fails.
      throw new IllegalArgumentException("Link already contains child");
      }
    myTargetNode = child;
    // Whether the target supports ConditionV3 is computed once when the target is attached, so the
    // enter, ready and leave calls do not need a type check each time.
    myTargetSupportsV3 = (myTargetNode instanceof ConditionV3);
    ((DAGNode) child).addReferer(this);
    }

  @Override
  public boolean getAllowsChildren()
    {
    return true;
    }

  /**
   * Test the condition link given the input data.
   *
   * @param theData the input data
   * @param theCost the cost
   * @param theTime the time
   * @return true if test is OK, false if not passed
   */
  @Override
  public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime)
      throws Exception
    {
    // This fails with a NullPointerException if no target has been attached.
    return myTargetNode.test(theData, theCost, theTime);
    }

  /**
   * Returns the time we have left before the duration has been satisfied
   *
   * @return time left
   */
  @Override
  public long getConditionSatisfiedDuration(RatingData theData)
    {
    return myTargetNode.getConditionSatisfiedDuration(theData);
    }

  /**
   * Returns the time we have left before the duration has been unsatisfied
   *
   * @return time left
   */
  @Override
  public long getConditionUnsatisfiedDuration(RatingData theData)
    {
    return myTargetNode.getConditionUnsatisfiedDuration(theData);
    }

  @Override
  public void enter(RatingData theData)
    {
    if (myTargetSupportsV3)
      {
      ((ConditionV3) myTargetNode).enter(theData);
      }
    }

  @Override
  public boolean isReadyToLeave(RatingData theData)
    {
    if (myTargetSupportsV3)
      {
      return ((ConditionV3) myTargetNode).isReadyToLeave(theData);
      }
    else
      {
      // A target without ConditionV3 never blocks leaving.
      return true;
      }
    }

  @Override
  public void leave(RatingData theData)
    {
    if (myTargetSupportsV3)
      {
      ((ConditionV3) myTargetNode).leave(theData);
      }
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
    // nothing to do
    }

  @Override
  public String getTypename()
    {
    if (myTargetNode == null)
      {
      throw new IllegalArgumentException("ConditionLink" +" - target not set");
      }
    return myTargetNode.getTypename();
    }

  @Override
  public DAGNode getChildAt(int index)
      throws IndexOutOfBoundsException
    {
    if (index == 0)
      {
      // Index 0 returns the target, which is null if no target has been set.
      return (DAGNode) myTargetNode;
      }
    else
      {
      throw new IndexOutOfBoundsException("No child at index: " + index);
      }
    }

  @Override
  public int getChildCount()
    {
    if (myTargetNode != null)
      return 1;
    else
      return 0;
    }

  @Override
  public void insertChildAt(int index, DAGNode node)
      throws IndexOutOfBoundsException
    {
    if ((index == 0) && (myTargetNode == null))
      {
      myTargetNode = (Condition) node;
      myTargetSupportsV3 = (myTargetNode instanceof ConditionV3);
      // insertChildAt makes the link the parent of the node, while insertLinkAt only adds the link
      // as a referer.
      node.setParent(this);
      }
    else
      {
      throw new IndexOutOfBoundsException("No child at index: " + index);
      }
    }

  @Override
  public void insertLinkAt(int index, DAGNode node)
      throws IndexOutOfBoundsException
    {
    if ((index == 0) && (myTargetNode == null))
      {
      myTargetNode = (Condition) node;
      myTargetSupportsV3 = (myTargetNode instanceof ConditionV3);
      node.addReferer(this);
      }
    else
      {
      throw new IndexOutOfBoundsException("No child at index: " + index);
      }
    }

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
   */
  @Override
  public int getNodeType()
    {
    return 2;
    }

  /**
   * Returns the is link status
   */
  @Override
  public boolean isLink()
    {
    return true;
    }

  @Override
  public String getLinkPath()
    {
    return myTargetName;
    }

  @Override
  public void setTarget(TariffStructureNode node)
      throws IllegalArgumentException, Exception
    {
    if (node == null)
      throw new IllegalArgumentException("null target not allowed");

    if (getChildCount() > 0)
      {
      // The target is compared by reference, so setting the same node again does nothing, but any
      // other node fails.
      if (node != getChildAt(0))
        throw new IllegalArgumentException("Link already contains child");
      else
        return; // The node is already set
      }
    insertLinkAt(0, node);
    }

  }
