/*
 * Read-only view of a scheduled timer: its id, schedule, last start, success and failure times,
 * durations, state, last outcome and optional priority. Timers are comparable and serializable.
 */
package com.ericsson.lwac.timer;

import com.ericsson.lwac.domain.TimerId;

import java.io.Serializable;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Optional;

/**
 * Timer interface describes a timer and the status it is currently executing.
 */
public interface Timer extends Comparable<Timer>, Serializable {

    TimerId getId();

    String getSchedule();

    Optional<ZonedDateTime> getLastStarted();

    Optional<ZonedDateTime> getLastSuccess();

    Optional<ZonedDateTime> getLastFailed();

    Duration getLastDuration();

    Duration getCurrentDuration();

    TimerState getState();

    Optional<TimerExecutionStatus> getLastStatus();

    Optional<Integer> getPriority();

    /**
     * Reports no cluster unless an implementation overrides it.
     */
    default Optional<String> getClusterId() {
        return Optional.empty();
    }
}
