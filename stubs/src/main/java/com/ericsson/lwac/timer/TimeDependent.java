// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): marks a service whose work depends on the current time.
package com.ericsson.lwac.timer;

import org.joda.time.DateTime;

public interface TimeDependent {

    /** Does the service's time-dependent work as at the given time (the container's timers call it with now). */
    void processAt(DateTime now);
}
