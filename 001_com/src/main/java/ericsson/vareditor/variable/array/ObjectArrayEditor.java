package ericsson.vareditor.variable.array;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.array.table.TableHeaderListener;
import ericsson.vareditor.variable.array.table.TableHeaderSortRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Panel editing an ObjectArrayModel as a table with add, edit and delete buttons and a matching
 * popup menu; the model itself is the editor value.
 */
public class ObjectArrayEditor extends AbstractPanelVariableEditor implements
		ListDataListener {

	/** Message for confirming delete box actions. */
	static final String DELETE_CONFIRM_MESSAGE = "Are you sure you want to delete this row? \n"
			+ "This can not be undone.";

	/** Gap between components. */
	private int hGap = 5;

	/** Panel holding the buttons. */
	private JPanel myButtonPanel = new JPanel();

	/** Table holding all elements with rows. */
	private JTable myList;

	private ObjectArrayModel myModel;

	/** Used for handling popup menu for items in list. */
	private ObjectArrayEditMenu myPopupMenu;

	private JButton addButton = new JButton("Add");

	private JButton editButton = new JButton("Edit");

	private JButton deleteButton = new JButton("Delete");

	private static final String ADD_ICON_FILE = "new_add.gif";

	private static final String DELETE_ICON_FILE = "new_delete.gif";

	private static final String EDIT_ICON_FILE = "new_edit.gif";

	protected static final int ACTION_ADD = 0;

	protected static final int ACTION_EDIT = 1;

	protected static final int ACTION_DELETE = 2;

	public ObjectArrayEditor(ObjectArrayModel values) {
		super();
		myModel = values;
		myList = new JTable();
		myList.setModel(myModel);
		myList.setName("ObjectArrayEditor.JTable.Rows");

		TableColumnModel columnModel = myList.getColumnModel();
		// Each column takes its cell renderer from the model, so the column count comes from the
		// model when the table is built.
		for (int ii = 0; ii < columnModel.getColumnCount(); ++ii) {
			TableColumn valueColumn = myList.getColumnModel().getColumn(ii);
			valueColumn.setCellRenderer(myModel.getTableCellRenderer(ii));
		}

		myList.addMouseListener(new InternalMouseListener());
		myList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		TableHeaderSortRenderer renderer = new TableHeaderSortRenderer();
		TableHeaderSortRenderer mapKeyRenderer = new TableHeaderSortRenderer();
		mapKeyRenderer.setHorizontalTextPosition(SwingConstants.RIGHT);
		mapKeyRenderer.setIcon(RmaDefs.getImageIcon("mapkey.png"));
		TableColumnModel model = myList.getColumnModel();

		// Only map models have key columns; others get an empty array, so no header shows the key
		// icon.
		int[] keyColumns = ((myModel instanceof ObjectMapModel) ? ((ObjectMapModel)myModel).getKeyColumns() : new int[0]);
		// binarySearch below needs the array sorted.
		Arrays.sort(keyColumns);

		for(int i = 0; i < model.getColumnCount(); ++i) {
			boolean isKeyColumn = Arrays.binarySearch(keyColumns, i) >= 0;
			TableCellRenderer rend = isKeyColumn ? mapKeyRenderer	: renderer;
			model.getColumn(i).setHeaderRenderer(rend);
		}


		// Sorting by header click is given the plain renderer only; key-column headers use a
		// separate renderer instance.
		myList.getTableHeader().addMouseListener(
				new TableHeaderListener(myList.getTableHeader(), renderer));

		buildObjectListPanel();
		setVisible(true);
	}

	/**
	 * Method for the outlook of the panel.
	 */
	private void buildObjectListPanel() {
		setLayout(new BorderLayout());
		JScrollPane pane = new JScrollPane(myList);
		// A fixed preferred size stops a long table from growing the surrounding layout.
		pane.setPreferredSize(new Dimension(190, 190));
		add(pane, BorderLayout.CENTER);
		createButtonPanel();
		add(myButtonPanel, BorderLayout.SOUTH);
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}

	/**
	 * Method to create all button with their names and icons.
	 */
	private void createButtonPanel() {
		addButton.setIcon(RmaDefs.getImageIcon(ADD_ICON_FILE));
		editButton.setIcon(RmaDefs.getImageIcon(EDIT_ICON_FILE));
		deleteButton.setIcon(RmaDefs.getImageIcon(DELETE_ICON_FILE));

		addButton.setName("ObjectArrayEditor.JButton.Add");
		editButton.setName("ObjectArrayEditor.JButton.Edit");
		deleteButton.setName("ObjectArrayEditor.JButton.Delete");

		addButton.setToolTipText("Add a new row");
		editButton.setToolTipText("Edit the selected row");
		deleteButton.setToolTipText("Delete the selected row");

		// .Layout managers
		myButtonPanel.setLayout(new BoxLayout(myButtonPanel, BoxLayout.X_AXIS));

		myButtonPanel.add(Box.createHorizontalGlue());

		// .Creatiing all buttons

		myButtonPanel.add(addButton);
		myButtonPanel.add(Box.createHorizontalStrut(hGap));

		myButtonPanel.add(editButton);
		myButtonPanel.add(Box.createHorizontalStrut(hGap));

		myButtonPanel.add(deleteButton);
		myButtonPanel.add(Box.createHorizontalStrut(hGap));

		myButtonPanel.add(Box.createHorizontalGlue());

		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				addButtonActionPerformed(evt);
			}
		});

		editButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				editButtonActionPerformed(evt);
			}
		});

		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				deleteButtonActionPerformed(evt);
			}
		});

	}

	/**
	 * Performs an add with the Add-Button
	 */
	private void addButtonActionPerformed(ActionEvent evt) {

		if (myModel.getMaxNumberOfRows() > 0
				&& myModel.getRowCount() >= myModel.getMaxNumberOfRows()) {
			DialogFactory.getErrorDialog(this, "Limited number of rows",
					"Max number of rows allowed "
							+ myModel.getMaxNumberOfRows());
			return;
		}

		ObjectArrayEditDialog editDialog = new ObjectArrayEditDialog(
				findOwnerWindow(), this, myList, ACTION_ADD);

		editDialog.setTitle(myModel.getDialogTitle() + " - Add");
		editDialog.setVisible(true);

	}

	/**
	 * Performs an edit with the Edit button.
	 */
	private void editButtonActionPerformed(ActionEvent evt) {
		// Editing needs a selected row, since the dialog reads its values from the selection.
		if (myList.getSelectedRow() > -1) {
			ObjectArrayEditDialog editDialog = new ObjectArrayEditDialog(
					findOwnerWindow(), this, myList, ACTION_EDIT);

			editDialog.setTitle(myModel.getDialogTitle() + " - Edit");
			editDialog.setVisible(true);
		}
	}

	private Window findOwnerWindow() {

		return GuiUtil.getClosestWindowParent(this);
	}

	/**
	 * Performs a delete with the delete button.
	 */
	private void deleteButtonActionPerformed(ActionEvent evt) {

		if (myList.getSelectedRow() != -1) {
			int todo;
			todo = JOptionPane.showConfirmDialog(GuiServiceCenter.getInstance()
					.getMainWindow(), DELETE_CONFIRM_MESSAGE);

			if (todo == JOptionPane.YES_OPTION) {
				// The confirm dialog is owned by the main window rather than this panel.
				myModel.removeElementAt(myList.getSelectedRow());
				myModel.fireTableChanged(new TableModelEvent(myModel));
			}
		}
	}

	/**
	 * Handles popup-triggers.
	 *
	 * @param e used to find the source.
	 */
	private void maybeViewPopupMenu(MouseEvent e) {
		// Popup triggers fire on press on some platforms and on release on others, so both
		// handlers call this.
		if (!(e.getSource() instanceof JTable)) {
			return;
		}

		if (e.isPopupTrigger()) {
			// The menu is created once, on first use, and reused after that.
			if (myPopupMenu == null) {
				myPopupMenu = new ObjectArrayEditMenu(findOwnerWindow(), this);
			}

			JTable source = (JTable) e.getSource();
			myPopupMenu.setValues(myModel, myList);

			// Select the row under the cursor before showing the menu
			if (!myPopupMenu.isVisible()) {
				// Right-click selects the row under the cursor, so the actions work on the row the
				// user clicked; a click on empty space keeps the current selection.
				int selRow = source.rowAtPoint(new Point(e.getX(), e
						.getY()));

				if (selRow != -1) {
					source.getSelectionModel().setSelectionInterval(selRow,
							selRow);
				}
			}

			int row = source.getSelectedRow();

			myPopupMenu.enableAction(row, true);
			myPopupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * Handles mouse presses and updates the action menu.
	 */
	private class InternalMouseListener extends MouseAdapter {
		/**
		 * Handles the mouse button pressed event
		 *
		 * @param e the mouse event.
		 */
		public void mousePressed(MouseEvent e) {
			maybeViewPopupMenu(e);
		}

		/**
		 * Handles a mouse release event
		 *
		 * @param e the mouse event
		 */
		public void mouseReleased(MouseEvent e) {
			maybeViewPopupMenu(e);
		}
	}

	public void contentsChanged(ListDataEvent e) {
		// Every list-data change is passed on as an editor data change.
		this.fireDataChanged();
	}

	public void intervalAdded(ListDataEvent e) {
		this.fireDataChanged();
	}

	public void intervalRemoved(ListDataEvent e) {
		this.fireDataChanged();
	}

	/**
	 * A boolean to see if component is valid or not.
	 *
	 * @return true if component is valid.
	 */
	public boolean isEditorValueValid() {
		return true;
	}

	public ObjectArrayModel getModel() {
		return myModel;
	}

	/**
	 * Replaces the selected row with the given values.
	 *
	 * @param obj the new row values
	 */
	public void updateSelectedRow(Object[] obj) {
		// The whole row array is passed as the value of column 0; the model is expected to replace
		// the full row.
		myModel.setValueAt(obj, myList.getSelectedRow(), 0);
	}

	/**
	 * Add a new row to current table model.
	 *
	 * @param obj to add as a new row
	 */
	public void addNewRow(Object[] obj) {
		// With no selection the row is appended; otherwise it is inserted below the selected row.
		int row = myList.getSelectedRow();

		if (row < 0) {
			myModel.insertRow(myList.getRowCount(), obj);
		} else {
			myModel.insertRow(row + 1, obj);
		}

		myModel.fireTableDataChanged();
	}

	@Override
	public Object getEditorValue() {
		return this.myModel;
	}
}
