package ericsson.ere.trace;

import ericsson.ere.defs.RmaDefs;

import java.util.logging.Logger;

import javax.swing.JTextArea;

//
// Trace implementation that store debug text i a TextArea and logs it.
//
public class RatingTraceRma implements RatingTraceInterface
{

    private JTextArea    myArea;
    /**
     * Every message goes to both the text area and this logger.
     */
    private Logger       myLogger        = RmaDefs.loggerTrace;
    
    public RatingTraceRma(JTextArea area) {
        this.myArea = area;
    }
    
    /**
     * Print a text string.
     */
    @Override
    public void print(String msg) {
        // The area shows the fragment unbroken, but the logger records it as a separate entry.
        myArea.append(msg);
        myLogger.info(msg);
    }
    
    /**
     * Print a text string and terminate the line.
     */
    @Override
    public void println(String msg) {
        // Only the area receives the added newline; the logger gets the message unchanged.
        myArea.append( msg + "\n" );
        myLogger.info(msg);
    }
}
