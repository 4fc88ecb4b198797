package com.ericsson.charging.common.dataitem;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the data items: keeps the listeners, created with the first one.
 */
public abstract class AbstractDataItem implements DataItem
{
    /**
     * Null until the first listener is added. Subclasses must check for null before firing.
     */
    protected PropertyChangeSupport myListeners = null;

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        if (myListeners == null)
            myListeners = new PropertyChangeSupport(this);
        myListeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        // Removing before any listener was added does nothing.
        if (myListeners != null)
            myListeners.removePropertyChangeListener(listener);
    }

    /**
     * Stores the value.
     * @return false if the value was refused
     */
    protected abstract boolean performSetDataItem(Object reference, Object object);
}
