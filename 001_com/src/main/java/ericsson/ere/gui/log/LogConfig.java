/*
 * Process-wide singleton that sets up one LogHandler and fans its records out to LogFile outputs.
 * configureLogging must run first; until then getHandler, updateConfiguration and
 * getTemporaryLogFile throw IllegalStateException. Each configureLogging call replaces the
 * temporary log file, applies the level and optional log file from RmaDefs properties, and then
 * attaches the temporary file as an extra output.
 */
package ericsson.ere.gui.log;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.log.logfile.LogFile;
import ericsson.ere.gui.log.logfile.PlainFileFormatter;
import ericsson.ere.gui.log.logfile.TempLogFileFormatter;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.XMLFormatter;

public final class LogConfig {

	private static final LogConfig INSTANCE = new LogConfig();
	
	public static final Level DEFAULT_LEVEL = Level.INFO;
	
	private LogHandler myLogHandler = new LogHandler();
	private File myTempLogFile;
	private LogFile myLogFileHandler;
	private LogFile myTempLogFileHandler;
	private boolean myIsConfigured = false;

	
	private LogConfig() {
	}
	
	public static LogConfig getInstance() {
		return INSTANCE;
	}
	
	public synchronized void configureLogging() {
		myIsConfigured = true;
		// Cleanup runs first so a repeated call closes, unregisters and deletes the previous
		// temporary file before creating a new one.
		cleanupTemporaryLogging();
		createTemporaryLogFile();
		updateConfigurationWithTempLogFile();
	}

	private void cleanupTemporaryLogging() {
		if (myTempLogFileHandler != null) {
			myTempLogFileHandler.close();
			myLogHandler.removeOutput(myTempLogFileHandler);
			myTempLogFile.delete();
			myTempLogFile = null;
		}
	}
	
	private void createTemporaryLogFile() {
		try {
			myTempLogFile = createTempLogFile();
		} catch(IOException ex) {
			System.err.println("Failed to create the temporary log file. Logging will be disabled.");
			ex.printStackTrace(System.err);
			// With no temporary file, no temporary output is attached, but the level and the
			// configured log file still apply.
			myTempLogFile = null;
		}		
	}
	
	private File createTempLogFile() throws IOException {
		File tempFile = File.createTempFile("rma_temp_log", null);
		tempFile.deleteOnExit();
		return tempFile;
	}
	
	public LogHandler getHandler() {
		checkConfigured();
		return myLogHandler;
	}
	
	public synchronized void updateConfiguration() {
		checkConfigured();
		
		Properties prop = RmaDefs.getInstance().properties;
						
		// Drops the earlier file output so reapplying properties never leaves two file outputs
		// registered.
		if (myLogFileHandler != null) {
			myLogFileHandler.close();
			myLogHandler.removeOutput(myLogFileHandler);
			myLogFileHandler = null;
		}
		
		String logLevelText = prop.getProperty(RmaDefs.PROP_LOG_LEVEL, DEFAULT_LEVEL.toString());
		// Level.parse throws IllegalArgumentException on an unknown level name, and the exception
		// propagates to the caller.
		Level level = Level.parse(logLevelText);
		final LogHandler handler = getInstance().getHandler();
		handler.setLevel(level);
		handler.reRegisterLevel(level);
					
		final String useFile = prop.getProperty(RmaDefs.PROP_LOG_USE_FILE, "false");
		// Only "true" in any case enables file output, and a missing or empty filename still
		// disables it.
		if (Boolean.parseBoolean(useFile)) {
			final String fileFormat = prop.getProperty(RmaDefs.PROP_LOG_FILE_FORMAT, "Plain");
			final String fn = prop.getProperty(RmaDefs.PROP_LOG_FILENAME);
			if (fn != null && fn.length() > 0) {
				final File file = new File(fn);
				Formatter tFormatter;
				if ("xml".equalsIgnoreCase(fileFormat)) {
					tFormatter = new XMLFormatter();
				} else {
					tFormatter = new PlainFileFormatter();
				}
				myLogFileHandler = new LogFile(file, tFormatter);
				myLogHandler.addOutput(myLogFileHandler);
			}
		}
	}
	
	private void updateConfigurationWithTempLogFile() {
		updateConfiguration();
		
		if (myTempLogFile != null) {
			Formatter tempFileFormatter = new TempLogFileFormatter();
			myTempLogFileHandler = new LogFile(myTempLogFile, tempFileFormatter, false);
			myLogHandler.addOutput(myTempLogFileHandler);
		}
		
	}
	
	File getTemporaryLogFile() {
		checkConfigured();
		return myTempLogFile;
	}

	private void checkConfigured() {
		if (!myIsConfigured) {
			throw new IllegalStateException("Logging has not been configured.");
		}
	}
}
