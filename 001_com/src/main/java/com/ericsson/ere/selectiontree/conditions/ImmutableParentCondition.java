package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.trace.TraceNodeCondition;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.Traceable;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Arrays;

/**
 * Abstract condition that parents other conditions.
 * <p>
 * This abstract structure is not marked Immutable since the child array needs to be set
 * on the clone when creating trace nodes.
 */
public abstract class ImmutableParentCondition extends ImmutableCondition
            implements Cloneable {

	/*
	 * The myConditions array cannot be final since it is replaced on the clone
	 * in createTraceNode(). Outside of that it is only set by the constructors.
	 */
    protected Conditionality[] myConditions; // NOSONAR

	// Cached hash code, derived from myConditions.
	// This value *must* be updated whenever myConditions changes.
	// Can't be final since it is recalculated on the clone in createTraceNode()
	private int myHashCodeCache; // NOSONAR

    protected ImmutableParentCondition(ParseContext ctx,
                                       TariffStructureNode[] children) {

        super(ctx);

        // Every child gets this condition as its parent. A child that is not Traceable throws, but
        // only after the children before it have already been re-parented.
        myConditions = new Conditionality[children.length];

        for (int i = 0; i < children.length; i++) {
            children[i].setParent(this);
            if (children[i] instanceof Traceable) {
                // The child is cast to Conditionality without a check, so a Traceable child that
                // is not a Conditionality fails with ClassCastException.
                myConditions[i] = (Conditionality)children[i];
            } else {
                throw new IllegalArgumentException(
                        "Children of ImmutableParentCondition needs to be Traceable too");
            }
        }
        // Initialize hashCode cache
        myHashCodeCache = internalHashCode();
    }


    protected ImmutableParentCondition(String pconditionName,
                                       String key,
                                       int tag,
                                       boolean tagIsSet,
                                       String nodeId,
                                       String alias,
                                       Conditionality[] conditions) {
        super(pconditionName, key, tag, tagIsSet, nodeId, alias);
        // The array is stored as given, not copied, so later changes made by the caller would make
        // the cached hash stale.
        myConditions = conditions;
        // Initialize hashCode cache
        myHashCodeCache = internalHashCode();
    }

    /*
     * Helper to calculate the hashCode() since the cache variable may not be final
     * and needs to be set both in the constructors and on the clone in createTraceNode().
     */
    private int internalHashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // The hash depends on the children's own hashes, so a child whose hash changes leaves this
        // cache stale.
        result = prime * result + Arrays.hashCode(myConditions);
        return result;
    }

    @Override
    protected int hashCodeImpl() {
    	return myHashCodeCache;
    }

    @Override
    protected boolean equalsImpl(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equalsImpl(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ImmutableParentCondition other = (ImmutableParentCondition)obj;
        // Comparing the cached hashes first avoids a deep array comparison when they differ.
        if (myHashCodeCache != other.myHashCodeCache) {
            return false;
        }
        if (!Arrays.equals(myConditions, other.myConditions)) {
            return false;
        }
        return true;
    }

	/**
	 * Get the status of whether the selection tree node can have other
	 * structure nodes as children. If this returns <code>true</code>, then
	 * <code>getChildCount()</code> must be greater than zero.
	 * 
	 * @return <code>true</code> if the node allows children
	 */
	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Return the child at <code>index</code>, zero indexed.
	 * 
	 * @param index Node index
	 * @return Selection tree child node at <code>index</code>
	 * @throws IndexOutOfBoundsException If <code>index</code> is out of range
	 */
	@Override
	public DAGNode getChildAt(final int index)
				throws IndexOutOfBoundsException {
		return (DAGNode)myConditions[index];
	}

	/**
	 * Return the number of children the selection tree node has. If this method
	 * returns zero, then <code>getAllowsChildren()</code> is <code>false</code>
	 * 
	 * @return Number of child nodes
	 */
	@Override
	public int getChildCount() {
		return myConditions.length;
	}

	/**
	 * Insert <code>node</code> as a child at <code>index</code>. Always
	 * throws, since the condition is immutable.
	 * 
	 * @param index Index at which to insert <code>node</code>
	 * @param node The node to add
	 * @throws IndexOutOfBoundsException always
	 */
	@Override
	public void insertChildAt(final int index, final DAGNode node)
				throws IndexOutOfBoundsException,
					   IllegalArgumentException {
		throw new IndexOutOfBoundsException("Condition is immutable, not allowed to add children");
	}

	/**
	 * Insert <code>node</code> as a link at <code>index</code>. Always
	 * throws, since the condition is immutable.
	 * 
	 * @param index Index at which to insert <code>node</code>
	 * @param node The node to add
	 * @throws IndexOutOfBoundsException always
	 */
	@Override
	public void insertLinkAt(final int index, final DAGNode node)
				throws IndexOutOfBoundsException, IllegalArgumentException {
		throw new IndexOutOfBoundsException("Condition is immutable, not allowed to add children");
	}

	/**
	 * Replace the node <code>child</code> with <code>replacement</code>. If
	 * <code>child</code> is not an actual child, then an
	 * IllegalArgumentException is thrown.
	 * 
	 * @param child The child node to replace
	 * @param replacement The replacement node
	 * @throws IllegalArgumentException If <code>child</code> is not an actual
	 *             child node of this object.
	 */
	@Override
	public void replace(final DAGNode child, final DAGNode replacement) {
		final int i = DAGUtil.indexOf(child, Arrays.asList(myConditions));
		if (i >= 0) {
		    // Replacing a child changes the array, so the hash cache is recomputed straight away
		    // to keep equals and hashCode consistent.
		    myConditions[i] = (Conditionality)replacement;
		    myHashCodeCache = internalHashCode();
			return;
		}
		throw new IllegalArgumentException("Child not found: " + child);
	}

	/**
	 * Remove <code>child</code> from this node. Always throws, since the
	 * structure is read-only.
	 * 
	 * @param child The child node to remove
	 * @throws IllegalArgumentException always
	 */
	@Override
	protected void removeChild(final DAGNode child) throws IllegalArgumentException {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	/**
	 * Remove <code>link</code> from this node. Always throws, since the
	 * structure is read-only.
	 * 
	 * @param link The link node to remove
	 * @throws IllegalArgumentException always
	 */
	@Override
	protected void removeLink(final DAGNode link)
					throws IllegalArgumentException {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	/**
	 * Return a trace version of self as a TariffStructureNode.
	 * 
	 * @param parent Parent TraceNodeInterface for the new trace node
	 * @param childIndex Index in parent for the new condition's trace node,
	 *            starting at zero
	 * @return a Trace version of this condition, i.e. a TraceNode
	 */
	@Override
	public TariffStructureNode createTraceNode(final int childIndex,
											   final TraceNodeInterface parent) {
		TraceNodeCondition tnc = null;
		// With no children array the trace node wraps this object directly, just as a leaf
		// condition does.
		if (myConditions == null) {
			tnc = new TraceNodeCondition(this);
			tnc.setParent(parent);
			parent.addChild(tnc);
			tnc.setChildIndex(childIndex);
		} else {
            try {
                // The shallow clone shares the original array, so a new array is assigned before
                // filling it. Otherwise the original tree's children would be overwritten with
                // trace nodes.
                ImmutableParentCondition clone = (ImmutableParentCondition)this.clone();
                clone.myConditions = new Conditionality[myConditions.length];
                tnc = new TraceNodeCondition(clone);
                tnc.setParent(parent);
                // The parent trace node is registered before the children are traced, so each
                // child's createTraceNode gets tnc as its parent.
                parent.addChild(tnc);
                tnc.setChildIndex(childIndex);
                for (int i = 0; i < myConditions.length; i++) {
                    final TariffStructureNode tni = myConditions[i]
                            .createTraceNode(i, tnc);
                    clone.myConditions[i] = (Conditionality)tni;
                }
				// Update hashCode cache since we set the myConditions field
				clone.myHashCodeCache = clone.internalHashCode();
            } catch (CloneNotSupportedException e) {
  				// Cloneable is implemented, so this is only reached if a subclass refuses to be
  				// cloned.
  				throw new TreeExecutionException(e);
            }
        }
		return tnc;
	}

	@Override
	public abstract boolean test(DataSet theData);

	@Override
	public abstract String describeTrace(TracePoint theTP);

	@Override
	public abstract void setTracePointInfo(TracePoint theTP);
}
