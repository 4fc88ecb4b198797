/*
 * Abstract base for selection-tree statements, which run against a DataSet through execute. It
 * also extends the older statement base class. It blocks the inherited rating entry point, gives a
 * fixed trace description with an empty trace hook, and reports no used fields unless a subclass
 * overrides getUsedFields.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.Traceable;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.HashSet;
import java.util.Set;

public abstract class Statement extends ericsson.ere.statement.Statement implements
        ExecutableNode, TariffStructureNode, XMLInitializable, Cloneable, Traceable, UsedFieldLister {

    public Statement() {
    }

    public Statement(String nodeId) {
        super(nodeId);
    }

    public abstract void execute(DataSet theData);

    /*
     * statements cant rate
     */
    @Override
    public final void rate(RatingData theData, DoubleValue theCost, LongValue theTime)
    throws Exception {
        // rate is final and always throws, so no subclass can re-enable the RatingData, cost and
        // time path; callers must go through execute instead.
        throw new RuntimeException(
        "Method not supported for this kind of statement");
    }

    /*
     * (non-Javadoc)
     * @see com.ericsson.ere.trace.Traceable#describeTrace(com.ericsson.ere.trace.TracePoint)
     */
    public String describeTrace(TracePoint tp) {
        // The text is fixed and ignores the trace point, so subclasses that need meaningful trace
        // output must override this.
        return "Default printout from Statement";
    }

    /*
     * (non-Javadoc)
     * @see com.ericsson.ere.trace.Traceable#setTracePointInfo(com.ericsson.ere.trace.TracePoint)
     */
    public void setTracePointInfo(TracePoint tp) {
    // this impl doesn't do anything
    }

    @Override
    public Set<String> getUsedFields() {
    	// A new empty set is built on each call, so a caller that adds to it affects no other
    	// statement; subclasses that read fields override this to report them.
    	return new HashSet<String>();
    }
}
