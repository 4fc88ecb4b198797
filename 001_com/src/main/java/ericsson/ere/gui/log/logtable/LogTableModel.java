package ericsson.ere.gui.log.logtable;

import com.ericsson.ere.util.CompressedString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.LogRecord;

import javax.swing.table.AbstractTableModel;

/**
 * Lazily created singleton holding up to maxEntries records and the subset matching the filters.
 */
public class LogTableModel extends AbstractTableModel
{
	private static LogTableModel instance = null;
	
	Vector<LogTableEntry> logEntries = new Vector<LogTableEntry>(1000);
	Vector<LogTableEntry> visibleLogEntries = new Vector<LogTableEntry>(1000);
	int maxEntries = 2000;
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss.SSS");
	String locationFilter = "";
	String searchFilter = "";
	
	static final String COL_ENTRY 		= "Entry";
	static final String COL_TIME 		= "Time";
	static final String COL_LOCATION 	= "Location";
	static final String COL_LEVEL 		= "Level";
	static final String COL_MESSAGE 	= "Message";
	static final String[] colNames = {COL_ENTRY,COL_TIME, COL_LOCATION, COL_LEVEL, COL_MESSAGE};
	
	private LogTableModel()
	{
		// This is a singleton class so the constructor is private. Use getInstance() instead!
	}
	
	/**
	 * The null check is unsynchronized, so two threads calling at once could create two instances.
	 */
	public static LogTableModel getInstance()
	{
		if (instance == null) {
			instance = new LogTableModel();
		}
		return instance;
	}

	@Override
	public String getColumnName(int column)
	{
		return colNames[column];
	}

	@Override
	public int getColumnCount()
	{
		return colNames.length;
	}

	@Override
	public int getRowCount()
	{
		return visibleLogEntries.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// Catches any exception so a painting request for a row that has just gone returns null.
		try {
			LogTableEntry tEntry = visibleLogEntries.elementAt(rowIndex);
			switch (columnIndex)
			{
			case 0:			return tEntry.sequenceNumber;
			case 1:			return tEntry.timeString;
			case 2:			return tEntry.source;
			case 3:			return tEntry.level;
			case 4:			return tEntry.message.getPreview();
			default:		return null;
			}
		} catch (Exception e) {
			// This might've happened because the entries vector changed after
			// the number of rows was determined. Such as a quick remove/add row.
			return null;
		}
	}
	
	public Object getEntryAt(int row)
	{
		Object result = null;
		try {
			result = visibleLogEntries.elementAt(row);
		} catch (IndexOutOfBoundsException e) {
			// Ignore. This might happen if you try to delete rows in the table and read from
			// another thread simultaneously. 
		}
		return result;
	}
	
	public synchronized void add(LogRecord record)
	{
		LogTableEntry tEntry = new LogTableEntry();

		Date date = new Date(record.getMillis());
		tEntry.sequenceNumber = record.getSequenceNumber();
		tEntry.time = date;
		tEntry.timeString = formatter.format(date); 
		tEntry.source = record.getSourceClassName() + "::" + record.getSourceMethodName();
		tEntry.level = record.getLevel();
		tEntry.levelString = tEntry.level.getName();
		tEntry.getLoggerName = record.getLoggerName();
		tEntry.message = new CompressedString(record.getMessage());
		
		// Drops the oldest entry when full, so the list never exceeds maxEntries unless that limit
		// was lowered.
		// The oldest entry is the first visible row when it is shown.
		if (logEntries.size() >= maxEntries && visibleLogEntries.remove(logEntries.remove(0))) {
			fireTableRowsDeleted(0, 0);
		}
		logEntries.add(tEntry);

		//check if matches the filters, then add it to the visible entries
		updateVisibleEntries();
		
		if (!visibleLogEntries.isEmpty() && visibleLogEntries.lastElement() == tEntry) {
			fireTableRowsInserted(visibleLogEntries.size() - 1, visibleLogEntries.size() - 1);
		}
	}

	private void updateVisibleEntries()
	{
		LogTableEntry tEntry = null;
		visibleLogEntries.clear();
		Enumeration<LogTableEntry> e = logEntries.elements();
		while (e.hasMoreElements()) {
			tEntry = e.nextElement();
			if (
				( tEntry.source.contains(locationFilter) ) &&
				(
					( tEntry.message.getPreview().contains(searchFilter) ) || 
					( tEntry.message.toString().contains(searchFilter) )
				)
				)
			{
				visibleLogEntries.add(tEntry);
			}
		}
	}

	/**
	 * Lowering the limit does not trim existing entries; trimming happens one entry per later add.
	 */
	public void setMaxEntries(int maxEntries)
	{
		this.maxEntries = maxEntries;
	}

	public void limitVisibleLocation(String text)
	{
		locationFilter = text;
		updateVisibleEntries();
		fireTableDataChanged();
	}
	
	public void limitVisibleSearch(String text)
	{
		searchFilter = text;
		updateVisibleEntries();
		fireTableDataChanged();
	}

	public void clearAllEntries()
	{
		visibleLogEntries.clear();
		logEntries.clear();
		fireTableDataChanged();
	}
	
	public void clearLogEntry(LogTableEntry anyEntry)
	{
		logEntries.remove(anyEntry);
		visibleLogEntries.remove(anyEntry);
		fireTableDataChanged();
	}

}
