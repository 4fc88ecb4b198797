// Stand-in for the application container's application properties (the container is a host program, not in the
// tree): named values that the host sets, checked by the validators the beans register, read with their
// defaults, and told to the beans that listen for them (at once when a value is already set).
package com.ericsson.lwac.standin;

import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.cli.ApplicationPropertyChangeListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInProperties implements ApplicationProperties {

    private record Listening(ApplicationPropertyChangeListener listener, ApplicationProperty property) {
    }

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final Map<String, ValidatableApplicationProperty> validated = new ConcurrentHashMap<>();
    private final List<Listening> listeners = new CopyOnWriteArrayList<>();

    /** Sets a property, after the bean's validator accepts it, and tells the beans listening for it. */
    public void setProperty(final String name, final String value) {
        if (validated.containsKey(name)) {
            validated.get(name).validate(value);
        }
        values.put(name, value);
        listeners.stream().filter(listening -> listening.property().getPropertyName().equals(name))
                .forEach(listening -> listening.listener().onPropertyChanged(listening.property(), value));
    }

    @Override
    public boolean contains(final ApplicationProperty property) {
        return contains(property.getPropertyName());
    }

    @Override
    public boolean contains(final String name) {
        return values.containsKey(name);
    }

    @Override
    public String getProperty(final ApplicationProperty property) {
        return getProperty(property.getPropertyName(), property.getDefaultValue());
    }

    @Override
    public String getProperty(final String name, final String defaultValue) {
        return values.getOrDefault(name, defaultValue);
    }

    @Override
    public String getProperty(final String name) {
        return values.get(name);
    }

    @Override
    public Map<String, String> getInternalCopy() {
        return Map.copyOf(values);
    }

    @Override
    public void registerApplicationPropertyChangeListener(final ApplicationPropertyChangeListener listener,
            final ApplicationProperty... properties) {
        for (final ApplicationProperty property : properties) {
            listeners.add(new Listening(listener, property));
            if (values.containsKey(property.getPropertyName())) {
                listener.onPropertyChanged(property, values.get(property.getPropertyName()));
            }
        }
    }

    @Override
    public void registerApplicationProperty(final ValidatableApplicationProperty... properties) {
        for (final ValidatableApplicationProperty property : properties) {
            validated.put(property.getPropertyName(), property);
        }
    }
}
