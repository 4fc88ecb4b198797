/*
 * Local EJB contract for the notification configuration handler, adding a direct read of the
 * single sender flag.
 */
package com.ericsson.em.emc.notificationclient.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;

import jakarta.ejb.Local;

@Local
public interface NotificationConfigurationHandler extends ConfigurationHandler<NotificationConfiguration> {

    boolean isUseAccountOwnerAsSender();

}
