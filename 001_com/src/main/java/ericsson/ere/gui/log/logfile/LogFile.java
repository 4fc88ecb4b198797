/*
 * Writes formatted log records to a file: the constructor opens it and writes the formatter's
 * head, publish appends one record and flushes, and close writes the tail. If opening fails, the
 * writer stays null, so publish and close then do nothing.
 */
package ericsson.ere.gui.log.logfile;

import ericsson.ere.gui.log.LogOutput;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class LogFile implements LogOutput
{	
	private Formatter myFormatter;
	private PrintWriter myWriter;
	
	public LogFile(File path, Formatter format)
	{
		this(path, format, true);
	}
	
	public LogFile(File path, Formatter format, boolean append)
	{
		myFormatter = null;
		myWriter = null;
		myFormatter = format;
		try {
			// With append false an existing file is truncated; the two-argument constructor passes
			// true and keeps earlier content.
			myWriter = new PrintWriter(new FileOutputStream(path, append));
			myWriter.print(format.getHead(null));
		}
		catch (FileNotFoundException e) {
			System.err.println("Could not open the log file for writing: " + path);
		}
	}
	
	public synchronized void publish(LogRecord record)
	{
		if (myFormatter != null && myWriter != null) {
			myWriter.print(myFormatter.format(record));
			myWriter.flush();
		}
	}

	public synchronized void close()
	{
		if (myWriter == null) {
			return;
		}
		
		try {
			myWriter.print(myFormatter.getTail(null));
			myWriter.flush();
			myWriter.close();
			// Cleared so a second close returns early instead of writing another tail.
			myWriter = null;
		}
		catch (Exception e) {
			System.err.println("There was a problem closing the log file: " + e.getMessage());
		}
	}

}
