// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): whether a timer is running its listener now.
package com.ericsson.lwac.timer;

public enum TimerState {
    IDLE,
    RUNNING
}
