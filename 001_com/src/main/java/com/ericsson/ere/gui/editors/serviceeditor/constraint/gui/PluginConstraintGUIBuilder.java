package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.gui.editors.serviceeditor.constraint.gui.actions.ConstraintActionHandler;
import com.ericsson.ere.gui.editors.serviceeditor.constraint.gui.actions.ConstraintActionHandlerImpl;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.management.Service;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Panel used to view and edit the {@link Constraint}s defined for the plugin
 * constrainables of a service.
 */
public class PluginConstraintGUIBuilder extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private PluginConstrainableTableModel myConstrainableTableModel;
	
	private ConstraintActionHandler myActionHandler;
	
	private JPanel myEditConstraintPanel;
	
	private JTable myConstrainableTable;
	private JTable myConstraintTable;
	private DefaultTableModel myConstraintTableModel;
	
	private EditAction myEditAction;
	private DeleteAction myDeleteAction;
	private AddAction myAddAction;
	private Service myService;
	
	public PluginConstraintGUIBuilder(PluginConstrainableTableModel model, Service service) {
		myConstrainableTableModel = model;
		myService = service;
		
		myActionHandler = new ConstraintActionHandlerImpl(model
				.getConstraintModel(), service);
		buildComponents();
	}
	
	/**
	 * Builds the settings sub-panel.
	 */
	private void buildComponents() {
		// Set the layout
		setLayout(new GridBagLayout());
		
		// Build the available constrainables table
		buildConstrainableTable();
		
		// Build the defined constraints table
		buildEditConstraintTable();
		
		setVisible(true);
	}
	
	@SuppressWarnings({ "unchecked", "serial" })
	private void buildConstrainableTable() {
		JPanel definedConstraintPanel = new JPanel();
		definedConstraintPanel.setLayout(new GridBagLayout());
		
		// Create a table to show all the available constrainables
		myConstrainableTable = new JTable(myConstrainableTableModel) {
			@Override
			public boolean isCellEditable(int x, int y) {
				return false;
			}
		};
		// Only allow single-row selection
		myConstrainableTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Set the header value
		myConstrainableTable.getColumnModel().getColumn(0).setHeaderValue("Plugin Constraints");
		
		// Add selection event handling
		myConstrainableTable.getSelectionModel().addListSelectionListener(
				new ConstrainableValueChangedListener());
		
		// Make sure the table renderer is custom. This renderer adds custom
		// tool tips and icons in case there are inconsistencies in which
		// the selected constrainable has constraints that target members
		// that currently are no longer available in the service
		DefaultTableCellRenderer constrainableTableRenderer = new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				// Let the super class set the renderer first
				JLabel renderer = (JLabel) super.getTableCellRendererComponent(table,
						value, isSelected, hasFocus, row, column);
				
				// Default text of tool tip should be set to nothing
				renderer.setToolTipText(null);
				
				// The renderer is one shared instance for every cell, so each call must reset what
				// an earlier cell set. The tooltip is cleared above, and the icon is cleared in
				// both branches below. The font needs no reset because the superclass call
				// restores the table font each time.
				Constrainable selectedConstrainable = (Constrainable) value;
				// General constrainables are drawn in bold so they stand apart from
				// plugin-specific ones in the list.
				if (selectedConstrainable.isGeneral()) {
					// Style
					Font oldFont = renderer.getFont();
					
					Font bold = new Font(oldFont.getName(), Font.BOLD, oldFont.getSize());
					
					renderer.setFont(bold);
					renderer.setText(selectedConstrainable.toString());
					setIcon(null);
				} else {
					renderer.setText(selectedConstrainable.toString());
				}

				// Check if there are any inconsistencies with the currently
				// selected constrainable
				boolean inconsistentConstraint = false;
				// A constrainable is flagged as soon as any one of its constraints is not found in
				// the service. The loop stops at the first miss, so a long list costs no more once
				// a problem is known. A constrainable with no constraints is never flagged.
				for (Constraint con : myConstrainableTableModel.getConstraintModel().getConstraintsForConstrainable(selectedConstrainable)) {
					if(!ConstraintService.doesPluginConstraintExistInService(con, myService)){
						inconsistentConstraint = true;
						break;
					}
				}
				
				if (inconsistentConstraint) {
					// Add icon
					renderer.setIcon(RmaDefs.getImageIcon("warning16.png"));
					// Add tool tip
					renderer.setToolTipText("The constrainable '"
							+ selectedConstrainable.getName()
							+ "' has constraint targets that do not exist in the service");
					inconsistentConstraint = false;
				} else {
					renderer.setIcon(null);
				}

				// Return the renderer
				return renderer;
			}

		};
		// Only column 0 gets the renderer, and it casts every value to Constrainable. The model
		// must therefore hold only Constrainable objects in this column.
		myConstrainableTable.getColumnModel().getColumn(0).setCellRenderer(constrainableTableRenderer);
		
		// Allow sorting
		myConstrainableTable.setRowSorter(new TableRowSorter(myConstrainableTableModel));
		
		// Set various appearance values
		myConstrainableTable.setGridColor(Color.WHITE);
		myConstrainableTable.setFillsViewportHeight(true);
		myConstrainableTable.getTableHeader().setReorderingAllowed(false);
		myConstrainableTable.setName("PluginConstrainableTable");
		
		JScrollPane mainTableScroll = new JScrollPane(myConstrainableTable);
		definedConstraintPanel.add(mainTableScroll, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5,
						5, 10), 0, 0));
		// Add the first panel
		PluginConstraintGUIBuilder.this.add(definedConstraintPanel, new GridBagConstraints(0, 0, 1, 1,
		        0.3, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		        new Insets(0, 0, 0, 0), 0, 0));
	}
	
	/**
	 * Create the edit constraint table.
	 */
	private void buildEditConstraintTable() {
		// Create the tool bar panel
		myEditConstraintPanel = new JPanel();
		myEditConstraintPanel.setLayout(new GridBagLayout());
			
		// Define the constraint dialog tool bar
		JToolBar constraintSettingsToolBar = new JToolBar();
		// Sets the tool bar to be non floatable
		constraintSettingsToolBar.setFloatable(false);
			
		/* ************************************************************* */
		/* Assign various actions to the toolbar */
		/* ************************************************************* */
		// Add action
		setUpAddAction(constraintSettingsToolBar);	
		// Edit action
		setUpEditAction(constraintSettingsToolBar);
		// Delete action
		setUpDeleteAction(constraintSettingsToolBar);
		// Add the constraint settings tool bar
		PluginConstraintGUIBuilder.this.add(constraintSettingsToolBar,
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
		
		// Constraint table model used for the defined constraint panel
		myConstraintTableModel = new DefaultTableModel(0, 1);
		// Table to show the defined constraints
		myConstraintTable = new JTable(myConstraintTableModel) {
			@Override
			public boolean isCellEditable(int x, int y) {
				return false;
			}
		};		
		myConstraintTable.getColumnModel().getColumn(0).setHeaderValue("Constraints");
												
		// Set the header not to reorder
		myConstraintTable.getTableHeader().setReorderingAllowed(false);
		myConstraintTable.setName("PluginConstraintTable");
		// Add selection event handling
		myConstraintTable.getSelectionModel().addListSelectionListener(
				new ConstraintValueChangedListener());
		// Multi-row selection by default
		myConstraintTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Set the header value
		myConstraintTable.getColumnModel().getColumn(0).setHeaderValue("Constraints");
		
		DefaultTableCellRenderer constraintTableRenderer = new DefaultTableCellRenderer() {
			// Set appropriate UID
			private static final long serialVersionUID = 1L;
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				
				JLabel renderer = (JLabel) super.getTableCellRendererComponent(table,
						value, isSelected, hasFocus, row, column);
				
				// The full text goes in the tooltip because the single narrow column may cut long
				// constraint names.
				renderer.setToolTipText(value.toString());
				
				// Find the selected row in the constrainable table
				int selectedRow = myConstrainableTable.getSelectedRow();
				
				// Cast the value to a constraint
				Constraint selectedConstraint = (Constraint) value;
				

				// Only set the text from the cells value, if the user has
				// selected a row in the constrainable table
				if (selectedRow > -1) {
					if (selectedConstraint.getConstrainable().isGeneral()) {
						// Style
						Font oldFont = renderer.getFont();
						
						// The variable says bold, but the style is italic. General constraints
						// shown under a selection are italic, which differs from the bold used in
						// the constrainable list.
						Font bold = new Font(oldFont.getName(), Font.ITALIC, oldFont.getSize());
						
						renderer.setFont(bold);
						renderer.setIcon(null);
					}
					// When the constraint is missing from the service, the text set by the
					// superclass is kept and only the warning icon and tooltip are added.
					boolean existInService = ConstraintService.doesPluginConstraintExistInService(selectedConstraint,myService);
					if (existInService) {
						renderer.setIcon(null);
						renderer.setText(selectedConstraint.toString());
					} else {
						renderer.setIcon(RmaDefs.getImageIcon("warning16.png"));
						renderer.setToolTipText("Constraint '" + selectedConstraint
								+ "' are not consistent with the service");
					}
				}
				return renderer;

			}
		};
		myConstraintTable.getColumnModel().getColumn(0).setCellRenderer(constraintTableRenderer);
		
		JScrollPane settingsScroll = new JScrollPane(myConstraintTable);
		
		// Add the settings table to the tool bars panel
		myEditConstraintPanel.add(settingsScroll, new GridBagConstraints(0, 1, 1, 1, 1.0,
				1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(
						5, 10, 5, 5), 1, 1));
		// Add the tool bar panel to the dialog
		add(myEditConstraintPanel, new GridBagConstraints(1, 0, 1, 2, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0,
						0, 0), 0, 0));
	}
	
	/**
	 * Helper method that sets up the edit option tool bar item.
	 */
	private void setUpEditAction(JToolBar constraintSettingsToolBar) {
		

		// Declare and add the tool bar item
		JButton editButton = new JButton();
		editButton.setName("PluginConstraintEditButton");
		
		// Assign the action to the button and tooltip value
		myEditAction = new EditAction(RmaDefs.getImageIcon("new_edit.gif"), "Edit settings for constraint");
		editButton.setAction(myEditAction);
		
		// Edit starts disabled and is only enabled by the constraint selection listener. The
		// Ctrl+Enter binding below goes through this same action, so the key does nothing while it
		// is disabled.
		myEditAction.setEnabled(false);
		
		
		// Assigning a key to the edit option
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
				.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK),
						"enter");
		getActionMap().put("enter", myEditAction);

		constraintSettingsToolBar.add(editButton);
		
	}
	
	/**
	 * Helper method that sets up the delete constraint option tool bar item.
	 */
	private void setUpDeleteAction(JToolBar constraintSettingsToolBar) {
		// Declare and add the tool bar item
		JButton deleteButton = new JButton();
		deleteButton.setName("PluginConstraintDeleteButton");
		
		// Assign the action to the button and tooltip value
		myDeleteAction = new DeleteAction(RmaDefs.getImageIcon("new_delete.gif"),
				"Deletes the selected constraint(s)");
		deleteButton.setAction(myDeleteAction);
		
		// Delete is also governed by the constraint selection listener. The Delete key is bound to
		// the same action, so it follows the same enabled state.
		myDeleteAction.setEnabled(false);
		
		// Assigning a key to the delete option
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
				.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
		getActionMap().put("delete", myDeleteAction);

		constraintSettingsToolBar.add(deleteButton);
		
	}
	
	/**
	 * Helper method that sets up the add option tool bar item.
	 */
	private void setUpAddAction(JToolBar constraintSettingsToolBar) {
		// Declare and add the tool bar item
		JButton addButton = new JButton();
		addButton.setName("PluginConstraintAddButton");
		
		// Assign the action to the button and tooltip value
		myAddAction = new AddAction(RmaDefs.getImageIcon("new_add.gif"), "Add a new constraint");
		addButton.setAction(myAddAction);
		
		constraintSettingsToolBar.add(addButton);
		
	}
	
	/*
	 * Contains the information/actions pertaining to when one wishes to delete a
	 * constraint.
	 */
	class DeleteAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the delete action
		 * 
		 * @param icon
		 *            to display
		 * @param desc
		 *            string
		 */
		public DeleteAction(ImageIcon icon, String desc) {
			super("", icon);
			putValue(Action.SHORT_DESCRIPTION, desc);
		}

		public void actionPerformed(ActionEvent e) {
			/* Variables used to store the selected table rows */
			// In the constraint table
			int selectedConstraintRow = myConstraintTable.getSelectedRow();
			// In the main table
			int selectedConstrainableRow = myConstrainableTable.getSelectedRow();
			// All selected rows in the constraint table
			int[] rows = myConstraintTable.getSelectedRows();

			// Constraint value
			Constraint constraintValue;
			// Confirm deletion of one or more constraints
			boolean delete = DialogFactory.getQuestionDialog(
					GuiServiceCenter.getInstance().getMainWindow(), "Remove Constraint",
					"Are you sure you want to delete the selected constraint(s)?");

			if (delete) {
				
				Constrainable selectedConstrainable = null;
				List<Constraint> notDeletedConstraints = new ArrayList<Constraint>();
				int constraintsDeleted = 0;
				int numberOfSelectedConstraints = rows.length;	
				
				// This uses the constrainable selected before any deletion. Every selected
				// constraint is judged against it.
				selectedConstrainable = (Constrainable) myConstrainableTable.getValueAt(
						myConstrainableTable.getSelectedRow(), 0);
				
				for(int i = 0; i < numberOfSelectedConstraints; i++){
					
					constraintValue = (Constraint) myConstraintTable.getValueAt(rows[i], 0);
					
					// Under a general constrainable every selected constraint is deleted. Under a
					// plugin constrainable, general constraints that appear in its list are kept
					// and reported instead.
					if(selectedConstrainable.isGeneral()){
						// both are general constraints
						myActionHandler.deleteConstraint(constraintValue);
						constraintsDeleted++;
					}else{
						if(!constraintValue.getConstrainable().isGeneral()){
							//none of them are general
							myActionHandler.deleteConstraint(constraintValue);
							constraintsDeleted++;
						}else{
							//stores the not deleted constraints
							notDeletedConstraints.add(constraintValue);
						}
					}					
				}
				
				// print the constraint that was not deleted
				printNotDeletedConstraints(constraintsDeleted, numberOfSelectedConstraints, selectedConstrainable, notDeletedConstraints);

				/* ************ Handle changes after constraint deletion ************ */
				// Row counts taken before the selection is changed below
				int constrainableRowCount = myConstrainableTable.getRowCount();
				// Both counts are read after the deletions, so they describe the tables as they
				// are now, not as they were when the rows were selected.
				int constraintRowCount = myConstraintTable.getRowCount();
				// If there are constrainables and more than one constraint left
				if (constrainableRowCount > 0
						&& constraintRowCount > 1) {
					/*
					 * If the selected constrainable was not be the last row in
					 * the table, select this row, else select the previous row
					 * in the table
					 */
					if (selectedConstrainableRow < constrainableRowCount) {
						// Reselecting the constrainable fires its selection listener, which
						// reloads the constraint table with what is left. The constraint selection
						// below then applies to the reloaded rows.
						myConstrainableTable.setRowSelectionInterval(
								selectedConstrainableRow, selectedConstrainableRow);
					}
					else if (selectedConstrainableRow == constrainableRowCount) {
						myConstrainableTable.setRowSelectionInterval(
								selectedConstrainableRow - 1, selectedConstrainableRow - 1);
					}
					else {
						myConstrainableTable.setRowSelectionInterval(0, 0);
					}

					/*
					 * If the selected constraint was the last in the table,
					 * then select the previous row, else select the first one
					 */
					if (selectedConstraintRow == constraintRowCount - 1) {
						// Example: with 4 rows left and row 3 selected, row 2 is selected. Any
						// other selected row falls back to row 0.
						myConstraintTable.setRowSelectionInterval(selectedConstraintRow - 1,
								selectedConstraintRow - 1);
					}
					else {
						myConstraintTable.setRowSelectionInterval(0, 0);
					}
				}
				/* If there are no more constraints, clear the constraint table */
				else {
					// This branch also runs when exactly one constraint remains. The table is
					// cleared first, and reselecting the constrainable then refills it through the
					// listener.
					clearConstraintTableValues();
					if (myConstrainableTable.getRowCount() > 0) {
						// If the old index now equals the row count, it points one past the end,
						// so the previous row is used. Example: row 5 of 5 rows selects row 4.
						if (selectedConstrainableRow == myConstrainableTable.getRowCount()) {
							myConstrainableTable.setRowSelectionInterval(
									selectedConstrainableRow - 1, selectedConstrainableRow - 1);
						}
						else {
							myConstrainableTable.setRowSelectionInterval(
									selectedConstrainableRow, selectedConstrainableRow);
						}
					}
				}				
			}
		}

	}
	
	/**
	 * Shows the general constraints that were not deleted, at most three of
	 * them, when a non-general constrainable is selected.
	 */
	private void printNotDeletedConstraints(int constraintsDeleted,
			int numberOfSelectedConstraints, Constrainable selectedConstrainable,
			List<Constraint> notDeletedConstraints) {
		
		// in case notDeletedConstraints is greater than zero
		if (constraintsDeleted != numberOfSelectedConstraints && !selectedConstrainable.isGeneral()) {
			int printedRows = 0;
			String namesOfNotDeletedConstraints = "";
			for (Constraint constraint : notDeletedConstraints) {
				// Names are only added while printedRows is 3 or less, and the loop breaks at 3.
				// The dialog therefore lists at most three names, followed by "...". The "..." is
				// added once a third name is written, even when exactly three were kept.
				if (printedRows > 3) {
					continue;
				}
				namesOfNotDeletedConstraints += constraint.toString() + "\n";
				printedRows++;
				//adds '...' at end if there are more constraints to delete in the list
				if(printedRows == 3){
					namesOfNotDeletedConstraints += "...";
					break;
				}
			}
			DialogFactory.getInformationDialog(
			        GuiServiceCenter.getInstance().getMainWindow(),
			        "Constraints deleted",
			        "Did not delete general constraints: \n\n" + namesOfNotDeletedConstraints);
		}
	}

	/*
	 * Contains the information/actions pertaining to when one wishes to add a
	 * new constraint.
	 */
	class AddAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the add action
		 * 
		 * @param icon
		 *            to display
		 * @param desc
		 *            string
		 */
		public AddAction(ImageIcon icon, String desc) {
			super("", icon);
			putValue(Action.SHORT_DESCRIPTION, desc);
		}

		/**
		 * Launches the constraint dialog to add a new constraint
		 */
		public void actionPerformed(ActionEvent e) {
			// The dialog result is null when nothing was added. In that case the selections below
			// are left untouched.
			Constraint resultingConstraint = myActionHandler.showAddConstraintDialog(new PluginConstraintDialogDataSource());
			int constrainableRowToSelect = myConstrainableTable.getSelectedRow();
			int constraintRowToSelect = 0;
			if (constrainableRowToSelect == -1) {
				constrainableRowToSelect = 0;
			}
			
			if (constraintRowToSelect == -1) {
				constraintRowToSelect = 0;
			}

			if (resultingConstraint != null) {
				Constrainable resultingConstrainable = resultingConstraint
						.getConstrainable();
				int row = findConstrainableRow(resultingConstrainable);
					
				if (row >= 0) {
					constrainableRowToSelect = row;
				}

				// Selecting the constrainable first makes its listener load that constrainable's
				// constraints. Only after that can the new constraint be looked up in the
				// constraint model.
				myConstrainableTable.clearSelection();
				myConstrainableTable.setRowSelectionInterval(constrainableRowToSelect,
						constrainableRowToSelect);
				// If the new constraint is not among the loaded rows, the fallback index is the
				// last loaded row.
				row = findRowInTableModel(myConstraintTableModel, resultingConstraint, 0);
				if (row >= 0) {
					constraintRowToSelect = row;
				}
				else {
					constraintRowToSelect = myConstraintTable.getRowCount() - 1;
				}
				if (constraintRowToSelect >= 0) {
					myConstraintTable.setRowSelectionInterval(constraintRowToSelect,
							constraintRowToSelect);
				}
			}
		}
	}
	
	/**
	 * This compares with equals against the model value and keeps the first match. It returns -1
	 * when no row matches, including for an empty model. The index is a model index, not a view
	 * index.
	 */
	protected static int findRowInTableModel(TableModel model, Object object, int column) {
		int row = -1;

		for (int i = 0; i < model.getRowCount(); i++) {
			if (row < 0) {
				if (model.getValueAt(i, column).equals(object)) {
					row = i;
				}
			}
		}

		return row;
	}

	/**
	 * Helper method to find a constrainable in the constrainable list.
	 */

	private int findConstrainableRow(Constrainable constrainableToMatch) {
		int row = -1;
		for (int i = 0; i < myConstrainableTable.getRowCount(); i++) {
			if (row < 0) {
				if (myConstrainableTable.getValueAt(i, 0).equals(constrainableToMatch)) {
					row = i;
				}
			}
		}

		return row;
	}

	/*
	 * Contains the information/actions pertaining to when one wishes to modify
	 * a constraint.
	 */
	class EditAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the edit action
		 * 
		 * @param icon
		 *            to display
		 * @param desc
		 *            string
		 */
		public EditAction(ImageIcon icon, String desc) {
			super("", icon);
			putValue(Action.SHORT_DESCRIPTION, desc);
		}

		/**
		 * Launches the constraint dialog to edit an existing constraint
		 */
		public void actionPerformed(ActionEvent e) {			
			// Find out if anything is selected in the table
			int selectedConstrainableRow = myConstrainableTable.getSelectedRow();
			int selectedConstraintRow = myConstraintTable.getSelectedRow();
			
			// Allow for edits only if there is a constrainable selected
			if (selectedConstrainableRow > -1) {
				// Get the selected constraint from the constraint table
				Constraint selectedConstraint = (Constraint) myConstraintTable.getValueAt(
						myConstraintTable.getSelectedRow(), 0);
				
				// Invoke the action handler's setting dialog
				Constraint resultingConstraint = myActionHandler
						.showConstraintSettingDialog(selectedConstraint, new PluginConstraintDialogDataSource());
				
				if (resultingConstraint != null) {
					// After an edit the constraint may belong to another constrainable. If it is
					// no longer listed, selection falls back to row 0.
					int row = findConstrainableRow(resultingConstraint.getConstrainable());
					if (row >= 0) {
						selectedConstrainableRow = row;
					}
					else {
						selectedConstrainableRow = 0;
					}
					myConstrainableTable.clearSelection();
					myConstrainableTable.setRowSelectionInterval(selectedConstrainableRow,
							selectedConstrainableRow);
					
					row = findRowInTableModel(myConstraintTableModel, resultingConstraint, 0);
					if (row >= 0) {
						selectedConstraintRow = row;
					}
					else {
						selectedConstraintRow = 0;
					}
				}
				
				// As in the add action, selecting the constrainable reloads the constraint table
				// before the constraint row is selected.
				myConstrainableTable.setRowSelectionInterval(selectedConstrainableRow,
						selectedConstrainableRow);
				myConstraintTable.setRowSelectionInterval(selectedConstraintRow,
						selectedConstraintRow);
			}			
		}
	}
	
	/**
	 * Clears all values in the constraint table.
	 */
	private void clearConstraintTableValues() {
		// The data vector is cleared directly, which sends no event by itself.
		// fireTableDataChanged is required so the table and its selection see the empty model.
		myConstraintTableModel.getDataVector().clear();
		myConstraintTableModel.fireTableDataChanged();
		// The header is reset because the selection listener replaces it with the name of the
		// selected constrainable.
		myConstraintTable.getColumnModel().getColumn(0).setHeaderValue("Constraints");
		myConstraintTable.getTableHeader().repaint();
	}
	
	/**
	 * Selects the first row of the constrainable table, which fills the
	 * constraint table through its selection listener, and then the first row
	 * of the constraint table. If there are no constrainables, the constraint
	 * table is cleared.
	 */
	protected void setFirstRowSelected() {
		if (myConstrainableTable.getRowCount() > 0) {
			myConstrainableTable.setRowSelectionInterval(0, 0);
		}
		else {
			// clear the selection fields as there are no rows in the table
			clearConstraintTableValues();
		}
		// This check runs after the first constrainable was selected, so it sees the rows that the
		// listener loaded.
		if (myConstraintTable.getRowCount() > 0) {
			myConstraintTable.setRowSelectionInterval(0, 0);
		}		
	}

	/*
	 * Handles events when an entry in the constrainable table has been changed.
	 * This causes an update to the constraint table.
	 */
	private class ConstrainableValueChangedListener implements ListSelectionListener {
		
		@SuppressWarnings("unchecked")
		public void valueChanged(ListSelectionEvent e) {
			// Find out which row in the constrainable table is selected
			int selectedRow = myConstrainableTable.getSelectedRow();

			// If the selected row from the table contains any values
			if (myConstrainableTable.getRowCount() > 0 && selectedRow != -1) {
				// Get the value of the selected row
				Constrainable selectedId = (Constrainable) myConstrainableTable.getValueAt(
						selectedRow, 0);

				// Use the selected constrainable to find the constraints for it
				List<Constraint> constraints = myConstrainableTableModel.getConstraintModel()
						.getConstraintsForConstrainable(selectedId);

				// Clear the current values
				clearConstraintTableValues();

				// Add the new values
				for (Constraint con : constraints) {
					// A one-element Vector makes a single-column row that holds the Constraint
					// object itself, which the renderer and actions cast back.
					myConstraintTableModel.addRow(new Vector(Arrays.asList(con)));
				}

				// Make sure the constraint table contains values before setting
				// the first row, this will result in the first row's selection
				// listener updating the UI texts
				if (myConstraintTable.getRowCount() > 0) {
					// Selecting row 0 fires the constraint selection listener, which sets the edit
					// and delete enablement.
					myConstraintTable.setRowSelectionInterval(0, 0);

					String fieldName = "Constraints for '" + selectedId.toString() + "'";
					myConstraintTable.getColumnModel().getColumn(0).setHeaderValue(fieldName);
					myConstraintTable.getTableHeader().repaint();
				}
			}
		}
	}	
	
	
	/*
	 * Handles events when the selection in the constraint table has been
	 * changed. This enables or disables the edit and delete actions.
	 */
	private class ConstraintValueChangedListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			// Get how many constraints that are currently selected
			int numberOfSelectedConstraints = myConstraintTable.getSelectedRows().length;
			// Fetch which row is selected in the constraint table
			int selectedRow = myConstraintTable.getSelectedRow();
			
			// points to the constraint currently inspected
			Constraint selectedConstraint = null;
			// points to the constrainable currently inspected
			Constrainable selectedConstrainable = null;
			
			// A constraint row can only be selected while a constrainable row is selected, because
			// the constraint rows come from that selection.
			if (selectedRow != -1) {
				// If something has been selected then the 'current' aka
				// selected constraint is the value of the selectedRow
				selectedConstraint = (Constraint) myConstraintTable.getValueAt(selectedRow, 0);
				// and the constrainable is the value of its corresponding table
				selectedConstrainable = (Constrainable) myConstrainableTable.getValueAt(
						myConstrainableTable.getSelectedRow(), 0);
			}
			
			// if more than one constraint is selected them only allow for 
			// deletion
			if(numberOfSelectedConstraints > 1){
				// Editing works on a single constraint, so a multi-row selection allows only
				// deletion.
				myEditAction.setEnabled(false);
				myDeleteAction.setEnabled(true);
			}
			/* Check whether the current selected constraint is null 
			 * or not (meaning there is no selected constraints), resulting in 
			 * that both the edit and delete options are disabled */
			else if (selectedConstraint == null) {
				myDeleteAction.setEnabled(false);
				myEditAction.setEnabled(false);
			}
			// Meaning that the selected constrainable is not general but the
			// currently selected constraint is,
			// resulting in that both the edit and delete options are disabled.
			else if(!selectedConstrainable.isGeneral() && selectedConstraint.getConstrainable().isGeneral()){
				// A general constraint shown under a plugin constrainable can be neither edited
				// nor deleted here. This matches the delete action, which skips such constraints.
				myEditAction.setEnabled(false);
				myDeleteAction.setEnabled(false);
			}
			else if(selectedConstrainable.isGeneral()){
				// Allow for only deletion of a constraint
				myEditAction.setEnabled(false);
				// Under a general constrainable, constraints can be deleted but not edited.
				myDeleteAction.setEnabled(true);
			}
			else {
				// Allow for both editing and deleting by setting the enabled
				// variable to true for both actions
				myEditAction.setEnabled(true);
				myDeleteAction.setEnabled(true);
			}
		}
	}
}
