/*
 * Routes log output from the internal ERE server into the shared rating manager logger. Integer
 * levels are mapped to java.util.logging levels through LogLevels; a message whose level has no
 * mapping is dropped, and the logger itself decides what is loggable. Each record gets a source
 * class and method, found by walking the current stack past this class and past any print methods.
 */
package com.ericsson.ere.proxy;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.log.LogLevels;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public class InternalEreProxyLogReceiver implements EreIntegrationLogInterface {
    public InternalEreProxyLogReceiver() {

    }

    @Override
    public void setLevel(int logLevel) {}

    @Override
    public int getLevel() {
        return LogLevels.toLogLevel(RmaDefs.loggerRatingManager.getLevel());
    }

    @Override
    public boolean isLevel(int logLevel) {
        Level level = LogLevels.toLevel(logLevel);
        // An unmapped level counts as not loggable.
        return level != null ? RmaDefs.loggerRatingManager.isLoggable(level) : false;
    }

    @Override
    public void print(int level, String msg) {
        LogRecord record = createLogRecord(level, msg);
        if (record != null) {
            RmaDefs.loggerRatingManager.log(record);
        }
    }

    private LogRecord createLogRecord(int logLevel, String msg) {
        Level level = LogLevels.toLevel(logLevel);
        LogRecord record = null;
        if (level != null) {
            record = new LogRecord(level, msg);
            inferCaller(record);
        }
        return record;
    }

    /**
     * Takes as the caller the first frame that is outside this class and not a print method. For
     * example, take the frames Thread.getStackTrace, then this class's inferCaller,
     * createLogRecord and print, then printLog in another class, then its caller run. The first
     * two loops stop just past print, and the third skips printLog, so run and its class become
     * the source. If no frame qualifies, no source is set here.
     */
    private void inferCaller(LogRecord record) {
        // Get the stack trace.
        StackTraceElement stack[] = Thread.currentThread().getStackTrace();
        // First, search for the first frame of this class.
        int ix = 0;
        while (ix < stack.length) {
            StackTraceElement frame = stack[ix];
            String cname = frame.getClassName();
            if (cname.equals(this.getClass().getName())) {
                break;
            }
            ix++;
        }
        // Now skip past the frames of this class.
        while (ix < stack.length) {
            StackTraceElement frame = stack[ix];
            String cname = frame.getClassName();
            if (!cname.equals(this.getClass().getName())) {
                break;
            }
            ix++;
        }
        // The caller is the first frame that is not a print method.
        for (; ix < stack.length; ++ix) {
            StackTraceElement frame = stack[ix];
            String mname = frame.getMethodName();
            if (!mname.startsWith("print")) {
                record.setSourceClassName(frame.getClassName());
                record.setSourceMethodName(mname);
                break;
            }
        }
    }
}
