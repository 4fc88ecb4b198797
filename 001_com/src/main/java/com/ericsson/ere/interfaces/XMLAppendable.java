package com.ericsson.ere.interfaces;

import org.w3c.dom.Node;

/**
 * Interface for classes that write their state as XML.
 *
 */
public interface XMLAppendable {

    /**
     * Appends the current state of this object to the given parent node.
     *
     * @param parent The parent node to append to.
     *
     */
    void appendXML(Node parent);
}
