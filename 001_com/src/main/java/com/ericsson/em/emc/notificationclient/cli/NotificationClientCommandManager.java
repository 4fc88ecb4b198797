package com.ericsson.em.emc.notificationclient.cli;

import com.ericsson.em.emc.notificationclient.internal.NotificationOperation;

import jakarta.ejb.Remote;

import java.util.List;

/**
 * Remote EJB view, so the CLI can call it from outside the server process.
 */
@Remote
public interface NotificationClientCommandManager
{

	/**
	 * Get a list of all available notifications.
	 *
	 * @return List of all notifications.
	 */
	List<NotificationOperation> listAll();

}
