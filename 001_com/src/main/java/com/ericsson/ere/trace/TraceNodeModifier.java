/*
 * Wraps a Performable in a trace-tree node that records TracePoints each time the modifier is
 * traced and turns them into trace text and node labels. Children added through
 * add(XMLInitializable) go to the wrapped Modifier and are also kept as trace children, so the
 * trace tree mirrors the modifier tree. Execution runs through TraceHelper from perform. setParent
 * and rebuildLevels keep myLevel one deeper than the parent, and setChildIndex stores a one-based
 * position; both values feed the text built in getTraceInfo. Trace points are kept in the order
 * addTracePoint is called and are looked up by index.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.interfaces.Modifier;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.modifiers.AbstractModifier;
import com.ericsson.ere.selectiontree.modifiers.ImmutableModifier;
import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.interfaces.XMLInitializable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Node holding the trace info for a modifier
 */
public class TraceNodeModifier extends AbstractModifier implements
        TraceNodeInterfaceV2 {

    private String myTypeName = "TypeNameNotSet";
    private TraceNodeInterface myTraceNodeParent;
    /**
     * Trace points in arrival order; getTraceInfo, describeTracePoint and the provider in
     * getAllTraceInfo all index into this list.
     */
    private List<TracePoint> myTracePoints = new LinkedList<TracePoint>();
    private final Performable myModifier;
    private boolean isExecuted = false;
    private Throwable myException = null;
    private ArrayList<TraceNodeInterface> myChildNodes;
    private int mySequenceNo = 0;
    private int myLevel;
    private int myChildIndex;

    public TraceNodeModifier(Performable m) {
        myModifier = m;
    }

    public void add(final XMLInitializable child) {
        // Only a wrapped Modifier can take children. The child goes to it first and is then
        // recorded as a trace child, so it must be both a Modifier and a TraceNodeInterface or a
        // ClassCastException follows.
        if (myModifier instanceof Modifier) {
            ((Modifier) myModifier).add((Modifier) child);
            addChild((TraceNodeInterface) child);
        } else {
            throw new IllegalArgumentException("Not allowed to add child to "
                    + myModifier);
        }
    }

    @Override
    public void add(Modifier child) {
        // do nothing
    }

    public void setExecuted() {
        isExecuted = true;
    }

    public boolean getExecuted() {
        return isExecuted;
    }

    public String getTypename() {
        return myTypeName;
    }

    public void perform(DataSet dataSet) {
        TraceHelper.executeTraceTreeElement(this, dataSet);
    }

    public void addTracePoint(TracePoint tp) {
        myTracePoints.add(tp);
    }

    public void setTypename(String typename) {
        this.myTypeName = typename;
    }

    public XMLInitializable init(Node iterator) throws Exception {
        return null;
    }

    public String getAllTraceInfo() {
        // The provider reads trace points straight from this node's list by index, so
        // TraceInfoHelper sees the points in the order they were added.
        TraceInfoHelper.TracePointProvider tpProvider = new TraceInfoHelper.TracePointProvider() {
            @Override
            public TracePoint getTracePoint(int index) {
                return myTracePoints.get(index);
            }
        };
        return TraceInfoHelper.getAllTraceInfo(this, tpProvider);
    }

    public String getTraceInfo(int seqNo) {
        String traceString = null;
        // seqNo is a position in myTracePoints, and an index outside 0..size-1 throws, unlike
        // describeTracePoint. Null is returned when TraceInfoHelper reports that generation is
        // suppressed for that point.
        TracePoint tracePoint = myTracePoints.get(seqNo);
        if (!TraceInfoHelper.traceGenerationIsSuppressed(tracePoint)) {
            traceString = TraceInfoHelper.createModifierTraceString(myModifier,
                    tracePoint, myLevel, myChildIndex);
        }
        return traceString;
    }

    public String describeTrace(TracePoint tp) {
        return null;
    }

    public void setTracePointInfo(TracePoint tp) {
        // Do nothing
    }

    public void addChild(TraceNodeInterface child) {
        if (myChildNodes == null) {
            myChildNodes = new ArrayList<TraceNodeInterface>();
        }
        myChildNodes.add(child);
    }

    /**
     * Null until the first addChild call.
     */
    public List<TraceNodeInterface> getChildren() {
        return myChildNodes;
    }

    public Throwable getException() {
        return myException;
    }

    public String toString() {
        return myModifier.toString();
    }

    public int getLevel() {
        return myLevel;
    }

    public void setParent(TraceNodeInterface parent) {
        myTraceNodeParent = parent;
        // The parent must be non-null. A parent at level 2 puts this node at level 3.
        myLevel = myTraceNodeParent.getLevel() + 1;
    }

    public void setChildIndex(int index) {
        // Stored one-based, so index 0 becomes 1; this is the value passed to
        // createModifierTraceString.
        myChildIndex = index + 1;
    }

    public boolean hasRunModifier() {
        // if it hasn't run any modifiers, it's false no matter what
        return isExecuted;
    }

    public int getNextSeqNo() {
        // Post-increment returns 0 on the first call, then 1, 2 and so on.
        return mySequenceNo++;
    }

    public void rebuildLevels() {
        // A node with no parent keeps its level and does not descend into its children.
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

    @Override
    public String describeTracePoint(int index) {
        String traceString = "";
        // Out-of-range indexes give an empty string rather than an exception.
        if (index >= 0 && index < getNumberOfTracePoints()) {
            traceString = getModifierTraceDescription(myTracePoints.get(index));
        }
        return traceString;
    }

    private String getModifierTraceDescription(TracePoint tp) {
        return TraceInfoHelper.createModifierTraceString(myModifier, tp);
    }

    @Override
    public String getNodeLabel() {
        String nodeId = "";
        String modifierTypeName = "";

        // ImmutableModifier is checked before AbstractModifier. For any other Performable both
        // strings stay empty and no suffix is added.
        if (myModifier instanceof ImmutableModifier) {
            nodeId = ((ImmutableModifier) myModifier).getNodeId();
            modifierTypeName = ((ImmutableModifier) myModifier).getName();
        } else if (myModifier instanceof AbstractModifier) {
            nodeId = ((AbstractModifier) myModifier).getNodeId();
            modifierTypeName = ((AbstractModifier) myModifier).getTypename();
        }

        // Example: node id n1 with type name Set gives the modifier text plus " [n1]", while an id
        // equal to the type name adds nothing.
        if ("".equals(nodeId) || nodeId.equals(modifierTypeName)) {
            nodeId = "";
        } else {
            nodeId = " [" + HTMLUtil.escape(nodeId) + "]";
        }

        return myModifier.toString() + nodeId;
    }

    public TracePoint traceTreeElement(DataSet dataSet) {
        return TraceHelper.traceModifier(myModifier, dataSet, true);
    }

    public void setException(Throwable t) {
        myException = t;
    }
}
