/*
 * Makes a statement that stands for another statement named by its "target" attribute, and hands
 * rating on to that target. init first reads the id through Statement.init, then the target name.
 * The target node is filled in later through setTarget, insertLinkAt or insertChildAt, and it then
 * becomes the single child, at index 0. Child count is 0 until the target is set and 1 afterwards,
 * and removing a child or link is always refused.
 */
package ericsson.ere.statement;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Represents a link in the tariff structure. 
 *
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.statements.StatementLink.class)
public class StatementLink extends Statement
implements TariffNodeLink
{
	protected String myTargetName = null;
	protected Statement myTargetNode = null;
	
	@Override
	public XMLInitializable init(Node iterator) throws Exception 
	{
		super.init(iterator);
		// DOM returns null attributes for nodes that are not elements, so that case ends in the
		// exception below.
		NamedNodeMap attr = iterator.getAttributes();
		if (attr != null) {
			// The target name is trimmed, so surrounding whitespace in the attribute never reaches
			// getLinkPath or getNodeId.
			myTargetName = attr.getNamedItem("target").
				getNodeValue().trim();
		} else {
			throw new IllegalArgumentException(
					"No attributes found for node: "+getName());
		}
		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the base hash and mixes in both the target name and the resolved target
		// node, matching the fields compared in equals.
		int result = super.hashCodeImpl();
		result = prime * result + ((myTargetName == null) ? 0 : myTargetName.hashCode());
		result = prime * result + ((myTargetNode == null) ? 0 : myTargetNode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (super.equalsImpl(obj) == false)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StatementLink other = (StatementLink) obj;
		if (myTargetName == null) {
			if (other.myTargetName != null)
				return false;
		} else if (!myTargetName.equals(other.myTargetName))
			return false;
		if (myTargetNode == null) {
			if (other.myTargetNode != null)
				return false;
		} else if (!myTargetNode.equals(other.myTargetNode))
			return false;
		return true;
	}

	@Override
	public void rate(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		// The target must be set before rating, because the whole rating is done by the target
		// statement.
		myTargetNode.rate(theData, theCost, theTime);
	}

	@Override
	public DAGNode getChildAt(int index) throws IndexOutOfBoundsException {
		// Index 0 is the only valid index and returns the target, which is null if no target is
		// set yet.
		if (index == 0) {
			return myTargetNode;
		}
		throw new IndexOutOfBoundsException("No child at index: "+index);
	}

	@Override
	public int getChildCount() {
		if (myTargetNode != null) {
			return 1;
		}
		return 0;
	}
	
	@Override
	public void insertChildAt(int index, DAGNode node)
			throws IndexOutOfBoundsException {
		// Only one child fits; inserting takes this link as the node's parent.
		if (index == 0 && myTargetNode == null) {
			myTargetNode = (Statement)node;
			node.setParent(this);			
		} else {
			throw new IndexOutOfBoundsException("No child at index: "+index);
		}	
	}

	/* 
	 * This overriden method makes sure myTargetNode is set correctly.
	 */
	@Override
	public void insertLinkAt(int index, DAGNode node)
			throws IndexOutOfBoundsException 
	{
		// Unlike insertChildAt, this registers the link as a referer of the target and leaves the
		// target's parent alone.
		if (index == 0 && myTargetNode == null) {
			myTargetNode = (Statement)node;
			node.addReferer(this);			
		} else {
			throw new IndexOutOfBoundsException("No child at index: "+index);
		}
	}

	@Override
	public void add(XMLInitializable node) throws IndexOutOfBoundsException {
		// The insert index comes from getChildCount, so the first add goes to 0 and any later add
		// asks for index 1 and throws.
		insertChildAt(getChildCount(), (DAGNode)node);
	}

	/**
	 * Make sure we replace myTargetNode if found.
	 */
	@Override
	public void replace(DAGNode child, DAGNode replacement)
	{
		// The child is matched by identity, not by equals.
		if (child == myTargetNode) {
			myTargetNode = (Statement)replacement;
		} else {
			throw new IllegalArgumentException("Child not found: "+child);
		} 		
	}
	
	/**
	 * A link is read-only; removing its child is not allowed.
	 */
	@Override
	protected void removeChild(DAGNode node) 
		throws IllegalArgumentException 
	{
		throw new IllegalArgumentException("Node not removed, structure is read-only");	
	}
	
	/**
	 * A link is read-only; removing its link is not allowed.
	 */
	@Override
	protected void removeLink(DAGNode node) throws IllegalArgumentException {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	/**
	 * The node type for link is 1, same as for statements.
	 */
	@Override
	public int getNodeType() {
		return 1;
	}

	/**
	 * Link nodes allow children as target is added as a link.
	 */
	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	@Override
	public boolean isLink() 
	{
		return true;
	}

	@Override
	public String getNodeId() 
	{
		String id = myNodeId;
		if (id == null || "".equals(id.trim())) {
			// Without an explicit id, the link path (the target name) is used instead of the name,
			// so "a/b" becomes "a\b".
			id = getLinkPath(); 
		}
		id = id.replace('/', '\\');
		return id;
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
		if (node == null) {
			throw new IllegalArgumentException("null target not allowed");
		}
		// Calling this again with the same node does nothing; a different node is rejected.
		if (getChildCount() > 0) {
			if (node != getChildAt(0)) {
				throw new IllegalArgumentException("Link already contains child");
			}
		} else {
			insertLinkAt(0, node);
		}
	}
}
