package ericsson.ere.gui.ratingrules.nodes;

import java.util.EventObject;

/**
 * Event that is passed to the relevant nodes' event handlers when
 * changing of e.g. TDFs occurs.
 */
public class TDFChangeEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    /**
     * The kind of change; only MODIFIED events carry TDF names.
     */
    public static enum TDFChangeType { ADDED, REMOVED, MODIFIED };

    private TDFChangeType myType;
    /**
     * In the case of a MODIFIED event, this is the name of the
     * TDF that was modified. In the case of ADDED and
     * REMOVED events it should be ignored.
     */
    private String[] myTDFs;

    /**
     * Note that when creating an event of type ADDED or REMOVED, the
     * TDF name should <b>not</b> be provided, since it is irrelevant!
     * @param source the object that is notifying the event
     * @param type the type of change
     */
    public TDFChangeEvent(Object source, TDFChangeType type) {
        super(source);
        myType = type;
        // ADDED and REMOVED events built here have a null name array, so callers must check for
        // null before using the names.
        myTDFs = null;
    }

    /**
     * Create an event of one of the categories ADDED, REMOVED or MODIFIED.
     * Note that when creating an event of type ADDED or REMOVED, the
     * TDF name should <b>not</b> be provided, since it will be ignored.
     * When creating a MODIFIED event, a single TDF name should be supplied.
     * @param source the object that is notifying the event
     * @param type the type of change
     * @param tdfs the names of the TDFs concerned by the change
     */
    public TDFChangeEvent(Object source, TDFChangeType type, String... tdfs)
    {
        super(source);
        myType = type;
        // The array passed in is stored as-is, and with no arguments it is empty rather than null.
        myTDFs = tdfs;
    }

    public TDFChangeType getType() {
        return myType;
    }

    public String[] getTreeDefinedFieldNames() {
        return myTDFs;
    }

}
