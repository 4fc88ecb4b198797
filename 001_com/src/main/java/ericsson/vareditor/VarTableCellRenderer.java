/*
 * Renders each cell with the component the Variable in it supplies, ignoring selection, focus, row
 * and column; the value must be a Variable.
 */
package ericsson.vareditor;

import ericsson.vareditor.variable.Variable;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class VarTableCellRenderer implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable jTable, Object value, boolean isSelected, boolean hasFocus, int rowIndex,
	        int colIndex) {
		assert value instanceof Variable;

		Component component = ((Variable) value).getRenderer();

		return component;

	}

}
