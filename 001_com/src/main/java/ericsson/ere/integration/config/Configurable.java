package ericsson.ere.integration.config;

import org.w3c.dom.Element;

/**
 * An object created from the server configuration that reads its own settings from its
 * configuration element; the object repository calls init right after creating it.
 */
public interface Configurable
{
    /**
     * Called once per object. A bad or missing setting is reported by throwing.
     */
    void init(Element root) throws ConfigurationException;
}
