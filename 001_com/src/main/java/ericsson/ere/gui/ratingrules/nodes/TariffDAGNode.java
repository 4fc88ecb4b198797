package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureConstants;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.table.TableModel;

import org.w3c.dom.Node;

/**
 * This is an abstract class used to store information about child nodes in the tariff structure. This also serves as a base
 * class for all TreeElement-s such as Condition, Modifier, Node, TariffStructure, etc.
 */
public abstract class TariffDAGNode extends AbstractDAGNode implements XMLInitializable, TariffStructureNode,
        TariffStructureConstants, TreeBuilderAssistant {

    /**
     * Null until the first insert, so every reader checks for null before using it.
     */
    protected List<Object> myChildren = null;
    protected ClassRepository myClassRep = null;
    protected TariffDAGModel myDAGModel = null;
    /**
     * Starts as true; subclasses decide when this changes.
     */
    protected boolean myIsLazyInit = true;

    public TariffDAGNode(ClassRepository rep) {
        myClassRep = rep;
    }

    /**
     * The children of this node can be Conditions (static and internal), Modifiers (internal), or Nodes (internal).
     */
    @Override
    public int getChildCount() {
        if (myChildren == null) {
            return 0;
        }
        return myChildren.size();
    }

    /**
     * Counts only children whose class is exactly this class; subclasses are not counted.
     */
    public int getClassCount(Class<?> clazz) {
        int counter = 0;

        if (myChildren == null) {
            return counter;
        }
        for (int ii = 0; ii < myChildren.size(); ii++) {
            if (myChildren.get(ii).getClass() == clazz) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Moves the node at index in this tree node's child list up one spot (toward the front).
     *
     * @param child Child object to move up
     */
    public void moveUp(Object child) {
        int childIndex = getIndexOfChild((DAGNode) child);
        // Index 0 cannot move up; -1 (not a child) is also ignored.
        if (childIndex > 0) {
            myChildren.remove(childIndex);
            myChildren.add(childIndex - 1, child);
        }
    }

    /**
     * Moves the node at index in this tree node's child list down one spot (toward the end).
     *
     * @param child Child node to move down
     */
    public void moveDown(Object child) {
        int childIndex = getIndexOfChild((DAGNode) child);
        // only allow moves if the child is not at the end of the list.
        if ((childIndex >= 0) && (childIndex < (getChildCount() - 1))) {
            myChildren.remove(childIndex);
            myChildren.add(childIndex + 1, child);
        }
    }

    @Override
    public DAGNode getChildAt(int index) {
        return (DAGNode) myChildren.get(index);
    }

    /**
     * The node becomes a real child and gets this node as its parent.
     */
    @Override
    public void insertChildAt(int i, DAGNode node) {
        if (myChildren == null) {
            myChildren = new ArrayList<Object>();
        }

        myChildren.add(i, node);
        node.setParent(this);
    }

    /**
     * A link keeps its own parent and only records this node as a referer.
     */
    @Override
    public void insertLinkAt(int i, DAGNode node) {
        if (myChildren == null) {
            myChildren = new ArrayList<Object>();
        }

        myChildren.add(i, node);
        node.addReferer(this);
    }

    @Override
    public void replace(DAGNode child, DAGNode replacement) {
        throw new IllegalArgumentException("Node replacement not supported by TariffDAGNode");
    }

    /** @deprecated no longer supported */
    @Override
    @Deprecated
    public void removeChild(DAGNode node) {
        myChildren.remove(node);
        node.setParent(null);
    }

    /**
     * @deprecated no longer supported
     */
    @Override
    @Deprecated
    public void removeLink(DAGNode node) {
        myChildren.remove(node);
        node.removeReferer(this);
    }

    /**
     * Gets the model (instance of class TariffDAGModel) that this TariffDAGNode is in.
     *
     * @return The model that this TariffDAGNode is in.
     */
    public TariffDAGModel getTreeModel() {
        return myDAGModel;
    }

    /**
     * Sets the model (instance of class TariffDAGModel) that this TariffDAGNode is in.
     *
     * @param m The model that this TariffDAGNode is in.
     */
    public void setTreeModel(TariffDAGModel m) {
        // The model is set on the whole subtree, through links as well.
        myDAGModel = m;

        int len = getChildCount();
        for (int i = 0; i < len; i++) {
            TariffDAGNode child = (TariffDAGNode) getChildAt(i);
            child.setTreeModel(m);
        }
    }

    /*
     * Subclasses are required to return their node type.
     */
    @Override
    abstract public int getNodeType();

    /**
     * Gets the reference id (if it has one), used when linking to a node.
     *
     * @return The reference id for this tree node, or null if it is not referenceable.
     */
    @Override
    abstract public String getNodeId();

    /**
     * Gets the short name of this tree node.
     *
     * @return The short name of this tree node.
     */
    abstract public String getNodeName();

    /**
     * Gets the type name of this tree node
     *
     * @return The type name of this tree node.
     */
    abstract public String getTypename();

    @Override
    abstract public boolean getAllowsChildren();

    /**
     * Returns whether this node is locked to editing. Always false here.
     *
     * @return true if the node is locked, false otherwise.
     */
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isLink() {
        return false;
    }

    public boolean isLazyInit() {
        return myIsLazyInit;
    }

    /**
     * When fullInit is false, init(Node) performs a lazy, partial initialisation.
     */
    abstract public XMLInitializable init(Node iterator, boolean fullInit) throws Exception;

    /**
     * Initializes the node with the information contained in the DOM Node.
     *
     * @throws Exception if the Node cannot be properly initialized.
     */
    @Override
    public XMLInitializable init(Node iterator) throws Exception {
        return init(iterator, false);
    }

    /**
     * Gets the description to use when displaying the tree node.
     *
     * @return The description of the tree node
     */
    abstract public String getDescription();

    abstract public String getAdditionalInfo();

    /**
     * Returns the table model for this node, or null if it doesn't have one.
     *
     * @return the table model, or null
     */
    public TableModel getTableModel() {
        return null;
    }

    /**
     * Table editor configuration method. Call this method when the tree node editing process begins, and it will give you the
     * Variable list for the table. (This method may create the list if it does not exist.)
     *
     * @param editor The component that this node will be using as an editor. All variables will contain a reference to the
     * editor.
     *
     * @return The current list of Variable objects used by this tree node.
     */
    abstract public List<Variable> getVariablesForEditing(VarTableModel editor);

    /**
     * Table editor configuration method. If you want the values of the variable list to be cached for this tree node, then you
     * should set the isOk flag; the variable list itself need not be re-submitted to the tree node. If you do not want the
     * contents of the variable list to be cached, then you should send back exactly what you received from the
     * getVariablesForEditing() method (and possibly toss out any other variables you received).
     *
     * @param vars The current list of Variable objects used by this tree node (or null if no Variable objects are in use).
     *
     * @param isOk true if this list of Variable objects should be cached for this tree node, false otherwise.
     */
    abstract public void editingFinished(List<Variable> vars, boolean isOk);

    abstract public Map<String, Object> getParameters();

    /**
     * Prints the tree node to the provided output handler in a nicely-formatted form.
     *
     * @param out The stream to print to.
     * @param indentLevel The number of times to apply the indentMarker string.
     * @param indentMarker The string to use for a single unit of indentation.
     */
    abstract public void print(PrintWriter out, int indentLevel, String indentMarker);

    abstract public boolean isModified();

    abstract public void resetModified();

    abstract public boolean isNodeValid();

    abstract public String getProfileClass();

    /**
     * Finds the first child of a tree node with the specified type and returns its index.
     *
     * @param tsel Tree node whose children are searched.
     * @param type Type of element to find
     * @return the index of the child, or -1 if none has the type
     */
    public int getChildIndexWithType(TariffStructureNode tsel, int type) {
        // Searches the given node's children, not this node's.
        int len = tsel.getChildCount();
        for (int i = 0; i < len; i++) {
            TariffStructureNode n = (TariffStructureNode) tsel.getChildAt(i);
            if (n.getNodeType() == type) {
                return i;
            }
        }
        return -1;
    }

    public void setUndo(@SuppressWarnings("unused") Object o) {
    }

    @Override
    public void remove(DAGNode node) {
        // The removal hooks run only for nodes that are really children of this node; all other
        // cases go straight to the base removal.
        if (node instanceof TariffDAGNode && getIndexOfChild(node) >= 0) {
            TariffDAGNode child = (TariffDAGNode) node;
            child.recPreRemove();
            super.remove(node);
        } else {
            super.remove(node);
        }
    }

    /**
     * Children are handled before the parent. Links are not descended into, because their children
     * belong elsewhere.
     */
    private void recPreRemove() {
        if (!isLink()) {
            for (int i = 0; i < getChildCount(); i++) {
                ((TariffDAGNode) getChildAt(i)).recPreRemove();
            }
        }
        preRemove();
    }

    protected void preRemove() {
        // hook for subclasses, called before the node is removed
    }
}
