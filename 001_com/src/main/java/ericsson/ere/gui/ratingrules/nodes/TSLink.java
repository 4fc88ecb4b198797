/*
 * A tree element that refers to another tariff-structure node instead of holding its own profile.
 * Its link kind (structure, node, condition or modifier) comes from a static tag table: on
 * creation the type string is looked up, and on load the XML tag name is. That kind decides which
 * visitor callbacks fire and which tag is written back. The target path is stored as the element's
 * name. Before state variables exist, setParameters caches target, id and comment in plain fields,
 * and the getters return those until reconstructUninitializedState drops them. A link counts as
 * valid only with exactly one child, which setTarget attaches.
 */
package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TSLink extends TSElement implements TariffNodeLink
{
    /**
     * Link kind as one of the TYPE_ constants, or -1 when a new element is created with a type
     * string missing from the tag table; with -1, visiting and printing throw AssertionError.
     */
    private                         int     myType;
    /**
     * Lock flag used only while no state variables exist; starts as true, and on load it is taken
     * from the "locked" attribute, which also defaults to "true".
     */
    private                         boolean myIsLocked = true;

    /**
     * Read once when the class loads; it decides whether a Comment child is printed and whether
     * the comment parameter is offered.
     */
    private static final            boolean USE_COMMENT;

    /**
     * Values cached by setParameters while no state variables exist; getName, getComment and getId
     * return them only while they are non-null and variables are still absent.
     */
    private                         String  myTarget;
    private                         String  myComment;
    private                         String  myId;
    private static final Map<String, Integer> myTariffStructureNodeTypes; // maps tag name to integer constant
    
    static
    {
        myTariffStructureNodeTypes = new HashMap<String,Integer>();
        myTariffStructureNodeTypes.put("Condition", TYPE_CONDITION);
        myTariffStructureNodeTypes.put("TariffStructure", TYPE_STRUCTURE);
        myTariffStructureNodeTypes.put("Node", TYPE_NODE);
        // Three tags share TYPE_MODIFIER, so the tag cannot be recovered from the kind alone.
        myTariffStructureNodeTypes.put("Tariff", TYPE_MODIFIER);
        myTariffStructureNodeTypes.put("Modifier", TYPE_MODIFIER);
        myTariffStructureNodeTypes.put("Action", TYPE_MODIFIER);
        USE_COMMENT = RmaDefs.getInstance().useCommentNode();
    }

    public TSLink(ClassRepository rep)
    {
        super(rep);
    }

    /**
     * The name argument is ignored and only the type string picks the kind, e.g. "Action" gives
     * TYPE_MODIFIER, while a string not in the table leaves -1.
     */
    @Override
    protected void initForNewElement(String name, String type) throws Exception
    {
        myType = -1;
        Integer t = myTariffStructureNodeTypes.get(type);
        if ( t != null )
            myType = t.intValue();
    }
    
    /**
     * A loaded link's name is its "target" attribute, or "" when that attribute is missing.
     */
    @Override
    protected String extractNameFromXml(Node node)
    {
        return XMLUtil.getAttributeFromElement((Element) node, "target", "");
    }

    /**
     * Unlike creation, loading rejects an unknown tag with IllegalArgumentException, so a loaded
     * link always has a valid kind; Boolean.valueOf makes any lock value other than a
     * case-insensitive "true" read as unlocked.
     */
    @Override
    protected void initForLoadedElement(Node node, boolean fullInit) throws Exception
    {
        myIsLocked = Boolean.valueOf(XMLUtil.getAttributeFromElement((Element) node, "locked", "true"));
        // determine node type by it's name
        String name = node.getNodeName();
        Integer type = myTariffStructureNodeTypes.get(name);
        if ( type == null )
        {
            throw new IllegalArgumentException("Unknown link type: "+name);
        }
        myType = type.intValue();
    }
    
    @Override
    protected boolean usesProfile()
    {
        return false;
    }

    
    @Override
    public String getLinkPath()
    {
        return getName();
    }

    /**
     * Attaches n as the only child of an empty link; passing the same object again does nothing
     * (identity comparison), and any other node is rejected.
     */
    @Override
    public void setTarget(TariffStructureNode n) throws Exception
    {
        if ( getChildCount() > 0 )
        {
            if ( n != getChildAt(0) )
                throw new IllegalArgumentException("Link already contains child");
        }
        else
            addLink(n);
    }
    

    /**
     * Calls the enter callback that matches the link kind, so a visitor meets a link as the kind
     * of node it points to; endVisit mirrors this with the leave callbacks.
     */
    @Override
    public void startVisit(TariffStructureVisitor v) throws Exception
    {
        switch (getNodeType())
        {
            case TYPE_STRUCTURE:
                v.enterTariffStructure(this);
                break;
            case TYPE_NODE:
                v.enterNode(this);
                break;
            case TYPE_CONDITION:
                v.enterCondition(this);
                break;
            case TYPE_MODIFIER:
                v.enterModifier(this);
                break;
            default:
                throw new AssertionError("Unknown link type: "+getNodeType());
        }
    }


    @Override
    public void endVisit(TariffStructureVisitor v) throws Exception
    {
        switch (getNodeType())
        {
            case TYPE_STRUCTURE:
                v.leaveTariffStructure(this);
                break;
            case TYPE_NODE:
                v.leaveNode(this);
                break;
            case TYPE_CONDITION:
                v.leaveCondition(this);
                break;
            case TYPE_MODIFIER:
                v.leaveModifier(this);
                break;
            default:
                throw new AssertionError("Unknown link type: "+getNodeType());
        }
    }


    /**
     * Works on n, not on this link: it walks up the parents, prepending "/" plus each node id, and
     * the root (the node with no parent) adds nothing. For B under A under the root, B adds "/B",
     * then A gives "/A/B", and the root stops the walk. Every parent must be a TariffStructureNode
     * because of the cast.
     */
    public StringBuffer getPathToRoot(TariffStructureNode n, StringBuffer buf)
    {
        TariffStructureNode p = (TariffStructureNode) n.getParent();
        if ( p != null )
        {
            buf.insert(0, n.getNodeId());
            buf.insert(0, '/');
            return getPathToRoot(p, buf);
        }
        return buf;
    }

    public String getPathToRoot(TariffStructureNode n)
    {
        return getPathToRoot(n, new StringBuffer()).toString();
    }
    
    /**
     * Writes the link as one XML element at the given indent: the id attribute only when it is not
     * blank, then type="link", the escaped target and the lock flag. The optional Comment child is
     * indented at the same level as the element.
     */
    @Override
    protected void noProfilePrint(PrintWriter out, int indentLevel, String indentMarker)
    {
        String id = getId().trim();
        String comment = getComment();
        String target = getTarget();
        int i;
        for ( i = 0; i < indentLevel; i++ )
            out.print(indentMarker);
        String tag;
        // All of TYPE_MODIFIER is written back as "Tariff", so a link loaded from a "Modifier" or
        // "Action" tag is saved under a different tag.
        switch (myType)
        {
            case TYPE_STRUCTURE:
                tag = "TariffStructure";
                break;
            case TYPE_NODE:
                tag = "Node";
                break;
            case TYPE_CONDITION:
                tag = "Condition";
                break;
            case TYPE_MODIFIER:
                tag = "Tariff";
                break;
            default:
                throw new AssertionError("Unknown link type: "+myType);
        }
        out.print("<");
        out.print(tag);
        if ( ! "".equals(id) )
            out.print(" id=\"" + XMLUtil.escape(id)+"\"");
        out.print(" type=\"link\" target=\"" + XMLUtil.escape(target)+"\"");
        out.print(" locked=\"" + XMLUtil.escape(Boolean.toString(isLocked()))+"\"");
        out.print(">");
        if ( USE_COMMENT && comment != null && comment.length() > 0 )
        {
            out.println();
            for ( i = 0; i < indentLevel; i++ )
                out.print(indentMarker);
            out.println("<Comment>" + XMLUtil.escape(comment) + "</Comment>");
        }
        out.print("</");
        out.print(tag);
        out.println(">");
    }

    /**
     * A link is described by its target path.
     */
    @Override
    public String getDescription()
    {
        return getName();
    }
    
    /**
     * Builds an HTML label from the bold target, the id in brackets when it is not blank, and "
     * (Locked)" when locked; target "a/b", id "x" and locked give "<html><b>a/b</b> [x]
     * (Locked)</html>". Only the id goes through HTMLUtil.escape.
     */
    @Override
    public String getAdditionalInfo()
    {
        String info;
        info = "<html><b>"+getName()+"</b>";
        String id = getId().trim();
        if ( !"".equals(id) )
            info += " ["+HTMLUtil.escape(id)+"]";
        if ( isLocked() )
        {
            info += " (Locked)";
        }
        info += "</html>";
        return info;
    }
    
    /**
     * Adds a "Locked" boolean seeded from isLocked(); once variables exist, isLocked and setLocked
     * work on this variable instead of myIsLocked.
     */
    @Override
    protected List<Variable> getBaseVariables(Node node, List<Variable> oldStateVariables)
    {
        List<Variable> vars = super.getBaseVariables(node, oldStateVariables);
        Variable v = new BoolVariable("Locked", isLocked());
        vars.add(v);
        return vars;
    }


    /**
     * The target is shown as a read-only "Target" string in the editor; setParameters("Target",
     * ...) can still change it.
     */
    @Override
    protected Variable createNameVariable(Node node, String name)
    {
        Variable nameVar = new StringVariable("Target", name);
        nameVar.setAllowEdit(false);
        return nameVar;
    }

    /**
     * Takes the type name from the linked child, or "" while no target is attached; the child must
     * be a TariffDAGNode.
     */
    @Override
    public String getTypename()
    {
        if ( getChildCount() == 0 )
            return "";
        return ((TariffDAGNode) getChildAt(0)).getTypename();
    }

    /**
     * The "Locked" variable wins once variables exist; the cast relies on getBaseVariables having
     * added it as a boolean.
     */
    @Override
    public boolean isLocked()
    {
        if ( state().hasVariables() )
            return (Boolean) VarListUtil.getValueForName(state().stateVariables(), "Locked");
        return myIsLocked;
    }
    
    
    public String getTarget()
    {
        return getName();
    }


    @Override
    public int getNodeType()
    {
        return myType;
    }

    /**
     * Uses the explicit id, or the target when the id is blank, with every '/' turned into '\' so
     * the id stays a single segment when joined into slash-separated paths such as those from
     * getPathToRoot. With no id and target "/S/N", the result is "\S\N".
     */
    @Override
    public String getNodeId()
    {
        String id = getId().trim();
        if ( "".equals(id) )
            id = getTarget();
        id = id.replace('/', '\\');
        return id;
    }

    public void setNodeId(String newId)
    {
        setId(newId);
    }


    @Override
    public boolean getAllowsChildren()
    {
        return true;
    }

    @Override
    public boolean isLink()
    {
        return true;
    }
    
    /**
     * Starts the scan at index i with an empty set of already checked children.
     */
    public static String checkDuplicatesInPath(Object[] path, int i, int[] foundIndex)
    {
        return checkDuplicatesInPath(path, i, foundIndex, new HashSet<TariffStructureNode>());
    }

    /**
     * Returns the first node id along the path that is shared by another child of the same parent,
     * storing the parent's path index in foundIndex[0]; returns null if there is none.
     */

    public static String checkDuplicatesInPath(Object[] path, int i, int[] foundIndex, Set<TariffStructureNode> processedNodes)
    {
        // A pair of parent and child is needed, so an index past the end, or at the last element,
        // ends the scan; paths of length 0 or 1 never report a duplicate.
        if (i >= path.length) return null;
        if (i == path.length -1) return null;
        // get parent
        TariffStructureNode node = (TariffStructureNode) path[i];
        // get child/node from the path
        TariffStructureNode child = (TariffStructureNode) path[i+1];
        // get id of the child/node
        String searchedId = child.getNodeId();
        // check if node/child has the same id (and is not the same object) as any of its parent's other children
        int len = node.getChildCount();
        // Each child object is compared with its siblings at most once per scan; if the same node
        // shows up again later in the path, it is skipped.
        if ( !processedNodes.contains(child) )
        {
            for (int j = 0; j < len; ++j)
            {
                // get one of parent's children
                TariffStructureNode c = (TariffStructureNode) node.getChildAt(j);
                // A match needs an equal id but a different object, so the child never matches
                // itself. Ids go through getNodeId, so a link without an id clashes with a sibling
                // whose id equals its transformed target. With two siblings both having id "X",
                // this returns "X" and stores i, the parent's index.
                if (searchedId.equals(c.getNodeId())
                        && c != child)
                {
                    // save index of the parent in the path
                    foundIndex[0] = i;
                    return searchedId;
                }
            }
            processedNodes.add(child);
        }
        // not found, continue with the next path element
        return checkDuplicatesInPath(path, i+1, foundIndex, processedNodes);
    }
    
    
    /**
     * Converts a selection path to an XML link element pointing at its last node.
     */

    public static String convertPathToXMLLink(Object[] selectionPath)
    {
        // out receives the finished element and buf the target path.
        StringBuffer out = new StringBuffer();
        StringBuffer buf = new StringBuffer();
        
        int[] foundIndex = new int[1];
        // A duplicate sibling id anywhere on the path rejects it, because a target built from ids
        // could not tell those siblings apart.
        String dupl = checkDuplicatesInPath(selectionPath, 0, foundIndex);
        if ( dupl != null )
        {
            throw new IllegalArgumentException("Duplicate ID (" + dupl + ") found at node " + selectionPath[foundIndex[0]]);
        }
        else
            buf.append("/");

        int len = selectionPath.length;
        // from index 1, to strip the TDF root (which has no id)
        for (int i = 1; i < len; ++i)
        {
            TariffStructureNode node = (TariffStructureNode) selectionPath[i];
                buf.append(XMLUtil.escape(node.getNodeId()));
                if ( i != len-1 ) // no slash at the end of last node
                    buf.append("/");
        }

        // Needs a non-empty path. The tag follows the last node's kind, with modifiers written as
        // "Tariff" as in noProfilePrint, and an unknown kind throws IllegalArgumentException.
        TariffStructureNode lastNode = (TariffStructureNode) selectionPath[len-1];
        String tag = "NULL";
        int type = lastNode.getNodeType();
        switch (type)
        {
            case TYPE_STRUCTURE:
                tag = "TariffStructure";
                break;
            case TYPE_NODE:
                tag = "Node";
                break;
            case TYPE_CONDITION:
                tag = "Condition";
                break;
            case TYPE_MODIFIER:
                tag = "Tariff";
                break;
            default:
                throw new IllegalArgumentException("Unknown link type: "+type);
        }
        // TODO: don't append empty "id" tag
        out.append("<").append(tag).append(" id=\"").append("").append("\" type=\"link\" target=\"").append(buf.toString()).append("\">").append("</").append(tag).append(">");
        return out.toString();
    }

 
    /**
     * Every call marks the element modified, and reference names match case-insensitively; an
     * unknown reference changes nothing else. Values pass through String.valueOf, while "Locked"
     * expects a Boolean object. Before variables exist, target, id and comment go into the cache
     * fields and the tree is refreshed; after that they go through setName, setId and setComment.
     */
    public void setParameters(String reference, Object value)
    {
        setModified();
        String str = String.valueOf(value);
        boolean isInitialized = state().hasVariables();
        if ( "Target".equalsIgnoreCase(reference) )
        {
            if ( isInitialized )
            {
                setName(str);
            }
            else
                myTarget = str;
        }
        else if ( "Id".equalsIgnoreCase(reference) )
        {
            if ( isInitialized )
                setId(str);
            else
                myId = str;
        }
        else if ( "Comment".equalsIgnoreCase(reference) )
        {
            if ( isInitialized )
                setComment(str);
            else
                myComment = str;
        }
        else if ( "Locked".equalsIgnoreCase(reference) )
            setLocked((Boolean) value);
        if ( !isInitialized )
            triggerTreeUpdate(false);
    }
    
    
    /**
     * With variables present it writes the "Locked" variable, which the assert expects
     * getBaseVariables to have added; otherwise it writes myIsLocked. Both paths mark the element
     * modified.
     */
    protected void setLocked(boolean locked)
    {
        if ( state().hasVariables() )
        {
            List<Variable> vars = getOrCreateStateVariables();
            Variable var = VarListUtil.getVariableForKey(vars, "Locked");
            assert var != null;
            var.setValue(locked);
        }
        else
            myIsLocked = locked;
        setModified();
    }


    /**
     * Valid only if every child is valid and there is exactly one child, so a link with no target
     * is invalid; the node notifies its parent and referrers only when it runs the check itself.
     */
    @Override
    protected boolean internalIsNodeValid(boolean invokedByParent)
    {
        final boolean valid = checkChildrenValidity() && (getChildCount() == 1);
        if ( !invokedByParent )
        {
            notifyParentAndReferersAboutValidStatusChange(valid);
        }
        return valid;
    }
    

    /**
     * Editing a link's parameters never changes its element type.
     */
    @Override
    protected boolean isTypeChangingReference(String ref)
    {
        return false;
    }
    
    @Override
    protected boolean shouldUseCommentParameter()
    {
        return USE_COMMENT;
    }

    /**
     * The cached comment shadows the inherited one only while no variables exist and the cache is
     * set.
     */
    @Override
    public String getComment()
    {
        if ( !state().hasVariables() && myComment != null )
            return myComment;
        return super.getComment();
    }

    /**
     * Same shadowing rule as getComment, for the id.
     */
    @Override
    protected String getId()
    {
        if ( !state().hasVariables() && myId != null )
            return myId;
        return super.getId();
    }

    /**
     * Same shadowing rule, for the target name.
     */
    @Override
    protected String getName()
    {
        if ( !state().hasVariables() && myTarget != null )
            return myTarget;
        return super.getName();
    }
    
    /**
     * Reconstruction is needed exactly when the element is modified, which every setParameters
     * call causes.
     */
    @Override
    protected boolean needUninitializedStateReconstruction()
    {
        return isModified(); // as setParameters sets modification
    }
    
    /**
     * After a successful or forced reconstruction the caches are cleared, so the getters fall back
     * to the inherited state, and the temporary variable list is cleared too; the inherited result
     * is returned even when forcing alone triggered the clearing.
     */
    @Override
    protected boolean reconstructUninitializedState(boolean force)
    {
        boolean b = super.reconstructUninitializedState(force);
        if ( b || force )
        {
            myTarget = null;
            myComment = null;
            myId = null;
            clearTemporaryVariableList();
        }
        return b;
    }

    /**
     * Stores the child's validity in the cache (null removes the entry) and passes the same value
     * upward as the link's own status.
     */
    @Override
    protected void childChangedValidStatus(TSElement child, Boolean valid)
    {
        if ( valid != null )
        {
            myChildValidCache.put(child, valid);
        }
        else
            myChildValidCache.remove(child);
        notifyParentAndReferersAboutValidStatusChange(valid);
    }
    
    /**
     * No add actions are offered under a link; its single child comes only through setTarget.
     */
    @Override
    protected boolean defaultAllowsAddCondition(TariffDAGNode treeNode)
    {
        return false;
    }

    @Override
    protected boolean defaultAllowsAddLink(TariffDAGNode treeNode)
    {
        return false;
    }

    @Override
    protected boolean defaultAllowsAddModifier(TariffDAGNode treeNode)
    {
        return false;
    }

    @Override
    protected boolean defaultAllowsAddNode(TariffDAGNode treeNode)
    {
        return false;
    }


}
