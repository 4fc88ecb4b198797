/*
 * Carries out the constraint actions on one ConstraintModel, building each ConstraintAddEditDialog
 * from the service's class repository and using DialogFactory for questions and errors. Adding and
 * editing share one loop: show the dialog, read the resulting constraint, reject exact duplicates,
 * then try to add it to the model. On a duplicate or a rejected add, an error is shown and the
 * method calls itself to reopen the dialog, returning whatever that later round returns. A
 * ClassNotFoundException is logged and reported to the user instead of propagating.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui.actions;

import com.ericsson.ere.constraint.ConstraintModel;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.gui.editors.serviceeditor.constraint.gui.ConstraintAddEditDialog;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.management.Service;

import java.util.List;

public class ConstraintActionHandlerImpl extends ConstraintActionHandler {

    /**
     * The model that every add, edit and delete in this handler changes.
     */
    private ConstraintModel myConstraintModel;
    private Service myService;

    public ConstraintActionHandlerImpl(ConstraintModel constraintModel, Service theService) {
        myConstraintModel = constraintModel;
        myService = theService;
    }
    
    @Override
    public void deleteConstrainableAction(Constrainable id) {          

        // Nothing is removed unless the user confirms the question.
        boolean delete = DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "Remove Constrainable", "Are you sure you want to delete the selected constrainable?");
        if (delete) {
            List<Constraint> constraintsToDelete =null; 
            if (id.isGeneral()) {
                // All GeneralConstrainbles must be deleted for that particular type
                constraintsToDelete = myConstraintModel.getGeneralConstraintsFromConstrainableType(id.getType());
            } else {
                // A listed constraint (still Constrinable instanceOf)
                // For one or both applying constrainables 
                constraintsToDelete = myConstraintModel.getConstraintListForConstrainable(id, true); 
            }
            // Each collected constraint is removed one at a time; an empty list removes nothing.
            for (Constraint con:constraintsToDelete) {
                myConstraintModel.removeConstraint(con);
            }            
        }
    }
    @Override
    public Constraint showAddConstraintDialog(ConstraintAddEditDialog.ConstraintDialogDataSource source) {
        Constraint resultingConstraint = null;
        try {            
            ConstraintAddEditDialog constraintDialog = new ConstraintAddEditDialog(GuiServiceCenter.getInstance().getMainWindow(), 
                                                                                              myService.getClassRepository(),
                                                                                              source);       
            constraintDialog.setVisible(true);
            
            resultingConstraint = constraintDialog.getConstraintObject();
            
            if (resultingConstraint == null) {
                // User canceled
                return resultingConstraint;
            }
            
            // The duplicate check runs before addConstraint so that an exact copy gets its own
            // message, separate from the conflict case. Each retry nests one more call, and the
            // constraint finally returned is the one from the last dialog round, or null if that
            // round was cancelled.
            if (myConstraintModel.alreadyInModel(resultingConstraint)) {
                DialogFactory.getErrorDialog("Failed to add new constraint", "The constraint could not be added since it already exist");
                // Show Again so you can choose right now                
                return showAddConstraintDialog(source);    
            }
            
            // A false result from addConstraint is treated as a conflict with an existing
            // constraint.
            if (myConstraintModel.addConstraint(constraintDialog.getConstraintObject())) {
                return resultingConstraint;

            } else {
                DialogFactory.getErrorDialog("Failed to add new constraint", "The constraint could not be added since it is in conflict with an existing constraint");
                // Show Again so you can choose right now                   
                return showAddConstraintDialog(source);              
            }
        } catch (ClassNotFoundException e) {
            handleCNFException(e);
        }             
        return resultingConstraint;             
    }

    /**
     * True when the two are not equal or their include flags differ. The separate flag test counts
     * a change of only that flag as an edit, even where equals would report the two as equal.
     */
    private boolean doesConstraintDiffer(Constraint obj1,
                                         Constraint obj2) {
        return !obj1.equals(obj2) || obj1.isInclude() != obj2.isInclude();
    }
    
    
    @Override
    public Constraint showConstraintSettingDialog(Constraint constraintToEdit, ConstraintAddEditDialog.ConstraintDialogDataSource source) {
        Constraint resultingConstraint = null;            
        try {
            // The clone keeps the pre-edit values: it is compared with the dialog's result and is
            // put back into the model if the edit fails.
            Constraint clone = (Constraint) constraintToEdit.clone();
            ConstraintAddEditDialog constraintDialog = new ConstraintAddEditDialog(GuiServiceCenter.getInstance().getMainWindow(), 
                                                                                              myService.getClassRepository(), source,
                                                                                              constraintToEdit);
            constraintDialog.showMe();            
            Constraint con = constraintDialog.getConstraintObject();                                     
            // A null result from a cancelled dialog, or an unchanged constraint, leaves the model
            // alone, and the method returns null.
            if (con != null && doesConstraintDiffer(con, clone)) {
                // Remove it so that it doesn't conflict with oneself
                myConstraintModel.removeConstraint(constraintToEdit);    
                
                // After a duplicate the original is restored and the dialog reopens, and its
                // result is returned.
                if (myConstraintModel.alreadyInModel(con)) {
                    // Put it back!!
                    myConstraintModel.addConstraint(clone); 
                                        
                    DialogFactory.getErrorDialog("Failed to add new constraint", "The constraint could not be added since it already exist");
                    // Show Again so you can choose right now                                    
                    return showConstraintSettingDialog(constraintToEdit, source);
                }                
                
                // The original is already out of the model at this point, so a rejected add has to
                // restore the clone before the dialog reopens.
                if (!myConstraintModel.addConstraint(constraintDialog.getConstraintObject())) {
                    // Put it back!!
                    myConstraintModel.addConstraint(clone); 
                                        
                    DialogFactory.getErrorDialog("Failed to add edit constraint", "The constraint could not be updated since it is in conflict with an existing constraint");
                    // Show Again so you can choose right now                                    
                    return showConstraintSettingDialog(constraintToEdit, source);    
                } else {
                    // Only this branch makes the current round return a non-null constraint.
                    resultingConstraint = con;
                }                  
            }           
        } catch (ClassNotFoundException e) {
            handleCNFException(e);
        }        
        return resultingConstraint;                   
    }
    
    
    /**
     * Used by both add and edit. It logs at severe level and shows an error dialog; the caller
     * then returns the result it holds so far.
     */
    private void handleCNFException(ClassNotFoundException e) {
        RmaDefs.loggerRma.severe("Failed to instantiate ConstraintDialogDataSource, exception = " + e);
        String msg = "Failed to show settings for constraint \n" +
            "Details: " + e.getMessage();
        DialogFactory.getErrorDialog("Constraint error", msg);
    }
    /**
     * Unlike deleteConstrainableAction, no confirmation is asked before removal.
     */
    @Override
    public void deleteConstraint(Constraint constraintToRemove) {        
        myConstraintModel.removeConstraint(constraintToRemove);         
    }
    /**
     * Only informs the user; the model is not changed.
     */
    @Override
    public void showDeleteNotAllowedDialog() {        
        DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "Delete not allowed", "You can't delete a constraint that applies to other constraints from here,\nplease selected a general constrainable and delete from there.");
    }
}
