// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): marks a service whose work depends on the current time.
package com.ericsson.lwac.timer;

public interface TimeDependent {
}
