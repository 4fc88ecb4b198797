/*
 * Wraps an ExecutableNode in a trace-tree node that collects TracePoints and renders them as trace
 * text, HTML labels and a whole-node summary. Conditionality, Modifier and Statement children are
 * forwarded to the wrapped node when it is a Statement, and they are always kept as trace
 * children. Levels come from the parent through setParent and rebuildLevels and feed
 * createNodeStatementTraceString. hasRunModifier walks the child trace nodes once and caches the
 * answer in two flags.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Modifier;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatement;
import com.ericsson.ere.selectiontree.statements.Statement;
import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Executable tree node holding the trace information for a node Inherits
 * spoofing from existing Node class
 */

public class TraceNodeStatement extends AbstractNodeStatement implements
        TraceNodeInterfaceV2 {

    private TraceNodeInterface myTraceNodeParent;

    private final ExecutableNode myStatement;
    /**
     * Trace points in the order addTracePoint received them; getTraceInfo indexes into this list.
     */
    private List<TracePoint> myTracePoints = new LinkedList<TracePoint>();
    private ArrayList<TraceNodeInterface> myChildNodes;
    private boolean isExecuted = false;
    private Throwable myException = null;
    private int myLevel;
    private int mySequenceNo = 0;
    /**
     * Set by the first hasRunModifier call; after that, hasModifierBeenExecuted alone gives the
     * answer.
     */
    private boolean hasCheckedForModifer = false;
    private boolean hasModifierBeenExecuted = false;

    public TraceNodeStatement(ExecutableNode s) {
        myStatement = s;
    }

    public void addChild(TraceNodeInterface child) {
        if (myChildNodes == null) {
            myChildNodes = new ArrayList<TraceNodeInterface>();
        }
        myChildNodes.add(child);
    }

    public List<TraceNodeInterface> getChildren() {
        return myChildNodes;
    }

    public void setExecuted() {
        isExecuted = true;
    }

    public boolean getExecuted() {
        return isExecuted;
    }

    public Throwable getException() {
        return myException;
    }

    @Override
    public void add(XMLInitializable child) {
        // Children of any other type are rejected. An accepted child that is not also a
        // TraceNodeInterface fails the cast below.
        if (child instanceof Conditionality || child instanceof Modifier
                || child instanceof Statement) {
            // A wrapped node that is not a Statement does not receive the child, but the trace
            // tree still records it.
            if (myStatement instanceof Statement) {
                ((Statement) myStatement).add(child);
            }
            addChild((TraceNodeInterface) child);
        } else {
            throw new IllegalArgumentException("Unknown child class: "
                    + child.getClass());
        }
    }

    public void execute(DataSet dataSet) {
        TraceHelper.executeTraceTreeElement(this, dataSet);
    }

    public String getAllTraceInfo() {
        // Only the first trace point is used, so at least one must have been added. Its text is
        // XML-escaped inside an HTML body.
        return "<html><body>" + XMLUtil.escape(getTraceInfo(0))
                + "</body></html>";
    }

    public String getTraceInfo(int seqNo) {
        String traceString = null;
        // seqNo indexes myTracePoints, and an out-of-range value throws. The result is null when
        // generation is suppressed for that point.
        TracePoint tp = myTracePoints.get(seqNo);
        if (!TraceInfoHelper.traceGenerationIsSuppressed(tp)) {
            traceString = TraceInfoHelper.createNodeStatementTraceString(
                    myStatement, tp, myLevel);
        }
        return traceString;
    }

    public String describeTrace(TracePoint tp) {
        return null;
    }

    public void setTracePointInfo(TracePoint tp) {
        // Do nothing
    }

    @Override
    public void buildFinished() {
        // Forwards only when the wrapped node is itself an AbstractNodeStatement.
        if (myStatement instanceof AbstractNodeStatement) {
            ((AbstractNodeStatement) myStatement).buildFinished();
        }
    }

    public String toString() {
        // Example: name Select with node id s1 gives "Select [s1]", and equal name and id give
        // just the name. This uses XMLUtil escaping, while getNodeLabel uses HTMLUtil.
        if (!myStatement.getName().equals(myStatement.getNodeId())) {
            return XMLUtil.escape(myStatement.getName()) + " ["
                    + XMLUtil.escape(myStatement.getNodeId()) + "]";
        } else {
            return XMLUtil.escape(myStatement.getName());
        }

    }

    public int getLevel() {
        return myLevel;
    }

    public void setParent(TraceNodeInterface parent) {
        myTraceNodeParent = parent;
        // The parent must be non-null; the level is always the parent's plus one.
        myLevel = myTraceNodeParent.getLevel() + 1;
    }

    /**
     * The index is ignored here.
     */
    public void setChildIndex(int index) {
    }

    // In order to not have to execute this every single time, it is done only
    // the first time it is called. From then on, the saved value is returned.
    public boolean hasRunModifier() {
        if (!hasCheckedForModifer) {
            hasCheckedForModifer = true;
            // The answer is fixed at the first call. The loop stops at the first child reporting
            // true. If none does, false is cached, and children that run a modifier later do not
            // change it.
            for (int i = 0; (myChildNodes != null && i < myChildNodes.size()); i++) {
                if (myChildNodes.get(i).hasRunModifier()) {
                    hasModifierBeenExecuted = true;
                    return true;
                }
            }
        }
        return hasModifierBeenExecuted;
    }

    public int getNextSeqNo() {
        return mySequenceNo++;
    }

    public void rebuildLevels() {
        // A node with no parent keeps its level and does not recurse into its children.
        if (myTraceNodeParent != null) {
            myLevel = myTraceNodeParent.getLevel() + 1;
            if (myChildNodes != null) {
                for (int i = 0; i < myChildNodes.size(); i++) {
                    myChildNodes.get(i).rebuildLevels();
                }
            }
        }
    }

    public int getNumberOfTracePoints() {
        return myTracePoints.size();
    }

    /**
     * The index is ignored; every trace point is described by the statement name.
     */
    public String describeTracePoint(int index) {
        return myStatement.getName();
    }

    @Override
    public void insertChildAt(int index, DAGNode node) {
        // Do nothing
    }

    @Override
    public void insertLinkAt(int index, DAGNode node) {
        // Do nothing
    }

    @Override
    public String getNodeLabel() {
        if (!myStatement.getName().equals(myStatement.getNodeId())) {
            return HTMLUtil.escape(myStatement.getName()) + " ["
                    + HTMLUtil.escape(myStatement.getNodeId()) + "]";
        } else {
            return HTMLUtil.escape(myStatement.getName());
        }
    }

    public TracePoint traceTreeElement(DataSet dataSet) {
        return TraceHelper.traceStatement(myStatement, dataSet, true);
    }

    public void addTracePoint(TracePoint tp) {
        myTracePoints.add(tp);
    }

    public void setException(Throwable t) {
        myException = t;
    }

}
