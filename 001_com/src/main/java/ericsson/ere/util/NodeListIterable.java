package ericsson.ere.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helper class that implements the Iterable interface over a given DOM NodeList.
 * Also supports optional filters on node type and name, for convenience.
 */
public class NodeListIterable implements Iterable<Node> {

	private NodeList myNodeList;
	private short myTypeFilter;
	private String[] myNameFilter;

	public NodeListIterable(NodeList nl) {
		// A negative type filter disables type filtering, since searchForNext accepts every node
		// when the filter is below zero.
		this(nl, (short) -1);
	}

	public NodeListIterable(NodeList nl, short typeFilter) {
		this.myNodeList = nl;
		this.myTypeFilter = typeFilter;
	}

	public NodeListIterable(NodeList nl, short typeFilter, String... nameFilter) {
		this.myNodeList = nl;
		this.myTypeFilter = typeFilter;
		// A null or empty name list accepts every name; otherwise a node must match one name
		// exactly.
		this.myNameFilter = nameFilter;
	}

	@Override
	public Iterator<Node> iterator() {
		// We create and return a new iterator for every call to allow multiple
		// iterations over the same NodeList
		return new NodeListIterator();
	}

	private class NodeListIterator implements Iterator<Node> {

		private int myIndex;

		public NodeListIterator() {
			// Starting at -1 lets the first search begin at index 0.
			this.myIndex = -1;
		}

		@Override
		public boolean hasNext() {
			// searchForNext returns its start index when nothing matches, so "greater than" means
			// a later match exists.
			return searchForNext(myIndex) > myIndex;
		}

		@Override
		public Node next() {
			// Each call searches again instead of caching the result of hasNext, so the filters
			// are applied twice per element.
			int index = searchForNext(myIndex);

			if (index == myIndex)
				throw new NoSuchElementException();

			this.myIndex = index;

			return myNodeList.item(myIndex);
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

		private int searchForNext(int start) {
			for (int i = start + 1; i < myNodeList.getLength(); ++i) {
				boolean matchesTypeFilter = false;
				boolean matchesNameFilter = false;

				if ((myTypeFilter < 0) || (myTypeFilter == myNodeList.item(i).getNodeType()))
					matchesTypeFilter = true;

				if ((myNameFilter == null) || (myNameFilter.length == 0))
					matchesNameFilter = true;
				else {
					for (String name : myNameFilter) {
						if (name.equals(myNodeList.item(i).getNodeName())) {
							matchesNameFilter = true;
							break;
						}
					}
				}

				if (matchesTypeFilter && matchesNameFilter)
					return i;
			}

			// Returning the start index unchanged is the "not found" signal that hasNext and next
			// test for.
			return start;
		}

	} // End private class NodeListIterator
}
