package ericsson.ere.interfaces;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>
 * Common functionality for DAG nodes.
 * </p>
 */
public abstract class AbstractDAGNode implements DAGNode {
	
	
	/**
	 * Shared zero-length array; being empty, it can be returned to every caller without risk of
	 * modification.
	 */
	public static final DAGNode[] EMPTY_LIST = new DAGNode[0];
	
	/**
	 * Referers: kept <code>null</code> to avoid memory overhead when there are no referers.
	 *
	 * The array is of weak references in order to avoid memory traps.
	 */
	private transient ArrayList<DAGNode> myReferers = null;
	
	protected DAGNode myParent = null;

	public AbstractDAGNode() {}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract DAGNode getChildAt(int childIndex) throws IndexOutOfBoundsException;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public abstract int getChildCount();
	
	///////////////////////////////////////////////////////////////////////
	// Tree functionality
	///////////////////////////////////////////////////////////////////////

	/**
	 * <p>Implementation of {@link DAGNode#insertChildAt(int, DAGNode)}. 
	 * Subclasses must implement {@link #insertChildAt(int, DAGNode)}
	 * to support {@link #addChild(DAGNode)}.</p>
	 * 
	 * <p>Additionally, the implementation of {@link #hashCodeImpl()}
	 * must not depend on the children of the node. Otherwise severe
	 * problems with {@link java.util.HashSet} will appear in the sub-tree rooted
	 * at the added child.</p>
	 */
	@Override
	public abstract void insertChildAt(int index, DAGNode n);


	/**
	 * <p>Implementation of {@link DAGNode#insertLinkAt(int, DAGNode)}. 
	 * Subclasses must implement {@link #insertLinkAt(int, DAGNode)}
	 * to support {@link #addLink(DAGNode)}.</p>
	 * 
	 * <p>Additionally, the implementation of {@link #hashCodeImpl()}
	 * must not depend on the children of the node. Otherwise severe
	 * problems with {@link java.util.HashSet} will appear in the sub-tree rooted
	 * at the added link.</p>
	 */
	@Override
	public abstract void insertLinkAt(int index, DAGNode n);

	/**
	 * Performs the actual logic for removing a child from the parent
	 * node.
	 */
	protected abstract void removeChild(DAGNode child);

	/**
	 * Performs the actual logic for removing a link from the parent
	 * node.
	 */
	protected abstract void removeLink(DAGNode link);
	
	///////////////////////////////////
	// Implementation of hashCode
	///////////////////////////////////

	/**
	 * @return the implementation-specific part of the hash code 
	 * for this object that does not depend on any incident links.
	 */
	protected int hashCodeImpl() {
		// Constant base value, so the hash never depends on children or links and stays stable
		// while nodes are added inside hashed sets.
		return 31;
	}
	
	protected boolean equalsImpl(Object obj) {
	   if (this == obj)
		   return true;
	   if (obj == null)
		   return false;
	   // Exact runtime class comparison: instances of a subclass are never equal to instances of
	   // their superclass.
	   if (getClass() != obj.getClass())
		   return false;
	   return true;
	}
	
	
	///////////////////////////////////////////////////////////////////////
	// Common functionality
	///////////////////////////////////////////////////////////////////////
	@Override
	public int getIndexOfChild(DAGNode node) {
		// Compares by reference, not equals, so structurally equal siblings are told apart.
		int len = getChildCount();
		for ( int i = 0 ; i < len ; i++ ) 
			if ( node == getChildAt(i) )
				return i;
		return -1;
	}
	/**
	 * @return the parent for this node, could be <code>null</code>
	 * in case this is the root of the tree.
	 */
	@Override
	public DAGNode getParent() {
		return myParent;
	}	
	///////////////////////////////////////////////////////////////////////
	// Tariff structure functionality
	///////////////////////////////////////////////////////////////////////
	
	@Override
	public void addChild(DAGNode node) {
		insertChildAt(getChildCount(), node);
	}

	@Override
	public void addLink(DAGNode node) {
		// Links are appended after all current children, because the index used is the child
		// count.
		insertLinkAt(getChildCount(), node);
	}
	
	@Override
	public void remove(DAGNode node) {
		if ( getIndexOfChild(node) >= 0 ) {
			// A node whose parent is this node is an owned child; any other match is only a link
			// to it.
			if ( node.getParent() == this ) {
				removeChild(node);
			}
			else {
				removeLink(node);
			}
		} 
		else {
			throw new IllegalArgumentException("Trying to remove non-existent node: " + node + " from " + this);
		}
	}
	
	@Override
	public DAGNode removeAt(int index) {
		// An out-of-range index throws from getChildAt before anything is removed.
		DAGNode node = getChildAt(index);
		remove(node);
		return node;
	}
	
	
	
	/**
	 * Setter for the reference to the node's parent.
	 * 
	 * @param parent the target to set
	 */
	@Override
	public void setParent(DAGNode parent) {
		myParent = parent;
	}
	
	///////////////////////////////////////////////////////////////////////
	// Handling of referers
	///////////////////////////////////////////////////////////////////////
	
	@Override
	public void addReferer(DAGNode ref) {
		if(myReferers == null) {
			// The list is created lazily, so nodes without referers keep only a null field.
			myReferers = new WeakArray();
		}
		myReferers.add(ref);
	}
	
	@Override
	public void removeReferer(DAGNode ref) {
		if(myReferers != null) {
			myReferers.remove(ref);
			// Drops the list once it empties, which also discards entries that were garbage
			// collected.
			if ( myReferers.isEmpty() )
				myReferers = null;
		}
	}
	
	public int getRefererCount() {
		if(myReferers == null) {
			return 0;
		}
		
		return myReferers.size();
	}

	@Override
	public DAGNode[] getReferers() {
		if(myReferers == null) {
			return EMPTY_LIST;
		}

		// The cast is valid because addReferer only ever creates WeakArray instances.
		return ((WeakArray)myReferers).toDAGNodeArray();
	}
	
	@Override
	public void removeAllReferers() {
		if(myReferers != null) {
			myReferers = null;
		}
	}
	
	/**
	 * Extremely simplified ArrayList backed by a ArrayList of WeakReferences, intended
	 * to hide memory traps from user. Not suitable for use as general purpose ArrayList replacement.
	 */
	private static class WeakArray extends ArrayList<DAGNode>{
		/**
		 * The inherited ArrayList storage stays empty; every overridden method works on this weak
		 * list, and methods not overridden see no elements.
		 */
		private ArrayList<WeakReference<DAGNode>> myArray = new ArrayList<WeakReference<DAGNode>>();
		
		public WeakArray() {
			super();
		}
		
		@Override
		public boolean isEmpty() {
			cleanUp();
			return myArray.isEmpty();
		}
		
		@Override
		public boolean add(DAGNode node) {
			cleanUp();
			return myArray.add(new WeakReference<DAGNode>(node));
		}
		
		/**
		 * Returns only referers that are still reachable; collected entries are skipped.
		 */
		private DAGNode[] toDAGNodeArray() {
			ArrayList<DAGNode> newList = new ArrayList<DAGNode>();
			for(WeakReference<DAGNode> ref: myArray) {
				DAGNode node = ref.get();
				if(node != null) {
					newList.add(node);
				}
			}
			return newList.toArray(new DAGNode[0]);
		}
		
		@Override
		public boolean remove(Object o) {
			cleanUp();
			for(WeakReference<DAGNode> ref: myArray) {
				DAGNode node = ref.get();
				// Matches with equals, unlike the identity checks elsewhere, and removes only the
				// first match.
				if(node != null && node.equals(o)) {
					return myArray.remove(ref);
				}
			}
			
			return false;
		}
		
		@Override
		public int size() {
			cleanUp();
			return myArray.size();
		}
		
		/**
		 * Drops references whose targets have been garbage collected.
		 */
		private void cleanUp() {
			// size and isEmpty call this first, so counts never include collected referers.
			Iterator<WeakReference<DAGNode>> iterator = myArray.iterator();
			while(iterator.hasNext()) {
				WeakReference<DAGNode> node = iterator.next();
				if(node.get() == null) {
					iterator.remove();
				}
			}
		}
	}
}
