package com.ericsson.ere.gui.editors.interfaces;

import com.ericsson.ere.proxy.AbstractEreProxy;

/**
 * Interface for editing settings of proxy.
 */
public interface ProxySettingsEditorInterface {

    /**
     * View and edit proxies settings.
     * @param aProxy the proxy
     */
    public void performEdit(AbstractEreProxy aProxy);

}
