package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TraceNodeStatement;
import com.ericsson.ere.trace.Traceable;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A statement node that holds a list of conditions and a list of child <code>ExecutableNode</code>s. Performable
 * children that are not executable nodes themselves are wrapped in a <code>LeafStatement</code>.
 */
public abstract class AbstractNodeStatement extends Statement implements Traceable {

	protected List<Conditionality> myConditions = null;
	protected Conditionality[] myConditionArray = null;
	protected List<ExecutableNode> myChildren = null;
	protected ExecutableNode[] myChildrenArray = null;

	/**
	 * Public constructor
	 * 
	 * @param name - name of node (conditional/ unconditional transition)
	 */
	public AbstractNodeStatement(String name) {
		super(name);
	}

	/**
	 * Public constructor
	 */
	public AbstractNodeStatement() {
		super();
	}

	/**
	 * Counts the Node and Condition child elements only to size the lists. The lists are left
	 * empty here, and null when there are none.
	 */
	public XMLInitializable init(Node iterator) throws Exception {
		super.init(iterator);
		int nCond = 0;
		int nNode = 0;
		NodeList children = iterator.getChildNodes();
		int len = children.getLength();
		for (int i = 0; i < len; i++) {
			Node node = children.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				if ("Node".equalsIgnoreCase(node.getNodeName())) //$NON-NLS-1$
					nNode++;
				if ("Condition".equalsIgnoreCase(node.getNodeName())) //$NON-NLS-1$
					nCond++;
			}
		}
		if (nCond > 0)
			myConditions = new ArrayList<Conditionality>(nCond);
		else
			myConditions = null;
		if (nNode > 0)
			myChildren = new ArrayList<ExecutableNode>(nNode);
		else
			myChildren = null;
		return this;
	}

	@Override
	protected int hashCodeImpl() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((myChildren == null) ? 0 : myChildren.hashCode());
		result = prime * result + ((myConditions == null) ? 0 : myConditions.hashCode());
		return result;
	}

	@Override
	protected boolean equalsImpl(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbstractNodeStatement other = (AbstractNodeStatement) obj;
		if (myChildren == null) {
			if (other.myChildren != null)
				return false;
		} else if (!myChildren.equals(other.myChildren))
			return false;
		if (myConditions == null) {
			if (other.myConditions != null)
				return false;
		} else if (!myConditions.equals(other.myConditions))
			return false;
		return true;
	}

	/**
	 * Returns the child at the specified index in this node's "virtual" child array.
	 * 
	 * @param index
	 *            an index into this node's child array
	 * @throws IndexOutOfBoundsException
	 *             if index is out of bounds
	 * @return the child node at the specified index
	 */
	public DAGNode getChildAt(int index) throws IndexOutOfBoundsException {
		int nCond = 0;
		if (myConditions != null) {
			nCond = myConditions.size();
			if (index < nCond)
				return (DAGNode) myConditions.get(index);
		}
		// Throws NullPointerException rather than IndexOutOfBoundsException when there are no
		// children and the index is past the conditions.
		DAGNode node = (DAGNode) myChildren.get(index - nCond);
		if (node instanceof LeafStatement)
			node = node.getChildAt(0);
		return node;
	}

	/**
	 * Returns the number of children.
	 * 
	 * @return the number of children.
	 */
	public int getChildCount() {
		int nCond = (myConditions == null) ? 0 : myConditions.size();
		int nChild = (myChildren == null) ? 0 : myChildren.size();
		return nCond + nChild;
	}

	/**
	 * Inserts one <code>node</code> to the destination <code>index</code>. A <code>Performable</code> that is not an
	 * <code>ExecutableNode</code> is wrapped in a <code>LeafStatement</code>.
	 * 
	 * @param index - destination index
	 * @param node - inserted node
	 * @throws IllegalArgumentException - if inserted node causes a cycle or its class is not recognized
	 * @throws IndexOutOfBoundsException - if index is bigger than the number of elements in the list
	 */
	private void doInsert(int index, DAGNode node) throws IllegalArgumentException, IndexOutOfBoundsException {
		if (DAGUtil.pathExists(node, this)) {
			throw new IllegalArgumentException("Cycle detected when trying to add node: " + node + " to " + this); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// An index equal to the child count appends. A greater index is rejected.
		if (index <= getChildCount()) {
			int ncond = myConditions == null ? 0 : myConditions.size();
			if (node instanceof Conditionality) {
				if (myConditions == null) {
					myConditions = new ArrayList<Conditionality>();
				}
				// A condition index beyond the condition list appends to the end of the
				// conditions. For example, with 2 conditions, an index of 5 goes to position 2.
				if (index > myConditions.size()) {
					myConditions.add((Conditionality) node);
				} else {
					myConditions.add(index, (Conditionality) node);
				}

			} else if (node instanceof Performable) {
				if (myChildren == null) {
					myChildren = new ArrayList<ExecutableNode>();
				}
				// Converts to a child-list position. For example, with 2 conditions, index 3
				// becomes child position 1.
				final int i = index - ncond;
				ExecutableNode leaf;
				if (node instanceof ExecutableNode) {
					leaf = (ExecutableNode) node;
				} else {
					LeafStatement l = new LeafStatement(getName());
					l.setModifier((Performable) node);
					leaf = l;
				}
				if (i > myChildren.size()) {
					myChildren.add(leaf);
				} else {
					myChildren.add(i, leaf);
				}
			} else if (node instanceof ExecutableNode) {
				if (myChildren == null) {
					myChildren = new ArrayList<ExecutableNode>();
				}
				final int i = index - ncond;
				if (i > myChildren.size()) {
					myChildren.add((ExecutableNode) node);
				} else {
					myChildren.add(i, (ExecutableNode) node);
				}
			} else {
				throw new IllegalArgumentException("Unrecognized node class: " + node.getClass()); //$NON-NLS-1$
			}
		} else {
			throw new IndexOutOfBoundsException("Index out of bounds: " + index + " Number of children: " //$NON-NLS-1$ //$NON-NLS-2$
					+ getChildCount());
		}
	}

	/**
	 * This implementation replaces the given <code>child</code> with a <code>replacement</code>.
	 * 
	 * @param child - node to be removed
	 * @param replacement - replacement node
	 */
	public void replace(DAGNode child, DAGNode replacement) {
		int i = -1;
		if (myConditions != null) {
			i = DAGUtil.indexOf(child, myConditions);
		}
		if (i >= 0) {
			myConditions.set(i, (Conditionality) replacement);
			i = DAGUtil.indexOf(child, Arrays.asList(myConditionArray));
			myConditionArray[i] = (Conditionality) replacement;
		} else {
			List<ExecutableNode> children = Arrays.asList(myChildrenArray);
			i = DAGUtil.indexOf(child, myChildren);
			if (i >= 0) {
				myChildren.set(i, (ExecutableNode) replacement);
				i = DAGUtil.indexOf(child, children);
				myChildrenArray[i] = (ExecutableNode) replacement;
			} else {
				for (ExecutableNode n : myChildren) {
					if (n instanceof LeafStatement) {
						LeafStatement stmt = (LeafStatement) n;
						if (stmt.getModifier() == child) {
							stmt.replace(child, replacement);
						}
					}
				}
			}
		}
	}

	/**
	 * Adds the <code>node</code> to the destination <code>index</code>. <code>this</code> becomes the parent of the
	 * <code>node</code>.
	 * 
	 * @param index - destination index
	 * @param node - inserted node
	 */
	public void insertChildAt(int index, DAGNode node) throws IllegalArgumentException, IndexOutOfBoundsException {
		doInsert(index, node);
		node.setParent(this);
	}

	/**
	 * Adds the <code>node</code> to the destination <code>index</code>. The newly added <code>node</code> is not
	 * considered as a new child and thus <code>this</code> not becomes a parent to the <code>node</code>.
	 * 
	 * @param index - destination index
	 * @param node - inserted node
	 * @throws IllegalArgumentException
	 * @throws IndexOutOfBoundsException
	 */
	public void insertLinkAt(int index, DAGNode node) throws IllegalArgumentException, IndexOutOfBoundsException {
		doInsert(index, node);
		node.addReferer(this);
	}

	/**
	 * The removal methods always throw, so children can be added but never removed.
	 */
	@Override
	protected void removeChild(DAGNode node) throws IllegalArgumentException {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	@Override
	protected void removeLink(DAGNode node) throws IllegalArgumentException {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	public void add(XMLInitializable node) throws IllegalArgumentException {
		addNodeAsChild(node);
	}

	public void add(TariffStructureNode node) throws IllegalArgumentException {
		addNodeAsChild(node);
	}

	private void addNodeAsChild(Object node) {
		if (node instanceof Conditionality) {
			addCondition((Conditionality) node);
		} else if (node instanceof Performable) {
			addModifier((Performable) node);
		} else if (node instanceof ExecutableNode) {
			addChildStatement((ExecutableNode) node);
		} else {
			throw new IllegalArgumentException("Unrecognized node class: " + node.getClass()); //$NON-NLS-1$
		}
	}

	/**
	 * @param aCondition condition to be added
	 */
	public void addCondition(Conditionality aCondition) {
		if (myConditions == null) {
			myConditions = new ArrayList<Conditionality>();
		}
		// Inserting at the condition count places the new condition after the existing conditions
		// and before all children.
		insertChildAt(myConditions.size(), (DAGNode) aCondition);
	}

	/**
	 * @param aModifier
	 * @throws IllegalArgumentException
	 */
	public void addModifier(Performable aModifier) throws IllegalArgumentException {
		if (myChildren == null) {
			myChildren = new ArrayList<ExecutableNode>(1);
		}
		insertChildAt(getChildCount(), (DAGNode) aModifier);
	}

	/**
	 * Fills up the conditions list with objects in the Conditionality array
	 * 
	 * @throws Exception - if the conditions array is empty
	 */
	public void addCondition(Conditionality[] conditions) throws Exception {
		if (conditions.length == 0) {
			throw new Exception("TariffAbstractNodeStatement.addCondition(). Array contains no elements"); //$NON-NLS-1$
		}
		if (myConditions == null) {
			myConditions = new ArrayList<Conditionality>(conditions.length);
		}
		for (int ii = 0; ii < conditions.length; ii++) {
			if (conditions[ii] != null) {
				insertChildAt(myConditions.size(), (DAGNode) conditions[ii]);
			}
		}
	}

	/**
	 * Adds one child statement aChildStatement to the children array
	 * 
	 * @param aChildStatement
	 * @throws IllegalArgumentException
	 */
	public void addChildStatement(ExecutableNode aChildStatement) throws IllegalArgumentException {
		if (myChildren == null) {
			myChildren = new ArrayList<ExecutableNode>();
		}
		insertChildAt(getChildCount(), (DAGNode) aChildStatement);
	}

	/**
	 * Copies the non-null conditions and children into the condition and children arrays.
	 */
	public void buildFinished() {
		int size = 0;
		if (myConditions != null) {
			int len = myConditions.size();
			for (int i = 0; i < len; i++) {
				if (myConditions.get(i) != null) {
					size++;
				}
			}
			myConditionArray = new Conditionality[size];
			int len1 = myConditions.size();
			for (int i = 0; i < len1; i++) {
				if (myConditions.get(i) != null) {
					myConditionArray[i] = myConditions.get(i);
				}
			}
		} else {
			myConditionArray = new Conditionality[size];
		}

		size = 0;
		if (myChildren != null) {
			int len = myChildren.size();
			for (int i = 0; i < len; i++) {
				if (myChildren.get(i) != null) {
					size++;
				}
			}
			myChildrenArray = new ExecutableNode[size];
			int len1 = myChildren.size();
			for (int i = 0; i < len1; i++) {
				if (myChildren.get(i) != null) {
					myChildrenArray[i] = myChildren.get(i);
				}
			}
		} else {
			myChildrenArray = new ExecutableNode[0];
		}

	}

	/**
	 * Works on a shallow clone. Its collections are cleared and then refilled with the trace nodes
	 * of each condition and child, and the numbering restarts at 0 for the children.
	 */
	public TariffStructureNode createTraceNode(int childIndex, TraceNodeInterface parent) {
		try {
			AbstractNodeStatement clone = (AbstractNodeStatement) this.clone();
			TraceNodeStatement tns = new TraceNodeStatement(clone);
			tns.setParent(parent);
			parent.addChild(tns);
			tns.setChildIndex(childIndex);
			clone.myChildren = null;
			clone.myChildrenArray = null;
			clone.myConditions = null;
			clone.myConditionArray = null;
			// This reads the original node's arrays, not the clone's, so buildFinished must
			// already have run on this node.
			for (int i = 0; myConditionArray != null && i < myConditionArray.length; i++) {
				TariffStructureNode tni = myConditionArray[i].createTraceNode(i, tns);
				clone.add(tni);
			}
			for (int i = 0; myChildrenArray != null && i < myChildrenArray.length; i++) {
				TariffStructureNode tni = myChildrenArray[i].createTraceNode(i, tns);
				clone.add(tni);
			}
			clone.buildFinished();
			return tns;
		} catch (CloneNotSupportedException e) {
			throw new TreeExecutionException(e);
		}
	}

	private final void performChildUsingExecutor(Performable child, DataSet dataSet) {
		TreeExecutorHelper.performPerformable(child, dataSet);
		// Every performed modifier is reported to the data set after it runs, including modifiers
		// unwrapped from a LeafStatement.
		dataSet.modifierExecuted();
	}

	/**
	 * Helper method to perform a statement through the executor.
	 * 
	 * @param child
	 * @param dataSet
	 */
	protected final void executeChildUsingExecutor(ExecutableNode child, DataSet dataSet) {
		if (child instanceof LeafStatement) {
			performChildUsingExecutor(((LeafStatement) child).getModifier(), dataSet);
		} else if (child instanceof Performable) {
			performChildUsingExecutor((Performable) child, dataSet);
		} else {
			TreeExecutorHelper.executeExecutableNode(child, dataSet);
		}
	}

	/**
	 * Helper method to test a condition through the executor.
	 * 
	 * @param condition
	 * @param dataSet
	 * @return result of condition testing
	 */
	protected final boolean testConditionUsingExecutor(Conditionality condition, DataSet dataSet) {
		return TreeExecutorHelper.testCondition(condition, dataSet);
	}

	/**
	 * Sets the name and id from the parse context and rebuilds the conditions and children from the given nodes.
	 * 
	 * @param ctx
	 * @param children
	 * @deprecated
	 */
	@Deprecated
	protected void replaceWithImmutableStatementSuper(ParseContext ctx, TariffStructureNode[] children) {
		if (ctx == null) {
			myName = null;
			myNodeId = null;
		} else {
			Node iterator = ctx.getXMLNode();
			String name = XMLUtil.getFirstTextContent(iterator);
			myName = name;
			String id = null;
			NamedNodeMap attr = null;
			Node node;
			if (iterator.hasAttributes()) {
				attr = iterator.getAttributes();
			}
			if (attr != null) {
				node = attr.getNamedItem("id"); //$NON-NLS-1$
				if (node != null) {
					// The id is trimmed, and every '/' in it is replaced with '\'.
					id = node.getNodeValue().trim().replace('/', '\\');
				}
			}
			myNodeId = id;
		}

		List<Conditionality> conds = new ArrayList<Conditionality>();
		for (TariffStructureNode n : children) {
			if (n instanceof Conditionality) {
				conds.add((Conditionality) n);
			}
		}
		// Lists are replaced only when non-empty, so existing conditions or children stay in place
		// when none of that kind are given.
		if (conds.size() > 0) {
			myConditions = conds;
		}
		List<ExecutableNode> nodes = new ArrayList<ExecutableNode>();
		for (TariffStructureNode n : children) {
			if (n instanceof ExecutableNode) {
				nodes.add((ExecutableNode) n);
			} else if (n instanceof Performable) {
				nodes.add(new LeafStatement(myName, (Performable) n));
			}
		}

		if (nodes.size() > 0) {
			myChildren = nodes;
		}
		buildFinished();
	}
}
