/*
 * Typed key-value store for settings, where the Setting key object decides where its value lives.
 * Regular settings keep values in this repository's map, while system-property settings read and
 * write JVM system properties and ignore the map. Reads fall back to the setting's default when
 * nothing is stored, and storing null clears the value instead of saving it.
 */
package com.ericsson.ere.defs;

import java.util.HashMap;
import java.util.Map;

public final class SettingsRepository {
    /**
     * Because null clears rather than stores, this map never holds null values written through
     * setValue, so a missing key and an unset setting are the same thing.
     */
    private final Map<Setting<?>, Object> myValues = new HashMap<>();

    /**
     * For a system-property setting a null value clears the property for the whole JVM, not just
     * for this repository.
     */
    public <T> void setValue(Setting<T> setting, T value) {
        if (value != null) {
            setting.setValue(myValues, value);
        } else {
            setting.clearValue(myValues);
        }
    }

    public boolean hasValue(Setting<?> setting) {
        return setting.hasValue(myValues);
    }

    /**
     * Returns the default whenever nothing is stored, so the result is null only when the default
     * itself is null.
     */
    public <T> T getValue(Setting<T> setting) {
        return setting.getValue(myValues);
    }

    /**
     * Equality uses the name and the concrete class only, so two regular settings created with the
     * same name are the same map key and share one stored value even if their defaults differ.
     */
    public static abstract class Setting<T> {
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((myName == null)
                ? 0
                : myName.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            final Setting<?> other = (Setting<?>) obj;
            if (myName == null) {
                if (other.myName != null)
                    return false;
            } else if (!myName.equals(other.myName))
                return false;
            return true;
        }

        private final String myName;
        private final T myDefaultValue;

        protected Setting(String name, T defaultValue) {
            myName = name;
            myDefaultValue = defaultValue;
        }

        /**
         * The name check is an assert, so it runs only when assertions are enabled.
         */
        public static <T> Setting<T> create(String name, T defaultValue) {
            assert name != null && !"".equals(name);
            return new RegularSetting<>(name,defaultValue);
        }

        public static Setting<String> createSystemPropertyBased(String name, String defaultValue) {
            assert name != null && !"".equals(name);
            return new SystemPropertyBasedSetting(name, defaultValue);
        }

        /**
         * The null check is what lets both subclasses report an unset value as null and still get
         * the default applied in one place.
         */
        T getValue(Map<Setting<?>, Object> repository) {
            T value = getValueImpl(repository);
            if (value == null) {
                value = getDefaultValue();
            }
            return value;
        }

        protected abstract T getValueImpl(Map<Setting<?>, Object> repository);
        protected abstract boolean hasValue(Map<Setting<?>, Object> repository);
        protected abstract T setValue(Map<Setting<?>, Object> repository, T value);
        protected abstract T clearValue(Map<Setting<?>, Object> repository);
        String getName() {
            return myName;
        }
        T getDefaultValue() {
            return myDefaultValue;
        }
    }

    private static class RegularSetting<T> extends Setting<T> {
        RegularSetting(String name, T defaultValue) {
            super(name, defaultValue);
        }

        @Override
        protected T clearValue(Map<Setting<?>, Object> repository) {
            // These unchecked casts hold because values enter the map only through setValue, typed
            // by this setting's T.
            return (T)repository.remove(this);
        }

        @Override
        protected T getValueImpl(Map<Setting<?>, Object> repository) {
            return (T)repository.get(this);
        }

        @Override
        protected boolean hasValue(Map<Setting<?>, Object> repository) {
            return repository.containsKey(this);
        }

        @Override
        protected T setValue(Map<Setting<?>, Object> repository, T value) {
            return (T)repository.put(this, value);
        }
    }

    /**
     * The repository map is never touched; values are process-wide, so they are visible to and
     * changeable by any code in the same JVM.
     */
    private static class SystemPropertyBasedSetting extends Setting<String> {
        SystemPropertyBasedSetting(String name, String defaultValue) {
            super(name, defaultValue);
        }

        @Override
        protected String clearValue(Map<Setting<?>, Object> repository) {
            return System.clearProperty(getName());
        }

        @Override
        protected String getValueImpl(Map<Setting<?>, Object> repository) {
            return System.getProperty(getName());
        }

        @Override
        protected boolean hasValue(Map<Setting<?>, Object> repository) {
            // Counts a property as set only when it exists, so an empty string value still counts
            // as present.
            return System.getProperty(getName()) != null;
        }

        @Override
        protected String setValue(Map<Setting<?>, Object> repository, String value) {
            return System.setProperty(getName(), value);
        }
    }
}
