/*
 * Wraps a TariffStructure in a trace-tree node that holds a single TracePoint and turns it into
 * trace text, an HTML-filtered description and a node label. Statement children are forwarded to
 * the wrapped structure, which must be a MutableTariffStructure, and are kept as trace children.
 * setParent sets the level and at once pushes new levels down through rebuildLevels.
 * hasRunModifier asks the children once and caches the answer.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.interfaces.MutableTariffStructure;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.selectiontree.statements.Statement;
import com.ericsson.ere.selectiontree.structures.AbstractTariffStructure;
import com.ericsson.ere.trace.filter.HtmlTraceFilter;
import com.ericsson.ere.trace.filter.TraceFilter;

import ericsson.ere.interfaces.XMLInitializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree Node holding the trace info for a tariff structure Inherits spoofing from
 * existing TariffStructure class
 */

public class TraceNodeTariffStructure extends AbstractTariffStructure implements
        TraceNodeInterfaceV2 {

    private TraceNodeInterface myTraceNodeParent;
    private TariffStructure myTariffStructure;
    /**
     * Only one trace point is held. addTracePoint replaces it, and every seqNo and index maps to
     * it.
     */
    private TracePoint myTracePoint;
    private ArrayList<TraceNodeInterface> myChildNodes;
    private boolean isExecuted = false;
    private Throwable myException = null;
    private boolean hasCheckedForModifer = false;
    private boolean hasModifierBeenExecuted = false;
    /**
     * Stays 0 until setParent gives it the parent's level plus one.
     */
    private int myLevel = 0;
    private int mySequenceNo = 0;

    public void addChild(TraceNodeInterface child) {
        if (myChildNodes == null) {
            myChildNodes = new ArrayList<TraceNodeInterface>();
        }
        myChildNodes.add(child);
    }

    public List<TraceNodeInterface> getChildren() {
        return myChildNodes;
    }

    /**
     * The wrapped structure must be a MutableTariffStructure, and the child must be both a
     * Statement and a TraceNodeInterface; otherwise a ClassCastException is thrown before the
     * child is recorded.
     */
    public void add(XMLInitializable child) {
        ((MutableTariffStructure) myTariffStructure).add((Statement) child);
        addChild((TraceNodeInterface) child);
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

    public TraceNodeTariffStructure(TariffStructure ts) {
        myTariffStructure = ts;
    }

    public void execute(DataSet dataSet) {
        TraceHelper.executeTraceTreeElement(this, dataSet);
    }

    public String getAllTraceInfo() {
        TraceFilter filter = new HtmlTraceFilter();
        // The same description describeTracePoint returns, passed through HtmlTraceFilter.
        return filter.filterTrace(getTariffStructureTraceDescription(myTracePoint));
    }

    public String getTraceInfo(int seqNo) {
        String traceString = null;
        // seqNo is ignored, and null is returned when generation for the single point is
        // suppressed.
        if (!TraceInfoHelper.traceGenerationIsSuppressed(myTracePoint)) {
            traceString = TraceInfoHelper.createTariffStructureTraceString(
                    myTariffStructure, myTracePoint, myLevel);
        }
        return traceString;
    }

    public String describeTrace(TracePoint tp) {
        return null;
    }

    public void setTracePointInfo(TracePoint tp) {
        // Do nothing
    }

    public String toString() {
        return myTariffStructure.toString();
    }

    public int getLevel() {
        return myLevel;
    }

    public void setParent(TraceNodeInterface parent) {
        myTraceNodeParent = parent;
        myLevel = parent.getLevel() + 1;
        // Running rebuildLevels recomputes this same level, then updates every descendant reached
        // through nodes that have a parent.
        rebuildLevels();
    }

    public void setChildIndex(int index) {
    }

    // In order to not have to execute this every single time, it is done only
    // the first time it is called. From then on, the saved value is returned.
    public boolean hasRunModifier() {
        if (!hasCheckedForModifer) {
            hasCheckedForModifer = true;
            // Stops at the first child reporting true. If none does, false is cached, and later
            // child runs do not change the stored answer.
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
        // Always 1, even before any trace point has been added.
        return 1;
    }

    public String describeTracePoint(int index) {
        return getTariffStructureTraceDescription(myTracePoint);
    }

    private String getTariffStructureTraceDescription(TracePoint tp) {
        return TraceInfoHelper.getTraceDescription(myTariffStructure,
                "the tariff structure node", tp);
    }

    @Override
    public String getNodeLabel() {
        return myTariffStructure.toString();
    }

    public TracePoint traceTreeElement(DataSet dataSet) {
        return TraceHelper.traceTariffStructure(myTariffStructure, dataSet);
    }

    public void addTracePoint(TracePoint tp) {
        myTracePoint = tp;
    }

    public void setException(Throwable t) {
        myException = t;
    }

}
