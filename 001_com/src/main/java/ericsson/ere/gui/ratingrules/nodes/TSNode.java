/*
 * A general-purpose tree element whose behaviour comes from a node-type profile: the type string
 * ("Node" by default, or the XML "type" attribute) selects the profile class from the repository.
 * The type name is read from the state's type field. "Defs" nodes are handled separately: they
 * report "DefsNode" as profile class and get no type selector. Other nodes get a "Type" drop-down
 * when more than one non-Defs type exists, and changing it counts as a type change. Every kind of
 * child may be added to a node.
 */
package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.vareditor.document.LimitLeadingAndTrailingSpacesStringDocument;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TSNode extends TSElement
{
    /**
     * Shares the node comment setting with TSLink, read once from RmaDefs.
     */
    private static final boolean USE_COMMENT = RmaDefs.getInstance().useCommentNode();
    
    @Deprecated
    public TSNode(DefaultTreeModel model, ClassRepository rep)
    {
        super(rep);
    }

    public TSNode(ClassRepository rep)
    {
        super(rep);
    }

    /**
     * With only a name given, the type defaults to "Node".
     */
    @Override
    public void init(String name) throws Exception
    {
        init(name, "Node");
    }

    /**
     * The name argument is unused; only the type selects the profile class.
     */
    @Override
    protected void initForNewElement(String name, String type) throws Exception
    {
        createProfile(type, myClassRep.getNodeTypeProfileClassName(type));
    }
    
    /**
     * The type is set as the type name before the profile is created from it.
     */
    @Override
    protected void initForLoadedElement(Node node, boolean fullInit) throws Exception
    {
        // the optional "type" attribute defaults to "Node"
        final String type = XMLUtil.getAttributeFromElement((Element) node, "type", "Node");
        setTypename(type);
        createProfile(type, myClassRep.getNodeTypeProfileClassName(type));
    }

    /**
     * Reads the boolean "Inverted" variable, creating the state variables first if needed.
     */
    @Deprecated
    public Boolean getCallNextWhenFalse()
    {
        return VarListUtil.getBooleanValueForName(getOrCreateStateVariables(), "Inverted");
    }

    @Override
    public int getNodeType()
    {
        return TYPE_NODE;
    }
    
    public void setNodeId(String id)
    {
        setId(id);
    }


    @Override
    public void startVisit(TariffStructureVisitor v) throws Exception
    {
        v.enterNode(this);
    }

    @Override
    public void endVisit(TariffStructureVisitor v) throws Exception
    {
        v.leaveNode(this);
    }


    @Override
    public String getTypename()
    {
        return state().type;
    }

    /**
     * "Defs" nodes report "DefsNode"; any other node reports Class.toString() of its runtime
     * class, which starts with "class ".
     */
    @Override
    public String getProfileClass()
    {
        if ( "Defs".equals(getTypename()) )
            return "DefsNode";
        return getClass().toString();
    }

    @Override
    protected Variable createNameVariable(Node node, String name)
    {
        // The name editor uses a document that restricts leading and trailing spaces.
        return new StringVariable("Name", name, new LimitLeadingAndTrailingSpacesStringDocument(true));
    }
    
    @Override
    protected boolean shouldUseCommentParameter()
    {
        return USE_COMMENT;
    }

    @Override
    protected boolean isTypeChangingReference(String ref)
    {
        return "Type".equals(ref);
    }
    
    /**
     * Adds the Type selector only for non-Defs nodes and only when the inherited list has none
     * yet. "Defs" is removed from the choices, and the drop-down needs at least two types left.
     * Types {"Node", "Defs"} leave one type and give no selector; {"Node", "Special", "Defs"} give
     * a two-entry drop-down inserted at the front, preselecting the current type.
     */
    @Override
    protected List<Variable> getBaseVariables(Node node, List<Variable> oldVars)
    {
        List<Variable> vars = super.getBaseVariables(node, oldVars);
        if ( ! "Defs".equals(getTypename()) )
        {
            Variable typeVar = VarListUtil.getVariableForName(vars, "Type");
            if ( typeVar == null )
            {
                String[] nodeTypeNames = myClassRep.getNodeTypeNames();
                List<String> nodeTypes = new ArrayList<String>(Arrays.asList(nodeTypeNames));
                if ( nodeTypes.contains("Defs") )
                    nodeTypes.remove("Defs");
                if ( nodeTypes.size() > 1 )
                {
                    final String[] nt = nodeTypes.toArray(new String[nodeTypes.size()]);
                    typeVar = new DropDownVariable("Type", nt, nt, state().type);
                    vars.add(0, typeVar);
                }
            }
        }
        return vars;
    }

    
    /**
     * Conditions, links, modifiers and sub-nodes may all be added under a node.
     */
    @Override
    protected boolean defaultAllowsAddCondition(TariffDAGNode treeNode)
    {
        return true;
    }

    @Override
    protected boolean defaultAllowsAddLink(TariffDAGNode treeNode)
    {
        return true;
    }

    @Override
    protected boolean defaultAllowsAddModifier(TariffDAGNode treeNode)
    {
        return true;
    }

    @Override
    protected boolean defaultAllowsAddNode(TariffDAGNode treeNode)
    {
        return true;
    }
    
}
