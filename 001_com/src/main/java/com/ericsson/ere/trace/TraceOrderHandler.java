/*
 * Records the order in which trace nodes are executed, pairing each node with the next sequence
 * number that node hands out, and tracks which node is currently executing.
 */
package com.ericsson.ere.trace;

import java.util.ArrayList;
import java.util.List;

public class TraceOrderHandler {

    List<ExecutedTraceNode> myTraceNodeList = null;
    private TraceNodeInterface myCurrentExecutingTraceNode = null;

    public void add(TraceNodeInterface node) {
        // Created on first add, so getOrderList returns null until then.
        if (myTraceNodeList == null) {
            myTraceNodeList = new ArrayList<ExecutedTraceNode>();
        }
        // Each recording of a node takes that node's next number, so the third time the same node
        // is added it gets 2.
        myTraceNodeList.add(new ExecutedTraceNode(node, node.getNextSeqNo()));
    }

    public TraceNodeInterface getCurrentExecutingTraceNode() {
        return myCurrentExecutingTraceNode;
    }

    // returns the old value
    public TraceNodeInterface setCurrentExecutingTraceNode(
            TraceNodeInterface node) {
        // Returns the node that was current before, which a caller can pass back in to restore it.
        TraceNodeInterface current = myCurrentExecutingTraceNode;
        myCurrentExecutingTraceNode = node;
        return current;
    }

    public List<ExecutedTraceNode> getOrderList() {
        return myTraceNodeList;
    }

    public static class ExecutedTraceNode {

        private TraceNodeInterface myExecutedNode;
        private int mySeqNo;

        public ExecutedTraceNode(TraceNodeInterface executedNode,
                int executionSeqNo) {
            myExecutedNode = executedNode;
            mySeqNo = executionSeqNo;
        }

        public TraceNodeInterface getExecutedNode() {
            return myExecutedNode;
        }

        public int getSeqNo() {
            return mySeqNo;
        }
    }
}
