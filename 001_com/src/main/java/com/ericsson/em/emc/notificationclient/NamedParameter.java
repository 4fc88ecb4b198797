package com.ericsson.em.emc.notificationclient;

/**
 * Interface to define a named Notification parameter.<br/>
 * The method {@link #name()} on this interface has no default implementation, so implementations must provide it explicitly.
 */
public interface NamedParameter
{

	/**
	 * The parameter name that should be used.
	 *
	 * @return the parameter name
	 */
	String name();

}
