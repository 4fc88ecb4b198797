package ericsson.ere.interfaces;

/**
 * <p>
 * A node in the directed acyclic graph that encompasses a tariff. Provides
 * methods for programmatically building a tree of nodes.
 * </p>
 * 
 */
public interface DAGNode {
	
	
	///////////////////////////////////////////////////////////////////////
	// Tree query
	///////////////////////////////////////////////////////////////////////
	
	/**
	 * @param childIndex the index to find child at
	 * @return the {@link DAGNode} that is a child of this node at 
	 *         <code>childIndex</code>.
	 * @throws IndexOutOfBoundsException if <code>childIndex >= getChildCount()</code>
	 */
	public DAGNode getChildAt(int childIndex) throws IndexOutOfBoundsException;
	
	/**
	 * @return the number of children of this node.
	 */
	public int getChildCount();
	
	/**
	 * @param n
	 * @return the index for node <code>n</code> or -1 if
	 *         the node is not a child of this node.
	 */
	public int getIndexOfChild(DAGNode n); 
	
	/**
	 * @return the parent for this node, could be <code>null</code>
	 * in case this is the root of the tree.
	 */

	public DAGNode getParent();
	
	/**
	 * Gets a list of all the {@link DAGNode}s in this graph that
	 * reference this {@link DAGNode}.
	 * 
	 * @return a list of {@link DAGNode}s which has links to this {@link DAGNode}
	 */
	public DAGNode[] getReferers();
	
	
	///////////////////////////////////////////////////////////////////////
	// Actions
	///////////////////////////////////////////////////////////////////////
	
	/**
	 * Adds a child to this node. The child is added at the very end.
	 * 
	 * @param n the node to add.
	 */
	public void addChild (DAGNode n);
	
	/**
	 * Adds a child to this node. The child is added at the given index.
	 * 
	 * @param n the node to add.
	 * @param index index to place the added node at.
	 */
	public void insertChildAt (int index, DAGNode n);
	
	/**
	 * Creates a link to a node that is part of the tree hierarchy from this node.
	 * Links are added last.
	 * 
	 * @param link the node to link to.
	 */
	public void addLink (DAGNode link);
	
	/**
	 * Creates a link to node <code>link</code> from this node, added at
	 * <code>index</code>.
	 * 
	 * @param link the node to link to.
	 * @param index index to place the added link at.
	 */
	public void insertLinkAt (int index, DAGNode link);
	
	/**
	 * Removes a child node, or a link.
	 * 
	 * @param node the node or link to remove.
	 */
	public void remove (DAGNode node);
	
	/**
	 * Removes a child node, or a link, at a specific index in this node.
	 * 
	 * @param index the index where the child should be removed from.
	 * @return the node that was removed.
	 */
	public DAGNode removeAt (int index);
	
	/**
	 * Setter for the reference to the node's parent.
	 * 
	 * @param parent the target to set
	 */
	public void setParent(DAGNode parent);
	
	/**
	 * Used to keep track of nodes linking to this node.
	 * 
	 * @param ref
	 */
	public void addReferer(DAGNode ref);
	
	/**
	 * Removes the node from the referers.
	 * 
	 * @param ref
	 */
	public void removeReferer(DAGNode ref);
	
	/**
	 * Replacement for {@link #remove(DAGNode)} followed by 
	 * {@link #insertChildAt(int, DAGNode)}.
	 * 
	 * @param n
	 * @param o
	 */
	public void replace(DAGNode n, DAGNode o);
	
	/**
	 * Removes all referers pointing to this {@link DAGNode}.
	 */
	public void removeAllReferers();
}
