/*
 * Swing panel for editing the shared list of simulation database connections held by
 * DatabaseAccess. A combo box lists a placeholder entry for a new connection and then each stored
 * connection, so combo index i maps to list index i-1. The constructor loads the stored
 * configuration and then builds the UI. Choosing an entry copies its values into a variable table,
 * whose variables report edits back through setDataItem; that sets isModified and enables Save.
 * Save and Delete change the list, persist it through saveConfig, rebuild the combo and reselect
 * an entry, and the isModified flag guards both switching entries and closing.
 */
package com.ericsson.ere.gui.simulator.input.db;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.UtilMenuItem;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.w3c.dom.Node;

/**
 * Swing dialogue for editing simulation database connections.
 */
public class JDBCConfigDialog extends JPanel implements DataItem,
		UtilMenuItem {

	/**
	 * Set by the setDataItem callbacks and cleared by reset(), which runs after a successful save
	 * or when the user agrees to discard edits; the selection listener and Close check it before
	 * dropping changes.
	 */
	private boolean isModified = false;

	private JComboBox boxDbNames;
	private JButton btnDelete;
	private JButton btnSave;
	private JButton btnClose;

	private VarTable2 myDbInfo;
	private VarTableModel myDbInfoModel;

	/**
	 * Combo index of the entry being left, kept so a cancelled switch can put the selection back.
	 */
	private int previouslySelectedIndex = 0;

	private JInternalFrame myInternalFrame;

	/**
	 * Create the dialog panel.
	 * 
	 * @param iFrame the internal frame hosting this panel
	 * @param params configuration node (not used)
	 */
	public JDBCConfigDialog(JInternalFrame iFrame, Node params) {

		boxDbNames = new JComboBox();
		btnDelete = new JButton();
		btnSave = new JButton();
		btnClose = new JButton("Close");

		myDbInfo = new VarTable2();
		myDbInfoModel = new VarTableModel();

		myInternalFrame = iFrame;

		// Must run before init(), because fillBoxDbNames reads DatabaseAccess.getConfig() to fill
		// the combo.
		DatabaseAccess.loadDatabaseConfig();

		myDbInfoModel
				.setData(createDbConfigList("", "", "", "", ""));
		myDbInfo.setTableModel(myDbInfoModel);

		init();
	}

	/**
	 * Initialize user interface.
	 */
	private void init() {
		myInternalFrame.setFrameIcon(RmaDefs.getImageIcon("data_gear16.png"));

		fillBoxDbNames();
		boxDbNames.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// On a switch the old item's DESELECTED event comes first and only records its
				// position. Deselecting the placeholder string gives indexOf -1, so 0; deselecting
				// the second stored connection (list index 1) gives 2.
				if (e.getStateChange() == ItemEvent.DESELECTED) {
					previouslySelectedIndex = DatabaseAccess.getConfig()
							.indexOf(e.getItem()) + 1;
					return;
				}
				if (isModified) {
					if (DialogFactory
							.getQuestionDialog(
									getMe(),
									"Simulation Database Configuration",
									"The selected database connection has unsaved changes.\nDo you really want to go ahead without saving these changes?") == false) {
						// The listener is detached while the old selection is restored, so that
						// setSelectedIndex does not run this handler again and repeat the
						// question.
						ItemListener[] listeners = boxDbNames
								.getItemListeners();
						boxDbNames.removeItemListener(listeners[0]);
						boxDbNames.setSelectedIndex(previouslySelectedIndex);
						boxDbNames.addItemListener(listeners[0]);
						return;
					} else {
						// The user accepted losing the edits, so the flag is cleared before the
						// new entry's values replace the table.
						reset();
					}
				}

				int selected = boxDbNames.getSelectedIndex();

				// Index 0 is the placeholder and gets a blank form. A stored entry has its five
				// fields copied in, with Save disabled until an edit arrives through setDataItem.
				if (selected > 0) {
					DatabaseConfig cfg = (DatabaseConfig) boxDbNames
							.getSelectedItem();
					myDbInfoModel
							.setData(createDbConfigList(
									cfg.get("Name"),
									cfg.get("Type"),
									cfg.get("Driver"),
									cfg.get("URL"),
									cfg.get("User")));
					btnDelete.setEnabled(true);
					btnSave.setEnabled(false);
				} else {
					myDbInfoModel
							.setData(createDbConfigList("", "", "", "", ""));
					btnDelete.setEnabled(false);
					btnSave.setEnabled(false);
				}
			}
		});
		// Opens the dialog on the placeholder, that is, a blank new-connection form.
		boxDbNames.setSelectedIndex(0);

		btnDelete.setIcon(RmaDefs.getImageIcon("delete2_16.png"));
		btnSave.setIcon(RmaDefs.getImageIcon("disk_blue16.png"));

		btnClose.setIcon(RmaDefs.getImageIcon("door2_16.png"));

		btnDelete.setToolTipText("Delete");
		btnSave.setToolTipText("Save");
		btnDelete.setEnabled(false);
		btnSave.setEnabled(false);

		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (DialogFactory
						.getQuestionDialog(getMe(),
								"Simulation Database Configuration",
								"Do you really want to delete the selected connection?") == false) {
					return;
				}
				// The placeholder cannot be deleted, and deleteItem expects a combo index, not a
				// list index.
				if (boxDbNames.getSelectedIndex() > 0) {
					deleteItem(boxDbNames.getSelectedIndex());
				}
			}
		});
		btnSave.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!checkInput()) {
					DialogFactory
							.getInformationDialog(getMe(),
									"Simulation Database Configuration",
									"Please enter information in all fields!");
					return;
				}
				// The placeholder means append; otherwise the combo index minus one is the
				// position in the stored list.
				if (boxDbNames.getSelectedIndex() == 0) {
					addItem();
				} else {
					saveItem(boxDbNames.getSelectedIndex() - 1);
				}
			}
		});
		btnClose.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// Asks only when there are unsaved edits. setClosed can throw a veto
					// exception, which the catch reports.
					if (isModified) {
						if (DialogFactory
								.getQuestionDialog(
										getMe(),
										"Simulation Database Configuration",
										"The selected database connection has unsaved changes.\nDo you really want to go ahead without saving these changes?")) {
							myInternalFrame.setClosed(true);
						}
					} else {
						myInternalFrame.setClosed(true);
					}
				} catch (Exception ex) {
					ExceptionUtil
							.handleException(ex, "simulation", 1,
									"Failed to close Simulation ", false);
				}
			}
		});

		JPanel dbConfigPanel = new JPanel(new GridBagLayout());
		dbConfigPanel.setBorder(BorderFactory.createEtchedBorder());

		this.setLayout(new GridBagLayout());

		dbConfigPanel.add(boxDbNames, new GridBagConstraints(0, 0, 1, 1, 1.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(8, 8, 0, 0), 0, 0));
		dbConfigPanel.add(btnDelete, new GridBagConstraints(1, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(8, 5, 0, 0), 0, 0));
		dbConfigPanel.add(btnSave, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(8, 5, 0, 8), 0, 0));
		dbConfigPanel.add(new JScrollPane(myDbInfo), new GridBagConstraints(0,
				1, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(10, 8, 8, 8), 0, 0));

		this.add(dbConfigPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						10, 10, 0, 10), 0, 0));
		this.add(btnClose, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(
						10, 0, 10, 0), 0, 0));
	}

	/**
	 * Builds the five table variables in a fixed order: Name, Type, Driver, URL, User. A null or
	 * empty type becomes MySQL, and an empty driver or URL takes the MySQL default. Each variable
	 * gets this dialog as its data item so that edits call setDataItem. For example, all-empty
	 * input gives Type MySQL, the MySQL driver class and the URL template, while Name and User
	 * stay empty.
	 */
	private List<Variable> createDbConfigList(
			String name, String type, String driver, String url,
			String user) {
		List<Variable> config = new ArrayList<Variable>();
		config.add(new StringVariable("Name", name));
		if ((type != null) && !type.equals("")) {
			config.add(new DropDownVariable("Type", type,
					new String[] { "MySQL" }));
		} else {
			config.add(new DropDownVariable("Type",
					"MySQL", new String[] { "MySQL" }));
			type = "MySQL";
		}
		if ((driver != null) && !driver.equals("")) {
			config.add(new StringVariable("Driver", driver));
		} else {
			String defaultDriver = "";
			if (type.equals("MySQL")) {
				defaultDriver = "com.mysql.jdbc.Driver";
			}
			config.add(new StringVariable("Driver", defaultDriver));
		}
		if ((url != null) && !url.equals("")) {
			config.add(new StringVariable("URL", url));
		} else {
			String defaultUrl = "";
			if (type.equals("MySQL")) {
				defaultUrl = "jdbc:mysql://SERVER_ADDRESS/DATABASE_NAME";
			}
			config.add(new StringVariable("URL", defaultUrl));
		}

		config.add(new StringVariable("User", user));

		for (Variable var : config) {
			var.setDataItem(this);
		}

		return config;
	}

	/**
	 * Entry 0 is a plain string. Stored connections follow in list order, which gives the offset
	 * of one used throughout.
	 */
	private void fillBoxDbNames() {
		boxDbNames.removeAllItems();
		String value = "< New Database Connection >";
		boxDbNames.addItem(value);
		for (DatabaseConfig connection : DatabaseAccess.getConfig()) {
			boxDbNames.addItem(connection);
		}
	}

	/**
	 * Any empty field fails the check. The default URL template is not empty, so it passes unless
	 * the user clears it.
	 */
	private boolean checkInput() {
		for (Variable var : myDbInfoModel.getData()) {
			if (var.getValueString().equals("")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Converts the combo index to a list index (combo 3 removes list entry 2), then persists,
	 * rebuilds the combo and returns to the blank form.
	 */
	private void deleteItem(int selected) {
		DatabaseAccess.getConfig().remove(selected - 1);
		saveConfig();
		fillBoxDbNames();
		boxDbNames.setSelectedIndex(0);
	}

	/**
	 * The item count minus one equals the size of the stored list, which saveItem treats as
	 * "append". With two stored connections, the count is 3 and the index is 2, which equals the
	 * size 2.
	 */
	private void addItem() {
		saveItem(boxDbNames.getItemCount() - 1);
	}

	/**
	 * An index equal to the list size appends a new config; any other index overwrites that entry.
	 * The five values are read by name from the table.
	 */
	private void saveItem(int index) {
		DatabaseConfig config;
		if (index == DatabaseAccess.getConfig().size()) {
			config = new DatabaseConfig(null, null, null, null, null);
			DatabaseAccess.getConfig().add(config);
		} else {
			config = DatabaseAccess.getConfig().get(index);
		}

		config.set("Name", VarListUtil.getStringValueForName(
				myDbInfoModel.getData(), "Name"));
		config.set("Type", VarListUtil.getStringValueForName(
				myDbInfoModel.getData(), "Type"));
		config.set("Driver", VarListUtil.getStringValueForName(
				myDbInfoModel.getData(), "Driver"));
		config.set("URL", VarListUtil.getStringValueForName(
				myDbInfoModel.getData(), "URL"));
		config.set("User", VarListUtil.getStringValueForName(
				myDbInfoModel.getData(), "User"));

		// saveConfig clears isModified before the combo is rebuilt, so the reselection below loads
		// the table without the unsaved-changes question.
		saveConfig();
		fillBoxDbNames();
		// Selects the saved entry's combo position, limited to the last entry: a new connection
		// saved at list index 2 ends up at combo index 3.
		boxDbNames.setSelectedIndex(Math.min(index + 1,
				boxDbNames.getItemCount() - 1));

	}

	/**
	 * On failure an error dialog is shown and isModified stays set, so the edits are still
	 * guarded.
	 */
	public void saveConfig() {
		try {
			DatabaseAccess.saveDatabaseConfig();
			reset();
		} catch (Exception e) {
			DialogFactory
					.getErrorDialog(
							this,
							"Simulation Database Configuration",//$NON-NLS-1$
							"There was an error saving the Simulation Database Configuration!\n" //$NON-NLS-1$
									+ e.getMessage()
					);
		}
	}

	private JDBCConfigDialog getMe() {
		return this;
	}

	/**
	 * This dialog supplies no data object; both getters return null.
	 */
	@Override
	public Object getDataItem(Object reference) {
		return null;
	}

	@Override
	public Object getDataItem() {
		return null;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public void reset() {
		isModified = false;
	}

	/**
	 * Called by a table variable after an edit; reference is the variable's name. On the
	 * placeholder form any non-empty value counts as a change. For a stored connection, only a
	 * value that differs from the stored value for that key sets the flag. Neither branch clears
	 * it.
	 */
	@Override
	public void setDataItem(Object reference, Object object) {
		String oldValue = VarListUtil.getVariableForName(
				myDbInfoModel.getData(), reference.toString()).getValueString();
		if (boxDbNames.getSelectedIndex() == 0) {
			if (!((Variable) object).getValueString().equals("")) {
				isModified = true;
				btnSave.setEnabled(true);
			}
		} else {
			DatabaseConfig connection = DatabaseAccess.getConfig().get(
					boxDbNames.getSelectedIndex() - 1);
			oldValue = connection.get(reference.toString());
			if (!oldValue.equals(((Variable) object).getValueString())) {
				isModified = true;
				btnSave.setEnabled(true);
			}
		}
	}

	/**
	 * Any call without a reference is treated as an edit.
	 */
	@Override
	public void setDataItem(Object object) {
		isModified = true;
		btnSave.setEnabled(true);
	}

	/**
	 * The remaining UtilMenuItem methods give the host the component, the window title and the
	 * window's capabilities.
	 */
	@Override
	public Component getComponent() {
		return this;
	}

	@Override
	public String getTitle() {
		return "Simulation Database Configuration";
	}

	@Override
	public boolean isClosable() {
		return true;
	}

	@Override
	public boolean isIconifiable() {
		return true;
	}

	@Override
	public boolean isMaximizable() {
		return true;
	}

	@Override
	public boolean isResizable() {
		return true;
	}

}
