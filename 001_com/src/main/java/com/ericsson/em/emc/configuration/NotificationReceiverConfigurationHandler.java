/*
 * Local view that adds a direct getter for the notification list to the generic handler for
 * NotificationReceiverConfiguration.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface NotificationReceiverConfigurationHandler extends ConfigurationHandler<NotificationReceiverConfiguration> {
    List<String> getApplicableNotifications();
}
