package com.ericsson.em.config.configurationhandler;

import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.exception.ConfigurationError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The common part of the configuration handlers: the handler's id and key, the gson that stores
 * values as JSON text, and {@link #apply} that stores a configuration only when it validates.
 *
 * @param <I> the handler id type
 * @param <T> the configuration object
 */
public abstract class AbstractConfigurationHandler<I extends Enum<I>, T> implements ConfigurationHandler<T> {

    /** Patterns are kept as their regular expression text. */
    public static final TypeAdapter<Pattern> PATTERN_ADAPTER = new TypeAdapter<Pattern>() {
        @Override
        public void write(final JsonWriter out, final Pattern value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // Only the expression text is written, so compile flags are not kept.
                out.value(value.pattern());
            }
        }

        @Override
        public Pattern read(final JsonReader in) throws IOException {
            // Text that is not a valid expression makes compile throw PatternSyntaxException.
            return Pattern.compile(in.nextString());
        }
    };

    /**
     * Uses the same Pattern adapter as the migrations, so patterns round-trip as their text on
     * both paths.
     */
    protected final Gson gson = new GsonBuilder().registerTypeAdapter(Pattern.class, PATTERN_ADAPTER).create();

    private final I handlerId;
    private final String key;
    private final Class<T> configurationClass;

    /**
     * The key names this handler's part of a configuration document, such as "pinCode". The class
     * is what that part is read into.
     */
    protected AbstractConfigurationHandler(final I handlerId, final String key, final Class<T> configurationClass) {
        this.handlerId = handlerId;
        this.key = key;
        this.configurationClass = configurationClass;
    }

    public I getHandlerId() {
        return handlerId;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Class<T> getConfigurationClass() {
        return configurationClass;
    }

    /** A handler whose configuration has nothing to check finds every value valid. */
    @Override
    public ConfigurationValidationResult validate(final T configuration) {
        // Handlers that have rules override this. The default result has no errors.
        return newValidationResult();
    }

    /** Stores a configuration that has passed {@link #validate}. */
    public abstract ConfigurationValidationResult doApply(T configuration);

    @Override
    public ConfigurationValidationResult apply(final T configuration) {
        final ConfigurationValidationResult result = validate(configuration);
        // doApply runs only on a valid configuration. An invalid one returns its errors and stores
        // nothing.
        return result.isValid() ? doApply(configuration) : result;
    }

    protected ConfigurationValidationResult newValidationResult() {
        // No errors means isValid is true.
        return new ConfigurationValidationResult(List.of());
    }

    protected ConfigurationValidationResult newValidationResult(final List<ConfigurationError> errors) {
        return new ConfigurationValidationResult(errors);
    }
}
