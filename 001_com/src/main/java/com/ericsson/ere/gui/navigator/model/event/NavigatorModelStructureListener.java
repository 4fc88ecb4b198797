package com.ericsson.ere.gui.navigator.model.event;

import java.util.EventListener;

/**
 * Interface for handling NavigatorModelStructure events.
 * 
 */
public interface NavigatorModelStructureListener extends EventListener {

    /**
     * Model structure will change event.
     * 
     * @param event
     *            NavigatorModelStructureEvent
     */
    public void modelStructureWillChange(NavigatorModelStructureEvent event);

    /**
     * Model is changed event.
     * 
     * @param event
     *            NavigatorModelStructureEvent
     */
    public void modelStructureHasChanged(NavigatorModelStructureEvent event);

}
