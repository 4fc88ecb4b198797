package ericsson.vareditor.variable.treedefinedfields;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.ListSelectionModel;

/**
 * An action which allows viewing the currently selected tree defined fields in the TDF model.<br>
 * <br>
 * The currently selected tree defined field is shown by a <code>TreeDefinedFieldDialog</code>.
 */
public class TreeDefinedFieldViewAction extends AbstractTDFAction {

    /**
     * The name of the icon file which is used to display this action in a button.
     */
    private static final String VIEW_ICON_FILE = "new_view.gif";
        
    private ListSelectionModel mySelectionModel;
    
    /**
     * Creates a new view action with the specified class repository and model.
     * @param repository The class repository this action belongs to.
     * @param model The list of tree defined fields to operate on.
     * @param selectionModel The selection model of the specified model.
     */
    public TreeDefinedFieldViewAction(ClassRepository repository, List<TreeDefinedField> model,
                                      ListSelectionModel selectionModel) {
        
        // Viewing needs no additional variables or data types.
        super(repository, model, null, null);
                
        mySelectionModel = selectionModel;
        
        putValue(Action.SMALL_ICON,
                 RmaDefs.getImageIcon(VIEW_ICON_FILE));
        
        putValue(Action.SHORT_DESCRIPTION,
                 "View the selected 'Tree Defined Field'");
        
        putValue(Action.NAME, "View value");

    }

    /**
     * Creates and displays a new dialog for viewing the contents of the currently selected tree
     * defined field.
     * @param e The action event.
     */
    public void actionPerformed(ActionEvent e) {
        // With several rows selected, only the lowest index is shown. -1 means nothing is
        // selected, and then no dialog opens.
        int index = mySelectionModel.getMinSelectionIndex();
        
        if (index != -1) { // -1 is invalid

            TreeDefinedFieldDialog dialog = createDialog(e);

            // The model is indexed with the selection index, so the selection model must belong to
            // this model.
            TreeDefinedField selectedValue = myModel.get(index);
            
            dialog.setupValuesForEditing(selectedValue, true);
            dialog.showDialog();
        }
    }

    /**
     * Creates a new tree defined fields dialog.
     * @param e The action event.
     * @return The new tree defined fields dialog.
     */
    protected TreeDefinedFieldDialog createDialog(ActionEvent e) {
        // The owner window is derived from the event source. Subclasses can override this method
        // to supply a different dialog.
        return new TreeDefinedFieldViewDialog(findOwnerWindow(e.getSource()));
    }
}
