/*
 * Persists the notification configuration as one string property in ConfigurationManager under the
 * NOTIFICATION handler id, and rebuilds it on read. After injection the bean registers itself with
 * the schema service. doApply writes the flag, while getValue and isUseAccountOwnerAsSender read
 * it back on every call from the manager, with no cached copy in the bean.
 */
package com.ericsson.em.emc.notificationclient.configuration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.em.config.manager.ConfigurationManager;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.em.emc.config.M3ConfigurationHandlerId;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class NotificationConfigurationHandlerBean
        extends AbstractConfigurationHandler<M3ConfigurationHandlerId, NotificationConfiguration>
        implements NotificationConfigurationHandler {

    private static final M3ConfigurationHandlerId HANDLER_ID = M3ConfigurationHandlerId.NOTIFICATION;
    @EJB
    private ConfigurationManager configurationManager;

    @Resource(mappedName = "java:/NotificationConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    private static final String USE_ACCOUNT_OWNER_AS_SENDER_PROPERTY = "useAccountOwnerAsSender";
    private static final boolean DEFAULT_USE_ACCOUNT_OWNER_AS_SENDER = false;

    public NotificationConfigurationHandlerBean(){
        super(HANDLER_ID, "notification", NotificationConfiguration.class);
    }

    @PostConstruct
    public void postConstruct() {
        // Runs after injection because schemaService is still null while the constructor runs.
        schemaService.registerHandler(this);
    }

    @Override
    public ConfigurationValidationResult doApply(final NotificationConfiguration value) {
        // Stores the flag as the text "true" or "false" produced by Boolean.toString.
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, USE_ACCOUNT_OWNER_AS_SENDER_PROPERTY, Boolean.toString(value.isUseAccountOwnerAsSender())));
        return newValidationResult();
    }

    @Override
    public NotificationConfiguration getValue() {
        return new NotificationConfiguration()
                .withUseAccountOwnerAsSender(isUseAccountOwnerAsSender());
    }

    @Override
    public boolean isUseAccountOwnerAsSender() {
        // An absent property yields the default false. A stored value becomes true only when it
        // equals "true" ignoring case, so "TRUE" reads as true and "yes" reads as false.
        return configurationManager.findByName(HANDLER_ID, USE_ACCOUNT_OWNER_AS_SENDER_PROPERTY)
                .map(ConfigurationValue::getValue)
                .map(Boolean::valueOf)
                .orElse(DEFAULT_USE_ACCOUNT_OWNER_AS_SENDER);
    }
}
