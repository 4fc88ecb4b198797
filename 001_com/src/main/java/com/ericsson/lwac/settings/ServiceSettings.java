/*
 * Holds the settings for one service, assembled through the nested Builder: name, bean class,
 * property list, a replaceable flag and an optional DOM configuration element. Builder setters
 * chain, and build() hands the builder to the private constructor, which reads each field once.
 */
package com.ericsson.lwac.settings;

import com.ericsson.lwac.deployer.ServiceName;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Element;

public final class ServiceSettings {

    private final String beanClass;
    private final List<Property> properties;
    private final ServiceName name;
    private final boolean replaceable;
    private final Element configurationElement;

    private ServiceSettings(Builder builder) {
        name = builder.name;
        beanClass = builder.beanClass;
        replaceable = builder.replaceable;
        // A read-only view of the builder's list, not a copy: properties added later through the
        // same builder appear here too.
        properties = Collections.unmodifiableList(builder.properties);
        // Deep-clones the DOM element so edits to the caller's element after build() do not reach
        // this object; null stays null.
        configurationElement = builder.configurationElement == null ? null : (Element) builder.configurationElement.cloneNode(true);
    }

    public String getBeanClass() {
        return beanClass;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public ServiceName getName() {
        return name;
    }

    public Element getConfigurationElement() {
        // Each call returns a fresh deep clone, so callers cannot change the stored element.
        return configurationElement == null ? null : (Element) configurationElement.cloneNode(true);
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    @Override
    public String toString() {
        return "ServiceSettings [name=" + name + ", beanClass=" + beanClass + "]";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private ServiceName name;
        private String beanClass;
        /**
         * Starts as an empty LinkedList so addProperty works without calling properties() first.
         */
        private List<Property> properties = new LinkedList<>();
        private boolean replaceable;
        private Element configurationElement;

        private Builder() {
        }

        public Builder name(ServiceName name) {
            this.name = name;
            return this;
        }

        public Builder name(String name) {
            this.name = ServiceName.valueOf(name);
            return this;
        }

        public Builder beanClass(String beanClass) {
            this.beanClass = beanClass;
            return this;
        }

        public Builder properties(List<Property> properties) {
            // Replaces the list outright rather than merging; if a read-only list is passed, a
            // later addProperty fails, and a null list makes build() throw NullPointerException.
            this.properties = properties;
            return this;
        }

        public Builder addProperty(Property property) {
            this.properties.add(property);
            return this;
        }

        public Builder replaceable(boolean replaceable) {
            this.replaceable = replaceable;
            return this;
        }

        public Builder configurationElement(Element configurationElement) {
            this.configurationElement = configurationElement;
            return this;
        }

        public ServiceSettings build() {
            return new ServiceSettings(this);
        }
    }

}
