/*
 * Keeps a node's outgoing edges in one ordered list, where each entry is either an owned child,
 * whose parent is set to this node, or a link, which records this node as a referer of the target.
 * Inserts and removals pair the list change with the matching parent or referer update. Equality
 * and hashing include the child list, so two nodes match only when their lists match element by
 * element, in order.
 */
package com.ericsson.ere.dag;

import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseDAGNode extends AbstractDAGNode {

    /**
     * Children and links share this list, so getChildAt and getChildCount expose links exactly
     * like owned children.
     */
    private final List<DAGNode> myChildren = new ArrayList<DAGNode>();

    /**
     * @see ericsson.ere.interfaces.DAGNode#replace(ericsson.ere.interfaces.DAGNode, ericsson.ere.interfaces.DAGNode)
     */
    @Override
    public void replace(final DAGNode child, final DAGNode replacement) {
        // A negative index leaves the list unchanged; otherwise only the slot changes, with no
        // parent or referer update for either node.
        final int index = DAGUtil.indexOf(child, myChildren);

        if (index >= 0) {
            myChildren.set(index, replacement);
        }
    }

    /**
     * @see ericsson.ere.interfaces.DAGNode#getChildAt(int)
     */
    @Override
    public DAGNode getChildAt(final int index) throws IndexOutOfBoundsException {
        return myChildren.get(index);
    }

    /**
     * @see ericsson.ere.interfaces.DAGNode#getChildCount()
     */
    @Override
    public int getChildCount() {
        return myChildren.size();
    }

    /**
     * @see ericsson.ere.interfaces.DAGNode#insertChildAt(int, ericsson.ere.interfaces.DAGNode)
     */
    @Override
    public void insertChildAt(final int index, final DAGNode node) {
        myChildren.add(index, node);
        // Parent is set after the add, so an out-of-range index throws before the node's parent
        // changes.
        node.setParent(this);
    }

    /**
     * @see ericsson.ere.interfaces.DAGNode#insertLinkAt(int, ericsson.ere.interfaces.DAGNode)
     */
    @Override
    public void insertLinkAt(final int index, final DAGNode node) {
        // A link leaves the target's parent alone, so one node can sit under several referers.
        node.addReferer(this);
        myChildren.add(index, node);
    }

    /**
     * @see ericsson.ere.interfaces.AbstractDAGNode#removeChild(ericsson.ere.interfaces.DAGNode)
     */
    @Override
    protected void removeChild(final DAGNode node) {
        // List.remove matches by equals and drops only the first match; the parent is cleared only
        // when something was removed.
        if (myChildren.remove(node)) {
            node.setParent(null);
        }
    }

    /**
     * @see ericsson.ere.interfaces.AbstractDAGNode#removeLink(ericsson.ere.interfaces.DAGNode)
     */
    @Override
    protected void removeLink(final DAGNode node) {
        if (myChildren.remove(node)) {
            node.removeReferer(this);
        }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        result = prime * result + ((myChildren == null) ? 0 : myChildren.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Exact class comparison keeps a subclass instance from ever equalling a BaseDAGNode.
        if (getClass() != obj.getClass()) return false;
        if (!super.equalsImpl(obj)) return false;

        final BaseDAGNode other = (BaseDAGNode) obj;

        if (myChildren == null) {
            if (other.myChildren != null) return false;
        } else if (!myChildren.equals(other.myChildren)) return false;

        return true;
    }

}
