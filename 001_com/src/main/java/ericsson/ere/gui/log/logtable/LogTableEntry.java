package ericsson.ere.gui.log.logtable;

import com.ericsson.ere.util.CompressedString;

import java.util.Date;
import java.util.logging.Level;

/**
 * A very simple data structure for the data we want to display on every row of
 * the log table.
 */
public class LogTableEntry
{
	/**
	 * Plain mutable holder for one table row; fields are filled by the models, and not every model
	 * sets every field.
	 */
	public long timeInMillis;
	public Date time;
	public String timeString;
	public Level level;
	public String levelString;
	public CompressedString message;
	public String getLoggerName;
	public long sequenceNumber;
	public String source;
}
