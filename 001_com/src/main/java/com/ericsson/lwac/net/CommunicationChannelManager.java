package com.ericsson.lwac.net;

import jakarta.ejb.Local;

import java.util.Set;

/**
 * Registry and bookkeeping management of all available Communication Channels.
 */
@Local
public interface CommunicationChannelManager
{
	/**
	 * Register a Communication Channel as available.
	 */
	void registerCommunicationChannel(CommunicationChannel communicationChannel);

	void unRegisterCommunicationChannel(CommunicationChannel communicationChannel);

	/**
	 * @return a set of all registered Communication Channels.
	 */
	Set<CommunicationChannel> getCommunicationChannels();
}
