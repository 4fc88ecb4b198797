/*
 * Declares the dialog-driven operations of the constraint editor. They cover adding or editing a
 * Constraint through a ConstraintAddEditDialog fed by a data source, and deleting a single
 * constraint or every constraint tied to a Constrainable. A further operation tells the user that
 * a deletion is not allowed.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui.actions;

import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.gui.editors.serviceeditor.constraint.gui.ConstraintAddEditDialog;

public abstract class ConstraintActionHandler {
    
    
    public abstract Constraint showAddConstraintDialog(ConstraintAddEditDialog.ConstraintDialogDataSource dataSource);

    public abstract void deleteConstrainableAction(Constrainable id);


    public abstract Constraint showConstraintSettingDialog(Constraint constraintToEdit, ConstraintAddEditDialog.ConstraintDialogDataSource dataSource);

    public abstract void deleteConstraint(Constraint constraintToRemove);

    public abstract void showDeleteNotAllowedDialog();
}
