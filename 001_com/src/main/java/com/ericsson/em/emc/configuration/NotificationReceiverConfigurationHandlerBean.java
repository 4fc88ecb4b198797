/*
 * Stores and reads the notification receiver configuration as one JSON-encoded value in the
 * configuration manager, under the handler id NOTIFICATION_RECEIVER and the name
 * applicableNotifications. When the object is constructed it registers with the schema service.
 * After that, doApply writes the list, and getValue and getApplicableNotifications read it back,
 * falling back to a fixed default list. The gson instance and newValidationResult come from the
 * superclass.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.em.config.manager.ConfigurationManager;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.em.emc.config.M3ConfigurationHandlerId;
import com.google.gson.reflect.TypeToken;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.lang.reflect.Type;
import java.util.List;

@Singleton
public class NotificationReceiverConfigurationHandlerBean extends AbstractConfigurationHandler<M3ConfigurationHandlerId, NotificationReceiverConfiguration> implements NotificationReceiverConfigurationHandler {
    private static final String APPLICABLE_NOTIFICATIONS = "applicableNotifications";
    private static final M3ConfigurationHandlerId HANDLER_ID = M3ConfigurationHandlerId.NOTIFICATION_RECEIVER;
    private static final String HANDLER_KEY = "notificationReceiver";
    /**
     * The anonymous TypeToken subclass keeps the generic List<String> type that erasure would
     * drop, so Gson builds a list of strings.
     */
    private static final Type LIST_TYPE = new TypeToken<List<String>>(){}.getType();
    /**
     * Twelve default names, returned when nothing usable is stored; List.of makes the list
     * immutable, so callers that try to modify it get UnsupportedOperationException.
     */
    private static final List<String> DEFAULT_APPLICABLE_NOTIFICATIONS =
            List.of(
                    "SENDER_THRESHOLD_BELOW_ACCOUNT_LIMIT",
                    "SENDER_THRESHOLD_BELOW_ACCOUNT_LIMIT_ONCE",
                    "SENDER_PERSONAL_THRESHOLD_BELOW_ACCOUNT_LIMIT",
                    "RECEIVER_PERSONAL_THRESHOLD_ABOVE_ACCOUNT_LIMIT",
                    "SENDER_PERSONAL_COUNTER_TIMES_EXCEEDED",
                    "RECEIVER_PERSONAL_COUNTER_TIMES_EXCEEDED",
                    "SENDER_PERSONAL_COUNTER_AMOUNT_EXCEEDED",
                    "RECEIVER_PERSONAL_COUNTER_AMOUNT_EXCEEDED",
                    "SENDER_PERSONAL_COUNTER_AMOUNT_FEE_EXCEEDED",
                    "RECEIVER_PERSONAL_COUNTER_AMOUNT_FEE_EXCEEDED",
                    "SENDER_PERSONAL_COUNTER_ACCOUNT_THROUGHPUT_EXCEEDED",
                    "RECEIVER_PERSONAL_COUNTER_ACCOUNT_THROUGHPUT_EXCEEDED"
            );


    @EJB
    private ConfigurationManager configurationManager;

    @Resource(mappedName = "java:/NotificationReceiverConfigurationSchemaService")
    private ConfigurationSchemaService configurationSchemaService;


    public NotificationReceiverConfigurationHandlerBean() {
        super(HANDLER_ID, HANDLER_KEY, NotificationReceiverConfiguration.class);
    }

    @PostConstruct
    public void postConstruct() {
        // Runs after injection, so the schema service field is already set when the handler
        // registers itself.
        configurationSchemaService.registerHandler(this);
    }

    @Override
    public ConfigurationValidationResult doApply(NotificationReceiverConfiguration config) {
        // Writes the whole list as a single JSON string, replacing any earlier value under the
        // same name.
        configurationManager.createOrUpdate(
                new ConfigurationValue(HANDLER_ID, APPLICABLE_NOTIFICATIONS, gson.toJson(config.getApplicableNotifications())));

        return newValidationResult();
    }

    @Override
    public NotificationReceiverConfiguration getValue() {
        return new NotificationReceiverConfiguration()
                .withApplicableNotifications(getApplicableNotifications());
    }

    @Override
    public List<String> getApplicableNotifications() {
        // Returns the defaults when no entry exists or its value is null or empty; an entry
        // holding "[]" is non-empty, so it yields an empty list rather than the defaults, and
        // ["A","B"] yields a two-element list.
        return configurationManager.findByName(HANDLER_ID,  APPLICABLE_NOTIFICATIONS).map(ConfigurationValue::getValue).filter(value -> value!= null && !value.isEmpty()).map(value -> (List<String>) gson.fromJson(value, LIST_TYPE)).orElse(DEFAULT_APPLICABLE_NOTIFICATIONS);
    }
}
