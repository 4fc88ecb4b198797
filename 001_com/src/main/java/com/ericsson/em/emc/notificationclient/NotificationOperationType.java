package com.ericsson.em.emc.notificationclient;

/**
 * Type to be used as a known operation for the the notification service.
 */
public interface NotificationOperationType
{

	/**
	 * Name of the notification operation.
	 *
	 * @return The name.
	 */
	String getName();

	/**
	 * Number of parameters used by this notification operation.
	 *
	 * @return The number of parameters.
	 */
	int getNumberOfParameters();

	/**
	 * Returns the name of a parameter on this communication operation.
	 * Implementations must handle index out of bounds for themselves.
	 *
	 * @param parameterIndex
	 *            The parameter index to get the name of.
	 * @return The name of the parameter at the specified index.
	 */
	String getParameterName(final int parameterIndex);

	/**
	 * The default message linked to this operation.
	 *
	 * @return The default message.
	 */
	String getDefaultMessage();

	/**
	 * Returns the {@link NamedParameter} of a parameter on this communication operation, or <code>null</code> if not overridden.<br/>
	 * Index out of bound handling is delegated to the implementing class.
	 *
	 * @param parameterIndex
	 *            the parameter index.
	 * @return the named parameter
	 */
	default NamedParameter getParameter(final int parameterIndex)
	{
		// A null result means no NamedParameter is defined; callers must check for null and fall
		// back to getParameterName.
		return null;
	}

}
