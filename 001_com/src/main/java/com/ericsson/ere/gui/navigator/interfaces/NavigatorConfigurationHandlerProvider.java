/*
 * Exposes one accessor that supplies a NavigatorConfigurationHandler to its callers.
 */
package com.ericsson.ere.gui.navigator.interfaces;

public interface NavigatorConfigurationHandlerProvider {
    public NavigatorConfigurationHandler getNavigatorConfigurationHandler();
}
