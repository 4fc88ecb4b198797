/*
 * Moves legacy service settings into one handler's configuration, running only on the upgrade that
 * crosses the migration's introduced version. The handler's current value is serialized to JSON
 * under the handler's key. Each legacy setting named by the mapper is then converted by its
 * operation and written at its dotted key. The result is deserialized back into the configuration
 * class and passed to the handler's `apply`. A result that fails validation aborts activation.
 */
package com.ericsson.em.config.migration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.configurationhandler.ConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.migration.mapper.MapperObject;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.settings.Property;
import com.ericsson.lwac.settings.ServiceSettings;
import com.ericsson.lwac.settings.ServiceSettingsSupplier;
import com.ericsson.lwac.versions.Version;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import jakarta.annotation.Resource;

import java.util.Arrays;
import java.util.Optional;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a migration once, on the upgrade that passes its introduced version: the legacy settings
 * named by {@link #createMapperObject()} are written over the current configuration at their keys,
 * and the result is applied through the handler.
 *
 * @param <T> the configuration object
 */
public abstract class BusinessConfigMigrationImpl<T> implements BusinessConfigMigration<T> {

    private static final Logger logger = LoggerFactory.getLogger(BusinessConfigMigrationImpl.class);

    /**
     * Uses the same `Pattern` adapter as the handlers, so `Pattern` fields round-trip as their
     * regular-expression text.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Pattern.class, AbstractConfigurationHandler.PATTERN_ADAPTER).create();

    /**
     * When this is not injected, `migrate` returns without changing anything.
     */
    @Resource
    private ServiceSettingsSupplier serviceSettingsSupplier;

    public abstract ConfigurationHandler<T> getConfigurationHandler();

    public abstract ConfigurationSchemaService getSchemaService();

    public abstract MapperObject createMapperObject();

    public abstract Version getIntroducedVersion();

    @Override
    public void migrate(final Version previousVersion, final Version newVersion) throws ActivationException {
        final Version introduced = getIntroducedVersion();
        // With introduced version V, the migration runs only when previous is below V and new is V
        // or later. A null previous version, or a previous version at or past V, skips it.
        if (previousVersion == null || previousVersion.compareTo(introduced) >= 0 || newVersion.compareTo(introduced) < 0
                || serviceSettingsSupplier == null) {
            return;
        }
        final ConfigurationHandler<T> handler = getConfigurationHandler();
        final JsonObject document = new JsonObject();
        // The current value is nested under the handler key, so mapped keys such as
        // "pinCode.minimumPinCodeLength" address fields from the document root. Fields without a
        // legacy setting keep their current values.
        document.add(handler.getKey(), gson.toJsonTree(handler.getValue()));
        for (final MapperObject.Entry entry : createMapperObject().getEntries()) {
            // A setting that no service has, or that converts to nothing, leaves the document
            // unchanged.
            legacyValue(entry).ifPresent(value -> put(document, entry, value));
        }
        final T migrated = gson.fromJson(document.get(handler.getKey()), handler.getConfigurationClass());
        // `apply` validates first and stores the migrated configuration only if it is valid.
        final ConfigurationValidationResult result = handler.apply(migrated);
        if (!result.isValid()) {
            // The message carries the result's error list from its `toString`.
            throw new ActivationException("Migration of " + handler.getKey() + " failed: " + result, null);
        }
    }

    private Optional<String> legacyValue(final MapperObject.Entry entry) {
        // Services are scanned in the supplier's order. The first property whose service name and
        // legacy name both match supplies the value, as text.
        return serviceSettingsSupplier.get().stream()
                .filter(settings -> entry.serviceName().equals(settings.getName().getName()))
                .map(ServiceSettings::getProperties)
                .flatMap(properties -> properties.stream())
                .filter(property -> entry.legacyName().equals(property.getName()))
                .map(Property::valueToString)
                .findFirst();
    }

    private void put(final JsonObject document, final MapperObject.Entry entry, final String value) {
        final JsonElement converted;
        switch (entry.operation()) {
        // Parsing lets "5" become a number and "true" a boolean. Text that is not JSON falls back
        // to a string.
        case COPY -> converted = parse(value);
        // Surrounding blanks are removed and the text is uppercased, e.g. " low " becomes "LOW".
        case CONVERT_VALUE_TO_ENUM -> converted = new JsonPrimitive(value.trim().toUpperCase());
        case FIND_ENTRY_AND_EXTRACT -> {
            // With parameters "max" and ":" and value "min:4, max:8", the items trimmed are
            // "min:4" and "max:8". "max:8" matches, and parse("8") gives 8. With no matching item
            // the result is null and nothing is written.
            final String key = (String) entry.parameters().get(0);
            final String separator = (String) entry.parameters().get(1);
            converted = Arrays.stream(value.split(","))
                    .map(String::trim)
                    .filter(item -> item.startsWith(key + separator))
                    .findFirst()
                    .map(item -> parse(item.substring(key.length() + separator.length())))
                    .orElse(null);
        }
        // Any other operation only logs a warning, and the setting is not migrated.
        default -> {
            logger.warn("Setting {} of {} is not migrated: {} is not supported", entry.legacyName(), entry.serviceName(), entry.operation());
            converted = null;
        }
        }
        if (converted == null) {
            return;
        }
        // The key is split on dots. Each part but the last names a nested object, and the last
        // names the field that receives the value.
        final String[] path = entry.key().split("\\.");
        JsonObject node = document;
        for (int i = 0; i < path.length - 1; i++) {
            // A missing part, or one holding a non-object, is replaced by an empty object so the
            // walk can continue.
            if (!node.has(path[i]) || !node.get(path[i]).isJsonObject()) {
                node.add(path[i], new JsonObject());
            }
            node = node.getAsJsonObject(path[i]);
        }
        // Replaces whatever value the field held before.
        node.add(path[path.length - 1], converted);
    }

    /**
     * Used by `COPY` and by the extracted entries, so both turn numeric or boolean text into typed
     * JSON.
     */
    private static JsonElement parse(final String value) {
        try {
            return JsonParser.parseString(value);
        } catch (final JsonSyntaxException e) {
            return new JsonPrimitive(value);
        }
    }
}
