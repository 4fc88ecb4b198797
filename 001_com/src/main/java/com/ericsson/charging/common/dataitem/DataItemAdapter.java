/*
 * A `DataItem` that keeps no value and no listeners. Getters return null, setters and `reset`
 * discard their input, and it is never modified. Subclasses override only what they need.
 */
package com.ericsson.charging.common.dataitem;

import java.beans.PropertyChangeListener;

/**
 * A {@link DataItem} that holds nothing; extend it and override what is needed.
 */
public class DataItemAdapter implements DataItem
{
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
    }

    public Object getDataItem()
    {
        return null;
    }

    public Object getDataItem(Object reference)
    {
        return null;
    }

    public void setDataItem(Object object)
    {
    }

    public void setDataItem(Object reference, Object object)
    {
    }

    /**
     * Nothing is stored, so there is never a change to report.
     */
    public boolean isModified()
    {
        return false;
    }

    public void reset()
    {
    }
}
