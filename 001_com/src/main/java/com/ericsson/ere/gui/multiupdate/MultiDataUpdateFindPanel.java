/*
 * A Swing panel that lets the user choose one of three find modes: show everything grouped by tag
 * or path, filter by a typed expression, or read criteria from a CSV file. It reports the chosen
 * mode and its inputs through the MultiDataUpdateFindView methods. Radio buttons in one group pick
 * the mode, and each mode's handler enables only that mode's controls. The browse dialog stores
 * the chosen file in mySelectedFile, which clearFilter resets. Pressing the Show button fires
 * myFindEvent, which callers get from extractElements; they then read the mode with
 * getSelectedFilterType and the inputs with the getters.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.gui.multiupdate.presenter.MultiDataUpdateFindPresenter.MDUFindFilterType;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateFindView;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.AdvancedSearchPanel;
import ericsson.ere.gui.util.FileFilterImpl;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class MultiDataUpdateFindPanel extends JPanel implements MultiDataUpdateFindView {

	private AdvancedSearchPanel myFindPanel;
	/**
	 * Creates the Show button and dispatches its clicks; extractElements hands it out so listeners
	 * can react to find requests.
	 */
	private EventSource myFindEvent = new EventSource();
	
	private JRadioButton myShowAllBtn;
	private JRadioButton myFilterBtn;
	private JRadioButton myBrowseForFileBtn;

	private JTextField myFilterField;
	private JTextField myFileField;

	private JComboBox myFilterFieldType;
	private JButton myBrowseButton;
	
	/**
	 * Stays null until the user approves a file in the chooser. A cancelled dialog keeps the
	 * previous value, and clearFilter sets it back to null.
	 */
	private File mySelectedFile = null;
	private JComboBox myShowAllType;
	private JCheckBox myAlsoImportContent;
	
	public MultiDataUpdateFindPanel() {
		super(new GridBagLayout());
		setBorder(new TitledBorder(" Find selection tree elements: "));
		
		// Init UI for Show All mode
		myShowAllType = new JComboBox<MultiDataUpdateFindCriteria>(MultiDataUpdateFindCriteria.values());
		myShowAllType.setName("MultiDataUpdateFindPanel.JComboBox.ShowAllCombo");
		
		// Init UI for "Filter by expression" mode.
		myFilterField = new JTextField();
		myFilterField.setName("MultiDataUpdateFindPanel.JTextField.FilterField");
		myFilterField.setPreferredSize(new Dimension(80, 25));
		
		// Both combos list the enum constants, which show their toString labels ("Tag(s)",
		// "Path(s)"). getSelectedFilterType compares the selected item to PATH_BASED by identity.
		myFilterFieldType = new JComboBox<MultiDataUpdateFindCriteria>(MultiDataUpdateFindCriteria.values());
		myFilterFieldType.setName("MultiDataUpdateFindPanel.JComboBox.FilterComboBox");
		
		// Init UI for "Filter for file selection" mode.
		myFileField = new JTextField();
		myFileField.setName("MultiDataUpdateFindPanel.JTextField.FileField");
		myFileField.setPreferredSize(new Dimension(80, 26));
		myBrowseButton = new JButton("Browse");
		myBrowseButton.setName("MultiDataUpdateFindPanel.JButton.BrowseBtn");
		myBrowseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setFileFilter(new FileFilterImpl("csv", "Comma Separated Values Files"));
				// With the accept-all filter removed, the dialog offers only the csv filter.
				fileChooser.setAcceptAllFileFilterUsed(false);
				fileChooser.setDialogTitle("Select file to import");
				
				// UI interaction with the user for file selection
				int option = fileChooser.showOpenDialog(MultiDataUpdateFindPanel.this);
				// On cancel or error the field text and mySelectedFile keep their earlier values.
				if(option == JFileChooser.APPROVE_OPTION ) {
					mySelectedFile = fileChooser.getSelectedFile();
					myFileField.setText(mySelectedFile.getAbsolutePath());
				}
					
			}
		});
		myBrowseButton.setPreferredSize(new Dimension(85, 25));
		
		myAlsoImportContent = new JCheckBox("Import data found in file");
		myAlsoImportContent.setName("MultiDataUpdateFindPanel.JCheckBox.AlsoImportCheckBox");
		
		// Prepare the radio buttons
		defineRadioButtons();
		// Must run after defineRadioButtons, because enableShowAll selects myShowAllBtn; the panel
		// therefore starts in show-all mode.
		enableShowAll();
		
		JButton findButton = myFindEvent.createButton("Show", RmaDefs.getImageIcon("find.png"));
		findButton.setName("MultiDataUpdateFindPanel.JButton.Show");
		
		// Show all
		add(myShowAllBtn, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 0, 5, 5), 0, 0));
		add(myShowAllType, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 0, 5, 3), 0, 0));
		
		// Filter specified field
		add(myFilterBtn, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
		add(myFilterField, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 5, 3), 0, 0));
		add(myFilterFieldType, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
		
		// Browse file for filter criteria
		add(myBrowseForFileBtn, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
		add(myFileField, new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 3, 3), 0, 0));
		add(myBrowseButton,  new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 3, 5), 0, 0));

		// The import checkbox sits under the file row and is enabled only in file mode.
		add(myAlsoImportContent,  new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		
		// The show button which ignites the find operation.
		add(findButton, new GridBagConstraints(0, 4, 4, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
	}

	/**
	 * Defines the radio buttons and their listeners for the find mode selection
	 * operation and also adds buttons to the corresponding {@link ButtonGroup}.
	 */
	private void defineRadioButtons() {
		myShowAllBtn = new JRadioButton("By");
		myShowAllBtn.setName("MultiDataUpdateFindPanel.JRadioButton.ByBtn");
		myShowAllBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				enableShowAll();
			}
		});
		
		myFilterBtn = new JRadioButton("By expression");
		myFilterBtn.setName("MultiDataUpdateFindPanel.JRadioButton.FilterBtn");
		myFilterBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				enableSelectByFilter();
			}
		});

		myBrowseForFileBtn = new JRadioButton("By file");
		myBrowseForFileBtn.setName("MultiDataUpdateFindPanel.JRadioButton.BrowseBtn");
		myBrowseForFileBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				enableSelectByFile();
			}
		});
		
		// The group makes the three modes exclusive; each button's listener then applies that
		// mode's enabled state.
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(myShowAllBtn);
		btnGroup.add(myFilterBtn);
		btnGroup.add(myBrowseForFileBtn);
	}
	
	private void enableShowAll(boolean enable) {
		myShowAllType.setEnabled(enable);
	}

	private void enableFilter(boolean enable) {
		myFilterField.setEnabled(enable);
		myFilterField.requestFocus();
		myFilterFieldType.setEnabled(enable);
	}

	private void enableBrowseFile(boolean enable) {
		myFileField.setEnabled(enable);
		myBrowseButton.setEnabled(enable);
		myAlsoImportContent.setEnabled(enable);
	}


	JPanel getFilterPanel() {
		return myFindPanel;
	}

	@Override
	public EventSource extractElements() {
		return myFindEvent;
	}

	@Override
	public String getCriteriaString() {
		// Returns the typed text whatever the current mode is; callers should check
		// getSelectedFilterType first.
		return myFilterField.getText();
	}

	@Override
	public File getCriterionBaseFileIfSelected() {
		// Returns null outside file mode, and also in file mode if no file has been approved yet.
		return myBrowseForFileBtn.isSelected() ? mySelectedFile : null;
	}

	@Override
	public boolean isImportDataFromFileSelected() {
		// Returns the checkbox state even when file mode is not active.
		return myAlsoImportContent.isSelected();
	}

	@Override
	public void clearFilter() {
		// Clears the text and file inputs but keeps both combo selections, then returns to
		// show-all mode.
		myFilterField.setText("");
		myFileField.setText("");
		mySelectedFile = null;
		myAlsoImportContent.setSelected(false);
		enableShowAll();
	}
	
	/**
	 * Calling setSelected on the radio button does not fire its action listener, so the enabled
	 * states are set here directly.
	 */
	private void enableShowAll() {
		myShowAllBtn.setSelected(true);
		enableShowAll(true);
		enableBrowseFile(false);
		enableFilter(false);
	}
	
	/**
	 * The expression field and its type combo are enabled, and the show-all and file controls are
	 * disabled.
	 */
	private void enableSelectByFilter() {
		enableShowAll(false);
		enableFilter(true);
		enableBrowseFile(false);
	}
	
	/**
	 * The file field, browse button and import checkbox are enabled, and the other two modes'
	 * controls are disabled.
	 */
	private void enableSelectByFile() {
		enableShowAll(false);
		enableFilter(false);
		enableBrowseFile(true);
	}

	@Override
	public MDUFindFilterType getSelectedFilterType() {
		// The result depends on the radio button and, for the first two modes, on that row's
		// combo. For example, "By expression" with "Path(s)" selected gives SPECIFIC_PATHS, and
		// with "Tag(s)" it gives SPECIFIC_TAGS.
		MDUFindFilterType type;
		if (myShowAllBtn.isSelected()) {
			type = myShowAllType.getSelectedItem() == MultiDataUpdateFindCriteria.PATH_BASED ?
					MDUFindFilterType.ALL_BASED_ON_PATH : MDUFindFilterType.ALL_BASED_ON_TAG;
		} else if (myFilterBtn.isSelected()) {
			type = myFilterFieldType.getSelectedItem() == MultiDataUpdateFindCriteria.PATH_BASED ?
					MDUFindFilterType.SPECIFIC_PATHS : MDUFindFilterType.SPECIFIC_TAGS;
		} else if (myBrowseForFileBtn.isSelected()) {
			type = MDUFindFilterType.BASED_ON_FILE;
		} else {
			// Reached only when no radio button in the group is selected; the constructor and
			// clearFilter both select show-all.
			throw new IllegalArgumentException
				("No filter type selected while searching, Multi Data Update tool in illegal state.");
		}
		
		return type;
	}

}
