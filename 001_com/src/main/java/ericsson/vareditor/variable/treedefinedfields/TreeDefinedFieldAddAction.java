package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class TreeDefinedFieldAddAction extends AbstractTDFAction {

    private static final String ADD_ICON_FILE = "new_add.gif";

    public TreeDefinedFieldAddAction(ClassRepository repository,
                              List<TreeDefinedField> trueModel,
                              List<TDFAdditionalObject> additionalVarList,
                              List<TDFAdditionalDataType>
                                      additionalDataTypeList) {
        super(repository, trueModel, additionalVarList, additionalDataTypeList);
        ImageIcon addIcon = RmaDefs.getImageIcon(ADD_ICON_FILE);
        putValue(SMALL_ICON, addIcon);
        putValue(SHORT_DESCRIPTION, "Add a new 'Tree Defined Field'");
        putValue(NAME, "Add value");
    }

    /**
     * Action should add a new row where the user edits it
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // A new dialog is built on every click, because a dialog cannot be reused once it has been
        // shown.
        TreeDefinedFieldDialog edTable = createDialog(event);

        edTable.setTitle("Tree Defined Fields - Add");
        // Must run before showDialog, since it creates the empty field and the panel that the
        // dialog shows.
        edTable.setupValuesForAdding();
        // showDialog blocks until the modal dialog closes. The field is appended only when the
        // user confirmed with OK and validation passed; Cancel or closing the window leaves
        // myModel unchanged.
        if (edTable.showDialog()) {
            TreeDefinedField newField = edTable.getTreeDefinedField();
            // Add the field to the list
            myModel.add(newField);
        }
    }

    /**
     * Creates a new dialog for adding/editing a {@link TreeDefinedField}.
     * This dialog is modal and will have the focus.
     *
     * @param event The {@link ActionEvent} used to get the parent window.
     * @return A new {@link TreeDefinedFieldEditDialog} owned by the window
     *         of the event's source.
     */
    protected TreeDefinedFieldDialog createDialog(ActionEvent event) {
        // Gets the extra variable and data type lists so the new field can offer custom types.
        return
                new TreeDefinedFieldEditDialog(this.myRepository,
                                               findOwnerWindow(event.getSource()),
                                               this.myAdditionalVarList,
                                               this.myAdditionalDataTypesList);
    }

}
