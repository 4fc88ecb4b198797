/*
 * Wraps a condition that must also be a TariffStructureNode so that each evaluation leaves a
 * TracePoint, then renders those trace points as indented plain text, an HTML table or a tree-node
 * label. The test method passes this node to TraceHelper and reads the boolean result from the
 * TracePoint it returns, while addTracePoint stores trace points in arrival order for the
 * index-based readers. The level and child index set by setParent and setChildIndex control the
 * indentation and the "n?" prefix in getTraceInfo. The enter, isReadyToLeave, leave and duration
 * methods are all passed straight to the wrapped condition.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.AbstractCondition;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * This is a trace node wrapper for <code>Conditionality</code> interfaces.
 */
public class TraceNodeCondition extends AbstractCondition implements TraceNodeInterfaceV2 {
    /* =============================================================================
     * Member Variables and Related Accessors
     * ============================================================================= */
    private TraceNodeInterface myTraceNodeParent;
    /**
     * Kept in the order added; getTraceInfo, describeTracePoint and the getAllTraceInfo provider
     * all look trace points up by this position.
     */
    private List<TracePoint> myTracePoints = new LinkedList<TracePoint>();
    private Conditionality myCondition;
    /**
     * Stays null until the first addChild, so getChildren returns null for a node without
     * children.
     */
    private ArrayList<TraceNodeInterface> myChildNodes;
    /**
     * Stays 0 until setParent or rebuildLevels sets it to the parent's level plus one.
     */
    private int myLevel;
    /**
     * Stored one-based, as setChildIndex adds 1 to the index it is given.
     */
    private int myChildIndex;
    private int mySequenceNo = 0;
    private boolean isExecuted = false;
    private Throwable myException = null;

    /* =============================================================================
     * Constructor
     * ============================================================================= */
    /**
     * Create a TraceNodeCondition to watch the specified Conditionality.
     * @param c the Conditionality to watch
     */
    public TraceNodeCondition(Conditionality c) {
        // Anything that is not a TariffStructureNode is refused here because add and
        // getConditionTraceDescription later cast the wrapped condition to that type.
        if (c instanceof TariffStructureNode) {
            myCondition = c;
        } else {
            throw new IllegalArgumentException("TraceNodeCondition needs TariffStructureNode argument");
        }
    }

    /* =============================================================================
     * XMLInitializable Methods
     * ============================================================================= */
    @Override
    public void add(XMLInitializable child) {
        ((TariffStructureNode) myCondition).addChild((DAGNode) child);
        // The child joins both the wrapped node's DAG and this node's trace children, so it must
        // implement both DAGNode and TraceNodeInterface or a ClassCastException is thrown.
        addChild((TraceNodeInterface) child);
    }


    /* =============================================================================
     * TreeElement Methods
     * ============================================================================= */
    @Override
    public void setExecuted() {
        isExecuted = true;
    }

    @Override
    public boolean getExecuted() {
        return isExecuted;
    }

    @Override
    public boolean test(DataSet dataSet) {
        // The wrapped condition is not tested directly here; the result is read back from the
        // trace point that TraceHelper produces.
        TracePoint tp = TraceHelper.executeTraceTreeElement(this, dataSet);
        return TraceHelper.getConditionResult(tp);
    }


    /* =============================================================================
     * Traceable Methods
     * ============================================================================= */
    @Override
    public void addTracePoint(TracePoint tp) {
        myTracePoints.add(tp);
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        // Do nothing
    }


    /* =============================================================================
     * Traceable2 Methods
     * ============================================================================= */
    @Override
    public String describeTrace(TracePoint tp) {
        // This node supplies no description of its own; descriptions come from the wrapped
        // condition through getConditionTraceDescription.
        return null;
    }

    /* =============================================================================
     * TraceNodeInterface Methods
     * ============================================================================= */
    @Override
    public String getAllTraceInfo() {
        // The provider reads myTracePoints by position, and getAllTraceInfo only asks for indices
        // below getNumberOfTracePoints.
        return TraceInfoHelper.getAllTraceInfo(this, new TraceInfoHelper.TracePointProvider() {
            @Override
            public TracePoint getTracePoint(int index) {
                return myTracePoints.get(index);
            }
        });
    }

    @Override
    public String getTraceInfo(int index) {
        String traceString = null;
        // Unlike describeTracePoint, an index outside the list is not checked here, so the list
        // throws IndexOutOfBoundsException.
        TracePoint tp = myTracePoints.get(index);

        // If the trace string generation has not been suppressed, then we go ahead and generate a string for the trace point.
        if (!TraceInfoHelper.traceGenerationIsSuppressed(tp)) {
            // Returns null for a suppressed trace point; otherwise the text is indented by myLevel
            // spaces and prefixed with the one-based child index and "?".
            traceString = TraceInfoHelper.createConditionTraceString(myCondition, tp, myLevel, myChildIndex);
        }
        return traceString;
    }


    @Override
    public void addChild(TraceNodeInterface child) {
        if (myChildNodes == null)
            myChildNodes = new ArrayList<TraceNodeInterface>();
        myChildNodes.add(child);
    }


    @Override
    public List<TraceNodeInterface> getChildren() {
        return myChildNodes;
    }

    @Override
    public Throwable getException() {
        return myException;
    }

    @Override
    public String toString() {
        boolean testResult = false;
        for (TracePoint tp : myTracePoints) {
            // Every stored trace point must carry a Boolean TEST_RESULT, because a missing value
            // would throw a NullPointerException when unboxed.
            if ((Boolean) tp.getInfo(TEST_RESULT)) {
                testResult = true;
                break;
            }
        }
        // The result shown is true if any trace point tested true; for example, results false,
        // true, false give " (<b>true</b>)". Nothing is added until setExecuted has been called.
        return myCondition.toString() + (isExecuted ? " (<b>" + testResult + "</b>)" : "");
    }


    /* =============================================================================
     * TraceNodeInterface Methods
     * ============================================================================= */
    @Override
    public int getLevel() {
        return myLevel;
    }

    @Override
    public void setParent(TraceNodeInterface parent) {
        myTraceNodeParent = parent;
        // The parent must not be null, and a parent at level 2 puts this node at level 3.
        myLevel = myTraceNodeParent.getLevel() + 1;
    }

    @Override
    public void setChildIndex(int index) {
        // setChildIndex(0) stores 1, so the first sibling prints as "1?".
        myChildIndex = index + 1;
    }

    /**
     * TraceNodeCondition never has a modifier.
     */
    @Override
    public boolean hasRunModifier() {
        return false;
    }

    @Override
    public int getNextSeqNo() {
        // Returns the current value and then increments it, giving 0, 1, 2 on successive calls.
        return mySequenceNo++;
    }

    @Override
    public long getConditionSatisfiedDuration(DataSet theData) {
        return myCondition.getConditionSatisfiedDuration(theData);
    }

    @Override
    public long getConditionUnsatisfiedDuration(DataSet theData) {
        return myCondition.getConditionUnsatisfiedDuration(theData);
    }


    @Override
    public void rebuildLevels() {
        // A node without a parent keeps its level and does not visit its children.
        if (myTraceNodeParent != null) {
            myLevel = myTraceNodeParent.getLevel() + 1;
            if (myChildNodes != null) {
                for (int i = 0; i < myChildNodes.size(); i++) {
                    TraceNodeInterface child = myChildNodes.get(i);
                    child.rebuildLevels();
                }
            }
        }
    }

    @Override
    public int getNumberOfTracePoints() {
        return myTracePoints.size();
    }

    @Override
    public String describeTracePoint(int index) {
        StringBuilder trace = new StringBuilder();
        // An index out of range gives an empty string instead of an exception.
        if (index >= 0 && index < getNumberOfTracePoints()) {
            TracePoint tp = myTracePoints.get(index);
            boolean testResult = ((Boolean) tp.getInfo(TEST_RESULT));
            // The description is HTML-escaped so that its text shows literally in the HTML trace
            // table.
            trace.append("(").append(testResult).append(") ").append(HTMLUtil.escape(getConditionTraceDescription(tp)));
        }
        return trace.toString();
    }

    /* =============================================================================
     * Conditionality proxy Methods
     * ============================================================================= */
    /**
     * Delegates to the wrapped condition.
     * @param data  the data set
     */
    @Override
    public void enter(DataSet data) {
        myCondition.enter(data);
    }


    /**
     * Delegates to the wrapped condition.
     * @param data  the data set
     * @return      the wrapped condition's result
     */
    @Override
    public boolean isReadyToLeave(DataSet data) {
        return myCondition.isReadyToLeave(data);
    }


    /**
     * Delegates to the wrapped condition.
     * @param data  the data set
     */
    @Override
    public void leave(DataSet data) {
        myCondition.leave(data);
    }



    private String getConditionTraceDescription(TracePoint tp) {
        return TraceInfoHelper.getTraceDescription(myCondition, ((TariffStructureNode) myCondition).getNodeId(), tp);
    }

    @Override
    public String getNodeLabel() {
        boolean testResult = false;
        for (TracePoint tp : myTracePoints) {
            if ((Boolean) tp.getInfo(TEST_RESULT)) {
                testResult = true;
                break;
            }
        }

        String nodeId = "";
        String conditionTypeName = "";
        // ImmutableCondition is checked first; any other condition type leaves nodeId empty, so no
        // id suffix is added.
        if (myCondition instanceof ImmutableCondition) {
            nodeId = ((ImmutableCondition) myCondition).getNodeId();
            conditionTypeName = ((ImmutableCondition) myCondition).getTypename();
        } else if (myCondition instanceof AbstractCondition) {
            nodeId = ((AbstractCondition) myCondition).getNodeId();
            conditionTypeName = ((AbstractCondition) myCondition).getTypename();
        }
        // The id is left out when it is empty or just repeats the type name; for example, nodeId
        // "gate" with type "Time" adds " [gate]".
        if ("".equals(nodeId) || nodeId.equals(conditionTypeName)) {
            nodeId = "";
        } else {
            nodeId = " [" + HTMLUtil.escape(nodeId) + "]";
        }

        return myCondition.toString() + (isExecuted ? " (<b>" + testResult + "</b>)" : "") + nodeId;
    }

    /* =============================================================================
     * TraceNodeInterfaceV2 Methods
     * ============================================================================= */
    /**
     * TraceNodeCondition doesn't interfere with normal trace point generation.
     */
    @Override
    public TracePoint traceTreeElement(DataSet dataSet) {
        // The wrapped condition, not this wrapper, is passed to TraceHelper.traceCondition.
        return TraceHelper.traceCondition(myCondition, dataSet);
    }


    /**
     * Stores the throwable for this trace node.
     */
    @Override
    public void setException(Throwable t) {
        // getAllTraceInfo prints the exception stored here above the trace table.
        this.myException = t;
    }
}
