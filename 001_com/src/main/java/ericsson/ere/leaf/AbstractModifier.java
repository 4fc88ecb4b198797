/*
 * Base for leaf modifiers in the tariff structure DAG: subclasses supply perform, while this class
 * reads an optional id attribute, reports node type TYPE_MODIFIER and hands visitors to
 * enterModifier and leaveModifier. Every child operation (add, insert, replace, remove) throws and
 * getChildCount is 0, so a subclass that takes children must override these. getNodeId derives the
 * shown id from myNodeId or the type name, and equality and hashing extend the superclass with
 * both fields.
 */
package ericsson.ere.leaf;

import com.ericsson.ere.selectiontree.interfaces.MutableModifier;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.Modifier;
import ericsson.ere.interfaces.TariffStructureConstants;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class AbstractModifier extends AbstractDAGNode implements Modifier, MutableModifier, TariffStructureNode {

	/**
	 * Set only through setTypename; getNodeId falls back to it, and it takes part in equality and
	 * hashing.
	 */
	protected String myTypename = null;

	/**
	 * Null until init finds an "id" attribute or setNodeId is called.
	 */
	protected String myNodeId = null;

	/**
	 * Reads the optional "id" attribute of the element.
	 */
	public XMLInitializable init(Node xmlNode) throws Exception {
		// attr stays null for an element without attributes, and then myNodeId keeps whatever
		// value it had before the call.
		NamedNodeMap attr = null;
		Node node = null;

		if (xmlNode.hasAttributes()) {
			attr = xmlNode.getAttributes();
		}

		if (attr != null) {
			// If a unique name is defined, use it, otherwise use type name
			node = attr.getNamedItem("id");
			if (node != null) {
				myNodeId = node.getNodeValue();
			}
		}

		return this;
	}

	/*----------------------------------------------------------------------------
	 * Modifier methods - must be implemented by subclasses
	 **/

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.Modifier#perform(ericsson.ere.RatingData, ericsson.ere.values.DoubleValue, ericsson.ere.values.LongValue)
	 */
	public abstract void perform(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception ;

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.Modifier#add(ericsson.ere.interfaces.Modifier)
	 */
	public void add(Modifier child) throws Exception {
		// Modifiers are leaves here, so both add overloads reject every child with
		// IllegalArgumentException; a subclass must override to accept children.
		throw new IllegalArgumentException("Not allowed to add Modifier to class " + this.getClass());
	}
			
	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.Modifier#add(com.ericsson.ere.selectiontree.interfaces.Modifier)
	 */
	public void add(com.ericsson.ere.selectiontree.interfaces.Modifier child) {
		throw new IllegalArgumentException("Not allowed to add Modifier to class " + this.getClass());
	}

	/*----------------------------------------------------------------------------
	 * TreeNode methods
	 **/

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TreeNode#getChildAt(int)
	 */
	public DAGNode getChildAt(int index) {
		// Any index is out of range because getChildCount returns 0.
		throw new IndexOutOfBoundsException("Modifier has no children");
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TreeNode#getChildCount()
	 */
	public int getChildCount() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TreeNode#insertChildAt(int, ericsson.ere.interfaces.DAGNode)
	 */
	public void insertChildAt(int index, DAGNode node) {
		// Child and link insertion both throw, so the child count stays 0.
		throw new IndexOutOfBoundsException("Modifier may not have any children");
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TreeNode#insertLinkAt(int, ericsson.ere.interfaces.DAGNode)
	 */
	@Override
	public void insertLinkAt(int index, DAGNode node) {
		throw new IndexOutOfBoundsException("Modifier may not have any children");
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TreeNode#replace(ericsson.ere.interfaces.DAGNode, ericsson.ere.interfaces.DAGNode)
	 */
	public void replace(DAGNode child, DAGNode replacement) {
		throw new IndexOutOfBoundsException("Modifier may not have any children");
	}

	@Override
	protected void removeChild(DAGNode node) {
		// Removal of children or links is refused with IllegalArgumentException.
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	@Override
	protected void removeLink(DAGNode node) {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	/*----------------------------------------------------------------------------
	 * TreeNodeInterface support methods
	 **/

	public void setTypename(String typename) {
		myTypename = typename;
	}

	public String getTypename() {
		return myTypename;
	}

	/*----------------------------------------------------------------------------
	 * TariffStructureNode methods
	 **/

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TariffStructureNode#getNodeType()
	 */
	public int getNodeType() {
		return TariffStructureConstants.TYPE_MODIFIER;
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TariffStructureNode#getNodeId()
	 */
	public String getNodeId() {

		// Example: myNodeId null or "  " with type name "Rate/Peak" gives "Rate\Peak"; a non-blank
		// id is not trimmed, so " a/b" gives " a\b".
		String id = myNodeId;

		if (id == null || "".equals(id.trim())) {
			id = getTypename();
		}

		// Slashes are replaced by backslashes
		id = id.replace('/', '\\');

		return id;
	}

	public void setNodeId(String id) {
		myNodeId = id;
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.DAGNode#getAllowsChildren()
	 */
	public boolean getAllowsChildren() {
		return false;
	}

	public boolean isLink() {
		return false;
	}

	/*----------------------------------------------------------------------------
	 * Visitor pattern methods
	 **/

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TariffStructureNode#startVisit(ericsson.ere.interfaces.TariffStructureVisitor)
	 */
	public void startVisit(TariffStructureVisitor v) throws Exception {
		// With no children there is nothing to visit between this call and endVisit.
		v.enterModifier(this);
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.interfaces.TariffStructureNode#endVisit(ericsson.ere.interfaces.TariffStructureVisitor)
	 */
	public void endVisit(TariffStructureVisitor v) throws Exception {
		v.leaveModifier(this);
	}
	
	/*----------------------------------------------------------------------------
	 * Methods for Modifier Class Repository, overwritten by Modifiers that have one 
	 **/

	public boolean needsClassRepository() {
		// False here, and the two setters below are empty; they take effect only in subclasses
		// that override them.
		return false;
	}

	public void setClassRepository(ClassRepository repository) {
	}

	public void setRatingPlan(String ratingPlan) {
	}
	
	
	/*----------------------------------------------------------------------------
	 * hashCode and equals 
	 */

	@Override
	protected int hashCodeImpl() {
		// Extends the superclass hash with id and type name using multiplier 31; a null field adds
		// 0, so with both null the result is 961 times the superclass hash.
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((myNodeId == null) ? 0 : myNodeId.hashCode());
		result = prime * result + ((myTypename == null) ? 0 : myTypename.hashCode());
		return result;
	}

	@Override
	protected boolean equalsImpl(Object obj) {
		if (this == obj)
			return true;
		if (!super.equalsImpl(obj))
			return false;
		// Exact class match, so two different subclasses with the same id and type name are never
		// equal.
		if (getClass() != obj.getClass())
			return false;
		AbstractModifier other = (AbstractModifier) obj;
		// Null-safe field comparison: two null ids match, a null and a non-null id do not.
		if (myNodeId == null) {
			if (other.myNodeId != null)
				return false;
		} else if (!myNodeId.equals(other.myNodeId))
			return false;
		if (myTypename == null) {
			if (other.myTypename != null)
				return false;
		} else if (!myTypename.equals(other.myTypename))
			return false;
		return true;
	}

}
