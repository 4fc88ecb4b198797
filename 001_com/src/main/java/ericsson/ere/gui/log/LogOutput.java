package ericsson.ere.gui.log;

import java.util.logging.LogRecord;

/**
 * A destination that LogHandler publishes records to and closes on shutdown.
 */
public interface LogOutput {
	public void publish(LogRecord record);
	public void close();
}
