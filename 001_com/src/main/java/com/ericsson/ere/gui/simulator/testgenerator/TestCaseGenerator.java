package com.ericsson.ere.gui.simulator.testgenerator;

import com.ericsson.ere.gui.simulator.SimulationCaseSelectedFields;
import com.ericsson.ere.gui.simulator.SimulationDataPanel;
import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.simulator.SimulationField;
import com.ericsson.ere.gui.simulator.SimulationSet;
import com.ericsson.ere.gui.simulator.SimulatorPanel;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.selectiontree.conditions.logic.CompoundBooleanConditionProfile;

import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

/**
 * This class holds the algorithm for the Test Tool wizard. It will analyze a selection tree branch and make decisions on which conditions need to be tested. It will
 * then generate individual test cases for all these conditions.
 * 
 * This class is not itself a Swing component. The decisions made here are displayed to the user in the presentation step. This class only has to give the list of
 * test cases (for each condition) as a table model.
 */
public class TestCaseGenerator {
	enum BooleanOperation {
		AND, OR, NOT
	}

	TestCaseGenerationProgressPanel myProgressPanel;
	private TestCaseGenerationWizardOptions myWizardOptions;
	private SimulatorPanel mySimPanel;
	private HashMap<String, List<Integer>> mySimFieldsIndexMap;
	private int myTitleColumnIndex;
	private String myTestCaseName;
	private GenerationDataModel myModel;

	private HashMap<TSCondition, List<Integer>> myFaultyConditionRowsInModel;

	public TestCaseGenerator(TestCaseGenerationProgressPanel progressPanel, TestCaseGenerationWizardOptions wizardOptions) {
		myProgressPanel = progressPanel;
		myWizardOptions = wizardOptions;
		mySimPanel = myWizardOptions.mySimPanel;
	}

	public void generate() throws Exception {
		myTestCaseName = TestCaseGenerationNamingPanel.getTestCaseName(
				myWizardOptions.myModifierPath[0], myWizardOptions.myNamingSettings);
		/*
		 * First create an empty simulation set. This is needed to create the table model.
		 */
		SimulationDataPanel simCasePanel = myWizardOptions.myDefaultPanel;
		List<SimulationField> simFieldsList = simCasePanel.getSimulationDataVariables();
		mySimFieldsIndexMap = getFieldsIndexMap(simFieldsList);

		Object[] simCaseData = SimulationDataTableModel.getPanelData(simCasePanel);

		/*
		 * Create and set up the data model.
		 */
		myWizardOptions.myCurrentSimSet = new SimulationSet(myWizardOptions.myNamingSettings.simulationSetName, mySimPanel, false);
		SimulationDataTableModel model = new SimulationDataTableModel(mySimPanel.getSimulationFactory(), mySimPanel.getServiceAndContext(),
				myWizardOptions.myCurrentSimSet);
		SimulationCaseSelectedFields defaultSelection = new SimulationCaseSelectedFields(simCasePanel);
		simCaseData = model.addSpecialFields(simCaseData, defaultSelection);
		// The model starts with one default row. Every generated case derives from it through
		// cloning.
		model.addRow(simCaseData);

		myModel = new GenerationDataModel((Vector) model.getDataVector(), myWizardOptions);
		myFaultyConditionRowsInModel = new HashMap<TSCondition, List<Integer>>();

		// Test case titles are assigned only after generation, since removal renumbers rows.
		// Titles run "name 1", "name 2" and so on in final row order.
		myTitleColumnIndex = model.getColumnForName(model.getTitleColumn(), true);

		// Path element 0 is skipped. Analysis starts at element 1, cast to TSNode.
		analyzeNode((TSNode) myWizardOptions.myModifierPath[0].getPath()[1]);

		for (int i = 0; i < myModel.getRowCount(); i++) {
			myModel.setValueAt(myTestCaseName + " " + (i + 1), i, myTitleColumnIndex);
		}
		model.setDataVector(myModel.getData(), model.getColumnIdentifiers());

		myWizardOptions.myCurrentSimSet.setModel(model);

		myProgressPanel.setGenerationFinished();
	}

	/**
	 * Returns the node after the given one on the path, stepping through a link to its first
	 * child. Returns null when the node is last on the path or not on it.
	 */
	private TariffDAGNode getNextNodeInPath(TreePath treePath, TariffDAGNode node) {
		Object[] path = treePath.getPath();

		for (int i = 0; i < path.length - 1; i++) {
			if (path[i] == node) {
				TariffDAGNode nextNode = (TariffDAGNode) path[i + 1];
				if (nextNode instanceof TSLink) {
					return (TariffDAGNode) nextNode.getChildAt(0);
				} else {
					return nextNode;
				}
			}
		}

		return null;
	}

	/*
	 * Assume that the path ends at a leaf node.
	 */
	private void analyzeNode(TariffDAGNode node) throws Exception {
		/*
		 * This list will hold all the conditions of this sub-tree. Boolean conditions will be handled recursively.
		 */
		List<TSCondition> conditions = new ArrayList<TSCondition>();
		for (int i = 0; i < node.getChildCount(); i++) {
			if (node.getChildAt(i) instanceof TSCondition) {
				conditions.add((TSCondition) node.getChildAt(i));
			} else if (node.getChildAt(i) instanceof TSLink && ((TSLink) node.getChildAt(i)).getNodeType() == 2) {
				conditions.add((TSCondition) ((TSLink) node.getChildAt(i)).getChildAt(0));
			}
		}

		for (int con = 0; con < conditions.size(); con++) {
			TSCondition condition = conditions.get(con);
			// Compound conditions recurse so their nested operands are analyzed before the
			// compound's own faulty rows are merged.
			if (isCompoundBooleanCondition(condition)) { /* This is a boolean condition (combining two or more nested conditions) */
				analyzeNode(condition);
			} else { /* Simple tariff DAG condition */
				analyzeCondition(condition);
			}

			if (myProgressPanel != null) {
				myProgressPanel.setProgress(myModel.getRowCount());
			}
		}

		/*
		 * When the algorithm branches (i.e. there is more than one outgoing condition path from the current node), we delete all conditions that will make the node
		 * evaluate to false. In a sense this is the inverse branching of the algorithm.
		 * 
		 * There is one exception here. If the node is a TSCondition of the class CompoundBooleanCondition then there is a different set of rules.
		 */
		if (!myWizardOptions.mySingleTestCase) {
			// Conditions with no tracked faulty rows are left out, so they do not block the OR
			// intersection in mergeFaultyRows.
			ArrayList<List<Integer>> faultyConditionRows = new ArrayList<List<Integer>>(conditions.size());
			for (TSCondition condition : conditions) {
				List<Integer> rows = myFaultyConditionRowsInModel.get(condition);
				if (rows != null) {
					faultyConditionRows.add(rows);
				}
			}

			BooleanOperation operation;
			// A plain node is treated as OR over its outgoing conditions: a row is removed only if
			// it fails every branch.
			if (isCompoundBooleanCondition(node)) {
				operation = getBooleanOperation((TSCondition) node);
			} else { /* Node or TSCondition != CompoundBooleanCondition */
				operation = BooleanOperation.OR;
			}
			List<Integer> makesNodeEvaluateFalse = mergeFaultyRows(faultyConditionRows, operation);

			// Operand entries are dropped once merged. For a compound node their combined result
			// replaces them under the node itself.
			for (TSCondition condition : conditions) {
				myFaultyConditionRowsInModel.remove(condition);
			}

			if (isCompoundBooleanCondition(node)) { /* CompountBooleanCondition - keep track of the faulty test cases for the tariff DAG condition */
				myFaultyConditionRowsInModel.put((TSCondition) node, makesNodeEvaluateFalse);
			} else if (!myWizardOptions.mySingleTestCase && node instanceof TSNode) {
				Collections.sort(makesNodeEvaluateFalse);
				/*
				 * The magic is in the "i" here. It guarantees that the good rows will actually be removed even with indexes shifting.
				 */
				for (int i = 0; i < makesNodeEvaluateFalse.size(); i++) {
					// The list is sorted ascending, so each earlier removal shifts later rows up
					// by one. Subtracting i corrects for that. Rows {2, 5} remove index 2 and then
					// index 4.
					myModel.removeRow(makesNodeEvaluateFalse.get(i) - i);
				}

				if (myProgressPanel != null) {
					myProgressPanel.setProgress(myModel.getRowCount());
				}
			}
		}

		/*
		 * A TSCondition of the class CompoundBooleanCondition is not followed further along the path; its nested conditions were analyzed above.
		 */
		if (!isCompoundBooleanCondition(node)) {
			/* Do recursive call with Modifiers, Conditions, etc. */
			TariffDAGNode nextNode = getNextNodeInPath(myWizardOptions.myModifierPath[0], node);
			// The walk along the path ends at a modifier that does not support generation, or at
			// the end of the path.
			if (nextNode instanceof TSNode || nextNode instanceof GenerationPathGotoModifier || nextNode instanceof TSTariffStructure) {
				analyzeNode(nextNode);
			} else if (nextNode instanceof TSModifier && supportsTestCaseGeneration(nextNode)) {
				analyzeModifier((TSModifier) nextNode);
			}
		}
	}

	private void analyzeCondition(TSCondition condition) {
		if (!supportsTestCaseGeneration(condition)) {
			return;
		}

		// Conditions under an inverted node or a NOT compound get no test values here.
		if (isInversed(condition)) {
			return;
		}

		// Cloned before positive values are combined, so the negative case is built from the rows
		// as they were on entry to this condition.
		GenerationDataModel faultyModel = myModel.cloneModel();
		Map<String, Object> testCaseFieldInformation;
		if (myWizardOptions.mySingleTestCase) {
			testCaseFieldInformation = myWizardOptions.myConditionSingleTestCaseFieldInformation.get(condition);
		} else {
			testCaseFieldInformation = myWizardOptions.myConditionTestCaseFieldInformation.get(condition);
		}

		// Throws if the options hold no field information for this condition. An array value means
		// one test case per element.
		for (String field : testCaseFieldInformation.keySet()) {
			Object value = testCaseFieldInformation.get(field);
			Object[] values;
			if (value.getClass().isArray()) {
				values = (Object[]) value;
			} else {
				values = new Object[] { value };
			}

			/*
			 * We need this later on: (The model size changes as the value are put into the fields - the more fields involved the bigger the model)
			 */
			int initialModelSize = myModel.getRowCount();

			myModel = combineValues(myModel, field, values, condition);
			if (!myWizardOptions.mySingleTestCase) {
				HashMap<TSCondition, List<Integer>> faultyConditionRows = new HashMap<TSCondition, List<Integer>>(
						myFaultyConditionRowsInModel.size());
				for (TSCondition c : myFaultyConditionRowsInModel.keySet()) {
					List<Integer> rows = new ArrayList<Integer>(myFaultyConditionRowsInModel.get(c).size() * values.length);
					for (Integer row : myFaultyConditionRowsInModel.get(c)) {
						for (int i = 0; i < values.length; i++) {
							// After a split into values.length blocks, each tracked faulty row
							// reappears once per block at an offset of i * initialModelSize. Row 1
							// with 3 rows and 2 values becomes rows 1 and 4.
							rows.add(Integer.valueOf(row + i * initialModelSize));
						}
					}

					faultyConditionRows.put(c, rows);
				}

				myFaultyConditionRowsInModel = faultyConditionRows;
			}
		}

		/*
		 * For the negative test cases we have already gathered all the faulty values in the wizard setup. We also know that there is only ONE negative test case per
		 * condition.
		 */
		if (!myWizardOptions.mySingleTestCase) {
			Map<String, Object> faultyValues = myWizardOptions.myFaultyTestCaseFieldInformation.get(condition);

			Iterator<String> faultyValuesIterator = faultyValues.keySet().iterator();
			// Only the first faulty field is used, which gives one negative test case per
			// condition. An empty map adds no faulty rows.
			if (faultyValuesIterator.hasNext()) {
				String fieldName = faultyValuesIterator.next();
				faultyModel = combineValues(faultyModel, fieldName, new Object[] { faultyValues.get(fieldName) }, condition);

				List<Integer> faultyRows = new ArrayList<Integer>();
				// Faulty rows are appended after the positive rows by mergeModels, so their
				// indexes start at the current row count of myModel.
				int start = myModel.getRowCount();
				int end = start + faultyModel.getRowCount();
				for (int i = start; i < end; i++) {
					faultyRows.add(Integer.valueOf(i));
				}
				// Faulty rows already tracked for other conditions were cloned into the faulty
				// model, so their copies stay faulty for those conditions as well.
				for (List<Integer> rows : myFaultyConditionRowsInModel.values()) {
					for (Integer row : new ArrayList<Integer>(rows)) {
						if (row.intValue() < faultyModel.getRowCount()) {
							rows.add(Integer.valueOf(start + row.intValue()));
						}
					}
				}
				myFaultyConditionRowsInModel.put(condition, faultyRows);

				myModel = GenerationDataModel.mergeModels(new GenerationDataModel[] { myModel, faultyModel });
			}
		}
	}

	private void analyzeModifier(TSModifier modifier) {
		Map<String, Object> values = myWizardOptions.myModifierTestCaseFieldInformation.get(modifier);
		for (String fieldName : values.keySet()) {
			if (myWizardOptions.mySelectedValidationFields.get(fieldName) != null && myWizardOptions.mySelectedValidationFields.get(fieldName).booleanValue()) {
				// The return value is discarded, which is only valid because a single value
				// changes rows in place without replacing the model.
				combineValues(myModel, fieldName, new Object[] { values.get(fieldName) }, modifier);
			}
		}
	}

	private GenerationDataModel combineValues(GenerationDataModel model, String fieldName, Object[] values, TariffDAGNode theNode) {
		List<Integer> fieldIndexes = mySimFieldsIndexMap.get(fieldName);

		/*
		 * One value to combine with the test cases of the current model - that means that the number of test cases is not increased.
		 */
		if (values.length == 1) {
			for (int row = 0; row < model.getRowCount(); row++) {
				SimulationCaseSelectedFields selectedFields = new SimulationCaseSelectedFields((String) model.getValueAt(row,
						SimulationDataTableModel.INDEX_OF_SELECTED));
				for (Integer fieldIndex : fieldIndexes) {
					if (values[0] != TestCaseGenerationDefs.USE_SIMULATION_FIELD && values[0] != TestCaseGenerationDefs.DONT_USE_SIMULATION_FIELD) {

						if (supportsExtendedTestCaseGeneration(theNode)) {
							((TestCaseGenerationConditionExtendedInterface) ((TSCondition) theNode).getConditionProfile()).combineFieldValues(model,
									values[0], row, fieldIndex);
						} else {
							model.setValueAt(values[0], row, fieldIndex);
						}

						// Field indexes include the leading special columns, which are subtracted
						// to get the position in the selection string.
						selectedFields.setFieldSelected(fieldIndex - SimulationDataTableModel.SPECIAL_FIELDS.length, true);
					} else if (values[0] == TestCaseGenerationDefs.DONT_USE_SIMULATION_FIELD) {
						selectedFields.setFieldSelected(fieldIndex - SimulationDataTableModel.SPECIAL_FIELDS.length, false);
					} else if (values[0] == TestCaseGenerationDefs.USE_SIMULATION_FIELD) {
						selectedFields.setFieldSelected(fieldIndex - SimulationDataTableModel.SPECIAL_FIELDS.length, true);
					}

					model.setValueAt(selectedFields.getFieldsString(), row, SimulationDataTableModel.INDEX_OF_SELECTED);
				}
			}
		} else {
			// Rows are laid out in blocks of the old row count, one block per value. With 3 rows
			// and values {a, b}, rows 0-2 get a and rows 3-5 get b, giving 6 rows.
			int interval = model.getRowCount();
			model = model.cloneModel(values.length, true).get(0);

			for (int val = 0; val < values.length; val++) {
				for (int row = val * interval; row < (interval * val) + interval; row++) {
					SimulationCaseSelectedFields selectedFields = new SimulationCaseSelectedFields((String) model.getValueAt(row,
							SimulationDataTableModel.INDEX_OF_SELECTED));

					for (Integer fieldIndex : fieldIndexes) {
						// This checks the extended interface directly, matching
						// supportsExtendedTestCaseGeneration.
						if (theNode instanceof TSCondition
								&& ((TSCondition) theNode).getConditionProfile() instanceof TestCaseGenerationConditionExtendedInterface) {
							((TestCaseGenerationConditionExtendedInterface) ((TSCondition) theNode).getConditionProfile()).combineFieldValues(model,
									values[val], row, fieldIndex);
						} else {
							model.setValueAt(values[val], row, fieldIndex);
						}
						selectedFields.setFieldSelected(fieldIndex - SimulationDataTableModel.SPECIAL_FIELDS.length, true);

						model.setValueAt(selectedFields.getFieldsString(), row, SimulationDataTableModel.INDEX_OF_SELECTED);
					}
				}
			}
		}

		return model;
	}

	private HashMap<String, List<Integer>> getFieldsIndexMap(List<SimulationField> fields) {
		HashMap<String, List<Integer>> fieldsIndexMap = new HashMap<String, List<Integer>>();
		for (int i = 0; i < fields.size(); i++) {
			String name = fields.get(i).getName();
			// Names are normalised so prefixed and IN/OUT variants share one key. "x%Rate" becomes
			// "Rate" and "Rate (IN)" becomes "Rate". One name can map to several columns.
			if (name.contains("%")) {
				name = name.substring(name.indexOf("%") + 1, name.length());
			} else if (name.endsWith(" (IN)")) {
				name = name.substring(0, name.indexOf(" (IN)"));
			} else if (name.endsWith(" (OUT)")) {
				name = name.substring(0, name.indexOf(" (OUT)"));
			}

			List<Integer> indexList = fieldsIndexMap.get(name);
			if (indexList == null) {
				indexList = new ArrayList<Integer>();
			}
			// Column indexes are offset by the special fields that precede the simulation fields
			// in each row.
			indexList.add(i + SimulationDataTableModel.SPECIAL_FIELDS.length);
			fieldsIndexMap.put(name, indexList);
		}

		return fieldsIndexMap;
	}

	private List<Integer> mergeFaultyRows(List<List<Integer>> faultyConditionRows, BooleanOperation booleanOperation) {
		List<Integer> makesConditionEvaluateFalse = new ArrayList<Integer>();
		for (int i = 0; i < faultyConditionRows.size(); i++) {
			List<Integer> rows = faultyConditionRows.get(i);

			for (Integer row : rows) {
				boolean faultyInAllConditions = true;
				for (int j = 0; j < faultyConditionRows.size(); j++) {
					// The comparison is by list identity, so the operand's own list is skipped
					// even when another list holds the same rows.
					if (faultyConditionRows.get(j) != faultyConditionRows.get(i) && !faultyConditionRows.get(j).contains(row)) {
						faultyInAllConditions = false;
					}
				}

				// Under AND, any row faulty for one operand makes the node false. Under OR, a row
				// must be faulty for every operand. NOT falls through to neither branch and adds
				// nothing. Duplicates are skipped.
				if (((booleanOperation == BooleanOperation.OR && faultyInAllConditions) || booleanOperation == BooleanOperation.AND)
						&& !makesConditionEvaluateFalse.contains(row)) {
					makesConditionEvaluateFalse.add(row);
				}
			}
		}

		return makesConditionEvaluateFalse;
	}

	static boolean supportsTestCaseGeneration(TariffDAGNode node) {
		return (node instanceof TSCondition && (((TSCondition) node).getConditionProfile() instanceof TestCaseGenerationConditionInterface))
				|| (node instanceof TSModifier && (((TSModifier) node).getProfile() instanceof TestCaseGenerationModifierInterface));
	}

	static boolean supportsExtendedTestCaseGeneration(TariffDAGNode node) {
		return (node instanceof TSCondition && (((TSCondition) node).getConditionProfile() instanceof TestCaseGenerationConditionExtendedInterface));
	}

	static boolean isCompoundBooleanCondition(TariffDAGNode node) {
		return (node instanceof TSCondition && (((TSCondition) node).getConditionProfile() instanceof CompoundBooleanConditionProfile));
	}

	static boolean isConditionLink(TariffDAGNode node) {
		return (node instanceof TSLink && ((TSLink) node).getNodeType() == 2);
	}

	static boolean isNodeLink(TariffDAGNode node) {
		return (node instanceof TSLink && ((TSLink) node).getNodeType() == 1);
	}

	static BooleanOperation getBooleanOperation(TSCondition compoundBooleanCondition) {
		// Falls back to OR when the operator is unrecognised or reading the configuration fails.
		// The failure is reported but not rethrown.
		BooleanOperation operation = BooleanOperation.OR;
		try {
			Element conditionSettings = XMLUtil.buildDocumentFromString(compoundBooleanCondition.getXMLConfig()).getDocumentElement();

			List<Variable> variables = ((CompoundBooleanConditionProfile) compoundBooleanCondition.getConditionProfile()).getVariables(conditionSettings);
			String operator = VarListUtil.getValueStringForName(variables, "Operation");

			// OPERATORS are indexed as 0 = AND, 1 = OR, 2 = NOT.
			if (operator.equals(CompoundBooleanConditionProfile.OPERATORS[0])) {
				operation = BooleanOperation.AND;
			} else if (operator.equals(CompoundBooleanConditionProfile.OPERATORS[1])) {
				operation = BooleanOperation.OR;
			} else if (operator.equals(CompoundBooleanConditionProfile.OPERATORS[2])) {
				operation = BooleanOperation.NOT;
			}
		} catch (Exception e) {
			ExceptionUtil.handleException(e, "generation", 2, "Failure in test case generator wizard!", true);
		}

		return operation;
	}

	static boolean isInversed(TSCondition condition) {
		TariffDAGNode parent = (TariffDAGNode) condition.getParent();
		if (parent instanceof TSNode) {
			List<Variable> variables = parent.getVariablesForEditing(null);
			Boolean invertedValue = VarListUtil.getBooleanValueForName(variables, "Inverted");
			if (invertedValue != null && invertedValue.booleanValue()) {
				return true;
			}
		} else if (isCompoundBooleanCondition(parent)) {
			if (getBooleanOperation((TSCondition) parent) == BooleanOperation.NOT) {
				return true;
			} else {
				// A non-NOT compound passes inversion up from its own ancestors.
				return isInversed((TSCondition) parent);
			}
		}

		return false;
	}
}
