/*
 * Panel for one sort priority: radio buttons choose an element type (1 node, 2 condition, 3
 * modifier), one combo box picks an element name of that type, and another picks one of that
 * element's parameters. Ascend and Descend buttons choose the direction. The three name models are
 * built once from the data source. Choosing a type swaps the matching model into the name box, and
 * each name change rebuilds the parameter list from the data source. The constructor lays out
 * defaults first and then overwrites them with the stored choice when the source has data. The
 * public getters read the live widget state, so they reflect whatever the user last picked.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.presenter.BranchSearchResultPresenter;
import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.selectiontree.search.BranchElementTypeMatcher;
import com.ericsson.ere.selectiontree.search.SettingsBasedBranchComparator;
import com.ericsson.ere.util.InverseComparator;
import com.ericsson.ere.util.Predicate;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.interfaces.TariffStructureNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class SettingsComparatorDialogPanel extends JPanel {
	private JComboBox myParameterSettingsBox;
	private JRadioButton myConditionButton;
	private JRadioButton myNodeButton;
	private JRadioButton myModifierButton;
	private SettingsComparatorDataSource myDataSource;
	private BranchSearchResultPresenter.SortingPriority myPriority;
	private JRadioButton myDescendComparisonButton;
	private JComboBox myElementNameBox;
	/**
	 * Each model keeps its own selected item, so switching types back and forth restores the name
	 * last chosen for that type.
	 */
	private DefaultComboBoxModel myConditionNamesModel;
	private DefaultComboBoxModel myNodeNamesModel;
	private DefaultComboBoxModel myModifierNamesModel;
	private final JLabel sortByLabel = new JLabel("Sort by...");
	private final JLabel basedOnLabel = new JLabel("Based on value of...");

	public SettingsComparatorDialogPanel(SettingsComparatorDataSource dataSource) {
		myDataSource = dataSource;
		myPriority = dataSource.getPriority();
		// These models must exist before initLayout, which picks the starting type from their
		// sizes and installs one of them in the name box.
		myConditionNamesModel = new DefaultComboBoxModel(dataSource.getElementNamesForType(2).toArray(new String[0]));
		myNodeNamesModel = new DefaultComboBoxModel(dataSource.getElementNamesForType(1).toArray(new String[0]));
		myModifierNamesModel = new DefaultComboBoxModel(dataSource.getElementNamesForType(3).toArray(new String[0]));
		initLayout(findElementTypeToPopulateFor());
		if (dataSource.hasData()) {
			fillWithData();
		}
		setBorder(new TitledBorder("As " + myDataSource.getPriority().toString() + " priority "));
		setComponentNames();
	}

	/**
	 * Prefers conditions, then modifiers, then nodes. For example, no condition names but two
	 * modifier names gives 3; with neither, the result stays 1 even when there are no node names.
	 */
	private int findElementTypeToPopulateFor() {
		int type = 1; // default type shown if no or not full data exists.
		if (myConditionNamesModel.getSize() > 0)  {
			type = 2;
		} else if (myModifierNamesModel.getSize() > 0) {
			type = 3;
		}
		return type;
	}

	private void setComponentNames() {
		// Adding the priority to each component name keeps the names distinct when the dialog
		// shows up to three panels.
		myParameterSettingsBox.setName("BranchSearch.BranchSearchSettingDialog.JComboBox.Parameter_" + myPriority.toString());
		myConditionButton.setName("BranchSearch.BranchSearchSettingDialog.JRadioButton.Condition_" + myPriority.toString());
		myNodeButton.setName("BranchSearch.BranchSearchSettingDialog.JRadioButton.Node_" + myPriority.toString());
		myModifierButton.setName("BranchSearch.BranchSearchSettingDialog.JRadioButton.Modifier_" + myPriority.toString());
		myDescendComparisonButton.setName("BranchSearch.BranchSearchSettingDialog.JRadioButton.Descend_" + myPriority.toString());
		myElementNameBox.setName("BranchSearch.BranchSearchSettingDialog.JComboBox.ElementName_" + myPriority.toString());
	}

	/**
	 * setSelected on a radio button fires no action event, so the name model and the parameter
	 * model are installed here directly. The name is selected before the parameter list is built
	 * from it. A non-editable combo box ignores a stored name or parameter that is not in its
	 * current list and keeps its previous selection.
	 */
	private void fillWithData() {
		int elemType = myDataSource.getElementType();
		myNodeButton.setSelected(elemType == 1);
		myConditionButton.setSelected(elemType == 2);
		myModifierButton.setSelected(elemType == 3);
		setModelForElementNameBox(elemType);
		myElementNameBox.setSelectedItem(myDataSource.getElementName());
		myParameterSettingsBox.setModel(getComboBoxModelFor(elemType, myDataSource.getElementName()));
		myParameterSettingsBox.setSelectedItem(myDataSource.getParameter());
		myDescendComparisonButton.setSelected(myDataSource.isDescending());
	}
	
	/**
	 * Types other than 1, 2 or 3 leave the current model in place.
	 */
	private void setModelForElementNameBox(int elementType) {
		if (elementType == 1) {
			myElementNameBox.setModel(myNodeNamesModel);
		} else if (elementType == 2)  {
			myElementNameBox.setModel(myConditionNamesModel);
		} else if (elementType == 3) {
			myElementNameBox.setModel(myModifierNamesModel);
		}
	}

	/**
	 * Expects the starting type's name list to hold at least one name, because the parameter list
	 * is built from the name box's current selection.
	 */
	private void initLayout(int type) {
		setLayout(new GridBagLayout());
	    add(sortByLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 5), 0, 0));
		JLabel matchElementsOfTypeLabel = new JLabel("Type:");
		add(matchElementsOfTypeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 5), 0, 0));
		JPanel elementTypesPanel = buildElementsTypesPanel(type);
		add(elementTypesPanel, new GridBagConstraints(1, 1, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5), 0, 0));
		JLabel elementNameLabel = new JLabel("Name:");
		add(elementNameLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 5), 0, 0));
	    myElementNameBox = new JComboBox(setModelForElementBox(type));
		myElementNameBox.setPreferredSize(new Dimension(160,25));
		// Any change of name rebuilds the parameter list for the current type and name, so the
		// earlier parameter choice is replaced by the new list's first entry.
		myElementNameBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myParameterSettingsBox.setModel(getComboBoxModelFor(getSelectedElementType(), getSelectedElementName()));
			}
		});
		add(myElementNameBox, new GridBagConstraints(1, 2, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5), 0, 0));
		add(basedOnLabel, new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 5), 0, 0));
		JLabel settingLabel = new JLabel("Parameter:");
		myParameterSettingsBox = new JComboBox();
		myParameterSettingsBox.setModel(getComboBoxModelFor(type,myElementNameBox.getSelectedItem().toString()));
		myParameterSettingsBox.setPreferredSize(new Dimension(160,25));
		add(settingLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 10), 0, 0));
        add(myParameterSettingsBox, new GridBagConstraints(1, 4, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5), 0, 0));
		JLabel sortingOrderLabel = new JLabel("Order:");
		add(sortingOrderLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
		// The Ascend button is kept only in the button group; the direction is always read from
		// the Descend button.
		JRadioButton regCompareParameterButton = new JRadioButton("Ascend");
		regCompareParameterButton.setSelected(true);
		add(regCompareParameterButton, new GridBagConstraints(2, 5,1,1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(10, 0, 5, 5), 0, 0));
		myDescendComparisonButton = new JRadioButton("Descend");
		add(myDescendComparisonButton, new GridBagConstraints(3, 5,1,1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 0, 5, 5), 0, 0));
		ButtonGroup group = new ButtonGroup();
		group.add(regCompareParameterButton);
		group.add(myDescendComparisonButton);
	}

	/**
	 * Any type other than 2 or 3 falls back to the node names.
	 */
	private ComboBoxModel setModelForElementBox(int type) {
		ComboBoxModel aModel = myNodeNamesModel;
		if (type == 2) {
           aModel = myConditionNamesModel;
		}  else if (type == 3) {
		  aModel = myModifierNamesModel;
		}
		return aModel;
	}
	
	/**
	 * The node button is never disabled here; the condition and modifier buttons are disabled when
	 * there are no names of their type.
	 */
	private void enableSelectableTypes() {
		Set<String> conds = myDataSource.getElementNamesForType(2);
		Set<String> mods = myDataSource.getElementNamesForType(3);
		myConditionButton.setEnabled(!conds.isEmpty());
		myModifierButton.setEnabled(!mods.isEmpty());
	}

	private JPanel buildElementsTypesPanel(int type) {
		JPanel elementsPanel = new JPanel(new GridBagLayout());
	    JLabel conditionIconLabel = new JLabel(RmaDefs.getImageIcon("condition16.png"));
		conditionIconLabel.setToolTipText("Condition");
		JLabel nodeIconLabel = new JLabel(RmaDefs.getImageIcon("folder16.png"));
		nodeIconLabel.setToolTipText("Node");
		JLabel modifierIconLabel = new JLabel(RmaDefs.getImageIcon("modifier16.png"));
		modifierIconLabel.setToolTipText("Modifier");
		myConditionButton = new JRadioButton();
		// Installs the condition names and rebuilds the parameters from whichever condition name
		// that model already had selected.
		myConditionButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myElementNameBox.setModel(myConditionNamesModel);
				myParameterSettingsBox.setModel(getComboBoxModelFor(2, myElementNameBox.getSelectedItem().toString()));
			}
		});
		myConditionButton.setSelected(type == 2);
		myNodeButton = new JRadioButton();
		myNodeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myElementNameBox.setModel(myNodeNamesModel);
				// Unlike the condition and modifier handlers, this one allows an empty node list
				// and shows an empty parameter list in that case.
				Object selectedName = myElementNameBox.getSelectedItem();
				myParameterSettingsBox.setModel(selectedName == null ? new DefaultComboBoxModel() : getComboBoxModelFor(1, selectedName.toString()));
			}
		});
		myNodeButton.setSelected(type == 1);
		myModifierButton = new JRadioButton();
		myModifierButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myElementNameBox.setModel(myModifierNamesModel);
				myParameterSettingsBox.setModel(getComboBoxModelFor(3, myElementNameBox.getSelectedItem().toString()));
			}
		});
		myModifierButton.setSelected(type == 3);
		ButtonGroup elementGroup = new ButtonGroup();
		elementGroup.add(myConditionButton);
		elementGroup.add(myNodeButton);
		elementGroup.add(myModifierButton);
		// Must come after the condition and modifier buttons are created, since it enables or
		// disables them.
		enableSelectableTypes();
		elementsPanel.add(nodeIconLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
		elementsPanel.add(myNodeButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 5), 0, 0));
		elementsPanel.add(conditionIconLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
		elementsPanel.add(myConditionButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 5), 0, 0));
	    elementsPanel.add(modifierIconLabel, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
        elementsPanel.add(myModifierButton, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 0), 0, 0));
		return elementsPanel;
	}

	public BranchSearchResultPresenter.SortingPriority getPriority() {
		return myPriority;
	}

	/**
	 * Returns null when no type button is selected. Otherwise it compares branches by the chosen
	 * parameter on elements of the selected type, reversed through InverseComparator when Descend
	 * is selected. The parameter is null when its list is empty.
	 */
	public Comparator<Branch> getComparator() {
		Comparator<Branch> comparator = null;
		Predicate<TariffStructureNode> matcher = createMatcher();
		String settingString = (String) myParameterSettingsBox.getSelectedItem();
		if (matcher != null) {
			comparator = new SettingsBasedBranchComparator(matcher, settingString);
			if (myDescendComparisonButton.isSelected()) {
				comparator = InverseComparator.wrap(comparator);
			}
		}
		return comparator;
	}

	public String getSelectedParameter() {
		return myParameterSettingsBox.getSelectedItem().toString();
	}

	/**
	 * Exactly one type button is expected to be selected; with none, this throws
	 * IllegalStateException.
	 */
	public int getSelectedElementType() {
		int result = 0;
		if (myNodeButton.isSelected()) {
            result = 1;
		} else if (myConditionButton.isSelected()) {
			result = 2;
		} else if (myModifierButton.isSelected()) {
			result = 3;
		} else {
			throw new IllegalStateException("Element type does not seem to be selected.");
		}
		return result;
	}

	public boolean getIsDescendingOrder() {
		return myDescendComparisonButton.isSelected();
	}

	/**
	 * Builds a new model on each call; a non-empty model starts with its first parameter selected,
	 * so any earlier choice is dropped.
	 */
	private ComboBoxModel getComboBoxModelFor(int elementType, String name)  {
		return new DefaultComboBoxModel(myDataSource.getParameterSettingsFor(elementType,name).toArray(new String[0]));
	}

	/**
	 * The three buttons share one group, so the list holds at most one code; for example, a
	 * selected modifier button gives [3]. With none selected, the result is null, which
	 * getComparator treats as no comparator.
	 */
	private Predicate<TariffStructureNode> createMatcher() {
		List<Integer> selectedElementsList = new ArrayList<>();
		if (myNodeButton.isSelected()) {
			selectedElementsList.add(1);
		}
		if (myConditionButton.isSelected()) {
			selectedElementsList.add(2);
		}
		if (myModifierButton.isSelected()) {
			selectedElementsList.add(3);
		}
		return selectedElementsList.size() > 0 ? BranchElementTypeMatcher.createMatcher(selectedElementsList.toArray(new Integer[0])) : null;
	}

	public String getSelectedElementName() {
 	  return myElementNameBox.getSelectedItem().toString();
	}
}
