package com.ericsson.em.emc.readonly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Help class for holding ReadOnly settings
 */
public final class ReadOnlySettings {

    private static final String MATCH_ALL_REGEX = "*";
    private static final String PROPERTY_KEY_VALUE_SEPARATOR = ":";
    private static final String PROPERTY_KEY_MATCH_REGEX = "(?i)%s:";
    private static final String CONTEXT_SEPARATOR = "\\s*,\\s*";
    /**
     * Accepts either a lone "*" or a comma-separated list of names made of word characters and
     * hyphens, with blanks allowed around commas; a blank value also matches.
     */
    private static final String INCLUDE_CONTEXT_REGEX = "^\\s*(?:\\" + MATCH_ALL_REGEX + "|"
            + "(?:(?:\\s*,\\s*)*[\\w-]+(?:\\s*,\\s*)*)*)\\s*$";
    /**
     * Same as the include pattern but without the "*" choice, so "*" is rejected as an exclude
     * value.
     */
    private static final String EXCLUDE_CONTEXT_REGEX = "^\\s*(?:(?:\\s*,\\s*)*[\\w-]+(?:\\s*,\\s*)*)*\\s*$";

    private enum PropertyNames {
        ENABLED, INCLUDECONTEXTS, EXCLUDECONTEXTS
    }

    private boolean isEnabled = false;
    // No included context = all contexts are included and only non-included contexts are excluded.
    private final List<String> includeContexts = new ArrayList<>();
    private final List<String> excludeContexts = new ArrayList<>();

    /**
     * Initializes an empty ReadOnlySettings
     */
    public ReadOnlySettings() {
        // Empty body as stated above
    }

    /**
     * Initializes ReadOnlySettings from a list of property names and values
     *
     * @param settings
     *            List of lines with property values in "name:value" format.
     */
    public ReadOnlySettings(final List<String> settings) {
        if (settings == null || settings.isEmpty()) {
            return;
        }
        // Lines are applied in order, so a later line for the same property overwrites an earlier
        // one; lines with no known key are ignored.
        settings.forEach(propertyWithValue -> {
            // Upper-casing is used only to match the key; the value is taken from the original
            // line, so context names keep their case.
            final String upperCasePropertyWithValue = propertyWithValue.toUpperCase();
            if (upperCasePropertyWithValue.startsWith(PropertyNames.ENABLED + PROPERTY_KEY_VALUE_SEPARATOR)) {
                // Boolean.parseBoolean gives true only for "true" in any case; any other value
                // turns readonly mode off.
                this.isEnabled = Boolean.parseBoolean(extractValue(propertyWithValue, PropertyNames.ENABLED).trim());
            } else if (upperCasePropertyWithValue.startsWith(PropertyNames.INCLUDECONTEXTS + PROPERTY_KEY_VALUE_SEPARATOR)) {
                setIncludeContexts(propertyWithValue);
            } else if (upperCasePropertyWithValue.startsWith(PropertyNames.EXCLUDECONTEXTS + PROPERTY_KEY_VALUE_SEPARATOR)) {
                setExcludeContexts(propertyWithValue);
            }
        });
    }

    /**
     * Gets whether or not readonly mode is enabled.
     *
     * @return whether or not readonly mode is enabled.
     */
    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Sets whether or not readonly mode is enabled.
     *
     * @param enabled
     *            true to set readonly mode to enabled.
     */
    public void setEnabled(final boolean enabled) {
        this.isEnabled = enabled;
    }

    /**
     * Gets a list of each context that should be included in readonly mode.
     * An empty list means that it doesn't have to match a specific context, but can match any context as all context are included. Excluded contexts will
     * still
     * be excluded if previously set.
     *
     * @return a list of each context that should be included in readonly mode.
     */
    public List<String> getIncludeContexts() {
        // Returns the live list, so changes made by the caller change these settings.
        return this.includeContexts;
    }

    /**
     * Sets the list of each context that should be included in readonly mode.
     *
     * @param includeContexts
     *            list of each context that should be included in readonly mode.
     */
    public void setIncludeContexts(final List<String> includeContexts) {
        this.includeContexts.clear();
        this.includeContexts.addAll(includeContexts);
    }

    private void setIncludeContexts(final String propertyWithValue) {
        final String includeContextsString = extractValue(propertyWithValue, PropertyNames.INCLUDECONTEXTS);
        if (!includeContextsString.matches(INCLUDE_CONTEXT_REGEX)) {
            throw new IllegalArgumentException(String.format("%s is not a valid include context list.", includeContextsString));
        }

        // A blank value leaves the current list unchanged rather than clearing it.
        if (!includeContextsString.trim().isEmpty()) {
            // Splits on commas and the blanks around them, e.g. " a , b-c " gives ["a", "b-c"].
            setIncludeContexts(Arrays.asList(includeContextsString.trim().split(CONTEXT_SEPARATOR)));
        }
    }

    /**
     * Gets a list of each context that should never enter readonly mode.
     * Any context not listed here is included, which means you could have some or all contexts as valid via includeContext and never have any excluded
     * contexts.
     *
     * @return a list of each context that should never enter readonly mode.
     */
    public List<String> getExcludeContexts() {
        return this.excludeContexts;
    }

    /**
     * Sets the list of each context that should never enter readonly mode.
     *
     * @param excludeContexts
     *            list of each context that should never enter readonly mode.
     */
    public void setExcludeContexts(final List<String> excludeContexts) {
        this.excludeContexts.clear();
        this.excludeContexts.addAll(excludeContexts);
    }

    private void setExcludeContexts(final String propertyWithValue) {
        final String excludeContextsString = extractValue(propertyWithValue, PropertyNames.EXCLUDECONTEXTS);
        if (!excludeContextsString.matches(EXCLUDE_CONTEXT_REGEX)) {
            throw new IllegalArgumentException(String.format("%s is not a valid exclude context list.", excludeContextsString));
        }

        if (!excludeContextsString.trim().isEmpty()) {
            setExcludeContexts(Arrays.asList(excludeContextsString.trim().split(CONTEXT_SEPARATOR)));
        }
    }

    private String extractValue(final String propertyWithValue, final PropertyNames propertyName) {
        // Removes the first "NAME:" prefix in any case and leaves the value untrimmed, e.g.
        // "includeContexts: a" gives " a".
        return propertyWithValue.replaceFirst(String.format(PROPERTY_KEY_MATCH_REGEX, propertyName.name()), "");
    }

    /**
     * "*" means all contexts only when it is the sole entry.
     */
    boolean isIncludeAllContexts() {
        return this.includeContexts.isEmpty() || (this.includeContexts.size() == 1 && MATCH_ALL_REGEX.equals(this.includeContexts.get(0)));
    }
}
