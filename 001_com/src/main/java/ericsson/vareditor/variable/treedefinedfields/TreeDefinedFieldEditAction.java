package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;

public class TreeDefinedFieldEditAction extends AbstractTDFAction {

    private static final String EDIT_ICON_FILE = "new_edit.gif";
    private ListSelectionModel mySelectionModel;

    public TreeDefinedFieldEditAction(ClassRepository repository,
                               List<TreeDefinedField> trueModel,
                               ListSelectionModel selectionModel,
                               List<TDFAdditionalObject> additionalVarList,
                               List<TDFAdditionalDataType>
                                       additionalDataTypeList) {
        super(repository, trueModel, additionalVarList, additionalDataTypeList);
        mySelectionModel = selectionModel;
        ImageIcon editIcon = RmaDefs.getImageIcon(EDIT_ICON_FILE);
        putValue(SMALL_ICON, editIcon);
        putValue(SHORT_DESCRIPTION, "Edit the selected 'Tree Defined Field'");
        putValue(NAME, "Edit value");
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Only the lowest selected row is edited. -1 means there is no selection.
        int index = mySelectionModel.getMinSelectionIndex();

        if (index != -1) {
            TreeDefinedField selectedObject = myModel.get(index);

            TreeDefinedFieldDialog edTable = createDialog(event);

            edTable.setTitle("Tree Defined Fields - Edit");
            boolean isTDFInUse = isTDFInUse(selectedObject);
            // The dialog edits a clone, so on Cancel or failed validation the original in myModel
            // is untouched. A field in use is opened read-only rather than refused.
            edTable.setupValuesForEditing((TreeDefinedField)
                                                  selectedObject.clone(),
                                          isTDFInUse);
            if (edTable.showDialog()) {
                TreeDefinedField edited = edTable.getTreeDefinedField();
                // Only perform if the fields differ
                if (!areTreeDefinedFieldsEqual(selectedObject, edited)) {
                    // Modify data
                    myModel.set(index, edTable.getTreeDefinedField());
                }
            }
        }
    }

    /**
     * Checks if two {@link TreeDefinedField} is equal.
     * This check is done by using the {@link TreeDefinedField#getXML()} method
     * to get a {@link String} representation of the two objects. These objects
     * are then compared using the {@link String#equals(Object)} method.
     *
     * @param tdf1 A {@link TreeDefinedField} to compare.
     * @param tdf2 A {@link TreeDefinedField} to compare.
     * @return {@code True} if both fields are equal, {@code false} otherwise.
     */
    private boolean areTreeDefinedFieldsEqual(TreeDefinedField tdf1,
            TreeDefinedField tdf2) {
        String xml1 = tdf1.getXML();
        String xml2 = tdf2.getXML();
        return xml1.equals(xml2);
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
        return
                new TreeDefinedFieldEditDialog(this.myRepository,
                                               findOwnerWindow(event.getSource()),
                                               this.myAdditionalVarList,
                                               this.myAdditionalDataTypesList);
    }


}
