/*
 * Writes each record as one line of NUL-separated fields: sequence number, time in milliseconds,
 * level name, "class method" source and message, ending in CR LF. Head and tail are empty, so the
 * file holds only record lines.
 */
package ericsson.ere.gui.log.logfile;

import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class TempLogFileFormatter extends Formatter {

	private static char NUL = (char) 0;
	
	@Override
	public String getHead(Handler h) {
		return "";
	}

	@Override
	public String format(LogRecord rec) {
		StringBuilder msg = new StringBuilder();
		
		msg.append(rec.getSequenceNumber());
		msg.append(NUL);

		msg.append(rec.getMillis());
		msg.append(NUL);

		msg.append(rec.getLevel().getName());
		msg.append(NUL);
		
		// NUL characters in the source names are turned into spaces so they cannot split a field;
		// the message is appended unchanged.
		msg.append(removeAsciiNullFromString(rec.getSourceClassName()));
		msg.append(" ");
		msg.append(removeAsciiNullFromString(rec.getSourceMethodName()));
		msg.append(NUL);
		
		msg.append(rec.getMessage());

		msg.append("\r\n");
		
		return msg.toString();
	}

	private String removeAsciiNullFromString(String string) {
		return string.replace(NUL, ' ');
	}

	@Override
	public String getTail(Handler h) {
		return "";
	}

}
