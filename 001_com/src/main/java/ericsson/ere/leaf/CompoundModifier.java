/*
 * Modifier holding an ordered list of child DAG nodes and an operation code, SUM, MIN or MAX, read
 * case-insensitively from the constructor argument or an "Operation" child element in init, on
 * which perform dispatches. Children enter through insertChildAt, which sets their parent, or
 * insertLinkAt, which registers a referer, both refusing nodes that would close a cycle; removal
 * is always refused. Equality and hashing cover the inherited id and type name, the child list and
 * the operation.
 */
package ericsson.ere.leaf;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.Modifier;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CompoundModifier extends AbstractModifier {

	/**
	 * Operation codes switched on in perform; -1 marks no valid operation.
	 */
	public final static short OP_SUM = 0;
	public final static short OP_MIN = 1;
	public final static short OP_MAX = 2;

	short myOperation = -1;

	/**
	 * List of {@link Modifier}
	 */
	List<DAGNode> myModifiers;

	/**
	 * Creates an instance of CompoundModifier
	 * 
	 * @param operator
	 */
	public CompoundModifier(String operator) {
		myModifiers = new ArrayList<DAGNode>();
		/* Set the right operator */
		if ("SUM".equalsIgnoreCase(operator)) {
			myOperation = OP_SUM;
		} else if ("MIN".equalsIgnoreCase(operator)) {
			myOperation = OP_MIN;
		} else if ("MAX".equalsIgnoreCase(operator)) {
			myOperation = OP_MAX;
		} else {
			// The constructor argument is not trimmed, so " SUM" is rejected here while init trims
			// its value first; "max" maps to OP_MAX.
			throw new IllegalArgumentException("CompoundModifier: Unknown operation: " + operator);
		}
	}

	/**
	 * Dispatches to the method of the configured operation.
	 */
	public void perform(RatingData theData, DoubleValue theCost, LongValue theTime) {
		switch (myOperation) {
		case OP_SUM:
			performSUM(theData, theCost, theTime);
			break;
		case OP_MIN:
			performMIN(theData, theCost, theTime);
			break;
		case OP_MAX:
			performMAX(theData, theCost, theTime);
			break;
		default:
			// Reached only while myOperation is still -1, such as on an object whose init threw
			// for an unknown operator.
			throw new IllegalArgumentException("CompoundModifier: Unknown operation: " + myOperation);
		}
	}

	/**
	 * SUM operation; currently does nothing.
	 */
	public void performSUM(RatingData theData, DoubleValue theCost, LongValue theTime) {
	}

	/**
	 * MIN operation; currently does nothing.
	 */
	public void performMIN(RatingData theData, DoubleValue theCost, LongValue theTime) {
	}

	/**
	 * MAX operation; currently does nothing.
	 */
	public void performMAX(RatingData theData, DoubleValue theCost, LongValue theTime) {
	}

	/**
	 * Implements the Modifier interface, adds the modifier as a child.
	 */
	@Override
	public void add(Modifier child) throws Exception {
		/* Add modifiers to the internal collection */
		addChild((DAGNode)child);		
	}


	/*----------------------------------------------------------------------------
	 * XMLInitializable support methods
	 */

	/**
	 * Reads the "Operation" element and counts the "Tariff" elements of the child list.
	 */
	@Override
	public XMLInitializable init(Node xmlNode) throws Exception {

		super.init(xmlNode);

		Node child;

		// Without an Operation element, or with an empty one, operator stays "???" and the check
		// below throws.
		String operator = "???";
		myOperation = -1;

		NodeList children = xmlNode.getChildNodes();
		int nTariffs = 0;
		for (int i = 0; i< children.getLength(); i++){

			child = children.item(i);

			// Only the first child node of Operation is read and trimmed; if several Operation
			// elements occur, the last one wins.
			if (child.getNodeName().equalsIgnoreCase("Operation")){
				if (child.hasChildNodes()) {
					/* Make operator a clean string */
					operator = child.getChildNodes().item(0).getNodeValue().trim();
				}
			} else if (child.getNodeName().equalsIgnoreCase("Tariff")) {
				// Tariff elements are only counted here; none are created or added.
				nTariffs++;
			}
		}

		/* Set the right operator */
		if ("SUM".equalsIgnoreCase(operator)) {
			myOperation = OP_SUM;
		} else if ("MIN".equalsIgnoreCase(operator)) {
			myOperation = OP_MIN;
		} else if ("MAX".equalsIgnoreCase(operator)) {
			myOperation = OP_MAX;
		} else {
			throw new IllegalArgumentException("CompoundModifier: Unknown operation: " + operator);
		}

		// Replaces the list, dropping children added before init: three Tariff elements give
		// capacity 3 and size 0.
		myModifiers = new ArrayList<DAGNode>(nTariffs);

		return this;
	}


	/* (non-Javadoc)
	 * @see ericsson.ere.leaf.AbstractModifier#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts from AbstractModifier's hashCodeImpl, covering id and type name, then adds the
		// order-dependent list hash and the operation code.
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((myModifiers == null) ? 0 : myModifiers.hashCode());
		result = prime * result + myOperation;
		return result;
	}

	/* (non-Javadoc)
	 * @see ericsson.ere.leaf.AbstractModifier#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		CompoundModifier other = (CompoundModifier) obj;
		// List equality is element-wise and order-sensitive, so the same children in another order
		// differ.
		if (myModifiers == null) {
			if (other.myModifiers != null)
				return false;
		} else if (!myModifiers.equals(other.myModifiers))
			return false;
		if (myOperation != other.myOperation)
			return false;
		return true;
	}


	/*----------------------------------------------------------------------------
	 * Interface TreeNode methods
	 */

	@Override
	public DAGNode getChildAt(int index) {
		// The list is created by the constructor and replaced by init.
		return myModifiers.get(index);
	}

	@Override
	public int getChildCount() {
		// Counts children and links alike, since both are stored in the one list.
		return myModifiers.size();
	}

	@Override
	public void insertChildAt(int index, DAGNode node) {
		// Refused when DAGUtil.pathExists finds a path from the new node to this one; the list is
		// then untouched.
		if (DAGUtil.pathExists(node, this)){
			throw new IllegalArgumentException("Cycle detected when trying to add node: " + node + " to " + this);
		}
		myModifiers.add(index, node);
		// The parent is set only after the insert; an index beyond the size throws from List.add
		// before any parent change.
		node.setParent(this);
	}

	@Override
	public void insertLinkAt(int index, DAGNode node) {
		if (DAGUtil.pathExists(node, this)){
			throw new IllegalArgumentException("Cycle detected when trying to add node: " + node + " to " + this);
		}
		myModifiers.add(index, node);
		// A link registers this node as a referer instead of becoming its parent.
		node.addReferer(this);
	}

	@Override
	public void replace(DAGNode child, DAGNode replacement) {
		// Position is found by DAGUtil.indexOf; the replacement is put in place without setting
		// its parent or referer.
		int i = -1;
		if (myModifiers != null) {
			i = DAGUtil.indexOf(child, myModifiers);
		}
		if (i >= 0) {
			myModifiers.set(i, replacement);
		}
		else {
			throw new IllegalArgumentException("Child not found: " + child);
		}
	}

	@Override
	protected void removeChild(DAGNode node) {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	@Override
	protected void removeLink(DAGNode node) {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	@Override
	public boolean getAllowsChildren() {
		// Unlike AbstractModifier, this node accepts children.
		return true;
	}

}
