package com.ericsson.charging.common.dataitem;

/**
 * A data item of one value. It is modified while its value differs from the one it was created or
 * last reset with; each accepted change is told to the listeners.
 */
public abstract class AbstractSingleDataItem extends AbstractDataItem
{
    private Object myOriginal;

    protected AbstractSingleDataItem(Object value)
    {
        myOriginal = value;
    }

    public void setDataItem(Object object)
    {
        setDataItem(null, object);
    }

    public void setDataItem(Object reference, Object object)
    {
        Object old = getDataItem();
        // A null value is ignored. Listeners hear only of values performSetDataItem accepted, with
        // the value read before and after the store.
        if (object != null && performSetDataItem(reference, object) && myListeners != null)
            myListeners.firePropertyChange("MODIFIED", old, getDataItem());
    }

    public boolean isModified()
    {
        Object now = getDataItem();
        // With a null original, any non-null value counts as modified.
        return myOriginal == null ? now != null : !myOriginal.equals(now);
    }

    public void reset()
    {
        // From here on, isModified compares against the current value.
        myOriginal = getDataItem();
    }
}
