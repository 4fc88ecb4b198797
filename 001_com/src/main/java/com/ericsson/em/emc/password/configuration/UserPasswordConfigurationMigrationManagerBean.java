/*
 * Singleton bean that gives an inherited configuration-migration base class what it needs for user
 * password settings: a handler, a schema service, a property mapping and the version the mapping
 * belongs to. The mapping moves ten legacy property names into the single array property
 * userPassword.passwordConfigurations, reading each name from two separately named sources. Every
 * entry uses the same operation type and the same grouping parameter, so all migrated values are
 * written as element properties of one password configuration. The handler and schema service come
 * from container injection and are only ever read through their getters, so these getters return
 * null until injection has run.
 */
package com.ericsson.em.emc.password.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;
import com.ericsson.em.config.migration.BusinessConfigMigrationImpl;
import com.ericsson.em.config.migration.mapper.MapperObject;
import com.ericsson.em.config.migration.operations.OperationType;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.versions.Version;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

/**
 * Manager bean for managing user password configuration version migrations.
 */
@Singleton
public class UserPasswordConfigurationMigrationManagerBean extends BusinessConfigMigrationImpl<UserPasswordConfiguration>
        implements UserPasswordConfigurationMigrationManager {

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_MIN_PASSWORD_LENGTH = "MinimumPasswordLength";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS = "MaximumNumberOfIdenticalConsecutiveCharacters";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH = "MaximumNumberOfPreviousPasswordsToMatch";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED = "MinimumNumberOfSubRulesToBeFulfilled";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS = "SubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS = "SubRuleMinimumNumberOfLowercaseAlphabeticCharacters";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS = "SubRuleMinimumNumberOfUpperCaseAlphabeticCharacters";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS = "SubRuleMinimumNumberOfNumericalDigits";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS = "SubRuleMinimumNumberOfSpecialCharacters";

    /**
     * Legacy property name to map from
     */
    private static final String OLD_PROPERTY_NAME_NOTIFICATION_CHANNEL = "NotificationChannel";

    /**
     * Current property name to map the migrated properties to
     */
    private static final String NEW_PROPERTY_NAME_USER_PASSWORD = "userPassword.passwordConfigurations";

    /**
     * Current password configuration name to be used to group the migrated properties
     */
    private static final String ACTION_PARAMETER_PASSWORD_CONFIGURATION = "com.ericsson.em.emc.password.configuration.PasswordConfiguration";

    /**
     * User password configuration handler used to create the password configurations
     */
    @EJB
    private UserPasswordConfigurationHandler userPasswordConfigurationHandler;

    /**
     * Schema service used to fetch the latest schema
     */
    @Resource(mappedName = "java:/UserPasswordConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    /**
     * Overrides the inherited hook that chooses the handler for UserPasswordConfiguration, so the
     * handler this returns is the one working on the migrated configuration type.
     */
    @Override
    public ConfigurationHandler<UserPasswordConfiguration> getConfigurationHandler() {
        // Returns the @EJB-injected bean as it is; nothing here creates or caches a handler of its
        // own.
        return userPasswordConfigurationHandler;
    }

    /**
     * Hands back the schema service bound under java:/UserPasswordConfigurationSchemaService,
     * which the field comment describes as the source of the latest schema.
     */
    @Override
    public ConfigurationSchemaService getSchemaService() {
        // Returns the injected field as it is, so a missing JNDI binding shows up here as null
        // rather than as an error.
        return schemaService;
    }

    /**
     * Builds a new mapper on every call with twenty addProperty entries: ten legacy names, each
     * added once for the admin source and once for the plain password source. Apart from the
     * legacy name and the source, each entry passes the same arguments: the new property name,
     * null, UPDATE_ARRAY_ELEMENT_PROPERTY and the password configuration parameter. To add a
     * legacy property, add it for both sources, or only values from one source are mapped.
     */
    @Override
    public MapperObject createMapperObject() {
        // JNDI-style name that identifies the first source of legacy values; it uses the same
        // java:/ form as the injected schema service binding.
        String adminUserPasswordService = "java:/AdminUserPasswordService";
        // Second source name; the ten legacy names are registered again under this name, so
        // identical property names from the two sources each get their own entry.
        String passwordService = "java:/PasswordService";
        // The admin-source entries come first, then the password-source entries in the same order.
        // For example, MinimumPasswordLength read from java:/AdminUserPasswordService becomes one
        // entry, and MinimumPasswordLength read from java:/PasswordService becomes a second entry.
        // Both target userPassword.passwordConfigurations as an array element property grouped
        // under the PasswordConfiguration parameter. Both entries keep the same legacy name, so
        // the source name is the only thing that tells them apart. Chained calls return the same
        // builder, and build() produces the finished MapperObject.
        return new MapperObject.Builder().addProperty(OLD_PROPERTY_NAME_MIN_PASSWORD_LENGTH,
                adminUserPasswordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS,
                        adminUserPasswordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                        OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH, adminUserPasswordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED, adminUserPasswordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS,
                        adminUserPasswordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                        OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS,
                        adminUserPasswordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                        OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS,
                        adminUserPasswordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                        OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS, adminUserPasswordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS, adminUserPasswordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_NOTIFICATION_CHANNEL, adminUserPasswordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_MIN_PASSWORD_LENGTH, passwordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS, passwordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH, passwordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED, passwordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS,
                        passwordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                        OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS,
                        passwordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                        OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS,
                        passwordService, NEW_PROPERTY_NAME_USER_PASSWORD, null,
                        OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY, ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS, passwordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS, passwordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .addProperty(OLD_PROPERTY_NAME_NOTIFICATION_CHANNEL, passwordService,
                        NEW_PROPERTY_NAME_USER_PASSWORD, null, OperationType.UPDATE_ARRAY_ELEMENT_PROPERTY,
                        ACTION_PARAMETER_PASSWORD_CONFIGURATION)
                .build();
    }

    /**
     * Supplies the version this mapping is tied to; it is an override, so the inherited migration
     * logic obtains the version from here and not from a field.
     */
    @Override
    public Version getIntroducedVersion() {
        // Parses a new Version from a fixed literal through the shared factory on every call, with
        // no caching; the literal must be in a form the version factory accepts.
        return ObjectHelperFactory.createVersionFactory().create("11.21.0-rc0");
    }
}
