package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;
import com.ericsson.ere.selectiontree.conditions.logic.CompoundBooleanConditionProfile;
import com.ericsson.ere.selectiontree.modifiers.jump.GoToModifierProfile;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.RatingJTreeErrorHandler;
import ericsson.ere.gui.ratingrules.RatingJTreeNodeFactory;
import ericsson.ere.gui.ratingrules.RatingRuleNodeTransferable;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestCaseGenerationSetupPanel extends DefaultWizardPanel implements DataItem, TreeSelectionListener, ChangeListener, DropTargetListener {
	private TestCaseGenerationWizardOptions myWizardOptions;
	private GenerationPathTree myTree;
	private GenerationPathRenderer myTreeRenderer;
	private TSTariffStructure myRoot;
	private JLabel myCurrentNumLabel = new JLabel("Values generated for this condition: ");
	private JLabel myNumOfValuesForCurrentLabel = new JLabel("0");
	private JLabel myTotalLabel = new JLabel("Total number of tests: ");
	private JLabel myTotNumOfTestsLabel = new JLabel("0");
	private JCheckBox myOneTestCheckbox = new JCheckBox("Only generate one single test case.");
	private NodeConfigurationPanel myConfigurationPanel;
	private String myServiceName;
	private ClassRepository myRepository;
	JPanel myConfigurationPanelHolder;
	//Used to indicate if the number of test cases is approximated or not
	//Approximated test case number is required due to boolean conditions
	private boolean booleansExistInPath = false;

	public TestCaseGenerationSetupPanel(TestCaseGenerationWizardOptions wizardOptions, String serviceName, ClassRepository repository) {
		try {
			this.myWizardOptions = wizardOptions;
			this.myServiceName = serviceName;
			this.myRepository = repository;
			
			//Take a copy of the tree selected so any generation doesn't affect it and the tree when repainting the DAG
			//Since the whole tree is needed for GotoModifiers included in the path
			myWizardOptions.myModifierPath[0] = extractTreeCopy((TSTariffStructure)myWizardOptions.myRatingRuleTree.getModel().getRoot(), myWizardOptions.myModifierPath[0]);
			// Component 0 of the copied path is the new root. This fails if extractTreeCopy
			// returned null after a build error.
			myRoot = (TSTariffStructure)myWizardOptions.myModifierPath[0].getPath()[0];
			
			// Reset before building the tree and counts, so a previous run's single-test choice
			// does not carry over.
			myWizardOptions.mySingleTestCase = false;
			initComponents();
			initTreeNodes();
			updateTestCount();
			myTree.setSelectionPath(myWizardOptions.myModifierPath[0]);
			// Passing null only seeds the validation selections from the current table.
			stateChanged(null);
			GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
		} catch (Exception e) {
			ExceptionUtil.handleException(e, "simulation", 1, "Test Generation Wizard failed to instantiate!", true);
		}
	}

	/**
	 * This method populates the tree "table models" for all elemements in the tree.
	 */
	private void initTreeNodes() throws Exception {
		Stack<TariffDAGNode> pathNodes = new Stack<TariffDAGNode>();
		Element element;
		
		//Info about affected simulation fields in the tree, use to warn about conflicting conditions
		HashMap<String, List<String>> affectedFields = new HashMap<String, List<String>>();
		
		//Keep track of all conditions and modifiers in the path that doesn't support auto generation
		List<String> unsupportedConditionElements = new ArrayList<String>();
		List<String> unsupportedModifierElements = new ArrayList<String>();
		
		myWizardOptions.myElementConfigXML = new HashMap<>();
		myWizardOptions.myElementTestXML = new HashMap<>();
		myWizardOptions.myConditionTestCaseFieldInformation = new HashMap<>();
		myWizardOptions.myConditionSingleTestCaseFieldInformation = new HashMap<>();
		myWizardOptions.myModifierTestCaseFieldInformation = new HashMap<>();
		myWizardOptions.myFaultyTestCaseFieldInformation = new HashMap<>();
		
		// Look at all elements in the path, and get the configuration data for each element.
		TariffDAGNode node;
		TreePath generationPath = myWizardOptions.myModifierPath[0];
		Object[] pathArray = generationPath.getPath();
		pathNodes.push((TariffDAGNode)pathArray[0]);
		
		// We use a non-recursive tree traversal algorithm here. The method
		// used is the conystruct of push(<Node>); while(!pop(<Node>)) { get
		// children; <do something>; push(<children>); } 
		while (!pathNodes.isEmpty()) {
			node = pathNodes.pop();
			
			if (!(node instanceof TSTariffStructure) && !(node instanceof TSLink)) {
				// The root of the path has no parent node. We need to treat the
				// children in the path differently though.
				if (node instanceof TSNode || TestCaseGenerator.isCompoundBooleanCondition(node) ||
						node instanceof GenerationPathGotoModifier) {
					for (int i = 0; i < node.getChildCount(); i++) {
						pathNodes.push((TariffDAGNode)node.getChildAt(i));
					}
				}
			} else { //TSTariffStructure or TSLink, the only nodes which are allowed to have one child.
				// Tariff structures and links are assumed to have exactly one child. Child 0
				// throws if one has none.
				pathNodes.push((TariffDAGNode)node.getChildAt(0));
			}
			
			if (node instanceof TSCondition) {
				TSCondition condition = (TSCondition) node;
				condition.getDescription();
				//Let the tree node know if the testcase generator is affected by the inversed path
				if (TestCaseGenerator.isInversed(condition)) {
					myTreeRenderer.addSpecialNodes(condition);
				}
			
				if (TestCaseGenerator.isCompoundBooleanCondition(condition)) {
					booleansExistInPath = true;
				}
				else if (TestCaseGenerator.supportsTestCaseGeneration(condition)) {
					// Get the condition variables
					AbstractConditionProfile conditionProfile = (AbstractConditionProfile) condition.getConditionProfile();
					TestCaseGenerationConditionInterface testProfile = (TestCaseGenerationConditionInterface)condition.getConditionProfile(); //test case gen. interface
					String conditionName = conditionProfile.getName();
					
					//Set the test field definition based on the condition name
					String fieldName = myRepository.getConditionFieldName(conditionName);
					// An empty field name means the repository maps no field to this condition, so
					// the profile keeps its own field definition.
					if (!fieldName.equals("")) {
						testProfile.setTestFieldDefinition(myRepository.getFieldDefinitionByName(fieldName));
					}
					
					// Fetch XML configuration for them
					String settingsXML = condition.getXMLConfig();
					element = XMLUtil.buildDocumentFromString(settingsXML).getDocumentElement();
					myWizardOptions.myElementConfigXML.put(condition, element);
					List<Variable> testVariables = testProfile.getTestVariables(element, null);
					if (testVariables == null) {
						testVariables = TestCaseGenerationDefs.getDefaultTestVariables();
					}
					
					// Fetch test settings for them (if any)
					element = printTestVariables(condition, testVariables);
					myWizardOptions.myElementTestXML.put(condition, element);
					
					// Must run after both XML maps have entries for this condition, since it reads
					// them back. It also fills myConditionTestCaseFieldInformation, which the loop
					// below relies on.
					updateConditionSettings(condition);
					
					for (String affectedField : myWizardOptions.myConditionTestCaseFieldInformation.get(condition).keySet()) {
						List<String> affectingConditions = affectedFields.get(affectedField);
						// The list is created on first use and put back every time, so repeated
						// conditions on one field accumulate in the same list.
						if (affectedFields.get(affectedField) == null) {
							affectingConditions = new ArrayList<String>();
						}
						affectingConditions.add(conditionName);
						affectedFields.put(affectedField, affectingConditions);
					}
				} else {
					//Add the unsupported condition name if it's not already in the list
					if (!unsupportedConditionElements.contains(condition.getNodeName())) {
						unsupportedConditionElements.add(condition.getNodeName());
					}
				}
			} else if (node instanceof TSModifier) {
				TSModifier modifier = (TSModifier) node;
				modifier.getDescription();
				// A goto modifier that fails the support check falls through to neither branch. It
				// is not listed as unsupported and gets no settings.
				if (!TestCaseGenerator.supportsTestCaseGeneration(modifier)) {
					//Goto modifier shall not be counted as unsupported
					if (!(modifier instanceof GenerationPathGotoModifier) && !unsupportedModifierElements.contains(modifier.getNodeName())) {
						unsupportedModifierElements.add(modifier.getNodeName());
					}
				} else {
					// Get the modifier variables
					TestCaseGenerationModifierInterface testProfile = (TestCaseGenerationModifierInterface)modifier.getProfile(); //test case gen. interface
					
					// Fetch XML configuration for them
					String settingsXML = modifier.getXMLConfig();
					Element settingsElement = XMLUtil.buildDocumentFromString(settingsXML).getDocumentElement();
					myWizardOptions.myElementConfigXML.put(modifier, settingsElement);
					List<Variable> testVariables = testProfile.getTestVariables(settingsElement, null);
					
					// Fetch test settings for them (if any)
					element = printTestVariables(modifier, testVariables);
					myWizardOptions.myElementTestXML.put(modifier, element);
					
					// Overwritten for every supported modifier, so the last modifier visited
					// decides the flag.
					myWizardOptions.isManualValidationPossible = testProfile.isManualValidationPossible(settingsElement);
					updateModifierSettings(modifier);
					
					if (!myWizardOptions.isManualValidationPossible) {
						//All fields are automatically selected
						for (String field : myWizardOptions.myModifierTestCaseFieldInformation.get(modifier).keySet()) {
							myWizardOptions.mySelectedValidationFields.put(field, true);
						}
					}
				}
			}
		}
		if (unsupportedConditionElements.size() > 0 || unsupportedModifierElements.size() > 0) {
			String unsupportedString = "";
			if (unsupportedConditionElements.size() > 0) {
				unsupportedString += "\n\nThe unsupported conditions are:";
				for (String element2 : unsupportedConditionElements) {
					unsupportedString += "\n " + element2;
				}
			}
			if (unsupportedModifierElements.size() > 0) {
				unsupportedString += "\n\nThe unsupported modifiers are:";
				for (String element2 : unsupportedModifierElements) {
					unsupportedString += "\n " + element2;
				}
				
			}
			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA", 
					"The path leading to the selected modifier contains conditions/modifiers that doesn't support automatic test case generation.\n" +
					"You will have to enter test case values manually for these elements." + unsupportedString);
		}
		
		String affectedString = "";
		for (String affectedField : affectedFields.keySet()) {
			List<String> affectingConditions = affectedFields.get(affectedField);
			// Only fields touched by two or more conditions are reported as conflicts.
			if (affectingConditions.size() > 1) {
				affectedString += "\n" + affectedField + " (";
				for (int i = 0; i < affectingConditions.size(); i++) {
					affectedString += affectingConditions.get(i);
					if (i < affectingConditions.size() -1) {
						affectedString += ", ";
					}
				}
				affectedString += ")";
			}
		}
		
		if (!affectedString.equals("")) {
			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA", 
					"The path leading to the selected modifier contains multiple conditions that will affect the same simulation field.\n" +
					"This may lead to generation conflicts and it is strongly advised to review the produced simulation set afterwards.\n" +
					"\nThe affected simulation fields are:" + affectedString);
		}
	}
	
	/**
	 * Update condition settings and change tree component accordingly
	 * @param condition The condition to be updated
	 * @throws Exception
	 */
	private void updateConditionSettings(TSCondition condition) throws Exception {
		try {
			Map<String, Object> testCaseFieldInformation;
			Element settingsElement = myWizardOptions.myElementConfigXML.get(condition);
			Element testElement = myWizardOptions.myElementTestXML.get(condition);
			
			//Information about normal/valid test case
			// Fetch the sub-tree (in our custom format) for the configured test case variables
			testCaseFieldInformation = ((TestCaseGenerationConditionInterface)condition.getConditionProfile()).getTestSimulationFieldValues(settingsElement, testElement);
			myWizardOptions.myConditionTestCaseFieldInformation.put(condition, testCaseFieldInformation);
			
			//Only one example
			Map<String, Object> singleTestCaseFieldInformation = produceSingleValueMap(condition);
			myWizardOptions.myConditionSingleTestCaseFieldInformation.put(condition, singleTestCaseFieldInformation);
			
			
			Map<String, Object> faultyTestCaseInformation = new HashMap<String, Object>();
			if (TestCaseGenerator.supportsExtendedTestCaseGeneration(condition)) {
				TestCaseGenerationConditionExtendedInterface extendedProfile = (TestCaseGenerationConditionExtendedInterface)condition.getConditionProfile();
				faultyTestCaseInformation = extendedProfile.getFaultyTestSimulationFieldValues(settingsElement, testElement);
			} else {
				//Set default value
				for (String field : testCaseFieldInformation.keySet()) {
					faultyTestCaseInformation.put(field, TestCaseGenerationDefs.DONT_USE_SIMULATION_FIELD);
				}
			}
			myWizardOptions.myFaultyTestCaseFieldInformation.put(condition, faultyTestCaseInformation);
		} catch (Exception e) {
			//Just put empty fields in, reporting is done by tree nodes
			myWizardOptions.myConditionTestCaseFieldInformation.put(condition, new HashMap<String, Object>());
			myWizardOptions.myConditionSingleTestCaseFieldInformation.put(condition, new HashMap<String, Object>());
			myWizardOptions.myFaultyTestCaseFieldInformation.put(condition, new HashMap<String, Object>());
			myTreeRenderer.addFaultyNodes(condition, e.getMessage());
		}
	}
	
	/**
	 * Update modifier settings and change tree component accordingly
	 * @param modifier The modifier to update
	 * @throws Exception
	 */
	private void updateModifierSettings(TSModifier modifier) throws Exception {
		try {
			Element settingsElement = myWizardOptions.myElementConfigXML.get(modifier);
			Element testElement = myWizardOptions.myElementTestXML.get(modifier);
			
			//Information about normal/valid test case
			// Fetch the sub-tree (in our custom format) for the configured test case variables
			Map<String,Object> testCaseFieldInformation = ((TestCaseGenerationModifierInterface)modifier.getProfile()).getTestSimulationFieldValues(settingsElement, testElement);
			myWizardOptions.myModifierTestCaseFieldInformation.put(modifier, testCaseFieldInformation);
		} catch (Exception e) {
			//Just put empty field in, reporting is done by tree nodes
			myWizardOptions.myModifierTestCaseFieldInformation.put(modifier, new HashMap<String, Object>());
			myTreeRenderer.addFaultyNodes(modifier, e.getMessage());
		}
	}

	/**
	 * Produce single test value by picking the first element if it's a list
	 * @param condition
	 * @return Map with the field name as key and the value is the date/string/long that is used for validation
	 */
	private Map<String, Object> produceSingleValueMap(TSCondition condition) {
		Map<String, Object> tempTestCaseMap = myWizardOptions.myConditionTestCaseFieldInformation.get(condition);
		String[] fieldNames = tempTestCaseMap.keySet().toArray(new String[0]);
		Map<String, Object> singleTestCaseFieldInformation = new HashMap<String, Object>();
		for (int i = 0; i < fieldNames.length; i++) {
			Object fieldInformation = tempTestCaseMap.get(fieldNames[i]);
			// Array values offer several test values and the first is taken. An empty array throws
			// here, and the caller's catch stores empty maps.
			if (fieldInformation.getClass().isArray()) {
				singleTestCaseFieldInformation.put(fieldNames[i], ((Object[]) fieldInformation)[0]);
			} else {
				singleTestCaseFieldInformation.put(fieldNames[i], fieldInformation);
			}
		}
		return singleTestCaseFieldInformation;
	}
	
	/**
	 * The method initializes the GUI elements for the configuration panel.
	 */
	private void initComponents() {
		myConfigurationPanel = new NodeConfigurationPanel();
		myTree = new GenerationPathTree(this, myRoot, myConfigurationPanel, myWizardOptions);
		myTree.addTreeSelectionListener(this);
		myTreeRenderer = new GenerationPathRenderer();
		myTree.setCellRenderer(myTreeRenderer);
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0,0,0,0), 0, 0);
		
		myConfigurationPanelHolder = new JPanel(new GridBagLayout());
		myConfigurationPanelHolder.add(myConfigurationPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
		
		JPanel rightPanel = new JPanel(new GridBagLayout());
		rightPanel.add(createRightPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0));
		
		rightPanel.add(myConfigurationPanelHolder, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0));
		
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(myTree), rightPanel);
		splitPane.setResizeWeight(0.3);
		splitPane.setDividerLocation(0.3);
		
		add(splitPane, gbc);
	}

	/**
	 * Creates the right panel
	 * 
	 * @return The right panel
	 */
	private JPanel createRightPanel() {
		JPanel panel = new JPanel();
		JPanel infoPanel = new JPanel();
		panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		
		myOneTestCheckbox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (myOneTestCheckbox.isSelected()) {
					myWizardOptions.mySingleTestCase = true;
					updateTestSettingsPanel(myTree.getSelectionPath());
				} else {
					myWizardOptions.mySingleTestCase = false;
					updateTestSettingsPanel(myTree.getSelectionPath());
				}
				updateTestCount();
			}
		});
		
		infoPanel.setLayout(new GridBagLayout());
		infoPanel.add(myCurrentNumLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new Insets(8,8,0,0), 0, 0));
		infoPanel.add(myNumOfValuesForCurrentLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new Insets(8,5,0,0), 0, 0));
		infoPanel.add(myTotalLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new Insets(8,8,0,0), 0, 0));
		infoPanel.add(myTotNumOfTestsLabel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new Insets(8,5,0,8), 0, 0));
		
		infoPanel.add(myOneTestCheckbox, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, 
				GridBagConstraints.NONE, new Insets(10,8,8,8), 0, 0));
		
		panel.setLayout(new BorderLayout());
		panel.add(infoPanel, BorderLayout.CENTER);
		
		return panel;
	}
	
	public String getPanelDescription() {
		return "Decide the number of possibilities that should be included in the test set";
	}

	public String getPanelIdentifier() {
		return "Setup";
	}

	public boolean hasNeededData() {
		return true;
	}

	public void panelIsVisible() {
		
	}

	public void wizardCanceled() {
		
	}
	
	/**
	 * Creates a deep copy of the source tree entered and stores it locally during generation
	 * @param root Root of DAG
	 * @param pathToCopy The path that is to be copied
	 * @return A TreePath containing the TSTariffStructure root
	 */
	private TreePath extractTreeCopy(TSTariffStructure root, TreePath pathToCopy) {
		TSTariffStructure rootNode = null;
		StringWriter buf = new StringWriter();
		PrintWriter out = new PrintWriter(buf);
		// Serialises the whole tree to text and rebuilds it, giving independent node objects that
		// can be stripped without touching the source tree.
		root.print(out, 0, "");
		
        // Create a RatingRuleBuilder
        RatingRuleTreeNodeFactory nodeFactory = new RatingJTreeNodeFactory(myServiceName, myRepository);
        RatingRuleBuilderErrorHandler errorHandler = new RatingJTreeErrorHandler();
        RatingRuleBuilder builder = new RatingRuleBuilder(nodeFactory, errorHandler);

        // Build a TSTariffStructure object from a string (which in this case has been printed earlier above)
        try {
            rootNode = (TSTariffStructure) builder.buildFromString(buf.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (rootNode == null) {
        	return null;
        } else {
        	// We need to re-create the path in the new tree
        	TreePath newModifierPath = getOldPathInNewTree(pathToCopy, rootNode);
        	rootNode.setTreeModel((TariffDAGModel)myWizardOptions.myRatingRuleTree.getModel());
			stripUnwantedNodes(newModifierPath);
			return newModifierPath;
        }
	}

	/**
	 * Removes all nodes except ones in the treepath given.
	 * Used when excluding parts of the tree after any GotoModifiers has been attached to a parent tree
	 * @param modifierPath
	 */
	private void stripUnwantedNodes(TreePath modifierPath) {
		// Keeps only children on the path at each level. After a removal j is stepped back, so the
		// shifted next child is not skipped.
		for (int i = 0; i < modifierPath.getPathCount(); i++) {
			TariffDAGNode currentNode = (TariffDAGNode) modifierPath.getPath()[i];
			for (int j = 0; j < currentNode.getChildCount(); j++) {
				TariffDAGNode child = (TariffDAGNode) currentNode.getChildAt(j);
				
				if (child instanceof TSNode) {
					// At the last path component, i+1 is out of range if that node has a node
					// child. This is only reached when the node has such children.
					if (child != ((TariffDAGNode) modifierPath.getPath()[i+1])) {
						currentNode.remove(child);
						j--;
					}
				} else if (child instanceof TSModifier) {
					if (child != ((TariffDAGNode) modifierPath.getLastPathComponent())) {
						currentNode.remove(child);
						j--;
					}
				} else if (child instanceof TSLink) {
					// Link types 1 and 3 are handled here. Links of other types are always kept.
					if (child.getNodeType() == 1) {
						if (child != (TariffDAGNode) modifierPath.getPath()[i+1]) {
							currentNode.remove(child);
							j--;
						}
					} else if (child.getNodeType() == 3) {
						// A type 3 link survives only when it points at the selected modifier.
						if (child.getChildAt(0) != (TariffDAGNode) modifierPath.getLastPathComponent()) {
							currentNode.remove(child);
							j--;
						}
					}
				}
			}
		}
	}

	/**
	 * Obtain the path in a new tree.
	 * Use to convert the selected treepath with the new tree
	 * @param oldPath
	 * @param rootNode
	 * @return
	 */
	private TreePath getOldPathInNewTree(TreePath oldPath, TSTariffStructure rootNode) {
		if (oldPath == null || rootNode == null) {
			return null;
		} else {
			TreePath newPath = new TreePath(rootNode);
			for (int i = 0; i < oldPath.getPath().length - 1; i++) {
				TariffDAGNode currentNode = (TariffDAGNode) oldPath.getPath()[i];
				// Walks by child index rather than by identity, because the new tree holds
				// different objects with the same shape.
				int index = currentNode.getIndexOfChild((TariffDAGNode) oldPath.getPath()[i+1]);
				newPath = newPath.pathByAddingChild(((TariffDAGNode) newPath.getLastPathComponent()).getChildAt(index));
			}
			return newPath;
		}
	}
	
	public Object getDataItem(Object aRequestedKey) {
		return null;
	}

	public Object getDataItem() {
		return null;
	}

	public boolean isModified() {
		return false;
	}

	public void reset() {	
	}
	
	private Element printTestVariables(TariffDAGNode node, List<Variable> modelData) throws Exception {
		if (!TestCaseGenerator.supportsTestCaseGeneration(node)) {
			return null;
		} else {
			// Print the XML..
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			
			if (node instanceof TSCondition || node instanceof TSModifier) {	
				TestCaseGenerationInterface generator = (TestCaseGenerationInterface)((TSElement)node).getClassProfile();
				generator.printTestVariables(pw, modelData);
			}	
			pw.flush(); 
			String xml = sw.toString();
			
			// A generator that prints nothing falls back to the default test settings, so the
			// built element is never empty XML.
			if ("".equals(xml)) {
				xml = TestCaseGenerationDefs.getDefaultTestSettingsXml();
			}
			return XMLUtil.buildDocumentFromString(xml).getDocumentElement();
		}
	}	

	public void setDataItem(Object aReference, Object aObject) {
		try { 
		boolean reloadVariables = false;
		VarTableModel model = myConfigurationPanel.getTable().getTableModel();
		List<Variable> modelData = model.getData();
		
		TreePath selectedPath = myTree.getSelectionPath();
		if (selectedPath != null && selectedPath.getLastPathComponent() != null) {
			
			TariffDAGNode selectedNode = (TariffDAGNode)selectedPath.getLastPathComponent();
			
			if (!TestCaseGenerator.supportsTestCaseGeneration(selectedNode)) {
				// Nothing useful can be done. This element is not supported, and set data item should never be
				// called.
				return;
			}
			
			boolean isCondition = selectedNode instanceof TSCondition;
			
			if (isCondition || selectedNode instanceof TSModifier) {
				
				// Get the model data and pass it on to the test generator class. The object is
				// modified in-place, so no need to update the variable store.
				TestCaseGenerationInterface generator = (TestCaseGenerationInterface)((TSElement)selectedNode).getClassProfile();
				// The generator edits modelData in place. It returns true when other variables
				// changed as a consequence and the table must be refreshed.
				reloadVariables = generator.testParameterChanged((String)aReference, (Variable)aObject, modelData);
				
				// Sub-tree for the test variables..
				Element testXML = printTestVariables(selectedNode, modelData);
				
				// Update the spot in the mapping
				myWizardOptions.myElementTestXML.put(selectedNode, testXML);
				
				if (isCondition) {
					updateConditionSettings((TSCondition)selectedNode);
				} else {
					updateModifierSettings((TSModifier)selectedNode);
				}
			}
			if (reloadVariables) {
				for (int i=0; i<modelData.size(); i++) {
					// Rebinds each variable to this panel as its data item before the table model
					// is reset.
					modelData.get(i).setDataItem(this);
				}
				model.setData(modelData);
			}
		}		
		updateTestCount();
		} catch (Exception e) { 
			ExceptionUtil.handleException(e, "generation", 2, 
					"Wizard failed to update!", true);
		}
	}
	
	public void setDataItem(Object aObject) {
	}
	
	/**
	 * Calculates tests count and updates tests count labels.
	 */
	public void updateTestCount() {
		String numOfTestValues = "0";
		TreePath selectedPath = myTree.getSelectionPath();
		if (selectedPath != null && selectedPath.getLastPathComponent() != null) {
			TariffDAGNode selectedNode = (TariffDAGNode)selectedPath.getLastPathComponent();
			if (selectedNode instanceof TSCondition) {
				// An inversed condition produces no values of its own, and a compound boolean has
				// none to show, so neither is counted here.
				if (TestCaseGenerator.isInversed((TSCondition)selectedNode)) {
					numOfTestValues = "0";
				} else if (TestCaseGenerator.isCompoundBooleanCondition(selectedNode)) {
					numOfTestValues = "-";
				} else if (myWizardOptions.mySingleTestCase) {
					numOfTestValues = "1";
				} else {
					ConditionProfile selectedProfile = ((TSCondition)selectedNode).getConditionProfile();
					if  (selectedProfile instanceof TestCaseGenerationConditionInterface) {
						long count ;
						try {
							count = calculateVariantCountForCondition(selectedNode);
							numOfTestValues = Long.toString(count);
						} catch (Exception e) {
							numOfTestValues = "0";
						}
					}
				}
			} else {
				numOfTestValues = "-";
			}
		}
		myNumOfValuesForCurrentLabel.setText(numOfTestValues);
		
		// Calculate total number of cases.
		if (myWizardOptions.mySingleTestCase) {
			myWizardOptions.myNumberOfTestCases = 1L;
			myTotNumOfTestsLabel.setText("1");
		} else {
			// In multi-test mode the total is recomputed from the root on every call. It is marked
			// approximate when compound boolean conditions exist in the path.
			long totNumOfTests = calculateTestCountAtLevel(myRoot);
			myWizardOptions.myNumberOfTestCases = totNumOfTests;
			if (booleansExistInPath) {
				myTotalLabel.setText("Total number of tests (approximation):");
			} else {
				myTotalLabel.setText("Total number of tests: ");
			} 
			myTotNumOfTestsLabel.setText(Long.toString(totNumOfTests));
			
		}
	}

	/**
	 * Counts tests for the subtree under currentNode. Children that are nodes or node links
	 * recurse; conditions and condition links add their own variant count; compound boolean
	 * conditions recurse into their children. A node with no counted children yields 1.
	 */
	private long calculateTestCountAtLevel(TariffDAGNode currentNode) {
		ArrayList<Long> subTests = new ArrayList<Long>(5);
		for (int i = 0; i < currentNode.getChildCount(); i++) {
			if (!(currentNode.getChildAt(i) instanceof TSCondition) && !TestCaseGenerator.isConditionLink((TariffDAGNode)currentNode.getChildAt(i))) {
				if (currentNode.getChildAt(i) instanceof TSNode || TestCaseGenerator.isNodeLink((TariffDAGNode) currentNode.getChildAt(i))) {
					
					//Get target if it's a node link
					TariffDAGNode n = getNodeOrLinkTarget((TariffDAGNode) currentNode.getChildAt(i));
					subTests.add(calculateTestCountAtLevel(n));
				}
			} else {
				TSCondition condition;
				if (TestCaseGenerator.isConditionLink((TariffDAGNode)currentNode.getChildAt(i))) {
					condition = (TSCondition) currentNode.getChildAt(i).getChildAt(0);
				} else {
					condition = (TSCondition)currentNode.getChildAt(i);
				}

				ConditionProfile selectedProfile = condition.getConditionProfile();
				
				// A compound boolean adds the count of its own children. It can also add a second
				// entry if its profile also implements the generation interface.
				if (selectedProfile instanceof CompoundBooleanConditionProfile) {
					subTests.add(calculateTestCountAtLevel(condition));
				} 

				if (selectedProfile instanceof TestCaseGenerationConditionInterface) {
					long count;
					try {
						count = calculateVariantCountForCondition(condition);
						subTests.add(count);
					} catch (Exception e) { //If an exception happens when doing variation count, the path shall be set to 0			
						// A counting failure makes this condition contribute 0, which zeroes the
						// whole product at this level.
						subTests.add((long) 0);
					}
				}
			}
		}
		if (subTests.isEmpty()) {
			// Current Node is a modifier. Modifiers are currently not supported
			return 1;
		} else {
			
			//If in the root node, use only first sub test
			if (currentNode instanceof TSTariffStructure) {
				// At the tariff structure root only the first child's count is used, because the
				// root is only allowed a single child in this traversal.
				return (long) subTests.get(0);
			} else {
				//By default a modifie resolution is added, but if a node link has been dropped on the path that overrides
				//such behavior, if only the last condition contains node links or link to boolean children within than
				//the modifier still applies
				long subTotalTestCount = 1; 
				
				List<TSCondition> conditions = new ArrayList<TSCondition>();
				for (int i=0; i<currentNode.getChildCount(); i++) {
					//Add all children that are conditions, but not the boolean link ones
					TariffDAGNode child = (TariffDAGNode)currentNode.getChildAt(i);
					if ((child instanceof TSCondition || TestCaseGenerator.isConditionLink(child)) && 
							!TestCaseGenerator.isCompoundBooleanCondition(child)) {
						// Built but not read below.
						conditions.add((TSCondition) getNodeOrLinkTarget(child));
					}
				}
				
				boolean hasRemovedFaultyCases = false;
				
				for (int i = 0; i < subTests.size(); i++) {
					//Check if the child is a node link
					TariffDAGNode child = (TariffDAGNode)currentNode.getChildAt(i);
					if (child instanceof TSNode || TestCaseGenerator.isNodeLink(child)) {
						//Monkey around with the multiplikation so that total test number adheres to the excluded path (one test is subtracted)
						//Minimum of one is needed for total test count
						subTotalTestCount = Math.max(subTotalTestCount - 1, 1);
						hasRemovedFaultyCases = true;
					}
					
					if (child instanceof TSNode || TestCaseGenerator.isNodeLink(child) 
							|| TestCaseGenerator.isCompoundBooleanCondition(child)) {
						subTotalTestCount = subTotalTestCount * subTests.get(i);
					} else { //Condition -> +1 for modifier resolution
						subTotalTestCount = subTotalTestCount * (subTests.get(i) + 1);
					}
				}
				
				//If no boolean exists within the path, subtract one (modifier case) and has not removed faulty modifiers
				if (!booleansExistInPath && !hasRemovedFaultyCases) {
					subTotalTestCount = Math.max(subTotalTestCount - 1, 1);
				}
				return subTotalTestCount;
			}
		}
	}
	
	/**
	 * Return the target of a node or condition link
	 * @param node The link node
	 * @return
	 */
	private TariffDAGNode getNodeOrLinkTarget(TariffDAGNode node) {
		TariffDAGNode ret = node;
		if (node.isLink()) {
			ret = (TariffDAGNode) node.getChildAt(0);
		}
		return ret;
	}

	/**
	 * Multiplies the lengths of all array-valued fields. Scalar fields count as one value. For
	 * example, arrays of length 3 and 4 give 12, and an empty map gives 1. Throws if the condition
	 * has no entry in the map, which callers turn into 0.
	 */
	private long calculateVariantCountForCondition(TariffDAGNode condition) {
		Map<String, Object> currentValue = myWizardOptions.myConditionTestCaseFieldInformation.get(condition);
		String[] keys = currentValue.keySet().toArray(new String[0]);
		long count = 1;
		//Multiply all lists size to get total number
		for (String key : keys) {
			if (currentValue.get(key).getClass().isArray()) {
				count = count * ((Object[]) currentValue.get(key)).length;
			}
		}
		return count;
	}

	public Node getTestSettingsForElement(TariffDAGNode element) {
		return myWizardOptions.myElementTestXML.get(element);
	}

	public static Node getVariableValueForNode(TSCondition aCondition) {
		try { 
			return XMLUtil.buildDocumentFromString(aCondition.getXMLConfig()).getDocumentElement();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void valueChanged(TreeSelectionEvent e) {
		// When the tree selection is changed, we need to update the other variable views as well.
		TreePath path =e.getPath(); 
		if (path != null) {
			updateTestSettingsPanel(e.getPath());
		}
	}

	/**
	 * Update node settings panel if a DAG path is selected
	 * @param modifierPath
	 */
	private void updateTestSettingsPanel(TreePath modifierPath) {
		String errorMessage = myTreeRenderer.getErrorMessage((TariffDAGNode)modifierPath.getLastPathComponent());
		if (errorMessage != null) {
			setConfigurationPanel(errorMessage);
		} else if (!(modifierPath.getLastPathComponent() instanceof TSTariffStructure) && myWizardOptions.mySingleTestCase) {
			setConfigurationPanel("<html>No settings needed if single case is generated.</html>");
		} else if (modifierPath.getLastPathComponent() instanceof TSCondition) {
			TSCondition condition = ((TSCondition)modifierPath.getLastPathComponent());
			if (TestCaseGenerator.isInversed(((TSCondition)modifierPath.getLastPathComponent())) 
					&& !TestCaseGenerator.isCompoundBooleanCondition(condition)) {
				setConfigurationPanel("<html>There are no values generated for " +
						"this condition<br>since it's inversed by a node/boolean condition.</html>");
			} else if (!(condition.getConditionProfile() instanceof TestCaseGenerationConditionInterface)) {
				setConfigurationPanel("<html>There are no settings available for this condition</html>");
			} else {
				setConfigurationPanel();
			}
		} else if (modifierPath.getLastPathComponent() instanceof TSModifier) {
			TSModifier modifier = ((TSModifier)modifierPath.getLastPathComponent());
			if (!(modifier.getProfile() instanceof TestCaseGenerationModifierInterface)) {
				setConfigurationPanel("<html>There are no settings avaliabe for this modifier.</html>");
			} else {
				setConfigurationPanel();
			}
		} else if (modifierPath.getLastPathComponent() instanceof TSTariffStructure) {
			//If it's a normal GUI DAG
			if (((TSTariffStructure)modifierPath.getLastPathComponent()).getParent() == null) {
				//Add drop information
				JPanel panel = setConfigurationPanel("<html>If this selection tree is a sub tree," +
						"<br>drag a goto modifier here to include it in the generation.</html>");
				// The drop target is attached to a freshly made panel, which setConfigurationPanel
				// discards on the next change of selection.
				new DropTarget(panel, this);
			} else {
				setConfigurationPanel("<html>Select a condition/modifier to view its test settings.</html>");
			}
		} else {
			setConfigurationPanel("<html>Select a condition/modifier to view its test settings.</html>");
		}
	}
	
	/**
	 * Set information message in configurationpanel
	 * @param message
	 */
	private JPanel setConfigurationPanel(String message) {
		// The holder only ever holds one child, so it is cleared before the new content is added.
		myConfigurationPanelHolder.removeAll();
		JPanel panel = new JPanel(new BorderLayout());
		JLabel label = new JLabel(message);
		label.setHorizontalAlignment(JLabel.CENTER);
		panel.add(label, BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		myConfigurationPanelHolder.add(panel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
		myConfigurationPanelHolder.validate();
		myConfigurationPanelHolder.repaint();
		return panel;
	}
	
	/**
	 * Set configuration panel
	 */
	private void setConfigurationPanel() {
		myConfigurationPanelHolder.removeAll();
		
		myConfigurationPanelHolder.add(myConfigurationPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
		myConfigurationPanelHolder.validate();
		myConfigurationPanelHolder.repaint();
	}

	public void stateChanged(ChangeEvent e) {
		List<Variable> variables = myConfigurationPanel.getTable().getTableModel().getData(); 
		for (Variable var : variables) {
			// Keyed by variable label, so variables with the same label in different elements
			// share one selection flag.
			myWizardOptions.mySelectedValidationFields.put(var.getLabel(), var.isSelected());
		}
	}

	//Drag and drop of goto modifiers
	public void dragEnter(DropTargetDragEvent dtde) {}

	public void dragExit(DropTargetEvent dte) {}

	public void dragOver(DropTargetDragEvent dtde) {}

	public void drop(DropTargetDropEvent dtde) {
		try {
			Transferable transferable = dtde.getTransferable();
			if (transferable.isDataFlavorSupported(RatingRuleNodeTransferable.TREE_PATH_FLAVOR)) {
				// Get the dragged paths
				TreePath[] data = (TreePath[]) transferable.getTransferData(RatingRuleNodeTransferable.TREE_PATH_FLAVOR);
				// Only a single dragged path is accepted. This flavor exception is reused to show
				// the "only GoTo modifiers" message.
				if (data.length > 1) {
					throw new UnsupportedFlavorException(null);
				}
				TreePath selectionPath = data[0];
				if (selectionPath.getLastPathComponent() instanceof TSModifier) {
					//Check if it's a goto modifier
					if (!(((TSModifier)selectionPath.getLastPathComponent()).getProfile() instanceof GoToModifierProfile)) {
						throw new UnsupportedFlavorException(null);
					}
				} else {
					throw new UnsupportedFlavorException(null);
				}
				
				TSTariffStructure root = (TSTariffStructure)selectionPath.getPath()[0];
				//Check if the service names match up between selection tree and sub tree
				if (!myServiceName.equals(root.getServiceId())) {
					DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA", 
							"The Selection tree with the GoTo modifier must be of the same type as the sub tree.");
					return;
				}
				
				//Take a copy of the tree since it changes from diplaying the complete tree to the selection path
				TreePath callingPath = extractTreeCopy(root, selectionPath);
				TreePath calledPath = myWizardOptions.myModifierPath[0];
				
				TSModifier gotoModifier = (TSModifier)callingPath.getLastPathComponent();
				TSNode parent = (TSNode)gotoModifier.getParent();
				int indexOfGoto = parent.getIndexOfChild(gotoModifier);
				parent.remove(gotoModifier);
				gotoModifier = new GenerationPathGotoModifier(null, myRepository);
				parent.insertChildAt(indexOfGoto, gotoModifier);
				callingPath = callingPath.getParentPath().pathByAddingChild(gotoModifier);
				
				// The new path is the calling path followed by the called path. Its root becomes
				// the calling tree's root.
				Object[] newPath = new Object[callingPath.getPathCount() + calledPath.getPathCount()];
				System.arraycopy(callingPath.getPath(), 0, newPath, 0, callingPath.getPathCount());
				System.arraycopy(calledPath.getPath(), 0, newPath, callingPath.getPathCount(), calledPath.getPathCount());
				myWizardOptions.myModifierPath[0] = new TreePath(newPath);
				myRoot = (TSTariffStructure)myWizardOptions.myModifierPath[0].getPath()[0];
				
				TariffDAGModel newModel = new TariffDAGModel(myTree, myRoot);
				// The called tree is attached beneath the goto modifier. initTreeNodes then
				// rebuilds all maps over the combined path.
				newModel.addTariffStrucureNodeAsChild(callingPath.getPath(), (TSTariffStructure)calledPath.getPathComponent(0));
				myTree.setModel(newModel);
				initTreeNodes();
				updateTestCount();
				
				myTree.setSelectionPath(new TreePath(newPath));
				
			} else {
				throw new UnsupportedFlavorException(null);
			}
		} catch (UnsupportedFlavorException e) {
			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA", "Only GoTo modifiers may be dropped here.");
		} catch (Exception e) {
			ExceptionUtil.handleException(e, "generation", 1, "Wizard cannot handle the content that was dropped!", true);
		}
	}

	public void dropActionChanged(DropTargetDragEvent dtde) {}
}
