package com.ericsson.ere.gui.simulator.input.db;

import com.ericsson.ere.gui.simulator.SimulationDataDiff;
import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.simulator.SimulationField;
import com.ericsson.ere.gui.simulator.SimulationSet;
import com.ericsson.ere.gui.simulator.SimulatorPanel;
import com.ericsson.ere.gui.simulator.input.SimulationDataSource;
import com.ericsson.ere.gui.simulator.search.SQLSimulationTool;
import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.RmaAction;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * The DatabaseSimulationSource is a SimulationDataSource used for opening,
 * saving and searching in simulation sessions in databases.
 *
 * @see SimulationDataSource
 * @see SQLSimulationTool
 */
public class DatabaseSimulationSource extends SimulationDataSource {

    // The currently connected database config
    private DatabaseConfig myCurrentConnection;
    // The currently selected table in the database
    private String mySelectedTable;
    // The actions used for saving, opening etc.
    private RmaAction mySaveAction, mySaveAsAction, mySqlToolAction;

    /**
     * Creates a new DatabaseSimulationSource within the specified
     * SimulatorPanel that loads the simulation set from the specified
     * SimulationSet.
     *
     * @param simulatorPanel - The SimulatorPanel where the database simulation sources are used.
     * @param simulationSet - The SimulationSet that loads the simulation set.
     */
    public DatabaseSimulationSource(SimulatorPanel simulatorPanel,
            SimulationSet simulationSet) {
        super(simulatorPanel, simulationSet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Action>  getActions() {
        List<Action> actions = new ArrayList<Action>();

        // Open - open simulation set from a database.
        actions.add(new RmaAction(this, "openAction", "Open...", "data_open24.png", "data_open16.png",
            "Opens a simulation set from a database.", KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK)));
     
        mySaveAction =
            new RmaAction(this, "saveAction", "Save", "data_disk24.png", "data_disk16.png",
                 "Saves the current simulation set to the selected database table.",
                 KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
        
        mySaveAsAction =
            new RmaAction(this, "saveAsAction", "Save as...", "data_save_as24.png", "data_save_as16.png",
                "Saves the current simulation set to another database table.",
                KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
        
        mySqlToolAction =
            new RmaAction(this, "sqlToolAction", "Search...", "data_find24.png", "data_find16.png",
                "Search for simulation cases in the selected database table.",
                KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
        
        actions.add(mySaveAction);
        actions.add(mySaveAsAction);        
        actions.add(mySqlToolAction);
        return actions;
    }

    /**
     * Attempts to save the simulation set to the database.
     * 
     * @return <code>true</code> if the simulation set was successfully saved,
     * <code>false</code> otherwise.
     */
    @Override
    public boolean save() {
        // With no connection there is no table to write to, so the user is asked to choose one
        // first.
        if (myCurrentConnection == null) {
            // No connection, save as.
            return doSaveAs();
        } else {
            // Save
            return doSave(false);
        }
    }
    
    /**
     * Attempts to save the simulation set to the database. This method also
     * displays a dialog for selecting which database config to use.
     * 
     * @return <code>true</code> if the simulation set was successfully saved,
     * <code>false</code> otherwise.
     */    
    @Override
    public boolean saveAs() {
        return doSaveAs();
    }

    /**
     * Performs a save or a save as action depending on if a database config
     * is loaded or not.
     */
    public void saveAction(ActionEvent event) {
        // The panel's pending edits are pushed into the simulation sets before validity is
        // checked, so the check and the save see the current values.
        mySimulatorPanel.updateSimulationSets(true);
        if (!super.checkValidity()) {
            return;
        }

        if (myCurrentConnection == null) {
            // No connection, save as.
            doSaveAs();
        } else {
            // Save
            doSave(false);
        }
    }
    
    /**
     * Performs a save as action, displaying a dialog for selecting which
     * database config to use for saving the simulation set.
     */    
    public void saveAsAction(ActionEvent event) {
        mySimulatorPanel.updateSimulationSets(true);
        if (!super.checkValidity()) {
            return;
        }

        doSaveAs();
    }    

    /**
     * Shows the Database Connection Dialog in save mode
     * and attempts to save the simulation to the selected database
     * connection. 
     */
    private boolean doSaveAs() {
        String currentTable = null;
        if (myCurrentConnection != null) {
            currentTable = myCurrentConnection.get("Table");
        }
        
        // Dialog mode 1 is used for saving.
        DatabaseConfig selectedConfig =
            JDBCConnectDialog.showDialog(mySimulationSet.getSimulationModel(), this, 
                    GuiServiceCenter.getInstance().getMainWindow(), 1);
        if (selectedConfig != null) {
            boolean overwrite = false;
            
            // Only perform the overwrite question if the user has selected another table.
            if (currentTable == null || !currentTable.equals(selectedConfig.get("Table"))) { 
                overwrite = true;
                if (!askQuestion("RMA", "The simulation data in this table will be overwritten. Do you wan't to continue?")) {
                    // Declining the prompt keeps the previous connection and table unchanged.
                    return false;
                }
            }
            // The selection is switched before saving because doSave reads the table from
            // myCurrentConnection.
            setSelectedTable(selectedConfig);
            return doSave(overwrite);
        }
        return false;
    }

    /**
     * Attempts to save the simulation to the selected database
     * connection. The parameter overwrite decides if the SimulationModel
     * is to be saved from scratch or just compare the rows
     * to see what changes has been made.
     * 
     * @param overwrite - If the simulation is to be saved from scratch or just
     * compare the changes with the DB table data and modify solely those.
     * @return <code>true</code> if the simulation set was successfully saved to
     * to the database, <code>false</code> otherwise. 
     */
    private boolean doSave(boolean overwrite) {
        String sqlStatement = "";
        boolean shouldOverwrite = overwrite;

        try {
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

            // Compare fields and update database if the columns are not equal. 
            List<SimulationDataDiff> diffList = compareFields();
            String message = SimulationDataDiff.getDiffMessage(diffList, true, true, false);
            String tableName = myCurrentConnection.get("Table");
            // A non-empty diff message means the table columns no longer match the model fields.
            // The table is then dropped and re-created, which loses all stored rows, so a full
            // overwrite is forced afterwards.
            if (!"".equals(message)) {
                // Re-create database if there is a column difference.
                List<SimulationField> fields =
                    DatabaseUtil.arrangeFieldsForTable(mySimulationModel.getSimulationData(false, true));
                DatabaseAccess.removeTable(myCurrentConnection, tableName);
                DatabaseAccess.addTable(myCurrentConnection, tableName, fields);
                // After re-creation the table is empty, so an incremental save of only modified
                // rows would leave unmodified rows missing.
                shouldOverwrite = true;
            } 
            
            // Save the simulation model.
            List<SimulationField> allFields = mySimulationModel.getSimulationData(true, false); // Get all fields for selects and inserts.
            Map<String, SimulationField> contextFields = mySimulationModel.getContextFields();
            // -1 means the table has no grouped context column, and rows are then saved with one
            // column per field.
            int groupedFieldIndex = DatabaseAccess.getGroupedFieldTableIndex(myCurrentConnection, tableName);
            // An overwrite deletes every row and inserts the whole data vector in one statement.
            // When the model has no rows, the table is left empty and no insert is sent.
            if (shouldOverwrite) {
                // Delete all rows in the table.
                DatabaseAccess.executeStatement(myCurrentConnection,
                        DatabaseUtil.getDeleteRowsStatement(tableName));
                
                // Create an array with all the data to save.
                Vector<?> dataVector = mySimulationModel.getDataVector();
                if (dataVector.size() > 0) {
                    List<Object[]> data =
                        new ArrayList<Object[]>(dataVector.size());
                    for (int i = 0; i < dataVector.size(); i++) {
                        Object[] row =
                            ((Vector<?>)dataVector.get(i)).toArray();
                        if (groupedFieldIndex != -1) {
                            row = groupContextFields(row, allFields, contextFields, groupedFieldIndex);
                        }
                        row = convertFieldValues(row);
                        data.add(row);
                    }
                    
                    // Insert simulation case in table with the given data.
                    sqlStatement = DatabaseUtil.getInsertRowStatement(tableName, data);
                    DatabaseAccess.executeStatement(myCurrentConnection, sqlStatement);
                }
            } else {
                // a save action.
                Map<String, SimulationDataTableModel.ModifiedStatus> modifiedRows = mySimulationModel.getModifiedRows();
                List<Object[]> addedRows = new ArrayList<Object[]>();
                List<String> deletedRows = new ArrayList<String>();
                List<Object[]> editedRows = new ArrayList<Object[]>();
                // Each modified row id falls into exactly one of deleted, added or edited. Any
                // other status is ignored and that row is not written.
                for (Map.Entry<String, SimulationDataTableModel.ModifiedStatus> currentEntry : modifiedRows.entrySet()) {
                    String rowId = currentEntry.getKey();
                    SimulationDataTableModel.ModifiedStatus modifiedStatus = currentEntry.getValue();
                    if (modifiedStatus == SimulationDataTableModel.ModifiedStatus.ROW_REMOVED) {
                        deletedRows.add(rowId);
                    } else if (modifiedStatus == SimulationDataTableModel.ModifiedStatus.ROW_ADDED) {
                        // NB - the context fields are grouped for the data rows.
                        Object[] row = createRow(groupedFieldIndex, rowId, allFields, contextFields);
                        addedRows.add(row);                       
                    } else if (modifiedStatus == SimulationDataTableModel.ModifiedStatus.ROW_EDITED) {
                        Object[] row = createRow(groupedFieldIndex, rowId, allFields, contextFields);
                        editedRows.add(row);
                    } 
                }
                
                // Deletes run before inserts, so a row id that was removed and then added again is
                // not deleted after its re-insert.
                if (deletedRows.size() > 0) {
                    sqlStatement = DatabaseUtil.getDeleteRowsStatement(tableName, deletedRows);
                    DatabaseAccess.executeStatement(myCurrentConnection, sqlStatement);
                } 
                
                if (addedRows.size() > 0) {
                    sqlStatement = DatabaseUtil.getInsertRowStatement(tableName, addedRows);
                    DatabaseAccess.executeStatement(myCurrentConnection, sqlStatement);
                } 

                if (editedRows.size() > 0) {
                    // Transform edited data, all the fields that has been modified, into an array with the database
                    // field names and the field values as rows.
                    List<String> columns = mySimulationModel.getColumnNames(true);
                    // NB - need to fetch column names from the database here to ensure
                    // that the column name mapping is correct.
                    columns = DatabaseAccess.getTableColumns(myCurrentConnection, tableName, false);

                    // Each row array is replaced by the edited row itself, so the column count
                    // given here only sizes arrays that are then discarded.
                    Object[][] editedData = new Object[editedRows.size()][columns.size()];
                    for (int i = 0; i < editedRows.size(); i++) {
                        editedData[i] = editedRows.get(i);
                    }
                    
                    // Call update statement with the data, field names and table name.
                    sqlStatement = DatabaseUtil.getUpdateRowStatement(tableName, columns, editedData);
                    DatabaseAccess.executeStatement(myCurrentConnection, sqlStatement);
                }
            } // end else (main case).
            
            showInformation("RMA", "The simulation case(s) was succesfully saved.");
            // The modified state is reset only after every statement has run, so a failed save
            // keeps the set marked as modified.
            mySimulationSet.resetModified();
            return true;
        } catch (DatabaseColumnNameLimitationException dle) {
            handleError(dle, "Unable to save simulation", new Object[] {dle.getMessage()});
            return false;
        } catch (Exception e) {
            // sqlStatement holds the last statement that was built, or "" if the failure came
            // before any statement, and is shown as extra error information.
            handleError(e, "SimulatorDialog failed to save set to database", 
                new Object[] {sqlStatement});
            return false;
        } finally {
            // The cursor is reset on success and on every failure path.
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));            
        }

    }
    
    /**
     * Groups the context fields and creates a field value array for saving to the database table.
     * 
     * @param groupedFieldIndex
     * @param rowId
     * @param allFields
     * @param contextFields
     * @return Object array with field values for table insertion and update.
     */
    private Object[] createRow(int groupedFieldIndex, String rowId,
            List<SimulationField> allFields,
            Map<String, SimulationField> contextFields) {
        // The row comes from the model's current data, and grouping and conversion act on this
        // array.
        Object[] row = mySimulationModel.getRowData(rowId);

        if (groupedFieldIndex != -1) {
            row = groupContextFields(row, allFields, contextFields, groupedFieldIndex);
        }
        return convertFieldValues(row);        
    }

    /**
     * Converts the field values to strings depending on the data type for the field.
     * 
     * @param row - The field values to convert.
     * @return The converted field values.
     */
    private Object[] convertFieldValues(Object[] row) {
        Object[] convertedData = row;
        // The conversion works in place: the caller's array is changed and returned, and every
        // element becomes the String given by DataType.valueToString.
        for (int ii=0; ii< convertedData.length;  ii++) {
            String valueString = DataType.valueToString(convertedData[ii]);  
            // Place string object back into object
            convertedData[ii] = valueString;
        }
        return convertedData;
    }

    /**
     * Method used for grouping context fields into one single field that can be added to a database table.
     * 
     * @param row
     * @param allFields
     * @param contextFields
     * @param indexOfGroupedFieldsInDatabase
     * @return A row with the grouped context fields.
     */
    private Object[] groupContextFields(Object[] row,
            List<SimulationField> allFields,
            Map<String, SimulationField> contextFields,
            int indexOfGroupedFieldsInDatabase) {
        List<Object> newRow = new ArrayList<Object>();
        SimulationField groupedField = new SimulationField("GROUPED_DATABASE_SIMULATION_FIELDS", "", false);
        SimulationField contextField; 
        
        for (int i = 0; i < allFields.size(); i++) {
            contextField = contextFields.get(allFields.get(i).getName());
            if (contextField != null) {
                // Context values are appended in the order of allFields, and ungroupContextField
                // reads them back in that same order, so both sides must share one field ordering.
                groupedField.setValueObject(groupedField.getValueObject().toString() + row[i]);
                // Context field values are separated by the currency sign.
                if (i < (allFields.size() - 1)) {
                    groupedField.setValueObject(groupedField.getValueObject() + "¤");
                }
            } else {
                // Non-context values keep their relative order, so the database table must list
                // its columns in the same order as allFields minus the context fields.
                newRow.add(row[i]);
            }
        }
        // The grouped value is inserted at the database column index after all non-context values
        // have been collected, so the index counts positions in the reduced row, not in the model
        // row.
        newRow.add(indexOfGroupedFieldsInDatabase, groupedField.getValueObject());
        return newRow.toArray();        
    }

    /**
     * Ungroups the context field for informing the simulation model about all context fields
     * in their "human" form, that is not to be a single context field.
     * 
     * @param row
     * @param contextFields
     * @param indexOfGroupedFieldsInDatabase
     * @param indexOfContextSelectorField
     * @param nrOfContextFields
     * @return The ungrouped row.
     */
    private Object[] ungroupContextField(Object[] row,
            HashMap<String, SimulationField> contextFields,
            int indexOfGroupedFieldsInDatabase,
            int indexOfContextSelectorField,
            int nrOfContextFields) {
        // The stored value is split on the currency sign with limit -1, so trailing empty values
        // are kept and a row whose last context fields are empty still gives nrOfContextFields
        // entries.
        String[] groupedFields = ((String) row[indexOfGroupedFieldsInDatabase]).split("¤", -1);
        // The new row holds every loaded column but the grouped one, plus one slot per context
        // field in the model, so its length depends on the model's context fields, not on
        // nrOfContextFields.
        Object newRow[] = new Object[row.length + contextFields.entrySet().size() - 1]; // -1 because the grouped field is replaced by the context fields.
        
        // All fields before the context field selector field.
        System.arraycopy(row, 0, newRow, 0, indexOfContextSelectorField+1);
        
        // Ungrouping the context field into the real context fields
        System.arraycopy(groupedFields, 0, newRow, indexOfContextSelectorField+1, nrOfContextFields);
        
        // All fields after the grouped context fields
        System.arraycopy(row, indexOfContextSelectorField+1, newRow, (indexOfContextSelectorField + nrOfContextFields) + 1, row.length - indexOfContextSelectorField-2);
        return (newRow);
    }

    /**
     * Compares the current saved fields in a database table with the current set of SimulationFields.
     * 
     * @return A list of differences.
     * @throws Exception
     */
    private List<SimulationDataDiff> compareFields() throws Exception {
        List<String> columns =
            DatabaseAccess.getTableColumns(myCurrentConnection,
                    myCurrentConnection.get("Table"), true);
        List<SimulationField> fields =
            new ArrayList<SimulationField>(columns.size());
        for (String column : columns) {
            fields.add(new SimulationField(column, null, false));
        }
        
        return
            mySimulationSet.getSimulationModel().compareFields(fields);
    }

    /**
     * Shows the Database Connection Dialog in open mode
     * and attempts to retrieve the resultset from and put
     * it in the SimulationModel.
     */
    public void openAction(ActionEvent event) {
        // Opening replaces the model's rows, so unsaved changes are lost unless the user confirms.
        if (mySimulationSet.isModified() && !askQuestion("RMA Simulation",
            "You have unsaved changes in this simulation set that will be lost if you don't save first!\n" +
            "Would you like to go ahead without saving your changes?")) {
			
            return;
        }
        
        mySimulatorPanel.updateSimulationSets(true);
        // Dialog mode 2 is used for opening.
        DatabaseConfig selectedConfig = JDBCConnectDialog.showDialog(mySimulationSet.getSimulationModel(), this, GuiServiceCenter.getInstance().getMainWindow(), 2);
        if (selectedConfig != null) {      
                
            try { 
                mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));            

                ResultSet resultSet =
                    DatabaseAccess.getDatabaseTable(selectedConfig);

                // The rows are loaded before the selection is switched, so the session name
                // changes only after the result set has been read.
                loadResultSet(selectedConfig, resultSet);

                setSelectedTable(selectedConfig);
                
                // The diff runs after loading and selection, so it compares the model with the
                // table that was just opened and only reports differences.
                List<SimulationDataDiff> diffList =
                    compareFields();
                String message =
                    SimulationDataDiff.getDiffMessage(diffList, true, true, true);
                if (!message.equals("")) {
                    showInformation("RMA", message);
                }

                // The first row is selected only when the table had rows, because selecting row 0
                // in an empty table has nothing to point at.
                if (mySimulationModel.getRowCount() > 0) {
                    mySimulationSet.getSimulationDataTable().setSelectedRow(0);
                }            
                
            } catch (Exception e) {
                handleError(e, "Simulator failed to load simulation set from database table '"
                    + selectedConfig.get("Name"), null);
            } finally {
                mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));            
            }
        }
    }

    /**
     * Loads the data from the specified result set and inserts it into the SimulationModel.
     * 
     * @param config - The current DatabaseConfig.
     * @param data - The ResultSet with the data to load.
     * @throws Exception
     */
    public void loadResultSet(DatabaseConfig config, ResultSet data)
            throws Exception {
        List<Object[]> set = new ArrayList<Object[]>();
        
        try {
            HashMap<String, SimulationField> contextFields = mySimulationModel.getContextFields();
            // The grouped, selector and count lookups are made once, before rows are read, and
            // apply to every row.
            int groupedFieldIndex = DatabaseAccess.getGroupedFieldTableIndex(config, config.get("Table"));
            int contextSelectorIndex = -1;
            int nrOfContextFields = -1;
            if (groupedFieldIndex != -1) {
                String contextFieldIdentifier =
                    mySimulatorPanel.getService().getClassRepository()
                        .getContextFieldIdentifier();
                contextSelectorIndex = DatabaseAccess.getFieldTableIndex(config, config.get("Table"), contextFieldIdentifier);
                nrOfContextFields = DatabaseAccess.getNumberOfContextFields(config, config.get("Table"));
            }            
            
            while (data.next()) {
                // Values are read by JDBC column index, which starts at 1, into a 0-based array.
                int colCount = data.getMetaData().getColumnCount();
                Object[] dataRow = new Object[colCount];
                for (int i = 0; i < colCount; i++) {
                    dataRow[i] = data.getObject(i + 1);
                }
                if (groupedFieldIndex != -1) {
                    dataRow = ungroupContextField(dataRow, contextFields, groupedFieldIndex, contextSelectorIndex, nrOfContextFields);
                }   
                set.add(dataRow);                
            }
            // The model is initialised only after every row has been read. The result set is
            // closed even when reading fails, but the model is then left unchanged.
            mySimulationModel.init(set);
            
        } finally {
            data.close();
        }
    }
    
    /**
     * Opens up a SQLSimulationTool for searching of specific
     * simulation cases in the currently selected database table.
     */
    public void sqlToolAction(ActionEvent event) {
        // Dialog mode 0 is used for searching.
        DatabaseConfig selectedConfig =
            JDBCConnectDialog.showDialog(mySimulationSet.getSimulationModel(), this,
                GuiServiceCenter.getInstance().getMainWindow(), 0);
        // A cancelled dialog passes null, which clears the current connection. The search tool
        // then does not open.
        setSelectedTable(selectedConfig);		
        
		if (myCurrentConnection != null) {		
			SQLSimulationTool sqlTool =
			    new SQLSimulationTool(this, mySimulationSet.getSimulationModel(),
			            mySimulatorPanel);
			sqlTool.setVisible(true);
		}
    }

    /**
     * Disables the save actions, drops the current connection and
     * updates the session name of the SimulationSet.
     */
    public void disconnect() {
        // Only Save and Save As are disabled here. Open and Search stay enabled.
        mySaveAction.setEnabled(false);
        mySaveAsAction.setEnabled(false);

        myCurrentConnection = null;
        // The table name is cleared to "". getSessionName returns "" anyway while there is no
        // connection.
        mySelectedTable = "";
        mySimulationSet.updateSessionName();
    }

    /**
     * Sets the specified DatabaseConfig as the CurrentConnection and its table
     * as the mySelectedTable. It also updates the name of its parent SimulationSet.
     * 
     * @param selectedConnection - The currently selected DatabaseConfig. 
     */
    public void setSelectedTable(DatabaseConfig selectedConnection) {
        myCurrentConnection = selectedConnection;
        if (selectedConnection != null) {
            // On null the previous table name is kept, but it is not shown because the session
            // name needs a connection.
            mySelectedTable = selectedConnection.get("Table");
        }
        mySimulationSet.updateSessionName();
    }
    
    /**
     * Returns a SessionName for the SimulationSet.
     *
     * Format  (Database: <DatabaseName> - <Table>)
     *
     * @return String - The session name
     */
    @Override
    public String getSessionName() {

        if (myCurrentConnection != null)
            return "(Database: " + myCurrentConnection.get("Name") + " - " + mySelectedTable + ")";
        else
            return "";
    }

    /**
     * Returns the currently selected DatabaseConfig.
     * 
     * @return The currently selected DatabaseConfig.
     */
    public DatabaseConfig getCurrentDatabaseConfig() {
        return myCurrentConnection;
    }

    /**
     * See {@link com.ericsson.ere.gui.simulator.input.SimulationDataSource#setDefaultLocation(String)}
     * This operation is unnecessary for this object.
     * 
     * @param name - Ignored.
     */
    @Override
    public void setDefaultLocation(String name) {
        // Do nothing here
    }

    /**
     * Handles errors corresponding to opening and saving database tables.
     * 
     * @param e
     * @param errorMessage
     * @param additionalInfo
     */
    protected void handleError(Exception e, String errorMessage, Object[] additionalInfo) {
        // All database errors go through one place with the "simulation" category and level 1.
        ExceptionUtil.handleException(e,
                "simulation",
                1, errorMessage, true, additionalInfo);
    }

    /**
     * Displays a message to the user.
     * 
     * @param title
     * @param message
     */
    protected void showInformation(String title, String message) {
        DialogFactory.getInformationDialog(GuiServiceCenter.getInstance()
            .getMainWindow(), title, message);
    }

    /**
     * Asks the user a question.
     * 
     * @param title
     * @param message
     * @return The response from the user.
     */
    protected boolean askQuestion(String title, String message) {
        return DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance()
            .getMainWindow(), title, message);
    }

}
