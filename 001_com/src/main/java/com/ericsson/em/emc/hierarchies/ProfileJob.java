/*
 * Holds the state of one profile import job: it starts RUNNING until marked successful or failed,
 * and keeps its start time so callers can spot jobs running past the import timeout.
 */
package com.ericsson.em.emc.hierarchies;

public class ProfileJob {

	/**
	 * Converts the timeout from seconds to milliseconds and adds one second; a 60 s timeout gives
	 * 61000 ms.
	 */
	private static final long TTL_IN_MS = (ProfileImportManagerBean.PROFILE_IMPORT_TIMEOUT * 1000) + 1000;

	long startTime = System.currentTimeMillis();
	private ProfileJobStatus status = ProfileJobStatus.RUNNING;
	private RuntimeException exception;

	public ProfileJobStatus getStatus() {
		return status;
	}

	public RuntimeException getException() {
		return exception;
	}

	public void setSuccessful() {
		status = ProfileJobStatus.SUCCESSFUL;
	}

	public void setFailed(final RuntimeException exception) {
		status = ProfileJobStatus.FAILED;
		this.exception = exception;
	}

	public boolean isOverdue() {
		return System.currentTimeMillis() - startTime > TTL_IN_MS;
	}

}
