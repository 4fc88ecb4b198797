package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.exception.UncheckedInterruptedException;
import com.ericsson.ere.gui.undoredo.DeleteNodeEdit;
import com.ericsson.ere.gui.undoredo.EditNodeEdit;
import com.ericsson.ere.gui.undoredo.QueryableCompoundEdit;
import com.ericsson.ere.gui.undoredo.UndoVetoController;
import com.ericsson.ere.gui.undoredo.UndoableTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.interfaces.DynamicClassProfile;
import com.ericsson.ere.interfaces.NamedClassProfile;
import com.ericsson.ere.interfaces.ProfileVariableQueryListener;
import com.ericsson.ere.selectiontree.conditions.ErrorConditionProfile;
import com.ericsson.ere.selectiontree.modifiers.ErrorModifierProfile;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.DefaultRMAObjectCloner;
import com.ericsson.ere.util.ObjectCloner;
import com.ericsson.ere.util.Predicate;
import com.ericsson.ere.util.Predicates;
import com.ericsson.vareditor.document.LimitLeadingAndTrailingSpacesStringDocument;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.ClassProfileV2;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.leaf.AbstractModifierProfile;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldUser;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldUser2;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class TSElement extends TariffDAGNode implements DataItem, TreeDefinedFieldUser, TSTreeElement,
        TSNotificationReceiver {

    private static final boolean TEMPORARY = true;
    private static final boolean PERMANENT = false;

    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    private static final Predicate<Variable> NOT_NULL_VARIABLE = Predicates.notNull();

    protected ValidityCache<TSElement> myChildValidCache;
    /**
     * Keeps track of the parameters gathered by the profile.
     */
    private final TSState myState;
    /**
     * Cached TDFs in use, kept while this element has no state variables.
     */
    private String[] myTDFsUsedCache;
    /**
     * The ClassProfile associated with the node.
     */
    private ClassProfile myProfile;
    /**
     * Used to track the modification status of the element.
     */
    private boolean myIsModified = false;
    /**
     * Used to notify interested objects that the data has been modified
     * by implementing class.
     */
    private PropertyChangeSupport myChangeListeners;
    /**
     * Overriding the invalidity check. Used to make the node invalid without parameters.
     */
    private boolean myIsInvalid = false;

    /**
     * Used to cache the description of this element.
     * When invalidating the element, make sure this is also cleared.
     * Should be done by using {@link #clearCachedDescriptionAndInfo()}.
     */
    private String myCachedDescription;
    /**
     * Used to cache the additional info of this element.
     * When invalidating the element, make sure this is also cleared.
     * Should be done by using {@link #clearCachedDescriptionAndInfo()}.
     */
    private String myCachedAdditionalInfo;
    /**
     * Used to cache the result of validating the profile.
     */
    private Boolean myCachedProfileValidationResult;

    /**
     * Keeps track of old values of variables so that the correct
     * undo and redo value will be known, when the variable value
     * changes.
     */
    private final Map<String, Object> myOldValueCache = new HashMap<String, Object>();

    /**
     * Result of the latest call to {@link #isContextValid()}.
     */
    private boolean myPreviousContextValidState = true;

    /**
     * Inserts and updates the product tag model of this element.
     */
    private TSElementProductTagSupport myProductTagSupport;

    /**
     * Object cloning strategy to use when saving old variable
     * values for undo/redo functionality.
     */
    private static ObjectCloner myCloner = new DefaultRMAObjectCloner();

    /**
     * The table model used for this TS Element. Needs to reference to
     * the same model when it is registered as a list/table listener to
     * prevent the model from being garbage collected.
     */
    private VarTableModel myTableModel = null;

    /**
     * List of state variables that are not yet registered to this TS element.
     * Once registered variables will be available in {@link TSState}.
     * On a permanent variable request it is cleared and its variables become the state variables.
     */
    private WeakReference<List<Variable>> myTemporaryVariables;

    /**
     * If set to <code>true</code> this instance will not react on events from its {@link Variable}s.
     */
    private boolean myIgnoreDataItemEvents = false;

    public TSElement(ClassRepository rep) {
        super(rep);
        myChildValidCache = new ValidityCache<TSElement>();
        myState = new TSState();
    }

    @Override
    public String toString() {
        String nodeName = getNodeName();
        // A blank name is shown as the id in brackets, e.g. "[X1]".
        return nodeName.trim().equals("") ? "[" + getNodeId() + "]" : nodeName;
    }

    /**
     * Creates the name variable with the proper validator.
     *
     * @param xml  configuration to restore state from
     * @param name what should the name of the Variable be.
     * @return the new Variable.
     */
    protected abstract Variable createNameVariable(Node xml, String name);

    /**
     * Called to check if the comment is kept as a state variable.
     * <p/>
     * Called from getAdditionalInfo, getBaseVariables and getParameters
     */
    protected abstract boolean shouldUseCommentParameter();

    /**
     * @param templateName the key of the changed variable.
     * @return <code>true</code> if this is one of the references that will change
     *         the type of this element, <code>false</code> otherwise.
     */
    protected abstract boolean isTypeChangingReference(String templateName);

    /**
     * Profile should be created in this method by this call
     * createProfile(name, myClassRep.getConditionImplByAlias(typeName));
     *
     * @param name     New name to use or <code>null</code> to use profile value.
     * @param typeName the type name passed to init method
     */
    protected abstract void initForNewElement(String name, String typeName) throws Exception;

    /**
     * Profile should be created in this method by this call
     * createProfile(name, myClassRep.getConditionImplByAlias(typeName));
     *
     * @param fullInit specifies whether the profile should be fully initialized.
     */
    protected abstract void initForLoadedElement(Node elementNode, boolean fullInit) throws Exception;

    /**
     * @return the default for the element id.
     */
    protected String getDefaultId() {
        return "";
    }

    /**
     * @return <code>true</code> if this type has a real profile,
     *         <code>false</code> otherwise.
     */
    protected boolean usesProfile() {
        return true;
    }

    /**
     * Extracts the name of the element from the linked xml configuration.
     *
     * @param xml the xml node to extract the name from.
     * @return the first text content of the node
     */
    protected String extractNameFromXml(Node xml) {
        return XMLUtil.getFirstTextContent(xml);
    }

    /**
     * Extracts the comment from the passed in DOM node.
     *
     * @param xml node to extract comment from.
     * @return the comment contained in the node, or <code>null</code> if none
     */
    protected String extractCommentFromXml(Node xml) {
        String comment = null;
        if (xml != null) {
            Node n = XMLUtil.getNamedElement("Comment", xml.getChildNodes());
            if (n != null) {
                comment = XMLUtil.getFirstTextContent(n);
            }
        }
        return comment;
    }

    /**
     * Set the id for the element from the linked xml configuration.
     *
     * @param xml the xml node to extract id from.
     * @return the id of the element or {@link #getDefaultId()}
     */
    protected String extractIdFromXml(Node xml) {
        String id = getDefaultId();
        Element exml = (Element) xml;
        if (exml.hasAttribute("id")) {
            id = exml.getAttribute("id");
        }
        return id;
    }

    /**
     * Cleans the variable contents. This method is used in the lazy initialization mechanism.
     */
    protected final void unregisterAndClearVariables() {
        unregisterVariables(getOrCreateStateVariables(), true);
        myState.clearVariables();
    }

    /**
     * Clears out the temporary variable list
     */
    protected final void clearTemporaryVariableList() {
        if (myTemporaryVariables != null) {
            myTemporaryVariables.clear();
        }
    }

    /**
     * Let the implementation react on data given to this element.
     *
     * @param reference can be anything
     * @param var       the actual variable change which caused the incoming data
     * @param cedit     the compound edit object to use in case any undoable actions are added to the element
     */
    protected void setDataItemImpl(Object reference, Variable var, CompoundEdit cedit) {
        // By default do nothing.
    }

    /**
     * Changes the type of this tree element to something else. Forwards the call to {@link #init(String, String)} with
     * <code>id</code> used both as name and as type.
     *
     * @param id the name and type to set.
     * @see #init(String, String)
     */
    public void init(String id) throws Exception {
        init(id, id);
    }

    /**
     * Re-initialize the tree element with given name and type.
     * <p/>
     * Nothing is done if the type is unchanged and the element was initialized before.
     *
     * @param id          the name to set.
     * @param newTypename the type to set.
     * @see #init(String)
     */
    public final void init(String id, String newTypename) throws Exception {
        String oldType = getTypename();
        boolean isFirstTimeInit = oldType == null;
        // init(String, String) does nothing when the type is unchanged after a first
        // initialisation, so the name alone is not updated.
        boolean typesAreDifferent = !newTypename.equals(oldType);

        if (isFirstTimeInit || typesAreDifferent) {
            setModified();
            setTypename(newTypename);
            myState.name = id;
            myProfile = null;
            initForNewElement(id, newTypename);
            // Subclasses must create the profile in initForNewElement unless usesProfile() is
            // false.
            assert myProfile != null || !usesProfile() : "Profile wasn't created in " + getClass().getName() + ".newInitImpl.";

            // On a type change the old variables belong to the old profile, so they and the old
            // DOM are replaced.
            if (!isFirstTimeInit) {
                createNewStateVariables();
                clearCachedDescriptionAndInfo();
                triggerTreeUpdate(false);
            }
        }
    }

    @Override
    public void setTreeModel(TariffDAGModel model) {
        TariffDAGModel oldModel = getTreeModel();
        boolean newModelIsDifferent = model != oldModel;
        // An element may join only one model; setting the same model again is allowed and only
        // refreshes the profile's root link.
        if (oldModel != null && newModelIsDifferent) {
            throw new IllegalStateException("This element already has a model.");
        }
        super.setTreeModel(model);
        // Light-state elements skip product tag support, TDF registration and profile variable
        // setup.
        if (newModelIsDifferent && !isInLightState()) {
            myProductTagSupport = new TSElementProductTagSupport(this, myClassRep, model);
            registerAsTDFUserIfNecessary();
        }
        provideTariffStructureNodeToProfileIfPossible();
        if (newModelIsDifferent && !isInLightState()) {
            initializeProfile();
        }
    }

    private void initializeProfile() {
        getOrCreateStateVariablesTemporarily();
    }

    /**
     * Loads the new format object from the DOM structure.
     *
     * @param elementNode the DOM structure to setup the tree element with.
     * @param fullInit    this is set to <code>true</code> if class profile must be initialized otherwise <code>false</code>.
     * @see XMLInitializable#init(Node, boolean)
     */
    @Override
    @SuppressWarnings({"StringEquality"})
    public final XMLInitializable init(Node elementNode, boolean fullInit) throws Exception {
        // Old variables are unregistered so they no longer send change events to this element.
        if (myState.hasVariables()) {
            unregisterAndClearVariables();
        }

        myState.setInitData(elementNode);
        myState.name = extractNameFromXml(elementNode);
        myState.id = extractIdFromXml(elementNode);
        myProfile = null;
        initForLoadedElement(elementNode, fullInit);
        assert myProfile != null || !usesProfile() : "Profile wasn't created in " + getClass().getName() + ".loadInitImpl.";
        clearCachedDescriptionAndInfo();

        return this;
    }

    /**
     * Helper method that subclasses should use to create
     * the profile. Make sure to use the proper profileClass
     * that can be retrieved from ClassRepository.
     */
    protected void createProfile(String name, String profileClass) throws ClassNotFoundException {
        try {
            myProfile = (ClassProfile) EreClassLoader.createInstance(profileClass);
            provideNameToProfileIfNecessary(name);
            provideClassRepositoryToProfileIfNecessary();
            provideTariffStructureNodeToProfileIfPossible();
        } catch (ClassNotFoundException ex) {
            // ClassNotFoundException passes through unchanged; other creation failures are wrapped
            // as runtime exceptions.
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException("Failed to create the profile from class " + profileClass, ex);
        }
    }

    private void provideTariffStructureNodeToProfileIfPossible() {
        TariffDAGModel model = getTreeModel();
        if (model != null && myProfile != null) {
            myProfile.setTariffStructureNode((DAGNode) model.getRoot());
        }
    }

    private void provideNameToProfileIfNecessary(String id) {
        if (myProfile instanceof NamedClassProfile) {
            ((NamedClassProfile) myProfile).setName(id);
        }
    }

    private void provideClassRepositoryToProfileIfNecessary() {
        myProfile.setClassRepository(myClassRep);
    }

    private void clearCachedDescriptionAndInfo() {
        myCachedAdditionalInfo = null;
        myCachedDescription = null;
    }

    @Override
    public final void print(PrintWriter out, int indentLevel, String indentMarker) {
        print(out, indentLevel, indentMarker, true);
    }

    protected final void print(PrintWriter out, int indentLevel, String indentMarker, boolean visitChildren) {
        if (!usesProfile()) {
            noProfilePrint(out, indentLevel, indentMarker);
            return;
        }
        if (myState.isConfiguredByXML()) {
            // this is a pure read node - use the DOM to print
            ClassProfile profile = getClassProfile();
            ClassProfileV2 prof = null;
            if (profile instanceof ClassProfileV2) {
                prof = (ClassProfileV2) profile;
            }
            Node config = myState.getXMLConfig();
            if (prof != null && prof.handlesCachedPrint(config)) {
                prof.cachedPrint(out, indentLevel, indentMarker, this, config);
            } else {
                DOMUtil.cachedPrint(this, config, out, indentLevel, indentMarker);
            }
        } else {
            ClassProfile profile = getClassProfile();
            List<Variable> vars = getOrCreateStateVariablesTemporarily();
            profile.printPreamble(out, indentLevel, indentMarker, vars);
            profile.printParameters(out, indentLevel, indentMarker, vars);
            printCustom(out, indentLevel, indentMarker);
            if (visitChildren) {
                int len = getChildCount();
                for (int i = 0; i < len; i++) {
                    TariffDAGNode child = (TariffDAGNode) getChildAt(i);
                    child.print(out, indentLevel + 1, indentMarker);
                }
            }
            profile.printPostamble(out, indentLevel, indentMarker, vars);
        }
    }

    protected void noProfilePrint(PrintWriter out, int indentLevel, String indentMarker) {
    }

    protected void printCustom(PrintWriter out, int indentLevel, String indentMarker) {
    }

    @Override
    public String getDescription() {
        if (myCachedDescription == null) {
            String description = null;
            ClassProfile profile = getClassProfile();
            String idString = getId();
            if (idString != null) {
                idString = idString.trim();
            }
            if (profile != null) {
                if (!myState.hasVariables()) {
                    description = profile.getDescription();
                }
                if (description == null) {
                    List<Variable> vars = getOrCreateStateVariablesTemporarily();
                    description = profile.getDescription(vars);
                }
            }
            if (description != null) {
                description = replaceNameWithAlias(description);
            } else {
                description = hasAlias() ? getAlias() : getName();
            }
            // The trimmed id is appended in brackets only when it is non-empty and differs from
            // the description, e.g. "Rate [R1]".
            if (TSElementHelper.hasText(idString) && TSElementHelper.areDifferent(description, idString)) {
                if (description.trim().equals("")) {
                    description = description + "[" + idString + "]";
                } else {
                    description = description + " [" + idString + "]";
                }
            }
            myCachedDescription = description;
        }
        return myCachedDescription;
    }

    @Override
    public String getAdditionalInfo() {
        if (myCachedAdditionalInfo == null) {
            String addInfo = null;
            ClassProfile profile = getClassProfile();
            String productTag = null;
            // The product tag comes from the variables when they were built, otherwise from the
            // XML, which is slower.
            boolean readProductTagFromXML = true;
            if (profile != null) {
                if (!myState.hasVariables()) {
                    addInfo = profile.getAdditionalInfo();
                }
                if (addInfo == null) {
                    List<Variable> vars = getOrCreateStateVariablesTemporarily();
                    addInfo = profile.getAdditionalInfo(vars);
                    // So we can't trust vareditor, because that gives us either OLD values, or the values set by user
                    // So we need to pick the product tag variable, if it exists, from the vars, and set that
                    // Otherwise there might be no tag variable, but the xml might still contain tag info !!
                    Variable tagVar = TSElementProductTagSupport.getProductTagVariable(vars);
                    if (tagVar != null) {
                        productTag = tagVar.getValueString();
                    }
                    // Because of course that string can be empty, or perhaps even null in some situations..
                    readProductTagFromXML = false;
                }
            }
            if (addInfo != null) {
                addInfo = replaceNameWithAlias(addInfo);
            } else {
                addInfo = hasAlias() ? getAlias() : getName();
                String comment = this.shouldUseCommentParameter() ? getComment() : null;
                if (comment != null && this.shouldUseCommentParameter()) {
                    addInfo += "\n" + comment;
                }
            }
            if (readProductTagFromXML) {
                productTag = myProductTagSupport.extractProductTagFromXML();
                // This operation is not as cheap as above, so only do this if we *must*
                // I.e. If we couldn't find product tag in vars.
            }
            if (productTag != null) {
                addInfo = myProductTagSupport.insertProductTagInAdditionalInfo(addInfo, productTag);
            }
            myCachedAdditionalInfo = addInfo;
        }
        return myCachedAdditionalInfo;
    }

    private String replaceNameWithAlias(String str) {
        String ret = str;
        if (hasAlias()) {
            // getName is more expensive than this extraction
            ret = ret.replaceAll("\\b" + Pattern.quote(getName()) + "\\b", Matcher.quoteReplacement(getAlias()));
        }
        return ret;
    }

    /**
     * If this element is configured by xml the comment is read from the xml configuration,
     * otherwise the value of the comment variable is returned.
     */
    public String getComment() {
        String comment = null;
        if (this.myState.isConfiguredByXML()) {
            comment = getCommentFromXml(this.myState.getXMLConfig());
        } else {
            comment = getCommentFromVariables();
        }
        return comment;
    }

    private String getCommentFromVariables() {
        String comment = getVariableValueForKey("Comment");
        if (comment != null) {
            comment = XMLUtil.unEscape(comment);
        }
        return comment;
    }

    private String getCommentFromXml(Node xml) {
        String comment = extractCommentFromXml(xml);
        if (comment != null) {
            comment = XMLUtil.unEscape(comment);
        }
        return comment;
    }

    private String getVariableValueForKey(String key) {
        List<Variable> vars = getOrCreateStateVariables();
        Variable var = VarListUtil.getVariableForKey(vars, key);
        // The key must exist among the state variables; no null check is made on the lookup.
        return var.getValueString();
    }

    private void setVariableValueForKey(String key, String value) {
        List<Variable> vars = getOrCreateStateVariables();
        Variable var = VarListUtil.getVariableForKey(vars, key);
        var.setValue(value);
    }

    /**
     * Set comment on this view element. Only sets the value of the
     * comment variable.
     */
    protected void setComment(String comment) {
        setVariableValueForKey("Comment", comment);
    }

    /**
     * Returns the name of this node. If state variables exist the name is read from the variable value,
     * otherwise the stored name or the name in the xml configuration is returned.
     */
    protected String getName() {
        // Defaults to empty when there are no variables, no stored name and no XML.
        String name = "";// TODO: alarm: Is this nice? Always defaulting to empty string is dirty
        if (myState.hasVariables()) {
            name = getVariableValueForKey("Name");
        } else if (myState.name != null) {
            name = myState.name;
        } else if (myState.hasXMLConfig()) {
            name = extractNameFromXml(myState.getXMLConfig());
        }
        return name;
    }

    /**
     * Sets the element name.
     */
    protected void setName(String name) {
        setVariableValueForKey("Name", name);
    }

    /**
     * Extracts the id from the variables, the stored id or the xml configuration.
     */
    protected String getId() {
        String id = null;
        if (myState.hasVariables()) {
            id = getVariableValueForKey("Id");
        } else if (myState.id != null) {
            id = myState.id;
        } else if (myState.hasXMLConfig()) {
            id = extractIdFromXml(myState.getXMLConfig());
        }
        return id != null ? id : getDefaultId();
    }

    /**
     * Setter for the Id of this element.
     *
     * @param id the id to set
     * @see #getId()
     */
    protected void setId(String id) {
        setVariableValueForKey("Id", id);
    }

    /**
     * Get the alias for this element. Null means that there is no alias
     */
    protected String getAlias() {
        return myState.alias;
    }

    /**
     * True if there exists an alias.
     */
    protected boolean hasAlias() {
        return myState.alias != null && myState.alias.trim().length() > 0;
    }

    /**
     * Set alias for this TSElement. Only used as a temporary storage. The
     * alias is used by getNodeId, getDescription, getAdditionalInfo and getTypename
     *
     * @param alias the alias name for this node.
     */
    protected void setAlias(String alias) {
        myState.alias = alias;
    }

    /*
     * The names of the actual nodes in the trees are the Name parameter.
     *
     * The id can either be the same as the name (for alert thresholds
     * etc. where no id can be set, or some separate id that has
     * been set by the user.
     */
    @Override
    public String getNodeName() {
        return getName();
    }

    @Override
    public String getNodeId() {
        String id = getId().trim();
        if ("".equals(id)) {
            id = hasAlias() ? getAlias() : getName();
        }
        // Slashes are replaced by backslashes in node ids.
        id = id.replace('/', '\\');
        return id;
    }

    public String getProductTag() {
        String tag = null;
        if (state().isConfiguredByXML()) {
            tag = myProductTagSupport.extractProductTagFromXML();
        } else {
            List<Variable> vars = getOrCreateStateVariables();
            Variable var = TSElementProductTagSupport.getProductTagVariable(vars);
            if (var != null) {
                tag = var.toString();
            }
        }
        return tag;
    }


    /*
     * Variable editing (VarTableModel interface)
     */
    @Override
    public final List<Variable> getVariablesForEditing(VarTableModel model) {
        if (model != null) {
            myTableModel = model;
        }
        // Creating the variables can change validity, so the tree is refreshed only if it did.
        boolean wasInvalid = isInvalid();
        List<Variable> vars = getOrCreateStateVariables();
        boolean isInvalid = isInvalid();
        if (wasInvalid != isInvalid) {
            triggerTreeUpdate(true);
        }
        return vars;
    }

    @Override
    public void editingFinished(List<Variable> vars, boolean isDeletion) {
        unregisterVariables(vars, isDeletion);
        myTableModel = null;
    }

    /**
     * Call to sync profile with variables in state variable list.
     */
    public void updateGui() {
        if (myTableModel != null) {
            // Variables shown in the table are unregistered before a fresh copy of the state list
            // is handed in.
            unregisterVariables(myTableModel.getData(), false);
            myTableModel.setData(new ArrayList<Variable>(getOrCreateStateVariables()));
        } else {
            getOrCreateStateVariables();
        }
    }


    /**
     * If a table editor is connected to this model it will call us using our variables
     * so we have to make new ones.
     */
    private void createNewStateVariables() {
        unregisterAndClearVariables();
        TSElementHelper.removeDOMFromParent(this);
        myState.clearXMLConfig();
        getOrCreateStateVariables();
    }

    protected final List<Variable> getOrCreateStateVariables() {
        List<Variable> vars = getOrCreateStateVariablesImpl(PERMANENT);
        registerVariables(vars);
        return vars;
    }

    protected final List<Variable> getOrCreateStateVariablesTemporarily() {
        return getOrCreateStateVariablesImpl(TEMPORARY);
    }

    /**
     * Temporary requests never register this element as data item; permanent requests consume any
     * cached temporary list so the variables the profile already saw become the state variables.
     */
    private List<Variable> getOrCreateStateVariablesImpl(boolean isTemporaryRequest) {
        boolean isPermanentRequest = !isTemporaryRequest;
        List<Variable> vars;
        boolean needToUpdateVariables = !myState.hasVariables();
        if (needToUpdateVariables) {
            vars = getTemporaryVariablesIfSet();
            // A live temporary list is reused as is for another temporary request; only a
            // permanent request or a collected list causes rebuilding.
            if (vars == null || isPermanentRequest) {
                if (vars != null) {
                    clearTemporaryVariableList();
                    // The temporary list was already built, so the profile is only told it is
                    // queried again instead of rebuilding from the XML.
                    notifyProfileOfVariableQuery(vars);
                } else {
                    vars = getUpdatedVariableList(myState.getXMLConfig());
                }
                if (isPermanentRequest) {
                    setStateVariables(vars);
                    vars = myState.stateVariables();
                } else {
                    // Wrapped in a fresh list held only weakly, so the garbage collector may drop
                    // it and the next request rebuilds it from the XML.
                    vars = new ArrayList<Variable>(vars);
                    myTemporaryVariables = new WeakReference<List<Variable>>(vars);
                }
            }
        } else {
            vars = myState.stateVariables();
            notifyProfileOfVariableQuery(vars);
        }
        return vars;
    }

    private boolean updateProductTagVariablePresence(List<Variable> vars) {
        if (myProductTagSupport != null) {
            return myProductTagSupport.updateProductTagVariablePresence(vars);
        } else {
            // This is hacknified.
            // Perhaps this interface is not as good as it could be to allow implementors to use fixed variables
            // in a natural way?
            // OR it is because of the approach to re-running functions such as  getAdditionalInfo() once a variableValueChanged() event happens
            return false;
        }
    }

    private void notifyProfileOfVariableQuery(List<Variable> vars) {
        // Events are ignored while the profile looks at the variables, since it may set values.
        if (myProfile instanceof ProfileVariableQueryListener) {
            try {
                myIgnoreDataItemEvents = true;
                ((ProfileVariableQueryListener) myProfile).variablesQueried(Collections.unmodifiableList(vars));
            } finally {
                myIgnoreDataItemEvents = false;
            }
        }
    }

    private List<Variable> getTemporaryVariablesIfSet() {
        List<Variable> vars = null;
        if (myTemporaryVariables != null) {
            vars = myTemporaryVariables.get();
        }
        return vars;
    }

    /**
     * @return always returns <code>null</code>.
     */
    @Override
    public final Object getDataItem(Object reference) {
        return null;
    }

    /**
     * @return always returns <code>null</code>.
     */
    @Override
    public final Object getDataItem() {
        return null;
    }

    /**
     * No-op. This implementation does not support storing of data items supplied via this call.
     * Eventual data items given to any of this element's {@link Variable}s will be stored in
     * the {@link Variable}s.
     */
    @Override
    public final void setDataItem(Object object) {
        // A differentiation between standard values and variables has been made.
    }

    @Override
    public final void setDataItem(Object key, Object variable) {
        handleVariableChange(key, (Variable) variable);
    }

    protected final boolean isUndoSupported() {
        TariffDAGModel model = getTreeModel();
        return model != null && model.getOwnerTree() instanceof UndoableTree;
    }

    /**
     * Called when {@link Variable}s signal a value change.
     * Uses {@link #shouldIgnoreChangeEvent(Variable, boolean)} to avoid time consuming back end processing
     * when it is not necessary.
     *
     * @param key value of {@link Variable#getKey()}
     * @param var the {@link Variable} that signaled the value change.
     */
    private void handleVariableChange(Object key, Variable var) {
        // Context validity here is the value cached by the last isContextValid call, not a new
        // evaluation.
        boolean wasInvalid = isInvalid() || !wasContextValid();
        if (shouldIgnoreChangeEvent(var, wasInvalid)) {
            return;
        }

        setModified();
        clearCachedDescriptionAndInfo();

        // setDataItem may be invoked both from configuring the GUI,
        // and from the user editing values in the VarTable.
        // Undoable actions are only registered when the owner tree supports undo.
        QueryableCompoundEdit cedit = null;
        if (isUndoSupported()) {
            cedit = handleUndo(var);
        }

        // An invalid value only marks the element invalid; type changes and profile updates run
        // only for valid values.
        if (!var.isValueValid()) {
            setInvalid(true);
        } else {
            // We have valid values, everything seems fine now,
            // so we can start changing the tariff model as necessary.
            if ("__PROD_TAG".equals(key)) {
                clearCachedDescriptionAndInfo();
            } else if (isTypeChangingReference(String.valueOf(key))) {
                changeType(var.getValueString(), cedit);
            } else {
                List<Variable> vars = state().stateVariables();
                if (parameterChangedImpl(var.getLabel(), var, vars)) {
                    if (updateProductTagVariablePresence(vars)) {
                        clearCachedDescriptionAndInfo();
                    }
                    updateGui();
                    syncOldValueCache(vars);
                }
                updateInvalidStatus();
                firePropertyChange(key.toString(), null, var);
            }
        }

        // Subclasses may add their own undoable edits to the compound edit before it is ended
        // below.
        setDataItemImpl(key, var, cedit);

        // A compound edit holding exactly one edit is replaced by that edit before it reaches the
        // undo manager.
        if (cedit != null) {
            cedit.end();
            UndoableEdit ue = getActualEditToUse(cedit);
            addEditToUndoManager(ue);
        }

        boolean isInvalidNow = isInvalid() || !isContextValid();
        // The path to root is refreshed only when the combined validity actually flipped.
        triggerTreeUpdate(wasInvalid != isInvalidNow);
    }

    /**
     * Events are never ignored when the variable's validity differs from the element's former
     * state, even if the value is unchanged, so the invalid flag can always be updated.
     */
    private boolean shouldIgnoreChangeEvent(Variable var, boolean wasInvalid) {
        if (myIgnoreDataItemEvents) {
            return true;
        }
        boolean wasValid = !wasInvalid;
        boolean variableValueIsSameAsBefore = !variableValueHasChanged(var);
        boolean variableMayChangeTSElementInvalidState = wasValid != var.isValueValid();
        if (variableMayChangeTSElementInvalidState) {
            return false;
        }
        return variableValueIsSameAsBefore;
    }

    /**
     * Without undo support no old values are cached, so every event counts as a change.
     */
    private boolean variableValueHasChanged(Variable var) {
        boolean changed = true;
        if (isUndoSupported()) {
            changed = !valueObjectsEqual(myOldValueCache.get(var.getKey()), var.getValueObject());
        }
        return changed;
    }

    /**
     * Null-safe equality; an equals that throws is treated as unequal so the change is processed.
     */
    private boolean valueObjectsEqual(Object o1, Object o2) {
        boolean objectsAreEqual;
        if (o1 == o2) {
            objectsAreEqual = true;
        } else if (o1 == null || o2 == null) {
            objectsAreEqual = false;
        } else {
            try {
                objectsAreEqual = o1.equals(o2);
            } catch (Exception e) {
                // Getting paranoid..
                objectsAreEqual = false;
            }
        }
        return objectsAreEqual;
    }

    private void addEditToUndoManager(UndoableEdit edit) {
        ((UndoableTree) getTreeModel().getOwnerTree()).getUndoManager().addEdit(edit);
    }

    private UndoableEdit getActualEditToUse(QueryableCompoundEdit cedit) {
        UndoableEdit ue = cedit;
        if (cedit.getEditCount() == 1) {
            ue = cedit.getEditAt(0);
        }
        return ue;
    }

    /*
     * Determines whether we should create an undo-able compundedit. If we should we
     * return that and add underlying standard undo-able edit action, and if we shouldn't
     * return null
     */
    @SuppressWarnings({"ConstantConditions"})
    private QueryableCompoundEdit handleUndo(Variable var) {
        UndoableTree tree = (UndoableTree) myDAGModel.getOwnerTree();
        UndoVetoController uvc = tree.getUndoManager().getUndoVetoController();
        if (uvc != null && !uvc.supportUndoFor(var)) {
            if (uvc.discardUndoHistoryWhenChanged(var)) {
                tree.getUndoManager().discardAllEdits();
            }
            return null;
        }
        QueryableCompoundEdit cedit = null;
        setUndo(var);
        try {
            Object clone = DefaultRMAObjectCloner.cloneVariableValue(myCloner, var);
            // No edit is recorded while an undo is replaying or when the cloned value is null; the
            // first value seen for a key only seeds the cache and produces no edit.
            if (!tree.getOngoingUndo() && clone != null) { // null clone may indicate the value is null
                boolean hasOldValue = myOldValueCache.containsKey(var.getKey());
                if (hasOldValue) {
                    Object oldValue = myOldValueCache.get(var.getKey());
                    EditNodeEdit edit = new EditNodeEdit(tree,
                            myDAGModel.getPathToRoot(this), // The path to the element.
                            var.getKey(), oldValue, clone);
                    cedit = new QueryableCompoundEdit();
                    cedit.addEdit(edit);
                }
            }
            // The cache is updated even without an edit, so the next change uses this value as its
            // undo value.
            myOldValueCache.put(var.getKey(), clone);
        } catch (Exception e) {
            ExceptionUtil.handleException(e,
                    "ratingperiod",
                    1,
                    "Failed to register undo/redo information.",
                    false);
            // A failure to record undo information must not stop the value change itself, so
            // processing continues without an edit.
            cedit = null;
        }

        return cedit;
    }

    /**
     * Calls <code>parameterChanged</code> on the profile if it is a {@link DynamicClassProfile}.
     *
     * @param reference the key of the Variable
     * @param value     the Variable
     * @param variables all the SE's vars
     * @return the result of calling <code>parameterChanged</code> on the profile, or <code>false</code>
     *         if the profile is not a {@link DynamicClassProfile}
     * @see DynamicClassProfile DynamicClassProfile.parameterChanged(String, Variable, List)
     */
    private boolean parameterChangedImpl(String reference, Variable value, List<Variable> variables) {
        ClassProfile profile = getClassProfile();
        if (profile instanceof DynamicClassProfile) {
            return ((DynamicClassProfile) profile).parameterChanged(reference, value, variables);
        }
        return false;
    }


    /**
     * Refused if any child may not be deleted, because the new type may drop children; the GUI is
     * refreshed to show the old values again.
     */
    @SuppressWarnings({"CloneableClassWithoutClone"})
    protected void changeType(String newType, CompoundEdit cedit) {
        setInvalid(false);
        boolean wasAllowingChildren = getClassProfile().getAllowsChildren();

        boolean allowsTypeChange = true;
        if (getTreeModel() != null) {
            int len = getChildCount();
            for (int i = 0; i < len; i++) {
                if (!getTreeModel().allowsDelete(DAGUtil.getCanonicalPath(getChildAt(i)))) {
                    allowsTypeChange = false;
                    break;
                }
            }
        }

        if (!allowsTypeChange) {
            updateGui();
            DialogFactory.getErrorDialog(
                    RmaDefs.getStringResource("ratingrules.errmsg.typeNotChanged.title"),
                    RmaDefs.getStringResource("ratingrules.errmsg.typeNotChanged.msg"));
            return;
        }

        try {
            boolean wasTDFUser = isProfileTreeDefinedFieldUser();
            // Re-initialises with the current name; TDF registration must be compared before and
            // after because the profile class may change.
            init(getName(), newType);
            updateTDFUsage(wasTDFUser, isProfileTreeDefinedFieldUser());
            updateGui();
            deleteDisallowedChildren(cedit, wasAllowingChildren);
        } catch (Exception x) {
            ExceptionUtil.handleException(x,
                    "ratingperiod",
                    1,
                    "Failed to change element type to " + newType + ".",
                    true);
        }
    }

    private void updateTDFUsage(boolean wasTDFUser, boolean isTDFUser) {
        TariffDAGModel treeModel = getTreeModel();
        if (treeModel != null) {
            TSTariffStructure tariffStructure = (TSTariffStructure) treeModel.getRoot();
            if (wasTDFUser && !isTDFUser) {
                tariffStructure.removeTDFUser(this);
            } else if (!wasTDFUser && isTDFUser) {
                tariffStructure.addTDFUser(this);
            }
        }
    }

    private void deleteDisallowedChildren(CompoundEdit cedit, boolean wasAllowingChildren) {
        if (getTreeModel() != null && wasAllowingChildren) {
            boolean isAllowingChildren = getClassProfile().getAllowsChildren();
            // we go backwards to not mess up the indexes
            for (int i = getChildCount(); i > 0; i--) {
                TariffDAGNode child = (TariffDAGNode) getChildAt(i - 1);
                if (!isAllowingChildren || !isChildAllowed(getClassProfile(), child)) {
                    DAGNode[] path = DAGUtil.getCanonicalPath(child);
                    if (cedit != null) {
                        // The delete edit stores index i - 1 so undo can reinsert the child at its
                        // former position.
                        UndoableEdit del = new DeleteNodeEdit((UndoableTree) myDAGModel.getOwnerTree(), path, i - 1);
                        cedit.addEdit(del);
                    }
                    getTreeModel().delete(path);
                }
            }
        }
    }

    /**
     * Determines if the given child is allowed for profile
     * of this tree view element.
     */
    @SuppressWarnings({"ConstantConditions"})
    private boolean isChildAllowed(ClassProfile classProfile, TariffDAGNode node) {
        boolean result = true;
        if (!classProfile.getAllowsChildren()) {
            result = false;
        } else if (classProfile instanceof TreeBuilderAssistant) {
            TreeBuilderAssistant assistant = (TreeBuilderAssistant) classProfile;
            if (node.isLink()) {
                result = assistant.allowsAddLink(node);
            } else {
                // Any other node type fails an assertion.
                switch (node.getNodeType()) {
                    case TYPE_NODE:
                        result = assistant.allowsAddNode(node);
                        break;
                    case TYPE_CONDITION:
                        result = assistant.allowsAddCondition(node);
                        break;
                    case TYPE_MODIFIER:
                        result = assistant.allowsAddModifier(node);
                        break;
                    default:
                        throw new AssertionError("Unhandled node type: " + node.getNodeType());
                }
            }
        }
        return result;
    }

    @Override
    public final void reset() {
        // TODO: update variables from NEW state here if necessary
        resetModified();
    }

    /*
     * Modified flag hacking for the DAGModifiable interface.
     */

    @Override
    public boolean isModified() {
        return myIsModified;
    }

    @Deprecated
    public boolean isStructureModified() {
        return recIsModified(this);
    }

    /**
     * Walks the tree and returns true if any of the TSViews in the tree
     * are modified.
     */
    private boolean recIsModified(TariffDAGNode node) {
        if (node.isModified()) {
            return true;
        } else {
            int len = node.getChildCount();
            for (int i = 0; i < len; i++) {
                TariffDAGNode child = (TariffDAGNode) node.getChildAt(i);
                if (recIsModified(child)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void resetModified() {
        myIsModified = false;
    }

    @Override
    public final void addPropertyChangeListener(PropertyChangeListener listener) {
        // TODO: TS: here we can listen to changes to variables and propagate them
        // to the nodes but this might overkill the RAM since most values would
        // be fired over to the listeners and it probably won't use everything
        if (myChangeListeners == null) {
            myChangeListeners = new PropertyChangeSupport(this);
        }
        myChangeListeners.addPropertyChangeListener(listener);

    }

    @Override
    public final void removePropertyChangeListener(PropertyChangeListener listener) {
        myChangeListeners.removePropertyChangeListener(listener);

        if (myChangeListeners.getPropertyChangeListeners().length == 0) {
            myChangeListeners = null;
        }
    }

    protected void firePropertyChange(String prop, Variable old, Variable _new) {
        if (myChangeListeners != null) {
            myChangeListeners.firePropertyChange(prop, old, _new);
        }
    }

    protected final void setModified() {
        myIsModified = true;
    }

    /**
     * @return the class profile configuring this NODE
     */
    public ClassProfile getClassProfile() {
        return myProfile;
    }

    public boolean isProfileTreeDefinedFieldUser() {
        return profileImplementsOrExtends(TreeDefinedFieldUser.class)
                || profileImplementsOrExtends(TreeDefinedFieldUser2.class);
    }

    public boolean profileImplementsOrExtends(Class<?> clazz) {
        return myProfile != null && clazz.isInstance(myProfile);
    }

    @Override
    public String[] getTreeDefinedFieldInUse() {
        return privGetTreeDefinedFieldsInUse(null);
    }

    /**
     * With a null argument and no state variables the result is cached in myTDFsUsedCache; the
     * cache is dropped once real variables exist because they can change it.
     */
    private String[] privGetTreeDefinedFieldsInUse(List<Variable> stateVariables) {
        String[] fields = null;
        if (isProfileTreeDefinedFieldUser()) {
            if (stateVariables == null && !myState.hasVariables()) {
                if (myTDFsUsedCache != null) {
                    fields = myTDFsUsedCache;
                } else {
                    List<Variable> vars = getOrCreateStateVariablesTemporarily();
                    fields = privGetTreeDefinedFieldsInUse(vars);
                    // An empty array is cached instead of null so the profile is not queried
                    // again, while tidyTDFArray still turns it into null for callers.
                    if (fields == null) {
                        fields = EMPTY_STRING_ARRAY;
                    }
                    myTDFsUsedCache = fields;
                }
            } else {
                List<Variable> vars = stateVariables != null ? stateVariables : getOrCreateStateVariables();
                ClassProfile profile = getClassProfile();
                if (profile instanceof TreeDefinedFieldUser2) {
                    fields = ((TreeDefinedFieldUser2) profile).getTreeDefinedFieldInUse(vars);
                } else {
                    // A profile that only implements TreeDefinedFieldUser learns its fields as a
                    // side effect of printing, so the output is discarded.
                    profile.printParameters(new PrintWriter(new DevNullWriter()), 0, "", vars); /* init */
                    fields = ((TreeDefinedFieldUser) profile).getTreeDefinedFieldInUse();
                }
                myTDFsUsedCache = null;
            }
        }
        return tidyTDFArray(fields);
    }

    /**
     * Drops null entries; returns null when nothing remains, e.g. {"a", null, "b"} becomes {"a",
     * "b"} and {null} becomes null.
     */
    private String[] tidyTDFArray(String[] tdfs) {
        if (tdfs == null) {
            return null;
        }
        String[] temp = new String[tdfs.length];
        int idx = 0;
        for (int i = 0; i < tdfs.length; i++) {
            String tdf = tdfs[i];
            if (tdf != null) {
                temp[idx++] = tdf;
            }
        }
        return idx == 0 ? null : Arrays.copyOf(temp, idx);
    }

    @Override
    public String getProfileClass() {
        if (myProfile != null) {
            return myProfile.getClass().toString();
        }
        return this.getClass().toString();
    }

    /**
     * Determines if this tree view element is invalid.
     */
    protected boolean isInvalid() {
        return this.myIsInvalid || myChildValidCache.containsAnyInvalid();
    }

    private boolean hasInvalidChild() {
        return myChildValidCache.containsAnyInvalid();
    }

    /**
     * Used to override the validity status of this tree view element.
     * Parent and referers are notified when the status changes.
     * <p/>
     * See {@link #isNodeValid()}.
     *
     * @param flag whether we should report that this node is invalid
     */
    protected void setInvalid(boolean flag) {
        // Only a real change notifies the parent and referring elements.
        if (flag != myIsInvalid) {
            myIsInvalid = flag;
            notifyParentAndReferersAboutValidStatusChange(!flag);
        }
    }

    /**
     * Determines if all validators that might be set up for all variables contained in this node are valid.
     *
     * @return <code>true</code> all of the following are true:
     *         <ul>
     *         <li>This element is not invalid.</li>
     *         <li>This element has no invalid children.</li>
     *         <li>The value returned from {@link ContextAwareValidator#validateContext}.
     *         Implicitly this is <code>true</code> if not profile implements that interface.</li>
     *         <li>The elements own profile is valid in case a profile is set.</li>
     *         <li>All children are valid.</li>
     *         </ul>
     */
    @Override
    public final boolean isNodeValid() {
        return internalIsNodeValid(false);
    }

    /**
     * Can run over a large tree, so a thread interrupt aborts it with an unchecked exception.
     */
    protected boolean internalIsNodeValid(boolean invokedByParent) {
        if (Thread.currentThread().isInterrupted()) {
            throw new UncheckedInterruptedException("Interrupted");
        }

        boolean valid = true;

        // Note: be careful moving the below
        if (isInvalid() || hasInvalidChild()) {
            // Explicitly invalid
            valid = false;
        }

        if (valid) {
            valid = isContextValid();
        }

        // The profile is asked only in the lazy state; with state variables the invalid flag
        // already reflects their validity.
        if (valid && shouldQueryProfileValidStatus()) {
            valid = getProfileValidStatus();
        }

        if (valid) {
            valid = checkChildrenValidity();
        }

        // Only the top-level call notifies the parent; children checked by a parent skip it to
        // avoid notifying back up during the walk.
        if (!invokedByParent) {
            notifyParentAndReferersAboutValidStatusChange(valid);
        }

        return valid;
    }

    /**
     * @return <code>true</code> if this element uses a profile that is not a place holder,
     *         that is it uses lazy initialization, <code>false</code> otherwise
     */
    private boolean shouldQueryProfileValidStatus() {
        return usesProfile() && !state().hasVariables();
    }

    /**
     * Queries the profile for the validity of the variables. The result is cached until
     * {@link #resetValidation()} or a reconstruction of the uninitialized state clears it.
     *
     * @return the validity status of the implementing profile.
     * @see #shouldQueryProfileValidStatus()
     */
    private boolean getProfileValidStatus() {
        boolean valid;
        if (myCachedProfileValidationResult != null) {
            valid = myCachedProfileValidationResult;
        } else {
            valid = validateViaProfile();
            myCachedProfileValidationResult = valid;
        }
        return valid;
    }

    /**
     * @return  the final result fo {@link #isContextValid} during previous invocation to {@link #internalIsNodeValid(boolean)}.
     */
    private boolean wasContextValid() {
        return myPreviousContextValidState;
    }

    /**
     * @return value of {@link ContextAwareValidator#validateContext} if the profile
     *         implements that interface, <code>true</code> otherwise.
     */
    private boolean isContextValid() {
        boolean valid = true;
        if (profileImplementsOrExtends(ContextAwareValidator.class)) {
            valid = ((ContextAwareValidator) getClassProfile()).validateContext(this);
        }
        myPreviousContextValidState = valid;
        return valid;
    }

    /**
     * @return profile validity
     */
    private boolean validateViaProfile() {
        List<Variable> vars = getOrCreateStateVariablesTemporarily();
        return VarListUtil.areAllValid(vars);
    }

    /**
     * Determines the validity of the direct children, using the cached status where known.
     *
     * @return <code>true</code> if all of the children are valid or there are no children,
     *         <code>false</code> if any of the children is not valid.
     */
    protected boolean checkChildrenValidity() {
        boolean valid = true;
        int len = getChildCount();
        // Stops at the first invalid child; cached child results are used and unknown ones are
        // computed and cached.
        for (int i = 0; valid && i < len; i++) {
            TSElement child = (TSElement) getChildAt(i);
            if (myChildValidCache.contains(child)) {
                valid = myChildValidCache.isValid(child);
            } else {
                valid = child.internalIsNodeValid(true);
                myChildValidCache.put(child, valid);
            }
        }
        return valid;
    }

    /**
     * Called when a child or referenced element changed its valid status.
     * A <code>null</code> status means the child is about to be removed.
     */
    protected void childChangedValidStatus(TSElement child, Boolean valid) {
        if (knowsAboutStatusAlready(child, valid)) {
            return;
        }

        // Read before the cache update so it reflects only the other children.
        boolean othersAreValid = !myChildValidCache.containsInvalidBesides(child);

        // Update the cache and act based on its contents
        if (valid != null) {
            myChildValidCache.put(child, valid);
        } else {
            myChildValidCache.remove(child);
        }

        if (valid == null) {
            // This must mean that the child is about to be removed
            notifyParentAndReferersAboutValidStatusChange(null);
        } else if (othersAreValid) {
            // Only if the other children are valid does this child decide our status
            if (!valid) {
                // The child is now invalid
                notifyParentAndReferersAboutValidStatusChange(false);
            } else {
                // The child has now become valid
                // We have changed, but not for the negative, so return null
                notifyParentAndReferersAboutValidStatusChange(null);
            }
        } // else this is not really interesting
    }

    private boolean knowsAboutStatusAlready(TSElement child, Boolean valid) {
        // Check if we already know about this...
        // TODO: alarm: This might be refactored into some special structure that also keeps time stamps
        boolean hasChildInCache = myChildValidCache.contains(child);

        // Known child: a repeat of the cached status is ignored. Unknown child: only a removal is
        // ignored.
        if (hasChildInCache) {
            return valid != null && myChildValidCache.isValid(child) == valid.booleanValue();
        } else {
            // We don't have the child, so if we are told that it is being removed, we do not alert the parent.
            // If we are being told that it is valid or invalid, warn the parent
            return valid == null;
        }
    }

    /**
     * Passes the given valid status of this element on to the parent and all referers.
     * <p/>
     * In contrast to {@link #internalIsNodeValid(boolean)} no checks are made for children validity.
     * <p/>
     * A <code>null</code> status means the status is unknown or the element is about to be removed.
     */
    protected void notifyParentAndReferersAboutValidStatusChange(Boolean valid) {
        DAGNode parent = getParent();
        DAGNode[] referers = getReferers();
        if (parent != null) {
            ((TSElement) parent).childChangedValidStatus(this, valid);
        }
        // Referring elements hold a validity cache for this element too, so they are notified like
        // the parent.
        for (DAGNode ref : referers) {
            ((TSElement) ref).childChangedValidStatus(this, valid);
        }
    }

    /**
     * Checks the validity of all state variables and sets the invalid status of this element
     * accordingly via {@link #setInvalid(boolean)}.
     */
    protected void updateInvalidStatus() {
        boolean allValid = VarListUtil.areAllValid(myState.stateVariables());
        setInvalid(!allValid);
    }

    /**
     * Checks if we may place this node below this node.
     * <p/>
     * If the profile is a TreeBuilderAssistant we use that.
     */
    @Override
    public boolean allowsAddNode(TariffDAGNode treeNode) {
        return checkAllowsViaProfile(treeNode, new ProfileAllowsCheck() {
            @Override
            public boolean allows(TreeBuilderAssistant assistant, TariffDAGNode node) {
                return assistant.allowsAddNode(node);
            }
        }, defaultAllowsAddNode(treeNode));
    }

    /**
     * Checks if we may place this condition below this node.
     * <p/>
     * If the profile is a TreeBuilderAssistant, we use that.
     */
    @Override
    public boolean allowsAddCondition(TariffDAGNode treeNode) {
        return checkAllowsViaProfile(treeNode, new ProfileAllowsCheck() {
            @Override
            public boolean allows(TreeBuilderAssistant assistant, TariffDAGNode node) {
                return assistant.allowsAddCondition(node);
            }
        }, defaultAllowsAddCondition(treeNode));
    }

    /**
     * Checks if we may place this modifier below this node.
     * <p/>
     * If the profile is a TreeBuilderAssistant, we use that.
     */
    @Override
    public boolean allowsAddModifier(TariffDAGNode treeNode) {
        return checkAllowsViaProfile(treeNode, new ProfileAllowsCheck() {
            @Override
            public boolean allows(TreeBuilderAssistant assistant, TariffDAGNode node) {
                return assistant.allowsAddModifier(node);
            }
        }, defaultAllowsAddModifier(treeNode));
    }

    /**
     * Checks if we may place this link below this node.
     * <p/>
     * If the profile is a TreeBuilderAssistant, we use that.
     */
    @Override
    public boolean allowsAddLink(TariffDAGNode treeNode) {
        return checkAllowsViaProfile(treeNode, new ProfileAllowsCheck() {
            @Override
            public boolean allows(TreeBuilderAssistant assistant, TariffDAGNode node) {
                return assistant.allowsAddLink(node);
            }
        }, defaultAllowsAddLink(treeNode));
    }

    private interface ProfileAllowsCheck {
        boolean allows(TreeBuilderAssistant assistant, TariffDAGNode node);
    }

    /**
     * A NullPointerException is swallowed only when the node argument was null, which the profile
     * may not handle; otherwise it is re-thrown.
     */
    private boolean checkAllowsViaProfile(TariffDAGNode treeNode, ProfileAllowsCheck check, boolean defaultAllows) {
        try {
            if (!profileImplementsOrExtends(TreeBuilderAssistant.class)) {
                return defaultAllows;
            } else {
                return check.allows((TreeBuilderAssistant) getClassProfile(), treeNode);
            }
        } catch (NullPointerException npe) {
            // The profile may fail on a null node
            if (treeNode != null) {
                // It was not this that ran, throw the error
                throw npe;
            } else {
                return defaultAllows;
            }
        }
    }

    /**
     * Make sure to return <code>false</code> it this TS element is an any kind
     * of a node which never may be added as child to this element
     */
    protected abstract boolean defaultAllowsAddNode(TariffDAGNode treeNode);

    /**
     * Make sure to return <code>false</code> it this TS element is an any kind
     * of a condition which never may be added as child to this element
     */
    protected abstract boolean defaultAllowsAddCondition(TariffDAGNode treeNode);

    /**
     * Make sure to return <code>false</code> it this TS element is an any kind
     * of a modifier which never may be added as child to this element
     */
    protected abstract boolean defaultAllowsAddModifier(TariffDAGNode treeNode);

    /**
     * Make sure to return <code>false</code> it this TS element is an any kind
     * of a link which never may be added as child to this element
     */
    protected abstract boolean defaultAllowsAddLink(TariffDAGNode treeNode);

    @Override
    public boolean getAllowsChildren() {
        return getClassProfile().getAllowsChildren();
    }

    /**
     * Builds name, id and optional comment first, then the profile's variables from the given XML,
     * or its defaults when the XML is null.
     */
    protected List<Variable> getUpdatedVariableList(Node iterator) {
        List<Variable> oldStateVariables = myState.hasVariables() ? myState.stateVariables() : new ArrayList<Variable>();
        List<Variable> vars = getBaseVariables(iterator, oldStateVariables);

        ClassProfile profile = getClassProfile();
        if (profile != null) {
            List<Variable> profileVariables = null;
            try {
                // TODO: alarm: This method doesn't reflect true lazy initialization when the DOM tree and the BaseVariables are set
                if (iterator != null) {
                    profileVariables = profile.getVariables(iterator);
                } else {
                    profileVariables = profile.getVariables();
                }
            } catch (RuntimeException e) {
                // When the profile fails, condition and modifier profiles are replaced by an error
                // profile that keeps the name; any other profile type re-throws.
                if (profile instanceof AbstractConditionProfile) {
                    myProfile = new ErrorConditionProfile(((AbstractConditionProfile) myProfile).getName(), e);
                } else if (profile instanceof AbstractModifierProfile) {
                    myProfile = new ErrorModifierProfile(((AbstractModifierProfile) myProfile).getName(), e);
                }
                // If the profile could not be replaced by an error profile we should re-throw the exception
                if (profile.equals(myProfile)) {
                    throw e;
                } else {
                    profileVariables = myProfile.getVariables();
                }
            }
            if (profileVariables != null) {
                // Null entries from the profile are filtered out before the variables are
                // appended.
                vars.addAll(CollectionUtils.filter(profileVariables, NOT_NULL_VARIABLE));
                updateProductTagVariablePresence(vars);
            }
        }

        return vars;
    }


    private void setStateVariables(List<Variable> vars) {
        myState.setVariables(vars);
        postUpdateStateVariables();
    }

    protected void postUpdateStateVariables() {
        refreshOldValueCache();
        updateInvalidStatus();
    }

    /**
     * The cache is cleared first so variables removed from the state leave no old values behind.
     */
    private void refreshOldValueCache() {
        myOldValueCache.clear();
        syncOldValueCache(myState.stateVariables());
    }

    /**
     * Synchronizes the undo/redo value cache with the current variable values.
     * <p/>
     * Only registers new or changed values, which
     * results in the least amount of cloning done.
     */
    private void syncOldValueCache(List<Variable> vars) {
        for (Variable var : vars) {
            String key = var.getKey();
            boolean put = true;
            if (myOldValueCache.containsKey(key)) {
                put = variableValueHasChanged(var);
            }
            if (put) {
                myOldValueCache.put(key, DefaultRMAObjectCloner.cloneVariableValue(myCloner, var));
            }
        }
    }

    /**
     * Adds name and id to this element, reusing them from the old state variables if present.
     * If {@link #shouldUseCommentParameter()} returns <code>true</code> the comment will be included.
     */
    protected List<Variable> getBaseVariables(Node iterator, List<Variable> oldStateVariables) {
        Variable nameVar = null;
        Variable idVar = null;
        Variable commentVar = null;
        // Reuses Name, Id and Comment from earlier state variables so edits and registrations on
        // them survive a rebuild.
        List<Variable> vars = new ArrayList<Variable>(12);

        if (oldStateVariables.size() > 0) {
            for (Variable v : oldStateVariables) {
                String key = v.getKey();
                if (key.equals("Name")) {
                    nameVar = v;
                } else if (key.equals("Id")) {
                    idVar = v;
                } else if (key.equals("Comment")) {
                    commentVar = v;
                }
            }
        }

        if (nameVar == null) {
            nameVar = createNameVariable(null, getName().trim());
            nameVar.setKey("Name");
        }

        if (idVar == null) {
            String id = getId().trim();

            idVar = new StringVariable("Id", id,
                    new LimitLeadingAndTrailingSpacesStringDocument(true));
            idVar.setKey("Id");
        }

        // The comment is read from the given XML node; if absent an empty comment variable is
        // created.
        if (commentVar == null && shouldUseCommentParameter()) {
            String comment = this.getCommentFromXml(iterator);
            commentVar = new MultilineStringVariable("Comment", (comment != null) ? comment : "");
            commentVar.setKey("Comment");
        }

        vars.add(nameVar);
        vars.add(idVar);
        if (commentVar != null) {
            vars.add(commentVar);
        }

        return vars;
    }

    protected final void triggerTreeUpdate(boolean updatePathToRoot) {
        TariffDAGModel model = getTreeModel();
        if (model != null) {
            model.nodeChanged(this, updatePathToRoot);
        }
    }

    /**
     * Data item events are ignored meanwhile, because finishing editing may change values and
     * those must not be handled as user edits.
     */
    protected void unregisterVariables(List<Variable> vars, final boolean isDeletion) {
        myIgnoreDataItemEvents = true;
        try {
            if (!isDeletion) {
                finishEditing(vars);
            }
            unregisterVariables(vars);
        } finally {
            myIgnoreDataItemEvents = false;
        }
    }

    private void finishEditing(final List<Variable> vars) {
        // Make sure to notify the fixed variable implementation
        // that it was edited and values should be stored away.
        // This call is done on the EDT because of validation queries
        // perhaps performed and the fact that core vareditor is not thread safe.
        EDT.runAndWait(new Runnable() {
            @Override
            public void run() {
                for (Variable var : vars) {
                    var.editFinished();
                }
            }
        });
    }

    // Deregister as data item from variables
    private void unregisterVariables(List<Variable> vars) {
        for (Variable var : vars) {
            var.setDataItem(null);
        }
    }

    // Register as data item to all variables
    protected void registerVariables(List<Variable> vars) {
        for (Variable var : vars) {
            /* This allows us to use the same var in the table editor that is also
            * used by the model. Otherwise we would have to always get all vars after a table update
            * and change the dataItem on those.
            */
            var.setDataItem(this);
            var.setHelpId(getProfileClass());
        }
    }


    public TSState state() {
        return myState;
    }

    /**
     * Tries to retrieve the current parameters for this node.
     * <p/>
     * If the profile implements {@link ClassProfileV2} and this node is valid and not configured by xml, the result from
     * {@link ClassProfileV2#getDisplayValues(java.util.List, Map)} with the node's current parameters as input is returned.
     * <p/>
     * Otherwise the response from {@link ClassProfileV2#getDisplayValues(org.w3c.dom.Node, Map)} with the initialization XML
     * DOM as input is returned.
     * <p/>
     * Should it not be possible to generate the parameter map, a map with parameter labels and values from the current
     * state variable list is returned.
     *
     * @return as from description.
     */
    @Override
    public Map<String, Object> getParameters() {
        // The node validity decides the source: valid, unprinted state comes from the variables,
        // otherwise from the stored XML.
        Map<String, Object> parameters = null;
        ClassProfile prof = getClassProfile();
        if (this.usesProfile() && prof instanceof ClassProfileV2) {
            ClassProfileV2 profv2 = ((ClassProfileV2) prof);
            boolean isInvalid = !this.isNodeValid();
            if (!state().isConfiguredByXML() && !isInvalid) {
                List<Variable> vars = getOrCreateStateVariables();
                parameters = profv2.getDisplayValues(vars, parameters);
            } else {
                parameters = profv2.getDisplayValues(state().getXMLConfig(), parameters);
            }

            if (parameters != null) {
                parameters.put("Name", getNodeName());
                parameters.put("Id", getId());
                if (this.shouldUseCommentParameter())
                    parameters.put("Comment", getComment());
                // TODO: TS: Hack for product tag variable not being included
            }
        }

        // Fallback when no ClassProfileV2 map is available: labels of the state variables map to
        // their raw values.
        if (parameters == null) {
            List<Variable> vars = getOrCreateStateVariables();
            parameters = new HashMap<String, Object>();
            for (Variable v : vars) {
                parameters.put(v.getLabel(), v.getValueObject());
            }
        }

        return parameters;
    }

    /**
     * - If the type equals the name and there is an alias, the alias is returned.
     * - Otherwise the stored type is returned.
     *
     * @return the type name of this element
     */
    @Override
    public String getTypename() {
        String name = getName();
        String tn;
        if (name != null && name.equals(myState.type)) {
            tn = hasAlias() ? getAlias() : name;
        } else {
            tn = myState.type;
        }
        return tn;
    }

    /**
     * Sets the templatename
     */
    protected void setTypename(String type) {
        myState.type = type;
    }

    @Override
    public String getXMLConfig() {
        StringWriter sw = new StringWriter();
        print(new PrintWriter(sw), 0, "");
        return sw.toString();
    }

    /**
     * Only the node is printed and no child nodes.
     */
    private String getXMLConfigWithoutChildren() {
        StringWriter sw = new StringWriter();
        print(new PrintWriter(sw), 0, "", false);
        return sw.toString();
    }

    @Override
    public boolean isLazyInit() {
        return !myState.hasVariables();
    }

    /**
     * Drops the cached profile result and returns to the lazy state so validity is recomputed from
     * scratch after a TDF change.
     */
    private void resetValidation() {
        myCachedProfileValidationResult = null;
        if (myState.hasVariables()) {
            reconstructUninitializedState();
        } else {
            clearTemporaryVariableList();
        }
        setInvalid(false);
        triggerTreeUpdate(true);

        // TODO: TS: we might need to update(replace) DOM structure after editing is done here
    }

    protected boolean needUninitializedStateReconstruction() {
        return myState.shouldUseVariables() && isModified();
    }

    private boolean reconstructUninitializedState() {
        return reconstructUninitializedState(true);
    }

    private boolean reconstructUninitializedStateIfNecessary() {
        return reconstructUninitializedState(false);
    }

    /**
     * Turns the edited state back into the lazy, XML-backed form: the node is printed without
     * children, reparsed and swapped into the DOM.
     */
    protected boolean reconstructUninitializedState(boolean force) {
        boolean didRun = false;
        if (force || needUninitializedStateReconstruction()) {
            didRun = true;
            // Variables are kept while a table editor holds them, since the editor still uses
            // these objects.
            boolean clearVariables = myTableModel == null && myState.hasVariables();
            if (clearVariables) {
                // We don't unregister it from the view model
                unregisterVariables(myState.stateVariables(), false);
            }
            try {
                if (!this.isInvalid()) {
                    String xml = getXMLConfigWithoutChildren();

                    Node n = XMLUtil.buildDocumentFromString(xml).getDocumentElement();
                    n = TSElementHelper.adoptIntoDocumentOfElement(this, n);
                    TSElementHelper.replaceInitDataWith(this, n);
                    myState.name = null;
                    myState.id = null;
                } else { // TODO: move this out of here
                    myState.name = getName();
                    myState.id = getId();
                }

                if (clearVariables) {
                    myState.clearVariables();
                }
                myCachedProfileValidationResult = null;
            } catch (Exception e) {
                throw new RuntimeException("Failed to re-construct uninitialized state.", e);
            }
        }
        return didRun;
    }

    /**
     * Will be called when saving.
     * <p/>
     * All children will be updated as well.
     */
    @Deprecated
    public void updateDOMStructure() {
        syncDOMStructure(true);
    }

    protected void syncDOMStructure(boolean recurse) {
        if (reconstructUninitializedStateIfNecessary()) {
            resetModified();
        }

        // The model root has no parent DOM node, so it is skipped.
        if (myState.hasXMLConfig() && !TSElementHelper.isRootOfModel(this)) {
            if (!TSElementHelper.isXMLConfigConnectedToParent(this)) {
                TSElementHelper.replaceInitDataWith(this, myState.getXMLConfig());
            } else {
                TSElementHelper.ensureXMLConfigPositionInParent(this);
            }
        }

        // Links do not own their children, so recursion stops at them.
        if (!isLink() && recurse) {
            for (int i = 0; i < getChildCount(); i++) {
                TSElement elem = (TSElement) getChildAt(i);
                elem.syncDOMStructure(true);
            }
        }
    }

    @SuppressWarnings({"ConstantConditions", "SameReturnValue"})
    protected boolean isInLightState() {
        return false;
    }

    /**
     * @see DAGNode#remove(DAGNode)
     */
    @Override
    public final void remove(DAGNode child) {
        // The child's DOM node is detached before the tree removal, while the index check can
        // still find the child.
        detachChildDOMNode(child);
        // Context validity may depend on the children, so it is compared before and after to
        // decide on a path refresh.
        boolean wasValid = isContextValid();
        super.remove(child);
        if (wasValid != isContextValid()) {
            triggerTreeUpdate(true);
        }
    }

    private void detachChildDOMNode(DAGNode child) {
        if (getIndexOfChild(child) >= 0) {
            TSElementHelper.removeDOMFromParent((TSElement) child);
        }
    }

    @Override
    public final void insertChildAt(int i, DAGNode node) {
        boolean wasValid = isContextValid();
        super.insertChildAt(i, node);
        if (wasValid != isContextValid()) {
            triggerTreeUpdate(true);
        }
    }

    @Override
    protected final void preRemove() {
        super.preRemove();
        performPreRemoveActions();
    }

    /*
    * Unregisters as TDF user if necessary and tells the parent that this element is being removed
    */
    protected void performPreRemoveActions() {
        unregisterAsTDFUserIfNecessary();
        TSElement parent = (TSElement) getParent();
        if (parent != null) {
            // The null status makes the parent remove this element from its validity cache.
            parent.childChangedValidStatus(this, null);
        }
    }

    private void registerAsTDFUserIfNecessary() {
        TariffDAGModel model = getTreeModel();
        if (model != null) {
            if (isProfileTreeDefinedFieldUser()) {
                // Reregister as TDF people
                ((TSTariffStructure) model.getRoot()).addTDFUser(this);
            }
        }
    }

    private void unregisterAsTDFUserIfNecessary() {
        TariffDAGModel model = getTreeModel();
        if (model != null) {
            if (isProfileTreeDefinedFieldUser()) {
                ((TSTariffStructure) model.getRoot()).removeTDFUser(this);
            }
        }
    }

    @Override
    public void notifyTDFChange(TDFChangeEvent event) {
        // Resets only when variables exist or the node is invalid, since an untouched valid lazy
        // node has nothing to recompute.
        if (myTemporaryVariables != null && myTemporaryVariables.get() != null || myState.hasVariables() || !this.isNodeValid()) {
            this.resetValidation();
        }
        clearCachedDescriptionAndInfo();
    }

    @Override
    public void notifyReinserted() {
        if (isProfileTreeDefinedFieldUser()) {
            // Reregister as TDF people
            registerAsTDFUserIfNecessary();

            // Notify about it
            resetValidation();
            clearCachedDescriptionAndInfo();
        }

        // Re-insertion propagates to all descendants except through links.
        if (!isLink()) {
            int cc = getChildCount();
            for (int i = 0; i < cc; i++) {
                TSElement child = (TSElement) getChildAt(i);
                child.notifyReinserted();
            }
        }
    }

}
