/*
 * Keeps the VarTableModel handed to an object-array data item, and both getDataItem variants
 * return that model. Listener registration, reset, the one-argument setDataItem and modification
 * tracking do nothing, and isModified always reports false. Subclasses must supply the
 * two-argument setDataItem.
 */
package ericsson.vareditor.variable.array;

import ericsson.vareditor.VarTableModel;

import java.beans.PropertyChangeListener;

/**
 * @see ObjectArrayDataItem
 */
public abstract class AbstractObjectArrayDataItem implements ObjectArrayDataItem {

    /**
     * Stays null until setVarTableModel is called, so both getDataItem methods return null before
     * then.
     */
    private VarTableModel myVarTableModel;

    @Override
    public void setVarTableModel(VarTableModel vars) {
        this.myVarTableModel = vars;
    }

    public VarTableModel getVarTableModel() {
        return myVarTableModel;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    @Override
    public Object getDataItem(Object reference) {
        return myVarTableModel;
    }

    @Override
    public Object getDataItem() {
        return myVarTableModel;
    }

    @Override
    public boolean isModified() {
        return false;
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {

    }

    @Override
    public void reset() {

    }

    @Override
    public abstract void setDataItem(Object reference, Object dataItem);

    @Override
    public void setDataItem(Object object) {

    }

}
