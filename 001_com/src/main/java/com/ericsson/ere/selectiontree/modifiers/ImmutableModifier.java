package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.trace.TraceNodeImmutableModifier;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TraceNodeModifier;
import com.ericsson.ere.trace.Traceable;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;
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
 * OVERVIEW: <br>
 * An Immutable Modifier is the base class for Modifiers which have no children and whose
 * structure is read-only after creation. This base class supports the functionality common to all
 * Immutable Modifiers, specifically: <br>
 * {@link Performable} interface allowing the class to Execute its function.<br>
 * {@link ExecutableNode} interface allowing the class to be executed on a Dataset.<br>
 * {@link TariffStructureNode} Determining the Node ID so that it can be
 * identified during Comparison etc. <br>
 * {@link Traceable} Supporting the possibility for being traced during
 * Execution.<br>
 * {@link Cloneable} Being cloned.
 * <p/>
 * <b>NOTE:</b> This class is abstract; subclasses implement {@link #perform(DataSet)}.
 * 
 * @see com.ericsson.ere.selectiontree.modifiers.AbstractModifier
 * 
 */
@SuppressWarnings("serial")
public abstract class ImmutableModifier extends AbstractDAGNode implements Performable, ExecutableNode,
    TariffStructureNode, Traceable, Cloneable, UsedFieldLister {
  // I have no children, and am not a link

  /** The type name read from the text content of the XML node */
  protected final String myTypename;

  /** Cache the node ID */
  protected final String myNodeId;

  /** Cache the alias */
  protected final String myAlias;

  /** Cache the name of the rating plan which created this node */
  protected final String myRatingPlan;

  /**
   * Performs this modifier on the supplied dataset.
   * 
   * @param dataSet
   *          the Dataset which must be acted upon
   */
  public abstract void perform(final DataSet dataSet);

  /**
   * Requests the Tree Executor to perform the supplied Performable.
   * 
   * @param p
   *          the component to execute
   * @param theData
   *          the Dataset which must be acted upon
   */
  protected final void performPerformableUsingExecutor(final Performable p, DataSet theData) {
    // The executor performs the Performable on the dataset, so subclasses running a nested
    // component go through this rather than calling perform directly.
    TreeExecutorHelper.performPerformable(p, theData);
  }

  /**
   * Reads the Typename, ID, alias and rating plan name of the Modifier for later use in Comparison
   * and Debugging functions. With a <code>null</code> context all of these stay <code>null</code>.
   * 
   * @param theContext
   *          Provides information about the Calling Tree Structure for use as part of the Parse
   *          process
   * 
   * @see ParseContext
   */
  protected ImmutableModifier(final ParseContext theContext) {
    // A null context leaves all four cached fields null; getNodeId then returns null-derived
    // values and hashCode/equals treat them as absent.
    if (theContext == null) {
      myTypename = null;
      myNodeId = null;
      myAlias = null;
      myRatingPlan = null;
      return;
    }
    ClassRepository rep = theContext.getClassRepository();
    Node iterator = theContext.getXMLNode();
    // Read the Typename
    String name = XMLUtil.getFirstTextContent(iterator);
    // Interned so that type names from many nodes share one String instance; a node without text
    // content would fail here before any field is set.
    myTypename = name.intern();
    final NamedNodeMap attr;
    String id = null;
    // A node without attributes yields no id, so myNodeId stays null and getNodeId falls back to
    // the typename.
    attr = iterator.hasAttributes() ? iterator.getAttributes() : null;
    if (attr != null) {
      Node node = attr.getNamedItem("id");
      if (node != null) {
        // Slashes become backslashes so stored IDs match the form getNodeId returns, e.g. "a/b" is
        // kept as "a\b".
        id = node.getNodeValue().trim().replace('/', '\\');
      }
    }
    myNodeId = id;
    // The alias is looked up by the raw name, and stays null when the context carries no class
    // repository.
    myAlias = (rep != null ? rep.getAliasForModifier(name) : null);
    myRatingPlan = theContext.getRatingPlanName();
  }

  /**
   * {@inheritDoc}
   * <p/>
   * The implementation of this method in ImmutableModifier combines the hash code of our
   * Superclass with those of the alias, ID, rating plan and Typename.
   */
  @Override
  protected int hashCodeImpl() {
    // Each null field contributes 0, matching equalsImpl, which treats two nulls as equal.
    final int prime = 31;
    int result = super.hashCodeImpl();
    result = prime * result + ((myAlias == null) ? 0 : myAlias.hashCode());
    result = prime * result + ((myNodeId == null) ? 0 : myNodeId.hashCode());
    result = prime * result + ((myRatingPlan == null) ? 0 : myRatingPlan.hashCode());
    result = prime * result + ((myTypename == null) ? 0 : myTypename.hashCode());
    return result;
  }

  /**
   * {@inheritDoc}
   * <p/>
   * The call to this method in ImmutableModifier compares the class, alias, ID, rating plan
   * and typename after calling equals on our Superclass.
   */
  @Override
  protected boolean equalsImpl(final Object obj) {
    if (this == obj) {
      return true;
    }
    // The superclass check runs before the class check, so its own rules can reject first.
    if (obj == null || !super.equalsImpl(obj)) {
      return false;
    }
    // Exact class match: two subclasses with identical fields are still not equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ImmutableModifier other = (ImmutableModifier) obj;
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
    if (myRatingPlan == null) {
      if (other.myRatingPlan != null) {
        return false;
      }
    } else if (!myRatingPlan.equals(other.myRatingPlan)) {
      return false;
    }
    if (myTypename == null) {
      if (other.myTypename != null) {
        return false;
      }
    } else if (!myTypename.equals(other.myTypename)) {
      return false;
    }
    return true;
  }

  /**
   * Performs this modifier on the supplied dataset and then notifies the dataset that a modifier
   * was executed.
   * 
   * @param theData
   *          the Dataset which must be acted upon
   */
  @Override
  public void execute(final DataSet theData) {
    // The dataset is told only after perform returns; if perform throws, modifierExecuted is not
    // called.
    perform(theData);
    theData.modifierExecuted();
  }

  /**
   * Notifies the visitor that this modifier is being left.
   * 
   * @param v
   *          The Tree Visitor
   * 
   * @throws Exception
   *           throws if any issues
   */
  @Override
  public void endVisit(final TariffStructureVisitor v) throws Exception {
    v.leaveModifier(this);
  }

  /**
   * @return whether the Modifier allows children of any type. This will always return
   *         <code>false</code>.
   * 
   * @see ericsson.ere.interfaces.DAGNode#getAllowsChildren()
   */
  @Override
  public boolean getAllowsChildren() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TariffStructureNode createTraceNode(final int theChildIndex, final TraceNodeInterface theParent) {
    // The trace node is linked both ways to the parent before its index is set; a null parent
    // fails here.
    TraceNodeModifier tnm = new TraceNodeImmutableModifier(this);
    tnm.setParent(theParent);
    theParent.addChild(tnm);
    tnm.setChildIndex(theChildIndex);
    return tnm;
  }

  /**
   * Never returns, as objects of this class cannot have children.
   * 
   * @throws IndexOutOfBoundsException
   *           always thrown as the object does not have any children
   * 
   * @see ericsson.ere.interfaces.DAGNode#getChildAt(int)
   */
  @Override
  public DAGNode getChildAt(final int index) throws IndexOutOfBoundsException {
    throw new IndexOutOfBoundsException("Modifier has no children");
  }

  /**
   * @return the number of children this object has. As objects of this class
   *         have no children this always returns 0.
   * 
   * @see ericsson.ere.interfaces.DAGNode#getChildCount()
   */
  @Override
  public int getChildCount() {
    return 0;
  }

  /**
   * @return the type name read from the XML node
   */
  @Override
  public String getTypename() {
    return myTypename;
  }

  /**
   * @return the type name read from the XML node
   */
  @Override
  public String getName() {
    return myTypename;
  }

  /**
   * {@inheritDoc}
   * <p/>
   * The implementation of this method in ImmutableModifier returns myNodeId, or the typename if
   * no ID was given, with every '/' replaced by '\'.
   */
  @Override
  public String getNodeId() {
    String id = myNodeId;
    // An ID of only whitespace counts as missing and the typename is used instead.
    if (id == null || "".equals(id.trim())) {
      id = myTypename;
    }
    // Replacing again also covers the typename fallback, which was never normalised.
    id = id.replace('/', '\\');
    return id;
  }

  /**
   * @return the node type of modifiers
   * 
   * @see ericsson.ere.interfaces.DAGNode#getNodeType()
   */
  @Override
  public int getNodeType() {
    // 3 is the node type shared by all modifiers, including ModifierLink.
    return 3;
  }

  /**
   * @see ericsson.ere.interfaces.DAGNode#isLink()
   * @return false for all Modifiers
   */
  @Override
  public boolean isLink() {
    return false;
  }

  /**
   * Notifies the visitor that this modifier is being entered.
   * 
   * @param v
   *          The Tree Visitor
   * 
   * @throws Exception
   *           throws if there are any problems
   */
  @Override
  public void startVisit(final TariffStructureVisitor v) throws Exception {
    v.enterModifier(this);
  }

  /**
   * Only defined for conformance with DAGNode because Modifiers do not have Children.
   * 
   * @param pos
   *          The child index at which you wish to insert the new child node
   * @param node
   *          The new child node
   * 
   * @throws IndexOutOfBoundsException
   *           Always thrown as children are not supported
   * 
   * @see ericsson.ere.interfaces.DAGNode#insertChildAt(int, ericsson.ere.interfaces.DAGNode)
   */
  @Override
  public void insertChildAt(int pos, DAGNode node) throws IndexOutOfBoundsException,
      IllegalArgumentException {
    throw new IndexOutOfBoundsException("Condition may not have any children");
  }

  /**
   * Only defined for conformance with DAGNode because Modifiers do not have children.
   * 
   * @param pos
   *          The position at which the link is to be inserted
   * @param link
   *          The link to be inserted at the designated position
   * 
   * @throws IndexOutOfBoundsException
   *           Always thrown as children are not supported
   * 
   * @see ericsson.ere.interfaces.DAGNode#insertLinkAt(int, ericsson.ere.interfaces.DAGNode)
   */
  @Override
  public void insertLinkAt(final int pos, final DAGNode link) throws IndexOutOfBoundsException,
      IllegalArgumentException {
    throw new IndexOutOfBoundsException("Condition may not have any children");
  }

  /**
   * Always fails, as there is no child to replace.
   * 
   * @param oldChild
   *          the DAG node to replace.
   * @param newChild
   *          the replacement DAGNode
   * 
   * @throws IllegalArgumentException
   *           Always thrown as the child is never found
   */
  @Override
  public void replace(final DAGNode oldChild, final DAGNode newChild) {
    throw new IllegalArgumentException("Child not found: " + oldChild);
  }

  /**
   * This method is not intended for direct use from client classes.
   * ImmutableModifier does not support the addition and removal of nodes after creation and hence
   * this method always fails.
   * 
   * @param node
   *          The node to be removed
   * 
   * @throws IllegalArgumentException
   *           Always thrown as removing children is not supported
   * 
   * @see ericsson.ere.interfaces.DAGNode#removeChild(ericsson.ere.interfaces.DAGNode)
   */
  @Override
  protected void removeChild(DAGNode node) throws IllegalArgumentException {
    throw new IllegalArgumentException("Node not removed, structure is read-only");
  }

  /**
   * This method is not intended for direct use from client classes.
   * ImmutableModifier does not support the addition and removal of nodes after creation and hence
   * this method always fails.
   * 
   * @param link
   *          The link to be removed
   * 
   * @throws IllegalArgumentException
   *           Always thrown as removing links is not supported
   * 
   * @see ericsson.ere.interfaces.DAGNode#removeLink(ericsson.ere.interfaces.DAGNode)
   */
  @Override
  protected void removeLink(DAGNode link) throws IllegalArgumentException {
    throw new IllegalArgumentException("Node not removed, structure is read-only");
  }

  @Override
  public String toString() {
    final String alias = myAlias;
    // An empty alias is treated like no alias, falling back to the typename.
    if (alias != null && !"".equals(alias)) {
      return alias;
    }
    return getTypename();
  }

  @Override
  public Set<String> getUsedFields() {
    // A fresh mutable set on each call, so callers may add to it without affecting this node.
    return new HashSet<>();
  }

  protected static ClassRepository getClassRepository(final DataSet dataSet) {
    // The repository is chosen per call from the dataset's current field context, not the one
    // cached at parse time.
    return dataSet.getService().getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(dataSet));
  }

}
