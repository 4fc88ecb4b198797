/*
 * Lets the user pick a stored database configuration, connect to it, and manage the simulation
 * sets (database tables) there: list, add, delete, rename in place, and select one. The
 * constructor loads the configurations. initComponents builds the controls and connects at once if
 * the data source already has a current configuration. connect fills the table and sets
 * myTempConnection and myTableNames, which every later action uses. Add, delete and rename keep
 * myTableNames in step with the table rows by index. showDialog blocks on the modal dialog and
 * returns a connection only after Select.
 */
package com.ericsson.ere.gui.simulator.input.db;

import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.simulator.SimulationField;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Listens to its own table model so that an edited set name is pushed to the database as a rename.
 */
public class JDBCConnectDialog extends JDialog implements TableModelListener
{
	/**
	 * The action code only chooses the label and icon of the action button; any value other than
	 * SAVE_ACTION or OPEN_ACTION gives "Select".
	 */
	public static final int SELECT_ACTION = 0;

	public static final int SAVE_ACTION = 1;

	public static final int OPEN_ACTION = 2;

	/**
	 * Base for generated set names; addTable appends the lowest free number, giving NewSet1,
	 * NewSet2 and so on.
	 */
	private final static String NEW_TABLE_NAME = "NewSet";

	/**
	 * Placeholder put in the drop-down when no configuration is loaded; initComponents also uses
	 * it to disable Connect.
	 */
	private final static String CONFIG_EMPTY = "No database has been configured.";

	private final static String PASSWORD_DIALOG_TITLE = "Database Connection Password";

	/**
	 * Set only by the Close and Select buttons; closing the window any other way leaves it null,
	 * so showDialog returns null.
	 */
	private JDBCConnectDialog.JDBCConnectDialogResponse myDialogResponse;

	/**
	 * Holds DatabaseConfig items, or only the CONFIG_EMPTY string when none exist.
	 */
	private JComboBox dbUrlDropDown = new JComboBox();

	private enum JDBCConnectDialogResponse
	{
		RESPONSE_SELECT, RESPONSE_CLOSE
	}

	private int myAction;

	private JFrame myOwner;

	List<DatabaseConfig> myConnections;

	private JTable myTables;

	private JButton myTableAddButton;

	private TitledBorder mySetsTitle;

	private DatabaseSimulationSource mySimulationDataSource;

	private SimulationDataTableModel mySimulationDataTableModel;

	/**
	 * Value returned by showDialog; set only when selectTable succeeds and cleared by Close.
	 */
	private DatabaseConfig mySelectedConnection;

	/**
	 * Connection whose sets are currently listed; add, delete, rename and select all act on it.
	 */
	private DatabaseConfig myTempConnection;

	/**
	 * Set names in the same order as the table rows, so a row index is also an index into this
	 * list.
	 */
	private List<String> myTableNames;

	/**
	 * initComponents may already connect here, so password and error dialogs can appear before
	 * this dialog is shown.
	 */
	public JDBCConnectDialog(DatabaseSimulationSource mySimulationDataSource,
			SimulationDataTableModel mySimulationDataTableModel, JFrame parent, int action)
	{
		super(parent, "Simulation Database Connection", true);
		this.mySimulationDataTableModel = mySimulationDataTableModel;
		this.myOwner = parent;
		this.myConnections = DatabaseAccess.loadDatabaseConfig();
		this.mySimulationDataSource = mySimulationDataSource;
		myAction = action;
		initComponents();
		// Runs after the pack() in initComponents, so the fixed 400x300 size replaces the packed
		// size.
		setSize(400, 300);
		setLocationRelativeTo(myOwner);
	}

	private void initComponents()
	{
		String actionButtonName;
		String iconFileName;

		if (myAction == SAVE_ACTION)
		{
			actionButtonName = "Save";
			iconFileName = "disk_blue16.png";
		}
		else if (myAction == OPEN_ACTION)
		{
			actionButtonName = "Open";
			iconFileName = "folder16.png";
		}
		else
		{
			actionButtonName = "Select";
			iconFileName = "table_view16.png";
		}

		JButton btnCancel = new JButton("Close", RmaDefs.getImageIcon("door2_16.png"));
		JLabel lblDBUrl = new JLabel("Connection:");
		JButton dbConnectButton = new JButton("Connect", RmaDefs.getImageIcon("data_connection16.png"));
		JButton tableSelectButton = new JButton(actionButtonName, RmaDefs.getImageIcon(iconFileName));
		JButton tableDeleteButton = new JButton("Delete", RmaDefs.getImageIcon("table_delete16.png"));
		myTableAddButton = new JButton("Add", RmaDefs.getImageIcon("table_add16.png"));

		JPanel panelDatabase = new JPanel(new GridBagLayout());
		JPanel panelTables = new JPanel(new GridBagLayout());
		JPanel panelButtons = new JPanel(new GridBagLayout());

		this.setIconImage(RmaDefs.getImageIcon("data_connection16.png").getImage());

		fillBoxDbNames();

		// The drop-down holds the placeholder only when the configuration list was empty, so there
		// is nothing to connect to.
		if (dbUrlDropDown.getSelectedItem() == CONFIG_EMPTY)
		{
			dbConnectButton.setEnabled(false);
		}

		panelDatabase.add(lblDBUrl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(8, 8, 0, 0), 0, 0));
		panelDatabase.add(dbUrlDropDown, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(8, 5, 0, 8), 0, 0));
		panelDatabase.add(dbConnectButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(8, 5, 0, 8), 0, 0));

		dbConnectButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				connect();
			}
		});

		btnCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				// Clearing the selection makes showDialog return null even after an earlier
				// successful selection.
				mySelectedConnection = null;
				myDialogResponse = JDBCConnectDialogResponse.RESPONSE_CLOSE;
				setVisible(false);
			}
		});

		tableSelectButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				selectTable();
				// The response is set even if selectTable failed; mySelectedConnection then stays
				// null, and showDialog returns null.
				myDialogResponse = JDBCConnectDialogResponse.RESPONSE_SELECT;
				setVisible(false);
			}
		});

		myTableAddButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				addTable(null);
			}
		});

		tableDeleteButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				deleteTable();
			}
		});

		mySetsTitle = new TitledBorder(new EtchedBorder(), "Simulation Sets");
		panelTables.setBorder(mySetsTitle);

		// Only the set name column can be edited (renaming a set)
		myTables = new JTable(new DefaultTableModel())
		{
			public boolean isCellEditable(int row, int column)
			{
				return column == 0;
			}
		};
		((DefaultTableModel) myTables.getModel()).addColumn("Set Name");
		((DefaultTableModel) myTables.getModel()).addColumn("Data Fields");
		((DefaultTableModel) myTables.getModel()).addColumn("Simulation Cases");

		// Registered only after the columns exist, because addColumn fires structure events of
		// type UPDATE that tableChanged would treat as a rename.
		myTables.getModel().addTableModelListener(this);

		// Add waits for a successful connect, and Delete and Select wait for a single selected
		// row.
		myTableAddButton.setEnabled(false);
		tableDeleteButton.setEnabled(false);
		tableSelectButton.setEnabled(false);

		myTables.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				// Min equal to max index means exactly one row is selected; both buttons then work
				// on that row.
				if ((!myTables.getSelectionModel().isSelectionEmpty())
						&& (myTables.getSelectionModel().getMinSelectionIndex() == myTables.getSelectionModel()
								.getMaxSelectionIndex()))
				{
					tableSelectButton.setEnabled(true);
					tableDeleteButton.setEnabled(true);
				}
				else
				{
					tableDeleteButton.setEnabled(false);
					tableSelectButton.setEnabled(false);
				}
			}
		});

		JScrollPane tablesScroll = new JScrollPane(myTables);
		tablesScroll.setPreferredSize(new Dimension(50, 80));

		// Reconnects to the configuration the data source already uses, so its sets are listed as
		// soon as the dialog opens.
		if (mySimulationDataSource.getCurrentDatabaseConfig() != null)
		{
			dbUrlDropDown.setSelectedItem(mySimulationDataSource.getCurrentDatabaseConfig());
			connect();
		}
		else
		{
			dbUrlDropDown.setSelectedItem(0);
		}

		panelTables.add(tablesScroll, new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(8, 8, 0, 8), 0, 0));
		panelTables.add(tableDeleteButton, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(8, 8, 8, 0), 0, 0));
		panelTables.add(myTableAddButton, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(8, 8, 8, 0), 0, 0));
		panelTables.add(tableSelectButton, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(8, 8, 8, 8), 0, 0));

		panelButtons.add(btnCancel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(8, 8, 8, 8), 0, 0));

		getContentPane().setLayout(new GridBagLayout());
		getContentPane().add(panelDatabase,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(8, 8, 8, 8), 0, 0));
		getContentPane().add(panelTables,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(8, 8, 8, 8), 0, 0));
		getContentPane().add(
				panelButtons,
				new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));

		pack();
	}

	private void fillBoxDbNames()
	{
		dbUrlDropDown.removeAllItems();
		for (DatabaseConfig connection : myConnections)
		{
			dbUrlDropDown.addItem(connection);
		}
		if (dbUrlDropDown.getItemCount() == 0)
		{
			dbUrlDropDown.addItem(CONFIG_EMPTY);
		}
	}

	private void connect()
	{
		DatabaseConfig connection = (DatabaseConfig) dbUrlDropDown.getSelectedItem();
		try
		{
			// The password is asked for only when none is stored; cancelling the prompt returns at
			// once, leaving the list and buttons unchanged.
			if (null == connection.get("Password") || connection.get("Password").isEmpty())
			{
				String password = PasswordDialog.getPasswordFromDialog(PASSWORD_DIALOG_TITLE);
				if (null == password)
				{
					return;
				}
				connection.set("Password", password);
			}

			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			DatabaseAccess.connect(connection);
			List<String> tableNames = DatabaseAccess.getTableNames(connection);
			// An empty result only shows a notice; the code below still runs and clears the
			// previous listing.
			if (tableNames.size() == 0)
			{
				DialogFactory.getInformationDialog(myOwner, "Simulation database",
						"No sets have been created for this database");
			}

			// All rows are read before anything shown changes, so the list and its connection stay
			// together if reading fails.
			List<String[]> rows = new ArrayList<String[]>();
			for (int i = 0; i < tableNames.size(); i++)
			{
				int columnCount = DatabaseAccess.getTableColumnsCount(connection, tableNames.get(i));
				int rowCount = DatabaseAccess.getTableRowCount(connection, tableNames.get(i));
				rows.add(new String[] { tableNames.get(i), columnCount + "", rowCount + "" });
			}

			DefaultTableModel tableModel = (DefaultTableModel) myTables.getModel();
			// Connection and names are replaced together, just before the rows, so later row
			// indices match myTableNames.
			myTempConnection = connection;
			myTableNames = tableNames;
			// Removing rows fires DELETE events, which tableChanged ignores.
			while (tableModel.getRowCount() > 0)
			{
				tableModel.removeRow(0);
			}
			for (String[] row : rows)
			{
				tableModel.addRow(row);
			}
			// Enabled only after a listing succeeds, so addTable always has a connection and a
			// name list to use.
			myTableAddButton.setEnabled(true);
			mySetsTitle.setTitle("Simulation Sets at " + myTempConnection.get("Name"));
			getContentPane().repaint();

		}
		catch (Exception e)
		{
			DialogFactory.getErrorDialog(myOwner, "Database connection failed", e.getMessage());
			// The stored password is cleared, so the next connect prompts for it again.
			connection.set("Password", null);
		}
		finally
		{
			// Runs on every exit, including the early return when the password prompt is
			// cancelled.
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

	}

	/**
	 * After confirmation the set is dropped in the database first; only if that succeeds are the
	 * name and the row removed at the same index.
	 */
	private void deleteTable()
	{

		try
		{
			DefaultTableModel tableModel = (DefaultTableModel) myTables.getModel();
			int row = myTables.getSelectedRow();
			String tableName = (String) tableModel.getValueAt(row, 0);
			if (DialogFactory.getQuestionDialog(this, "Simulation set Deletion",
					"Are you sure you wan't to delete '" + tableName + "'?" + "\nAll cases within it will be lost!"))
			{
				DatabaseAccess.removeTable(myTempConnection, tableName);
				myTableNames.remove(row);
				tableModel.removeRow(row);
			}

		}
		catch (Exception e)
		{
			DialogFactory.getErrorDialog(myOwner, "Simulation set selection", e.getMessage());
		}
	}

	/**
	 * Finds the lowest number n for which no row is named NewSet+n, ignoring case. For example,
	 * rows "NewSet1" and "newset2" give 3. It then creates a table from the simulation fields and
	 * appends its name and a row showing the column and row counts read back from the database.
	 */
	private void addTable(String tableName)
	{
		try
		{
			DefaultTableModel tableModel = (DefaultTableModel) myTables.getModel();

			boolean hasFoundFreeIndex = false;
			int index = 0;
			do
			{
				index++;
				hasFoundFreeIndex = true;
				for (int i = 0; i < tableModel.getRowCount(); i++)
				{
					if (((String) tableModel.getValueAt(i, 0)).equalsIgnoreCase(NEW_TABLE_NAME + index))
					{
						hasFoundFreeIndex = false;
					}
				}
			}
			while (!hasFoundFreeIndex);

			List<SimulationField> variables = mySimulationDataTableModel.getSimulationData(false, true);
			List<SimulationField> arrangedFields = DatabaseUtil.arrangeFieldsForTable(variables);
			// A given name is used as is; the generated number is used only when none is passed.
			if (tableName == null)
			{
				tableName = NEW_TABLE_NAME + index;
			}
			DatabaseAccess.addTable(myTempConnection, tableName, arrangedFields);
			// Appended at the same position as the row added below, keeping names and rows
			// aligned.
			myTableNames.add(tableName);

			int columnCount = DatabaseAccess.getTableColumnsCount(myTempConnection, tableName);
			int rowCount = DatabaseAccess.getTableRowCount(myTempConnection, tableName);
			tableModel.addRow(new String[] { tableName, columnCount + "", rowCount + "" });

		}
		catch (DatabaseColumnNameLimitationException dle)
		{
			DialogFactory.getErrorDialog(myOwner, "Unable to save simulation", dle.getMessage());
		}

		catch (Exception ex)
		{
			DialogFactory.getErrorDialog(myOwner, "Simulation set selection", ex.getMessage());
		}
	}

	/**
	 * mySelectedConnection is set only after the database accepts the selection; on failure it
	 * keeps its previous value.
	 */
	private void selectTable()
	{
		try
		{
			String tableName = (String) myTables.getValueAt(myTables.getSelectedRow(), 0);
			DatabaseAccess.selectTable(myTempConnection, tableName);
			mySelectedConnection = myTempConnection;
		}
		catch (Exception ex)
		{
			DialogFactory.getErrorDialog(myOwner, "Simulation set selection", ex.getMessage());
		}
	}

	/**
	 * Only UPDATE events are handled; in this table they come from editing the name cell. The new
	 * name is compared with the stored name for the selected row, and a rename happens only if the
	 * two differ. On failure the old name is written back into the cell. That fires another
	 * UPDATE, but the names then match, so no second rename is tried.
	 */
	public void tableChanged(TableModelEvent e)
	{
		try
		{
			if (e.getType() == TableModelEvent.UPDATE)
			{
				DefaultTableModel tableModel = (DefaultTableModel) myTables.getModel();
				int row = myTables.getSelectedRow();
				String tableName = (String) tableModel.getValueAt(row, 0);
				if (!myTableNames.get(row).equals(tableName))
				{
					DatabaseAccess.renameTable(myTempConnection, myTableNames.get(row), tableName);
					myTableNames.set(row, tableName);
				}
			}
		}
		catch (Exception ex)
		{
			DialogFactory.getErrorDialog(myOwner, "Simulation set selection", ex.getMessage());
			int row = myTables.getSelectedRow();
			myTables.getModel().setValueAt(myTableNames.get(row), row, 0);
		}

	}

	/**
	 * Blocks until the modal dialog hides itself. It returns the selected connection only after
	 * Select, otherwise null.
	 */
	public static DatabaseConfig showDialog(SimulationDataTableModel mySimulationDataTableModel,
			DatabaseSimulationSource mySimulationDataSource, JFrame parent, int action)
	{
		JDBCConnectDialog dialog = new JDBCConnectDialog(mySimulationDataSource, mySimulationDataTableModel, parent,
				action);
		dialog.setVisible(true);
		if (dialog.myDialogResponse == JDBCConnectDialogResponse.RESPONSE_SELECT)
		{
			return dialog.mySelectedConnection;
		}
		else
		{
			return null;
		}
	}
}
