/*
 * Represents a condition node in the tariff structure tree. New and loaded elements go through the
 * same setup: the condition name is used to look up an alias and a profile class name in the class
 * repository, and the profile is then created from that class. A loaded element also takes its own
 * name as its type name. The node hands itself to a visitor's enter and leave callbacks and
 * refuses every kind of child.
 */
package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.PluginName;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Node;

public class TSCondition
    extends TSElement {

    /**
     * Read once, when the class loads, from the RmaDefs singleton; every instance then returns
     * this same value.
     */
    private static final boolean USE_COMMENT = RmaDefs.getInstance().useCommentCondition();

    public TSCondition(ClassRepository rep) {
        super(rep);
    }

    protected void initForNewElement(String name, String type)
        throws Exception {
        commonInit(name);
    }

    protected void initForLoadedElement(Node node, boolean fullInit)
        throws Exception {
        // The type name is set from the loaded name, so the type always matches the chosen
        // condition; isTypeChangingReference covers later edits of "Name".
        String name = getName();
        setTypename(name);
        commonInit(name);
    }

    private void commonInit(String name)
        throws InstantiationException,
               IllegalAccessException,
               ClassNotFoundException {
        setAlias(myClassRep.getAliasForCondition(name));
        // Loading the profile class by reflection is the source of the three declared exceptions.
        createProfile(name, myClassRep.getConditionProfileClassName(name));
    }

    protected boolean shouldUseCommentParameter() {
        return USE_COMMENT;
    }

    protected Variable createNameVariable(Node node, String name) {
        // Aliases are shown and names are stored, both taken from the same defined-condition list
        // so that their positions line up; the current name is the initial selection.
        return new DropDownVariable("Name",
            PluginName.aliasToArray(myClassRep.getDefinedConditionList()),
            PluginName.nameToArray(myClassRep.getDefinedConditionList()),
            name);
    }

    public int getNodeType() {
        // Matches the condition code used by the product tag node type lookup.
        return TYPE_CONDITION;
    }

    public ConditionProfile getConditionProfile() {
        return (ConditionProfile)getClassProfile();
    }

    public void startVisit(TariffStructureVisitor visitor)
        throws Exception {
        visitor.enterCondition(this);
    }

    public void endVisit(TariffStructureVisitor visitor)
        throws Exception {
        visitor.leaveCondition(this);
    }

    /**
     * Only an edit of the "Name" variable counts as changing the type, because the name decides
     * the alias and the profile.
     */
    protected boolean isTypeChangingReference(String ref) {
        return "Name".equals(ref);
    }

    /**
     * Nothing can be added under conditions,
     * these methods override the default/superclass implementations.
     */
    protected boolean defaultAllowsAddCondition(TariffDAGNode treeNode) {
        return false;
    }

    protected boolean defaultAllowsAddLink(TariffDAGNode treeNode) {
        return false;
    }

    protected boolean defaultAllowsAddModifier(TariffDAGNode treeNode) {
        return false;
    }

    protected boolean defaultAllowsAddNode(TariffDAGNode treeNode) {
        return false;
    }
}
