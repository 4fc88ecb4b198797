/*
 * Shows a log table model in a scrolling JTable and serves as a LogOutput whose publish passes
 * each record to the model through EDT.runLater. init registers a model listener before creating
 * the JTable, then sets renderers, widths, single selection and fixed column order, and adds
 * Delete-key removal, auto-scroll to inserted rows and a right-click popup menu. Selection goes
 * through setSelectedRow, which clears it whenever the model gives null for the requested row.
 */
package ericsson.ere.gui.log.logtable;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.log.LogOutput;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.logging.LogRecord;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;

public class LogTable extends JPanel implements LogOutput
{
	private JTable myTable = null;
	private LogTableModelInterface myModel = null;
	private JPopupMenu myPopupMenu;

	public LogTable(LogTableModelInterface model)
	{
		super(new BorderLayout());
		myModel = model;
		init();
	}

	private void init()
	{
		// The listener is added while myTable is still null; it only touches the table when an
		// UPDATE event arrives, after init has finished.
		enableFirstRowSelectionWhenTableChanges();
		
		myTable = new JTable(myModel);
		
		final JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBackground(Color.WHITE);
		myTable.setBackground(Color.WHITE);
		scrollPane.getViewport().add(myTable);
		this.add(scrollPane, BorderLayout.CENTER);

		setupColumnRenderers();
		configureColumnWidths();
		myTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		myTable.getTableHeader().setReorderingAllowed(false);
		
		enableTableKeyboardControls();
		enableTableAutoScrollToLastRow();
		enableRightClickSelectionAndPopupMenu(scrollPane);
		setComponentNames(scrollPane);
	}

	private void setupColumnRenderers()
	{
		TableCellRenderer renderer = new LogTableCellRenderer();
		for (int i = 0; i < myTable.getColumnCount(); i++) {
			// One renderer instance is registered for each column class the table reports, so all
			// those columns share it.
			myTable.setDefaultRenderer(myTable.getColumnClass(i), renderer);
		}
	}

	private void configureColumnWidths()
	{
		// Indexes follow the models' column order: 0 is Entry, 1 is Time and 3 is Level.
		myTable.getColumnModel().getColumn(0).setMaxWidth(40);
		myTable.getColumnModel().getColumn(3).setMaxWidth(75);
		myTable.getColumnModel().getColumn(1).setPreferredWidth(140);
	}

	private void setComponentNames(final JScrollPane scrollPane)
	{
		myTable.setName("LogTable.JTable.Log");
		scrollPane.setName("LogTable.JScrollPane.Scroller");
	}

	private void enableFirstRowSelectionWhenTableChanges()
	{
		assert myTable == null : "The table must not have been created yet!";

		myModel.addTableModelListener(new TableModelListener()
		{
			@Override
			public void tableChanged(TableModelEvent e)
			{
				// An UPDATE event, such as the fireTableDataChanged that LogTableModel sends when
				// a filter changes, selects row 0, or clears the selection when no row 0 exists.
				if (e.getType() == TableModelEvent.UPDATE) {
					setSelectedRow(0);
				}
			}
		});
	}

	private void enableRightClickSelectionAndPopupMenu(final JScrollPane scrollPane)
	{
		MouseListener listener = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				maybeShowPopupMenu(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				maybeShowPopupMenu(e);
			}

			private void maybeShowPopupMenu(MouseEvent e) {
				if (e.isPopupTrigger() && myPopupMenu != null) {
					// The row under the pointer is selected before the menu opens so menu actions
					// can read it through getSelectedEntry; a click below the last row gives -1,
					// which clears the selection.
					setSelectedRow(myTable.rowAtPoint(e.getPoint()));
					myPopupMenu.show(e.getComponent(), e.getX(), e.getY());
					e.consume();
				}
			}
		};
		myTable.addMouseListener(listener);
		// Also on the scroll pane, so a right click in the empty area below the rows is handled
		// too.
		scrollPane.addMouseListener(listener);
	}

	public void addSelectionListener(ListSelectionListener listener)
	{
		myTable.getSelectionModel().addListSelectionListener(listener);
	}

	private void enableTableKeyboardControls()
	{
		myTable.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_DELETE) {
					int row = getSelectedRow();
					if (row >= 0) {
						LogTableEntry entry = myModel.getEntryAt(row);
						myModel.clearLogEntry(entry);
						// Keeps the same index selected, or the new last row if the deleted one
						// was last; an emptied table gives -1, which clears the selection.
						setSelectedRow(Math.min(row, myTable.getRowCount() - 1));
						e.consume();
					}
				}
			}
		});
	}

	private void enableTableAutoScrollToLastRow()
	{
		myModel.addTableModelListener(new TableModelListener() {
			@Override
			public void tableChanged(TableModelEvent e)
			{
				// Scrolls only while the table is on screen, and then to the last inserted row.
				if (e.getType() == TableModelEvent.INSERT && myTable.isShowing()) {
					Rectangle rect = myTable.getCellRect(e.getLastRow(), 0, true);
					myTable.scrollRectToVisible(rect);
				}
			}
		});
	}

	public int getSelectedRow()
	{
		return myTable.getSelectedRow();
	}
	
	public int rowAtPoint(Point p)
	{
		return myTable.rowAtPoint(p);
	}
	
	public LogTableEntry getSelectedEntry()
	{
		return myModel.getEntryAt(getSelectedRow());
	}

	public void setPopupMenu(JPopupMenu menu)
	{
		myPopupMenu = menu;
	}

	public void setSelectedRow(int newrow)
	{
		// The model's null for column 0 marks a row that does not exist, so an out-of-range index
		// clears the selection instead of throwing.
		if (myTable.getModel().getValueAt(newrow, 0) == null) {
			myTable.clearSelection();
		} else {
			myTable.setRowSelectionInterval(newrow, newrow);
		}
	}

	public void setSelectedEntry(final long logEntrySequenceNr)
	{
		// Looks the column up by name in LogTableModel.colNames, where Entry comes first, giving
		// index 0.
		int entryColumnIndex = Arrays.asList(LogTableModel.colNames).indexOf(LogTableModel.COL_ENTRY);

		// Scans from the last row upward and selects every match in turn, so with duplicate
		// sequence numbers the topmost match ends up selected and scrolled into view.
		for (int row = myModel.getRowCount()-1; row >= 0; row--) {
			if ((long) myModel.getValueAt(row, entryColumnIndex) == logEntrySequenceNr) {
				setSelectedRow(row);
				myTable.scrollRectToVisible(myTable.getCellRect(row, entryColumnIndex, true));
			}
		}
	}

	/**
	 * Nothing to release: the panel opens no resources of its own.
	 */
	@Override
	public void close()
	{
	}

	@Override
	public void publish(final LogRecord someRecord)
	{
		EDT.runLater(new Runnable() {

			@Override
			public void run()
			{
				// The record captured by publish reaches the model only when this Runnable runs.
				myModel.add(someRecord);
			}
			
		});
	}
}
