package com.ericsson.ere.interfaces;

/**
 * An object which supports the visitor pattern.
 * 
 */
public interface Acceptable<VisitorT extends Visitor> {
    /**
     * Accepts the given visitor.
     * 
     * @param visitor The visitor to accept.
     */
    void accept(VisitorT visitor);
}
