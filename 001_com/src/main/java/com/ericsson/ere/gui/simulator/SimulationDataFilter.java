package com.ericsson.ere.gui.simulator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Shows a subset of the model's rows. While the filter is active, the full row set is held aside,
 * and rows added or removed in the meantime are recorded by id so they can be merged back when the
 * filter is turned off.
 */
public abstract class SimulationDataFilter implements TableModelListener {

  protected Vector<Vector<Object>> myCompleteData;
  
  protected HashMap<String, SimulationDataTableModel.ModifiedStatus> myModifiedRows = new HashMap<String, SimulationDataTableModel.ModifiedStatus>();
  
  protected boolean isFilterActive = false;
  
  protected SimulationDataTableModel myModel;
  
  protected SimulationDataTable myTable;
  
  public SimulationDataFilter (SimulationDataTable table, SimulationDataTableModel model) {
    myTable = table;
    myModel = model;
    myModel.addTableModelListener(this);
  }

  /**
   * @return the isFilterActive
   */
  public boolean isFilterActive() {
    return isFilterActive;
  }
  
  @SuppressWarnings("unchecked")
  public void setFilterActive (boolean active) {
    // Only a real state change does anything; calling again with the current state is a no-op.
    if (active && !isFilterActive) {
      //Filter was not active but should now be activated
      
      //Save the complete data vectors
      myCompleteData = (Vector) myModel.getDataVector();
      //Clear the model, by the initialization a new vector has been created and removing the dataVector will not affect data
      myModel.setDataVector(new Vector<Vector<Object>>());
      //Iterate through all data and add the data that should be shown
      for (int row = 0; row < myCompleteData.size(); row++) {
        // filterRow is given indices into myCompleteData, not into the model, because the model
        // was just emptied.
        if (filterRow(row)) {
          //Add data to model data vector
          myModel.getDataVector().add(myCompleteData.get(row));
        }
      }
      myModel.fireTableDataChanged();
      isFilterActive = active;
    } else if (!active && isFilterActive) {
      //Filter was active and is now going to be removed
      
      //Make sure that added rows is kept, if changed rows is resimulated it will be a row already in
      if (myModifiedRows.size() > 0) {
        // Applies recorded changes to the held-aside data. Added rows are copied from the model's
        // current row data, and removed rows are located by id within myCompleteData.
        Iterator<String> modifiedRows = myModifiedRows.keySet().iterator(); 
        while (modifiedRows.hasNext()) {
          String rowId = modifiedRows.next();
          if (myModifiedRows.get(rowId) == SimulationDataTableModel.ModifiedStatus.ROW_ADDED) {
            Object[] rowData = myModel.getRowData(rowId);
            Vector<Object> rowVector = new Vector<Object> (rowData.length); 
            for (Object o : rowData) {
              rowVector.add(o);
            }
            myCompleteData.add(rowVector);
          } else {
            if (myModifiedRows.get(rowId) == SimulationDataTableModel.ModifiedStatus.ROW_REMOVED) {
              int index = myModel.getRowForId(rowId, myCompleteData);
              myCompleteData.removeElementAt(index);
            }
          }
        }
        myModifiedRows.clear();
      }
      myModel.setDataVector(myCompleteData);
      isFilterActive = active;
        
      myModel.fireTableDataChanged();
    } 
    //Else, if filter status is unchanged then do nothing
  }
  
  /**
   * Method for notifying the filter that a row has been removed from the model
   * while the filter is active. The removal is applied to the complete data
   * when the filter is deactivated.
   * @param rowId
   * @see #setFilterActive(boolean)
   */
  public void removeRow (String rowId) {
    if (isFilterActive) {
      // Removing a row that was recorded as added while filtered cancels that record. Otherwise
      // the row is marked removed.
      if (myModifiedRows.get(rowId) == null) {
        myModifiedRows.put(rowId, SimulationDataTableModel.ModifiedStatus.ROW_REMOVED);
      } else {
        myModifiedRows.remove(rowId);
      }
    }
  }

  @Override
  public void tableChanged(TableModelEvent e) {
    if (isFilterActive && e.getType() == TableModelEvent.INSERT) {
      // Row indices in the event are already model indices, so the row id is looked up directly
      // even when the table is sorted.
      myModifiedRows.put(myModel.getIdForRow(e.getFirstRow()), SimulationDataTableModel.ModifiedStatus.ROW_ADDED);
    }
  }
  
  protected abstract boolean filterRow (int row);
}
