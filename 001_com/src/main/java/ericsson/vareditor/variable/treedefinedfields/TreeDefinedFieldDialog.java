package ericsson.vareditor.variable.treedefinedfields;

/**
 * Interface to enforce certain behaviors for the {@link TreeDefinedFieldEditDialog}.
 *
 * <h3>User Requirements</h3>
 * <ul>
 * <li>The name of the {@link TreeDefinedField} may not be an existing field.</li>
 * <li>The {@link TreeDefinedField} may not have invalid or missing variables.</li>
 * <li>The {@link TreeDefinedField} may not be edited or added unless everything
 * above holds true.</li>
 * <li>The {@link TreeDefinedField} may not be edited or added unless the value
 * is changed.</li>
 * </ul>
 *
 * <h3>Developer Requirements</h3>
 *<ul>
 * <li>The dialog needs a reference to a certain {@code TDFAdditionalDataType}
 * and {@code TDFAdditionalObject} if the user wants to add another
 * field with the object's value list.</li>
 * <li>The user needs to check whether or not the dialog wants to close
 * because it can close under many reasons. </li>
 * </ul>
 */
public interface TreeDefinedFieldDialog {

    /**
     * Retrieves the {@link TreeDefinedField} for this dialog.
     * <p>
     * Should only be executed once a user is complete with this
     * dialog. If called during its editing with {@code setVisible(true)},
     * then it will return the field in its current state.
     *
     * @return  The field this dialog edits.
     */
     TreeDefinedField getTreeDefinedField();

    /**
     * Sets up this dialog for editing a {@link TreeDefinedField}.
     * @param defaultEditObject The field to edit.
     * @param isFieldInUse Whether or not this {@link TreeDefinedField} is in use
     *                     and therefore should not be edited.
     */
     void setupValuesForEditing(TreeDefinedField defaultEditObject, boolean isFieldInUse);

    /**
     * Sets up this dialog for adding a new {@link TreeDefinedField}.
     */
     void setupValuesForAdding();

    /**
     * Sets the title of this dialog.
     * @param title The title to set.
     */
     void setTitle(String title);

    /**
     * Shows the dialog. Once the dialog has been closed either by means
     * of the OK button or some other means, this dialog will forever
     * be in an unusable state. Another one needs to be created in
     * order to process once more.
     *
     * @return {@code True} if the user confirmed the changes through
     *         the button with the text "OK",
     *         {@code false} otherwise.
     */
     boolean showDialog();
}
