package ericsson.vareditor.variable.treedefinedfields;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public class TreeDefinedFieldDeleteAction extends AbstractTDFAction {

    private static final String MSG_CONFIRM_DELETION =
                                        "Are you sure you want to delete this "
                                        + "field?\nThis can not be undone.";
    private static final String DELETE_ICON_FILE = "new_delete.gif";

    private ListSelectionModel mySelectionModel;

    public TreeDefinedFieldDeleteAction(ClassRepository repository,
                                 List<TreeDefinedField> trueModel,
                                 ListSelectionModel selectionModel) {
        // Deletion never opens an edit dialog, so the extra variable and data type lists are not
        // needed and are passed as null.
        super(repository, trueModel, null, null);
        mySelectionModel = selectionModel;
        ImageIcon deleteIcon = RmaDefs.getImageIcon(DELETE_ICON_FILE);
        putValue(SMALL_ICON, deleteIcon);
        putValue(SHORT_DESCRIPTION, "Delete the selected 'Tree Defined Field'");
        putValue(NAME, "Delete value");
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Only the lowest selected row is deleted, even when several rows are selected. -1 means
        // nothing is selected.
        int index = mySelectionModel.getMinSelectionIndex();
        if (index != -1) {
            TreeDefinedField tdf = myModel.get(index);

            // A field that is in use is skipped silently, with no dialog. The confirmation is
            // evaluated second, so it is shown only for fields that are free.
            if (!isTDFInUse(tdf) && confirmDeletion(event, MSG_CONFIRM_DELETION)) {
                // remove from list
                myModel.remove(index);
            }
        }
    }

    /**
     * Displays a confirmation dialog asking if the user really wants to perform
     * an action. The action is to be determined by the {@code confirmationText}.
     * <p>
     * Does not check if an action is valid or not.
     * </p>
     * @see JOptionPane#showConfirmDialog(java.awt.Component, Object,
     *                                    String, int)
     * @param event The {@link ActionEvent} from which the owner window will be found.
     * @param confirmationText The text that will prompt the user for an action.
     * @return {@code True} if the user wishes to continue,
     *         {@code false} if the user does not or if the user closed the dialog.
     *
     */
    protected boolean confirmDeletion(ActionEvent event, String confirmationText) {
        int result = JOptionPane.showConfirmDialog(
            findOwnerWindow(event.getSource()),
            confirmationText,
            UIManager.getString("OptionPane.titleText"),
            JOptionPane.YES_NO_OPTION);
        // Closing the dialog returns CLOSED_OPTION, which counts as "no".
        return result == JOptionPane.YES_OPTION;
    }

}
