/*
 * Builds the component that displays each table cell, using the same type-to-component choice as
 * the editor: a new field or check box for plain values, and the stored component itself for cells
 * that hold one. Any other type, and null, gets a fixed placeholder field.
 */
package ericsson.ere.gui.editproperties;

import ericsson.ere.gui.util.DateTextField;

import java.awt.Component;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

public class EditTableCellRenderer implements TableCellRenderer {
	public Component getTableCellRendererComponent(JTable jTable, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int colIndex) {

		if (value instanceof Date)
			return new DateTextField((Date)value);
		else if( value instanceof String )
			return new JTextField( (String)value );
		else if (value instanceof JTextField)
			return (JTextField) value;
		else if (value instanceof JCheckBox)
			return (JCheckBox) value;
		else if (value instanceof JComboBox)
			return (JComboBox) value;
		else if( value instanceof Boolean )
			return new JCheckBox( "", ((Boolean)value).booleanValue() );
		else if( value instanceof Long) {	//  Number
			return new JTextField( ((Long)value).toString() );
		}
		else if( value instanceof Integer) {	//  Number
			return new JTextField( ((Integer)value).toString() );
		}
		else if( value instanceof Double) {	//  Number
			return new JTextField( ((Double)value).toString() );
		}
		else if( value instanceof Short) {	//  Number
			return new JTextField( ((Short)value).toString() );
		}
		else {
			// null also lands here, since it matches no instanceof test.
			System.out.println("should not happen");
			return new JTextField( "NOT Valid " );
		}
	}
	
	
	/**
	 * These two methods are not part of TableCellRenderer; validate only prints a trace, and
	 * revalidate does nothing.
	 */
	public void validate() {
		System.out.println("validate called in EditCellRenderer");
	}
	
	public void revalidate() {
	}
}
