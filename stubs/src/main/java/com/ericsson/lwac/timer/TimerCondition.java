// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): on which cluster nodes a timer fires.
package com.ericsson.lwac.timer;

public enum TimerCondition {
    /** On every node. */
    ALL_NODES,
    /** On one node of the cluster. */
    ANY_NODE
}
