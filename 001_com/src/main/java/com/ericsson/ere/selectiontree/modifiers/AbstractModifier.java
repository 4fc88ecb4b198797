/*
 * Base for leaf nodes of the tariff tree DAG: a modifier has no children, so every child-editing
 * method throws and getChildCount returns 0. Each node carries a typename, a node id and an alias,
 * set either from the XML id attribute in init or from a ParseContext in
 * replaceWithImmutableModifierSuper. These three values drive equality, hashing, getNodeId and
 * toString. Visitors are routed to enterModifier and leaveModifier, and trace nodes are attached
 * as TraceNodeModifier children. The RatingData perform method always throws, while subclasses run
 * work through performPerformableUsingExecutor.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.TreeExecutorHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.Modifier;
import com.ericsson.ere.selectiontree.interfaces.MutableModifier;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TraceNodeModifier;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class AbstractModifier extends AbstractDAGNode implements Modifier, MutableModifier,
		TariffStructureNode, ericsson.ere.interfaces.Modifier, UsedFieldLister {

	protected String myTypename = null;
	protected String myNodeId = null;
	private String myAlias;
	
	public String getAlias() {
		return myAlias;
	}
	public void setAlias(String alias) {
		this.myAlias = alias;
	}

	/**
	 * Only the id attribute is read; an element without attributes or without an id leaves
	 * myNodeId unchanged.
	 */
	@Override
    public XMLInitializable init(Node iterator) throws Exception {
        NamedNodeMap attr = null;
		if (iterator.hasAttributes()) {
			attr = iterator.getAttributes();
		}
		if (attr != null) {
			Node node = attr.getNamedItem("id");
			if (node != null) {
				myNodeId = node.getNodeValue();
			}
		}
		return this;
    }
    
    /**
     * Must stay consistent with equalsImpl, which compares the same three fields on top of the
     * superclass state.
     */
    @Override
	protected int hashCodeImpl() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((myAlias == null) ? 0 : myAlias.hashCode());
		result = prime * result + ((myNodeId == null) ? 0 : myNodeId.hashCode());
		result = prime * result + ((myTypename == null) ? 0 : myTypename.hashCode());
		return result;
	}

	@Override
	protected boolean equalsImpl(Object obj) {
		if (this == obj)
			return true;
		if (!super.equalsImpl(obj))
			return false;
		// Requires an exact class match, so a subclass instance never equals an instance of its
		// parent class.
		if (getClass() != obj.getClass())
			return false;
		AbstractModifier other = (AbstractModifier) obj;
		if (myAlias == null) {
			if (other.myAlias != null)
				return false;
		} else if (!myAlias.equals(other.myAlias))
			return false;
		if (myNodeId == null) {
			if (other.myNodeId != null)
				return false;
		} else if (!myNodeId.equals(other.myNodeId))
			return false;
		if (myTypename == null) {
			if (other.myTypename != null)
				return false;
		} else if (!myTypename.equals(other.myTypename))
			return false;
		return true;
	}
	@Override
	public void add(Modifier child) {
		throw new IllegalArgumentException("Not allowed to add Modifier to class " + this.getClass());
	}

	@Override
	public DAGNode getChildAt(int index) {
		throw new IndexOutOfBoundsException("Modifier has no children");
	}

	@Override
	public int getChildCount() {
		return 0;
	}

	@Override
	public void insertChildAt(int index, DAGNode node) {
		throw new IndexOutOfBoundsException("Modifier may not have any children");
	}

	@Override
	public void insertLinkAt(int index, DAGNode node) {
		throw new IndexOutOfBoundsException("Modifier may not have any children");
	}

	@Override
	protected void removeChild(DAGNode node) {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	@Override
	protected void removeLink(DAGNode node) {
		throw new IllegalArgumentException("Node not removed, structure is read-only");
	}

	@Override
	public void replace(DAGNode child, DAGNode replacement) {
		throw new IndexOutOfBoundsException("Modifier may not have any children");
	}

	@Override
	public void setTypename(String typename) {
		// Interning lets equal typenames share a single String instance.
		this.myTypename = (typename != null) ? typename.intern() : null;
	}

	@Override
	public String getTypename() {
		return this.myTypename;
	}

	@Override
	public int getNodeType() {
		return 3;
	}

	@Override
	public String getNodeId() {
		// A null or blank id falls back to the typename, which must then be set; slashes become
		// backslashes, so id "a/b" yields "a\b".
		String id = this.myNodeId;
		if (id == null || "".equals(id.trim())) {
			id = getTypename();
		}
		id = id.replace('/','\\');
		return id;
	}

	public void setNodeId(String id) {
		this.myNodeId = id;
	}

	@Override
	public boolean getAllowsChildren() {
		return false;
	}

	@Override
	public boolean isLink() {
		return false;
	}

	@Override
	public void startVisit(TariffStructureVisitor v) throws Exception {
		v.enterModifier(this);
	}

	@Override
	public void endVisit(TariffStructureVisitor v) throws Exception {
		v.leaveModifier(this);
	}

	@Override
	public void add(ericsson.ere.interfaces.Modifier child) throws Exception {
		add((Modifier)child);
	}

	@Override
	public final void perform(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception {
		// Declared final, so no subclass can bring back this RatingData entry point; every call
		// throws.
		throw new RuntimeException("Method not supported for this kind of modifier");
	}
	
	/**
	 * Subclasses run a Performable against a DataSet through TreeExecutorHelper here.
	 */
	protected final void performPerformableUsingExecutor(Performable performable, DataSet dataSet) {
		TreeExecutorHelper.performPerformable(performable, dataSet);
	}
	
	@Override
	public TariffStructureNode createTraceNode(int childIndex, TraceNodeInterface parent) {
		// Links the trace node both ways, through its parent reference and the parent's child
		// list, and records its index; parent must be non-null.
		TraceNodeModifier tnm = new TraceNodeModifier(this);
		tnm.setParent(parent);
		parent.addChild(tnm);
		tnm.setChildIndex(childIndex);
		return tnm;
	}

    @Override
    public String toString() {
        String alias = getAlias();
		// A null or empty alias falls back to the typename.
		if ((alias != null) && !"".equals(alias))
			return alias;
		return getTypename();
    } 
    
    @Override
    public boolean needsClassRepository() {
    	// Returns false, and setClassRepository below ignores any repository it is given.
    	return false;
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
    }

    @Override
    public void setRatingPlan(String ratingPlan) {
    }
    
    
    // Resets typename, id and alias from the XML node of the context, or clears them when there is no context.
 	public void replaceWithImmutableModifierSuper(ParseContext ctx) {
     	
     	if (ctx == null) {
     		myTypename = null;
     		myNodeId = null;
     		myAlias = null;
     		return;
     	}
     	
     	ClassRepository rep = ctx.getClassRepository();
     	Node iterator = ctx.getXMLNode();
 		
 		// The typename comes from the node's first text content, and the alias is looked up by
 		// that name rather than by the id.
 		String name = XMLUtil.getFirstTextContent(iterator);
 		myTypename =  name.intern();
 		
 		String id = null;
 		NamedNodeMap attr = null;
 		if ( iterator.hasAttributes() ) {
 			attr = iterator.getAttributes();
 		}
 		if ( attr != null ) {
 			Node node = attr.getNamedItem("id");
 			if ( node != null ) {
 				// Unlike init, the id is trimmed and slashes are replaced with backslashes here,
 				// and a missing id resets myNodeId to null.
 				id = node.getNodeValue().trim().replace('/','\\');
 			}		
 		} 
 		myNodeId = id;
 		myAlias = rep.getAliasForModifier(name);
     }
    
    @Override
    public Set<String> getUsedFields() {
    	// Returns a new empty set on each call.
    	return new HashSet<String>();
    }
}
