/*
 * Builds the Swing panel that shows branch search results. The top box holds one sort combo box
 * per sorting priority, a sort button, and checkboxes that show or hide conditions and nodes.
 * Below it sit a scrollable result table (or a "no matching" label), a message line, a refine
 * button, and controls for row-based mode and root/leaf order. A presenter talks to the panel
 * through BranchSearchResultView: it reads the selected comparators and toggle states, listens on
 * the four EventSources, and pushes the table model in with setBranchViewModel. Asking for
 * comparators opens a settings dialog whenever a settings-based comparator is selected, and the
 * panel remembers the dialog's data sources for the next time.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.presenter.BranchSearchResultPresenter;
import com.ericsson.ere.gui.search.presenter.BranchSearchResultPresenter.SortingPriority;
import com.ericsson.ere.gui.search.view.BranchSearchResultView;
import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.selectiontree.search.SettingsBasedBranchComparator;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class BranchSearchResultPanel extends JPanel implements
		BranchSearchResultView {
	/**
	 * One combo box per sorting priority, where index i matches SortingPriority.fromIndex(i); with
	 * three priorities the combos fill grid columns 1 to 3 and the sort button sits in column 4.
	 */
	private static final int COMPARATOR_COUNT = BranchSearchResultPresenter.SortingPriority.values().length;
	
	private BranchSearchStateHandler myStateHandler;
	private JLabel myMessageLabel;
	private JComboBox[] myComparatorSelectors;
	/**
	 * Data sources from the last settings dialog, keyed by priority. This is null until the first
	 * dialog runs, and later dialogs reuse the stored entries to prefill themselves.
	 */
	private Map<SortingPriority, SettingsComparatorDataSource> myDataSources;
	private BranchSearchResultTable myTable;
	/**
	 * Decides whether the table or the "No matching branches found." label is shown, and whether
	 * the sort button is enabled.
	 */
	private boolean myHasResultingBranches;
	private JLabel myInfoLabelIcon;
	private JCheckBox myToggleConditionsCheckBox;
	private JCheckBox myToggleNodesCheckBox;
	private JRadioButton myShowRootFirstButton;
	private JCheckBox myTableRowBasedCheckBox;
	/**
	 * The presenter subscribes to these sources; the widgets created from them fire them when the
	 * user clicks.
	 */
	private EventSource myToggleConditionsEvent = new EventSource();
	private EventSource myToggleNodesEvent = new EventSource();
	private EventSource myToggleVerticalOrderEvent = new EventSource();
	private EventSource mySortEvent = new EventSource();
	/**
	 * Settings parameters from the presenter, passed unchanged to each new empty
	 * SettingsComparatorDataSource.
	 */
	private Map<Integer, Map<String, Set<String>>> mySettings;

	/**
	 * The whole layout is built here, so stateHandler must already supply the context that the
	 * result table needs.
	 */
	public BranchSearchResultPanel(BranchSearchStateHandler stateHandler,
			boolean hasResult) {
		myStateHandler = stateHandler;
		myHasResultingBranches = hasResult;
		buildLayout();
	}
	
	/**
	 * The outer grid has four rows: the display box in row 0, the scroll pane in row 1 (the only
	 * row with vertical weight, so it takes the spare height), the message label in row 2, and the
	 * refine button plus order controls in row 3.
	 */
	private void buildLayout() {
		setName("BranchSearch.ResultPanel");
		setLayout(new GridBagLayout());

		JPanel displayPanel = new JPanel(new GridBagLayout());
		displayPanel.setBorder(new TitledBorder(" Display "));

		JLabel sortLabel = new JLabel("Sort by:");
		displayPanel.add(sortLabel, new GridBagConstraints(0, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(8, 5, 0, 5), 0, 0));

		// The icon must exist before setSortingInformation, because that call writes its tooltip.
		myInfoLabelIcon = new JLabel(RmaDefs.getImageIcon("about.png"));
		setSortingInformation("Select sorting criteria.");

		displayPanel.add(myInfoLabelIcon, new GridBagConstraints(1, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(8, 0, 0, 0), 0, 0));

		JPanel sortPanel = buildSortingComponents();
		displayPanel.add(sortPanel, new GridBagConstraints(2, 0, 1, 1, 1.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 5, 0, 5), 0, 0));

		JLabel hideShowLabel = new JLabel("Show:");
		displayPanel.add(hideShowLabel, new GridBagConstraints(0, 1, 2, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(10, 5, 0, 5), 0, 0));

		JPanel togglePanel = buildToggleComponents();
		displayPanel.add(togglePanel, new GridBagConstraints(2, 1, 1, 1, 1.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(0, 5, 0, 5), 0, 0));

		add(displayPanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
				GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 10, 10), 0, 0));

		JPanel contentPane = new JPanel(new GridBagLayout());
		contentPane.setMinimumSize(new Dimension(500, 400));
		
		// The table is created even when there are no results, so setBranchViewModel and the
		// row-based checkbox always have a table to act on, even though it is then never added.
		myTable = new BranchSearchResultTable(myStateHandler.getContext(), this);
		if( myHasResultingBranches ) {
			contentPane.add(myTable.getTableHeader(), new GridBagConstraints(0, 0, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	
			contentPane.add(myTable, new GridBagConstraints(0, 1, 1, 1, 1.0,
					1.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		} else {
			contentPane.add(new JLabel("No matching branches found."), 
					new GridBagConstraints(0, 0, 1, 1, 0.0,
							0.0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}

		JScrollPane scrollPane = new JScrollPane(contentPane);
		add(scrollPane, new GridBagConstraints(0, 1, 2, 1, 0.0, 1.0,
				GridBagConstraints.NORTH, GridBagConstraints.BOTH,
				new Insets(5, 10, 0, 10), 0, 0));

		myMessageLabel = new JLabel("");
		add(myMessageLabel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(5, 10, 0, 10), 0, 0));

		// Refine hands control back to the filter view through the state handler.
		JButton backButton = new JButton("< Refine");
		backButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				myStateHandler.showFilterView();
			}
		});
		add(backButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE,
				new Insets(5, 10, 10, 10), 0, 0));
		
		JPanel reversePanel = buildReversePanel();
		add(reversePanel, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.SOUTHEAST, GridBagConstraints.VERTICAL,
				new Insets(5, 0, 10, 10), 0, 0));
	}

	private JPanel buildSortingComponents() {
		JPanel sortByContentPanel = new JPanel(new GridBagLayout());
		myComparatorSelectors = new JComboBox[COMPARATOR_COUNT];
		for( int i = 0 ; i < COMPARATOR_COUNT ; i++ ) {
			// Each combo gets its own Vector, so the combos keep separate models and selections.
			JComboBox combo = new JComboBox(createDefaultComparatorVector());
			combo.setName("BranchSearch.ResultPanel.JComboBox.Sort-"+i);

			sortByContentPanel.add(combo, new GridBagConstraints(i+1, 0, 1, 1,
					0.2, 0.0, GridBagConstraints.NORTH,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
			myComparatorSelectors[i] = combo;
		}

		// The button is created by mySortEvent, so a click fires the sort event that the presenter
		// handles.
		JButton doSortButton = mySortEvent.createButton("",
				RmaDefs.getImageIcon("sort_exchange.png"), 
				"Arrange columns by selected criterion");
		doSortButton.setName("BranchSearch.ResultPanel.JButton.Sort");
		// With no results there is nothing to sort, so the button stays disabled.
		doSortButton.setEnabled(myHasResultingBranches);
		sortByContentPanel.add(doSortButton, new GridBagConstraints(4, 0, 1, 1,
				0.2, 1.0, GridBagConstraints.NORTH,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 1), 0, 0));
		return sortByContentPanel;
	}

	private Vector<Comparator<?>> createDefaultComparatorVector() {
		Vector<Comparator<?>> vector = new Vector<Comparator<?>>();
		for( Comparator<?> comp: BranchSearchResultPresenter.createDefaultComparators() ) {
			vector.add(comp);
		}
		return vector;
	}
	
	private JPanel buildToggleComponents() {
		JPanel toggleComponentPanel = new JPanel(new GridBagLayout());
		
		JLabel conditionIconLabel = new JLabel(RmaDefs.getImageIcon("condition16.png"));
		toggleComponentPanel.add(conditionIconLabel, new GridBagConstraints(0, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		
		// Starts selected, so conditions are shown until the user unchecks the box; the node
		// checkbox below works the same way.
		myToggleConditionsCheckBox = myToggleConditionsEvent.createCheckBox(true, 
				"Toggle showing conditions in result branches");
		myToggleConditionsCheckBox.setName("BranchSearch.ResultPanel.JCheckBox.ToggleConditions");
		toggleComponentPanel.add(myToggleConditionsCheckBox, new GridBagConstraints(1, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		
		JLabel nodeIconLabel = new JLabel(RmaDefs.getImageIcon("folder16.png"));
		toggleComponentPanel.add(nodeIconLabel, new GridBagConstraints(2, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
		
		myToggleNodesCheckBox = myToggleNodesEvent.createCheckBox(true, 
				"Toggle showing nodes in result branches");
		myToggleNodesCheckBox.setName("BranchSearch.ResultPanel.JCheckBox.ToggleNodes");
		toggleComponentPanel.add(myToggleNodesCheckBox, new GridBagConstraints(3, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		
		return toggleComponentPanel;
	}
	
	/**
	 * Builds the row-based checkbox and the root-first/leaf-first radio pair shown at the bottom
	 * right.
	 */
	private JPanel buildReversePanel() {
		JPanel reversePanel = new JPanel(new GridBagLayout());
		
		JLabel rowBasedTableLabel = new JLabel(RmaDefs.getImageIcon("table_arrow_green_right_16.png"));
		
		// This checkbox is not tied to an EventSource: it switches the table model directly
		// through setRowBased, without involving the presenter.
		myTableRowBasedCheckBox = new JCheckBox();
		myTableRowBasedCheckBox.setToolTipText("Show branches in row based mode.");
		myTableRowBasedCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				myTable.setRowBased(myTableRowBasedCheckBox.isSelected());
			}
		});
		
		JLabel showRootFirstLabel = new JLabel(RmaDefs.getImageIcon("selection_up.png"));
		// Both radio buttons fire myToggleVerticalOrderEvent. The ButtonGroup keeps exactly one
		// selected, so shouldShowRootOnTop only needs to read the root button, which starts
		// selected.
		myShowRootFirstButton = myToggleVerticalOrderEvent.createRadioButton(true, 
				"Toggle showing the root as top node.");
		myShowRootFirstButton.setName("BranchSearch.ResultPanel.JRadioButton.ShowRootFirst");
		
		JLabel showLeafFirstLabel = new JLabel(RmaDefs.getImageIcon("selection_down.png"));
		JRadioButton showLeafFirstButton = myToggleVerticalOrderEvent.createRadioButton(false, 
				"Toggle showing the leaf as top node.");
		showLeafFirstButton.setName("BranchSearch.ResultPanel.JRadioButton.ShowLeafFirst");
		
		ButtonGroup reverseGroup = new ButtonGroup();
		reverseGroup.add(myShowRootFirstButton);
		reverseGroup.add(showLeafFirstButton);
		
		reversePanel.add(rowBasedTableLabel, new GridBagConstraints(0, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		reversePanel.add(myTableRowBasedCheckBox, new GridBagConstraints(1, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
		reversePanel.add(showRootFirstLabel, new GridBagConstraints(2, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		reversePanel.add(myShowRootFirstButton, new GridBagConstraints(3, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		reversePanel.add(showLeafFirstLabel, new GridBagConstraints(4, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		reversePanel.add(showLeafFirstButton, new GridBagConstraints(5, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		return reversePanel;
	}
	
	@Override
	public void setSortingInformation(String tooltip) {
		myInfoLabelIcon.setToolTipText(tooltip);
	}

	/**
	 * Reads the combos in priority order. If any selection is a SettingsBasedBranchComparator, the
	 * settings dialog is shown before returning, so this call can block on user input.
	 * Settings-based entries for which the dialog gives no data source keep the comparator taken
	 * from the combo.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Comparator<Branch>[] getSelectedComparators() {
		Comparator<Branch>[] comparators = new Comparator[COMPARATOR_COUNT];
		boolean needsSettingsBasedComparatorConfig = false;
		for( int i = 0; i < COMPARATOR_COUNT ; i++ ) {
			Comparator<Branch> comp = (Comparator<Branch>) myComparatorSelectors[i].getSelectedItem();
			needsSettingsBasedComparatorConfig |= comp instanceof SettingsBasedBranchComparator;
			comparators[i] = comp;
		}
		if( needsSettingsBasedComparatorConfig ) {
			configureSettingsBasedComparators(comparators );
		}
		return comparators;
    }

	/**
	 * Replaces each settings-based entry with the comparator from the dialog's data source for the
	 * same priority. It also stores the map in myDataSources, which prefills the next dialog.
	 */
	private void configureSettingsBasedComparators(
			Comparator<Branch>[] comparators) {
		myDataSources = showSettingsComparatorConfigurationDialog();
		for( int i = 0; i < comparators.length ; i++ ) {
			if( comparators[i] instanceof SettingsBasedBranchComparator ) {
				SortingPriority prio = SortingPriority.fromIndex( i );
				if( myDataSources.containsKey(prio) ) {
					comparators[i] = myDataSources.get(prio).getComparator();
				}
			}
		}
	}

	/**
	 * Shows the dialog and, once setVisible returns, collects data sources only for the priorities
	 * the dialog reports settings for; if none are reported, the map is empty.
	 */
	private Map<SortingPriority, SettingsComparatorDataSource> showSettingsComparatorConfigurationDialog() {
		List<SettingsComparatorDataSource> dataSources = createDataSourceListForComparatorConfigDialog();
		SettingsComparatorDialog d = new SettingsComparatorDialog(this, dataSources );
		d.setVisible(true);
		Map<SortingPriority, SettingsComparatorDataSource> map = new HashMap<SortingPriority, SettingsComparatorDataSource>();
		for( int i = 0 ; i < COMPARATOR_COUNT ; i++ ) {
			SortingPriority prio = SortingPriority.fromIndex(i);
			if( d.hasSettingsForPrio(prio) ) {
				map.put(prio, d.getDataSourceForPrio(prio));
			}
		}
		return map;
	}
	
	/**
	 * Adds one data source for each settings-based selection, in priority order, reusing the
	 * stored source for that priority or creating an empty one seeded with mySettings. Example: if
	 * combos 0 and 2 are settings-based and only priority 0 was configured before, the list is the
	 * stored source for 0 followed by a new empty source for 2.
	 */
	@SuppressWarnings("unchecked")
	private List<SettingsComparatorDataSource> createDataSourceListForComparatorConfigDialog() {
		List<SettingsComparatorDataSource> dataSources = new ArrayList<SettingsComparatorDataSource>();
		for( int i = 0 ; i < COMPARATOR_COUNT ; i++ ) {
			Comparator<Branch> comp = (Comparator<Branch>) myComparatorSelectors[i].getSelectedItem();
			if( comp instanceof SettingsBasedBranchComparator ) {
				SortingPriority prio = SortingPriority.fromIndex(i);
				if( myDataSources != null && myDataSources.containsKey(prio) ) {
					dataSources.add(myDataSources.get(prio));
				} else {
					dataSources.add(SettingsComparatorDataSource.createEmptyDataContainer(prio,mySettings));
				}
			}
		}
		return dataSources;
	}
	
	@Override
	public boolean shouldShowConditions() {
		return myToggleConditionsCheckBox.isSelected();
	}

	@Override
	public boolean shouldShowNodes() {
		return myToggleNodesCheckBox.isSelected();
	}

	@Override
	public boolean shouldShowRootOnTop() {
		return myShowRootFirstButton.isSelected();
	}
	
	@Override
	public EventSource sortEvent() {
		return mySortEvent;
	}
	
	@Override
	public EventSource toggleConditionsEvent() {
		return myToggleConditionsEvent;
	}
	
	@Override
	public EventSource toggleNodesEvent() {
		return myToggleNodesEvent;
	}

	@Override
	public EventSource toggleVerticalOrderEvent() {
		return myToggleVerticalOrderEvent;
	}

	@Override
	public void setBranchViewModel(BranchSearchTableModel model) {
		myTable.setModel(model);
	}

	/**
	 * The result view never asks questions, so callers always receive false.
	 */
	@Override
	public boolean askYesNoQuestion(String question) {
		// No question handling in result view
		return false;
	}

	/**
	 * An empty message clears both the icon and the text; the result table relies on this to clear
	 * earlier warnings. message must be non-null, since its length is read.
	 */
	@Override
	public void handleError(Throwable error, String message) {
		if( message.length() > 0 ) {
			myMessageLabel.setIcon(RmaDefs.getImageIcon("error.png"));
		} else {
			myMessageLabel.setIcon(null);
		}
		myMessageLabel.setText(message);
	}

	/**
	 * Uses the same message line as handleError, so an information message replaces any error
	 * shown there, and vice versa.
	 */
	@Override
	public void showInformation(String message) {
		if( message.length() > 0 ) {
			myMessageLabel.setIcon(RmaDefs.getImageIcon("information16.png"));
		} else {
			myMessageLabel.setIcon(null);
		}
		myMessageLabel.setText(message);
	}

	/**
	 * Only stored here; it is read when the settings dialog's empty data sources are created.
	 */
	@Override
	public void setSettingsBasedSortParameters(
			Map<Integer, Map<String, Set<String>>> parametersMap) {
		mySettings = parametersMap;
	}
	
}
