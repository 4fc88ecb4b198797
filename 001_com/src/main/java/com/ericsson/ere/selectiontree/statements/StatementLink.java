/*
 * A statement that stands in for another executable node, named by its "target" attribute. init
 * stores only that name, and the real node is attached later through setTarget or the insert
 * methods; after that, execute simply forwards to it. As a DAG node it has at most one child, at
 * index 0, and it refuses every removal. insertChildAt makes the link the target's parent, while
 * insertLinkAt and setTarget register the link as a referer. createTraceNode clones the link and
 * points the clone at a trace copy of the target.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.trace.TraceNodeInterface;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class StatementLink extends Statement implements TariffNodeLink {

    /**
     * Taken from the "target" attribute; it also serves as the link path and as the node id when
     * no own id is set.
     */
    protected String myTargetName = null;

    /**
     * Null until the target is attached; execute and createTraceNode need it set, and while it is
     * null getChildCount reports 0.
     */
    protected ExecutableNode myTargetNode = null;

    /*
     * (non-Javadoc)
     * @see ericsson.ere.interfaces.AbstractDAGNode#init(org.w3c.dom.Node)
     */
    public XMLInitializable init(Node iterator) throws Exception {
        // Base initialisation runs before the target attribute is read.
        super.init(iterator);
        NamedNodeMap attr = iterator.getAttributes();
        if ( attr == null) {
            throw new IllegalArgumentException(
                    "No attributes found for node: " + getName());
        }
        // If the element has no target attribute, getNamedItem returns null and this line ends
        // init with a NullPointerException; surrounding whitespace in the name is stripped.
        myTargetName = attr.getNamedItem("target").getNodeValue().trim();
        return this;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.statements.Statement#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the base hash and folds in the target name and the target node with
        // multiplier 31, the same fields that equals compares.
        int result = super.hashCodeImpl();
        result = prime * result
                + (myTargetName == null ? 0 : myTargetName.hashCode());
        result = prime * result
                + (myTargetNode == null ? 0 : myTargetNode.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.statements.Statement#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base state is checked through equalsImpl before the class and the two link fields are
        // compared.
        if ( obj == null || !super.equalsImpl(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StatementLink other = (StatementLink) obj;
        if (myTargetName == null) {
            if (other.myTargetName != null) {
                return false;
            }
        } else if ( !myTargetName.equals(other.myTargetName)) {
            return false;
        }
        if (myTargetNode == null) {
            if (other.myTargetNode != null) {
                return false;
            }
        } else if ( !myTargetNode.equals(other.myTargetNode)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.statements.Statement#execute(com.ericsson.ere.dataset.DataSet)
     *
     * Delegate to target statement.
     */
    public void execute(DataSet theData) {
        // Forwards the same DataSet unchanged; the link itself adds no effect of its own.
        myTargetNode.execute(theData);
    }

    /*
     * (non-Javadoc)
     * @see ericsson.ere.interfaces.AbstractDAGNode#getChildAt(int)
     */
    public DAGNode getChildAt(int index) throws IndexOutOfBoundsException {
        // Only index 0 is accepted, and it returns the target without checking the count, so it
        // yields null before a target is attached.
        if (index == 0) {
            return (DAGNode)myTargetNode;
        } else {
            throw new IndexOutOfBoundsException("No child at index: " + index);
        }
    }

    /*
     * (non-Javadoc)
     * @see ericsson.ere.interfaces.AbstractDAGNode#getChildCount()
     */
    public int getChildCount() {
        if (myTargetNode != null) {
            return 1;
        } else {
            return 0;
        }
    }

    /*
     * (non-Javadoc)
     * @see ericsson.ere.interfaces.DAGNode#insertChildAt(int,
     * ericsson.ere.interfaces.DAGNode)
     */
    public void insertChildAt(int index, DAGNode node)
            throws IndexOutOfBoundsException {
        // Exactly one child is allowed. Any index other than 0, or a second insert at 0, throws.
        if (index == 0 && myTargetNode == null) {
            myTargetNode = (ExecutableNode)node;
            // A child insert takes ownership through setParent, whereas insertLinkAt records this
            // link as a referer instead.
            node.setParent(this);
            // don't add referer here
        } else {
            throw new IndexOutOfBoundsException("No child at index: " + index);
        }
    }

    /*
     * (non-Javadoc)
     * @see ericsson.ere.interfaces.DAGNode#insertLinkAt(int,
     * ericsson.ere.interfaces.DAGNode)
     */
    public void insertLinkAt(int index, DAGNode node)
            throws IndexOutOfBoundsException {
        if (index == 0 && myTargetNode == null) {
            myTargetNode = (ExecutableNode)node;
            // The target may be shared by other nodes, so the link registers itself as a referer
            // without becoming the target's parent.
            node.addReferer(this);
        } else {
            throw new IndexOutOfBoundsException("No child at index: " + index);
        }
    }

    public void replace(DAGNode child, DAGNode replacement) {
        // The match is by identity, and only the field is swapped; no setParent or addReferer call
        // is made for the replacement.
        if (child == myTargetNode) {
            myTargetNode = (ExecutableNode)replacement;
            return;
        }
        throw new IllegalArgumentException("Child not found: " + child);
    }

    public void add(XMLInitializable node) throws IndexOutOfBoundsException {
        // The index is the current child count, so this succeeds only while no target is set.
        // Example: the first add uses index 0, and a second add asks for index 1 and throws.
        insertChildAt(getChildCount(), (DAGNode)node);
    }

    protected void removeChild(DAGNode node) throws IllegalArgumentException {
        // This is a read-only structure.
        throw new IllegalArgumentException("Node not removed, structure is read-only");
    }

    protected void removeLink(DAGNode node) throws IllegalArgumentException {
        // This is a read-only structure.
        throw new IllegalArgumentException("Node not removed, structure is read-only");
    }

    public int getNodeType() {
        // Type code 1 marks a statement; tariff structures report 0.
        return 1; //Statement
    }

    public boolean getAllowsChildren() {
        return true;
    }

    public boolean isLink() {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see ericsson.ere.interfaces.DAGNode#getNodeId()
     */
    public String getNodeId() {
        String id = myNodeId;
        // A missing or blank node id falls back to the target name. Example: no id and target
        // "a/b" gives "a\b".
        if (id == null || "".equals(id.trim())) {
            id = getLinkPath();
        }
        // Every forward slash becomes a backslash, whichever source the id came from.
        id = id.replace('/', '\\');
        return id;
    }

    public String getLinkPath() {
        return myTargetName;
    }

    public void setTarget(TariffStructureNode node)
            throws IllegalArgumentException, Exception {
        if (node == null) {
            throw new IllegalArgumentException("null target not allowed");
        }
        // Passing the already attached node again (compared by identity) does nothing; a different
        // node after one is attached throws.
        if (getChildCount() > 0) {
            if (node != getChildAt(0)) {
                throw new IllegalArgumentException("Link already contains child");
            }
        } else {
            // Goes through insertLinkAt, so the target records this link as a referer.
            insertLinkAt(0, node);
        }
    }

    public TariffStructureNode createTraceNode(int childIndex,
            TraceNodeInterface parent) {
        try {
            // The copy keeps the target name. Its target is cleared so that insertLinkAt's
            // one-child check accepts the trace copy.
            StatementLink clone = (StatementLink)clone();
            clone.myTargetNode = null;
            // The target's trace copy is built with the same childIndex and parent, and it
            // registers the clone as its referer.
            clone.insertLinkAt(0, myTargetNode.createTraceNode(childIndex, parent));
            return clone;
        } catch ( CloneNotSupportedException e ) {
            // The checked CloneNotSupportedException is wrapped in the unchecked
            // TreeExecutionException, so this method declares nothing.
            throw new TreeExecutionException(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ericsson.ere.selectiontree.statements.Statement#toString()
     */
    @Override
    public String toString() {
        // Prints "name -> target", with " null" when no target is attached yet.
        return myTargetName + " -> " + 
        ((myTargetNode == null)?" null":myTargetNode.toString()); 
    }

}
