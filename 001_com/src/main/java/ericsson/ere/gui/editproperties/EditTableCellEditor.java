/*
 * Picks a Swing editor component for a table cell from the type of the cell's value, then turns
 * what the user entered back into a cell value. The two methods share the component and value
 * fields, so getTableCellEditorComponent must run before getCellEditorValue. When the editor
 * builds a fresh component, value holds the original cell value so that later text can be parsed
 * back to its type. When the cell already holds a component, value stays null and that same
 * component is handed back as the result.
 */
package ericsson.ere.gui.editproperties;

import ericsson.ere.gui.util.DateTextField;

import java.awt.Component;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class EditTableCellEditor extends AbstractCellEditor implements TableCellEditor 
{
	Component component=null;
	Object value = null;

	// This method is called when a cell value is edited by the user.
	public Component getTableCellEditorComponent(JTable table,
							Object cellValue, 
							boolean isSelected,
							int rowIndex, int colIndex) {

		// Cleared on every call so a value from an earlier edit is not reused; it stays null for
		// Date cells and for cells that hold a component.
		value = null ;
		if( cellValue instanceof Date )
			component = new DateTextField((Date)cellValue);
		else if (cellValue instanceof JTextField)
			component = (JTextField) cellValue;
		else if (cellValue instanceof JCheckBox)
			component = (JCheckBox) cellValue;
		else if (cellValue instanceof JComboBox)
			component = (JComboBox) cellValue;
		else if( cellValue instanceof Boolean ) {
			component = new JCheckBox( "", ((Boolean)cellValue).booleanValue() );
			value = cellValue;
		}
		else if( cellValue instanceof String ) {
			component = new JTextField( (String)cellValue );
			value = cellValue;
		}
		else if( cellValue instanceof Long) {
			component = new JTextField( ((Long)cellValue).toString() );
			value = cellValue;
		}
		else if( cellValue instanceof Integer) {
			component = new JTextField( ((Integer)cellValue).toString() );
			value = cellValue;
		}
		else if( cellValue instanceof Double) {
			component = new JTextField( ((Double)cellValue).toString() );
			value = cellValue;
		}
		else if( cellValue instanceof Short) {
			component = new JTextField( ((Short)cellValue).toString() );
			value = cellValue;
		}
		else
			component = new JTextField( (String)cellValue );
		return component;
	}

	// This method is called when editing is completed.
	// It must return the new value to be stored in the cell.
	public Object getCellEditorValue()
	{
		// String cells return the field's text as typed, without any check.
		if( (value instanceof String) && (component instanceof JTextField) ) {
			return ( (JTextField)component ).getText();
		}
		else if (component instanceof JTextField && value == null) {
			// The cell held a JTextField itself, or fell through to the last branch above, so the
			// component itself is the new cell value.
			return component;
		}
		else if( value instanceof Boolean  && component instanceof JCheckBox) {
			if( ((JCheckBox)component).isSelected() )
				return Boolean.TRUE;
			else
				return Boolean.FALSE;
		} else if (component instanceof JCheckBox) {
			return component;
		} else if (component instanceof JComboBox) {
			return component;
		} else if( value instanceof Long ) {	//  Number 
			try {
				long longValue = Long.parseLong(((JTextField)component).getText());
				return Long.valueOf(longValue);
			}
			catch (NumberFormatException nfe) {
			}
			return value;
		}
		else if( value instanceof Integer ) {	//  Number 
			try {
				int intValue = Integer.parseInt(((JTextField)component).getText());
				return Integer.valueOf(intValue);
			}
			catch (NumberFormatException nfe) {
			}
			return value;
		}
		else if( value instanceof Double ) {	//  Number 
			try {
				double doubleValue = Double.parseDouble(((JTextField)component).getText());
				return Double.valueOf(doubleValue);
			}
			catch (NumberFormatException nfe) {
			}
			return value;
		}
		else if( value instanceof Short ) {	//  Number 
			try {
				short shortValue = Short.parseShort(((JTextField)component).getText());
				return Short.valueOf(shortValue);
			}
			catch (NumberFormatException nfe) {
			}
			return value;
		}
		else { 
			// Reached by any pairing of value and component that matches no branch above; it
			// returns an empty field, not the user's edit.
			return new JTextField();
		}
	}
}
