/*
 * Walks a tariff tree as a visitor, keeping the chain of nodes from the root down to the current
 * one, and resolves each link met on the way through the inherited LinkHandler logic. Every enter
 * call pushes its node and the matching leave call must pop that same node, so calls have to be
 * strictly nested. A node that reappears among its own ancestors aborts the walk with
 * CycleDetectedException. Each newly attached link is recorded.
 */
package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LinkResolver extends LinkHandler implements
		TariffStructureVisitor {

	/**
	 * Ancestor chain, root first; the last element is the node being visited.
	 */
	private LinkedList<TariffStructureNode> myContext = new LinkedList<>();

	private List<TariffStructureNode> myResolvedLinks = new ArrayList<>();

	public LinkResolver(TariffStructureNode root) {
	    this(root, null);
	}

	/**
	 * currCtx seeds the chain with ancestors from an enclosing walk, so a subtree visit still
	 * detects cycles back into those ancestors; null starts with an empty chain.
	 */
	public LinkResolver(TariffStructureNode root, List<TariffStructureNode> currCtx) {
		super(root);
		
		int capacity = 200;
		if (currCtx != null) {
    		capacity += currCtx.size();
        }
		
		if (currCtx != null) {
    		myContext.addAll(currCtx);
        }
	}

	@Override
	public boolean resolveLink(TariffStructureNode n) throws Exception {

		// Only links newly attached by the superclass are recorded; already-linked nodes are
		// revisited without being listed again.
		boolean ret = super.resolveLink(n);

		if (ret) {
			myResolvedLinks.add(n);
		}

		return ret;
	}

	/**
	 * Only the current ancestor chain is searched, so a node shared by two branches is accepted;
	 * it counts as a cycle only when it appears beneath itself. The node is pushed before the
	 * message is built, so the path and the cycle array end with the repeated node, as in
	 * /T/A/B/A.
	 */
	private void enterElement(TariffStructureNode n) throws Exception {
		boolean cycleFound = false;
		for (int i = 0, len = myContext.size(); i < len; ++i) {
			if (n == myContext.get(i)) {
				cycleFound = true;
			}
		}
		myContext.addLast(n);
		if (cycleFound) {
            StringBuffer buf = new StringBuffer();
            buf.append("Illegal tariff, detected cycle at path: ");
        
            for (int i = 0, len = myContext.size(); i < len; ++i) {
            	buf.append("/");
            	buf.append(myContext.get(i).getNodeId());
            }
            DAGNode[] cycle = myContext.toArray(new DAGNode[myContext.size()]);
            throw new CycleDetectedException(buf.toString(), cycle);
        }

	} // enterElement

	/**
	 * Pops the chain and requires the popped node to be the one being left; an empty chain makes
	 * removeLast throw NoSuchElementException.
	 */
	private void leaveElement(TariffStructureNode n) throws Exception {
		Object removed = myContext.removeLast();
		if (removed != n) {
			String msg = "LinkResolver.leaveElement: Code fault, expected node "
					+ n + " but got last element " + removed;
			throw new IllegalArgumentException(msg);
		}
	} // leaveElement

	// ////////////////////////////////////////////////////
	// TariffStructureVisitor interface implementation
	// ////////////////////////////////////////////////////

	/**
	 * 
	 * @see ericsson.ere.interfaces.TariffStructureVisitor#enterTariffStructure(ericsson.ere.interfaces.TariffStructureNode)
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void enterTariffStructure(TariffStructureNode n) throws Exception {
		enterElement(n);
	} // enterTariffStructure

	/**
	 * 
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void enterNode(TariffStructureNode n) throws Exception {
		enterElement(n);
		if (n.isLink()) {
			resolveLink(n);
		}
	} // enterNode

	/**
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void enterCondition(TariffStructureNode n) throws Exception {
		enterElement(n);
		if (n.isLink()) {
			resolveLink(n);
		}
	} // enterCondition

	/**
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void enterModifier(TariffStructureNode n) throws Exception {
		enterElement(n);
		if (n.isLink()) {
			resolveLink(n);
		}
	} // enterModifier

	/**
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void leaveTariffStructure(TariffStructureNode n) throws Exception {
		leaveElement(n);
	} // leaveTariffStructure

	/**
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void leaveNode(TariffStructureNode n) throws Exception {
		leaveElement(n);
	} // leaveNode

	/**
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void leaveCondition(TariffStructureNode n) throws Exception {
		leaveElement(n);
	} // leaveCondition

	/**
	 * @param n
	 *            TariffStructureNode
	 * @throws Exception
	 */
	@Override
	public void leaveModifier(TariffStructureNode n) throws Exception {
		leaveElement(n);
	} // leaveModifier

	/**
	 * 
	 * @return a List of all link nodes resolved by this resolver.
	 */
	public List<TariffStructureNode> getLinkHistory() {
		// Returns the live list, not a copy, in the order the links were attached.
		return myResolvedLinks;
	}
} // LinkResolver
