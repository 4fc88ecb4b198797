package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.gui.util.Version;
import com.ericsson.vareditor.document.LimitLeadingAndTrailingSpacesStringDocument;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.structure.AbstractTariffStructureProfile;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldSupport;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * TSTariffStructure is the root for the Tree.
 */
public class TSTariffStructure extends TSElement implements Version.VersionUpdateListener {

    /**
     * Label of the primary service variable, read before the "Service Id" label in getServiceId().
     */
    private static final String LBL_SERVICE_ID = "Service Id";

    private static final String LBL_SERVICE = "Service";

    /**
     * Read once when the class loads, so every tree shares the same comment setting for its
     * lifetime.
     */
    private static final boolean USE_COMMENT = RmaDefs.getInstance().useCommentNode();

    /**
     * Null until setRatingPlan() is called; nothing in this class sets it otherwise.
     */
    private String myRatingPlan = null; // the name of the parent fixed plan.

    private Version myVersion;

    /**
     * Created lazily by addTDFUser(), so null means no tree-defined field users have been
     * registered yet.
     */
    private List<TSElement> myTDFUsersList;

    /**
     * Initializes the TariffStructure object.
     *
     * @param model The TreeModel object that is initializing this node.
     * @param rep ClassRepository containing current TariffStructure profiles
     * @deprecated Variable model is not needed.
     */
    @Deprecated
    public TSTariffStructure(DefaultTreeModel model, ClassRepository rep) {
        // The model argument is ignored; only the repository is passed on.
        super(rep);
    }

    /**
     * Initializes the TariffStructure object.
     *
     * @param rep ClassRepository containing current TariffStructure profiles
     */
    public TSTariffStructure(ClassRepository rep) {
        super(rep);
    }

    @Override
    public void init(String name) throws Exception {
        init(name, "TariffStructure");
    }

    @Override
    protected String extractNameFromXml(Node node) {
        return XMLUtil.getAttributeFromElement((Element) node, "Name", "");
    }

    @Override
    protected void initForNewElement(String name, String type) throws Exception {
        // A new tree always starts with a fresh Version that reports its changes back to this
        // node.
        myVersion = new Version(this);

        String profileClass = myClassRep.getTariffStructureProfileClassName(type);
        createProfile(type, profileClass);
    }

    @Override
    protected void initForLoadedElement(Node iterator, boolean fullInit) throws Exception {
        // When the type attribute is missing, the element is treated as a plain "TariffStructure".
        String type = XMLUtil.getAttributeFromElement((Element) iterator,
                "type", "TariffStructure");
        // The type must be set before createProfile() so the profile class lookup matches the
        // loaded type.
        setTypename(type);
        // A stored Version element is kept, so a loaded tree keeps its version data; otherwise a
        // fresh Version is created.
        Node versionElement = XMLUtil.getNamedElement("Version", iterator.getChildNodes());
        if (versionElement != null) {
            myVersion = new Version((Element) versionElement, this);
        } else {
            myVersion = new Version(this);
        }

        String profileClass = myClassRep.getTariffStructureProfileClassName(type);
        createProfile(type, profileClass);
        // The profile must exist before this call, because applyTreeDefinedFields() checks the
        // profile type.
        applyTreeDefinedFields();

    }

    /**
     * Applies the treedefined custom fields to the profile.
     */
    public void applyTreeDefinedFields() {
        // Profiles that do not support tree-defined fields leave the class repository untouched.
        ClassProfile prof = getClassProfile();
        if (prof instanceof TreeDefinedFieldSupport) {

            // remove all tree-defined fields
            myClassRep.removeAllTreeDefinedFields();

            // if not configured by XML yet, the DOM structure has to be updated first
            if (!state().isConfiguredByXML()) {
                // The profile reads its fields from the XML configuration, so the DOM is built
                // first when the state has none yet.
                syncDOMStructure(true);
            }

            ((TreeDefinedFieldSupport) prof).updateClassRepository(state().getXMLConfig());

        }
    }

    /**
     * Adds a read-only "Version" variable to the base variables, whichever profile supplied them.
     */
    @Override
    protected List<Variable> getBaseVariables(Node iterator, List<Variable> oldStateVariables) {
        List<Variable> vars;
        ClassProfile prof = getClassProfile();
        if (prof instanceof AbstractTariffStructureProfile) {
            AbstractTariffStructureProfile atsProf = (AbstractTariffStructureProfile) prof;
            vars = new ArrayList<Variable>(20);
            // With an XML node, variables come from the XML; otherwise they are rebuilt from the
            // old state and the current name is written into "Name".
            if (iterator != null) {
                vars.addAll(atsProf.getBaseVariables(iterator, myClassRep));
            } else {
                List<Variable> baseVars = atsProf.getBaseVariables(oldStateVariables, myClassRep);
                // This assumes the profile always returns a "Name" variable; if it does not,
                // setValue fails with a NullPointerException.
                Variable v = VarListUtil.getVariableForName(baseVars, "Name");
                v.setValue(getName());
                vars.addAll(baseVars);
            }
        } else {
            vars = super.getBaseVariables(iterator, oldStateVariables);
        }

        Variable versionVar = new LongVariable("Version", myVersion.getVersion());
        versionVar.setKey("Version");
        // The version is changed only through the Version object, whose versionUpdated() callback
        // refreshes this variable.
        versionVar.setAllowEdit(false);
        vars.add(versionVar);
        return vars;
    }

    @Override
    protected String getDefaultId() {
        // The root of the tree always uses the fixed id "root".
        return "root";
    }

    @Override
    protected Variable createNameVariable(Node iterator, String name) {
        // The name can be viewed but not edited in the table.
        Variable nameVar = new StringVariable("Name", name,
                new LimitLeadingAndTrailingSpacesStringDocument(true));
        nameVar.setAllowEdit(false);
        return nameVar;
    }

    /**
     * Gets the value of the service id for this Tree, taken from the "Service"
     * parameter or, if that is missing, the "Service Id" parameter.
     *
     * @return The service id of this Tree object.
     */
    public String getServiceId() {
        List<Variable> vars = getOrCreateStateVariables();
        String serviceId = VarListUtil.getValueStringForName(vars, LBL_SERVICE);

        // "Service" has priority; "Service Id" is used only when no "Service" variable exists. The
        // result is null when neither exists.
        if (serviceId == null) {
            serviceId = VarListUtil.getValueStringForName(vars, LBL_SERVICE_ID);
        }

        return serviceId;
    }

    /**
     * Sets the name of the service id to serviceId.
     *
     * @param serviceId The new service id of the tariff structure.
     */
    public void setServiceId(String serviceId) {
        // Creates a read-only "Service" variable when missing, and mirrors the value into "Service
        // Id" only if that variable already exists.
        List<Variable> vars = getOrCreateStateVariables();
        Variable serviceVar = VarListUtil.getVariableForName(vars, LBL_SERVICE);
        if (serviceVar == null) {
            serviceVar = new StringVariable(LBL_SERVICE, serviceId);
            serviceVar.setAllowEdit(false);
            vars.add(serviceVar);
        }
        serviceVar.setValue(serviceId);

        Variable serviceIdVar = VarListUtil.getVariableForName(vars, LBL_SERVICE_ID);
        if (serviceIdVar != null) {
            serviceIdVar.setValue(serviceId);
        }
    }

    /**
     * Gets the value of the "Name" parameter.
     *
     * @return name of the TS, or null if it is not defined
     * @deprecated Use {@link #getName()} instead
     */
    @Deprecated
    public String getName(List<Variable> vars) {
        return VarListUtil.getValueStringForName(vars, "Name");
    }

    /**
     * Gets the comments as String
     *
     * @return the unescaped comment of the TS
     * @deprecated Use {@link #getDescription()} instead
     */
    @Deprecated
    public String getComment(List<Variable> vars) {
        return XMLUtil.unEscape(VarListUtil.getValueStringForName(vars, "Comment"));
    }

    /**
     * Throws a NullPointerException if no "Created" time variable exists.
     */
    public String getCreatedDate() {
        List<Variable> vars = getOrCreateStateVariables();
        return VarListUtil.getTimeValueForName(vars, "Created").toString();
    }

    /**
     * Throws a NullPointerException if no "Saved" time variable exists.
     */
    public String getSavedDate() {
        List<Variable> vars = getOrCreateStateVariables();
        return VarListUtil.getTimeValueForName(vars, "Saved").toString();
    }

    @Override
    protected void printCustom(PrintWriter out, int indentLevel, String indentMarker) {
        myVersion.print(out, indentLevel, indentMarker);
    }

    @Override
    public int getNodeType() {
        // TYPE_STRUCTURE is the first index of the node-type dimension in TariffCellRenderer.ICONS.
        return TYPE_STRUCTURE;
    }

    @Override
    public void startVisit(TariffStructureVisitor v) throws Exception {
        v.enterTariffStructure(this);
    }

    @Override
    public void endVisit(TariffStructureVisitor v) throws Exception {
        v.leaveTariffStructure(this);
    }

    @Override
    public String getTypename() {
        // Reads the type stored in the state, which setTypename() wrote during loading.
        return state().type;
    }

    /**
     * Sets the name of the Fixed-plan node that is the parent of this Tree.
     *
     * @param ratingPlanNode String containing the name of the parent Node.
     */
    public void setRatingPlan(String ratingPlanNode) {
        myRatingPlan = ratingPlanNode;
    }

    /**
     * Gets the name of the parent Fixed-plan node.
     *
     * @return Returns the myRatingPlan.
     */
    public String getRatingPlan() {
        return myRatingPlan;
    }

    /**
     * Gets the Version object for this Tree.
     *
     * @return Returns the version.
     */
    public Version getVersion() {
        return myVersion;
    }

    /**
     * Gets this TreeElement's ClassProfile object.
     *
     * @return the ClassProfile object that is handling this tree element.
     * @deprecated use {@link ericsson.ere.gui.ratingrules.nodes.TSElement#getClassProfile()}
     * instead.
     */
    @Deprecated
    public ClassProfile getProfile() {
        return getClassProfile();
    }

    /**
     * Sets this Tree's Version data.
     *
     * @param version The version to set.
     */
    public void setVersion(Version version) {
        // myVersion is updated in-place.
        myVersion.set(version);
    }

    /**
     * Updates the modification date for this TS to the current date.
     */
    public void updateLastModifiedDate() {
        myVersion.updateLastModifiedDate();
    }

    /**
     * In variable mode, only the "Version" variable is updated. In XML mode, the existing Version
     * element is replaced in the DOM, and only when one is already present.
     */
    @Override
    public void versionUpdated() throws Exception {
        setModified();
        if (state().shouldUseVariables()) {
            Variable versionVar = VarListUtil.getVariableForName(getOrCreateStateVariables(), "Version");
            if (versionVar != null) {
                versionVar.setValue(Long.valueOf(myVersion.getVersion()));
            }
        } else {
            Node node = state().getXMLConfig();
            assert node != null : "Unexpected - initData is null!";

            Node versionElement = XMLUtil.getNamedElement("Version", node.getChildNodes());
            if (versionElement != null) {
                Node newVersion = XMLUtil.buildDocumentFromString(myVersion.getXml()).getDocumentElement();
                // The rebuilt element belongs to a different document, so it must be imported
                // before replaceChild(). Importing with deep set to false copies the element and
                // its attributes only, not its child nodes.
                newVersion = node.getOwnerDocument().importNode(newVersion, false);
                node.replaceChild(newVersion, versionElement);
            }
            // Cached variables would otherwise show the version from before the update.
            clearTemporaryVariableList();
        }
    }

    public boolean supportsTreeDefinedFields() {
        return getClassProfile() instanceof TreeDefinedFieldSupport;
    }

    @Override
    protected boolean isTypeChangingReference(String ref) {
        return false;
    }

    @Override
    protected boolean shouldUseCommentParameter() {
        return USE_COMMENT;
    }

    /**
     * Passes the event on to every registered user of tree-defined fields. Nothing happens when
     * none are registered.
     */
    @Override
    public void notifyTDFChange(TDFChangeEvent event) {
        if (myTDFUsersList != null) {
            for (TSElement tdfUser : myTDFUsersList) {
                tdfUser.notifyTDFChange(event);
            }
        }
    }

    @Override
    public String[] getTreeDefinedFieldInUse() {
        // Returns the fields of all users combined in registration order, and duplicates are kept.
        // Returns null instead of an empty array when nothing is in use.
        String[] fields = null;
        if (myTDFUsersList != null) {
            List<String> fieldList = new LinkedList<String>();
            for (TSElement tdfUser : myTDFUsersList) {
                String[] tdfUserFields = tdfUser.getTreeDefinedFieldInUse();
                if (tdfUserFields != null) {
                    for (String tdf : tdfUserFields) {
                        fieldList.add(tdf);
                    }
                }
            }
            fields = fieldList.toArray(new String[fieldList.size()]);
        }
        return fields != null && fields.length > 0 ? fields : null;
    }

    void addTDFUser(TSElement element) {
        // Only elements whose profile uses tree-defined fields are tracked. Adding the same
        // element twice registers it twice.
        if (element.isProfileTreeDefinedFieldUser()) {
            if (myTDFUsersList == null) {
                myTDFUsersList = new LinkedList<TSElement>();
            }
            myTDFUsersList.add(element);
        }
    }

    void removeTDFUser(TSElement element) {
        if (myTDFUsersList != null) {
            myTDFUsersList.remove(element);
        }
    }

    public TSTariffStructure buildCopy(RatingRuleBuilder builder) throws Exception {
        // The copy is built from the stored XML, so the DOM must exist first.
        if (!state().hasXMLConfig()) {
            throw new IllegalStateException("Cannot build a copy without XML configuration - call updateDOMStructure() first.");
        }

        Document doc = XMLUtil.getEmptyDocument();
        // A deep import into an empty document, so building the copy cannot change this tree's
        // DOM.
        Node domCopy = doc.importNode(state().getXMLConfig(), true);
        XMLInitializable root = builder.build(domCopy);
        if (!(root instanceof TSTariffStructure)) {
            throw new IllegalArgumentException("Builder did not produce a TSTariffStructure root.");
        }

        return (TSTariffStructure) root;
    }

    /**
     * Synchronized so that concurrent callers do not interleave DOM syncs. It throws on an invalid
     * node instead of writing invalid XML.
     */
    public synchronized Node getUpdatedXMLConfiguration() {
        if (!isNodeValid()) {
            throw new IllegalStateException("Cannot get updated XML configuration since the node is invalid.");
        }
        syncDOMStructure(true);
        return state().getXMLConfig();
    }

    public synchronized Node getUpdatedXMLConfigurationClone() {
        Node n = getUpdatedXMLConfiguration();
        // Returns a deep clone so callers can change the XML without touching this tree's live
        // DOM.
        return n.cloneNode(true);
    }

    /**
     * The root accepts only nodes by default, never conditions, links or modifiers.
     */
    @Override
    protected boolean defaultAllowsAddCondition(TariffDAGNode treeNode) {
        return false;
    }

    @Override
    protected boolean defaultAllowsAddLink(TariffDAGNode treeNode) {
        return false;
    }

    @Override
    protected boolean defaultAllowsAddModifier(TariffDAGNode treeNode) {
        return false;
    }

    @Override
    protected boolean defaultAllowsAddNode(TariffDAGNode treeNode) {
        return true;
    }
}
