/*
 * Mutable, serializable run history of one timer, keyed by a timer id and a cluster id, which
 * TimerDataService finds and stores. Timestamps, duration and last status start null and are
 * returned as Optionals. Equality covers every field, so two records for the same timer differ
 * once any run detail changes.
 */
package com.ericsson.lwac.timer;

import com.ericsson.lwac.cluster.ClusterId;

import java.io.Serializable;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Objects;
import java.util.Optional;

public class TimerData implements Serializable {

    /**
     * Fixed so the serial form does not depend on a compiler-computed default.
     */
    private static final long serialVersionUID = 89237456320459L;

    private final String timerId;

    private final ClusterId localId;

    private ZonedDateTime lastStarted;

    private ZonedDateTime lastSuccess;

    private ZonedDateTime lastFailed;

    private Duration lastDuration;

    /**
     * A new record starts IDLE, while the other mutable fields read back empty until set.
     */
    private TimerState state = TimerState.IDLE;

    private TimerExecutionStatus lastStatus;

    public TimerData(final String timerId, final ClusterId localId) {
        this.timerId = timerId;
        this.localId = localId;
    }

    public String getTimerId() {
        return timerId;
    }

    public Optional<ZonedDateTime> getLastStarted() {
        return Optional.ofNullable(lastStarted);
    }

    public Optional<ZonedDateTime> getLastSuccess() { return Optional.ofNullable(lastSuccess); }

    public Optional<ZonedDateTime> getLastFailed() { return Optional.ofNullable(lastFailed); }

    public ClusterId getLocalId() { return localId; }

    /**
     * Unlike Timer.getLastDuration, which returns a plain Duration, an unset duration here comes
     * back empty.
     */
    public Optional<Duration> getLastDuration() {
        return Optional.ofNullable(lastDuration);
    }

    public TimerState getState() {
        return state;
    }

    public Optional<TimerExecutionStatus> getLastStatus() {
        return Optional.ofNullable(lastStatus);
    }

    public void setLastStarted(final ZonedDateTime lastStarted) {
        this.lastStarted = lastStarted;
    }

    public void setLastSuccess(final ZonedDateTime lastSuccess) { this.lastSuccess = lastSuccess; }

    public void setLastFailed(final ZonedDateTime lastFailed) { this.lastFailed = lastFailed; }

    public void setLastDuration(final Duration lastDuration) {this.lastDuration = lastDuration;}

    public void setState(final TimerState state) {
        this.state = state;
    }

    public void setLastStatus(final TimerExecutionStatus lastStatus) {
        this.lastStatus = lastStatus;
    }

    /**
     * Requires an exact class match, so a subclass instance never equals a TimerData. Mutable
     * fields take part, so any setter call changes equality and hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimerData timerData = (TimerData) o;
        return
                Objects.equals(timerId, timerData.timerId)
                && Objects.equals(localId, timerData.localId)
                && Objects.equals(lastStarted, timerData.lastStarted)
                && Objects.equals(lastSuccess, timerData.lastSuccess)
                && Objects.equals(lastFailed, timerData.lastFailed)
                && Objects.equals(lastDuration, timerData.lastDuration)
                && Objects.equals(state, timerData.state)
                && Objects.equals(lastStatus, timerData.lastStatus);
    }

    /**
     * Hashes the same eight fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(timerId, localId, lastStarted, lastSuccess, lastFailed, lastDuration, state, lastStatus);
    }
}
