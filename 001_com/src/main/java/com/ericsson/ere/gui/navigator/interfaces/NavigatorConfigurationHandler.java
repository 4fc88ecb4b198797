/*
 * Declares a handler that says which proxies it handles, saves navigator configuration for a proxy
 * list, and returns per-node configurations.
 */
package com.ericsson.ere.gui.navigator.interfaces;

import com.ericsson.ere.proxy.EreProxy;

import java.util.List;

public interface NavigatorConfigurationHandler {

    public boolean handles(EreProxy aProxy);

    public boolean saveNavigatorConfiguration(List<EreProxy> aList);

    public List<NavigatorNodeConfiguration> getNavigatorConfiguration();
}
