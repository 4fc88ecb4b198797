/*
 * Names a counter kind; getLegacyName defaults to an empty string.
 */
package com.ericsson.em.emc.hierarchies.limits;

public interface CounterType {

	String getName();

	default String getLegacyName() {
		return "";
	}

}
