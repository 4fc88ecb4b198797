/*
 * Shows log entries loaded from a backing file, extended by live records, as a filterable table.
 * populateModel reads up to myMaxEntries of the newest entries through LogEntryReader and replaces
 * myEntries, while add appends live records through protAdd; both routes build LogTableEntry
 * objects. Visibility combines the entry limit with location and search substring filters.
 * Changing a filter or lowering the limit only recomputes visible rows, while raising the limit
 * rereads the file.
 */
package ericsson.ere.gui.log.logtable;

import com.ericsson.ere.swing.table.FilterableTableModel;
import com.ericsson.ere.util.CompressedString;

import ericsson.ere.gui.log.LogEntryReader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class FileBackedLogTableModel extends FilterableTableModel<LogTableEntry> implements LogTableModelInterface
{
	private SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
	private String myLocationFilter = "";
	private String mySearchFilter = "";
	/**
	 * Serves both as the number of entries read from the file and as the visible-row limit.
	 */
	private int myMaxEntries = 300;
	/**
	 * When null, populateModel leaves the model as it is.
	 */
	private File myBackingFile;
	
	static final String COL_ENTRY 		= "Entry";
	static final String COL_TIME 		= "Time";
	static final String COL_LOCATION 	= "Location";
	static final String COL_LEVEL 		= "Level";
	static final String COL_MESSAGE 	= "Message";
	static final String[] colNames = {COL_ENTRY, COL_TIME, COL_LOCATION, COL_LEVEL, COL_MESSAGE};
	
	public FileBackedLogTableModel(File backingFile)
	{
		myBackingFile = backingFile;
	}

	protected void populateModel()
	{
		if (myBackingFile == null) {
			return;
		}
		
		List<LogTableEntry> entries = new LinkedList<LogTableEntry>();
		
		try {
			LogEntryReader reader = new LogEntryReader(myBackingFile);
			
			// The reader starts at the end of the file, so the newest myMaxEntries entries are
			// loaded; older entries are not.
			for (int logEntryRows = 0; logEntryRows < myMaxEntries; logEntryRows++) {
				LogEntryReader.LogEntry entry = reader.readLogEntry();
				if (entry == null) {
					break;
				}
				
				LogTableEntry ltentry = entryFromLogEntry(entry); 
				// Inserted at the head, so the entries read backwards are listed in file order.
				entries.add(0, ltentry);
			}
		} catch (IOException e) {
			// On a read failure the entries read so far are kept and a WARNING row describing the
			// error is appended, so the problem shows in the table itself.
			LogRecord record = new LogRecord(Level.WARNING, "Failed to read from the log file: " + e.getMessage());
			record.setSourceClassName(this.getClass().getName());
			record.setSourceMethodName("populateModelFromFile");
			entries.add(entryFromRecord(record));
		}
		
		// The whole list is replaced, so a refresh drops entries that came in through add unless
		// the file holds them too.
		myEntries.clear();
		myEntries.addAll(entries);
		updateVisibleEntries();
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
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		try {
			// Any index outside the visible list, including -1, yields null instead of an
			// exception; LogTable.setSelectedRow depends on that null to clear the selection.
			LogTableEntry tEntry = myVisibleEntries.get(rowIndex);
			switch (columnIndex)
			{
			case 0:			return tEntry.sequenceNumber;
			case 1:			return tEntry.timeString;
			case 2:			return tEntry.source;
			case 3:			return tEntry.level;
			// The Message column shows only the compressed message's preview.
			case 4:			return tEntry.message.getPreview();
			default:		return null;
			}
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}

	private LogTableEntry entryFromRecord(LogRecord record)
	{
		LogTableEntry tEntry = new LogTableEntry();

		Date date = new Date(record.getMillis());
		tEntry.timeString = formatter.format(date);
		tEntry.timeInMillis = record.getMillis();
		tEntry.source = record.getSourceClassName() + "::" + record.getSourceMethodName();
		tEntry.level = record.getLevel();
		tEntry.levelString = tEntry.level.getName();
		tEntry.getLoggerName = record.getLoggerName();
		tEntry.message = new CompressedString(record.getMessage());
		tEntry.sequenceNumber = record.getSequenceNumber();
		
		return tEntry;
	}

	private LogTableEntry entryFromLogEntry(LogEntryReader.LogEntry entry)
	{
		LogTableEntry tEntry = new LogTableEntry();

		Date date = new Date(entry.getMillis());
		tEntry.timeString = formatter.format(date);
		tEntry.timeInMillis = entry.getMillis();
		// A space-separated source such as "Foo run" becomes "Foo::run", the same form
		// entryFromRecord builds for live records.
		tEntry.source = entry.getSource().replace(" ", "::");
		tEntry.level = entry.getLevel();
		tEntry.levelString = tEntry.level.getName();
		// File entries carry no logger name.
		tEntry.getLoggerName = null;
		tEntry.message = new CompressedString(entry.getMessage());
		tEntry.sequenceNumber = entry.getSequenceNumber();
		
		return tEntry;
	}

	
	/**
	 * An entry is visible only if it is among the last myMaxEntries of myEntries, its source
	 * contains the location filter, and its preview or full message contains the search filter; an
	 * empty filter matches everything. Example: with 350 entries and a limit of 300, indexes 0 to
	 * 49 are hidden.
	 */
	protected boolean shouldEntryBeVisible(LogTableEntry tEntry, int index)
	{
		return 
			index >= (myEntries.size() - myMaxEntries) &&
			tEntry.source.contains(myLocationFilter) &&
			(
				( tEntry.message.getPreview().contains(mySearchFilter) ) ||
				( tEntry.message.toString().contains(mySearchFilter) )
			);
	}
	
	@Override
	public void setMaxEntries(int maxEntries)
	{
		if (maxEntries != myMaxEntries) {
			// Lowering the limit only hides older rows already loaded; raising it rereads the file
			// so the extra older entries can appear.
			if (maxEntries < myMaxEntries) {
				myMaxEntries = maxEntries;
				updateVisibleEntries();
			} else {
				myMaxEntries = maxEntries;
				populateModel();
			}
		}
	}

	@Override
	public void limitVisibleLocation(String text)
	{
		myLocationFilter = text;
		updateVisibleEntries();
	}

	@Override
	public void limitVisibleSearch(String text)
	{
		mySearchFilter = text;
		updateVisibleEntries();
	}

	@Override
	public void clearLogEntry(LogTableEntry anyEntry)
	{
		// The visible index is taken before removal because the delete event needs it; an entry
		// that was not visible fires no event.
		int index = myVisibleEntries.indexOf(anyEntry);

		myEntries.remove(anyEntry);
		myVisibleEntries.remove(anyEntry);

		if( index >= 0 )
			fireTableRowsDeleted(index, index);
	}

	@Override
	public void add(LogRecord record)
	{
		LogTableEntry tEntry = entryFromRecord(record);
		super.protAdd(tEntry);
		
		// Removes the top visible rows, one delete event each, until the row count is back within
		// myMaxEntries; the removed entries stay in myEntries.
		while (getRowCount() > myMaxEntries) {
			myVisibleEntries.remove(0);
			fireTableRowsDeleted(0, 0);
		}
	}

	@Override
	public void refresh() {
		populateModel();
	}

}
