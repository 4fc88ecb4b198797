package com.ericsson.lwac.jobs;

import java.io.Serializable;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * A representation of a running or finished Job
 *
 */
public class Job implements Serializable, Comparable<Job> {

	public static enum JobState {
		RUNNING, FINISHED;
	}

	private static final long serialVersionUID = 1L;
	private final JobId jobId;
	private final JobState jobState;
	private final String comment;
	private final LocalDateTime startTime;
	private final LocalDateTime endTime;

	/**
	 * The state is derived from endTime: null means RUNNING, anything else means FINISHED.
	 */
	Job(final JobId jobId, final String comment, final LocalDateTime startTime, final LocalDateTime endTime) {
		this.jobId = jobId;
		this.comment = comment;
		this.startTime = startTime;
		this.endTime = endTime;
		if (endTime == null) {
			this.jobState = JobState.RUNNING;
		} else {
			this.jobState = JobState.FINISHED;
		}
	}
	/**
	 * Get the jobId
	 * 
	 * @return the jobId
	 */
	public JobId getJobId() {
		return this.jobId;
	}

	/**
	 * Get the user-specified comment
	 * 
	 * @return the user-specified comment
	 */
	public String getComment() {
		return this.comment;
	}

	/**
	 * Get the runtime
	 * 
	 * @return the runtime (either since start date or run duration)
	 */
	public Duration getRunTime() {
		// A running job measures up to now, so its value grows on each call.
		return this.endTime == null ? Duration.between(this.startTime, LocalDateTime.now()) : Duration.between(startTime, endTime);
	}

	/**
	 * Get the jobState
	 * 
	 * @return the job state
	 */
	public JobState getJobState() {
		return this.jobState;
	}

	/**
	 * Get the job start time
	 * @return startTime
	 */
	public LocalDateTime getStartTime() {
		return this.startTime;
	}
	
	/**
	 * Get the job end time
	 * @return endTime
	 */
	public LocalDateTime getEndTime() {
		return this.endTime;
	}
	
	@Override
	public int compareTo(final Job o) {
		if (this == o) {
			return 0;
		}
		// Finished jobs order before running ones. Within a state, later times order first, and
		// ties are broken by id.
		int result = 0;
		//Same state
		if (this.jobState == o.jobState) {
			if (this.jobState == JobState.RUNNING) {
				// Compares at millisecond resolution using the system time zone. Only equal
				// millisecond values fall through to the id.
				result = Long.compare(o.getStartTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), this.getStartTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
			} else if (this.jobState == JobState.FINISHED) {
				result = Long.compare(o.getEndTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), this.getEndTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
			}
			if (result == 0) {
				// The id tie-break keeps distinct jobs from comparing equal, which matters in
				// sorted sets.
				result = this.jobId.getId().compareTo(o.getJobId().getId());
			}
		} else if (this.jobState == JobState.RUNNING) {
			result = 1;
		} else {
			result = -1;
		}

		return result;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Equality and hash use only jobId, so state and times do not affect them.
		result = prime * result + ((this.jobId == null) ? 0 : this.jobId.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		final Job other = (Job) obj;
		if (this.jobId == null) {
			return other.jobId == null;
		} else
			return this.jobId.equals(other.jobId);
	}

}
