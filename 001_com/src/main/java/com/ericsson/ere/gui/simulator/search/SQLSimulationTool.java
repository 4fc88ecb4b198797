/*
 * Opens a closable "SQL Tool" frame in which SQL is composed, either through a QueryBuilder tab or
 * typed into a QueryWriter tab, and then run against the data source's current database config.
 * The builder is fed from three variable sections taken from the table model's temporary data
 * panel, a column-name map and the configured table name. execute() stores the result set and its
 * row count in fields, and the "Create simulation set" button consumes them. It hands the rows to
 * a new SimulationSet, then clears both fields, so each executed result can be loaded once.
 */
package com.ericsson.ere.gui.simulator.search;

import com.ericsson.ere.gui.simulator.SimulationDataPanel;
import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.simulator.SimulationSet;
import com.ericsson.ere.gui.simulator.SimulatorPanel;
import com.ericsson.ere.gui.simulator.input.db.DatabaseAccess;
import com.ericsson.ere.gui.simulator.input.db.DatabaseConfig;
import com.ericsson.ere.gui.simulator.input.db.DatabaseSimulationSource;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.FrameOpener;
import ericsson.vareditor.variable.Variable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class SQLSimulationTool extends RmaFrameSupport {

    /**
     * The label shows this prefix followed by "-" before any run, then by the row count of the
     * latest query.
     */
    private static final String RESULT_LABEL_TEXT = "Found simulation cases: ";
	private DatabaseSimulationSource mySimulationDataSource;
	private SimulationDataTableModel mySimulationDataTableModel = null;

	private static final String FIELD_TYPE_COMMON = "Common";
	private static final String FIELD_TYPE_INPUT = "Input";
	private static final String FIELD_TYPE_OUTPUT = "Output";
	/**
	 * These three names are the keys of myVariableSections.
	 */
	String[] FIELD_TYPES = { FIELD_TYPE_COMMON, FIELD_TYPE_INPUT, FIELD_TYPE_OUTPUT };

	private List<Variable> myCommonVariables;
	private List<Variable> myInputVariables;
	private List<Variable> myOutputVariables;

	/**
	 * Maps each section name to its variable list, and this map is what QueryBuilder receives.
	 */
	HashMap<String, List<Variable>> myVariableSections = new HashMap<String, List<Variable>>();

	private SimulatorPanel mySimulatorPanel;

	private QueryBuilder mySqlBuilderPanel;

	private QueryWriter mySqlWriterPanel;

	private JTabbedPane myTabbedPane;

	private JButton myCreateSimSetButton;
	private JLabel myResultCounterLable;

	/**
	 * Holds the latest executed result, kept open for the create button; it is reset to null once
	 * a simulation set has taken it.
	 */
	private ResultSet myLatestResultSet = null;
	private int myNumberOfCases = 0;

    public SQLSimulationTool(SimulationDataTableModel simulationDataTableModel, SimulatorPanel aSimPanel) {
		mySimulatorPanel = aSimPanel;
		mySimulationDataTableModel = simulationDataTableModel;
		init();
	}

	public SQLSimulationTool(DatabaseSimulationSource simulationDataSource, SimulationDataTableModel simulationDataTableModel, SimulatorPanel aSimPanel) {
		mySimulatorPanel = aSimPanel;
		mySimulationDataSource = simulationDataSource;
		mySimulationDataTableModel = simulationDataTableModel;
		init();
	}

	/**
	 * The variable sections must be filled before initComponents, because the QueryBuilder built
	 * there reads them; the frame is configured and opened only after its components exist.
	 */
	private void init() {
		SimulationDataPanel temp = mySimulationDataTableModel.getTemporarySimulationDataPanel();
		myCommonVariables = temp.getCommonParameters();
		myInputVariables = temp.getInputParameters();
		myOutputVariables = temp.getOutputParameters();
		myVariableSections.put(FIELD_TYPE_COMMON, myCommonVariables);
		myVariableSections.put(FIELD_TYPE_INPUT, myInputVariables);
		myVariableSections.put(FIELD_TYPE_OUTPUT, myOutputVariables);
		initComponents();
		setTitle("SQL Tool");
		setFrameIcon(RmaDefs.getImageIcon("data_find16.png"));
		setClosable(true);
		setIconifiable(true);
		setMaximizable(true);
		setResizable(true);
		setSize(530, 300);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
		new FrameOpener(this).open();
        GuiServiceCenter.getInstance().enableHelpKey(this, getClass().toString(), null);
	}

	/**
	 * Pairs the two column lists by index: entry i of the list read with flag true becomes the key
	 * for entry i of the list read with flag false. If the database read fails, both lists are
	 * empty and so is the map.
	 */
	private Map<String, String> createFieldNameColumnNameMapping() {
		DatabaseConfig currentDatabaseConfig = mySimulationDataSource.getCurrentDatabaseConfig();
		List<String> myRealColumnNameList;
		List<String> myColumnNameList;
		try {
			myRealColumnNameList = DatabaseAccess.getTableColumns(currentDatabaseConfig, currentDatabaseConfig.get("Table"), true);
			myColumnNameList = DatabaseAccess.getTableColumns(currentDatabaseConfig, currentDatabaseConfig.get("Table"), false);
		} catch (Exception e) {
			Logger.getLogger("rma").warning(e.getMessage());
			myRealColumnNameList = new ArrayList<String>();
			myColumnNameList = new ArrayList<String>();
		}
		Map<String, String> fieldColumnMap = new HashMap<String, String>();
		for (int i = 0; i < myColumnNameList.size(); i++) {
			fieldColumnMap.put(myRealColumnNameList.get(i), myColumnNameList.get(i));
		}
		return fieldColumnMap;
	}

	@SuppressWarnings("serial")
    private void initComponents() {
		// QueryWriter is given the same builder instance, so its "Get query" button copies the
		// builder's current SQL.
		mySqlBuilderPanel = new QueryBuilder(myVariableSections, mySimulatorPanel.getClassRepository(), createFieldNameColumnNameMapping(), fetchNameOfSelectedTable(mySimulationDataSource.getCurrentDatabaseConfig()));
		mySqlWriterPanel = new QueryWriter(mySqlBuilderPanel, mySimulationDataSource);

		myTabbedPane = new JTabbedPane();

		myTabbedPane.addTab("Query Builder", mySqlBuilderPanel);
		myTabbedPane.addTab("Query Writer", mySqlWriterPanel);

		JButton closeButton = new JButton("Close", RmaDefs.getImageIcon("door2_16.png"));
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// setClosed can be vetoed or can fail, and dispose is the fallback so the
					// frame still goes away.
					setClosed(true);
				} catch (Exception ex) {
					dispose();
				}
			}
		});
		JButton executeButton = new JButton("Execute query", RmaDefs.getImageIcon("data_find16.png"));
		executeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				execute();
			}
		});
		myResultCounterLable = new JLabel(RESULT_LABEL_TEXT+"-");
		myCreateSimSetButton = new JButton("Create simulation set");
		// The button stays disabled until execute finds at least one row.
		myCreateSimSetButton.setEnabled(false);
		myCreateSimSetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					DatabaseConfig config = mySimulationDataSource.getCurrentDatabaseConfig();
					// The new set is named after the configured table; the casts below expect its
					// data source to be a DatabaseSimulationSource after switchDataSourceAction,
					// and any failure lands in the error dialog.
					SimulationSet newSimSet = new SimulationSet(config.get("Table"), mySimulatorPanel, false);
					newSimSet.switchDataSourceAction(null);
					((DatabaseSimulationSource) newSimSet.getDataSource()).setSelectedTable(config);
					((DatabaseSimulationSource) newSimSet.getDataSource()).loadResultSet(config, myLatestResultSet);
					// Once the rows are handed over, the tool forgets the result, resets the
					// counter to 0 and disables the button, so the same result cannot be loaded
					// twice.
					myLatestResultSet = null;
					myNumberOfCases = 0;
					myResultCounterLable.setText(RESULT_LABEL_TEXT+0);
					myCreateSimSetButton.setEnabled(false);
					mySimulatorPanel.addSimulationSet(newSimSet);
					mySimulatorPanel.selectLastSet();
				} catch (Exception e1) {
					DialogFactory.getErrorDialog("SQL Tool","There was a problem when creating the simulation set\n" + e1.getMessage());

				}
			}
		});
		// The tabs sit in row 0 across both columns; row 1 holds the counter label and the create
		// button, and row 2 holds Close and Execute.
		getContentPane().setLayout(new GridBagLayout());
		getContentPane().add(myTabbedPane, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 8, 0, 8), 0, 0));
		getContentPane().add(myResultCounterLable,new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 8, 8, 8), 0, 0));
		getContentPane().add(myCreateSimSetButton,new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(8, 8, 0, 8), 0, 0));
		getContentPane().add(closeButton, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 8, 8, 8), 0, 0));
		getContentPane().add(executeButton, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(8, 8, 8, 8), 0, 0));
	}

	private String fetchNameOfSelectedTable(DatabaseConfig currentDatabaseConfig) {
		return currentDatabaseConfig.get("Table");
	}

    private void execute() {
		try {
			String sql = "";
			// The SQL comes from whichever tab is selected, and sql stays "" if neither panel is
			// selected.
			if (myTabbedPane.getSelectedComponent() == mySqlBuilderPanel) {
				sql = mySqlBuilderPanel.buildAndReturnSQLQuery();
			} else if (myTabbedPane.getSelectedComponent() == mySqlWriterPanel) {
				sql = mySqlWriterPanel.getQuery();
			}
			myLatestResultSet = DatabaseAccess.executeQuery(mySimulationDataSource.getCurrentDatabaseConfig(), sql);
			if (myLatestResultSet != null) {
				// The row count is read by jumping to the last row, then the cursor is rewound, so
				// loadResultSet later starts from the first row. For example, 12 rows make
				// getRow() return 12 and the label reads "Found simulation cases: 12". This needs
				// a scrollable result set; otherwise the exception reaches the dialog.
				myLatestResultSet.last();
				myNumberOfCases = myLatestResultSet.getRow();
				myLatestResultSet.beforeFirst();
			} else {
				myNumberOfCases = 0;
			}
			// A null result or zero rows shows 0 and keeps the create button disabled.
			if (myNumberOfCases > 0) {
				myResultCounterLable.setText(RESULT_LABEL_TEXT+myNumberOfCases);
				myCreateSimSetButton.setEnabled(true);
			} else {
				myResultCounterLable.setText(RESULT_LABEL_TEXT+0);
				myCreateSimSetButton.setEnabled(false);
			}
		} catch (Exception ex) {
			// Every failure, including SQL syntax errors, ends here; the label and button keep
			// their earlier state if the exception comes before they are updated.
			DialogFactory.getErrorDialog("SQL Tool","The query couldn't be executed!\n" + ex.getMessage());
		}
	}
}
