package ericsson.vareditor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**

    Use to render the first column of the JTable where variable labels are shown.

    <P>Try to maintain the look of the standard JTable cell renderer impl.

*/
public class LabelRenderer implements TableCellRenderer
{
	/**
	 * These colours come from fresh JList and JLabel instances once, when the class loads, so
	 * later look and feel changes are not picked up.
	 */
	public static final Color SELECTED_BG_COLOR   = new javax.swing.JList().getSelectionBackground();
	public static final Color SELECTED_FG_COLOR   = new javax.swing.JList().getSelectionForeground();
	public static final Color UNSELECTED_BG_COLOR = new javax.swing.JLabel().getBackground();
	public static final Color UNSELECTED_FG_COLOR = new javax.swing.JLabel().getForeground();


	public LabelRenderer()
	{
		super();

	}

	/**

		Returns a JLabel rendered according to whether it is selected or not

		@param jTable
		@param value e.g., "title" name for variable
		@param isSelected whether the cell is selected
		@param hasFocus whether the cell has focus
		@param rowIndex row of table cell.  Offset from 0.
		@param colIndex column of table cell.  Offset from 0

	*/
	public Component getTableCellRendererComponent(
		JTable jTable,
		Object  value,
		boolean isSelected,
		boolean hasFocus,
		int rowIndex,
		int colIndex)
    {

    // Create the component to be returned
		JLabel label = new JLabel((String)value);
		// The label is built new on every call, so state set here never leaks between cells.
		label.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));
		// Opaque is required, otherwise the background colours set below are not painted.
		label.setOpaque(true);

		// revert to default colors when focus is lost
		if ( !isSelected && jTable.getSelectedRow()!=rowIndex )
		{
			// An unselected cell that holds focus is still drawn in the selection colours.
			if (hasFocus)
			{
				label.setBackground( SELECTED_BG_COLOR );
				label.setForeground( SELECTED_FG_COLOR );
			}
			else
			{
				label.setBackground( UNSELECTED_BG_COLOR );
				label.setForeground( UNSELECTED_FG_COLOR );
			}
		}
		else
		{
				label.setBackground( SELECTED_BG_COLOR );
				label.setForeground( SELECTED_FG_COLOR );
		}

		label.setVerticalAlignment(SwingConstants.TOP);

		return(label);

   }

}
