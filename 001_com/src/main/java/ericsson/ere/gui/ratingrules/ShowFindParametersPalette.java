/*
 * Shows a map of parameters as a read-only two-column table in a palette frame, with an Ok button
 * that disposes the frame. The constructor stores the map, then builds a table model that puts the
 * Name, Id and Comment rows first and the remaining entries after them in key order. It wraps that
 * model in a table whose first column is sized to its widest content. Both columns use a wrapping
 * text-area renderer that grows each row to its tallest cell, and Ctrl+C copies the selected
 * cell's value to the system clipboard.
 */
package ericsson.ere.gui.ratingrules;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.PaletteFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class ShowFindParametersPalette extends PaletteFrame
{
    private Map<?, ?> myParameters;
    private static final int COLUMN_WIDTH_PADDING = 10;
    private JTable myJTable;

    public ShowFindParametersPalette(String nodeName, Map<?, ?> parameters)
    {
        super(createFrameTitle(nodeName), true, true);
        setLayout(new BorderLayout());
        setFrameIcon(RmaDefs.getImageIcon("find.png"));
        // pack() below uses this 600 by 300 preferred size, so the frame opens at that size
        // whatever the table's content.
        setPreferredSize(new Dimension(600, 300));
        // The map must be stored before initComponents, because createTableModel reads it to fill
        // the rows.
        this.myParameters = parameters;
        initComponents();
        pack();
    }

    private static String createFrameTitle(String s)
    {
        return RmaDefs.getStringResource("ratingrules.find.showFindParameter.title")+" "+s;
    }

    private void initComponents()
    {
        TableModel theTableModel = createTableModel();
        initGui(theTableModel);
    }

    private void initGui(TableModel model)
    {
        myJTable = createTable(model);
        add(new JScrollPane(myJTable), "Center");
        JButton button = new JButton("Ok");
        button.setName("FindParameterPalette.JButton.CloseDialog");
        button.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						dispose();
						
					}
				} );
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(button, "East");
        add(panel, "South");
    }

    private JTable createTable(TableModel model)
    {
        JTable table = new JTable(model) {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };

        // These header values replace the "Key" and "Value" names that createTableModel gives the
        // model.
        table.getColumnModel().getColumn(0).setHeaderValue("Parameter Name");
        table.getColumnModel().getColumn(1).setHeaderValue("Parameter Value");
        // Reordering is locked because the renderers, the width calculation and the copy action
        // all address the name column by index 0.
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().setResizingAllowed(true);
        table.getColumnModel().getColumn(0).setCellRenderer(new TableCellLongTextRenderer());
        table.getColumnModel().getColumn(1).setCellRenderer(new TableCellLongTextRenderer());
        table.setRowSelectionAllowed(true);
        // Column 0 gets a maximum width below, so when the table is resized the value column takes
        // up the change.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // The keystroke is bound under the "Copy" key, which the action map on the next line
        // resolves to CopyCellAction.
        table.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK, false), "Copy");
        table.getActionMap().put("Copy", new CopyCellAction());

        int firstColumnWidth = getFirstColumnWidth(table);
        // Preferred and maximum widths are equal, so the name column never grows wider than its
        // measured content.
        table.getColumnModel().getColumn(0).setPreferredWidth(firstColumnWidth);
        table.getColumnModel().getColumn(0).setMaxWidth(firstColumnWidth);
        return table;
    }

    /**
     * Copies one cell, at the selected row and column, as text; a null value is copied as the
     * string "null" by String.valueOf.
     */
    private class CopyCellAction extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			String dataText = String.valueOf(
                    myJTable.getValueAt(myJTable.getSelectedRow(), myJTable.getSelectedColumn()));
            StringSelection contents = new StringSelection(dataText);
            clipboard.setContents(contents, contents);
        }
    }

    private TableModel createTableModel()
    {
        List<Object[]> list = new ArrayList<Object[]>();

        // TreeMap sorts the keys by natural ordering, so every key must be comparable with the
        // others, including the String keys removed next.
        TreeMap<Object, Object> sortedMap = new TreeMap<Object, Object>(myParameters);
        // Name, Id and Comment are always added as the first three rows, even when the map lacks
        // them, in which case the value is null.
        Object nameValue = sortedMap.remove("Name");
        list.add(new Object[]{"Name", nameValue});
        Object idValue = sortedMap.remove("Id");
        list.add(new Object[]{"Id", idValue});
        Object commentValue = sortedMap.remove("Comment");
        list.add(new Object[]{"Comment", commentValue});

        for (Map.Entry<Object, Object> entry : sortedMap.entrySet())
        {
            list.add(new Object[]{entry.getKey(), entry.getValue()});
        }

        // The array is sized to the list, so toArray fills it directly, with one row per entry and
        // two columns each.
        return new DefaultTableModel(list.toArray(new Object[list.size()][2]), new Object[]{"Key", "Value"});
    }

    /**
     * Result = max(header preferred width, each name cell's editor preferred width) + padding;
     * e.g. a 90-pixel header and a widest name of 140 give 140 + 10 = 150.
     */
    private static int getFirstColumnWidth(JTable table)
    {
        int minimumWidth = 150;
        TableModel tableModel = table.getModel();
        TableColumn firstColumn = table.getColumnModel().getColumn(0);
        TableCellRenderer headerRenderer = table.getTableHeader().getDefaultRenderer();
        Component c = headerRenderer.getTableCellRendererComponent(
                table, firstColumn.getHeaderValue(), false, false, -1, 0);
        // This overwrites the initial value, so the header width becomes the starting minimum.
        minimumWidth = c.getPreferredSize().width;

        for (int i = 0; i < tableModel.getRowCount(); i++)
        {
            Object value = table.getValueAt(i, 0);
            // The editor component is used only to measure the text's preferred width; no cell is
            // edited, because isCellEditable returns false.
            int editorWidth = table.getCellEditor(i, 0).getTableCellEditorComponent(
                    table, value, true, i, 0).getPreferredSize().width;
            minimumWidth = Math.max(minimumWidth, editorWidth);
        }
        return minimumWidth + ShowFindParametersPalette.COLUMN_WIDTH_PADDING;
    }

    /**
     * A single instance serves every cell of one column; it is reconfigured on each call before it
     * is returned.
     */
    private static class TableCellLongTextRenderer extends JTextArea implements TableCellRenderer
    {
        private final Border EMPTY_BORDER = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        private final Border SELECTED_BORDER = BorderFactory.createLineBorder(Color.blue.darker(), 1);

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            setWrapStyleWord(true);
            setLineWrap(true);
            // The row must fit the tallest cell of all its columns, so each cell's wrapped height
            // is measured here.
            int rowHeight = 0;
            for (int c = 0; c < table.getColumnCount(); c++)
            {
                setText(String.valueOf(table.getValueAt(row, c)));
                // Setting the width first makes the wrapped text's preferred height match this
                // column's real width.
                setSize(table.getColumnModel().getColumn(c).getWidth(), getPreferredSize().height);
                rowHeight = Math.max(rowHeight, getPreferredSize().height);
            }
            setText(String.valueOf(value));
            setSize(table.getColumnModel().getColumn(column).getWidth(), getPreferredSize().height);

            // setRowHeight relayouts and repaints the table, so calling it only on a change keeps
            // painting from triggering itself again.
            if (table.getRowHeight(row) != rowHeight)
            {
                table.setRowHeight(row, rowHeight);
            }

            // The blue line border is drawn only on the cell that both has focus and is selected.
            if (hasFocus && isSelected)
            {
                setBorder(SELECTED_BORDER);
            }
            else
            {
                setBorder(EMPTY_BORDER);
            }
            return this;
        }
    }

}
