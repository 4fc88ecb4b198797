/*
 * Builds a two-pane Swing panel for field constraints: the left table shows one row per field
 * target from the FieldConstraintTableModel, and the right table lists the constraints for the
 * selected left row. Selecting a left row fires ConstraintValueChangedListener, which refills the
 * right model and selects its first row. That selection in turn fires
 * ConstraintDetailValueChangedListener, which enables or disables the edit and delete actions. The
 * add, edit and delete actions all go through one ConstraintActionHandler and then restore both
 * selections by matching target values. The right model is a plain DefaultTableModel filled only
 * by that listener, so it mirrors the last non-empty left selection.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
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
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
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
import javax.swing.table.TableRowSorter;

/**
 * This is a part of the Constraint Language implementation.<br>
 * <br>
 * 
 * It builds the field constraints panel.
 */
public class FieldConstraintGUIBuilder  extends JPanel{

	private static final long serialVersionUID = 1L;
	/**
	 * Shared by the three actions; built in the constructor from the table model's constraint
	 * model and the service.
	 */
	private ConstraintActionHandler myActionHandler;
	private JTable myFieldConstraintTable;
	private JTable myConstraintDetailsTable;
	private FieldConstraintTableModel myFieldConstraintTableModel;
	/**
	 * One-column model whose rows each hold a single Constraint; it is emptied and refilled on
	 * every left selection.
	 */
	private DefaultTableModel myConstraintDetailsTableModel;

	/**
	 * The actions are kept as fields so the detail selection listener can toggle their enabled
	 * state.
	 */
	private DeleteAction myDeleteAction = null;
	private AddAction myAddAction = null;
	private EditAction myEditAction = null;

	/**
	 * Used by the left renderer to check whether a constraint's field exists in the service.
	 */
	private Service myService;
	
	public FieldConstraintGUIBuilder(FieldConstraintTableModel model, Service theService){
		myFieldConstraintTableModel = model;
		myService = theService; 
		myActionHandler = new ConstraintActionHandlerImpl(model.getConstraintModel(), theService);
		buildComponents();
	}
	
	private void buildComponents(){
		setLayout(new GridBagLayout());
		// The left table's selection listener uses the details table and model that the next call
		// creates; nothing selects a row during construction, so the order holds.
		buildFieldConstraintTable();
		buildConstraintDetailsTable();
		setVisible(true);
	}
	
	//Build the table that lists all field constraints
	private void buildFieldConstraintTable(){

		JPanel fieldConstraintPanel = new JPanel();
		fieldConstraintPanel.setLayout(new GridBagLayout());

		// Every cell is read-only; constraints change only through the dialogs opened by the
		// actions.
		myFieldConstraintTable = new JTable(myFieldConstraintTableModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int x, int y) {
				return false;
			}
		};
		// Single selection keeps the right table tied to exactly one field.
		myFieldConstraintTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		myFieldConstraintTable.getColumnModel().getColumn(0).setHeaderValue("Field Constraints");
		myFieldConstraintTable.getTableHeader().setReorderingAllowed(false);
		myFieldConstraintTable.getSelectionModel().addListSelectionListener(new ConstraintValueChangedListener());
		// With a sorter, JTable's getSelectedRow and getValueAt work in view order, so row lookups
		// below scan the sorted order.
		myFieldConstraintTable.setRowSorter(new TableRowSorter<FieldConstraintTableModel>(myFieldConstraintTableModel));
		myFieldConstraintTable.setName("FieldConstraintTable");

		//This renderer paints the service field name if the field is part of the service,
		//otherwise a warning icon is displayed before the field name
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				JLabel renderer = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// The renderer component is reused for every cell, so a tooltip from a
				// missing-field cell must be cleared first.
				renderer.setToolTipText(null);

				// Column 0 must hold Constraint objects, or this cast fails.
				Constraint con = (Constraint)value;
				if(con.getTarget().isAll()){
					renderer.setText("All fields");
					renderer.setIcon(null);
				}
				else if(!ConstraintService.doesFieldConstraintExistInService(con, myService)){
					renderer.setIcon(RmaDefs.getImageIcon("warning16.png"));
					renderer.setToolTipText("The field '" + con.getTarget().getTargetValue() + "' does not exist in the service");
					renderer.setText(((Constraint)value).getTarget().getTargetValue());
				}
				else{
					renderer.setIcon(null);
					renderer.setText(((Constraint)value).getTarget().getTargetValue());
				}

				return renderer;
			}
		};

		myFieldConstraintTable.getColumnModel().getColumn(0).setCellRenderer(renderer);

		myFieldConstraintTable.setGridColor(Color.WHITE);
		myFieldConstraintTable.setFillsViewportHeight(true);

		JScrollPane fieldConstraintScrollPane = new JScrollPane(myFieldConstraintTable);

		//add the table to the panel

		fieldConstraintPanel.add(fieldConstraintScrollPane, new GridBagConstraints(0, 
				1, 1, 1, 
				1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 10), 0, 0));;

				// The left panel takes grid column 0, row 0 with weightx 0.3; the toolbar sits
				// below it in row 1, and the details panel spans both rows in column 1 with
				// weightx 1.0.
				add(fieldConstraintPanel,  new GridBagConstraints(0, 
						0, 1, 1, 
						0.3, 1.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(0,0,0,0), 0, 0));;
	}

	//Build the table that lists all constraints for a certain field constraint
	private void buildConstraintDetailsTable() {

		JToolBar buttonToolbar = new JToolBar();
		buttonToolbar.setFloatable(false);

		// The call order sets the button order in the toolbar: add, edit, delete.
		setUpAddAction(buttonToolbar);
		setUpEditAction(buttonToolbar);
		setUpDeleteAction(buttonToolbar);

		add(buttonToolbar, new GridBagConstraints(0,
				1, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));



		JPanel editConstraintPanel = new JPanel();
		editConstraintPanel.setLayout(new GridBagLayout());
		
		// Starts with zero rows and one column; rows are added only by the left selection
		// listener.
		myConstraintDetailsTableModel = new DefaultTableModel(0, 1);
				
		// Must run after the model above is created, since the table is built on it.
		setUpConstraintDetailsTable();
		
		JScrollPane settingsScroll = new JScrollPane(myConstraintDetailsTable);

		editConstraintPanel.add(settingsScroll, new GridBagConstraints(0, 
				1, 1, 1, 
				1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(5, 10, 5, 5), 1, 1));


		add(editConstraintPanel,  new GridBagConstraints(1, 
				0, 1, 2, 
				1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0,0,0,0), 0, 0));;
	}
	
	private void setUpConstraintDetailsTable() {
		myConstraintDetailsTable = new JTable(myConstraintDetailsTableModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int x, int y) {
				return false;
			}
		};
		// Several rows can be selected so that delete can remove them together; the selection
		// listener disables edit whenever more than one row is selected.
		myConstraintDetailsTable.getSelectionModel().addListSelectionListener(new ConstraintDetailValueChangedListener());
		myConstraintDetailsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		myConstraintDetailsTable.getColumnModel().getColumn(0).setHeaderValue("Constraints");
		myConstraintDetailsTable.setGridColor(Color.WHITE);
		myConstraintDetailsTable.getTableHeader().setReorderingAllowed(false);

		myConstraintDetailsTable.setName("FieldConstraintDetailsTable");
		
		//render the information in the column and set a tooltip
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer(){
			private static final long serialVersionUID = 1L;
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				JLabel renderer = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// The tooltip is the constraint's toString text, which helps when the cell is too
				// narrow to show it.
				renderer.setToolTipText(value.toString());
				
				Constraint constraint = (Constraint) value;
				// General constraints, whose target is all fields, are listed under specific
				// fields too and are set in italics to stand apart.
				if(constraint.getTarget().isAll()){
					Font oldFont = renderer.getFont();
					Font italic = new Font(oldFont.getName(), Font.ITALIC, oldFont.getSize());
					renderer.setFont(italic);
				}
				
				return renderer;
			}
		};
		
		myConstraintDetailsTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
	}

	private void setUpEditAction(final JToolBar panel) {
		final JButton editButton = new JButton();
		editButton.setName("FieldConstraintEditButton");
		myEditAction = new EditAction(RmaDefs.getImageIcon("new_edit.gif"), "Edit settings for constraint");
		// Edit stays disabled until exactly one details row is selected.
		myEditAction.setEnabled(false);
		editButton.setAction(myEditAction);
		
		
		//add shortcut CTRL+ENTER to edit button
		this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
		.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), "enter");
		// Ctrl+Enter fires while any child of this panel has focus; Swing does not fire a disabled
		// action through a key binding, so the enabled state still applies.
		this.getActionMap().put("enter", myEditAction);
		
		panel.add(editButton);
	}

	private void setUpDeleteAction(final JToolBar panel) {
		final JButton deleteButton = new JButton();
		deleteButton.setName("FieldConstraintDeleteButton");
		myDeleteAction = new DeleteAction(RmaDefs.getImageIcon("new_delete.gif"), "Deletes the selected constraint(s)");
		myDeleteAction.setEnabled(false);
		deleteButton.setAction(myDeleteAction);
		
		//set delete keyboard shortcut
		this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
		.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
		// The Delete key is bound the same way, and is inert while delete is disabled.
		this.getActionMap().put("delete", myDeleteAction);
		
		panel.add(deleteButton);
	}

	private void setUpAddAction(final JToolBar panel) {
		final JButton addButton = new JButton();
		addButton.setName("FieldConstraintAddButton");
		// Add is never disabled, because it does not depend on a selection.
		myAddAction = new AddAction(RmaDefs.getImageIcon("new_add.gif"), "Add a new constraint" );
		addButton.setAction(myAddAction);
		panel.add(addButton);
	}

	
	class DeleteAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public DeleteAction(ImageIcon icon, String desc){
			super("", icon);
			putValue(SHORT_DESCRIPTION, desc);
		}


		@Override
		public void actionPerformed(ActionEvent e) {

			// The row indices are read before the dialog and the deletions, because the later
			// reselection is based on where the selection was before anything was removed.
			int selectedConstraintRow = myFieldConstraintTable.getSelectedRow();
			int selectedDetailConstraintRow = myConstraintDetailsTable.getSelectedRow();
			int[] rows = myConstraintDetailsTable.getSelectedRows();
			Constraint con = null;
			
			// If the user declines, nothing changes.
			boolean delete = DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "Remove Constraint", "Are you sure you want to delete the selected " +
					"constraint(s)?");

			Constraint fieldSelectionConstraint = null;
			if(delete){
				fieldSelectionConstraint = (Constraint) myFieldConstraintTable.getValueAt(myFieldConstraintTable.getSelectedRow(), 0);
				int constraintsDeleted = 0;
				int selectedConstraints = rows.length;
				// When the left row is "All fields", every selected constraint is deleted without
				// counting; otherwise general constraints are skipped. Example: three selected,
				// one general, gives two deleted, so the count is 2, not 3.
				for(  int i=0; i < selectedConstraints; i++){
					con = (Constraint) myConstraintDetailsTable.getValueAt(rows[i], 0);
					if(fieldSelectionConstraint.getTarget().isAll()){
						myActionHandler.deleteConstraint(con);
					}
					else if(!con.getTarget().isAll()){
						myActionHandler.deleteConstraint(con);
						constraintsDeleted++;
					}
				}
				
				// The notice shows only for a specific field, since the count stays 0 in the "All
				// fields" case.
				if(constraintsDeleted != selectedConstraints && !fieldSelectionConstraint.getTarget().isAll()){
					DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Constraints deleted", "Did not delete general constraints");		
				}
				
				
				int rowCount = myFieldConstraintTable.getRowCount();
				int detailRowCount = myConstraintDetailsTable.getRowCount();
				// When the left table has rows and the right had more than one, the same left row
				// is reselected, or the previous one if the old index equals the row count, or
				// else row 0.
				if(rowCount > 0 && detailRowCount > 1){
					if(selectedConstraintRow < rowCount){
						myFieldConstraintTable.setRowSelectionInterval(selectedConstraintRow, selectedConstraintRow);
					}
					else if(selectedConstraintRow == rowCount){
						myFieldConstraintTable.setRowSelectionInterval(selectedConstraintRow - 1, selectedConstraintRow - 1);
					}
					else{
						myFieldConstraintTable.setRowSelectionInterval(0, 0);
					}
					
					// If the last details row was selected, the row before it is chosen: with 4
					// rows and row 3 selected, row 2 is chosen. Any other position selects row 0.
					if(selectedDetailConstraintRow == detailRowCount - 1){
						myConstraintDetailsTable.setRowSelectionInterval(selectedDetailConstraintRow - 1, selectedDetailConstraintRow - 1);
					}
					else{
						myConstraintDetailsTable.setRowSelectionInterval(0, 0);
					}
				}
				else{
					// When the right table had one row or fewer, it is emptied, and the left row
					// is reselected, stepping back one if the old index now equals the row count.
					clearConstraintTableValues();
					if(myFieldConstraintTable.getRowCount() > 0){
						if(selectedConstraintRow == myFieldConstraintTable.getRowCount()){
							myFieldConstraintTable.setRowSelectionInterval(selectedConstraintRow - 1, selectedConstraintRow - 1);
						}
						else{
							myFieldConstraintTable.setRowSelectionInterval(selectedConstraintRow, selectedConstraintRow);
						}
					}
				}
			}
		}
	}


	/**
	 * Opens the add dialog, then selects the field row and the details row for the new constraint.
	 */
	class AddAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public AddAction(ImageIcon icon, String desc){
			super("",icon);
			putValue(SHORT_DESCRIPTION, desc);
		}


		@Override
		public void actionPerformed(ActionEvent e) {
			// A null result skips all reselection below.
			Constraint resultingConstraint = myActionHandler.showAddConstraintDialog(new FieldConstraintDialogDataSource());

			// Fallback field row: the current selection, or 0 when nothing is selected.
			int constraintTargetFieldRowToSelect = myFieldConstraintTable.getSelectedRow();
			int constraintRowToSelect = 0;
			if(constraintTargetFieldRowToSelect == -1){
				constraintTargetFieldRowToSelect = 0;
			}
			
			int row = -1;
			if(resultingConstraint != null){
				String selectedFieldTarget = resultingConstraint.getTarget().getTargetValue();
				// If the new constraint's target is listed on the left, that row is selected
				// instead of the fallback.
				row = findRowForTargetInTable(selectedFieldTarget);
				if(row >= 0){
					constraintTargetFieldRowToSelect = row;
				}
				
				if(myFieldConstraintTable.getRowCount() > 0){
					// Clearing first makes setRowSelectionInterval a real change even when the
					// same row is chosen, so the listener fires and reloads the right table,
					// including the new constraint.
					myFieldConstraintTable.clearSelection();
					myFieldConstraintTable.setRowSelectionInterval(constraintTargetFieldRowToSelect, constraintTargetFieldRowToSelect);
					
					// Looks up the new constraint in column 0 of the reloaded details model; row 0
					// is used when it is not found.
					row = PluginConstraintGUIBuilder.findRowInTableModel(myConstraintDetailsTableModel, resultingConstraint, 0);
					if(row >= 0){
						constraintRowToSelect = row;
					}
					
					myConstraintDetailsTable.setRowSelectionInterval(constraintRowToSelect, constraintRowToSelect);
				}
			}
		}
	}


	/**
	 * Opens the settings dialog for the single selected details row, then restores both
	 * selections.
	 */
	class EditAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public EditAction(ImageIcon icon, String desc){
			super("",icon);
			putValue(SHORT_DESCRIPTION, desc);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			int selectedConstraintRow = myFieldConstraintTable.getSelectedRow();
			int selectedDetailsRow = myConstraintDetailsTable.getSelectedRow();
			// Does nothing unless a details row is selected.
			if(selectedDetailsRow > (-1)){
				Constraint selectedConstraint = (Constraint)myConstraintDetailsTable.getValueAt(myConstraintDetailsTable.getSelectedRow(), 0);
				
				Constraint resultingConstraint = myActionHandler.showConstraintSettingDialog(selectedConstraint, new FieldConstraintDialogDataSource());
				
				
				if(resultingConstraint != null){
					// After an edit, the constraint may have moved to another field. Its target
					// decides which field row is reselected, and row 0 is used when it is not
					// found.
					//update the left table and select the new constraint in the right table
					int row = findRowForTargetInTable(resultingConstraint.getTarget().getTargetValue());
					if(row >= 0){
						selectedConstraintRow = row;
					}
					else{
						selectedConstraintRow = 0;
					}
					if(myFieldConstraintTable.getRowCount() > 0){
						// Cleared first for the same reason as in AddAction, so the details table
						// reloads even when the field row is unchanged.
						myFieldConstraintTable.clearSelection();
						myFieldConstraintTable.setRowSelectionInterval(selectedConstraintRow, selectedConstraintRow);
					}
					
					// Finds the edited constraint in the reloaded details model, or uses row 0.
					row = PluginConstraintGUIBuilder.findRowInTableModel(myConstraintDetailsTableModel, resultingConstraint, 0);
					if(row >= 0){
						selectedDetailsRow = row;
					}
					else{
						selectedDetailsRow = 0;
					}

				}

				// This also runs when the dialog returns null, reapplying the rows selected before
				// the dialog opened.
				if(myFieldConstraintTable.getRowCount() > 0){
					myFieldConstraintTable.setRowSelectionInterval(selectedConstraintRow, selectedConstraintRow);
					myConstraintDetailsTable.setRowSelectionInterval(selectedDetailsRow, selectedDetailsRow);
				}
				else{
					clearConstraintTableValues();
				}
			}
		}
		
	}
	
	/**
	 * Empties the details rows in place and fires a data change so the table redraws, then
	 * restores the plain "Constraints" header.
	 */
	private void clearConstraintTableValues(){
		myConstraintDetailsTableModel.getDataVector().clear();
		myConstraintDetailsTableModel.fireTableDataChanged();
		myConstraintDetailsTable.getColumnModel().getColumn(0).setHeaderValue("Constraints");
		myConstraintDetailsTable.getTableHeader().repaint();
	}

	/**
	 * Sets the edit and delete state from the number of selected details rows and from whether the
	 * first selected row is a general constraint.
	 */
	private class ConstraintDetailValueChangedListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			//disable edit action if several constraints are selected
			int numberOfSelectedConstraints = myConstraintDetailsTable.getSelectedRows().length;
			// With more than one row selected, delete is not changed here; the general-constraint
			// check below may enable it.
			if(numberOfSelectedConstraints > 1){
				myEditAction.setEnabled(false);
			}
			else if(numberOfSelectedConstraints == 0){
				myEditAction.setEnabled(false);
				myDeleteAction.setEnabled(false);
			}
			else{ //1 row selected, all other cases have been covered
				myEditAction.setEnabled(true);
				myDeleteAction.setEnabled(true);
			}
			
			int selectedRow = myConstraintDetailsTable.getSelectedRow();
			
			Constraint selectedConstraint = null;
			if(selectedRow != -1){
				selectedConstraint = (Constraint)myConstraintDetailsTable.getValueAt(selectedRow, 0);
			}
			
			
			//if the selected constraint has target "all" then the "all" constraint
			//for a certain field cannot be deleted, only the specific constraints
			if(selectedConstraint != null){
				// A single general constraint selected under a specific field cannot be deleted
				// there, so delete is disabled; under "All fields" it stays enabled.
				if(selectedConstraint.getTarget().isAll()){
					Constraint selectedFieldConstraint = (Constraint) myFieldConstraintTable.getValueAt(myFieldConstraintTable.getSelectedRow(), 0);
					if(numberOfSelectedConstraints == 1 && !selectedFieldConstraint.getTarget().isAll()){
						myDeleteAction.setEnabled(false);
					}
				}
				else{
					myDeleteAction.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Reloads the details table from the constraint model whenever the left selection changes, and
	 * retitles its header.
	 */
	private class ConstraintValueChangedListener implements ListSelectionListener {

		@Override
		//update the right side table according to the selected left.
		//also update the title of the constraint detail table
		public void valueChanged(ListSelectionEvent e) {
			int selectedRow = myFieldConstraintTable.getSelectedRow();
			// Deselection events (selectedRow -1) are ignored, so the right table keeps its rows
			// during the clearSelection calls in Add and Edit, which are followed at once by a new
			// selection.
			if(myFieldConstraintTable.getRowCount() > 0 && selectedRow != -1){
				Constraint selectedConstraint = (Constraint) myFieldConstraintTable.getValueAt(selectedRow, 0);
				
				//take away the previous values
				clearConstraintTableValues();
				
				//each element in the vector is a new row
				List<Constraint> fieldConstraints = myFieldConstraintTableModel.getConstraintModel().getFieldConstraintsFromName(selectedConstraint.getTarget().getTargetValue());
				for(Constraint con : fieldConstraints){
					// Each row is a one-element Vector holding the constraint in column 0.
					myConstraintDetailsTableModel.addRow(new Vector<Constraint>(Arrays.asList(con)));
				}
				
				if(myConstraintDetailsTable.getRowCount() > 0){
					// Selecting the first row fires the detail listener, which sets the edit and
					// delete state.
					myConstraintDetailsTable.setRowSelectionInterval(0, 0);
					
					//update the title of the detailed constraints table according to the name of the main table selection
					ConstraintTarget targetField = selectedConstraint.getTarget();
					String fieldName;
					if(targetField.isAll()){
						fieldName = "Constraints for 'All fields'";
					}
					else{
						fieldName = "Constraints for field '" + targetField.getTargetValue() +"'";
					}
					// The header is renamed only when rows exist; an empty result keeps the
					// "Constraints" title that clearConstraintTableValues set.
					myConstraintDetailsTable.getColumnModel().getColumn(0).setHeaderValue(fieldName);
					myConstraintDetailsTable.getTableHeader().repaint();
				}

			}
		}
	}	
	
	//returns the row of the field constraint table whose target value equals the given object, or -1
	private int findRowForTargetInTable(Object object) {
		int row = -1;
		// Stops at the first match, in view order, comparing each target value to the argument
		// with equals.
		for(int i=0; ((i < myFieldConstraintTable.getRowCount()) && (row < 0)); i++){
			Constraint con = (Constraint) myFieldConstraintTable.getValueAt(i, 0);
			if(con.getTarget().getTargetValue().equals(object)){
				row = i;
			}
		}
		return row;
	}
	
	/**
	 * Selecting left row 0 reloads the right table through the listener, and an empty left table
	 * clears it instead. The second step selects details row 0 in case row 0 was already selected
	 * and no event fired.
	 */
	protected void setFirstRowSelected(){
		if(myFieldConstraintTable.getRowCount() > 0){
			myFieldConstraintTable.setRowSelectionInterval(0, 0);
		}
		else{
			clearConstraintTableValues();
		}
		
		if(myConstraintDetailsTable.getRowCount() > 0){
			myConstraintDetailsTable.setRowSelectionInterval(0, 0);
		}
	}
	
}
