package com.ericsson.charging.common.dataitem;

import java.beans.PropertyChangeListener;

/**
 * A value that an editor shows and changes; listeners hear of each change.
 */
public interface DataItem
{
    public void addPropertyChangeListener(PropertyChangeListener listener);

    public void removePropertyChangeListener(PropertyChangeListener listener);

    /**
     * The whole value; the one-argument form returns a part.
     */
    public Object getDataItem();

    /** @param reference which part of the item, such as an index or a key */
    public Object getDataItem(Object reference);

    public void setDataItem(Object object);

    public void setDataItem(Object reference, Object object);

    /**
     * Whether the value differs from the one that reset last took.
     */
    public boolean isModified();

    /** Takes the current value as the unmodified one. */
    public void reset();
}
