package ericsson.ere.trace;

import java.io.OutputStream;
import java.io.PrintStream;

//
//
// Default implementation of a Trace class taht writes to System.out.
//
//
public class DefaultTrace implements RatingTraceInterface
{
    protected PrintStream myDest;
    
    /**
     * Constructor
     */
    public DefaultTrace() {
        this(System.out);
    }
    
    /**
     * Constructor
     */
    public DefaultTrace(PrintStream dest) {
        myDest = dest;
    }
    
    /**
     * Constructor
     */
    public DefaultTrace(OutputStream dest) {
        // The stream is created without autoflush, so text from print stays buffered until a
        // println flushes it.
        myDest = new PrintStream(dest, false);
    }
    
    /**
     * Print a text string.
     */
    @Override
    public void print(String msg) {
        myDest.print(msg);
    }
    
    /**
     * Print a text string and terminate the line.
     */
    @Override
    public void println(String msg) {
        myDest.println(msg);
        // Flushing here makes each completed line visible at once; print alone does not flush.
        myDest.flush();
    }    
}
