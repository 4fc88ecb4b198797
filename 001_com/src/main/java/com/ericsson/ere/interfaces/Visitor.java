package com.ericsson.ere.interfaces;

/**
 * A visitor which may visit an acceptable object. Implements the visitor
 * pattern.
 * 
 */
public interface Visitor {
}
