/*
 * Configures a JTable that lists variables: the value column gets the variable cell editor and
 * renderer, and the label column gets the label renderer. Every row and column is then sized from
 * the largest preferred cell sizes that GuiUtil reports.
 */
package ericsson.vareditor;

import ericsson.ere.gui.util.GuiUtil;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class VarTableUtil {

	public static void configureTableForVariables(JTable table, int labelcol, int valuecol) {
		TableColumn valueColumn = table.getColumnModel().getColumn(valuecol);
		// Create our own cellEditor and attach to the valueColumn
		valueColumn.setCellEditor( new VarTableCellEditor() );
		valueColumn.setCellRenderer(new VarTableCellRenderer());
		valueColumn.setPreferredWidth(100);

		TableColumn labelColumn = table.getColumnModel().getColumn(labelcol);
		labelColumn.setCellRenderer(new LabelRenderer());

		// set default row height and column width based on content
		int nRows = table.getRowCount();
		int nCols = table.getColumnCount();
		int[] rowdata = new int[nRows];
		int[] coldata = new int[nCols];
		GuiUtil.getMaxPreferredDimensions(table, rowdata, coldata);
		for (int row=0; row<nRows; row++)
			table.setRowHeight(row, rowdata[row]+6);
		for (int col=0; col<nCols; col++) {
			TableColumn column = table.getColumnModel().getColumn(col);
			column.setMinWidth(8);
			// This replaces the 100-pixel width set on the value column above, adding 8 pixels to
			// the widest cell.
			column.setPreferredWidth(coldata[col]+8);
		}
	}

}
