/*
 * A tree element for a modifier plugin: its name is looked up in the class repository to get both
 * the display alias and the profile class to create. A new element uses the given name, while a
 * loaded one uses getName() and also records that name as its type name. Visits always go through
 * the modifier callbacks. The name is picked from a drop-down of all known modifiers, and changing
 * it counts as a type change. No children can be added to a modifier.
 */
package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.PluginName;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.ModifierProfile;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.util.List;

import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Node;

public class TSModifier extends TSElement implements TSTreeElement
{
    /**
     * Read once from RmaDefs when the class loads.
     */
    private static final boolean USE_COMMENT;
    
    static
    {
        USE_COMMENT = RmaDefs.getInstance().useCommentModifier();
    }

    /**
     * The model argument is ignored.
     */
    @Deprecated
    public TSModifier(DefaultTreeModel model, ClassRepository rep)
    {
        super(rep);
    }

    public TSModifier(ClassRepository rep)
    {
        super(rep);
    }   

    @Override
    protected void initForNewElement(String name, String type) throws Exception
    {
        commonInit(name);
    }
    
    /**
     * Uses the name returned by getName(), not a value read from node.
     */
    @Override
    protected void initForLoadedElement(Node node, boolean fullInit) throws Exception
    {
        String name = getName();
        setTypename(name);
        commonInit(name);
    }
    
    /**
     * Sets the alias before creating the profile; class-loading and instantiation exceptions from
     * profile creation reach the caller.
     */
    private void commonInit(String name)
        throws InstantiationException, IllegalAccessException, ClassNotFoundException
    {
        setAlias(myClassRep.getAliasForModifier(name));
        createProfile(name, myClassRep.getModifierProfileClassName(name));
    }

    @Override
    public int getNodeType()
    {
        return TYPE_MODIFIER;
    }


    @Override
    public void startVisit(TariffStructureVisitor v) throws Exception
    {
        v.enterModifier(this);
    }

    @Override
    public void endVisit(TariffStructureVisitor v) throws Exception
    {
        v.leaveModifier(this);
    }


    /**
     * Ignores its argument and does nothing.
     */
    @Deprecated
    public void setPath(Object[] path)
    {
    }


    /**
     * Throws ClassCastException if the created profile is not a ModifierProfile.
     */
    public ModifierProfile getProfile()
    {
        return (ModifierProfile) getClassProfile();
    }
    
    
    
    @Override
    protected Variable createNameVariable(Node node, String name)
    {
        // The drop-down shows plugin aliases and stores plugin names, with the current name
        // preselected.
        List<PluginName> modifierNames = myClassRep.getModifierList();
        return new DropDownVariable("Name", PluginName.aliasToArray(modifierNames),
            PluginName.nameToArray(modifierNames), name);
    }
    
    @Override
    protected boolean shouldUseCommentParameter()
    {
        return USE_COMMENT;
    }

    @Override
    protected boolean isTypeChangingReference(String ref)
    {
        // Changing "Name" selects a different plugin and therefore a different profile.
        return "Name".equals(ref);
    }
    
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
