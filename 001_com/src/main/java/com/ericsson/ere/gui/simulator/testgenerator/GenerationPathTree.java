/*
 * Shows the tariff structure as a tree and, whenever a node is selected, fills the shared
 * configuration table with that node's test variables. Conditions and modifiers whose profiles
 * implement the test-generation interfaces supply their own variables, and every other node clears
 * the table. Each variable shown gets the setup panel as its data item, and modifier variables
 * also report selection changes to it. The setup panel then recounts the tests.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.ere.interfaces.ModifierProfile;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Tree showing all the path possibilities
 * 
 */
public class GenerationPathTree extends JTree implements TreeSelectionListener
{
	private VarTable2 myTable;
	private VarTableModel myTableModel;
	private TestCaseGenerationSetupPanel myParentPanel;
	private TariffDAGModel myTreeModel;
	private TestCaseGenerationWizardOptions myWizardOptions;
	
	/**
	 * Constructor
	 * @param panel
	 * @param rootNode
	 * @param configPanel
	 * @param wizardOptions
	 */
	public GenerationPathTree(TestCaseGenerationSetupPanel panel, TSTariffStructure rootNode, NodeConfigurationPanel configPanel, TestCaseGenerationWizardOptions wizardOptions)
	{
		myWizardOptions = wizardOptions;
		myParentPanel = panel;
		myTable = configPanel.getTable();
		myTableModel = myTable.getTableModel();
		myTreeModel = new TariffDAGModel(this, rootNode);
		setModel(myTreeModel);
		// A JTree shows per-node tooltips only after it registers with the shared ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(this);
		// The tree listens to its own selection, so valueChanged below runs on every selection
		// change.
		addTreeSelectionListener(this);
	}
	
	TariffDAGModel getTreeModel()
	{
		return myTreeModel;
	}
	
	
	/**
	 * Update the view
	 * @param e The tree selection event
	 * @see javax.swing.event.TreeSelectionEvent
	 */
	@Override
	public void valueChanged(TreeSelectionEvent e)
	{
		// The event argument is not consulted and the current selection path is read instead. With
		// nothing selected the method does nothing, so the table and the test count stay as they
		// were.
		TreePath selectedPath = getSelectionPath();
		if(selectedPath != null && selectedPath.getLastPathComponent() != null)
		{
			TariffDAGNode selectedNode = (TariffDAGNode)selectedPath.getLastPathComponent();
			if (selectedNode instanceof TSCondition)
			{
				ConditionProfile selectedProfile = ((TSCondition)selectedNode).getConditionProfile();
				if (selectedProfile instanceof TestCaseGenerationConditionInterface)
				{
					// Condition configuration comes from the setup panel's static lookup for the
					// node, not from myElementConfigXML as it does for modifiers.
					List<Variable> varList = ((TestCaseGenerationConditionInterface)selectedProfile).getTestVariables(TestCaseGenerationSetupPanel.getVariableValueForNode((TSCondition) selectedNode), myParentPanel.getTestSettingsForElement(selectedNode));
					// A null list falls back to the single information variable from
					// getDefaultTestVariables.
					if (varList == null)
					{
						varList = TestCaseGenerationDefs.getDefaultTestVariables();
					}
					for (int i=0; i<varList.size(); i++)
						varList.get(i).setDataItem(myParentPanel);
					// Condition variables are always shown without the selectable column.
					myTable.useSelectable(false);
					myTableModel.setData(varList);
				}
				else
				{
					myTableModel.setData(new ArrayList(1));
				}
			}
			else if (selectedNode instanceof TSModifier)
			{
				ModifierProfile selectedProfile = ((TSModifier)selectedNode).getProfile();
				if (selectedProfile instanceof TestCaseGenerationModifierInterface)
				{
					// Modifier profiles must return a non-null list, since the list is iterated at
					// once with no fallback.
					List<Variable> varList = ((TestCaseGenerationModifierInterface)selectedProfile).getTestVariables(myWizardOptions.myElementConfigXML.get(selectedNode),myParentPanel.getTestSettingsForElement(selectedNode));
					for (int i=0; i<varList.size(); i++)
						varList.get(i).setDataItem(myParentPanel);
					for (int i=0; i<varList.size(); i++)
						varList.get(i).addSelectedActionListener(myParentPanel);
					// Variables become selectable only when the profile says its current
					// configuration can be validated by hand.
					if (((TestCaseGenerationModifierInterface)selectedProfile).isManualValidationPossible(myWizardOptions.myElementConfigXML.get(selectedNode)))
					{
						myTable.useSelectable(true);
						for (Variable var : varList)
						{
							// A label missing from mySelectedValidationFields counts as selected,
							// and only an explicit false skips it. For example, {Amount=false}
							// leaves Amount untouched and selects the rest. Skipped variables are
							// not deselected here, so they keep whatever state they already had.
							Boolean selected = myWizardOptions.mySelectedValidationFields.get(var.getLabel());
							if(selected != null && !selected.booleanValue())
								continue;
							var.setSelected(true);
						}
					}
					else
					{
						myTable.useSelectable(false);
					}
					myTableModel.setData(varList);
				}
				else
				{
					myTableModel.setData(new ArrayList(1));
				}
			}
			else
			{
				// Any other node kind empties the table.
				myTableModel.setData(new ArrayList(1));		
			}
			// Runs after every non-null selection, whichever branch filled the table.
			myParentPanel.updateTestCount();
		}
	}
}
