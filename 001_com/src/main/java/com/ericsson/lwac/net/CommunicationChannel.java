/*
 * Wraps a channel name as an immutable, serializable value that is compared, hashed and printed
 * purely by that name; instances come only from valueOf, which builds a new object on each call.
 */
package com.ericsson.lwac.net;

import java.io.Serializable;

public final class CommunicationChannel implements Serializable, Comparable<CommunicationChannel>
{
	private static final long serialVersionUID = 1L;

	private final String communicationChannelName;

	private CommunicationChannel(String communicationChannelName)
	{
		this.communicationChannelName = communicationChannelName;
	}
	
	public static CommunicationChannel valueOf(String communicationChannelName)
	{
		return new CommunicationChannel(communicationChannelName);
	}

	@Override
	public final int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null name hashes to 31 (31 * 1 + 0), which matches equals treating two null names as
		// equal.
		result = prime * result + ((communicationChannelName == null) ? 0 : communicationChannelName.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Requires the exact same class; since this class is final, that is the same as an
		// instanceof check.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		CommunicationChannel other = (CommunicationChannel) obj;
		if (communicationChannelName == null)
		{
			if (other.communicationChannelName != null)
			{
				return false;
			}
		}
		else if (!communicationChannelName.equals(other.communicationChannelName))
		{
			return false;
		}
		return true;
	}

	@Override
	public int compareTo(CommunicationChannel that)
	{
		// Orders channels lexicographically by name, which agrees with equals for non-null names.
		return this.communicationChannelName.compareTo(that.communicationChannelName);
	}

	@Override
	public final String toString()
	{
		return communicationChannelName;
	}
}
