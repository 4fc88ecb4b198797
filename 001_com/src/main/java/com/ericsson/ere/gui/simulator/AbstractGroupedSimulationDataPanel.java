/*
 * Builds a Swing simulation panel for one service, turning the field structure of the service's
 * class repository into grouped variable editors, and moves their values between the GUI, XML
 * files, database column arrays and data sets. The constructor runs init() and then
 * initializePanel(). Together they build the variables and components, set up focus keys and
 * layout, set the start time, attach listeners and name the components. Non-context variables live
 * in myInputVariables and myOutputVariables, while context variables live per context in
 * ContextData; every getter, save and load path, comparison and modified check reads these lists.
 * A context variable is named outside the panel as its context name, "%" and its key. Value edits
 * reach the panel change callback through VariableChangeHandler and setDataItem, and selection
 * changes reach the selection listeners through stateChanged.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.defs.GuiService;
import com.ericsson.ere.defs.RMAClassRepositoryWithContext;
import com.ericsson.ere.defs.ServiceFieldStructure;
import com.ericsson.ere.gui.util.ClosableVarPanel;
import com.ericsson.ere.gui.util.ClosableVarSelectionPanel;
import com.ericsson.ere.gui.util.GroupedPanel;
import com.ericsson.ere.naming.AbstractSwingComponentNamer;
import com.ericsson.ere.naming.NamingStrategy;
import com.ericsson.ere.naming.SimulationVarTablesNamingStrategies;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.variable.DefaultVariableProducer;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;
import com.ericsson.ere.variable.VariableList;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.ere.xml.ElementIterator;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.BaseVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.PanelVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.WatermarkStringVariable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldPanelSupport;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldXmlUtil;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.awt.AWTKeyStroke;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.PlainDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Subclasses supply getCommonParameters, createDataSet and fillDataSet(DataSet, ClassRepository).
 * myCommonVars starts as null, and isModified, resetModified, setDataItem and the three-array init
 * read it directly, so a subclass is expected to assign it, typically in init(). init() and the
 * methods initializePanel calls run inside this constructor, which means a subclass's own field
 * initializers have not run yet when those overrides execute.
 */
public abstract class AbstractGroupedSimulationDataPanel extends SimulationDataPanel implements DataItem, TreeDefinedFieldPanelSupport, ChangeListener, SearchableSimulationPanel
{

    /**
     * Joins a context name and a field key into one unique name. For example, context "ctxA" and
     * key "Cost" give "ctxA%Cost". The same form is used for database column keys, for change
     * callbacks, for selection events and, upper-cased, for compareFields lookups.
     */
    @Deprecated
    public static final String CONTEXT_DELIMITER = "%";
    /**
     * Title of the collapsible section that holds the IN and OUT variables of the tree defined
     * fields.
     */
    private static String LBL_TREE_DEFINED_FIELDS = "Tree Defined Fields";

    /**
     * A snapshot of the INTERNAL field definitions the panel was built from, taken in
     * buildClosableTreeDefinedFieldVarComponent. getTDFUpdates compares the repository's current
     * definitions against it. Nothing in this class refreshes it after construction.
     */
    private List<FieldDefinition> myTreeDefinedFieldDefs;
    /**
     * Receives value changes from setDataItem. While it is null, setDataItem returns without doing
     * anything, so edits made before setSimulationPanelChangedCallback is called are not reported.
     */
    private SimulationDataPanelChangeListener myPanelChangeHandler = null;
    /**
     * getTitle reads this variable's value string. It is filled during initializePanel from
     * getTitleVariable() and can be replaced later through setTitleVariable.
     */
    private Variable myTitleVariable;
    /**
     * Top-level groups in display order. Index 0 is the Common panel, followed by the "Common
     * fields", service provider and rating plan groups, then the Context selection panel when
     * contexts exist, and finally the tree defined fields panel. The focus policy and the naming
     * indices in setComponentNames use this same list.
     */
    private List<JComponent> myComponentList;
    /**
     * Maps each context name to its variables and panels. It stays null when the repository has no
     * context field identifier or returns no contexts, and several methods use that null to mean
     * "no contexts".
     */
    private Map<String, ContextData> myContextData;
    /**
     * Shows the panels of one context at a time. It was built with myContextIdentifierVariable,
     * and selectContext switches the shown context through it.
     */
    private ClosableVarSelectionPanel myContextPanel;
    /**
     * Its value string is the selected context name. Because it is non-null exactly when
     * createContextGroups built the context data, hasContextParameters uses it as the test for
     * whether contexts exist.
     */
    private StringVariable myContextIdentifierVariable;
    private DataDescriber myDataDescriber = new SimulationDataDescriber();
    private JTextField mySearchField;
    /**
     * Stays null until enableSimulationPanelSearch runs, and performSearch dereferences it, so
     * searching works only after that call.
     */
    private SimulationPanelSearcher mySimulationParameterFilterer;
    /**
     * One shared handler is attached to every variable in setVariableListeners. It turns each
     * value change into a setDataItem call.
     */
    private VariableChangeHandler myVariableChangeHandler = new VariableChangeHandler();
    /**
     * This list contains all variables in the panel, it is on this list isValid is called.
     */
    private VariableList myVariableList;

    /**
     * The variable used to select the field context data.
     */
    private FieldContextDataVariable myFieldContextDataVariable;

    /**
     * Supplies the class repository, the service, and the field context whose service provider and
     * rating plan keys name two of the variable groups.
     */
    protected ContextAwareServiceContainer myServiceContainer;
    protected Service myService;
    protected ClassRepository myClassRepository;
    protected GroupedPanel myGroupedPanel;
    /**
     * Non-context input variables in build order: the "Common fields", service provider and rating
     * plan groups, followed by the tree defined " (IN)" variables that are appended in
     * buildClosableTreeDefinedFieldVarComponent. myOutputVariables below is filled the same way
     * with the " (OUT)" variables.
     */
    protected List<Variable> myInputVariables = new ArrayList<Variable>();
    protected List<Variable> myOutputVariables = new ArrayList<Variable>();
    protected List<Variable> myCommonVars = null;
    /**
     * Receives the SimulationField events built in stateChanged. addVariableSelectionListener
     * keeps the list free of equal duplicates.
     */
    protected List<ChangeListener> myVariableSelectionListeners = new ArrayList<ChangeListener>();

    /**
     * Wraps the service in a container that has no context, then continues with the container
     * constructor.
     */
    public AbstractGroupedSimulationDataPanel(Service service)
    {
        this(ContextAwareServiceContainer.createContainerWithoutContext(service));
    }

    public AbstractGroupedSimulationDataPanel(ContextAwareServiceContainer serviceContainer)
    {
        // The repository and service are assigned before init() so that a subclass's init can
        // already use them. init() in turn runs before initializePanel so that any lists it
        // prepares exist when the variables are built and listened to.
        myServiceContainer = serviceContainer;
        myClassRepository = serviceContainer.getClassRepository();
        myService = serviceContainer.getService();
        
        init();
        initializePanel();
    }

    /**
     * Initialize everything in the panel, custom init methods are easiest done
     * by overriding init()
     */
    protected void initializePanel()
    {
        // Must come first, because it creates myComponentList and myGroupedPanel, which every
        // following step reads.
        buildComponents();
        configureFocusTraversal(myGroupedPanel);
        setupPanel(myGroupedPanel);
        // Stores the variable that getTitleVariable() returns. getTitle depends on this assignment
        // having happened.
        setTitleVariable(getTitleVariable());
        // Runs after the variables exist, because it looks up the "Start time" input among them.
        updateStartTimeVariable();
        // Runs after every variable, including context and tree defined ones, has been created. A
        // variable created later would get no value or selection listener.
        setVariableListeners();
        // Naming comes last because it walks the finished component tree of each group.
        setComponentNames();
    }

    private void setupPanel(GroupedPanel panel)
    {
        // Row 0 is left free for the search field that enableSimulationPanelSearch adds later. The
        // tables start at row 1, span two columns and five rows, and take all extra space in both
        // directions.
        setLayout(new GridBagLayout());

        JComponent tables = createSimulationDataTables(panel);
        add(tables, new GridBagConstraints(0, 1, 2, 5, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    @Override
    public void enableSimulationPanelSearch()
    {
        // The filterer must exist before the search field, because the field's key listener calls
        // performSearch, and performSearch uses the filterer.
        mySimulationParameterFilterer = new SimulationParameterFilterer(this);
        setupSearchField();
    }

    private void setupSearchField()
    {
        JPanel searchContainer = new JPanel();
        searchContainer.setLayout(new BoxLayout(searchContainer, BoxLayout.X_AXIS));

        Variable var = new WatermarkStringVariable("", new PlainDocument(), "Type text to search in panel", (String) null);
        mySearchField = (JTextField) var.getEditor();
        mySearchField.setHorizontalAlignment(SwingConstants.LEADING);

        // Searches on every key release with the whole field text, so each keystroke filters the
        // panel again from scratch.
        mySearchField.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyReleased(KeyEvent e)
            {
                performSearch(mySearchField.getText());
            }
        });

        searchContainer.add(mySearchField);
        mySearchField.setName("SimulationPanel.JTextField.SimulationSearch");

        // Placed at row 0, column 0 with horizontal weight 1 and vertical weight 0, so the field
        // stretches sideways but keeps its own height above the tables.
        add(searchContainer, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0,
            0), 0, 0));
    }

    protected void performSearch(String text)
    {
        // The filterer changes which components are visible. revalidate and repaint are needed so
        // the layout and screen reflect that change.
        mySimulationParameterFilterer.performSearch(text);
        this.revalidate();
        this.repaint();
    }

    private void buildComponents()
    {
        // Whatever the hook createVariableProducer returns is wrapped once more, so subclasses
        // customise the inner producer only.
        VariableProducer producer = createVariableProducer(myClassRepository);
        producer = new FieldBasedVariableProducerWrapper(producer);
        SimulationPanelHelper simPanelHelper = SimulationPanelHelper.create(this, producer);

        // Each call appends to the shared input and output lists and asks for sorted order. A
        // group whose name is missing from the field structure adds no components and no
        // variables.
        myComponentList = createComponentList(simPanelHelper, "Common fields", true, myInputVariables, myOutputVariables);
        myComponentList.addAll(createComponentList(simPanelHelper, myServiceContainer.getFieldContext().getServiceProviderStringKey(), true,
            myInputVariables, myOutputVariables));
        myComponentList.addAll(createComponentList(simPanelHelper, myServiceContainer.getFieldContext().getRatingPlanStringKey(), true,
            myInputVariables, myOutputVariables));
        // Context groups are appended after the three fixed groups. Their variables go into
        // ContextData lists, not into myInputVariables or myOutputVariables.
        createContextGroups(simPanelHelper);

        // Also adds the tree defined IN and OUT variables to the shared lists. It returns null
        // when no table is produced, in which case no section is added.
        JComponent treeDefinedFieldVarComponent = buildClosableTreeDefinedFieldVarComponent(simPanelHelper);
        if (treeDefinedFieldVarComponent != null)
        {
            myComponentList.add(treeDefinedFieldVarComponent);
        }
        setFocusTraversalPolicy(new SimulatorFocusPolicy(myComponentList));

        // Add the common variables at the top.
        JComponent table2 = simPanelHelper.createVarTableWithArrayVariablesLast(getCommonParameters());

        List<JComponent> commonTableList = new ArrayList<JComponent>();
        commonTableList.add(table2);
        // Insertion at index 0 shifts every other group one place, so the Common panel is the
        // first group displayed, focused and named.
        myComponentList.add(0, new ClosableVarPanel("Common", false, commonTableList));

        myGroupedPanel = new GroupedPanel(myComponentList, true);
    }

    /**
     * Adds a FieldContextDataVariable to myCommonVars if the class repository
     * has other field context fields.
     * 
     * @param additionalServices the additional services that should be used as
     *            the source for the fields.
     */
    protected void addFieldContextDataVariableToCommonVariables(List<String> additionalServices) {
    	if (myClassRepository instanceof RMAClassRepositoryWithContext) {
    		RMAClassRepositoryWithContext classRepository = (RMAClassRepositoryWithContext) myClassRepository;
    		// Extra services are looked up only when IDs are given and the service is a
    		// GuiService, which gives access to the rating manager's service list.
    		if (additionalServices != null && myService instanceof GuiService) 
    		{
	             GuiService service = (GuiService) myService;
	             ServiceProxy serviceProxy = service.getServiceProxy();
	             RatingManagerProxy ratingManagerProxy = serviceProxy.getRatingManagerProxy();
	             ServiceListProxy serviceListProxy = ratingManagerProxy.getServiceListProxy();

	             for(String serviceId : additionalServices)
	             {
	            	 // An ID with no proxy yields null and is skipped. A communication failure
	            	 // while reading a service definition skips only that one service.
	            	 ServiceProxy otherServiceProxy = serviceListProxy.getServiceProxy(serviceId);
	            	 if(otherServiceProxy != null)
	            	 {
	            		 try
	            		 {
	            			 classRepository.addServiceProviderAndRatingPlanContextFields(otherServiceProxy
	            				.getServiceDefinition());
	            		 }
	            		 catch (EreCommunicationException e)
	            		 {
	            			 // The exception is ignored and the service is skipped.
	            		 }
	            	 }
	             }
    		}
    		// This check runs even when no additional services were given, so context fields
    		// already in the repository still produce the variable.
    		if (classRepository.hasOtherFieldContextFields()) {
    			myFieldContextDataVariable = createFieldContextDataVariable(classRepository);
    			myCommonVars.add(
    					(Variable) myFieldContextDataVariable);
    		}
    	}
    }

    /**
     * Can be overridden in subclasses to create a subtype of the
     * FieldContextDataVariable interface.
     * 
     * @param classRepository the classrepository with context fields.
     * 
     * @return a FieldContextDataVariables based on the class repository.
     */
    protected FieldContextDataVariable createFieldContextDataVariable(RMAClassRepositoryWithContext classRepository) {
        // Uses getFieldContextDataVariableLabel, so a subclass that only overrides the label still
        // gets the default variable type.
        return new DefaultFieldContextDataVariable(classRepository, getFieldContextDataVariableLabel());
    }

    /**
     * Subclasses can override this method to get another FieldContextDataVariable
     * label.
     * @return the label used on the FieldContextDataVariable.
     */
    protected String getFieldContextDataVariableLabel() {
        return "Field Context Data";
    }

    private void configureFocusTraversal(GroupedPanel panel)
    {
        // Making the grouped panel a focus cycle root keeps Tab and the arrow keys cycling inside
        // it instead of moving to other parts of the window.
        panel.setFocusCycleRoot(true);
        panel.setFocusTraversalPolicy(new SimulatorFocusPolicy(myComponentList));
        panel.setFocusTraversalPolicyProvider(true);

        // Each set replaces the default keys for its direction. After this, forward traversal
        // responds only to Down, Enter and Tab; backward only to Up and Shift+Tab; and leaving the
        // cycle only to Ctrl+Tab and Ctrl+Up.
        Set<AWTKeyStroke> newForwardKeys = new HashSet<>();
        newForwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
        newForwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        newForwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));

        panel.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newForwardKeys);

        Set<AWTKeyStroke> newBackwardKeys = new HashSet<>();
        newBackwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
        newBackwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK));

        panel.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, newBackwardKeys);

        Set<AWTKeyStroke> newUpCycleKeys = new HashSet<>();
        newUpCycleKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK));
        newUpCycleKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.CTRL_DOWN_MASK));

        panel.setFocusTraversalKeys(KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, newUpCycleKeys);

        panel.setFocusTraversalKeysEnabled(true);
    }

    private void setComponentNames()
    {
        // Each top-level group is named from the prefix "Simulation" and its list index.
        // GroupComponentNamer also descends into child components, so the editors inside each
        // group get names as well.
        GroupComponentNamer theNamer = new GroupComponentNamer(new SimulationVarTablesNamingStrategies());
        for (int i = 0; i < myComponentList.size(); i++)
        {
            theNamer.setComponentName(myComponentList.get(i), "Simulation", i);
        }
    }

    private void setVariableListeners()
    {
        // Collects common, all input and all output variables, including the context identifier
        // and the variables of every context, not only the selected one.
        List<Variable>vars = new ArrayList<>();
        vars.addAll(getCommonParameters());
        vars.addAll(getAllInputParameters());
        vars.addAll(getAllOutputParameters());

        for (Variable var : vars)
        {
            // Value changes go to setDataItem through the handler, and selection actions go to
            // this panel's stateChanged.
            var.addVariableChangeListener(myVariableChangeHandler);
            var.addSelectedActionListener(this);
        }
        
        myVariableList = new VariableList(vars);
    }

    private void updateStartTimeVariable()
    {
        // Searches only the non-context inputs. A service without a "Start time" field is simply
        // left unchanged.
        Variable startTimeVariable = VarListUtil.getVariableForName(myInputVariables, "Start time");
        if (startTimeVariable != null)
        {
            startTimeVariable.setValue(Calendar.getInstance());
        }
    }

    protected VariableProducer createVariableProducer(ClassRepository repository)
    {
        // Subclasses can return another producer. buildComponents wraps the result in
        // FieldBasedVariableProducerWrapper.
        return new DefaultVariableProducer(repository);
    }

    private void createContextGroups(SimulationPanelHelper simPanelHelper)
    {
        // Without a context field identifier no context UI is built, myContextData stays null and
        // hasContextParameters is false.
        if (myClassRepository.getContextFieldIdentifier() == null)
        {
            return;
        }

        Set<Map.Entry<String, Element>> allContexts = myClassRepository.getAllContexts();

        // A null set also leaves everything unset. An empty set, by contrast, creates the
        // identifier variable and an empty map, so hasContextParameters becomes true while no
        // context has any variables.
        if (allContexts != null)
        {
            String contextIdentifier = myClassRepository.getContextFieldIdentifier();

            // The identifier variable is named after the repository's context field identifier and
            // starts selected. Its value decides which context's panels are shown and which
            // context counts as selected.
            myContextIdentifierVariable = new StringVariable(contextIdentifier);
            myContextIdentifierVariable.setSelected(true);

            myContextData = new HashMap<String, ContextData>(allContexts.size());
            HashMap<String, List<JComponent>> allContextPanels = new HashMap<String, List<JComponent>>();

            for (Map.Entry<String, Element> context : allContexts)
            {
                ContextData contextData = new ContextData(context.getKey());

                // Context groups are built unsorted, and their variables are collected into that
                // context's own input and output lists.
                contextData.myPanels = createComponentList(simPanelHelper, context.getKey(), false, contextData.myInputVars, contextData.myOutputVars);

                myContextData.put(contextData.myName, contextData);
                allContextPanels.put(contextData.myName, contextData.myPanels);
            }

            myContextPanel = new ClosableVarSelectionPanel("Context", true, allContextPanels, myContextIdentifierVariable);
            myComponentList.add(myContextPanel);
        }
    }

    private List<JComponent> createComponentList(SimulationPanelHelper simPanelHelper, String rootName, boolean sort,
        List<Variable> inputVariables, List<Variable> outputVariables)
    {
        // The group is the root's child with the given name. If there is no such child, an empty
        // component list comes back and the given variable lists are left unchanged.
        ServiceFieldStructure.StructureElement fieldStructureRoot = myClassRepository.getFieldStructure().getRoot();
        ServiceFieldStructure.StructureElement root = fieldStructureRoot.getNamedChild(rootName);

        if (root != null)
        {
            SimulationVariableStructure variableStructure = simPanelHelper.buildSimulationVariableStructure(root, sort);
            // Appends to the caller's lists. For the three fixed groups these are the shared
            // myInputVariables and myOutputVariables, so all three accumulate into the same two
            // lists.
            simPanelHelper.collectSimulationVariables(variableStructure, inputVariables, outputVariables);
            return simPanelHelper.buildSimulationComponents(variableStructure);
        }

        return new ArrayList<JComponent>();
    }

    /**
     * Subclasses can override. 
     * 
     * init is called from the constructor before initializePanel(), so before
     * myInputVariables / myOutputVariables / myCommonVars is accessed.
     */
    protected void init()
    {
        // Subclasses can override.
    }

    /**
     * @return the myInputVariables
     * @see #getAllInputParameters()
     * @see #getInputParametersForSimulation()
     */
    @Override
    @Deprecated
    public List<Variable> getInputParameters()
    {
        // Returns the internal list itself, not a copy. It holds non-context inputs, including the
        // tree defined " (IN)" variables, but no context variables.
        return myInputVariables;
    }
    
    /**
     * Looks up a variable by label among the output, input and common parameters.
     * @param label
     * @return the variable, if found, otherwise "null".
     */
    public Variable getVariableByLable(String label)
    {
    	// Searches outputs, then inputs, then common variables, and the first match wins. A label
    	// present in both output and input therefore resolves to the output variable. Variables of
    	// every context are included, because the getAll methods are used.
    	Variable var = VarListUtil.getVariableForName(getAllOutputParameters(), label);
    	if (var == null)
    	{
    		var = VarListUtil.getVariableForName(getAllInputParameters(), label);
    		if (var == null)
    			var = VarListUtil.getVariableForName(getCommonParameters(), label);
    	}
    	return var;
    }
    
	public void setVariableSelected(String lable, boolean selected) 
	{
		// Does nothing when no variable has this label.
		Variable var = getVariableByLable(lable);
    	if (var != null)
    		var.setSelected(selected);
	}

    @Override
    public List<Variable> getAllInputParameters()
    {
        // Returns a new list: the non-context inputs, then the context identifier, then each
        // context's inputs. Contexts come in HashMap iteration order, so their relative order is
        // unspecified.
        List<Variable> allVariables = new ArrayList<Variable>();
        allVariables.addAll(myInputVariables);
        if (hasContextParameters())
        {
            allVariables.add(myContextIdentifierVariable);
            for (ContextData contextData : myContextData.values())
            {
                allVariables.addAll(contextData.myInputVars);
            }
        }
        return allVariables;
    }
    
    protected final boolean hasContextParameters() {
    	// The identifier variable is created only in createContextGroups, in the same step that
    	// creates myContextData.
    	return myContextIdentifierVariable != null;
    }

    /**
     * @see #getAllInputParameters()
     */
    @Override
    public List<Variable> getInputParametersForSimulation()
    {
        // Unlike getAllInputParameters, this includes only the selected context. For example, with
        // contexts A and B and A selected, the result is the non-context inputs, then the
        // identifier, then A's inputs.
        List<Variable> allVariables = new ArrayList<Variable>();
        allVariables.addAll(myInputVariables);

        if (hasContextParameters())
        {
            allVariables.addAll(getInputParametersForSelectedContext(true));
        }

        return allVariables;
    }

    public List<Variable> getInputParametersForSelectedContext(boolean includeContextIdentifier)
    {
    	// Each context accessor throws here when the panel has no contexts, so callers check
    	// hasContextParameters first.
    	if (!hasContextParameters()) {
            throw new IllegalStateException("No contexts defined in the service for this panel.");
    	}
        List<Variable> variables = new ArrayList<Variable>();
        if (includeContextIdentifier)
        {
            variables.add(myContextIdentifierVariable);
        }
        // If the identifier holds a name with no ContextData entry, only the identifier itself,
        // when requested, is returned.
        String context = getSelectedContext();
        ContextData contextData = myContextData.get(context);
        if (contextData != null)
        {
            variables.addAll(contextData.myInputVars);
        }
        return variables;
    }

    public List<Variable> getOutputParametersForSelectedContext()
    {
    	if (!hasContextParameters()) {
            throw new IllegalStateException("No contexts defined in the service for this panel.");
    	}
        List<Variable> variables = new ArrayList<Variable>();
        String context = getSelectedContext();
        // Returns an empty list when the selected name has no ContextData entry.
        ContextData contextData = myContextData.get(context);
        if (contextData != null)
        {
            variables.addAll(contextData.myOutputVars);
        }
        return variables;
    }

    public String getSelectedContext()
    {
    	if (!hasContextParameters()) {
            throw new IllegalStateException("No contexts defined in the service for this panel.");
    	}
        return myContextIdentifierVariable.getValueString();
    }

    public void selectContext(String context)
    {
    	if (!hasContextParameters()) {
            throw new IllegalStateException("No contexts defined in the service for this panel.");
    	}
    	
        // Throws for a name that is not a built context, so selection can only ever point at an
        // existing ContextData entry.
        if (!myContextData.containsKey(context))
        {
            throw new IllegalArgumentException("Unknown context: " + context);
        }

        myContextPanel.setSelectedVarList(context);
    }

    /**
     * @return the myOutputVariables
     * @see #getAllOutputParameters()
     * @see #getOutputParametersForSimulation()
     */
    @Override
    @Deprecated
    public List<Variable> getOutputParameters()
    {
        // Returns the internal list itself. It includes the tree defined " (OUT)" variables but no
        // context outputs.
        return myOutputVariables;
    }
    
    @Override
    public List<Variable> getAllOutputParameters()
    {
        // Unlike the input version, the context identifier is not added here, because it counts as
        // an input.
        List<Variable> allVariables = new ArrayList<Variable>();
        allVariables.addAll(myOutputVariables);

        if (hasContextParameters())
        {
            for (ContextData contextData : myContextData.values())
            {
                allVariables.addAll(contextData.myOutputVars);
            }
        }

        return allVariables;
    }

    /**
     * @see #getAllOutputParameters()
     */
    @Override
    public List<Variable> getOutputParametersForSimulation()
    {
        // Non-context outputs followed by the outputs of the selected context only.
        List<Variable> allVariables = new ArrayList<Variable>();
        allVariables.addAll(myOutputVariables);

        if (hasContextParameters())
        {
            allVariables.addAll(getOutputParametersForSelectedContext());
        }
        return allVariables;
    }

    @Override
    public abstract List<Variable> getCommonParameters();

    @Override
    public List<SimulationField> getSimulationDataVariables()
    {
        return getSimulationFields();
    }

    @Override
    public List<SimulationField> getDatabaseSimulationFields()
    {
        return getSimulationFields();
    }

    @Override
    public List<SimulationField> getGroupedDatabaseFields()
    {
        // Covers every context, not only the selected one. For each context it adds its inputs and
        // then its outputs, each tagged with the context name, key, value and selection. The
        // result is empty when there are no contexts.
        List<SimulationField> contextFields = new ArrayList<SimulationField>();

        if (myContextData != null)
        {
            for (Map.Entry<String, ContextData> entry : myContextData.entrySet())
            {
                String contextName = entry.getKey();
                ContextData contextData = entry.getValue();

                for (Variable var : contextData.myInputVars)
                {
                    ContextSimulationField contextSimulationField = new ContextSimulationField(contextName, var.getKey(), var.getValueObject(),
                        var.isSelected());

                    contextFields.add(contextSimulationField);
                }

                for (Variable var : contextData.myOutputVars)
                {
                    ContextSimulationField contextSimulationField = new ContextSimulationField(contextName, var.getKey(), var.getValueObject(),
                        var.isSelected());

                    contextFields.add(contextSimulationField);
                }
            }
        }
        return contextFields;
    }

    /**
     * Result order: common fields, non-tree inputs, non-tree outputs, then the context identifier
     * and every context's fields, and finally the sorted tree defined IN fields followed by the
     * sorted tree defined OUT fields. The two tree lists are sorted by SimulationField's natural
     * ordering.
     */
    private List<SimulationField> getSimulationFields()
    {
        List<SimulationField> list = new ArrayList<SimulationField>();
        List<SimulationField> tdfINList = new ArrayList<SimulationField>();
        List<SimulationField> tdfOUTList = new ArrayList<SimulationField>();

        for (Variable var : getCommonParameters())
        {
            SimulationField simulationField = createSimulationFieldForVariable(var);
            list.add(simulationField);
        }

        for (Variable var : getInputParameters())
        {
            SimulationField simulationField = createSimulationFieldForVariable(var);
            // The suffix is the one buildTreeDefinedFieldsFromRepository appends. For example,
            // field "Bonus" labelled "Bonus (IN)" is moved to the sorted tail, while an input
            // whose label ends with " (OUT)" stays in the main list.
            if (var.getLabel().endsWith(" (IN)"))
            {
                tdfINList.add(simulationField);
            }
            else
            {
                list.add(simulationField);
            }
        }

        for (Variable var : getOutputParameters())
        {
            SimulationField simulationField = createSimulationFieldForVariable(var);
            if (var.getLabel().endsWith(" (OUT)"))
            {
                tdfOUTList.add(simulationField);
            }
            else
            {
                list.add(simulationField);
            }
        }

        if (myContextData != null)
        {
            // The identifier is stored under its label, whereas other fields use their key.
            // compareFields likewise looks the identifier up by label.
            SimulationField simulationField = new SimulationField(myContextIdentifierVariable.getLabel(),
                myContextIdentifierVariable.getValueObject(), myContextIdentifierVariable.isSelected());

            list.add(simulationField);

            list.addAll(getGroupedDatabaseFields());
        }

        Collections.sort(tdfINList);
        Collections.sort(tdfOUTList);

        list.addAll(tdfINList);
        list.addAll(tdfOUTList);
        return list;
    }

    private SimulationField createSimulationFieldForVariable(Variable var)
    {
        return new SimulationField(var.getKey(), var.getValueObject(), var.isSelected());
    }

    @Override
    public abstract DataSet createDataSet();

    /**
     * Derived classes must implement this method. It is used to save the
     * content of simulation data fields
     */
    public abstract void fillDataSet(DataSet dataSet, ClassRepository repository);

    public void fillDataSet(DataSet data)
    {
        // The subclass fills the data set first. The field context data variable, if one was
        // created, then adds its own entries to the same set.
        fillDataSet(data, myClassRepository);

        if (myFieldContextDataVariable != null)
        {
            myFieldContextDataVariable.fillDataSet(data, myClassRepository);
        }

    }

    private JComponent createSimulationDataTables(GroupedPanel panel)
    {
        JPanel basicPanel = new JPanel(new BorderLayout());
        JScrollPane scrollPane = new JScrollPane(panel);
        // Scrolls 25 pixels per wheel or arrow step instead of the small default, which keeps long
        // variable lists quick to scroll.
        scrollPane.getVerticalScrollBar().setUnitIncrement(25);
        basicPanel.add(scrollPane, BorderLayout.CENTER);
        return basicPanel;
    }

    @Override
    public void save(PrintWriter out)
    {
        // Writes the service id as an attribute, and init(Node) later compares it with the loading
        // panel's service. Common, Input and Output sections follow, each written through the
        // variables' own writeXML.
        out.println("<ERESimulationDataPanel service=\"" + myServiceContainer.getService().getId() + "\">");
        writeXMLSection(out, "Common", getCommonParameters());
        writeXMLSection(out, "Input", myInputVariables);
        writeXMLSection(out, "Output", myOutputVariables);

        // Only the selected context is saved, as a Context element holding Input and Output
        // sections. The other contexts' values are not written.
        if (myContextData != null)
        {
            String selectedContext = getSelectedContext();
            out.println("<Context name=\"" + selectedContext + "\">");
            ContextData contextData = myContextData.get(selectedContext);
            writeXMLSection(out, "Input", contextData.myInputVars);
            writeXMLSection(out, "Output", contextData.myOutputVars);
            out.println("</Context>");
        }

        out.println("</ERESimulationDataPanel>");
    }

    private void writeXMLSection(PrintWriter out, String sectionName, List<Variable> variables)
    {
        out.println("<Section name=\"" + sectionName + "\">");
        for (Variable var : variables)
        {
            var.writeXML(out);
        }
        out.println("</Section>");
    }

    @Override
    public List<SimulationDataDiff> init(Node iterator)
    {
        try
        {
            List<SimulationDataDiff> diffLists = new ArrayList<SimulationDataDiff>();

            if ("ERESimulationDataPanel".equals(iterator.getNodeName()))
            {
                String serviceId = ((Element) iterator).getAttribute("service");
                // A mismatch only asks the user. Answering no returns null before any variable is
                // changed, and answering yes loads the values into this service's variables.
                if (!myServiceContainer.getService().getId().equals(serviceId))
                {
                    boolean button = DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "Wrong service",
                        "The selected file do not contain simulation data for this service.\nService Id == " + serviceId + ".\nContinue loading?");

                    if (!button)
                    {
                        return null;
                    }
                }

                for (Element element : new ElementIterator(iterator.getChildNodes()))
                {
                    // Section elements are matched against the common, input and output variables
                    // together, so the section name itself is not used for lookup.
                    if (element.getNodeName().equals("Section"))
                    {
                        updateSectionFromXML(element, diffLists);
                    }
                    else if ("Context".equals(element.getNodeName()))
                    {
                        String contextName = element.getAttribute("name");
                        // A Context whose name is unknown here, or any Context when the panel has
                        // no contexts, is treated as one large section. Its nested Variable
                        // elements are then matched against the non-context variables.
                        if ((myContextData == null) || (myContextData.get(contextName) == null))
                        {
                            updateSectionFromXML(element, diffLists);
                        }
                        else
                        {
                            ContextData data = myContextData.get(contextName);
                            NodeList sectionNodeList = element.getElementsByTagName("Section");
                            for (int ii = 0; ii < sectionNodeList.getLength(); ii++)
                            {
                                // Inputs come before outputs in the combined collection, so
                                // consecutive variables with the same key are grouped in that
                                // order.
                                Collection<Variable> variables = CollectionUtils.combineCollections(data.myInputVars, data.myOutputVars);
                                updateSectionFromXML((Element) sectionNodeList.item(ii), variables, diffLists);
                            }

                            if (hasContextParameters())
                            {
                                // After loading a known context, that context becomes the selected
                                // one, mirroring save, which writes only the selected context.
                                selectContext(contextName);
                            }
                        }
                    }
                }
            }
            else if ("RatingDataPanel".equals(iterator.getNodeName()))
            {
                NodeList children = iterator.getChildNodes();
                int childcount = children.getLength();
                // The count includes text nodes, but the loop below takes only the first three
                // element children as basic, input and output. Any further elements are just
                // logged.
                if (childcount < 3)
                {
                    throw new IllegalArgumentException("Not enough data for RatingDataPanel, childCount = " + childcount);
                }

                Node basicNode = null;
                Node inputNode = null;
                Node outputNode = null;
                Node node;
                for (int i = 0; i < childcount; i++)
                {
                    node = children.item(i);
                    if (node.getNodeType() == Node.ELEMENT_NODE)
                    {
                        if (basicNode == null)
                        {
                            basicNode = node;
                        }
                        else if (inputNode == null)
                        {
                            inputNode = node;
                        }
                        else if (outputNode == null)
                        {
                            outputNode = node;
                        }
                        else
                        {
                            RmaDefs.loggerSimulator.warning("Unknown node: " + node.getNodeName());
                        }
                    }
                }
                updateVariablesFromXML((Element) basicNode, diffLists);
                updateVariablesFromXML((Element) inputNode, diffLists);
                updateVariablesFromXML((Element) outputNode, diffLists);
            }

            return diffLists;
        }
        catch (Exception x)
        {
            // Any failure, including a malformed number in a grouped array update, ends up here.
            // The dialog shows the exception text and the method returns null instead of a partial
            // diff list.
            x.printStackTrace();
            String msg = "Failed to open simulator data\nDetails: " + x.toString();
            DialogFactory.getErrorDialog("Failed reading simulator data", msg);
        }

        return null;
    }

    /**
     * Simply sets the data values into the variables.
     */
    @Override
    public void init(Object[] columns, Object[] values)
    {
        // Keys the common, input and output variables. For duplicate keys the later variable
        // replaces the earlier one. Context variables are not included, and selection flags are
        // not touched.
        Map<String, Variable> variables = getVariableByKeyMap(null, getCommonParameters(), myInputVariables, myOutputVariables);

        for (int i = 0; i < columns.length; i++)
        {
            Variable var = variables.get(columns[i]);
            // Columns with no matching key are skipped, as are grouped array variables. values
            // must be at least as long as columns.
            if (var != null && !(var instanceof GroupedArrayVariable))
            {
                var.setValue(values[i]);
            }
        }
    }

    @Override
    public void init(Object[] columns, Object[] values, Boolean[] isSelected)
    {
        // First check for context.
        String contextValue = null;
        // The context column is handled first so that the right context is selected before values
        // are assigned. Only a String value selects a context, and an unknown name makes
        // selectContext throw.
        String contextFieldIdentifier = myClassRepository.getContextFieldIdentifier();
        if (contextFieldIdentifier != null)
        {
            int contextColId = -1;
            for (int ii = 0; ii < columns.length; ii++)
            {
                if (columns[ii].equals(contextFieldIdentifier))
                {
                    contextColId = ii;
                    break;
                }
            }
            if (contextColId > -1)
            {
                if (values[contextColId] instanceof String)
                {
                    contextValue = (String) values[contextColId];
                    selectContext(contextValue);
                }
            }
        }

        // Reads myCommonVars directly instead of getCommonParameters. Each context's variables are
        // then added under keys of the form "context%key".
        Map<String, List<Variable>> listMap = getVariableByKeyListMap(null, myCommonVars, myInputVariables, myOutputVariables);

        if (myContextData != null)
        {
            for (Map.Entry<String, ContextData> entry : myContextData.entrySet())
            {
                String contextName = entry.getKey();
                ContextData contextData = entry.getValue();
                listMap.putAll(getVariableByKeyListMap(contextName, contextData.myInputVars, contextData.myOutputVars));
            }
        }

        // Several variables sharing a key are handed out in order through one counter that is
        // shared by all keys. For example, columns X, X, Y, X, where X maps to [v1, v2] and Y to
        // one variable, set v1, v2, Y's variable and then v1 again, because the counter wraps to 0
        // when it reaches the list size.
        int counter = 0;
        for (int i = 0; i < columns.length; i++)
        {
            List<Variable> vars = listMap.get(columns[i]);
            if (vars != null)
            {
                int listSize = vars.size();
                Variable var = null;

                if (listSize == 1)
                {
                    var = vars.get(0);
                }
                else
                {
                    var = vars.get(counter);
                    counter++;
                }
                counter = (listSize == counter) ? 0 : counter;

                var.setValue(values[i]);
                // A missing selection entry, when isSelected is shorter than columns, deselects
                // the variable.
                var
                    .setSelected(i < isSelected.length ? isSelected[i].booleanValue() : false);
            }
        }
    }

    /**
     * Groups only adjacent variables with equal keys into one list. Keys A, A, B, A give A→[the
     * fourth variable] and B→[B], because the later run replaces the earlier list in the map.
     * prevVar carries across the given lists, so the last variable of one list can join a run
     * started in the previous list.
     */
    public static Map<String, List<Variable>> getVariableByKeyListMap(String contextName, List<Variable>... varLists)
    {
        Map<String, List<Variable>> map = new HashMap<String, List<Variable>>();

        Variable prevVar = null;
        List<Variable> varList = null;

        String key;

        for (List<Variable> list : varLists)
        {
            for (Variable var : list)
            {
                if (prevVar == null || !prevVar.getKey().equals(var.getKey()))
                {
                    varList = new ArrayList<Variable>();
                }

                varList.add(var);

                key = (contextName == null) ? var.getKey() : contextName + CONTEXT_DELIMITER + var.getKey();

                map.put(key, varList);

                prevVar = var;
            }
        }
        return map;
    }

    /**
     * One variable per key. When keys repeat, the variable seen last wins. A non-null contextName
     * prefixes every key with the name and "%".
     */
    public static Map<String, Variable> getVariableByKeyMap(String contextName, List<Variable>... varLists)
    {
        Map<String, Variable> map = new HashMap<String, Variable>();
        for (List<Variable> list : varLists)
        {
            for (Variable var : list)
            {
                String key = (contextName == null) ? var.getKey() : contextName + CONTEXT_DELIMITER + var.getKey();
                map.put(key, var);
            }
        }
        return map;
    }

    /**
     * Compares stored fields with the panel's variables, ignoring case. Diff type REMOVED means a
     * stored field has no variable. ADDED means a common, input or output variable has no stored
     * field. Context variables are looked up as "CONTEXT%KEY" and are only checked in the first
     * direction.
     */
    @Override
    public List<SimulationDataDiff> compareFields(List<SimulationField> fields)
    {
        List<SimulationDataDiff> diffList = new ArrayList<SimulationDataDiff>();
        // The extra 10 slots leave room for the common parameters, which are added first.
        List<Variable> vars = new ArrayList<Variable>(myInputVariables.size() + myOutputVariables.size() + 10);
        vars.addAll(getCommonParameters());
        vars.addAll(myInputVariables);
        vars.addAll(myOutputVariables);

        HashMap<String, Variable> varsHash = new HashMap<String, Variable>();
        for (Variable var : vars)
        {
            // Upper-casing makes "cost" and "COST" the same key. When two variables differ only in
            // case, the later one replaces the earlier in the map.
            varsHash.put(var.getKey().toUpperCase(), var);
        }

        if (myContextData != null)
        {
            varsHash.put(myContextIdentifierVariable.getLabel().toUpperCase(), myContextIdentifierVariable);
            for (Map.Entry<String, ContextData> entry : myContextData.entrySet())
            {
                ContextData contextData = entry.getValue();
                for (Variable inputVar : contextData.myInputVars)
                {
                    varsHash.put(entry.getKey().toUpperCase() + CONTEXT_DELIMITER + inputVar.getKey().toUpperCase(), inputVar);
                }
                for (Variable outputVar : contextData.myOutputVars)
                {
                    varsHash.put(entry.getKey().toUpperCase() + CONTEXT_DELIMITER + outputVar.getKey().toUpperCase(), outputVar);
                }
            }
        }

        HashMap<String, SimulationField> fieldsHash = new HashMap<String, SimulationField>();
        for (SimulationField field : fields)
        {
            fieldsHash.put(field.getName().toUpperCase(), field);
        }

        // For example, stored fields "A" and "CTXA%B" against variables with keys "a" and "c",
        // where context ctxA has B: nothing is REMOVED, and "c" is reported as ADDED.
        for (SimulationField field : fields)
        {
            Variable var = varsHash.get(field.getName().toUpperCase());
            if (var == null)
            {
                diffList.add(new SimulationDataDiff(SimulationDataDiff.REMOVED, field.getName(), null));
            }
        }

        // Only non-context variables are checked in this direction. A context variable missing
        // from the stored fields produces no ADDED entry.
        for (Variable var : vars)
        {
            SimulationField field = fieldsHash.get(var.getKey().toUpperCase());
            if (field == null)
            {
                diffList.add(new SimulationDataDiff(SimulationDataDiff.ADDED, var.getKey(), null));
            }
        }

        return diffList;
    }

    private void updateSectionFromXML(Element parent, List<SimulationDataDiff> diffList)
    {
        // Common, input and output variables in that order, matching the order in which the key
        // groups are built.
        Collection<Variable> variables = CollectionUtils.combineCollections(getCommonParameters(), myInputVariables, myOutputVariables);
        updateSectionFromXML(parent, variables, diffList);
    }

    private String trimLeadingAndTrailingNewLines(String value)
    {
        // Removes at most one newline at each end. "\nabc\n\n" becomes "abc\n", and a lone "\n"
        // becomes an empty string.
        String v = value;

        if (v.startsWith("\n"))
        {
            v = v.substring(1);
        }
        if (v.endsWith("\n"))
        {
            v = v.substring(0, v.length() - 1);
        }

        return v;
    }

    private void updateSectionFromXML(Element parent, Collection<Variable> variables, List<SimulationDataDiff> diffList)
    {
        // Maps each key to the run of adjacent variables sharing it, using the same grouping rule
        // as getVariableByKeyListMap. That rule relies on duplicates being adjacent in the given
        // collection.
        HashMap<String, List<Variable>> varsHash = new HashMap<String, List<Variable>>();

        {
            Variable prevVar = null;
            List<Variable> list = null;

            for (Variable var : variables)
            {
                if (prevVar == null || !prevVar.getKey().equals(var.getKey()))
                {
                    list = new ArrayList<Variable>();
                }

                list.add(var);

                varsHash.put(var.getKey(), list);

                prevVar = var;
            }
        }

        // getElementsByTagName returns every descendant Variable element in document order,
        // including ones nested inside other elements.
        NodeList varList = parent.getElementsByTagName("Variable");
        int counter = 0;
        Element element;
        String key;
        String label;
        String value;
        boolean isSelected;
        int len = varList.getLength();
        for (int i = 0; i < len; i++)
        {
            element = (Element) varList.item(i);
            key = element.getAttribute("key");
            label = element.getAttribute("label");
            value = element.getAttribute("value");
            // A missing "selected" attribute reads as an empty string, which parseBoolean turns
            // into false.
            isSelected = Boolean.parseBoolean(element.getAttribute("selected"));

            // Elements without a key attribute are looked up by their label instead.
            if (key.length() == 0)
            {
                key = label;
            }

            List<Variable> vars = varsHash.get(key);

            if (vars != null)
            {
                int listSize = vars.size();

                // A key with several variables takes them in turn through the shared counter,
                // which wraps to 0 after the last one. Two stored values for a key with two
                // variables therefore fill both variables in order.
                if (listSize == 1)
                {
                    updateVariable(vars.get(0), element, value, key, isSelected);
                }
                else
                {
                    updateVariable(vars.get(counter), element, value, key, isSelected);
                    counter++;
                }
                counter = (listSize == counter) ? 0 : counter;
            }
            else if (!checkForKnownDiff(label, value, isSelected))
            {
                diffList.add(new SimulationDataDiff(SimulationDataDiff.REMOVED, label, value));
            }
        }
    }

    private void updateVariable(Variable var, Element element, String value, String key, boolean isSelected)
    {
        // Multiline text is taken from the element's text content instead of the value attribute,
        // with one surrounding newline removed at each end.
        if (var instanceof MultilineStringVariable)
        {
            String trimmed = trimLeadingAndTrailingNewLines(element.getTextContent());
            var.setValue(trimmed);
        } 
        else if(shouldInitVariableFromXML(var))
        {
            // Panel, array and grouped array variables rebuild themselves from the whole element.
            // If such a variable throws UnsupportedOperationException, the plain value attribute
            // is used instead.
            try
            {
                ((BaseVariable) var).initFromXml(element, value, key, -1);
            }
            catch(UnsupportedOperationException ex)
            {
            	//this means that variable extending BaseVariable 
            	//will not know how to be init from XML.
            	var.setValue(value);
            }
        }
        else
        {
            var.setValue(value);
        }
        // Selection is applied after the value in every branch.
        var.setSelected(isSelected);
    }

    /**
     * Checks if the variable can recreate itself from the xml code. 
     */
    private boolean shouldInitVariableFromXML(Variable var)
    {
        return var instanceof PanelVariable || var instanceof ArrayVariable || var instanceof GroupedArrayVariable;
    }

    private void updateVariablesFromXML(Element parent, List<SimulationDataDiff> diffList)
    {
        // The i-th Boolean element supplies the selection for the i-th Variable element, so the
        // two are paired purely by position in the document.
        NodeList selected = parent.getElementsByTagName("Boolean");
        NodeList varList = parent.getElementsByTagName("Variable");
        Element element;
        boolean isSelected;
        String label;
        String format;
        String value;
        Variable temp;
        NodeList valueList;
        int len = varList.getLength();
        for (int i = 0; i < len; i++)
        {
            element = (Element) varList.item(i);
            isSelected = XMLUtil.getFirstTextContent(selected.item(i)).equalsIgnoreCase("true");
            label = element.getAttribute("label");
            format = element.getAttribute("format");
            value = element.getAttribute("value");
            // With this format the value attribute is ignored and rebuilt from the element's value
            // children. Children 1, 2 and 3 give "1,2,3".
            if ("5000".equals(format))
            {
                valueList = element.getElementsByTagName("value");
                value = "";
                for (int ii = 0; ii < valueList.getLength(); ii++)
                {
                    value += XMLUtil.getFirstTextContent(valueList.item(ii)) + (ii < (valueList.getLength() - 1) ? "," : "");
                }
            }

            temp = null;
            // The label attribute is used as the lookup key, searched in common, then input, then
            // output variables.
            temp = VarListUtil.getVariableForKey(getCommonParameters(), label);
            if (temp == null)
            {
                temp = VarListUtil.getVariableForKey(myInputVariables, label);
            }
            if (temp == null)
            {
                temp = VarListUtil.getVariableForKey(myOutputVariables, label);
            }

            // Grouped arrays are not set here. Their stored entries fall through to
            // checkForKnownDiff, which fills grouped arrays element by element from numbered
            // labels.
            if (temp != null && temp instanceof BaseVariable && !(temp instanceof GroupedArrayVariable))
            {
                if (temp instanceof ArrayVariable)
                {
                    ((ArrayVariable) temp).initFromXml(element, value, label, 5000);
                }
                else if (temp instanceof MultilineStringVariable)
                {
                    ((MultilineStringVariable) temp).setValue(XMLUtil.getFirstTextContent(element));
                }
                else
                {
                    ((BaseVariable) temp).setValue(value);
                }

                temp.setSelected(isSelected);
            }
            else if (!checkForKnownDiff(label, value, isSelected))
            {
                diffList.add(new SimulationDataDiff(SimulationDataDiff.REMOVED, label, value));
            }
        }
    }

    /**
     * Maps stored labels that match no current variable onto current variables. It returns true
     * when a label is recognised, even if the target variable is absent, so that entry is not
     * reported as a diff. It returns false otherwise, and the caller then records REMOVED.
     */
    private boolean checkForKnownDiff(String label, String value, boolean isSelected)
    {
        Variable temp;
        // These four labels are accepted and their values discarded.
        if ("Duration".equals(label))
        {
            return true;
        }
        else if ("Start time".equals(label))
        {
            return true;
        }
        else if ("Expected duration".equals(label))
        {
            return true;
        }
        else if ("Expected cost".equals(label))
        {
            return true;
        }
        else if ("Call event".equals(label))
        {
            // Only this one event value changes "Session setup result" to "Unsuccessful". Any
            // other value is accepted with no change.
            if ("Unsuccessful Call Setup (Final Report)".equals(value))
            {
                temp = VarListUtil.getVariableForKey(myInputVariables, "Session setup result");
                ((DropDownVariable) temp).setSelectedItem("Unsuccessful");
            }
            return true;
        }
        else if ("Selected Accumulator".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Selected accumulator");
            String tempValue;
            // "0" becomes "None", and any other value n becomes "ID n". For example, "3" is
            // written as "ID 3" into the output "Selected accumulator".
            if ("0".equals(value))
            {
                tempValue = "None";
            }
            else
            {
                tempValue = "ID " + value;
            }
            if (temp != null)
            {
                ((BaseVariable) temp).setValue(tempValue);
            }
            return true;
        }
        else if ("Selected accumulator".equals(label))
        {
            // Ignore this variable - the new variable is set based on "Selected
            // Accumulator"
            return true;
        }
        else if ("Selected dedicated account".equals(label))
        {
            // A comma list fills the grouped array from element 1 onward. For example, "5,7"
            // writes 5 to element 1 and 7 to element 2 of the output "Selected dedicated account
            // ID".
            StringTokenizer token = new StringTokenizer(value, ",");
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Selected dedicated account ID");

            int cnter = 0;
            while (token.hasMoreElements())
            {
                cnter++;
                updateIntegerGroupedArrayVariable(cnter, (GroupedArrayVariable) temp, token.nextToken(), isSelected);
            }

            return true;
        }
        else if ("Selected dedicated account ID".equals(label))
        {
            StringTokenizer token = new StringTokenizer(value, ",");
            // This label fills the input variable with the same name, whereas the label without
            // "ID" above targets the output variable.
            temp = VarListUtil.getVariableForKey(myInputVariables, "Selected dedicated account ID");

            int cnter = 0;
            while (token.hasMoreElements())
            {
                cnter++;
                updateIntegerGroupedArrayVariable(cnter, (GroupedArrayVariable) temp, token.nextToken(), isSelected);
            }

            return true;
        }
        else if ("Affected dedicated account ID".equals(label))
        {
            StringTokenizer token = new StringTokenizer(value, ",");
            // Fills the input "Affected dedicated accounts" from a comma list, one element per
            // token starting at element 1.
            temp = VarListUtil.getVariableForKey(myInputVariables, "Affected dedicated accounts");

            int cnter = 0;
            while (token.hasMoreElements())
            {
                cnter++;
                updateIntegerGroupedArrayVariable(cnter, (GroupedArrayVariable) temp, token.nextToken(), isSelected);
            }

            return true;
        }
        else if ("Max cost".equals(label))
        {
            // The stored "Max cost" value and selection are moved to the input "Main account".
            temp = VarListUtil.getVariableForKey(myInputVariables, "Main account");
            if (temp != null)
            {
                ((BaseVariable) temp).setValue(value);
                temp.setSelected(isSelected);
            }
            return true;
        }
        else if ("Bonus dedicated account 1".equals(label))
        {
            // Each numbered label N writes element N of the output "Bonus dedicated account" as a
            // Double. For example, label "... 3" with value "2.5" sets element 3 to 2.5 and grows
            // the array to at least 3 elements.
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(1, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 2".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(2, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 3".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(3, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 4".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(4, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 5".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(5, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 6".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(6, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 7".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(7, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 8".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(8, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 9".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(9, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Bonus dedicated account 10".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Bonus dedicated account");
            updateDoubleGroupedArrayVariable(10, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Expiry date dedicated account 1".equals(label))
        {
            // Numbered expiry dates go into element N of the input "Dedicated account expiry
            // date". They are skipped when that variable does not exist.
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(1, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 2".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(2, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 3".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(3, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 4".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(4, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 5".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(5, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 6".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(6, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 7".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(7, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 8".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(8, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 9".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(9, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Expiry date dedicated account 10".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account expiry date");
            if (temp != null)
            {
                updateDateGroupedArrayVariable(10, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 1 activated".equals(label))
        {
            // Numbered activation flags go into element N of the input "Dedicated account
            // activated" as Booleans.
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(1, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 2 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(2, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 3 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(3, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 4 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(4, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 5 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(5, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 6 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(6, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 7 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(7, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 8 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(8, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 9 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(9, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 10 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(10, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 1".equals(label) || "Balance dedicated account 1".equals(label))
        {
            // Both label spellings write element N of the input "Dedicated account value" as a
            // Double.
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(1, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 2".equals(label) || "Balance dedicated account 2".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(2, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 3".equals(label) || "Balance dedicated account 3".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(3, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 4".equals(label) || "Balance dedicated account 4".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(4, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 5".equals(label) || "Balance dedicated account 5".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(5, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 6".equals(label) || "Balance dedicated account 6".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(6, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 7".equals(label) || "Balance dedicated account 7".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(7, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 8".equals(label) || "Balance dedicated account 8".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(8, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 9".equals(label) || "Balance dedicated account 9".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(9, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Dedicated account 10".equals(label) || "Balance dedicated account 10".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Dedicated account value");
            if (temp != null)
            {
                updateDoubleGroupedArrayVariable(10, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 1 value".equals(label))
        {
            // Accumulators 1 to 5 go into element N of the input "Accumulator value" as Integers.
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator value");
            if (temp != null)
            {
                updateIntegerGroupedArrayVariable(1, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 2 value".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator value");
            if (temp != null)
            {
                updateIntegerGroupedArrayVariable(2, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 3 value".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator value");
            if (temp != null)
            {
                updateIntegerGroupedArrayVariable(3, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 4 value".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator value");
            if (temp != null)
            {
                updateIntegerGroupedArrayVariable(4, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 5 value".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator value");
            if (temp != null)
            {
                updateIntegerGroupedArrayVariable(5, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 1 activated".equals(label))
        {
            // Accumulator activation flags 1 to 5 go into element N of the input "Accumulator
            // activated".
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(1, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 2 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(2, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 3 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(3, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 4 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(4, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator 5 activated".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myInputVariables, "Accumulator activated");
            if (temp != null)
            {
                updateBooleanGroupedArrayVariable(5, (GroupedArrayVariable) temp, value, isSelected);
            }
            return true;
        }
        else if ("Accumulator delta 1".equals(label))
        {
            // Accumulator deltas 1 to 5 go into element N of the output "Accumulator delta". A
            // missing variable is handled by the null check in updateIntegerGroupedArrayVariable.
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Accumulator delta");
            updateIntegerGroupedArrayVariable(1, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Accumulator delta 2".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Accumulator delta");
            updateIntegerGroupedArrayVariable(2, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Accumulator delta 3".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Accumulator delta");
            updateIntegerGroupedArrayVariable(3, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Accumulator delta 4".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Accumulator delta");
            updateIntegerGroupedArrayVariable(4, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }
        else if ("Accumulator delta 5".equals(label))
        {
            temp = VarListUtil.getVariableForKey(myOutputVariables, "Accumulator delta");
            updateIntegerGroupedArrayVariable(5, (GroupedArrayVariable) temp, value, isSelected);
            return true;
        }

        return false;
    }

    /**
     * index is 1-based. The array grows to max(index, current length). For example, a 2-element
     * array with index 4 becomes 4 elements: the old elements 1 and 2 are kept, element 3 holds
     * the filler date, and element 4 is parsed from the value.
     */
    private static void updateDateGroupedArrayVariable(int index, GroupedArrayVariable var, String value, boolean isSelected)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'hhmmssSSS");

        Date[] arr = (Date[]) var.getValueObject();

        Date[] values = new Date[Math.max(index, arr.length)];
        // Every new slot receives the same Date object, which holds the current time.
        Arrays.fill(values, new Date());
        for (int ii = 0; ii < arr.length; ii++)
        {
            values[ii] = arr[ii];
        }

        try
        {
            // Parses with the pattern "yyyyMMdd'T'hhmmssSSS". On a parse failure the error is
            // printed and the slot keeps the filler date or its old value.
            values[index - 1] = sdf.parse(value);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        var.setValue(values);
        var.setSelected(isSelected);
    }

    private static void updateBooleanGroupedArrayVariable(int index, GroupedArrayVariable var, String value, boolean isSelected)
    {
        // The same growth rule as the date version, with new slots set to FALSE. Boolean.valueOf
        // gives true only for "true" in any letter case.
        Boolean[] arr = (Boolean[]) var.getValueObject();

        Boolean[] values = new Boolean[Math.max(index, arr.length)];
        Arrays.fill(values, Boolean.FALSE);
        for (int ii = 0; ii < arr.length; ii++)
        {
            values[ii] = arr[ii];
        }
        values[index - 1] = Boolean.valueOf(value);

        var.setValue(values);
        var.setSelected(isSelected);
    }

    private static void updateIntegerGroupedArrayVariable(int index, GroupedArrayVariable var, String value, boolean isSelected)
    {
        // Returns quietly when the target variable is missing. Integer.valueOf throws
        // NumberFormatException on non-integer text, and during a load that exception is caught by
        // init(Node).
        if (var == null)
        {
            return;
        }
        Integer[] arr = (Integer[]) var.getValueObject();

        Integer[] values = new Integer[Math.max(index, arr.length)];
        Arrays.fill(values, 0);
        for (int ii = 0; ii < arr.length; ii++)
        {
            values[ii] = arr[ii];
        }
        values[index - 1] = Integer.valueOf(value);

        var.setValue(values);
        var.setSelected(isSelected);
    }

    /**
     * New slots are set to 0.0, and the given element is parsed with Double.valueOf. For example,
     * an empty array with index 2 and value "1.5" becomes [0.0, 1.5].
     */
    private static void updateDoubleGroupedArrayVariable(int index, GroupedArrayVariable var, String value, boolean isSelected)
    {
        if (var == null)
        {
            return;
        }
        Double[] arr = (Double[]) var.getValueObject();

        Double[] values = new Double[Math.max(index, arr.length)];
        Arrays.fill(values, 0.0);
        for (int ii = 0; ii < arr.length; ii++)
        {
            values[ii] = arr[ii];
        }
        values[index - 1] = Double.valueOf(value);

        var.setValue(values);
        var.setSelected(isSelected);
    }

    @Override
    public boolean isModified()
    {
        // Stops at the first modified variable, checking inputs, outputs, common variables and
        // then every context's variables.
        for (Variable inputVar : myInputVariables)
        {
            if (inputVar.isModified())
            {
                return true;
            }
        }

        for (Variable outputVar : myOutputVariables)
        {
            if (outputVar.isModified())
            {
                return true;
            }
        }

        for (Variable commonVar : myCommonVars)
        {
            if (commonVar.isModified())
            {
                return true;
            }
        }

        if (myContextData != null)
        {
            for (ContextData contextData : myContextData.values())
            {
                for (Variable var : contextData.myInputVars)
                {
                    if (var.isModified())
                    {
                        return true;
                    }
                }

                for (Variable var : contextData.myOutputVars)
                {
                    if (var.isModified())
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void resetModified()
    {
        // Non-context variables are reset only when they report a change, while context variables
        // are reset unconditionally. Either way, all of them end up unmodified.
        for (Variable inputVar : myInputVariables)
        {
            if (inputVar.isModified())
            {
                inputVar.resetModified();
            }
        }

        for (Variable outputVar : myOutputVariables)
        {
            if (outputVar.isModified())
            {
                outputVar.resetModified();
            }
        }

        for (Variable commonVar : myCommonVars)
        {
            if (commonVar.isModified())
            {
                commonVar.resetModified();
            }
        }

        if (myContextData != null)
        {
            for (ContextData contextData : myContextData.values())
            {
                for (Variable var : contextData.myInputVars)
                {
                    var.resetModified();
                }

                for (Variable var : contextData.myOutputVars)
                {
                    var.resetModified();
                }
            }
        }
    }

    public void setTitleVariable(Variable title)
    {
        myTitleVariable = title;
    }

    @Override
    public void setSimulationPanelChangedCallback(SimulationDataPanelChangeListener listener)
    {
        myPanelChangeHandler = listener;
    }

    @Override
    public String getTitle()
    {
        // Requires a non-null title variable. Otherwise calling getValueString on it throws.
        return myTitleVariable.getValueString();
    }

    @Override
    public Object getDataItem()
    {
        return null;
    }

    @Override
    public Object getDataItem(Object reference)
    {
        return null;
    }

    @Override
    public void reset()
    {
    }

    @Override
    public void setDataItem(Object reference, Object object)
    {
        // Called by VariableChangeHandler with the variable's key and the variable itself. Without
        // a registered callback the change is dropped.
        if (myPanelChangeHandler != null)
        {
            String fieldName = (String) reference;

            // A variable that is not the identifier and not in the input, output or common lists
            // is treated as a context variable. Its name gets the selected context's name as
            // prefix, so an edit of "Cost" while "ctxA" is selected is reported as "ctxA%Cost".
            if ((myContextData != null) && (myContextIdentifierVariable != object) && !myInputVariables.contains(object)
                && !myOutputVariables.contains(object) && !myCommonVars.contains(object))
            {
                fieldName = getSelectedContext() + CONTEXT_DELIMITER + fieldName;
            }

            Object panelData = ((Variable) object).getValueObject();
            myPanelChangeHandler.simulationDataPanelChanged(this, fieldName, panelData);
        }
    }

    @Override
    public boolean isSimulationDataValid()
    {
        // Delegates to the list built once in setVariableListeners from the common, input, output
        // and context variables.
        return myVariableList.isValid();
    }
    
    @Override
    public void setDataItem(Object object)
    {
    }

    @Override
    public void postProcessDataSet(DataSet dataSet)
    {
        // Default implementation does nothing.
    }

    @Override
    public void preProcessDataSet(DataSet dataSet)
    {
        // Default implementation does nothing.
    }

    @Override
    public boolean validate(DataSet dataSet, List<String> info)
    {
        // Default implementation accepts every data set.
        return true;
    }

    /**
     * Creates one variable per definition. "IN" appends " (IN)" to the label and sets the in icon,
     * "OUT" appends " (OUT)" and sets the out icon, and any other type leaves the variable
     * unchanged. getSimulationFields later relies on these suffixes to sort tree defined fields to
     * the end.
     */
    private List<Variable> buildTreeDefinedFieldsFromRepository(List<FieldDefinition> intvarFieldDefList, String type,
        SimulationPanelHelper simPanelHelper)
    {
        List<Variable> varList = new ArrayList<Variable>();

        for (FieldDefinition def : intvarFieldDefList)
        {
            Variable var = simPanelHelper.createVariableFromField(def);

            if ("IN".equals(type))
            {
                var.setLabel(var.getLabel() + " (IN)");
                var.myIcon = RmaDefs.getImageIcon("field_in.png");
            }
            else if ("OUT".equals(type))
            {
                var.setLabel(var.getLabel() + " (OUT)");
                var.myIcon = RmaDefs.getImageIcon("field_out.png");

            }

            varList.add(var);
        }

        return varList;
    }

    private JComponent buildClosableTreeDefinedFieldVarComponent(SimulationPanelHelper simPanelHelper2)
    {
        // The definitions read here become the snapshot that getTDFUpdates compares against later.
        myTreeDefinedFieldDefs = getTreeDefinedFieldDefinitionList();
        List<Variable> treeDefinedFieldVarListIn = buildTreeDefinedFieldsFromRepository(myTreeDefinedFieldDefs, "IN", simPanelHelper2);
        // The same definitions are used twice, so each tree defined field gets both an IN variable
        // and an OUT variable.
        List<Variable> treeDefinedFieldVarListOut = buildTreeDefinedFieldsFromRepository(myTreeDefinedFieldDefs, "OUT", simPanelHelper2);
        List<JComponent> compList = new ArrayList<JComponent>();

        // The IN variables join the shared input list and the OUT variables the shared output
        // list. That way they are saved, compared and listened to like any other non-context
        // variable.
        myInputVariables.addAll(treeDefinedFieldVarListIn);
        myOutputVariables.addAll(treeDefinedFieldVarListOut);

        List<Variable> allTDFs = new ArrayList<Variable>();
        allTDFs.addAll(treeDefinedFieldVarListIn);
        allTDFs.addAll(treeDefinedFieldVarListOut);

        // One table shows all IN variables followed by all OUT variables. When no table comes
        // back, the method returns null and no section is added.
        JPanel TDFPanel = simPanelHelper2.createVarTable(allTDFs);

        if (TDFPanel != null)
        {
            compList.add(TDFPanel);
        }

        if (compList.size() > 0)
        {
            return new ClosableVarPanel(LBL_TREE_DEFINED_FIELDS, true, compList);
        }

        return null;
    }

    /**
     * Two definitions count as equal when their data types are the same object and their default
     * values are equal. In addition, both must either lack an edit component, or both be ranges
     * with equal min and max strings, or both be enumerations with equal value maps. Any other
     * pairing, such as a range against no component, counts as changed.
     */
    private boolean areTDFFieldDefinitionsEquals(FieldDefinition def1, FieldDefinition def2)
    {
        if (def1.getTypedDataType() != def2.getTypedDataType())
        {
            return false;
        }

        if (!def1.getDefaultValue().equals(def2.getDefaultValue()))
        {
            return false;
        }

        Element firstDefEditComponent = TreeDefinedFieldXmlUtil.getEditComponent((Element) def1.getDefinitionNode());
        Element secondDefEditComponent = TreeDefinedFieldXmlUtil.getEditComponent((Element) def2.getDefinitionNode());

        if (firstDefEditComponent == null && secondDefEditComponent == null)
        {
            return true;
        }
        else if (isRange(firstDefEditComponent) && isRange(secondDefEditComponent))
        {
            String min = TreeDefinedFieldXmlUtil.getMinValueForRangeEditor(firstDefEditComponent);
            String min2 = TreeDefinedFieldXmlUtil.getMinValueForRangeEditor(secondDefEditComponent);

            if (!min.equals(min2))
            {
                return false;
            }

            String max = TreeDefinedFieldXmlUtil.getMaxValueForRangeEditor(firstDefEditComponent);
            String max2 = TreeDefinedFieldXmlUtil.getMaxValueForRangeEditor(secondDefEditComponent);

            return max.equals(max2);
        }
        else if (isEnumeration(firstDefEditComponent) && isEnumeration(secondDefEditComponent))
        {
            ArrayModel enumModel1 = TreeDefinedFieldXmlUtil.getEnumArrayForEditor(firstDefEditComponent, def1.getTypedDataType());
            ArrayModel enumModel2 = TreeDefinedFieldXmlUtil.getEnumArrayForEditor(secondDefEditComponent, def2.getTypedDataType());

            return enumModel1.toMap().equals(enumModel2.toMap());
        }

        return false;
    }

    private boolean isRange(Element e)
    {
        // A null element is not a range. A DOM element returns an empty string for a missing
        // attribute, so either the class attribute or the Type attribute can identify a range.
        return (e == null ? false : e.getAttribute("class").equals("ericsson.ere.gui.util.NumberRangeEditor") || e.getAttribute("Type").equals(
            "Range"));
    }

    private boolean isEnumeration(Element e)
    {
        // The same test as isRange, matching the enum editor class or a Type of "Enum".
        return (e == null ? false : e.getAttribute("class").equals("ericsson.ere.gui.util.EnumEditor") || e.getAttribute("Type").equals("Enum"));
    }

    @Override
    public List<FieldDefinition> getTreeDefinedFieldDefinitionList()
    {
        // Returns a new list holding only definitions whose parameter type is "INTERNAL", sorted
        // by FieldDefinition's natural ordering.
        List<FieldDefinition> treeDefinedFieldDefList = new ArrayList<FieldDefinition>();
        List<FieldDefinition> allFields = myClassRepository.getFieldDefinitions();

        for (FieldDefinition def : allFields)
        {
            if ("INTERNAL".equals(def.getParameterType()))
            {
                treeDefinedFieldDefList.add(def);
            }
        }

        Collections.sort(treeDefinedFieldDefList);
        return treeDefinedFieldDefList;
    }

    /**
     * Compares the current internal field definitions with those the panel was built from.
     * TYPE_CHANGE means a field changed, ADDED means a field was added, and REMOVED means a field
     * was removed.
     */
    @Override
    public List<SimulationDataDiff> getTDFUpdates()
    {
        List<SimulationDataDiff> diffList = new ArrayList<SimulationDataDiff>();
        List<FieldDefinition> intFieldDefList = getTreeDefinedFieldDefinitionList();

        // Definitions are matched by field name. For example, with snapshot {a, b} and current
        // {b', c}, where b' differs from b, the result is TYPE_CHANGE b, ADDED c and REMOVED a. An
        // unchanged match adds nothing.
        for (FieldDefinition newdef : intFieldDefList)
        {
            boolean found = false;

            for (FieldDefinition currentDef : myTreeDefinedFieldDefs)
            {
                if (!newdef.getFieldName().equals(currentDef.getFieldName()))
                {
                    continue;
                }

                found = true;
                if (!areTDFFieldDefinitionsEquals(newdef, currentDef))
                {
                    diffList.add(new SimulationDataDiff(SimulationDataDiff.TYPE_CHANGE, newdef.getFieldName(), newdef.getDefaultValue()));
                    break;
                }
            }

            if (!found)
            {
                diffList.add(new SimulationDataDiff(SimulationDataDiff.ADDED, newdef.getFieldName(), newdef.getDefaultValue()));
            }
        }

        for (FieldDefinition currentDef : myTreeDefinedFieldDefs)
        {
            boolean found = false;
            for (FieldDefinition newDef : intFieldDefList)
            {
                if (newDef.getFieldName().equals(currentDef.getFieldName()))
                {
                    found = true;
                    break;
                }
            }

            if (!found)
            {
                diffList.add(new SimulationDataDiff(SimulationDataDiff.REMOVED, currentDef.getFieldName(), currentDef.getDefaultValue()));
            }
        }

        return diffList;
    }

    @Override
    public boolean needsTDFUpdate()
    {
        // Builds the full diff list just to test whether it is empty.
        return getTDFUpdates().size() > 0;
    }

    @Override
    public void updateTDFsInPanel()
    {
        // Empty implementation
    }

    @Override
    public void addVariableSelectionListener(ChangeListener listener)
    {
        // Uses the listener's equals, so registering the same listener twice still notifies it
        // only once per change.
        if (!myVariableSelectionListeners.contains(listener))
        {
            myVariableSelectionListeners.add(listener);
        }
    }

    @Override
    public List<TDFAdditionalObject> getAdditionalTDFVariables()
    {
        // Creates two new boolean extras on every call: "Write to CDR" with true and "Session
        // wide" with false.
        List<TDFAdditionalObject> varList = new ArrayList<TDFAdditionalObject>();

        TDFAdditionalObject writeToCDRVar = new TDFAdditionalObject();
        writeToCDRVar.createBooleanAdditionalVar("Write to CDR", true);

        TDFAdditionalObject sessionWide = new TDFAdditionalObject();
        sessionWide.createBooleanAdditionalVar("Session wide", false);

        varList.add(writeToCDRVar);
        varList.add(sessionWide);

        return varList;
    }

    // from ChangeListener
    @Override
    public void stateChanged(ChangeEvent e)
    {
        // Registered on every variable through addSelectedActionListener, so the event source is
        // always one of the panel's variables.
        Variable var = (Variable) e.getSource();

        String fieldName = getUniqueName(var);

        // Every listener receives the same event, whose source is a SimulationField carrying the
        // unique name, the value and the selection.
        SimulationField field = new SimulationField(fieldName, var.getValueObject(), var.isSelected());
        ChangeEvent changeEvent = new ChangeEvent(field);
        for (ChangeListener listener : myVariableSelectionListeners)
        {
            listener.stateChanged(changeEvent);
        }
    }

    /**
     * Returns the name of the variable, for normal variables this is the key
     * value of the variable, for context input/output parameters this is
     * contextname%key
     * 
     * @param variable - the variable
     * @return name of the variable that uniquely identifies it
     */
    private String getUniqueName(Variable variable)
    {
        String name = variable.getKey();

        // Context membership is decided by exclusion. Anything not in the non-context lists gets
        // the selected context's name as prefix, and myCommonVars may be null here.
        if ((myContextData != null) && (myContextIdentifierVariable != variable) && !myInputVariables.contains(variable)
            && !myOutputVariables.contains(variable) && ((myCommonVars == null) || !myCommonVars.contains(variable)))
        {
            name = getSelectedContext() + CONTEXT_DELIMITER + name;
        }

        return name;
    }

    /**
     * Holds one context's name, its own input and output variables and the panels the context
     * panel shows for it. Its public fields are filled directly by createContextGroups.
     */
    protected static class ContextData
    {
        public String myName;
        public List<Variable> myInputVars = new ArrayList<Variable>();
        public List<Variable> myOutputVars = new ArrayList<Variable>();
        public List<JComponent> myPanels = null;

        public ContextData(String name)
        {
            myName = name;
        }
    }

    public List<JComponent> getComponentList()
    {
        // Returns the internal group list, including the Common panel at index 0.
        return myComponentList;
    }

    public String convertSimulationDataObjectToString(Object o)
    {
        return convertSimulationDataObjectToString(o, null);
    }

    protected String convertSimulationDataObjectToString(Object o, DataType dataType)
    {
        // null becomes an empty string. Without a data type the generic DataType.valueToString is
        // used, and otherwise the type's display string.
        if (o == null)
        {
            return "";
        }

        if (dataType == null)
        {
            return DataType.valueToString(o);
        }

        return dataType.makeDisplayString(o);
    }

    protected String describeObject(Object object, DataType dataType)
    {
        // Both describeObject overloads delegate to the SimulationDataDescriber created with the
        // panel.
        return myDataDescriber.describeObject(object, dataType);
    }

    protected String describeObject(Object object, FieldDefinition fd)
    {
        return myDataDescriber.describeObject(object, fd);
    }

    private static class GroupComponentNamer extends AbstractSwingComponentNamer
    {
        public GroupComponentNamer(NamingStrategy strategy)
        {
            super(strategy);
        }

        @Override
        protected boolean shouldTraverseComponentChildren(Component c)
        {
            // Always descends, so setComponentNames names the nested editors in each group as
            // well, not just the group panels.
            return true;
        }
    }

    private class VariableChangeHandler implements VariableChangeListener
    {
        @Override
        public void valueChanged(VariableChangeEvent event)
        {
            // Passes the key as the reference and the variable as the object, which is the shape
            // setDataItem expects before it forwards the change to the panel callback.
            setDataItem(event.getVariable().getKey(), event.getVariable());
        }
    }
    
}
