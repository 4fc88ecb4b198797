/*
 * Declares what the data repository edit view offers: commit and cancel event sources, a committed
 * flag, the table model to edit, and switching between the edit view and its empty state.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.gui.mvp.CommonView;
import com.ericsson.ere.swing.EventSource;

import ericsson.vareditor.VarTableModel;

public interface DataRepositoryEditView extends CommonView{

    public abstract EventSource commitEvent();

    public abstract EventSource cancelEvent();

    public abstract void setCommitted(boolean committed);

    public abstract boolean isCommitted();

    public abstract void setVarTableModel(VarTableModel model);

    public abstract void showEditView(boolean visible);

}
