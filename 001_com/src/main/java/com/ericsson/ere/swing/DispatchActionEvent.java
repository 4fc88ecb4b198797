package com.ericsson.ere.swing;

import java.awt.event.ActionEvent;

/**
 * Extension of a standard ActionEvent, making it able to carry a payload.
 * Useful to carry some data alongside an event.
 *
 * @param <T> type of data carried.
 */
public class DispatchActionEvent<T> extends ActionEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor, which constructs a new DispatchActionEvent having the same nature
     * as a given event.
     *
     * @param evt Event from which the fields get copied from.
     * @param payload Payload to carry in the Action.
     */
    public DispatchActionEvent(ActionEvent evt, T payload) {
        // Copies source, id, command, time and modifiers so listeners see the same event apart
        // from the payload.
        super(evt.getSource(), evt.getID(), evt.getActionCommand(), evt.getWhen(), evt.getModifiers());
        myDispatchPayload = payload;
    }

    /**
     * Returns the data set on the event.
     *
     * @return The event's data.
     */
    public T getDispatchPayload() {
        return myDispatchPayload;
    }

    /**
     * Data to carry.
     */
    private T myDispatchPayload;

}
