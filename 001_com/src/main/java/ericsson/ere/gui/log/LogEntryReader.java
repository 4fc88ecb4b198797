package ericsson.ere.gui.log;

import com.ericsson.ere.io.TailReader;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogEntryReader implements Closeable {

	private TailReader myTailReader;
	// The head of a line TempLogFileFormatter writes: sequence, millis, level and "class method", each ended by NUL.
	private static Pattern myLogEntryPattern = Pattern.compile("(\\d+)\\x00(\\d+)\\x00([^\\x00]+)\\x00([^\\x00]*)\\x00");	
	private RandomAccessFile myFile;
	
	public LogEntryReader(File logFile, String charset) throws FileNotFoundException {
		myFile = new RandomAccessFile(logFile, "r");
		myTailReader = new TailReader(myFile, charset);
	}
	
	public LogEntryReader(File logFile) throws FileNotFoundException {
		myFile = new RandomAccessFile(logFile, "r");
		myTailReader = new TailReader(myFile);
	}
	
	/**
	 * Reads the next log entry from the log file.
	 * 
	 * @return the log entry or <code>null</code> if no more entries exist.
	 */
	public LogEntry readLogEntry() throws IOException {
		if (myFile == null) {
			throw new IOException("Log file has been closed.");
		}
		
		List<String> lines = new LinkedList<String>();
		LogEntry entry = null;
		String line;
		while ((line = myTailReader.readLine()) != null) {
			Matcher matcher = myLogEntryPattern.matcher(line);
			if (!matcher.lookingAt()) {
				lines.add(0, line);
				continue;
			}
			entry = new LogEntry();
			entry.seqno = Long.parseLong(matcher.group(1));
			entry.millis = Long.parseLong(matcher.group(2));
			entry.level = Level.parse(matcher.group(3));
			entry.source = matcher.group(4);
			StringBuilder builder = new StringBuilder();
			builder.append(line.substring(matcher.end()));
			for (String additionalLine : lines) {
				builder.append(additionalLine);
			}
			entry.message = builder.toString();
			break;
		}
		
		return entry;
	}
	
	/**
	 * This class contains the data read from a single log file entry.
	 */
	public class LogEntry {
		private long millis;
		private Level level;
		private String source;
		private String message;
		private long seqno;
		
		public long getMillis() {
			return millis;
		}
		
		public Level getLevel() {
			return level;
		}
		
		public String getSource() {
			return source;
		}
		
		public String getMessage() {
			return message;
		}
		
		public long getSequenceNumber() {
			return seqno;
		}
	}

	@Override
	public void close() throws IOException {
		if (myFile != null) {
			myFile.close();
			myFile = null;
		}
	}
}
