/*
 * ModifierLink stands in for another Modifier that is named, not held, when built: init reads the
 * name from the XML "target" attribute, and a later add, insertChildAt, insertLinkAt or setTarget
 * attaches the one target node. perform and getTypename then delegate to that target. The link
 * holds at most one child, and both remove methods always throw. equals and hashCode combine the
 * superclass state with the target name and the target node.
 */
package ericsson.ere.leaf;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.Modifier;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 *	A link to a Modifier DAGNode.<br>
 *	@deprecated use {@link com.ericsson.ere.selectiontree.modifiers.ModifierLink} instead
 **/
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.modifiers.ModifierLink.class)
public class ModifierLink extends AbstractModifier implements TariffNodeLink {
    /**
     * Holds the trimmed "target" attribute text, which getLinkPath returns; it stays set even
     * before any target node is attached.
     */
    protected String	myTargetName		= null;
    /**
     * Null until a target is attached; perform and getTypename need it to be set.
     */
    protected Modifier	myTargetNode		= null;


    /**
     * Reads the link target name from the "target" attribute of the node.
     **/
    @Override
	public XMLInitializable init(Node iterator) throws Exception
    {
	super.init(iterator);

	NamedNodeMap attr = iterator.getAttributes();
	// If the attribute is missing, getNamedItem returns null and this line throws a
	// NullPointerException.
	this.myTargetName = attr.getNamedItem("target").getNodeValue().trim();

	return this;
    }


    /**
     * Returns the hash code for this Object.
     */
    @Override
	public int hashCode(){
	final int prime = 31;
	int result = super.hashCodeImpl();
	result = prime * result + ((myTargetName == null) ? 0 : myTargetName.hashCode());
	// Uses the target's own hashCode, so two links with the same name hash differently once they
	// are resolved to different targets.
	result = prime * result + ((myTargetNode == null) ? 0 : myTargetNode.hashCode());
	return result;
    }




    /**
     * Returns true if the object is equal.
     */
    @Override
	public boolean equals(Object obj){
	if (this == obj)
	    return true;
	// The superclass fields are compared first, so links that differ there are unequal even when
	// they share a target.
	if (obj == null || !super.equalsImpl(obj))
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	ModifierLink other = (ModifierLink) obj;
	if (myTargetName == null) {
	    if (other.myTargetName != null)
		return false;
	} else if (!myTargetName.equals(other.myTargetName))
	    return false;
	if (myTargetNode == null) {
	    if (other.myTargetNode != null)
		return false;
	} else if (!myTargetNode.equals(other.myTargetNode))
	    return false;
	return true;
    }


    /**
     *	Called when processing the CDR using this Modifier.
     *	Delegates to the linked target Modifier.
     **/
    @Override
	public void perform(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception {
	// Throws a NullPointerException if no target has been attached yet.
	this.myTargetNode.perform(theData, theCost, theTime);
    }

    /*
     ***********************************************************************************************
     **	Methods for dealing with the DAG
     **********************************************************************************************
     */


    /**
     * Add a node to this node.<br>
     * A link holds at most one target.
     **/
    @Override
	public void add(Modifier child) throws Exception {
	// A second add is rejected even when it passes the same node again; setTarget is the path that
	// accepts a repeat.
	if (this.myTargetNode != null)
	    throw new IllegalArgumentException("Link already contains child");
	this.myTargetNode = child;
	((DAGNode)child).addReferer(this);
    }


    @Override
	public DAGNode getChildAt(int index) throws IndexOutOfBoundsException
    {
	// Index 0 returns the target even while it is still null, so callers should check
	// getChildCount first.
	if (index == 0)
	    return (DAGNode) this.myTargetNode;
	else
	    throw new IndexOutOfBoundsException("No child at index: "+index);
    }


    @Override
	public int getChildCount() {
	if (this.myTargetNode != null)
	    return 1;
	else
	    return 0;
    }


    @Override
	public void insertChildAt(int index, DAGNode node) throws IndexOutOfBoundsException
    {
	if (index == 0 && this.myTargetNode == null) {
	    this.myTargetNode = (Modifier) node;
	    // Sets this link as the node's parent, while add and insertLinkAt register it only as a
	    // referer.
	    node.setParent(this);
	} else
	    throw new IndexOutOfBoundsException("No child at index: "+index);
    }

    @Override
	public void insertLinkAt(int index, DAGNode node) throws IndexOutOfBoundsException
    {
	if (index == 0 && this.myTargetNode == null) {
	    this.myTargetNode = (Modifier) node;
	    node.addReferer(this);
	} else
	    throw new IndexOutOfBoundsException("No child at index: "+index);
    }


    @Override
	protected void removeChild(DAGNode node) throws IllegalArgumentException
    {
	throw new IllegalArgumentException("Node not removed, structure is read-only");
    }


    @Override
	protected void removeLink(DAGNode node) throws IllegalArgumentException
    {
	throw new IllegalArgumentException("Node not removed, structure is read-only");
    }


    @Override
	public int getNodeType()
    {
	return 3;
    }


    @Override
	public boolean getAllowsChildren()
    {
	return true;
    }

    @Override
	public boolean isLink()
    { return true; }

    @Override
	public String getTypename()
    {
	// Without a target there is no type to report, so this throws instead of returning null.
	if (myTargetNode == null)
	    throw new IllegalArgumentException("ModifierLink - target not set");
	return myTargetNode.getTypename();
    }


    @Override
	public String getLinkPath()
    {
	return this.myTargetName;
    }


    @Override
	public void setTarget(TariffStructureNode node) throws IllegalArgumentException, Exception
    {
	if (node == null)
	    throw new IllegalArgumentException("null target not allowed");

	if (getChildCount() > 0) {
	    // The check uses identity, not equals. Passing the same node twice does nothing, but a
	    // different node, even an equal one, throws.
	    if (node != getChildAt(0))
		throw new IllegalArgumentException("Link already contains child");
	} else {
	    // Attaches the node through insertLinkAt, so the node records this link as a referer
	    // rather than as its parent.
	    insertLinkAt(0, node);
	}
    }// setTarget()
}
