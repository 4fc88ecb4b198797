package com.ericsson.ere.gui.navigator.interfaces;

import com.ericsson.ere.interfaces.XMLAppendable;

import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.XMLOutput;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Configuration containing 0 or more settings for a specific node in the
 * navigator. This object owns a node type and a {@link SettingsMap}
 * containing the settings, each typed by a {@link ParameterType}.
 *
 */
public class NavigatorNodeConfiguration implements XMLAppendable {
    /**
     * Readable parameter type to be parsed along with a string containing
     * parameter value.
     */
    public static enum ParameterType {
        /**
         * The number passed to the constructor, not the ordinal, is what reaches the settings map,
         * so reordering constants is harmless but changing a number changes what setParameter
         * stores.
         */
        TYPE_INTEGER(0),
        TYPE_STRING(1),
        TYPE_FILE(2),
        TYPE_BOOLEAN(3),
        TYPE_TIME(4);

        /**
         * Read only by Builder.setParameter, which hands it to SettingsMap as the type code.
         */
        private final int myValue;

        private ParameterType(int value) {
            this.myValue = value;
        }
    }

    private final String myType;
    private final SettingsMap mySettings;

    private NavigatorNodeConfiguration(String type, SettingsMap settings) {
        this.myType = type;
        this.mySettings = settings;
    }

    /**
     * Builder pattern to construct a valid
     * {@link NavigatorNodeConfiguration}. Call {@link #build()} to build after
     * setting parameters.
     *
     */
    public static class Builder {
        private final String myType;
        /**
         * The same map instance is handed to every configuration built from this builder, so
         * setting parameters after build() also changes configurations already built.
         */
        private SettingsMap mySettings = new SettingsMap();

        /**
         * Constructs a builder with a string as node type. There is no strict
         * definition on what the string must contain.
         *
         * @param type the type of the node.
         */
        public Builder(String type) {
            this.myType = type;
        }

        /**
         * Sets a parameter for this node configuration. All the parameters are
         * stored in a {@link SettingsMap} object within this class once created.
         *
         * @param key is the key of the parameter.
         * @param value is what will be parsed with parameterType.
         * @param parameterType defines the type of the parameter and how it
         *            will be parsed.
         */
        public Builder setParameter(String key,
                                    String value,
                                    ParameterType parameterType) {
            // Passing a null parameterType throws a NullPointerException here, before anything is
            // stored.
            mySettings.setParameter(key, value, parameterType.myValue, false);
            return this;
        }

        /**
         * Builds a valid {@link NavigatorNodeConfiguration} object. This
         * class has a private constructor and can not be created outside
         * of this builder class.
         */
        public NavigatorNodeConfiguration build() {
            return new NavigatorNodeConfiguration(myType, mySettings);
        }
    }

    /**
     * Creates XML with node type and settings list.
     * 
     * @param parent to append {@link Node}.
     */
    @Override
    public void appendXML(Node parent) {
        final Document ownerDocument = parent.getOwnerDocument();
        // Created through the parent's owner document so the element can be appended to parent; a
        // Document parent has no owner document, so passing one directly fails here.
        final Element ereNodeElement = ownerDocument.createElement("EreNode");
        ereNodeElement.setAttribute("type", myType);
        // Settings are written inside the EreNode element before that element is attached to the
        // parent.
        XMLOutput.appendToElement(mySettings, ereNodeElement);
        parent.appendChild(ereNodeElement);
    }
}
