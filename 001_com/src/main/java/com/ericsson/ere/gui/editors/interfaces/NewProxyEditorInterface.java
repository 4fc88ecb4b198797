package com.ericsson.ere.gui.editors.interfaces;

import com.ericsson.ere.proxy.AbstractEreProxy;

/**
 * Properties interface when creating a new proxy objects.
 */
public interface NewProxyEditorInterface {

    /**
     * Invokes new properties for parent proxy and adds a child proxy.
     * @param parentProxy the parent
     */
    public void performNew(AbstractEreProxy parentProxy);

    /**
     * @return the proxy that was created
     */
    public AbstractEreProxy getCreatedProxy();

}
