/*
 * Operations LogTable needs beyond TableModel: adding records, location and search filters, an
 * entry cap, removing entries, reloading and looking up row entries.
 */
package ericsson.ere.gui.log.logtable;

import java.util.logging.LogRecord;

import javax.swing.table.TableModel;

public interface LogTableModelInterface extends TableModel
{
	void setMaxEntries(int maxEntries);
	void limitVisibleLocation(String text);
	void limitVisibleSearch(String text);
	void clearLogEntry(LogTableEntry anyEntry);
	void add(LogRecord record);
	void refresh();
	LogTableEntry getEntryAt(int row);
	void clearAllEntries();
}
