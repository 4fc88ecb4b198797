package com.ericsson.ere.gui.navigator.nodes;

/**
 * Marker interface for the <code>AbstractNavigatorNode</code> implementations which can be deleted.
 */
public interface DeletableNode {}
