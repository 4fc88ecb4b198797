package com.ericsson.ere.gui.navigator.model.event;

import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;

import java.util.EventObject;

/**
 * Indicates that the model structure change event is posted.
 * 
 */
public class NavigatorModelStructureEvent extends EventObject {
    /**
     * The root node passed here becomes the event source, so listeners read it back through
     * getSource().
     */
    public NavigatorModelStructureEvent(AbstractNavigatorNode root) {
        super(root);
    }

}
