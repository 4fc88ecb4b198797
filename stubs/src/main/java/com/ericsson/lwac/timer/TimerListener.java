// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): the bean a timer calls when it fires.
package com.ericsson.lwac.timer;

public interface TimerListener {

    void onTimeout();
}
