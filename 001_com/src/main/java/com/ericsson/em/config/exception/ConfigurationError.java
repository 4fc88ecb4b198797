package com.ericsson.em.config.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * One fault found in a configuration: the key of the field at fault (e.g. "pinCode.maximumPinCodeLength")
 * and a message for the user.
 */
public final class ConfigurationError {

    private final String errorKey;
    private final String message;
    private final List<String> arguments;

    private ConfigurationError(final Builder builder) {
        this.errorKey = builder.errorKey;
        this.message = builder.message;
        // Copied at create, so adding to the builder afterwards leaves this error unchanged. A
        // null argument makes copyOf throw NullPointerException.
        this.arguments = List.copyOf(builder.arguments);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getErrorKey() {
        return errorKey;
    }

    public String getMessage() {
        return message;
    }

    /** The values the message's format places (e.g. the user type of "... does not match for %s"). */
    public List<String> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        // Arguments are not part of this text.
        return errorKey + ": " + message;
    }

    public static final class Builder {

        private String errorKey;
        private String message;
        /**
         * Kept in the order added, matching the placeholders of the message.
         */
        private final List<String> arguments = new ArrayList<>();

        private Builder() {
        }

        public Builder errorKey(final String errorKey) {
            this.errorKey = errorKey;
            return this;
        }

        public Builder message(final String message) {
            this.message = message;
            return this;
        }

        public Builder addArgument(final String argument) {
            arguments.add(argument);
            return this;
        }

        /**
         * Each call makes a new error from the builder's present state. The key and message stay
         * null if never set.
         */
        public ConfigurationError create() {
            return new ConfigurationError(this);
        }
    }
}
