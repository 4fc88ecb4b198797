/*
 * java.util.logging handler that forwards each record to every registered LogOutput, in
 * registration order.
 */
package ericsson.ere.gui.log;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class LogHandler extends Handler {
	private List<LogOutput> myRegisteredOutputs = new ArrayList<LogOutput>();

	public void addOutput(LogOutput out) {
		myRegisteredOutputs.add(out);
	}
	
	public void removeOutput(LogOutput out) {
		myRegisteredOutputs.remove(out);
	}
	
	public boolean hasOutput(LogOutput out) {
		return myRegisteredOutputs.contains(out);
	}
	
	@Override
	public void close() throws SecurityException {
		for (LogOutput lo:myRegisteredOutputs){
			lo.close();
		}
	}

	@Override
	public void flush() {

	}    

	@Override
	public void publish(LogRecord record) {
		for(LogOutput lo : myRegisteredOutputs){
			 lo.publish(record);
		}
	}


	/**
	 * For each logger name known to the LogManager, sets the level and stops records from reaching
	 * parent handlers. It removes this handler before adding it, so repeated calls never attach it
	 * twice.
	 */
	public void reRegisterLevel(Level theLevel){
			Enumeration<String> e = LogManager.getLogManager() .getLoggerNames();
			while (e.hasMoreElements()) {
				Logger l = Logger.getLogger(e.nextElement());
				if (l.getName().startsWith(""))  {	
					l.setLevel(theLevel);
					l.setUseParentHandlers(false);
					l.removeHandler(this);
					l.addHandler(this);
				}
			}
		}

	
}
