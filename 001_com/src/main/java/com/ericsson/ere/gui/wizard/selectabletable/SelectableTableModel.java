package com.ericsson.ere.gui.wizard.selectabletable;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * TableModel with a selection checkbox column and a value column.
 */
public class SelectableTableModel extends DefaultTableModel{

	/**
	 * Column 0 holds a Boolean selection flag, column 1 holds the field value; every row starts
	 * selected.
	 */
	public SelectableTableModel(Vector<?> fields)
	{
		update(new Vector<Object>(fields));
	}
	
    /**
     * Column type is read from row 0, so an empty table throws here; the Boolean in column 0 makes
     * JTable draw it as a checkbox.
     */
    public Class<?> getColumnClass(int c) {
        return getValueAt(0, c).getClass();
    }
    
    public void setValueAt(Object value, int row, int col)
    {
        super.setValueAt(value,row,col);
        // Every edit refreshes the whole table, not only the changed cell.
        fireTableDataChanged();
    }
    
    /**
     * Writes through super.setValueAt so that a full refresh is fired only once at the end, not
     * once per row.
     */
    public void markAllForExport(boolean b)
    {
        for (int i = 0; i < super.getRowCount(); i++)
            super.setValueAt(new Boolean(b), i, 0);
        fireTableDataChanged();
    }
    
    public boolean isCellEditable(int row, int col)
    {
        // Only the checkbox column can be edited; the value column is read-only.
        if (col > 0)
            return false;
        else
            return true;
    }

    /**
     * Replaces every row with the given fields, all selected. Always returns true.
     */
    public boolean update(Vector<Object> fields)
    {
        Vector<String> headers = new Vector<String>();
        headers.add(new String("Select"));
        headers.add(new String("Tree Defined Fields"));
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        for(int i=0;i<fields.size();i++){
            // A one-element array, so the inner loop always adds exactly one flag-and-value pair
            // per row.
            Object[] o = new Object[]{fields.elementAt(i)};
            Vector<Object> e = new Vector<Object>();
            for (int j = 0; j < o.length; j++)
            {
                e.add(new Boolean(true));
                e.add(o[j]);
            }
            data.add(e);
        }
        super.setDataVector(data, headers);
        fireTableDataChanged();
        return true;
    }

    /**
     * Checks with all of the items in the table has been selected for export.
     *
     * @return Returns true if one or more of the items in the table has been selected for export, otherwise false.
     */
    public boolean hasSelectedItems()
    {
        boolean hasAnyRowSelected = false;
        for (int i = 0; i < this.getRowCount(); i++)
        {
            // Casting to Boolean assumes column 0 was never given a non-Boolean value; a null
            // there throws on unboxing.
            hasAnyRowSelected = (Boolean) this.getValueAt(i, 0);
            if(hasAnyRowSelected) {
                break;
            }
        }

        return hasAnyRowSelected;
    }


    /**
     * Returns a list containing all of the selected values.
     * @return A list containing all of the selected values.
     */
    public List<String> getSelectedValues() {
        List<String> selectedTDFs = new ArrayList<String>();
        for (int i = 0; i < this.getRowCount(); i++)
        {
            boolean isSelected = (Boolean) this.getValueAt(i, 0);
            // Column 1 must hold Strings, or this cast throws.
            String tdfName = (String) this.getValueAt(i, 1);
            if (isSelected) {
                selectedTDFs.add(tdfName);
            }
        }
        return selectedTDFs;
    }

    /**
     * Returns the row number of a particular item.
     */
    public int getRowForItem(String name) {
        // Returns -1 when no row matches; when a name appears twice, the first row wins.
        int row = -1;
        for(int i=0;i<this.getRowCount();i++) {
            String value = (String)this.getValueAt(i,1);
            // A null value in column 1 throws here; a null name simply matches nothing.
            if(value.equals(name)) {
                row=i;
                break;
            }
        }
        return row;
    }
}
