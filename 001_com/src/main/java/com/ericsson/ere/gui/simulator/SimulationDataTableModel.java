package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.util.UniqueId;
import com.ericsson.ere.util.DefaultRMAObjectCloner;
import com.ericsson.ere.util.ObjectCloner;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldRepository;
import ericsson.ere.exception.NotImplementedException;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldPanelSupport;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Class data model for SimulationDataTable.
 */
public class SimulationDataTableModel extends DefaultTableModel
{
	/**
	 * Per-row simulation outcome, keyed by row id in mySimulationStatus; a row with no entry reads
	 * as STATUS_NORMAL through getSimulationStatus.
	 */
	enum SimulationStatus {
		STATUS_NORMAL,
		STATUS_FAILED,
		STATUS_SUCCESS,
		STATUS_ERRONEOUS
	}

	private HashMap<String, SimulationStatus> mySimulationStatus;
	private HashMap<String, Boolean> myDataValidityStatus;
	private SimulationFactory myFactory;
	private ContextAwareServiceContainer myServiceContainer;
	private SimulationSet mySimulationSet;
	private SimulationDataPanel myTemplateSimulationDataPanel;
	/** Keeps references to all in memory simulation data panels. **/
	private HashMap<String, SimulationDataPanel> myViewedSimulationDataPanels;
	private String myTitleColumn;
    private SimulationCaseSelectedFields myDefaultSelectedFields;

	/**
	 * Every row starts with these special columns in SPECIAL_FIELDS order: the row id, then the
	 * selection string. Panel field columns follow them, so panel field k sits at model column k +
	 * SPECIAL_FIELDS.length.
	 */
	static public final String FIELD_ROW_ID = "ROWID";
	static public final String FIELD_SELECTED = "SELECTED_FIELDS";
	static public final String[] SPECIAL_FIELDS = {FIELD_ROW_ID, FIELD_SELECTED};
	/**
	 * Derived from SPECIAL_FIELDS, so reordering that array moves both indexes. getRowForId,
	 * filterRow and addRow(SimulationDataPanel) still read the id from column 0 directly.
	 */
	static public final int INDEX_OF_ROW_ID = Arrays.asList(SPECIAL_FIELDS).indexOf(FIELD_ROW_ID);
	static public final int INDEX_OF_SELECTED = Arrays.asList(SPECIAL_FIELDS).indexOf(FIELD_SELECTED);

	/**
	 * Keyed by row id. A null value means the row was added and then removed before the next
	 * reset, and it still counts toward isModified.
	 */
	private HashMap<String, ModifiedStatus> myModifiedRows = new HashMap<String, ModifiedStatus>();
	private SimulationDataFailedFilter myFailedCasesFilter;

	public static enum ModifiedStatus{
		/** When row has been edited **/
		ROW_EDITED,
		/** When row has newly been added **/
		ROW_ADDED,
		/** When row which existed in underlying data source is removed **/
		ROW_REMOVED
	}

	/**
	 * The template panel sets the initial columns: the special fields first, then one column per
	 * panel field. Each field's initial selected flag becomes the default selection for rows added
	 * without one.
	 */
	public SimulationDataTableModel(SimulationFactory factory, ContextAwareServiceContainer serviceContainer, SimulationSet simulationSet)
	{
		this.mySimulationStatus = new HashMap<String, SimulationStatus>();
		this.myDataValidityStatus = new HashMap<String, Boolean>();
		this.myFactory = factory;
		this.myServiceContainer = serviceContainer;
		this.myViewedSimulationDataPanels = new HashMap<String, SimulationDataPanel>();
		this.mySimulationSet = simulationSet;
		this.myTemplateSimulationDataPanel = getTemporarySimulationDataPanel();
		this.myTitleColumn = myTemplateSimulationDataPanel.getTitleVariable().getLabel();
		
		for(String specialField : SPECIAL_FIELDS)
			addColumn(specialField);
		
		List<Boolean> selectedFields = new ArrayList<>();
		List<SimulationField> initialPanelData = myTemplateSimulationDataPanel.getSimulationDataVariables();
        for(int i = 0; i < initialPanelData.size(); i++) {
        	SimulationField simulationField = initialPanelData.get(i);
        	selectedFields.add(simulationField.getSelected());
        	addColumn(simulationField.getName());
        }
        
        myDefaultSelectedFields = new SimulationCaseSelectedFields(selectedFields.toArray(new Boolean[0])); 
	}

	/**
	 * Initializes the table model with an existing set of data.
	 * @param data Data model for table
	 */
	public void init(List<Object[]> data)
	{
		// removeAll records removals and then resets, and the rows added here are marked
		// ROW_ADDED. The final reset makes the loaded data count as unmodified.
		removeAll();
		for(Object[] row : data){
			addRow(row);
		}
		resetModified();
	}
	
	public void init(SimulationDataPanel panel) {
		removeAll();
		addRow(panel);
		resetModified();
	}
	
	/** Update simulation data model to reflect changed TDF fields */
	public boolean updateTreeDefinedFields() {
		boolean changedFields = false;
		List<SimulationDataDiff> diffList = null;
		if (myTemplateSimulationDataPanel instanceof TreeDefinedFieldPanelSupport) {
			diffList = ((TreeDefinedFieldPanelSupport) myTemplateSimulationDataPanel).getTDFUpdates();
			if (diffList.size() > 0)
				this.myViewedSimulationDataPanels.clear();
		}

		if (diffList != null) {
			for (SimulationDataDiff diff : diffList) {
				String fieldNameIN = diff.getLabel() + " (IN)";
				String fieldNameOUT = diff.getLabel() + " (OUT)";
				
				// Get IN field column index
				int index = this.columnIdentifiers.indexOf(fieldNameIN);
				
				// Diff types as handled here: REMOVED removes, ADDED adds, TYPE_CHANGE removes and
				// re-adds. A removal
				// or modification of an IN column that is not present does nothing, but an add
				// always adds.
				switch(diff.getDiffType()) {
				case SimulationDataDiff.TYPE_CHANGE : // Modified
					if (index != -1) {
						changedFields = true;
						removeTDFColumns(index, fieldNameIN, fieldNameOUT);
						addTDFColumns(diff, fieldNameIN, fieldNameOUT);
					}
					break;
				case SimulationDataDiff.REMOVED : // Removed
					// The column/field is present. Remove columns
					if (index != -1) {
						changedFields = true;
						removeTDFColumns(index, fieldNameIN, fieldNameOUT);
					}
					break;
				case SimulationDataDiff.ADDED : // Added, add column
					changedFields = true;
					addTDFColumns(diff, fieldNameIN, fieldNameOUT);
					break;
				}
			
				// The template is recreated after every diff so that compareFields,
				// getSimulationData and the printable names see the new field set.
				this.myTemplateSimulationDataPanel = getTemporarySimulationDataPanel();
				// changedFields is never reset inside the loop, so once one diff changes columns,
				// every later diff also triggers a view refresh and a value push.
				if (changedFields) { // Update data panel and GUI to add new column/row
					// Update data view
					this.mySimulationSet.getSimulationDataTable().simulationDataChanged(getColumnNames(false));
					
					// Update field value
					SimulationDataTableModel simModel = mySimulationSet.getSimulationModel();
					for (int i = 0; i < simModel.getRowCount(); i++) {
						this.mySimulationSet.simulationDataPanelChanged(simModel.getSimulationDataPanel(i), diff.getLabel(), diff.getValue());
					}
				}
			}
		}
		return changedFields;
	}

	/** 
	 * Util method to remove IN and OUT fields for a tree-defined field
	 * @param index Index para for input field column
	 * @param fieldNameIN Label for input field
	 * @param fieldNameOUT Label for output field
	 * **/
	private void removeTDFColumns(int index, String fieldNameIN, String fieldNameOUT) {
		this.updateSelectionModel(fieldNameIN, 1);
		this.removeColumnAndDataForLabel(index);
		this.updateSelectionModel(fieldNameOUT, 1);
		int nextIndex = this.columnIdentifiers.indexOf(fieldNameOUT);
		this.removeColumnAndDataForLabel(nextIndex);
	}
	
	/** 
	 * Util method to add IN and OUT fields for a tree-defined field
	 * @param diff Difference holding the initial value for the new columns
	 * @param fieldNameIN Label for input field
	 * @param fieldNameOUT Label for output field
	 * **/
	private void addTDFColumns(SimulationDataDiff diff, String fieldNameIN, String fieldNameOUT) {
		// Every existing row gets diff.getValue() in both new columns. The IN column goes before
		// any trailing OUT columns, and the OUT column is appended at the end.
		Object[] values = new Object[this.getRowCount()];
		Arrays.fill(values, diff.getValue());
		addINColumn(fieldNameIN, values);				
		addColumn(fieldNameOUT, values);
		// Runs after the columns exist, so getColumnForName finds the new position at which to
		// insert a false flag into each selection string.
		this.updateSelectionModel(fieldNameIN, 0);
		this.updateSelectionModel(fieldNameOUT, 0);
	}
		
	/**
	 * Remove the column and data for a given view column index. 
	 * @param vColIndex
	 */
	private void removeColumnAndDataForLabel(int vColIndex) {
		JTable table = mySimulationSet.getSimulationDataTable();

		TableColumn col = table.getColumnModel().getColumn(vColIndex);
		int columnModelIndex = col.getModelIndex();
		Vector<?> data = getDataVector();
		
		table.removeColumn(col);
		this.columnIdentifiers.removeElementAt(columnModelIndex);

		for (int r=0; r<data.size(); r++) {
			Vector<?> row = (Vector<?>)data.get(r);
			row.removeElementAt(columnModelIndex);
		}

		Enumeration<TableColumn> columns = table.getColumnModel().getColumns();

		// After removing the column, also decrement every modelIndex greater than columnModelIndex.
		while(columns.hasMoreElements()){
			TableColumn c = columns.nextElement();
			if(c.getModelIndex() >= columnModelIndex){	  
				c.setModelIndex(c.getModelIndex() - 1);
			}
		}

		fireTableStructureChanged();
	}

	/**
	 * Compares a list of given simulation fields with simulation data panel fields.
	 * @param List<SimulationField> fields which are used for simulation but may not
	 * exist in simulation data panel.
	 * @return List of simulation field differences a non-empty list if the fields do not match
	 */
	public List<SimulationDataDiff> compareFields(List<SimulationField> fields) {
		List<SimulationDataDiff> vars;
		SimulationDataPanel sp = this.myTemplateSimulationDataPanel;
		//remove special fields
		for(int i = 0; i < SPECIAL_FIELDS.length; i++){
			fields.remove(0);
		}
		vars = sp.compareFields(fields);
		return vars;
	}

	/**
	 * Get the simulation data panel view for the dataset corresponding to
	 * a particular row. If no view exists for the row, a new one is created from
	 * the current data model contents and cached.
	 * @param row
	 * @return SimulationDataPanel which can be used for displaying the dataset in one widget per variable manner
	 */
	public SimulationDataPanel getSimulationDataPanel(int row) {
		SimulationDataPanel simulationPanel = null;
		String rowId = getIdForRow(row);
		if(myViewedSimulationDataPanels.containsKey(rowId)){
			simulationPanel = myViewedSimulationDataPanels.get(rowId);
		}
		else{
			// The panel is built from the row's cells after the special columns, with the matching
			// column names and the row's own selection string. It is then cached under the row id,
			// not the row index, so it survives row reordering.
			SimulationDataPanel p = createSimulationPanelHelper();
			int extraFields = SPECIAL_FIELDS.length;
			Object[] rowData = ((Vector<?>)(dataVector.elementAt(row))).toArray();
			Object[] panelData = new Object[rowData.length - extraFields];
			System.arraycopy(rowData, extraFields, panelData, 0, panelData.length);
			Object[] allColumns = getColumnNames(true).toArray();
			Object[] panelColumns = new Object[allColumns.length - extraFields];
			System.arraycopy(allColumns, extraFields, panelColumns, 0, panelColumns.length);
			
            SimulationCaseSelectedFields selectedFields = new SimulationCaseSelectedFields((String)rowData[INDEX_OF_SELECTED]);
			
			p.init(panelColumns, panelData, selectedFields.getFields());
			p.addVariableSelectionListener(mySimulationSet);
			p.setSimulationPanelChangedCallback(this.mySimulationSet);
			myViewedSimulationDataPanels.put(rowId, p);
			simulationPanel = myViewedSimulationDataPanels.get(rowId);
		}

		return simulationPanel;
	}

	/**
	 * Get the size of simulation data panel models in memory.
	 * @return Integer equal to the number in memory.
	 */
	public int getDataModelSize() {
		return myViewedSimulationDataPanels.size();
	}

	/**
	 * Get a temporary simulation panel for use when parsing.
	 * This is not to be added to the list of viewed simulation data panels.
	 * @return SimulationDataPanel temporary version
	 */
	public SimulationDataPanel getTemporarySimulationDataPanel() {
		SimulationDataPanel templateSimulationDataPanel;
		templateSimulationDataPanel = myFactory.createSimulationDataPanel(this.myServiceContainer);
		return templateSimulationDataPanel;
	}

	/**
	 * Get the var values that are added to a simulation data panel,
	 * used to sync the underlying table model with data underlying GUI widget cell.
	 * @param SimulationDataPanel data of a particular row.
	 * @return Object[] containing the var values from current view for a dataset.
	 */
	public static Object[] getPanelData(SimulationDataPanel panel){
		// Values follow the panel's field order, which must match the non-special column order for
		// addRow to align them.
		List<SimulationField> simulationFields = panel.getSimulationDataVariables();
		List<Object> data = new ArrayList<Object>(simulationFields.size());
		for(int i = 0; i < simulationFields.size(); i++){
			SimulationField simulationField = simulationFields.get(i);
			data.add(simulationField.getValueObject());
        }
		return data.toArray();
	}

	/**
	 * Get the MultiSimulationDataPanel. How panel is composed and what it is effectually used for
	 * depends on the implementation of a specific subclass.
	 * @return SimulationDataPanel used for representing a multi-dataset.
	 */
	public SimulationDataPanel getMultiSimulationDataPanel(){
		SimulationDataPanel panel = createSimulationPanelHelper();
		panel.addVariableSelectionListener(this.mySimulationSet);
		panel.setSimulationPanelChangedCallback(this.mySimulationSet);
		return panel;
	}

	/**
	 * Create a simulation panel managed by the model. Needed for handling variable
	 * value panels single datasets.
	 * @return SimulationDataPanel SimulationDataPanel used for showing a dataset.
	 */
	public SimulationDataPanel createNewSimulationDataPanel(){
		SimulationDataPanel panel = createSimulationPanelHelper();
		panel.setSimulationPanelChangedCallback(this.mySimulationSet);
		panel.addVariableSelectionListener(this.mySimulationSet);
		this.addRow(panel);
		return panel;
	}

	/**
	 * Helps with enabling searchable simulation panels.
	 * @return SimulationPanel
	 */
	private SimulationDataPanel createSimulationPanelHelper(){
		// Search is enabled only when the panel type supports it and the SIMULATION_PANEL_SEARCH
		// function state is ON.
		final FunctionState fcnState =
				mySimulationSet.getStateForFunction(FunctionToken.SIMULATION_PANEL_SEARCH, null);

		SimulationDataPanel panel = myFactory.createSimulationDataPanel(this.myServiceContainer);
		if( panel instanceof SearchableSimulationPanel)
			if( fcnState.getState() == FunctionState.State.ON )
				((SearchableSimulationPanel )panel).enableSimulationPanelSearch();

		return panel;
	}

	/**
	 * Creates a set of cloned rows in table model.
	 * @param rows
	 */
	public void cloneSimulationCase(int[] rows) 
	{
		Object rowdata;
		ObjectCloner cloner = new DefaultRMAObjectCloner();
		for(int row : rows){
			try 
			{
				// The whole row is deep-cloned so the copy shares no cell objects with the source.
				// Only the row id is replaced, which keeps the copy's selection string and marks
				// it ROW_ADDED.
				rowdata = cloner.cloneObject(dataVector.get(row));
				Object[] data = ((Vector<?>) rowdata).toArray();
				data[INDEX_OF_ROW_ID] = UniqueId.generate();
				this.addRow(data);
			} 
			catch (CloneNotSupportedException e) 
			{
				throw new NotImplementedException("DefaultRMAObjectCloner is missing support to clone all needed objects. " + e.getMessage());
			}  
		}

	}

	/** Util method used for printing simulation data to writer.
	 * @param out PrintWriter stream in which data is to be printed.
	 */
	public void printData(PrintWriter out) {
		// Rows with a cached panel print from that panel, which may hold newer edits. Other rows
		// reuse one temporary panel, re-initialised from that row's data each time.
		SimulationDataPanel tempPanel = null;
		//  Print suite header
		out.write("<SimulationSuite>");

		// Print data
		Vector<?> data = getDataVector();
		for(int i = 0; i < data.size(); i++) {

			// Check if data panel exists
			String rowId = this.getIdForRow(i);
			SimulationDataPanel simulationPanel = this.myViewedSimulationDataPanels.get(rowId);
			if (simulationPanel == null) {
				// Create new panel using latest data
				if(tempPanel == null){
					tempPanel = getTemporarySimulationDataPanel();
				}
				Vector<?> row = (Vector<?>)((Vector<?>)data.elementAt(i)).clone();

			    SimulationCaseSelectedFields selectedFields = 
			            new SimulationCaseSelectedFields((String)getValueAt(i, INDEX_OF_SELECTED));
			    
				// Remove special fields
				for(int j = 0; j < SPECIAL_FIELDS.length; j++){
					row.remove(0);
				}

				tempPanel.init(getColumnNames(false).toArray(), row.toArray(),
				        selectedFields.getFields());

				simulationPanel = tempPanel;
			}

			// Print data
			simulationPanel.save(out);
			out.flush();
		}

		// Print footer
		out.write("</SimulationSuite>");
		out.flush();
	}

	/**
	 * Update a given field for a set of rows in the table model. This method is used from the function
	 * update variable value and does not take advantage of the cell editing capabilities of the
	 * table model. This is only used for updating data underlying variables that cannot be updated
	 * by double clicking the value cell in the table,
	 * e.g. boolean type GUI widget cell editors.
	 * @param rows an array containing the rows which are to be updated.
	 * @param fieldName the alias of the field which is to be updated.
	 * @param value the new value of the field.
	 */
	public void update(int[] rows, String fieldName, Object value) {
		// With several rows, a row whose cached panel is invalid is skipped, while a single row is
		// always written. Updated multi-row panels are evicted so they rebuild from the new cell
		// value.
		for(int i = 0; i < rows.length; i++) {
			// Update fields only if panel is valid
			String rowId = this.getIdForRow(rows[i]);
			boolean isPanelValid = true;
			SimulationDataPanel panel = this.myViewedSimulationDataPanels.get(rowId);
			if(panel != null){
				if(!panel.isSimulationDataValid()){
					isPanelValid = false;
				}
			}
			// Update fields if single panel node edit or valid multi-panel 
			if(rows.length == 1 || isPanelValid) {
				this.setValueAt(value, rows[i],  getColumnForName(fieldName, true));
			}
			// If multi-panel node, update view
			if (rows.length > 1 && isPanelValid) {
				this.myViewedSimulationDataPanels.remove(rowId);
			}
		}
	}
	
	public void updateFieldSelection(int[] rows, String fieldName, boolean selected) {
	    // The selection string indexes only non-special fields, so the special columns are
	    // subtracted. For example, model column 5 becomes selection index 3.
	    int column = getColumnForName(fieldName, true) - SPECIAL_FIELDS.length;
	    
	    for (int i = 0; i < rows.length; i++) {
	        int row = rows[i];
	        String rowId = getIdForRow(row);
	        
	        SimulationCaseSelectedFields selectedFields = 
	                new SimulationCaseSelectedFields((String)getValueAt(row, INDEX_OF_SELECTED));
	        selectedFields.setFieldSelected(column, selected);
	        
	        setValueAt(selectedFields.getFieldsString(), row, INDEX_OF_SELECTED);
	        
	        if (rows.length > 1) {
	            myViewedSimulationDataPanels.remove(rowId);
	        }
	    }
	}
	
	public void setSimulationStatus(int row, SimulationStatus status) {
		String rowId = getIdForRow(row);
		mySimulationStatus.put(rowId, status);
	}
	
	/**
	 * True once any row has had a status set. Removing a row does not remove its entry.
	 */
	public boolean hasSimulated() {
		return mySimulationStatus.size() > 0;
	}
	
	public SimulationStatus getSimulationStatus(int row) {
		String rowId = getIdForRow(row);
		SimulationStatus status = mySimulationStatus.get(rowId);
		if (status == null)
			return SimulationStatus.STATUS_NORMAL;
		else 
			return status;
	}
	
	public void setDataValidity(int row, boolean status) {
		String rowId = getIdForRow(row);
		myDataValidityStatus.put(rowId, status);
	}
	
	/**
	 * Rows without a recorded validity count as valid.
	 */
	public boolean getDataValidity(int row) {
		String rowId = getIdForRow(row);
		Boolean status = myDataValidityStatus.get(rowId);
		if (status == null)
			return true;
		else 
			return status;
	}
	
	/**
	 * Get the row index for a given data set id in the given data,
	 * or in the model's data vector if none is given.
	 * @param id entry id number.
	 * @param data
	 * @return int row of entry.
	 */
	int getRowForId(String id, Vector<?> data) {
		// A null data argument searches this model's data vector. Returns -1 when no row has the
		// id, and getRowData does not check for that.
		Vector<?> actualdata = data != null ? data : this.dataVector;
		for(int i = 0; i < actualdata.size(); i++) {
			Vector<?> row = (Vector<?>)actualdata.get(i);
			if(((String)row.get(0)).equals(id)) {
				return i;
			}
		}
		return -1;
	}

	public Object[] getRowData(String rowId) {
		int index = getRowForId(rowId, this.dataVector);
		Vector<?> dataRow = ((Vector<?>)dataVector.elementAt(index));
		return dataRow.toArray();
	}

	/**
	 * Get the unique row id.
	 */
	String getIdForRow(int row) {
		// Get RowId value
		return (String)(this.getValueAt(row, INDEX_OF_ROW_ID));
	}

	/**
	 * Get the service this table model is running on.
	 * @return Service this data model is running on.
	 */
	public Service getService() {
		return this.myServiceContainer.getService();
	}

	/**
	 * Get the index if a field name in the actual column parameters.
	 * @param aField String field string literal.
	 * @param includeSpecialFields boolean specifies if special fields should be included
	 * in the column names to be fetched when searching for the named field.
	 * @return int column index starting from zero.
	 */
	public int getColumnForName(String aField, boolean includeSpecialFields) {
		return this.getColumnNames(includeSpecialFields).indexOf(aField);
	}

	/**
	 * Get the SimulationField alias for the variables known by this Model.
	 * @param includeSpecialFields boolean effects if special fields are included in the returned list or not.
	 * @return List<SimulationField> simulation fields known to the model.
	 */
	public List<SimulationField> getSimulationData(boolean includeSpecialFields, boolean groupContextFields) {
		// The returned list comes from the template panel, and special placeholder fields are
		// inserted at the front when requested.
		SimulationDataPanel panel = this.myTemplateSimulationDataPanel;
		List<SimulationField> data = panel.getSimulationDataVariables();
		if(includeSpecialFields) {
			for (int i = 0; i < SPECIAL_FIELDS.length; i++){
				data.add(i, new SimulationField(SPECIAL_FIELDS[i], "", false));
			}
		}
		return data;
	}
	
	public HashMap<String, SimulationField> getContextFields() {
		SimulationDataPanel panel = this.myTemplateSimulationDataPanel;
		HashMap<String, SimulationField> contextFields = new HashMap<>();
		for(SimulationField field : panel.getGroupedDatabaseFields())
			contextFields.put(field.getName(), field);
		return contextFields;
	}

	/**
	 * Returns a list of column names from with optional inclusion of special fields.
	 * @param includeSpecialFields to return all columns also the special fields such as the record id.
	 * @return List<String> of column identifiers from underlying (swing) table model.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getColumnNames(boolean includeSpecialFields) {
		// This is a copy, so removing the special names does not touch columnIdentifiers.
		List<String> columns = new ArrayList<String>(this.columnIdentifiers);
		if (!includeSpecialFields) {
			for (int i = 0; i < SPECIAL_FIELDS.length; i++){
				columns.remove(0);
			}
		}
		return columns;
	}

	/** 
	 * Get the column identifiers which can be used for printing data.
	 * @return List<String> column labels which can be used for printing headers.
	 */
	public List<String> getColumnNamesForPrintableFields() {
		// Store the labels of the common parameters as first column headers
		List<String> columns = new ArrayList<>();
		// Common parameters come first. Columns are then added only if they are plain,
		// non-composite FieldDefinitions in the repository and not already listed.
		for (Variable var : this.myTemplateSimulationDataPanel.getCommonParameters()){
			columns.add(var.getLabel());
		}

		FieldRepository fieldRepository = this.myServiceContainer.getClassRepository().getFieldRepository();
		// For all fields in simulation configuration, check if they are ...
		for(String fieldName :  this.getColumnNames(false)) {
			FieldHierarchyNode field = fieldRepository.getFieldByName(fieldName);
			if(!columns.contains(fieldName) &&    // Not already added
					field != null &&  				// Field exists in field repository
					field instanceof FieldDefinition &&  // Not a function
					field.getComplexType() == FieldHierarchyNode.ComplexType.NONE) { // Or a composite or complex field
				columns.add(fieldName);	
			}
		}
		return columns;	
	}



	/**
	 * Returns all column identifiers, including special fields.
	 * @return Vector of column identifiers known to the model.
	 */
	public Vector<?> getColumnIdentifiers(){
		return this.columnIdentifiers;
	}

	/**
	 * Return the label of the title variable.
	 * @return String label of the title variable (used for labelling the test cases in the GUI).
	 */
	public String getTitleColumn(){
		return myTitleColumn;
	}

	/**
	 * Method for adding rows into the table. Sets the row data based on simulation data panel.
	 */
	public void addRow(SimulationDataPanel data){
		Object[] panelData = getPanelData(data);
		addRow(panelData);
		// The new row is the last one, and its id was generated by addRow(Object[]), so it is read
		// back from column 0.
		String rowId = (String)getValueAt(getRowCount() - 1, 0);
		myViewedSimulationDataPanels.put(rowId, data);
		myModifiedRows.put(rowId, ModifiedStatus.ROW_ADDED);
		myDataValidityStatus.put(rowId, data.isSimulationDataValid());
	}

	/**
	 * Method for adding rows into the table. Sets the row data.
	 */
	@Override
	public void addRow(Object[] data){
		Object[] actualData = data;
		
		// Panel-only data, short by exactly the special field count, gets a fresh id and the
		// default selection. Any other length must already match the full column count.
		if(data.length == this.getColumnCount() - SPECIAL_FIELDS.length)
			actualData = addSpecialFields(data, null);
		
		if(actualData.length != this.getColumnCount()) 
			throw new IllegalArgumentException("Data/column count mismatch.");

		myModifiedRows.put((String)actualData[INDEX_OF_ROW_ID], ModifiedStatus.ROW_ADDED);
		super.addRow(actualData);
	}
	
	public Object[] addSpecialFields(Object[] data, SimulationCaseSelectedFields selectedFields) {
        Object[] rowData = new Object[data.length + SPECIAL_FIELDS.length];
        System.arraycopy(data, 0, rowData, SPECIAL_FIELDS.length, data.length);
        
		String rowId = UniqueId.generate();
		rowData[INDEX_OF_ROW_ID] = rowId;
		
		String selectedFieldsString;
		if (selectedFields == null)
		    selectedFieldsString = myDefaultSelectedFields.getFieldsString();
		else
		    selectedFieldsString = selectedFields.getFieldsString();
		rowData[INDEX_OF_SELECTED] = selectedFieldsString;
        
        return rowData;
	}
	
	/**
	 * Method for removing rows from the table. Removes corresponding
	 * simulation data panels from memory.
	 */
	@Override
	public void removeRow(int i){
		String rowId = getIdForRow(i);
		myViewedSimulationDataPanels.remove(rowId);

		// Removing a row that was only added locally cancels the add, leaving a null entry.
		// Otherwise the source row is recorded as ROW_REMOVED.
		ModifiedStatus rowStatus = myModifiedRows.get(rowId);
		if(rowStatus != null && rowStatus == ModifiedStatus.ROW_ADDED){
			// For rows that are previously added, set status to null.
			// Note. if row is later added again, this entry will be overwritten.
			myModifiedRows.put(rowId, null);
		}
		else{
			// Row isn't locally added. Hence it existed in underlying data source
			myModifiedRows.put(rowId, ModifiedStatus.ROW_REMOVED);
		}
		// update also the filter data
		if(myFailedCasesFilter == null)
			myFailedCasesFilter = new SimulationDataFailedFilter(this);
		myFailedCasesFilter.removeRow(rowId);
		super.removeRow(i);
	}

	/**
	 * Remove all rows. Clear all simulation views.
	 */
	public void removeAll(){
		// Remove opened test case set nodes
		while(this.getRowCount() > 0){
			removeRow(0);
		}
		myViewedSimulationDataPanels.clear();
		resetModified();
	}

	/**
	 * Set the value for a cell in table model. Updates also the status of the
	 * modified rows.
	 */
	@Override
	public void setValueAt(Object aValue, int row, int column) {
		ModifiedStatus rowStatus = myModifiedRows.get(getIdForRow(row));
		// An added row stays ROW_ADDED through edits, so the row is still saved as new.
		if(rowStatus == null || rowStatus != ModifiedStatus.ROW_ADDED){
			myModifiedRows.put(getIdForRow(row), ModifiedStatus.ROW_EDITED);
		}
		super.setValueAt(aValue, row, column);
	}

	/**
	 * Get information if data panel has unsaved modifications.
	 * @return boolean true if data is modified but unsaved.
	 */
	public boolean isModified(){
		return myModifiedRows.size() > 0;
	}

	/**
	 * Clear modified rows after data model has been saved to storage.
	 */
	public void resetModified(){
		myModifiedRows.clear();
	}

	/**
	 * Get the rows of data model with status information if data has been edited, added or removed.
	 * @return HashMap<String, ModifiedStatus> map of rows and their modification status.
	 */
	@SuppressWarnings("javadoc")
	public HashMap<String, ModifiedStatus> getModifiedRows(){
		return myModifiedRows;
	}

	/**
	 * updateType 0 inserts a false flag at the field's index and 1 removes it, both in the default
	 * selection and in every row. A name that is not found changes nothing.
	 */
	private void updateSelectionModel(String fieldName, int updateType) { 
        int fieldIndex = getColumnForName(fieldName, false);
        if (fieldIndex != -1) {
            switch (updateType) {
            case 0 : myDefaultSelectedFields.addField(fieldIndex, false); break;
            case 1 : myDefaultSelectedFields.removeField(fieldIndex); break;
            }
            
            for (int row = 0; row < getRowCount(); row++) {
                String selectedFields = (String)getValueAt(row, INDEX_OF_SELECTED);
                
                switch (updateType) {
                case 0 :
                    SimulationCaseSelectedFields fields1 = new SimulationCaseSelectedFields(selectedFields);
                    fields1.addField(fieldIndex, false);
                    selectedFields = fields1.getFieldsString();
                    break;
                case 1 :
                    SimulationCaseSelectedFields fields2 = new SimulationCaseSelectedFields(selectedFields);
                    fields2.removeField(fieldIndex);
                    selectedFields = fields2.getFieldsString();
                    break;
                }
                
                setValueAt(selectedFields, row, INDEX_OF_SELECTED);
            }
        }
    }
	
	/**
	 * Set the underlying data vector of the model.
	 * @param data Vector new data vector to replace old one.
	 */
	void setDataVector(Vector<?> data) {
		this.dataVector = (Vector) data;
	}

	/** Control the filter for failed test cases **/
	void setFailedFilterActive(boolean active){
		// lazy filter initialization
		if(myFailedCasesFilter == null)
			myFailedCasesFilter = new SimulationDataFailedFilter(this);
		myFailedCasesFilter.setFilterActive(active);
	}

	boolean isFailedFilterActive(){
		// lazy filter initialization
		if(myFailedCasesFilter == null)
			myFailedCasesFilter = new SimulationDataFailedFilter(this);
		return myFailedCasesFilter.isFilterActive();
	}

	/**
	 * Adds an IN column before the trailing OUT columns, or at the end if the last column is not an OUT column.
	 */
	private void addINColumn(Object columnName, Object[] data){
		int index = columnIdentifiers.size() - 1;
		// Walks back over the trailing " (OUT)" columns and inserts just after the last non-OUT
		// column, so IN columns stay grouped before the OUT block.
		if (((String)columnIdentifiers.get(columnIdentifiers.size() - 1)).contains(" (OUT)")) {
			for (int i = columnIdentifiers.size() - 1; i >= 0; i--) {
				if (!((String)columnIdentifiers.get(i)).contains(" (OUT)")) {
					index = i + 1;
					break;
				}
			}
			addColumn(columnName, data, index);
		}
		else {
			addColumn(columnName, data); 
		}
	}
	
	/** 
	 * Add new column to the data model at given index position 
	 * Note. This method does not check that columns are properly ordered
	 * @param columnName Name for the new column 
	 * @param data Data for the column 
	 * @param index Position of the new column
	 * **/
	private void addColumn(Object columnName, Object[] data, int index) {
		Vector<Object> columnData = convertToVector(data);
		
		columnIdentifiers.add(index, columnName);

		if (columnData != null) {
			for (int i = 0; i < getRowCount(); i++) {
				@SuppressWarnings("unchecked")
				Vector<Object> row = (Vector<Object>)dataVector.elementAt(i);
				// The row is padded to the new column count before inserting, which leaves the row
				// one cell longer than the column count.
				row.setSize(getColumnCount());
				row.add(index, columnData.elementAt(i));
			}
		} 
		fireTableStructureChanged();
	}

	/**
	 * Model for a filter used in a simulation data table model for
	 * filtering out unsuccessful test cases.
	 */
	private class SimulationDataFailedFilter extends SimulationDataFilter
	{
		/**
		 * @param model SimulationDataTableModel unfiltered simulation suite data.
		 */
		public SimulationDataFailedFilter(SimulationDataTableModel model) {
			super(mySimulationSet.getSimulationDataTable(), model);
		}

		@Override
		protected boolean filterRow(int row) {
			// Keeps rows whose status is FAILED or ERRONEOUS. Rows with no status are filtered
			// out.
			Vector<Object> rowData = myCompleteData.get(row);
			String id = (String)rowData.get(0);
			SimulationStatus status = mySimulationStatus.get(id);
			if(status == SimulationStatus.STATUS_FAILED
					|| status == SimulationStatus.STATUS_ERRONEOUS){
				return true;
			}
			return false;
		}
	}
}
