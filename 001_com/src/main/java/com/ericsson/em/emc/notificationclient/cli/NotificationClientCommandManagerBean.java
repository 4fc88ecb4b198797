/*
 * Singleton bean that serves the command-line manager by delegating to the injected notification
 * service.
 */
package com.ericsson.em.emc.notificationclient.cli;

import com.ericsson.em.emc.notificationclient.NotificationService;
import com.ericsson.em.emc.notificationclient.internal.NotificationOperation;

import jakarta.annotation.Resource;
import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.Singleton;

import java.util.List;

/**
 * Bean that implements the command line functionality.
 *
 */
@Singleton
public class NotificationClientCommandManagerBean implements NotificationClientCommandManager
{
	@Resource
	private NotificationService notificationService;

	/**
	 * Callers need the ROLE_ADMIN role, and the service's notification list is returned directly,
	 * with no filtering.
	 */
	@Override
	@RolesAllowed("ROLE_ADMIN")
	public List<NotificationOperation> listAll()
	{
		return notificationService.createNotificationList();
	}
}
