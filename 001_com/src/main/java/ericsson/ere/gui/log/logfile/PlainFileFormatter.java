/*
 * Formats each log record as one readable text line, and frames a log with start and close banner
 * lines stamped with the current time. One SimpleDateFormat instance serves the head, the record
 * lines and the tail.
 */
package ericsson.ere.gui.log.logfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class PlainFileFormatter extends Formatter
{
	SimpleDateFormat formatter;
	
	public PlainFileFormatter()
	{
		formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS z");
	}

	public String getHead(Handler h)
	{
		Date date = new Date(System.currentTimeMillis());
		String dateString = formatter.format(date);
		return new String("====== LOG STARTED " + dateString + " ======\n");
	}
	
	/**
	 * Builds the time stamp, the level name, ":  (", source class, a space, source method, ") "
	 * and then the raw message with a newline; the message is used as stored, with no parameter
	 * substitution or localization.
	 */
	public String format(LogRecord rec)
	{
		StringBuffer msg = new StringBuffer();
		
		Date date = new Date(rec.getMillis());
		String dateString = formatter.format(date); 
		msg.append(dateString);
		
		msg.append(rec.getLevel().getName());
		msg.append(":  (");
		msg.append(rec.getSourceClassName());
		msg.append(" ");
		msg.append(rec.getSourceMethodName());
		msg.append(") ");
		
		msg.append(rec.getMessage());
		msg.append("\n");
		
		return msg.toString();
	}
	
	public String getTail(Handler h)
	{
		Date date = new Date(System.currentTimeMillis());
		String dateString = formatter.format(date);
		return new String("====== LOG CLOSED " + dateString + " ======\n");
	}

}
