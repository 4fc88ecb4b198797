/*
 * Abstract base for tariff structure nodes in a DAG. It reads an optional id and a required Name
 * from an XML element's attributes and leaves rating to subclasses. All child handling and node-id
 * lookup go to a NodeStatement that checkCreateStatement builds on first need from the current
 * myName and myNodeId. Because those values are copied only at that moment, init must run before
 * the first child call or before getNodeId. Children can't be removed, and equality and hashing
 * use name, id, repository and statement together.
 */
package ericsson.ere.structure;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructure;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.statement.NodeStatement;
import ericsson.ere.statement.Statement;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

// todo: come up with a new less-confusing name for this class
public abstract class AbstractTariffStructure extends AbstractDAGNode implements TariffStructure, TariffStructureNode, XMLInitializable {

	// Always use the accessor getNodeId to get the id since the access to this variable
	// in inherited from the default statement (myStatement)
	protected String myName;
	/**
	 * Raw value of the id attribute; it reaches the statement only if it is non-blank when the
	 * statement is created.
	 */
	protected String myNodeId = null;
	/**
	 * Holds this structure's children; stays null until the first call that goes through
	 * checkCreateStatement.
	 */
	protected Statement myStatement = null;
	protected ClassRepository myRepository = null;

	public AbstractTariffStructure() {

	}

	public AbstractTariffStructure(ClassRepository rep) {
		myRepository = rep;
		// Don't create statement at this point, it will be created when
		// we get the first child
	}

	@Override
	public ClassRepository getClassRepository() {
		return myRepository;
	}

	@Override
	public void setClassRepository(ClassRepository rep) {
		myRepository = rep;
	}

	@Override
	public XMLInitializable init(final Node source) throws Exception {
		// Reads attributes, not child elements; an element without an attribute map is rejected.
		final NamedNodeMap attr = source.getAttributes();
		if (attr == null) {
			throw new IllegalArgumentException("Attributes not found in TariffStructure");
		}

		// The id is optional; if it is absent, myNodeId keeps its earlier value.
		Node node = attr.getNamedItem("id");
		if (node != null) {
			myNodeId = node.getNodeValue();
		}

		// Name is mandatory; when it is missing the exception is thrown before myName changes,
		// although an id read just above has already been stored.
		node = attr.getNamedItem("Name");
		if (node == null) {
			throw new IllegalArgumentException(EreDefs.getErrorString("error.noNameAttrInTariff"));
		}

		myName = node.getNodeValue();

		return this;
	}

	@Override
	protected int hashCodeImpl() {
		// Uses the same four fields that equalsImpl compares, so structures that are equal also
		// get equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + (myName == null ? 0 : myName.hashCode());
		result = prime * result + (myNodeId == null ? 0 : myNodeId.hashCode());
		result = prime * result + (myRepository == null ? 0 : myRepository.hashCode());
		result = prime * result + (myStatement == null ? 0 : myStatement.hashCode());
		return result;
	}

	@Override
	protected boolean equalsImpl(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact runtime classes, so instances of two different subclasses are never
		// equal, even when all fields match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AbstractTariffStructure other = (AbstractTariffStructure) obj;
		if (myName == null) {
			if (other.myName != null) {
				return false;
			}
		} else if (!myName.equals(other.myName)) {
			return false;
		}
		if (myNodeId == null) {
			if (other.myNodeId != null) {
				return false;
			}
		} else if (!myNodeId.equals(other.myNodeId)) {
			return false;
		}
		if (myRepository == null) {
			if (other.myRepository != null) {
				return false;
			}
		} else if (!myRepository.equals(other.myRepository)) {
			return false;
		}
		if (myStatement == null) {
			if (other.myStatement != null) {
				return false;
			}
		} else if (!myStatement.equals(other.myStatement)) {
			return false;
		}
		return true;
	}

	/**
	 * Idempotent: after the first call the statement and its name and id are fixed, and a later
	 * init no longer reaches it.
	 */
	protected void checkCreateStatement() {
		if (myStatement == null) {
			// NodeId will be set when adding the first child, see below
			// todo: remove probability from statement present at this node
			myStatement = new NodeStatement(myName, false, 100.0);
			// A blank or whitespace-only id such as "  " is not copied, so the statement keeps
			// whatever node id it has by default.
			if (myNodeId != null && !"".equals(myNodeId.trim())) {
				myStatement.setNodeId(myNodeId);
			}
		}
	}

	/**
	 * The children of the default Statement will be the children of this rating structure
	 */
	@Override
	public void add(final Statement child) throws Exception {
		// Every child operation below first makes sure the statement exists, so callers never see
		// a null delegate.
		checkCreateStatement();
		myStatement.add(child);
	}

	@Override
	public DAGNode getChildAt(final int i) {
		checkCreateStatement();
		return myStatement.getChildAt(i);
	}

	@Override
	public int getChildCount() {
		checkCreateStatement();
		return myStatement.getChildCount();
	}

	@Override
	public void insertChildAt(final int i, final DAGNode n) {
		checkCreateStatement();
		myStatement.insertChildAt(i, n);
	}

	@Override
	public void insertLinkAt(final int i, final DAGNode n) {
		checkCreateStatement();
		myStatement.insertLinkAt(i, n);
	}

	/**
	 * Both removal paths always throw, so the children of a tariff structure can only grow through
	 * add or insert.
	 */
	@Override
	protected void removeChild(final DAGNode n) {
		throw new IllegalArgumentException(EreDefs.getErrorString("error.nodeNotRemoved"));
	}

	@Override
	protected void removeLink(final DAGNode n) {
		throw new IllegalArgumentException(EreDefs.getErrorString("error.nodeNotRemoved"));
	}

	@Override
	abstract public void rate(final RatingData data, final DoubleValue amount, final LongValue count) throws Exception;

	@Override
	public int getNodeType() {
		// todo: how should we depict AbstractTariffStructure in GUI?
		return 0; // Just some value
	}

	/**
	 * The result comes from the statement, not from myNodeId, so a blank id attribute is not what
	 * is returned here.
	 */
	@Override
	public String getNodeId() {
		checkCreateStatement();
		return myStatement.getNodeId();
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	@Override
	public boolean isLink() {
		return false;
	}

	/**
	 * The visitor gets this structure itself on entry and exit; the children are not walked here.
	 */
	@Override
	public void startVisit(final TariffStructureVisitor v) throws Exception {
		v.enterTariffStructure(this);
	}

	@Override
	public void endVisit(final TariffStructureVisitor v) throws Exception {
		v.leaveTariffStructure(this);
	}

}
