package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Modifier;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A link to a single target modifier, identified by the "target" attribute. Performing the link
 * performs the target.
 * 
 * @see com.ericsson.ere.selectiontree.modifiers.AbstractModifier
 */
@SuppressWarnings("serial")
public class ModifierLink extends AbstractModifier implements TariffNodeLink {
  // My single child is the linked Performable

  /**
   * Loaded from XML, we use this String to delay resolution of the reference to
   * the point where the class definitions have been loaded.
   */
  protected String myTargetName = null;

  /**
   * The node we link to
   */
  protected Performable myTargetNode = null;

  /**
   * initialize the component by reading the attributes and parsing the XML body
   */
  @Override
  public XMLInitializable init(final Node theContext) throws Exception {
    // first let our superclass parse his stuff
    super.init(theContext);
    NamedNodeMap attr;
    // assume all our critical data is in the attributes
    // read the attributes
    attr = theContext.getAttributes();
    // Throws NullPointerException when the "target" attribute is absent; the name is only resolved
    // to a node later via setTarget.
    myTargetName = attr.getNamedItem("target").getNodeValue().trim();
    return this;
  }
  
  /**
   * When trying to create a unique identifier for the Link we don't really make use of that
   * of the parent class but rather the text of the link.
   */
  public String getNodeId() {
    String id = myNodeId;
    if ((id == null) || ("".equals(id.trim()))) {
      // Without an explicit ID the link's target path identifies it, so two links to the same
      // target share an ID.
      id = getLinkPath();
    }
    id = id.replace('/', '\\');
    return id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    // Uses hashCodeImpl, not super.hashCode, so this override replaces the superclass combination
    // with its own plus the target fields.
    int result = super.hashCodeImpl();
    result = prime * result + ((myTargetName == null) ? 0 : myTargetName.hashCode());
    result = prime * result + ((myTargetNode == null) ? 0 : myTargetNode.hashCode());
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !super.equalsImpl(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ModifierLink other = (ModifierLink) obj;
    if (myTargetName == null) {
      if (other.myTargetName != null) {
        return false;
      }
    } else if (!myTargetName.equals(other.myTargetName)) {
      return false;
    }
    // Comparing targets makes equality depend on whether the link has been resolved yet.
    if (myTargetNode == null) {
      if (other.myTargetNode != null) {
        return false;
      }
    } else if (!myTargetNode.equals(other.myTargetNode)) {
      return false;
    }
    return true;
  }

  /**
   * Performs the linked target on the supplied dataset.
   * 
   * @param theData
   *          The Dataset to be acted upon.
   */
  @Override
  public void perform(final DataSet theData) {
    // Throws NullPointerException if the link was never resolved.
    myTargetNode.perform(theData);
  }

  /**
   * Sets the given modifier as the link target and registers this link as its referer.
   * 
   * @param theNode
   *          Child to add to the Tree Node
   * 
   * @throws IllegalArgumentException
   *           if the link already contains a child
   */
  @Override
  public void add(final Modifier theNode) {
    if (myTargetNode != null) {
      throw new IllegalArgumentException("Link already contains child");
    }
    // The target is registered as referred to by this link rather than parented, since it may be
    // shared by other links.
    myTargetNode = theNode;
    ((DAGNode) theNode).addReferer(this);
  }

  /**
   * Get the child node at pos; only position 0, the target, exists.
   * 
   * @return Child node at pos
   * 
   * @see ericsson.ere.interfaces.DAGNode#getChildAt(int)
   */
  @Override
  public DAGNode getChildAt(final int pos) throws IndexOutOfBoundsException {
    if (pos != 0) {
      throw new IndexOutOfBoundsException("No child at index: " + pos);
    }
    return (DAGNode) myTargetNode;
  }

  /**
   * Return the number of children (which in this case is 1 or 0)
   * 
   * @see ericsson.ere.interfaces.DAGNode#getChildCount()
   */
  @Override
  public int getChildCount() {
    if (myTargetNode != null) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * may insert child to myTargetNode at pos 0
   * 
   * @param pos
   *          The child position to insert the new node
   * @param child
   *          The node to insert
   * 
   * @throws IndexOutOfBoundsException
   *           if pos is wrong or mytargetnode is not empty
   * 
   * @see ericsson.ere.interfaces.DAGNode#insertChildAt(int, ericsson.ere.interfaces.DAGNode)
   */
  @Override
  public void insertChildAt(final int pos, final DAGNode child) throws IndexOutOfBoundsException {
    // Only one child, at index 0, and only while no target is set.
    if (pos != 0 || myTargetNode != null) {
      throw new IndexOutOfBoundsException("No child at index: " + pos);
    }
    myTargetNode = (Performable) child;
    // Unlike insertLinkAt, this makes the link the child's parent, taking ownership.
    child.setParent(this);
  }

  /**
   * link target is inserted at 0 position if it is empty
   * 
   * @param pos
   *          The position at which the link is to be inserted
   * @param link
   *          The link to be inserted at the designated position
   * 
   * @throws IndexOutOfBoundsException
   *           if pos is wrong or mytargetnode is not empty
   * 
   * @see ericsson.ere.interfaces.DAGNode#insertLinkAt(int, ericsson.ere.interfaces.DAGNode)
   */
  @Override
  public void insertLinkAt(final int pos, final DAGNode link) throws IndexOutOfBoundsException {
    if (pos != 0 || myTargetNode != null) {
      throw new IndexOutOfBoundsException("No child at index: " + pos);
    }
    myTargetNode = (Performable) link;
    // As a link, the target keeps its own parent and only records this link as a referer.
    link.addReferer(this);
  }

  /**
   * Replace the target of this link with a substitute.
   * 
   * @param oldChild
   *          The child node to replace
   * @param newChild
   *          The replacement child node
   * 
   * @throws IllegalArgumentException
   *           if oldChild is not the current target
   */
  @Override
  public void replace(final DAGNode oldChild, final DAGNode newChild) {
    // Identity comparison: an equal but distinct node is not found. The new child gets neither
    // parent nor referer set here.
    if (oldChild == myTargetNode) {
      myTargetNode = (Performable) newChild;
    } else {
      throw new IllegalArgumentException("Child not found: " + oldChild);
    }
  }

  /**
   * This method is not intended for direct use from client classes.
   * ModifierLink does not support the addition and removal of nodes after creation and hence this
   * method always fails.
   * 
   * @param node
   *          The node to be removed
   * 
   * @throws IllegalArgumentException
   *           always thrown as removing children is not supported
   * 
   * @see ericsson.ere.interfaces.DAGNode#removeChild(ericsson.ere.interfaces.DAGNode)
   */
  @Override
  protected void removeChild(DAGNode node) throws IllegalArgumentException {
    throw new IllegalArgumentException("Node not removed, structure is read-only");
  }

  /**
   * This method is not intended for direct use from client classes.
   * ModifierLink does not support the addition and removal of nodes after creation and hence this
   * method always fails.
   * 
   * @param link
   *          The link to be removed
   * 
   * @throws IllegalArgumentException
   *           always thrown as removing links is not supported
   * 
   * @see ericsson.ere.interfaces.DAGNode#removeLink(ericsson.ere.interfaces.DAGNode)
   */
  @Override
  protected void removeLink(DAGNode link) throws IllegalArgumentException {
    throw new IllegalArgumentException("Node not removed, structure is read-only");
  }

  /**
   * @return the node type of modifiers
   * 
   * @see ericsson.ere.interfaces.DAGNode#getNodeType()
   */
  @Override
  public int getNodeType() {
    return 3;
  }

  /**
   * @return true
   * 
   * @see ericsson.ere.interfaces.DAGNode#getAllowsChildren()
   */
  @Override
  public boolean getAllowsChildren() {
    return true;
  }

  /**
   * @return true
   * 
   * @see ericsson.ere.interfaces.DAGNode#isLink()
   */
  @Override
  public boolean isLink() {
    return true;
  }

  /**
   * @return the typename of the target
   * 
   * @throws IllegalArgumentException
   *           if the target is not set
   */
  @Override
  public String getTypename() {
    // Unresolved links have no typename of their own.
    if (myTargetNode == null) {
      throw new IllegalArgumentException("ModifierLink - target not set");
    }
    return myTargetNode.getTypename();
  }

  /**
   * @return The path to the linked modifier
   */
  @Override
  public String getLinkPath() {
    return myTargetName;
  }

  /**
   * Required implementation of a TariffStructureLink interface. Sets our target to the given node
   * 
   * @param target
   *          The node to which this link will now point.
   * 
   * @see TariffNodeLink#setTarget(TariffStructureNode)
   * 
   * @throws IllegalArgumentException
   *           if no target, or ModifierLink already contains a different child
   * @throws Exception
   *           declared by the interface
   */
  @Override
  public void setTarget(final TariffStructureNode target) throws IllegalArgumentException,
      Exception {
    if (target == null) {
      throw new IllegalArgumentException("null target not allowed");
    }
    // Resolving twice to the same node is allowed; a different node is rejected.
    if (getChildCount() > 0) {
      // An existing target must be the same node
      if (target != getChildAt(0)) {
        throw new IllegalArgumentException("Link already contains child");
      }
    } else {
      insertLinkAt(0, target);
    }
  }

  /**
   * Returns a tracepoint description for this Modifier
   * 
   * @return text describing the behaviour of this trace point
   */
  public String describeTrace(final TracePoint theTP) {
    return "Tracing the ModifierLink";
  }

  /**
   * Does nothing.
   * 
   * @param tp
   *          The trace point
   */
  public void setTracePointInfo(final TracePoint tp) {
  }

  /**
   * {@inheritDoc}
   * 
   */
  @Override
  public TariffStructureNode createTraceNode(final int childIndex, final TraceNodeInterface parent) {
    try {
      // The clone drops its target and gets the target's trace node instead, so tracing leaves
      // this link's own target untouched; the trace node is attached to the given parent, not to
      // the clone.
      final ModifierLink clone = (ModifierLink) this.clone();
      clone.myTargetNode = null;
      clone.insertLinkAt(0, myTargetNode.createTraceNode(0, parent));
      return clone;
    } catch (final CloneNotSupportedException e) {
      throw new TreeExecutionException(e);
    }
  }
}
