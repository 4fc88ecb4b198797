/*
 * Callbacks told, by profile name, when a profile job succeeds or fails.
 */
package com.ericsson.em.emc.hierarchies;

public interface ProfileJobListener {
	void onProfileJobSucceeded(String profileName);

	void onProfileJobFailed(String profileName, RuntimeException exception);
}
