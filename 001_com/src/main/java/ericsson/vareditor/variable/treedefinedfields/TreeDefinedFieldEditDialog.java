package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JDialog;

/**
 * Dialog for editing tree defined fields.
 * <p>
 * This dialog is to be used for adding or editing {@link TreeDefinedField}s.
 * </p>
 *
 * <h3>Warning</h3>
 * <ul>
 * <li>Never use this dialog once it has been used once.
 * Always create a new one.</li>
 * </ul>
 */
public class TreeDefinedFieldEditDialog extends JDialog implements ActionListener, TreeDefinedFieldDialog {

    private static final String MSG_INVALID_VALUE = "Value of field not allowed";
    /**
     * The title of the dialog.
     */
    protected static final String LBL_DIALOG_TITLE = "Tree Defined Field";
    /**
     * Label of the title border.
     */
    protected static final String LBL_TITLED_BORDER = "Set up your field";
    /**
     * Used to indicate the type of field to be added to the list.
     */
    protected static final int ACTION_ADD = 0;
    /**
     * Used to indicate field to be edited in the list.
     */
    protected static final int ACTION_EDIT = 1;

    /**
     * A list of all custom types made for the {@link TreeDefinedField}.
     */
    private List<TDFAdditionalObject> myAdditionalVarList;
    /**
     * A list of all additional datatypes for the {@link TreeDefinedField}.
     */
    private List<TDFAdditionalDataType> myAdditionalDataTypes;
    /**
     * The name of the field before editing.
     */
    private String myOriginalName;
    /**
     * The {@link ClassRepository} used to check if a field name exists.
     */
    private ClassRepository myClassRepository;


    /**
     * The field to edit in this dialog.
     */
    private TreeDefinedField myTreeDefinedField;

    private boolean myDidCloseViaOk = false;

    /**
     * The main constructor for this {@link TreeDefinedFieldEditDialog}.
     * <p>
     * Method will call the super with title {@link #LBL_DIALOG_TITLE}
     * and modality type {@link Dialog.ModalityType#APPLICATION_MODAL}.
     * Will also set the resizeable property to false and will name the
     * window {@link TreeDefinedFieldEditDialog}.
     * </p>
     *
     * @param cr The {@link ClassRepository} to use during this use.
     * @param own The window owner for this dialog.
     * @param vars A {@link List} of {@link TDFAdditionalObject}s
     *             to be used later.
     * @param tdfs A {@link List} of {@link TDFAdditionalDataType}s
     *             used for this dialog.
     */
    public TreeDefinedFieldEditDialog(ClassRepository cr, Window own,
                                      List<TDFAdditionalObject> vars,
                                      List<TDFAdditionalDataType> tdfs) {
        super(own, LBL_DIALOG_TITLE,
                Dialog.ModalityType.APPLICATION_MODAL);
        setResizable(false);
        setName("TreeDefinedFieldEditDialog");
        myClassRepository = cr;
        myAdditionalVarList = vars;
        myAdditionalDataTypes = tdfs;
    }

    /**
     * Performs actions depending on what the source button was pressed.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        boolean closeWindow = true;
        // The command comes from the button text, so renaming the OK button would make every press
        // act like Cancel.
        if (event.getActionCommand().equals("OK")) {
            // Values from the editors are written into the field before they are checked.
            myTreeDefinedField.commitValues();
            if (myTreeDefinedField.inputAllowed()) {
                String newName = myTreeDefinedField.getName();
                if (nameAlreadyExists(newName)) {
                    DialogFactory.getErrorDialog(MSG_INVALID_VALUE,
                            "The name '" + newName
                                    + "' has been used before.\n"
                                    + "Please select a new "
                                    + "name.");
                    // Keeping the window open lets the user correct the name. myDidCloseViaOk then
                    // stays false.
                    closeWindow = false;
                }
            } else {
                DialogFactory.getErrorDialog(
                    MSG_INVALID_VALUE, "The "
                        + "value of "
                            + myTreeDefinedField.getInvalidVariable()
                                .getLabel() + " is invalid.\n"
                        + "Please correct "
                        + "this "
                        + "and try again.");
                closeWindow = false;
            }
            // Set only on the OK path. Cancel closes the window and leaves it false.
            myDidCloseViaOk = closeWindow;
        }
        // Hiding the window ends the modal wait in showDialog, which then returns myDidCloseViaOk.
        setVisible(!closeWindow);
    }

    /**
     * Checks if this name already exists in the {@link ClassRepository}.
     * This method will also check if the object being edited currently holds
     * the given name to prevent conflicts with itself.
     * @param newName The new name to check for.
     * @return {@code True} if the name already exists, except for the object
     *          currently being edited, {@code false} otherwise.
     */
    private boolean nameAlreadyExists(String newName) {
        // When editing, the field may keep its own name, and the comparison is case-sensitive.
        // When adding, myOriginalName is null, so every name is checked in the repository.
        if (myOriginalName != null && myOriginalName.equals(newName)) {
            // Just editing this field
            return false;
        } else {
            FieldDefinition field = myClassRepository
                    .getFieldDefinitionByName(newName);
            return field != null;
        }
    }

    @Override
    public TreeDefinedField getTreeDefinedField() {
        return myTreeDefinedField;
    }

    @Override
    public void setupValuesForEditing(TreeDefinedField editObject,
                                      boolean isFieldInUse) {
        myTreeDefinedField = editObject;
        myOriginalName = myTreeDefinedField.getName();
        setupPanel(isFieldInUse);
    }

    @Override
    public void setupValuesForAdding() {
        // A fresh field with no original name. nameAlreadyExists therefore tests the name against
        // the repository.
        myTreeDefinedField = new TreeDefinedField(myClassRepository,
                                                  myAdditionalVarList,
                                                  myAdditionalDataTypes);
        setupPanel(false);
    }

    /**
     * Dialog creator.
     * <p>
     * This will add all content to the {@link TreeDefinedFieldDialogPanel} and
     * setup proper action listeners.
     * This method will also call this object's {@link Window#pack()} method
     * and set its location relative to the dialogs parent.
     *
     * @param readOnly Whether or not the {@link TreeDefinedField} in use
     *                 is read only.
     */
    private void setupPanel(boolean readOnly) {
        TreeDefinedFieldDialogPanel createModifierPanel =
                new TreeDefinedFieldDialogPanel(LBL_TITLED_BORDER);
        createModifierPanel.init(myTreeDefinedField, readOnly);
        createModifierPanel.addOkActionListener(this);
        createModifierPanel.addCancelActionListener(this);
        // Each call adds another panel, which is why a dialog must be set up only once.
        add(createModifierPanel);

        // Needs to run after the panel is added so the size fits its content.
        pack();
        setLocationRelativeTo(getOwner());
    }

    @Override
    public boolean showDialog() {
        // Blocks because the dialog is APPLICATION_MODAL, and returns only after actionPerformed
        // or the window closes it.
        setVisible(true);
        return myDidCloseViaOk;
    }
}
