package ericsson.vareditor.variable.array;

import com.ericsson.charging.common.dataitem.DataItem;

import ericsson.vareditor.VarTableModel;

/**
 * Data item that is given the VarTableModel of an object array.
 */
public interface ObjectArrayDataItem extends DataItem {

    public abstract void setVarTableModel(VarTableModel vars);

}
