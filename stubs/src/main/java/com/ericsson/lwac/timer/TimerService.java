// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): the host runs each registered listener on its cron pattern.
package com.ericsson.lwac.timer;

public interface TimerService {

    void registerTimerListener(TimerRegistration registration);
}
