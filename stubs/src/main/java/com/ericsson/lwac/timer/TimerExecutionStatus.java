// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): how the last run of a timer's listener ended.
package com.ericsson.lwac.timer;

public enum TimerExecutionStatus {
    SUCCEEDED,
    FAILED
}
