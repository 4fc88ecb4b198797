package com.ericsson.ere.interfaces;

import com.ericsson.ere.proxy.AbstractEreProxy;

/**
 * Marks this object as one that may edit an EreProxy, and allow other
 * objects to query if that is the case.
 * 
 * 
 */
public interface ProxyTargetEditor {

    /**
     * Checks whether this object is editing a certain proxy object.
     * @param proxy The proxy to check
     * @return true if this object is editing the given proxy
     */
    boolean isEditingProxy(AbstractEreProxy proxy);
}
