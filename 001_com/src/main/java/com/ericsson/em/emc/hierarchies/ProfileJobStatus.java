/*
 * States a profile job can report; ProfileJob itself never sets NOT_FOUND.
 */
package com.ericsson.em.emc.hierarchies;

public enum ProfileJobStatus {
	RUNNING, SUCCESSFUL, FAILED, NOT_FOUND
}
