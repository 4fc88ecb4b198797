/*
 * Writes timestamped, level-tagged log entries to standard output, standard error or an appended
 * file. print drops entries less severe than the current level; kept entries get a time/level
 * line, a caller line at DEBUG, the message and a dashed separator. init sets the level before
 * switching writer, so the level-change note goes to the old writer.
 */
package ericsson.ere.integration.log;

import ericsson.ere.integration.config.ArgumentHandler;
import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.config.ConfigurationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

/**
 * DefaultLog is the default log class implementation used by the system.
 * It will print to STDOUT.
 */
public class DefaultLog implements EreIntegrationLogInterface,Configurable {

    //
    // Member Variables
    //
    private PrintWriter myLogFile = null;
    private String myLogDir = null;
    SimpleDateFormat myFormatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss.SSS");
    private String myLine = "------------------------------------------------------------------------";
    /**
     * Higher numbers are more verbose, and an entry is written only when its level is at or below
     * this one, so the INFO default drops DEBUG entries.
     */
    private int myLevel = LogLevels.LOG_LEVEL_INFO;


    //
    // Constructors
    //

    public DefaultLog() {
	File file = new File("."); 
	myLogDir = file.getAbsolutePath();
	
	myLogFile = new PrintWriter(System.out,true);
		
	myLevel = LogLevels.LOG_LEVEL_DEBUG;
    }
    
    /**
     * A null directory or the text "null" sends output to standard output; otherwise entries are
     * appended to directory + name + ".log", so logs and ere give logs/ere.log.
     */
    public DefaultLog(String logDir,String logFileName) {
	setLogDir(logDir);
	
	// Where are we going?
	if (getLogDir() == null) {
	    myLogFile = new PrintWriter(System.out,true);
	} 
	
	// Open the actual log file
	else {
	    // Open the actual log file 
	    try {
		myLogFile = new PrintWriter(new FileOutputStream(getLogDir() + logFileName + ".log",true),true);
		myLogFile.println("\n--" + logFileName + "--" + new Date().toString() + "--");
	    } catch (Exception e) {
		// Falls back to standard error; the error entry passes because the level is still the INFO
		// default.
		myLogFile = new PrintWriter(System.err,true);
		print(LogLevels.LOG_LEVEL_ERROR,"Exception when creating log file \n" + e.getMessage());
	    }
	}
	
    }
    public DefaultLog(PrintWriter writer) {
	myLogFile = writer;
    }

//
// Method to set the log directory
//
    public void setLogDir(String newDir) {
	myLogDir = newDir;	
	
	// Validate the dir
	if (myLogDir == null || myLogDir.equals("null") ) {
	    myLogDir = null;
	} 
	
	// Make sure it ends with a slash
	else if(myLogDir.endsWith("/") || myLogDir.endsWith("\\")) {
	// It is already valid
	}
	
	// We got a path, but it does not end with a slash
	else {
	    myLogDir += "/";	
	}
    }

    public String getLogDir() {	
	return myLogDir;
    }

//
// Methods for logging
//
    public void print(int level, String msg) {
					
	if (isLevel(level)) {
	    if (msg == null) msg = "null";
	    myLogFile.println("Time: " + myFormatter.format(new Date()) + ", Level: " + LogLevels.getLevelString(level));
	    // At DEBUG every entry also names its caller, found by walking a fresh stack trace.
	    if(myLevel >= LogLevels.LOG_LEVEL_DEBUG)
		myLogFile.println("Stack information: " + getCallingClass());
	    myLogFile.println("- " + msg);		
	    myLogFile.println(myLine);	
	}
    }

    public int getLevel() {
	return myLevel;
	
    }
    
    public boolean isLevel(int level) {
	return myLevel >= level;	

    }
    
    public void setLevel(int level) {
	
	// The change is logged before the assignment, so the old level filters it: going from ERROR to
	// DEBUG writes nothing.
	print(LogLevels.LOG_LEVEL_INFO,"Changed log level from " +
	      LogLevels.getLevelString(myLevel) + "(" + myLevel + ")  to " +
	      LogLevels.getLevelString(level) +"(" + level + ")");
		
	    myLevel = level;
    }


    /**
     * The trace starts with the Throwable line, then this method, then print, so the fourth line
     * is print's caller, returned without its leading "at ".
     */
    private String getCallingClass() {
	StringWriter sw = new StringWriter();
	new Throwable().printStackTrace(new PrintWriter(sw));
	String stacktrace = sw.toString();
	
	StringTokenizer st = new StringTokenizer(stacktrace,"\n");
	
	// ignore first three
	st.nextToken();
	st.nextToken();
	st.nextToken();

	String classname = st.nextToken();
	classname = classname.substring(classname.indexOf("at ")+3);

	return classname;
    }

    public void init(Element root) throws ConfigurationException 
    {
	File file = new File("."); 
	String logDir = file.getAbsolutePath();

	String logFile = "STDOUT";
	int logLevel = LogLevels.LOG_LEVEL_DEBUG;	

	ArgumentHandler handler = new ArgumentHandler(root);

	if (handler.hasArgument("File")){
	    logFile = handler.getArgumentAsString("File");
	}

	if (handler.hasArgument("Directory")){
	    logDir = handler.getArgumentAsString("Directory");
	}

	if (handler.isArgumentAnInt("Level")) {
	    logLevel = handler.getArgumentAsInt("Level");
	}

	setLevel(logLevel);
	setLogDir(logDir);
	// Check if we should go to STDOUT or STDERR
	if (logFile.equalsIgnoreCase("STDOUT")){

	    PrintWriter log = new PrintWriter(System.out,true);
	    setLogFile(log);
	} else if (logFile.equalsIgnoreCase("STDERR")) {

	    PrintWriter log = new PrintWriter(System.err,true);
	    setLogFile(log);
	} else {
	// Open the actual log file 
	try {

	    // Appends to Directory + File + ".log"; if opening fails, a note goes to standard output
	    // and the previous writer stays in use.
	    PrintWriter log = new PrintWriter(new FileOutputStream(getLogDir() + logFile + ".log",true),true);
	    setLogFile(log);

	    } catch (Exception e) {
		System.out.println("Can not log ...");
	    }
	}
    }

    public void setLogFile(PrintWriter writer){
	myLogFile = writer;
    }
}
