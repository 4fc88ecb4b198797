/*
 * Displays simulation data rows in a sortable, read-only Swing table whose columns are hidden by
 * squeezing them to zero width rather than by removing them. A FieldChooserTool dialog lists the
 * printable fields and can be opened from a header popup or from openSimulationColumnDialog. The
 * dialog's table-model updates come back through tableChanged, which shows or hides the matching
 * column. The title column renderer shows each row's simulation status icon and marks invalid rows
 * in red.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.gui.simulator.search.FieldChooserTool;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class SimulationDataTable extends JTable implements MouseListener, MouseMotionListener, TableModelListener {

  /**
   * Background for rows the model reports as invalid; a darker shade is used when such a row is
   * selected.
   */
  static final Color COLOR_INVALID = new Color(239, 89, 63);

  private static final ImageIcon ICON_SUCCESS = RmaDefs.getImageIcon("simulation_ok16.png");
  private static final ImageIcon ICON_FAILURE = RmaDefs.getImageIcon("simulation_warning16.png");
  private static final ImageIcon ICON_ERROR = RmaDefs.getImageIcon("simulation_error16.png");
  private static final ImageIcon ICON_NORMAL = RmaDefs.getImageIcon("simulation_normal16.png");

  SimulationDataTableModel myModel;
  FieldChooserTool myHeaderDialog;

  private TableColumn myTitleColumn;
  private SimulationDataTableTitleColumnRenderer myTitlerenderer;
  private int mySortingColumn;
  private boolean mySortingIsAscending;

  public SimulationDataTable (SimulationDataTableModel model) {
    super(model);
    myModel = model;
    setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // The title column's renderer is kept in a field so tableChanged can put it back after the
    // columns are rebuilt.
    myTitleColumn = getColumn(myModel.getTitleColumn());
    myTitlerenderer = new SimulationDataTableTitleColumnRenderer();
    myTitleColumn.setCellRenderer(myTitlerenderer);

    getTableHeader().addMouseListener(this);
    getTableHeader().setReorderingAllowed(false);
    getTableHeader().addMouseMotionListener(this);

    // With a row sorter, view row indices can differ from model indices, so the renderer converts
    // them.
    setAutoCreateRowSorter(true);
    
    //Init columns visibility
    initColumnsVisibility();
    
    setColumnsResizable();
  }
  
  private void initColumnsVisibility () {
    // Each column named by getColumnNames(true) is collapsed, and afterwards only the title column
    // is shown again, provided it is among the printable fields.
    for (String columnName : myModel.getColumnNames(true)) {
      hideColumn(columnName);
    }
    List<String> fieldDefinitions = myModel.getColumnNamesForPrintableFields();
    myHeaderDialog = new FieldChooserTool(fieldDefinitions, myModel.getTitleColumn(), "Simulation table preferences", "Show/Hide Simulation table columns", "Visible");
    
    // Registering this table routes the dialog's table-model events to tableChanged, where they
    // toggle column visibility.
    myHeaderDialog.setAdditionalTableModelListener(this);
    
    for (int i = 0; i < fieldDefinitions.size(); i++) {
      if( fieldDefinitions.get(i).equals( myModel.getTitleColumn()) ) {
        showColumn(fieldDefinitions.get(i));
      }
    }
  }

  @Override
  public void setModel(TableModel model) {
    // Only a SimulationDataTableModel is accepted, and any other model is ignored so the current
    // one stays. JTable's own constructor also calls setModel.
    if (model instanceof SimulationDataTableModel) {
      myModel = (SimulationDataTableModel) model;
      super.setModel(myModel);
      initColumnsVisibility();
    }
  }

  @Override
  public void tableChanged(TableModelEvent e) {
    //Check model that is sending the change
    if (myHeaderDialog != null && e.getSource() == myHeaderDialog.getTableModel()) {
      if (e.getType() == TableModelEvent.UPDATE) {
        int row = e.getFirstRow();
        String name = myHeaderDialog.getNameOnFieldOnRow(row);
        boolean value = myHeaderDialog.getSelectedOnFieldOnRow(row);
        if (value) {
          showColumn(name);
        } else {
          hideColumn(name);
        }
        setColumnsResizable();
      }
    } else {
      super.tableChanged(e);
      // JTable may rebuild its columns when the model changes, which drops the custom renderer, so
      // the title column is looked up again and the renderer is reapplied.
      if(myModel != null) {
        myTitleColumn = getColumn(myModel.getTitleColumn());
        if (myTitleColumn != null) {
          myTitleColumn.setCellRenderer(myTitlerenderer);
        }
      }
    }
  }

  @Override
  public void mouseMoved(MouseEvent e) {
    String column = getColumnName(getTableHeader().columnAtPoint(e.getPoint()));
    getTableHeader().setToolTipText(column);
  }

  @Override
  public void mouseDragged(MouseEvent e) {
  }

  @Override
  public void mouseClicked(MouseEvent e) {
  }

  @Override
  public void mouseEntered(MouseEvent e) {
  }

  @Override
  public void mouseExited(MouseEvent e) {
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  @Override
  public void mousePressed(MouseEvent e) {
    // Popup triggers are checked on both press and release because platforms differ on which of
    // the two events carries the trigger.
    if (e.isPopupTrigger()) {
      myHeaderDialog.setVisible(true);
    }
  }
  
  
  @Override
  public void mouseReleased(MouseEvent e) {
    if (e.isPopupTrigger()) {
      myHeaderDialog.setVisible(true);
    }
  }
  
  public void openSimulationColumnDialog (ActionEvent e) {
    myHeaderDialog.setVisible(true);
  }
  
  void simulationDataChanged (List<String> newData) {
    //Hide special fields
    for (String specialField : SimulationDataTableModel.SPECIAL_FIELDS) {
      hideColumn(specialField);
    }
    
    //Update the field chooser and hide deselected columns
    myHeaderDialog.setNewData(newData);
    for (String field : myHeaderDialog.getDeselectedFields()) {
      hideColumn(field);
    }
  }
  
  public void hideColumn (String columnName) {
    // Zero minimum, maximum, width and preferred width together hold the column at zero width, and
    // making it non-resizable stops a user from dragging it open.
    getColumn(columnName).setResizable(false);
    getColumn(columnName).setMinWidth(0);
    getColumn(columnName).setMaxWidth(0);
    getColumn(columnName).setWidth(0);
    getColumn(columnName).setPreferredWidth(0);
  }
  
  public void showColumn (String columnName) {
    // The maximum is restored first because TableColumn clamps its width between min and max; the
    // very large width is then cut down by the table's layout.
    getColumn(columnName).setResizable(true);
    getColumn(columnName).setMaxWidth(Integer.MAX_VALUE);
    getColumn(columnName).setMinWidth(15);
    getColumn(columnName).setWidth(Integer.MAX_VALUE);
  }
  
  private void setColumnsResizable () {
    // Columns of non-zero width count as visible and are made resizable, and then the last visible
    // one is locked. With columns 0 and 2 visible out of 4, column 2 is locked; if no column is
    // visible, column 0 is locked.
    int lastVisible = 0;
    for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
      TableColumn column = getColumnModel().getColumn(i);
      if (column.getWidth() != 0) {
        getColumnModel().getColumn(i).setResizable(true);
        lastVisible = i;
      }
    }
    getColumnModel().getColumn(lastVisible).setResizable(false);
  }
  
  
  private void sortColumn (int column) {
    if (mySortingColumn != column) {
      mySortingIsAscending = true;
    } else {
      mySortingIsAscending = !mySortingIsAscending;
    }
    mySortingColumn = column;
    getTableHeader().validate();
    getTableHeader().repaint();
  }
  
  @Override
  public boolean isCellEditable(int row, int column) {
    return false;
  }
  
  public void setSelectedRow (int row) {
    getSelectionModel().setSelectionInterval(row, row);
  }
  
  /**
   * Renderer for the title column
   *
   */
  private class SimulationDataTableTitleColumnRenderer extends DefaultTableCellRenderer {
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
	        boolean hasFocus, int row, int column) {
      JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      // Status icons appear only on the title column once the model reports a simulation has run.
      // The view row is converted to a model row so the correct row's status is read while the
      // table is sorted.
      if (getColumnName(column).equals(myModel.getTitleColumn()) && myModel.hasSimulated()) {
        int actualRow = convertRowIndexToModel(row);
        if (myModel.getSimulationStatus(actualRow) == SimulationDataTableModel.SimulationStatus.STATUS_SUCCESS) {
          c.setIcon(ICON_SUCCESS);
        } else if (myModel.getSimulationStatus(actualRow) == SimulationDataTableModel.SimulationStatus.STATUS_FAILED) {
          c.setIcon(ICON_FAILURE);
        } else if (myModel.getSimulationStatus(actualRow) == SimulationDataTableModel.SimulationStatus.STATUS_ERRONEOUS) {
          c.setIcon(ICON_ERROR);
        } else {
          c.setIcon(ICON_NORMAL);
        }
      }

      // The one renderer component is reused for every row, so the background is reset on each
      // call before any invalid-row colour is applied.
      if (isSelected) {
        c.setBackground(SimulationDataTable.this.getSelectionBackground());
      } else {
        c.setBackground(Color.WHITE);
      }

      if (!myModel.getDataValidity(convertRowIndexToModel(row))) {
        c.setBackground(isSelected ? COLOR_INVALID.darker() : COLOR_INVALID);
      }
      if (value != null) {
        c.setToolTipText(value.toString());
      } else {
        c.setToolTipText(null);
      }
      return c;
    }

  }
}
