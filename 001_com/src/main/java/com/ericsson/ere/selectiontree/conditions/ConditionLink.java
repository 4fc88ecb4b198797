package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Condition;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.MillisecondDurationSupport;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 
 * A link to another condition. This way, a condition can be tested more than
 * once in a single service tree, or be reused from other nodes.
 * 
 */
public class ConditionLink extends AbstractCondition implements
		TariffNodeLink, ResultConditionality,
		MillisecondDurationSupport {

	/**
	 * Represents one second in terms of milliseconds, used for converting seconds to milliseconds
	 */
	private static final long MILLISECONDS_PER_SECOND = 1000L;
	/** Name of TariffStructureNode that is our target */
	protected String myTargetName = null;
	/**
	 * TariffStructureNode that is our target (real property). Must implement
	 * the Conditionality interface.
	 */
	protected Conditionality myTargetNode = null;

	@Override
	public XMLInitializable init(Node iterator) throws Exception {
		super.init(iterator);
		NamedNodeMap attr = iterator.getAttributes();
		// The target attribute is required; if it is absent, getNamedItem returns null and loading
		// fails. Surrounding whitespace is removed from the name.
		myTargetName = attr.getNamedItem("target").getNodeValue().trim();
		return this;
	}

	/**
	 * Hash code includes myTargetName and myTargetNode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// The superclass hash is combined with the target name and target node, so a link's hash
		// changes once its target is set.
		int result = super.hashCodeImpl();
		result =
				prime * result + (myTargetName == null ? 0 : myTargetName.hashCode());
		result =
				prime * result + (myTargetNode == null ? 0 : myTargetNode.hashCode());
		return result;
	}

	/**
	 * Returns true if this object is equal to the given parameter. All member
	 * fields must evaluate to be equal. Comparison between ConditionLink and
	 * any other Condition is not permitted (returns false), the symmetric
	 * property of equals (a.equals(b) == b.equals(a)) can only be maintained
	 * with equals semantics => ConditionLinks are only equal to ConditionLinks.
	 */
	@Override
	public boolean equals(Object obj) {
		// Early exit if objects are the same
		if (this == obj) {
			return true;
		}
		// Also return early if we do not know enough
		if (obj == null) {
			return false;
		}
		// The base class comparison runs before the class check, so it must handle an object of
		// any type.
		if (!super.equalsImpl(obj)) {
			return false;
		}
		// An exact class match keeps equals symmetric: a link never equals a plain condition or a
		// subclass.
		if (getClass() != obj.getClass()) {
			return false;
		}

		// Checks specific members for ConditionLink
		ConditionLink other = (ConditionLink) obj;
		if (myTargetName == null) {
			if (other.myTargetName != null) {
				return false;
			}
		}
		else if (!myTargetName.equals(other.myTargetName)) {
			return false;
		}
		if (myTargetNode == null) {
			if (other.myTargetNode != null) {
				return false;
			}
		}
		else if (!myTargetNode.equals(other.myTargetNode)) {
			return false;
		}
		return true;
	}

	/** Not allowed with this implementation. */
	@Override
	public void setConditionName(String conditionName) {
		// Name, key and data type belong to the target condition, so the link rejects both setting
		// and reading them.
		throw new IllegalArgumentException("ConditionLink");
	}

	/** Not allowed with this implementation. */
	@Override
	public void setKey(String key) {
		throw new IllegalArgumentException("ConditionLink");
	}

	/** Not allowed with this implementation. */
	@Override
	public void setDataType(String dataType) {
		throw new IllegalArgumentException("ConditionLink");
	}

	/** Not allowed with this implementation. */
	@Override
	public String getConditionName() {
		throw new IllegalArgumentException("ConditionLink");
	}

	/** Not allowed with this implementation. */
	@Override
	public String getKey() {
		throw new IllegalArgumentException("ConditionLink");
	}

	/** Not allowed with this implementation. */
	@Override
	public String getDataType() {
		throw new IllegalArgumentException("ConditionLink");
	}

	/** Throws IllegalArgumentException if a child is already set. */
	@Override
	public void add(Condition child) {
		if (myTargetNode != null) {
			throw new IllegalArgumentException("Link already contains child");
		}
		else {
			// The add method throws ClassCastException unless the child is both a Conditionality
			// and a DAGNode. The link registers itself as a referer of the child, not as its
			// parent.
			myTargetNode = (Conditionality) child;
			((DAGNode) child).addReferer(this);
		}
	}

	/** Throws IllegalArgumentException if child is not contained. */
	@Override
	public void replace(DAGNode child, DAGNode replacement) {
		// The match is by identity, so only the current target can be replaced; the new node gets
		// no referer registration.
		if (child == myTargetNode) {
			myTargetNode = (Conditionality) replacement;
		}
		else {
			throw new IllegalArgumentException("Child not found: " + child);
		}
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	/** Delegates to the stored target node. */
	@Override
	public boolean test(DataSet theData) {
		// Test, duration, enter, leave and ready checks all fail with NullPointerException until a
		// target has been set.
		return myTargetNode.test(theData);
	}

	/** Delegates to the stored target node. */
	@Override
	public long getConditionSatisfiedDuration(DataSet theData) {
		return myTargetNode.getConditionSatisfiedDuration(theData);
	}

	/** Delegates to the stored target node. */
	@Override
	public long getConditionUnsatisfiedDuration(DataSet theData) {
		return myTargetNode.getConditionUnsatisfiedDuration(theData);
	}

	/**
	 * A ConditionLink does not need its condition field set, since this is done
	 * by the link target.
	 */
	@Override
	public boolean needsFieldToBeSet() {
		return false;
	}

	/** Does nothing. The fieldName is ignored by this class. */
	@Override
	public void setFieldName(String fieldName) {
		// Ignored by ConditionLink
		return;
	}

	/**
	 * Returns the type name of the target node. Throws an
	 * IllegalArgumentException if called before a target TariffStructureNode
	 * has been resolved and set.
	 */
	@Override
	public String getTypename() {
		if (myTargetNode == null) {
			throw new IllegalArgumentException("ConditionLink - target not set");
		}
		return myTargetNode.getTypename();
	}

	/**
	 * Returns the unique node id of this node within its own Dag.
	 */
	@Override
	public String getNodeId() {
		String id = myNodeId;
		// A blank or missing node id falls back to the target name. For example, a target name of
		// "a/b" gives the id "a\b".
		if (id == null || "".equals(id.trim())) {
			id = getLinkPath();
		}

		// MUST be a backslash for consistency!
		id = id.replace('/', '\\');

		return id;
	}

	/**
	 * Returns the child at specified index. Only one child is allowed, which
	 * means that index=0 must be used. If index is out of bounds
	 * IndexOutOfBounds exception will be thrown.
	 * 
	 * @param index
	 *          index of the child
	 * @return node at given index
	 * @throws IndexOutOfBoundsException
	 */
	@Override
	public DAGNode getChildAt(int index) throws IndexOutOfBoundsException {
		if (index == 0) {
			// At index 0 this returns the target, or null while no target is set.
			return (DAGNode) myTargetNode;
		}
		else {
			throw new IndexOutOfBoundsException("No child at index: " + index);
		}
	}

	/**
	 * Returns number of the children of this node. 0 or 1 are allowed for number
	 * of children.
	 * 
	 * @return number of children in this node
	 */
	@Override
	public int getChildCount() {
		if (myTargetNode != null) {
			return 1;
		}
		else {
			return 0;
		}
	}

	/**
	 * Inserts a child node at the specified index. The only allowed index is 0.
	 * All other indices will result IndexOutOfBounds exception. The node added
	 * must be of Conditionality type. If not, a ClassCastException is thrown. If
	 * the target child is already set, an IndexOutOfBounds exception is thrown.
	 * 
	 * @param index
	 *          Zero indexed index to insert at
	 * @param node
	 *          Child to be inserted. Must be of Conditionality type.
	 * @throws IndexOutOfBoundsException
	 * @throws ClassCastException
	 */
	@Override
	public void insertChildAt(int index, DAGNode node)
			throws IndexOutOfBoundsException {
		// Index 0 is accepted only while the link is empty; a second insert throws
		// IndexOutOfBoundsException even at index 0.
		if (index == 0 && myTargetNode == null) {
			myTargetNode = (Conditionality) node;
			// Unlike insertLinkAt, this makes the node's parent this link instead of adding a
			// referer.
			node.setParent(this);
		}
		else {
			throw new IndexOutOfBoundsException("No child at index: " + index);
		}
	}

	/**
	 * Inserts a link node at the specified index. The only allowed index is 0.
	 * All other indeces will result IndexOutOfBounds exception. The node added
	 * must be of Conditionality type. If not, a ClassCastException is thrown. If
	 * the target child is already set, an IndexOutOfBounds exception is thrown.
	 * 
	 * @param index
	 *          Zero indexed index to insert at
	 * @param node
	 *          Link to be inserted. Must be of Conditionality type.
	 * @throws IndexOutOfBoundsException
	 * @throws ClassCastException
	 */
	@Override
	public void insertLinkAt(int index, DAGNode node)
			throws IndexOutOfBoundsException {
		if (index == 0 && myTargetNode == null) {
			myTargetNode = (Conditionality) node;
			node.addReferer(this);
		}
		else {
			throw new IndexOutOfBoundsException("No child at index: " + index);
		}
	}

	/**
	 * Ensures this DAG is read-only by not allowing to remove nodes.
	 * 
	 * @throws IllegalArgumentException
	 */
	@Override
	protected void removeChild(DAGNode node) throws IllegalArgumentException {
		throw new IllegalArgumentException(
				"Node not removed, structure is read-only");
	}

	/**
	 * Ensures this DAG is read-only by not allowing to remove nodes.
	 * 
	 * @throws IllegalArgumentException
	 */
	@Override
	protected void removeLink(DAGNode node) throws IllegalArgumentException {
		throw new IllegalArgumentException(
				"Node not removed, structure is read-only");
	}

	/** Delegate to target node, inform about entry but do not act */
	@Override
	public void enter(DataSet theData) {
		myTargetNode.enter(theData);
	}

	/** Delegate to target node, only act when ready */
	@Override
	public boolean isReadyToLeave(DataSet theData) {
		return myTargetNode.isReadyToLeave(theData);
	}

	/** Delegate to target node, inform about leaving the node and act */
	@Override
	public void leave(DataSet theData) {
		myTargetNode.leave(theData);
	}

	@Override
	public int getNodeType() {
		// This is the node-type code returned for links.
		return 2;
	}

	/**
	 * A ConditionLink is always a link.
	 */
	@Override
	public boolean isLink() {
		return true;
	}

	/**
	 * Returns the name of this link.
	 */
	@Override
	public String getLinkPath() {
		return myTargetName;
	}

	/**
	 * Sets the target node of the link, unless a different target is already
	 * set.
	 * 
	 * @param node
	 *          Target node
	 * @throws IllegalArgumentException
	 *           If the target node is null or another target is already set.
	 * @throws Exception
	 */
	@Override
	public void setTarget(TariffStructureNode node)
			throws IllegalArgumentException, Exception {
		if (node == null) {
			throw new IllegalArgumentException("null target not allowed");
		}
		// Setting the same target again does nothing, so repeated resolution is harmless; a
		// different node is rejected.
		if (this.getChildCount() > 0) {
			if (node != this.getChildAt(0)) {
				throw new IllegalArgumentException("Link already contains child");
			}
		}
		else {
			this.insertLinkAt(0, node);
		}
	}

	/**
	 * Not needed with this implementation.
	 */
	@Override
	public String describeTrace(TracePoint tp) {
		return null;
	}

	/**
	 * Not needed with this implementation.
	 */
	@Override
	public void setTracePointInfo(TracePoint tp) {
		// Intentional no action
	}

	/**
	 * Returns a clone of this link whose target is the trace node created by
	 * the original target.
	 */
	@Override
	public TariffStructureNode createTraceNode(int childIndex,
			TraceNodeInterface parent) {
		try {
			ConditionLink clone = (ConditionLink) this.clone();
			// The clone's target is cleared first, because insertLinkAt only succeeds on an empty
			// link.
			clone.myTargetNode = null;
			// The trace node of the target is always created as child 0 under the given trace
			// parent.
			clone.insertLinkAt(0, myTargetNode.createTraceNode(0, parent));
			return clone;
		}
		catch (CloneNotSupportedException e) {
			throw new TreeExecutionException(e);
		}
	}

	/**
	 * Return a ConditionTestResult from the wrapped condition node.
	 * If the wrapped node is not a ResultConditionality node, wrap the resulting
	 * boolean value in a DefaultConditionTestResult object.
	 */
	@Override
	public ConditionTestResult testResult(DataSet theData) {
		ConditionTestResult result = null;
		if (myTargetNode instanceof ResultConditionality) {
			result = ((ResultConditionality) myTargetNode).testResult(theData);
		}
		else {
			boolean testResult = myTargetNode.test(theData);
			result = new DefaultConditionTestResult(testResult);
		}
		return result;
	}

	/**
	 * Return the duration in milliseconds from the wrapped condition node.
	 * If the wrapped node is not a MillisecondDurationSupport, return the duration in seconds (truncated to integer precision)
	 * multiplied by 1000 to convert to milliseconds.
	 */
	@Override
	public long getConditionSatisfiedDurationInMilliseconds(DataSet theData) {
		long duration
		;
		if (myTargetNode instanceof MillisecondDurationSupport) {
			duration =
					((MillisecondDurationSupport) myTargetNode)
							.getConditionSatisfiedDurationInMilliseconds(theData);
		}
		else {
			long satisfiedDuration = getConditionSatisfiedDuration(theData);
			// Long.MAX_VALUE is passed through unchanged instead of being multiplied, since
			// multiplying it would overflow. For example, 5 s becomes 5000 ms.
			duration =
					(satisfiedDuration == Long.MAX_VALUE) ? satisfiedDuration
							: (satisfiedDuration * MILLISECONDS_PER_SECOND);
		}
			
		return duration;
	}

	/**
	 * Return the duration in milliseconds from the wrapped condition node.
	 * If the wrapped node is not a MillisecondDurationSupport, return the duration in seconds (truncated to integer precision)
	 * multiplied by 1000 to convert to milliseconds.
	 */
	@Override
	public long getConditionUnsatisfiedDurationInMilliseconds(DataSet theData) {
		long duration;
		if (myTargetNode instanceof MillisecondDurationSupport) {
			duration =
					((MillisecondDurationSupport) myTargetNode)
							.getConditionUnsatisfiedDurationInMilliseconds(theData);
		}
		else {
			long unsatisfiedDuration = getConditionUnsatisfiedDuration(theData);
			duration =
					(unsatisfiedDuration == Long.MAX_VALUE) ? unsatisfiedDuration
							: (unsatisfiedDuration * MILLISECONDS_PER_SECOND);
		}
			
		return duration;
	}
}
