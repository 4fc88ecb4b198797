/*
 * Visitor that collects the nodes of a tariff structure matching a predicate, while skipping links
 * and everything beneath them. On entering any node it records the first link it meets as
 * myCurrentLink. While that is set nothing is collected, and it is cleared only when that same
 * link is left, so nested links inside it do not end the skip early. The four enter callbacks
 * share one logic and the four leave callbacks share another. Collected nodes accumulate across
 * every traversal made with the same instance.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.util.Predicate;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A TariffStructureVisitor implementation that will collect all nodes fitting a
 * supplied predicate.
 * 
 *
 */
public class CollectingTariffStructureVisitor implements TariffStructureVisitor {

	private List<TariffStructureNode> myCollected = new LinkedList<TariffStructureNode>();
	private Predicate<TariffStructureNode> myPredicate;
	/**
	 * Holds the outermost link currently being traversed, or null when the traversal is outside
	 * any link.
	 */
	private TariffStructureNode myCurrentLink;

	/**
	 * Constructs a collectingTariffStructureVisitor that collect all nodes
	 * fitting supplied predicate.
	 * 
	 * @param pred
	 *            Predicate to use when collecting.
	 */
	public CollectingTariffStructureVisitor(
			final Predicate<TariffStructureNode> pred) {
		myPredicate = pred;
	}

	/**
	 * Get all collected elements.
	 * 
	 * @return A list of all collected TariffStructureNodes.
	 */
	public List<TariffStructureNode> getCollectedElements() {
		// The returned list is a read-only view, so later visits on this instance show up in it.
		return Collections.unmodifiableList(myCollected);
	}

	@Override
	public void enterCondition(TariffStructureNode n) throws Exception {
		updateCurrentLink(n);
		collectIfMatch(n);
	}

	@Override
	public void enterModifier(TariffStructureNode n) throws Exception {
		updateCurrentLink(n);
		collectIfMatch(n);
	}

	@Override
	public void enterNode(TariffStructureNode n) throws Exception {
		updateCurrentLink(n);
		collectIfMatch(n);
	}

	@Override
	public void enterTariffStructure(TariffStructureNode n) throws Exception {
		updateCurrentLink(n);
		collectIfMatch(n);
	}

	private void updateCurrentLink(TariffStructureNode n) {
		// Only the outermost link is recorded; a link entered while one is already recorded is
		// ignored here.
		if (myCurrentLink == null && n.isLink()) {
			myCurrentLink = n;
		}
	}

	private void collectIfMatch(TariffStructureNode n) {
		// The predicate is tested before the link checks, so it is evaluated even for links and
		// for nodes inside them, which are never collected.
		if (myPredicate.test(n) && !n.isLink() && myCurrentLink == null) {
			myCollected.add(n);
		}
	}

	@Override
	public void leaveCondition(TariffStructureNode n) throws Exception {
		resetCurrentLink(n);
	}

	@Override
	public void leaveModifier(TariffStructureNode n) throws Exception {
		resetCurrentLink(n);
	}

	@Override
	public void leaveNode(TariffStructureNode n) throws Exception {
		resetCurrentLink(n);
	}

	@Override
	public void leaveTariffStructure(TariffStructureNode n) throws Exception {
		resetCurrentLink(n);
	}

	private void resetCurrentLink(TariffStructureNode n) {
		// Comparison is by identity, so leaving an inner link leaves the outer link recorded.
		if (myCurrentLink == n) {
			myCurrentLink = null;
		}
	}
}
