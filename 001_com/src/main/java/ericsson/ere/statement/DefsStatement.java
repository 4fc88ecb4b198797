/*
 * Holds a node's children in three typed lists (conditions, sub-statements and modifiers) and
 * exposes them to the DAG interface as one flat, ordered child sequence. init reads the XML
 * element only to size the lists. Children arrive later through add, insertChildAt or
 * insertLinkAt, each of which goes through doInsert. Indexing, counting, replacement, hashing and
 * equality each walk all three lists. Removal is refused and rating does nothing.
 */
package ericsson.ere.statement;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.Condition;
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

/**
 * This is a specialized class which holds tariff conditions, sub-statements
 * and modifiers. Children cannot be removed, and rating does nothing.
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.statements.DefsStatement.class)
public class DefsStatement extends Statement implements XMLInitializable {
    /**
     * Condition children; null until init finds Condition elements or the first Condition is
     * inserted. Its entries take the lowest flat indices in getChildAt.
     */
    private List<DAGNode> myConditions = null;
    /**
     * Statement children, indexed after the conditions.
     */
    private List<DAGNode> myNodes = null;
    /**
     * Modifier children, indexed last; init sizes it from Tariff, Modifier and Action elements
     * together.
     */
    private List<DAGNode> myModifiers = null;

    /**
     * Creates a new DefsStatement
     */
    public DefsStatement() {
    }

    /**
     * Creates a new DefsStatement, setting the argument as the name of the
     * statement.
     * @param name The name to set.
     */
    public DefsStatement(String name) {
        super(name);
    }

    @Override
    public XMLInitializable init(Node iterator) throws Exception {
        // The base class reads its part of the element before this method counts the child
        // elements.
        super.init(iterator);

        int nCond = 0;
        int nNode = 0;
        int nMod = 0;

        // Count the child elements of each kind to size the lists:
        NodeList children = iterator.getChildNodes();

        // Only element nodes are counted, so text and comments between them are skipped, and names
        // match without regard to case.
        for (int i = 0, len = children.getLength(); i < len; i++) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                if ("Node".equalsIgnoreCase(node.getNodeName()))
                    nNode++;
                if ("Condition".equalsIgnoreCase(node.getNodeName()))
                    nCond++;
                // Tariff, Modifier and Action elements share one count because all of them belong
                // in myModifiers.
                if ("Tariff".equalsIgnoreCase(node.getNodeName()))
                    nMod++;
                if ("Modifier".equalsIgnoreCase(node.getNodeName()))
                    nMod++;
                if ("Action".equalsIgnoreCase(node.getNodeName()))
                    nMod++;
            }
        }

        // FIXME: Should perhaps be adjusted upward according to growth policy
        if (nCond > 0) {
            // The list is only presized here and nothing is added, so getChildCount stays 0 after
            // init until children are added; a zero count leaves the list null for doInsert to
            // create on demand.
            this.myConditions = new ArrayList<DAGNode>(nCond);
        } else {
            myConditions = null;
        }

        // FIXME: Should perhaps be adjusted upward according to growth policy
        if (nNode > 0) {
            this.myNodes = new ArrayList<DAGNode>(nNode);
        } else {
            myNodes = null;
        }

        // FIXME: Should perhaps be adjusted upward according to growth policy
        if (nMod > 0) {
            this.myModifiers = new ArrayList<DAGNode>(nMod);
        } else {
            myModifiers = null;
        }

        return this;
    }

    @Override
    public DAGNode getChildAt(int index) throws IndexOutOfBoundsException {
        // Maps a flat index across the lists in the order conditions, nodes, modifiers,
        // subtracting each list's size in turn; with 2 conditions, 3 nodes and 1 modifier, index 4
        // becomes node 2 and index 5 becomes modifier 0.
        int i = index;
        // Always check that the member exists, otherwise the list index may be
        // invalid when children is automatically added.
        int nCond = (myConditions == null ? 0 : myConditions.size());
        if (i < nCond) {
            return myConditions.get(i);
        } else {
            i -= nCond;
            int nNodes = (myNodes == null ? 0 : myNodes.size());
            if (i < nNodes) {
                return myNodes.get(i);
            } else {
                i -= nNodes;
                int nMod = (myModifiers == null ? 0 : myModifiers.size());
                if (i < nMod) {
                    return myModifiers.get(i);
                } else {
                    // Reached when the index is at or past the total, which is reported through
                    // getChildCount.
                    throw new IndexOutOfBoundsException("Illegal index: "
                            + index + ". Number of children: "
                            + getChildCount());
                }
            }
        }
    }

    @Override
    public int getChildCount() {
        // A null list contributes 0, so a statement with no lists reports no children.
        int sum = 0;
        sum += (myConditions == null ? 0 : myConditions.size());
        sum += (myNodes == null ? 0 : myNodes.size());
        sum += (myModifiers == null ? 0 : myModifiers.size());
        return sum;
    }

    /**
     * Shared by both insert methods. It rejects the node if a path already leads from it back to
     * this statement, because inserting it would close a cycle. It then checks the index against
     * the total child count and files the node into the list for its kind.
     */
    private void doInsert(int index, DAGNode node)
            throws IllegalArgumentException, IndexOutOfBoundsException {
        // First check for cycles:
        if (DAGUtil.pathExists(node, this))
            throw new IllegalArgumentException(
                    "Cycle detected when trying to add node: " + node + " to "
                            + this);

        // Check index range:
        if (index <= getChildCount()) {
            // Kinds are tested in the order Condition, Modifier, Statement, so a node of more than
            // one kind is filed by the first match; any other class is rejected.
            if (node instanceof Condition) {
                // The list is created on first use, which also covers a list that init left null.
                if (myConditions == null)
                    myConditions = new ArrayList<DAGNode>();
                // The index, checked against the total count, is used as a position inside this
                // one list; a value past that list's end appends.
                if (index > myConditions.size())
                    myConditions.add(node);
                else
                    myConditions.add(index, node);
            } else if (node instanceof Modifier) {
                if (myModifiers == null)
                    myModifiers = new ArrayList<DAGNode>();
                if (index > myModifiers.size())
                    myModifiers.add(node);
                else
                    myModifiers.add(index, node);
            } else if (node instanceof Statement) {
                if (myNodes == null)
                    myNodes = new ArrayList<DAGNode>();
                if (index > myNodes.size())
                    myNodes.add(node);
                else
                    myNodes.add(index, node);
            } else
                throw new IllegalArgumentException(
                        "Unrecognized node class: " + node.getClass());
        } else {
            // Only an index greater than the total count gets here; an index equal to it appends.
            throw new IndexOutOfBoundsException("Index out of bounds: "
                    + index + " Number of children: " + getChildCount());
        }
    }

    @Override
    public void insertChildAt(int index, DAGNode node)
            throws IllegalArgumentException, IndexOutOfBoundsException {
        // The node is placed in the lists before setParent runs, so a rejected insert leaves the
        // node's parent unchanged.
        doInsert(index, node);
        node.setParent(this);
    }

    @Override
    public void insertLinkAt(int index, DAGNode node)
            throws IllegalArgumentException, IndexOutOfBoundsException {
        // Same placement as insertChildAt, but this statement is recorded as a referer of the node
        // rather than as its parent.
        doInsert(index, node);
        node.addReferer(this);
    }

    @Override
    public void replace(DAGNode child, DAGNode replacement) {
        // Searches conditions, then nodes, then modifiers, and replaces at the first list where
        // DAGUtil.indexOf finds the child. The replacement goes into that same list whatever its
        // kind. Parent and referer links are not touched.
        int i = -1;
        if (myConditions != null)
            i = DAGUtil.indexOf(child, myConditions);
        if (i >= 0)
            myConditions.set(i, replacement);
        else {
            if (myNodes != null)
                i = DAGUtil.indexOf(child, myNodes);
            if (i >= 0)
                myNodes.set(i, replacement);
            else {
                if (myModifiers != null)
                    i = DAGUtil.indexOf(child, myModifiers);
                if (i >= 0)
                    myModifiers.set(i, replacement);
                else
                    throw new IllegalArgumentException("Child not found: "
                            + child);
            }
        }
    }

    @Override
    public void add(XMLInitializable node) throws IllegalArgumentException {
        // Appending at the total count always passes the range check and lands at the end of the
        // list for the node's kind; an argument that is not a DAGNode fails the cast.
        this.insertChildAt(getChildCount(), (DAGNode) node);
    }

    @Override
    protected void removeChild(DAGNode node) throws IllegalArgumentException {
        // Removal is refused for owned children and links alike.
        throw new IllegalArgumentException(
                "Node not removed, structure is read-only");
    }

    @Override
    protected void removeLink(DAGNode node) throws IllegalArgumentException {
        throw new IllegalArgumentException(
                "Node not removed, structure is read-only");
    }

    /**
     * Adds no cost or time and leaves theData unchanged.
     */
    @Override
    public void rate(RatingData theData, DoubleValue theCost, LongValue theTime)
            throws Exception {
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Folds the lists into the base hash in the order conditions, modifiers, nodes, with
        // multiplier 31; a null list adds 0.
        int result = super.hashCodeImpl();
        result = prime * result
                + ((myConditions == null) ? 0 : myConditions.hashCode());
        result = prime * result
                + ((myModifiers == null) ? 0 : myModifiers.hashCode());
        result = prime * result + ((myNodes == null) ? 0 : myNodes.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equalsImpl(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        DefsStatement other = (DefsStatement) obj;
        // Lists are compared element by element in order, and a null list never equals an empty
        // one.
        if (myConditions == null) {
            if (other.myConditions != null)
                return false;
        } else if (!myConditions.equals(other.myConditions))
            return false;
        if (myModifiers == null) {
            if (other.myModifiers != null)
                return false;
        } else if (!myModifiers.equals(other.myModifiers))
            return false;
        if (myNodes == null) {
            if (other.myNodes != null)
                return false;
        } else if (!myNodes.equals(other.myNodes))
            return false;
        return true;
    }

}
