package ericsson.ere.statement;

import com.ericsson.ere.selectiontree.interfaces.MutableStatement;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A Statement is any object in a rating tree that
 * has children implied.
 * 
 */
public abstract class Statement extends AbstractDAGNode 
implements MutableStatement, TariffStructureNode, XMLInitializable
{
	
	protected String myName = null;
	protected String myNodeId = null;
	
	public Statement() {
	}

	public Statement(String name) {
		setName(name);
	}
	
	/**
	 * This implementation reads the id from the <code>Node</code>.
	 */
	@Override
	public XMLInitializable init(Node iterator) throws Exception {
		NamedNodeMap attr = null;
		
		if (iterator.hasAttributes()) {
			attr = iterator.getAttributes();
		}
		if (attr != null) {
			// Lower-case "id" is read here, matching the attribute printPreamble writes.
			Node node = attr.getNamedItem("id");
			if (node != null) {
				myNodeId = node.getNodeValue();
			}
		}
		return this;
	}

	/**
	 * Rate the given data.
	 * @param theData is the data created when parsing call detail records.
	 * @param theCost is the accumulated result of an initial cost
	 * @param theTime is the accumulated total access time
	 */
	public abstract void rate(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception;

	/**
	 * Add a child node.
	 */
	public abstract void add(XMLInitializable node);

	@Override
	public void setName(String theName) {
		myName = theName;
	}

	public String getName() {
		return myName;
	}
	
	/**
	 * The node type for statements is always 1.
	 */
	@Override
	public int getNodeType() {
		return 1;
	}

	/**
	 * The node id is the id read from the node, or the name if no id is set.
	 * Any '/' is replaced by '\'.
	 */
	@Override
	public String getNodeId() {
		String id = myNodeId;
		// A blank id counts as unset, so the name serves as the id in that case.
		if (id == null || "".equals(id.trim())) {
			id = getName(); 
		}
		// Example: id "a/b" becomes "a\b"; a null name with no id throws here.
		id = id.replace('/', '\\');
		return id;
	}
	
	/**
	 * Set the node id.
	 * @param id is the name to use.
	 */
	public void setNodeId(String id) {
		myNodeId = id;
	}

	/**
	 * Statements allow children.
	 */
	@Override
	public boolean getAllowsChildren() {
		return true;
	}
	
	/**
	 * if this node is a link, the default is false
	 */
	@Override
	public boolean isLink() {
		return false;
	}

	/**
	 * In this implementation we simply signal entry.
	 * Any children should be visited by the caller of this
	 * method.
	 */
	@Override
	public void startVisit(TariffStructureVisitor v) throws Exception {
		v.enterNode(this);
	}

	/*
	 * In this implementation we simply signal exit.
	 * Any children should be visited by the caller of this
	 * method.
	 */
	@Override
	public void endVisit(TariffStructureVisitor v) throws Exception {
		v.leaveNode(this);
	}

	@Override
	protected int hashCodeImpl() {
		final int prime = 31;
		// Name and id both join the hash so it stays consistent with equalsImpl.
		int result = super.hashCodeImpl();
		result = prime * result + ((myName == null) ? 0 : myName.hashCode());
		result = prime * result + ((myNodeId == null) ? 0 : myNodeId.hashCode());
		return result;
	}

	@Override
	protected boolean equalsImpl(Object obj) {
		if (this == obj)
			return true;
		if (super.equalsImpl(obj) == false)
			return false;
		// Exact class comparison means a subclass never equals a plain Statement with the same
		// name and id.
		if (getClass() != obj.getClass())
			return false;
		Statement other = (Statement) obj;
		if (myName == null) {
			if (other.myName != null)
				return false;
		} else if (!myName.equals(other.myName))
			return false;
		if (myNodeId == null) {
			if (other.myNodeId != null)
				return false;
		} else if (!myNodeId.equals(other.myNodeId))
			return false;
		return true;
	}
	
}
