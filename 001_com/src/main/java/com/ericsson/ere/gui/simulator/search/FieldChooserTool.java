package com.ericsson.ere.gui.simulator.search;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * This component is a modal JDialog used to set the state of field (On display
 * in the main tables or not).
 * 
 */
public class FieldChooserTool extends JDialog implements TableModelListener {
  /*
   * This model is used to show the currently displayed and not-displayed
   * fields. Contains a checked/not checked value and the name of the field.
   * The complete state is kept in a HashMap with the fieldName string as key
   * and the checked value as Boolean.
   */
  private DefaultTableModel myHeaderModel;

  /**
   * Complete state of every known field, keyed by name. The table shows only the filtered subset
   * of this map. Values are only ever put as true or false, which the unboxing in
   * getSelectedFields and getDeselectedFields relies on.
   */
  private HashMap<String, Boolean> myCompleteModel;

  private JTextField myFilterTextField;

  private String myTitleColumn;

  private TableModelListener myAdditionalTableModelListener = null;

  /**
   * Creates the modal dialog
   * 
   * @param columns
   *          the columns to be displayed in the dialog
   * @param titleColumn
   *          the title column (Must always be active)
   * @param windowTitle
   *          the text in the title bar
   * @param describingText
   *          explaining text to be displayed inside the dialog
   * @param firstColumnName
   *          name of the column displaying field on/off states
   */
  public FieldChooserTool(List<String> columns, String titleColumn, String windowTitle, String describingText,
          String firstColumnName) {
    super(GuiServiceCenter.getInstance().getMainWindow(), windowTitle, true);

    setLayout(new GridBagLayout());

    // Set icon
    this
            .setIconImage(RmaDefs.getImageIcon("column_preferences16.png")
                    .getImage());

    myTitleColumn = titleColumn;

    myHeaderModel = new DefaultTableModel() {
      // Names in column 1 are never editable. The title column's checkbox is locked, so its state
      // cannot be changed from the table.
      public boolean isCellEditable(int row, int column) {
        if (column == 1) {
          return false;
        }
        if(myHeaderModel.getValueAt(row, 1).equals(myTitleColumn)) {
          return false;
        }
        return true;
      }
    };
    myHeaderModel.addColumn(firstColumnName);
    myHeaderModel.addColumn("Name");

    myCompleteModel = new HashMap<String, Boolean>();
    // Only the title column starts checked and every other field starts off. Duplicate names
    // collapse into one entry.
    for (String column : columns) {
      if(column.equals(myTitleColumn)) {
        myCompleteModel.put(column, true);
      } else {
        myCompleteModel.put(column, false);
      }
    }

    // Create a text describing the dialog
    JLabel columnsLabel = new JLabel(describingText);

    // Create a table with one column displaying "true/false" and
    // another column
    // displaying the name of the column.
    JTable columnsList = new JTable(myHeaderModel);
    columnsList.getTableHeader().setReorderingAllowed(false);

    JScrollPane columnsScrollPane = new JScrollPane(columnsList);

    // Set the first column to be a checkbox
    // Columns are shown if the first column contains "true"
    columnsList.getColumn(firstColumnName).setMaxWidth(45);
    columnsList
            .getColumn(firstColumnName)
            .setCellEditor(new DefaultCellEditor(new JCheckBox()));

    columnsList.getColumn(firstColumnName).setCellRenderer(
            new DefaultTableCellRenderer() {
              public Component getTableCellRendererComponent(JTable table,
                      Object value, boolean isSelected, boolean hasFocus,
                      int row, int column) {
                // A new checkbox is made for each cell and disabled for the title row, to match
                // isCellEditable. The cast expects a Boolean in column 0, which fillListModel
                // always adds.
                JCheckBox checkBox = new JCheckBox();
                checkBox.setSelected((Boolean) value);
                if(myHeaderModel.getValueAt(row, 1).equals(myTitleColumn)) {
                  checkBox.setEnabled(false);
                }
                return checkBox;
              }
            });

    myFilterTextField = new JTextField();

    // The rows are filled before this dialog registers as a listener, so the initial rows trigger
    // no update handling.
    fillListModel();

    // Listen to changes of the check boxes
    myHeaderModel.addTableModelListener(this);

    JLabel filterLabel = new JLabel("Search");

    myFilterTextField.getDocument().addDocumentListener(
            new DocumentListener() {

              public void changedUpdate(DocumentEvent e) {
                fillListModel();
              }

              public void insertUpdate(DocumentEvent e) {
                fillListModel();
              }

              public void removeUpdate(DocumentEvent e) {
                fillListModel();
              }
            });

    JButton closeButton = new JButton("Close");
    closeButton.setIcon(RmaDefs.getImageIcon("door2_16.png"));
    closeButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        setVisible(false);
      }
    });

    add(columnsLabel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(8, 8,
                    8, 8), 0, 0));
    add(filterLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 8,
                    8, 8), 0, 0));
    add(myFilterTextField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(8, 8,
                    8, 8), 0, 0));
    add(columnsScrollPane, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8,
                    8, 8, 8), 0, 0));
    add(closeButton, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(8,
                    8, 8, 8), 0, 0));

    setSize(new Dimension(300, 300));
    setLocationRelativeTo(GuiServiceCenter.getInstance().getMainWindow());
  }

  /**
   * Showing the dialog rebuilds the rows from the complete model, so changes made through
   * setNewData appear each time it opens.
   */
  public void setVisible(boolean b) {
    if (b) {
      fillListModel();
    }
    super.setVisible(b);
  }

  /**
   * When a check box in the table holding on/off values is changed, the new
   * state of that field is stored in the complete model.
   * 
   */
  public void tableChanged(TableModelEvent e) {
    // Only UPDATE events carry a checkbox change; row inserts and deletes from filtering are
    // ignored. The row index points into the filtered table, so the name is read from that row.
    if (e.getType() == TableModelEvent.UPDATE) {
      int row = e.getFirstRow();

      String name = (String) myHeaderModel.getValueAt(row, 1);
      boolean value = (Boolean) myHeaderModel.getValueAt(row, 0);

      // Change the model for this column
      if (value) {
        myCompleteModel.put(name, value);
      } else {
        myCompleteModel.put(name, value);
      }
    }
  }

  /**
   * Whenever a change in the encolsed textfield occurs, the dialog list of
   * fields are further filtered depending on the text input.
   */
  private void fillListModel() {
    // Apply filter to show what is shown in the list
    String filterString = Pattern.quote(myFilterTextField.getText());
    // Pattern.quote wraps the text in \Q...\E, so regex characters are literal. Each asterisk
    // closes the quote, inserts .* and reopens it. Example: "ab*c" becomes \Qab\E.*\Qc\E.
    if (filterString.contains("*")) {
      filterString = filterString.replace("*", "\\E.*\\Q");
    }
    // The leading and trailing .* make this a substring match, so "rat" matches "CallRate".
    filterString = ".*" + filterString + ".*";

    // Create a filtered model
    List<String> filteredColumns = new ArrayList<String>();
    Iterator<String> columns = myCompleteModel.keySet().iterator();

    while (columns.hasNext()) {
      String column = columns.next();

      // Both sides are upper-cased for a case-insensitive match. \Q and \E are already upper case,
      // so the quoting survives this.
      if (column.toUpperCase().matches(filterString.toUpperCase())) {
        filteredColumns.add(column);
      }
    }

    // Sort the columns (On/Off)
    List<String> turnedOnColumns = getSelectedFields();
    List<String> turnedOffColumns = getDeselectedFields();
    Collections.sort(turnedOnColumns);
    Collections.sort(turnedOffColumns);

    // Listeners are detached while rows are removed and re-added, so the rebuild reaches neither
    // this dialog nor the additional listener. Both are reattached afterwards.
    myHeaderModel.removeTableModelListener(this);
    if (myAdditionalTableModelListener != null) {
      myHeaderModel.removeTableModelListener(myAdditionalTableModelListener);
    }
    while (myHeaderModel.getRowCount() > 0) {
      myHeaderModel.removeRow(0);
    }

    // Display the filtered list, turned on columns first
    for (String column: turnedOnColumns) {
      if (filteredColumns.contains(column)) {
        myHeaderModel.addRow(new Object[] { true, column });
      }
    }

    for (String column: turnedOffColumns) {
      if (filteredColumns.contains(column)) {
        myHeaderModel.addRow(new Object[] { false, column });
      }
    }

    myHeaderModel.addTableModelListener(this);
    if (myAdditionalTableModelListener != null) {
      myHeaderModel.addTableModelListener(myAdditionalTableModelListener);
    }
  }

  /**
   * Extracts the fields in the complete model that are turned on.
   */
  private List<String> getSelectedFields() {
    List<String> selectedFields = new ArrayList<String>();
    Iterator<String> columns = myCompleteModel.keySet().iterator();

    while (columns.hasNext()) {
      String column = columns.next();

      if (myCompleteModel.get(column)) {
        selectedFields.add(column);
      }
    }

    return selectedFields;
  }

  /**
   * Extracts the fields in the complete model that aren't turned on.
   */
  public List<String> getDeselectedFields() {
    // This reads the complete model, so fields hidden by the filter are included.
    List<String> deselectedFields = new ArrayList<String>();
    Iterator<String> columns = myCompleteModel.keySet().iterator();

    while (columns.hasNext()) {
      String column = columns.next();

      if (!myCompleteModel.get(column)) {
        deselectedFields.add(column);
      }
    }

    return deselectedFields;
  }

  /**
   * Use this method to create a new list of columns that should be in this tool
   * when the dialog is displayed. Fields that were already known keep their
   * state, new fields are turned off.
   * 
   * @param newColumns
   *          a list of column names
   */
  public void setNewData(List<String> newColumns) {
    // Create new model based on the complete list of columns for
    // the main table
    HashMap<String, Boolean> newModel = new HashMap<String, Boolean>();
    Boolean selected;

    // Known fields keep their state, new ones start off, and fields absent from newColumns are
    // dropped. The table rows are not rebuilt here; that happens on the next setVisible(true) or
    // filter change.
    for (String column: newColumns) {
      selected = myCompleteModel.get(column);

      if (selected != null) {
        newModel.put(column, selected);
      } else { // New column added, turned off by default
        newModel.put(column, false);
      }
    }

    myCompleteModel = newModel;
  }

  /**
   * The listener is stored so that fillListModel can detach and reattach it around each rebuild.
   */
  public void setAdditionalTableModelListener(TableModelListener newListener) {
    myAdditionalTableModelListener = newListener;

    myHeaderModel.addTableModelListener(myAdditionalTableModelListener);
  }

  /**
   * Row indexes refer to the filtered, sorted table, not to the complete model.
   */
  public String getNameOnFieldOnRow(int row) {
    return (String) myHeaderModel.getValueAt(row, 1);
  }

  public Boolean getSelectedOnFieldOnRow(int row) {
    return (Boolean) myHeaderModel.getValueAt(row, 0);
  }

  public DefaultTableModel getTableModel() {
    return myHeaderModel;
  }

}
