/*
 * Lets the user edit a list of values held in a NumberListTableModel, shown as a one-column table
 * with an input row above it. The constructor builds the inline panel with createPanel(false), and
 * the edit button in the scroll corner calls actionPerformed, which opens a modal dialog built
 * with createPanel(true) on the same model. Each built panel gets its own ActionHandler, whose key
 * and mouse listeners send input to addEntry, handlePasteAction, handleDeleteAction,
 * handleSearchAction and setSearchPanelVisible. Both tables and both search rows share myModel and
 * its search filter. The inline panel must be built before the dialog one, because the dialog
 * copies the inline search row's visibility.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.log.logtable.NumberListTableModel;
import ericsson.ere.gui.util.GuiUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.IllegalComponentStateException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * @brief Main class for panel handling. It presents the user with the table and
 *        editing capabilities.
 *
 */
public class TableVariablePanel extends AbstractPanelVariableEditor implements ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * Table of the inline panel, set once by createPanel(false); scrollToCell always scrolls and
     * selects in this table first.
     */
    private JTable myTable;

    /**
     * Table of the edit dialog; null until the dialog is first opened, and replaced by a new table
     * each time actionPerformed builds a new dialog.
     */
    private JTable myTableFrame;

    /**
     * Null until the edit button is first pressed; setSearchPanelVisible uses it to tell whether
     * the dialog's search row exists.
     */
    private JDialog myEditDialog;

    /**
     * Used only to find the screen location of the variable's editor when placing the edit dialog.
     */
    private TableVariable myVariable;

    /**
     * Search mode row of the inline panel; hidden until a search is started.
     */
    private JPanel mySearchPanel;

    /**
     * Search mode row of the dialog panel; kept in step with mySearchPanel by
     * setSearchPanelVisible.
     */
    private JPanel mySearchPanelFrame;

    /**
     * Shared by the inline and dialog tables, so a change made in either shows in both;
     * getEditorValue hands out this same object.
     */
    private NumberListTableModel myModel;

    /**
     * Placed in the lower right corner of the inline scroll pane; its listener is added only when
     * the inline panel is built, so it is added once.
     */
    private JButton myEditButton = new JButton("...");

    /**
     * @brief Table Variable Panel
     *
     *        Construct with the model and the variable this panel edits, and
     *        create the corresponding panel.
     *
     * @param model
     * @param var
     */
    public TableVariablePanel(NumberListTableModel model, TableVariable var) {
        // A single GridBagLayout cell with weights of 1.0 lets the inline panel fill all the space
        // this editor is given.
        super(new GridBagLayout());
        myModel = model;
        myVariable = var;
        this.add(createPanel(false), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * @brief Create Panel
     *
     *        Create a panel with an input row (input field, add, delete and
     *        search buttons), a hidden search mode row and the table of values
     *        without a table header.
     *
     * @param isDialog true when the panel is created for the edit dialog
     * @return JPanel
     */
    private JPanel createPanel(boolean isDialog) {
        JPanel panel = new JPanel(new GridBagLayout());

        JTextField inputField;
        JButton addButton;
        JButton deleteButton;
        JButton searchButton;

        // Create the input row
        inputField = new JTextField();
        inputField.setPreferredSize(new Dimension(20, 24));
        // The input field takes its document from the model's validator, so the validator controls
        // what text can be typed into it.
        inputField.setDocument(myModel.getValidator().getDocument());

        addButton = new JButton();
        addButton.setIcon(RmaDefs.getImageIcon("new_add.gif"));
        addButton.setPreferredSize(new Dimension(23, 23));
        addButton.setToolTipText("Add a new entry (Enter)");

        deleteButton = new JButton();
        deleteButton.setIcon(RmaDefs.getImageIcon("new_delete.gif"));
        deleteButton.setPreferredSize(new Dimension(23, 23));
        deleteButton.setToolTipText("Delete the selected entry/entries (Delete)");

        searchButton = new JButton();
        searchButton.setIcon(RmaDefs.getImageIcon("new_view.gif"));
        searchButton.setPreferredSize(new Dimension(23, 23));
        searchButton.setToolTipText("Search for entry (F3)");

        JPanel newPanel = new JPanel(new GridBagLayout());
        // Only the input field has a horizontal weight, so it takes all extra width while the
        // buttons keep their 23 by 23 size.
        newPanel.add(inputField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(1, 0, 0, 0), 0, 0));

        newPanel.add(addButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(1, 2, 1, 0), 0, 0));

        newPanel.add(deleteButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(1, 2, 1, 0), 0, 0));

        newPanel.add(searchButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(1, 2, 1, 2), 0, 0));

        JTable table = new JTable(myModel);
        // The single column has no header text and the header is hidden, so the table shows only
        // the values.
        table.getColumnModel().getColumn(0).setHeaderValue(null);

        table.getTableHeader().setVisible(false);
        table.setBackground(Color.WHITE);
        table.setBorder(null);

        // Cells are edited through TableVariableCellEditor on the same model.
        table.getColumnModel().getColumn(0)
                .setCellEditor(new TableVariableCellEditor(myModel));
        // Typing on a selected row does not start editing; editing starts only on a double click,
        // handled in the mouse listener.
        table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);

        // Setup search ability

        JPanel searchPanel = new JPanel(new GridBagLayout());

        JLabel label = new JLabel("SearchMode");
        label.setFont(new Font("Arial", Font.PLAIN, 12));

        JButton cancelSearchButton = new JButton();
        cancelSearchButton.setIcon(RmaDefs.getImageIcon("delete2_13.png"));
        cancelSearchButton.setPreferredSize(new Dimension(16, 16));
        cancelSearchButton.setToolTipText("Exit search (Esc)");

        searchPanel.add(label, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // A gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER, so the cancel button
        // is the last cell of its row.
        searchPanel.add(cancelSearchButton, new GridBagConstraints(1, 0, 0, 0, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));

        // The search row starts hidden and is shown by F3 or the search button.
        searchPanel.setVisible(false);

        JScrollPane scrollPane;

        if (isDialog) {

            // Configure a second search panel, one for the dialog.
            mySearchPanelFrame = searchPanel;

            // Reads mySearchPanel, so it needs the inline panel to be built first; a search
            // started inline before the dialog opens stays visible in the dialog.
            if (mySearchPanel.isVisible()) {
                mySearchPanelFrame.setVisible(true);
            }

            // The dialog table is replaced each time a new dialog is built, so scrollToCell always
            // works on the most recent one.
            myTableFrame = table;
            scrollPane = new JScrollPane(myTableFrame, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // A 10 by 10 preferred size leaves the dialog's minimum size of 250 by 200 to set how
            // big the table looks.
            scrollPane.setPreferredSize(new Dimension(10, 10));
        } else {

            // If it's not a dialog, it represents the first time the panel is
            // created, so
            // Set up references.

            mySearchPanel = searchPanel;

            myTable = table;
            scrollPane = new JScrollPane(myTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                    JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            // The inline list asks for 125 pixels of height, with both scroll bars always shown so
            // the corner for the edit button exists.
            scrollPane.setPreferredSize(new Dimension(10, 125));

            myEditButton.setBorderPainted(false);

            myEditButton.setToolTipText("Edit Numbers");
            myEditButton.addActionListener(this);

            scrollPane.setCorner(JScrollPane.LOWER_RIGHT_CORNER, myEditButton);

            panel.setBorder(null);
        }

        panel.add(newPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        if (isDialog) {
            panel.add(mySearchPanelFrame, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 0, 0));
        } else {
            panel.add(mySearchPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 0, 0));
        }

        // The table takes all remaining space below the input row and the search row.
        panel.add(scrollPane, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 1, 0), 0, 0));

        // Finally, call ActionHandler with the references, to connect the
        // actions together
        new ActionHandler(inputField, table, addButton, deleteButton, searchButton, cancelSearchButton);

        return panel;
    }

    @Override
    public Object getEditorValue() {
        // Returns the live model, so the caller gets the edited list itself.
        return myModel;
    }

    @Override
    public boolean isEditorValueValid() {
        // Always true; entries are validated one by one as they are added, pasted or edited.
        return true;
    }

    /**
     * @brief scrollToCell(x,y)
     *
     *        Goes forward to the startInterval row and stopInterval column, if
     *        applicable take also measures to visualize this in the frame.
     *
     * @param startInterval
     * @param stopInterval
     */
    private void scrollToCell(int startInterval, int stopInterval) {
        // addEntry passes the last row index for both arguments, so the new last row is scrolled
        // into view and becomes the only selected row.
        Rectangle rect = myTable.getCellRect(startInterval, stopInterval, true);
        myTable.scrollRectToVisible(rect);
        myTable.setRowSelectionInterval(startInterval, stopInterval);

        // Once the dialog has been opened, its table is scrolled and selected too, reusing the
        // rectangle computed on the inline table.
        if (myTableFrame != null) {
            myTableFrame.scrollRectToVisible(rect);
            myTableFrame.setRowSelectionInterval(startInterval, stopInterval);
        }
    }

    /**
     * @brief searchAndDisplayValueInModel
     *
     *        Invokes search for the specific searchstring in the model
     * @param searchString
     */
    private void searchAndDisplayValueInModel(String searchString) {
        // Filtering is left to the model; an empty string clears the filter.
        myModel.setSearchFilter(searchString);
    }

    /**
     * @brief HandlePasteAction
     *
     *        Handle an input request that originates from a paste action into the
     *        input-field-component of the table variable panel.
     */
    private void handlePasteAction() {
        // Holds the clipboard text, split into tokens that are checked and added one by one.
        String pasteStr = "";
        int countPaste = 0;
        ArrayList<String> invalidEntries = new ArrayList<String>();
        ArrayList<String> validEntries = new ArrayList<String>();

        Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();

        Transferable clipData = clip.getContents(clip);

        try {

            // Throws UnsupportedFlavorException when the clipboard holds no text, which the outer
            // catch reports.
            pasteStr = (String) clipData.getTransferData(DataFlavor.stringFlavor);

            // Splits on tab, carriage return, line feed, comma, colon, semicolon and space; for
            // example "12, 34\n" gives "12", "" and "34", and the empty token is skipped below.
            String[] pasteStrArray = pasteStr.split("[\t\r\n,:; ]");

            for (int i = 0; i < pasteStrArray.length; i++) {

                if (!(pasteStrArray[i].equals(""))) {
                    try {

                        // Both validator checks must pass; a TableVariableException from either
                        // one adds its message to the list of rejected entries.
                        if (myModel.getValidator().isInputValid(pasteStrArray[i])
                                && myModel.getValidator().isInputValidWithInfo(pasteStrArray[i])) {
                            validEntries.add(pasteStrArray[i]);
                        } else {
                            invalidEntries.add("Not a valid input (" + pasteStrArray[i] + ").");
                        }
                    } catch (TableVariableException e) {
                        invalidEntries.add(e.getMessage());
                    }
                    // Counts every non-empty token, valid or not, for the "Total entries" line of
                    // the summary.
                    countPaste++;
                }

            }

            // Snapshot of the model's comma separated values; it is taken again after each
            // addition so that later tokens are compared with earlier ones.
            String[] entriesInModel = myModel.getValueString().split(",");
            // Set by "Skip all"; after that, clashing entries are reported without asking.
            boolean neverAskAgain = false;

            for (int i = 0; i < validEntries.size(); i++) {

                // Each matching entry overwrites this flag, so it ends up describing only the last
                // match in model order.
                boolean inputHasSmallerSize = false;

                ArrayList<String> entriesInModelMatchingInput = new ArrayList<String>();

                for (int k = 0; k < entriesInModel.length; k++) {

                    if (myModel.getValidator().isValueInModel(validEntries.get(i), entriesInModel[k])) {

                        if (validEntries.get(i).length() < entriesInModel[k].length()) {
                            inputHasSmallerSize = true;
                        } else {
                            inputHasSmallerSize = false;
                        }

                        entriesInModelMatchingInput.add(entriesInModel[k]);

                    }
                }

                // Three cases follow: a match with a shorter input asks the user, any other match
                // is reported, and no match adds the token directly.
                if (entriesInModelMatchingInput.size() > 0 && inputHasSmallerSize) {

                    String askUserString = "Your entry (" + validEntries.get(i) + ") is already in the model ";

                    for (int k = 0; k < entriesInModelMatchingInput.size(); k++) {

                        if (k != 0) {
                            askUserString += ",";
                        }

                        askUserString += "(" + entriesInModelMatchingInput.get(k) + ")";

                    }

                    if (entriesInModelMatchingInput.size() > 1) {
                        askUserString += ".\n\nReplace all old entries with your new entry (" + validEntries.get(i)
                                + ")?";
                    } else {
                        askUserString += ".\n\nReplace (" + entriesInModelMatchingInput.get(0)
                                + ") with your new entry (" + validEntries.get(i) + ")?";
                    }

                    if (!neverAskAgain) {
                        Object[] options = { "Replace", "Skip", "Skip all" };
                        // showOptionDialog returns the index of the chosen option: 0 for Replace
                        // (YES_OPTION), 1 for Skip (NO_OPTION), 2 for Skip all (CANCEL_OPTION);
                        // closing the dialog gives CLOSED_OPTION, which acts like Skip.
                        int answer = JOptionPane.showOptionDialog(this, askUserString, "Value already in model",
                                JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[1]);

                        if (answer == JOptionPane.YES_OPTION) {
                            for (int k = 0; k < entriesInModelMatchingInput.size(); k++) {
                                // Every matching entry is removed before the new one is added
                                // through addEntry, which validates it again and scrolls to it.
                                myModel.clearEntry(entriesInModelMatchingInput.get(k));
                            }

                            addEntry(validEntries.get(i));
                            entriesInModel = myModel.getValueString().split(",");

                        } else {

                            // The third option sets neverAskAgain, and this token is still
                            // reported as skipped.
                            if (answer == JOptionPane.CANCEL_OPTION) {
                                neverAskAgain = true;
                            }

                            String infoToUser = "Entry (" + validEntries.get(i) + ") is already in the model ";

                            for (int k = 0; k < entriesInModelMatchingInput.size(); k++) {

                                if (k != 0) {
                                    infoToUser += ",";
                                }

                                infoToUser += "(" + entriesInModelMatchingInput.get(k) + ")";

                            }
                            infoToUser = infoToUser + ".";
                            invalidEntries.add(infoToUser);

                        }

                    } else {
                        // Reached after "Skip all": the clash is recorded without a dialog.
                        String infoToUser = "Entry (" + validEntries.get(i) + ") is already in the model ";

                        for (int k = 0; k < entriesInModelMatchingInput.size(); k++) {

                            if (k != 0) {
                                infoToUser += ",";
                            }

                            infoToUser += "(" + entriesInModelMatchingInput.get(k) + ")";

                        }
                        infoToUser = infoToUser + ".";
                        invalidEntries.add(infoToUser);

                    }

                } else if (entriesInModelMatchingInput.size() > 0 && !inputHasSmallerSize) {
                    String infoToUser = "Entry (" + validEntries.get(i) + ") is already in the model ";

                    for (int k = 0; k < entriesInModelMatchingInput.size(); k++) {

                        if (k != 0) {
                            infoToUser += ",";
                        }

                        infoToUser += "(" + entriesInModelMatchingInput.get(k) + ")";

                    }
                    infoToUser = infoToUser + ".";
                    invalidEntries.add(infoToUser);
                } else {
                    // Adds through the model directly instead of addEntry, so the table does not
                    // scroll to the new row.
                    myModel.add(validEntries.get(i));
                    entriesInModel = myModel.getValueString().split(",");
                }

            }

            // The summary gives the total token count and how many tokens were rejected or
            // skipped.
            String infoNotValid = "Total entries: " + countPaste + "\nCould not paste the following "
                    + invalidEntries.size() + " entries:\n\n";

            for (int i = 0; i < invalidEntries.size(); i++) {
                infoNotValid = infoNotValid + (i + 1) + ". " + invalidEntries.get(i) + "\n";

                // At most ten problems are listed; after the tenth an ellipsis is added and the
                // loop stops, even when there are exactly ten.
                if (i >= 9) {
                    infoNotValid = infoNotValid + "...\n";
                    break;
                }

            }
            infoNotValid = infoNotValid + "\n";

            if (invalidEntries.size() > 0) {
                JOptionPane.showMessageDialog(this, infoNotValid, "Warning", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "Successfully imported entries!", "Confirm",
                        JOptionPane.INFORMATION_MESSAGE);
            }

            // Returns before the catch blocks; they run only when reading the clipboard fails.
            return;

        } catch (IOException ufe) {
            // Clipboard read errors are passed to ExceptionUtil with the same message for both
            // exception types.
            ExceptionUtil.handleException(ufe, "navigator", 1, "Could not handle your input",
                    false);

        } catch (UnsupportedFlavorException ex) {
            ExceptionUtil.handleException(ex, "navigator", 1, "Could not handle your input",
                    false);
        }
    }

    /**
     * @brief addEntry(String input)
     *
     *        Add a specific string
     *
     * @param input
     */
    private void addEntry(String input) {
        try {

            // Adds only when the input is valid and not already in the model; an invalid input
            // that raises no exception is dropped without any message.
            if (myModel.getValidator().isInputValid(input)
                    && !myModel.getValidator().isValueInModelWithInfo(input, myModel.getValueString())) {
                myModel.add(input);
                scrollToCell(myModel.getRowCount() - 1, myModel.getRowCount() - 1);
            }

        } catch (TableVariableException e) {

            // The duplicate check threw, so the matching entries are collected again from the
            // comma separated value string.
            String[] entriesInModel = myModel.getValueString().split(",");
            int valuesInModel = entriesInModel.length;
            ArrayList<String> matchingEntries = new ArrayList<String>();

            for (int i = 0; i < valuesInModel; i++) {

                if (myModel.getValidator().isValueInModel(input, entriesInModel[i])) {
                    matchingEntries.add(entriesInModel[i]);
                }
            }

            String outputMessage = "The value (" + input + ") is already in the model ";
            int countOfHits = 0;

            for (int i = 0; i < matchingEntries.size(); i++) {

                // Only matches longer than the input are listed and counted; shorter or equal ones
                // never lead to a replace offer.
                if (input.length() < matchingEntries.get(i).length()) {

                    if (i != 0) {
                        outputMessage += ", ";
                    }

                    countOfHits++;
                    outputMessage += "(" + matchingEntries.get(i) + ")";
                }
            }

            // With no longer match there is nothing to replace, so the exception message goes to
            // the status bar with a beep.
            if (countOfHits != 0) {

                outputMessage += ".\n\nDo you want to replace ";

                if (countOfHits == 1) {
                    outputMessage += matchingEntries.get(0) + " with your new entry " + input + "?";
                } else {
                    outputMessage += "all old entries with your new entry " + input + "?";
                }

                // Let user decide if to: 1. Replace the old with the new value, or to 2.
                // Cancel/dismiss operation
                Object[] options = { "Replace", "Cancel" };
                int answer = JOptionPane.showOptionDialog(this, outputMessage, "Value already in model",
                        JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[1]);

                // Replace removes all matching entries, including ones not listed in the message,
                // then tries the add again.
                if (answer == JOptionPane.YES_OPTION) {
                    for (int i = 0; i < matchingEntries.size(); i++) {
                        myModel.clearEntry(matchingEntries.get(i));
                    }
                    // Recursively try to add.
                    addEntry(input);
                }

            } else {
                StatusPanel.getInstance().setStatusMsg(e.getMessage());
                RmaDefs.getInstance().controlledBeep();
            }

        }

    }

    /**
     * @brief handleDeleteAction(input table)
     *
     *        Handle the input coming from a Delete button
     *
     * @param table
     */
    private void handleDeleteAction(JTable table) {
        // Deletion always asks for confirmation first, from both the Delete key and the delete
        // button.
        int response = JOptionPane.showConfirmDialog(this, "Delete selected entries?", "Delete",
                JOptionPane.YES_NO_OPTION);
        if (response == JOptionPane.YES_OPTION) {
            int[] entries = table.getSelectedRows();
            // Work from the bottom of the table up, as we are potentially
            // modifying the
            // model. This is to prevent modifying the model, digits moving up
            // and
            // wanting to delete a digit that is not at the position we think it
            // is.
            for (int i = entries.length - 1; i >= 0; i--) {
                // Each selected row index is turned into its value, and the entry is then removed
                // by value.
                myModel.clearEntry(myModel.getEntryAt(entries[i]));
            }
        }
    }

    /**
     * @brief handleSearchAction(String inputSearch)
     *
     *        Handle the search by checking the validity of the input and then
     *        apply the filter when validated.
     *
     * @param inputSearch
     */
    private void handleSearchAction(String inputSearch) {

        // Validate the input string (only allow digits at this point)
        Pattern pattern = Pattern.compile("\\d*");
        // The pattern \d* also matches an empty string, so an empty input clears the filter; input
        // such as "12a" is rejected.
        Matcher matchBegin = pattern.matcher(inputSearch);

        // If input is valid ..
        if (matchBegin.matches()) {
            searchAndDisplayValueInModel(inputSearch);
        }
        // If input is not valid
        else {

            StatusPanel.getInstance().setStatusMsg("You cannot search for this entry. (only digits allowed)");
            RmaDefs.getInstance().controlledBeep();
            // A rejected search leaves the current filter unchanged.
            return;
        }
    }

    /**
     * @brief setSearchPanelVisible
     *
     *        Set Visibility. This one handles all involved panels in the
     *        TableVariablePanel.
     *
     * @param showPanel
     */
    private void setSearchPanelVisible(boolean showPanel) {
        // The inline row always exists; the dialog row is set by createPanel(true) during
        // actionPerformed, by the time any listener can call this.
        mySearchPanel.setVisible(showPanel);
        if (myEditDialog != null) {
            mySearchPanelFrame.setVisible(showPanel);
        }
    }

    /**
     * @brief ActionHandler
     *
     *        A Helperclass used for connecting the key and mouse listeners to
     *        the components of one created panel.
     *
     */
    private class ActionHandler {

        // Reference to the caller data
        private JTextField myInputField;

        /**
         * Each ActionHandler keeps the components of one panel, so its listeners always act on the
         * table they belong to.
         */
        private JTable myInternalTable;

        private JButton myAddButton;

        private JButton myDeleteButton;

        private JButton myInternalSearchButton;

        private JButton myCancelSearchButton;

        /**
         * @brief ActionHandler
         *
         *        Set up all listeners during construction, and store the references
         *        depending on the incoming element
         *
         * @param field
         * @param table
         * @param add
         * @param delete
         * @param search
         * @param cancelSearch
         */
        public ActionHandler(JTextField field, JTable table, JButton add, JButton delete, JButton search,
                JButton cancelSearch) {

            // Obtain a local reference at this point from parameters
            myInputField = field;
            // Stores the components first, because the listeners added below read these fields.
            myInternalTable = table;
            myAddButton = add;
            myDeleteButton = delete;
            myInternalSearchButton = search;
            myCancelSearchButton = cancelSearch;

            // Apply component names
            myInputField.setName("TableVariable.JTextField.inputField");
            // Component names let the table and its controls be found by name.
            myInternalTable.setName("TableVariable.JDialog.tableDialog");

            myAddButton.setName("TableVariable.JButton.addButton");

            myDeleteButton.setName("TableVariable.JButton.deleteButton");

            myInternalSearchButton.setName("TableVariable.JButton.searchButton");

            myCancelSearchButton.setName("TableVariable.JButton.cancelButton");

            // Connect listeners for the keyboard input to the frame
            myInputField.addKeyListener(internalKeyListener);
            // The input field and the table share one key listener, so Enter and Delete check the
            // event source, while Ctrl+V, Esc and F3 work from either component.
            myInternalTable.addKeyListener(internalKeyListener);

            // Connect listeners for the mouse input
            myInternalTable.addMouseListener(internalMouseListener);

            // Buttons react to mouse presses through this listener; no ActionListener is added to
            // them.
            myAddButton.addMouseListener(internalMouseListener);

            myDeleteButton.addMouseListener(internalMouseListener);

            myInternalSearchButton.addMouseListener(internalMouseListener);

            myCancelSearchButton.addMouseListener(internalMouseListener);

        }

        // Create a local keyListener, which handles the keyboard shortcuts
        // (Enter, Delete, Ctrl+V, Esc, F3) within the panel.
        KeyListener internalKeyListener = new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getSource().equals(myInputField)) {
                    addEntry(myInputField.getText());
                    // The field is cleared whether or not the entry was added.
                    myInputField.setText("");
                } else if (e.getKeyCode() == KeyEvent.VK_DELETE && e.getSource().equals(myInternalTable)) {
                    handleDeleteAction(myInternalTable);
                    // Consumed so that the table's own handling of Delete does not also act on the
                    // event.
                    e.consume();

                }
                // If Event is Paste and is CTRL held with the event, commit the paste action to
                // the
                // model.

                else if (e.getKeyCode() == KeyEvent.VK_V) {

                    // Either check detects a held Ctrl key.
                    if ((e.isControlDown()) || ((e.getModifiersEx() & KeyEvent.CTRL_DOWN_MASK) > 0)) {
                        handlePasteAction();
                    }
                    // Every V key press is consumed, so Swing's key bindings skip it and the text
                    // field's default paste does not also run.
                    e.consume();
                } else if ((e.getKeyCode() == KeyEvent.VK_ESCAPE)) {
                    // Esc clears the filter and hides the search row in both panels.
                    myModel.setSearchFilter("");
                    setSearchPanelVisible(false);
                } else if ((e.getKeyCode() == KeyEvent.VK_F3)) {

                    // F3 searches with the input field's text and shows the search row even when
                    // the search text is rejected.
                    handleSearchAction(myInputField.getText());
                    setSearchPanelVisible(true);
                }

            }
        };

        // Arrange for a local mouselistener that allows us to handle mouse input
        // to local components.
        MouseListener internalMouseListener = new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent mouseEvent) {
                // Components are compared by identity against this handler's own buttons.
                if (mouseEvent.getComponent() == myAddButton) {
                    TableVariablePanel.this.addEntry(myInputField.getText());
                    myInputField.setText("");
                } else if (mouseEvent.getComponent() == myDeleteButton) {
                    TableVariablePanel.this.handleDeleteAction(myInternalTable);
                } else if (mouseEvent.getComponent() == myInternalSearchButton) {
                    TableVariablePanel.this.handleSearchAction(myInputField.getText());
                    TableVariablePanel.this.setSearchPanelVisible(true);
                } else if (mouseEvent.getComponent() == myCancelSearchButton) {
                    // The cancel button passes an empty string, which the digit pattern accepts,
                    // so the filter is cleared.
                    TableVariablePanel.this.handleSearchAction("");
                    TableVariablePanel.this.setSearchPanelVisible(false);
                }
            }

            @Override
            public void mouseClicked(MouseEvent e) {

                if (e.getClickCount() == 2) {
                    // With automatic editing turned off, a double click is how a cell gets edited;
                    // with no row selected, getSelectedRow is -1 and editCellAt does nothing.
                    myInternalTable.editCellAt(myInternalTable.getSelectedRow(), 0);
                }
            }

        };

    }

    /**
     * Each press of the edit button builds a new dialog with a new panel and table.
     */
    @Override
    /**
     * @brief actionPerformed
     *
     *        Do the following:
     *
     *          1. Create a new modal dialog with a minimum size of 250x200.
     *          2. Add a newly created panel to it.
     *          3. Place it relative to the screen location of the variable's
     *          editor and show it.
     *
     */
    public void actionPerformed(ActionEvent e) {

        // The dialog is owned by the nearest window around this panel.
        Window owner = GuiUtil.getClosestWindowParent(this);

        // APPLICATION_MODAL makes setVisible(true) below block until the dialog is closed.
        myEditDialog = new JDialog(owner, "Values", Dialog.ModalityType.APPLICATION_MODAL);
        myEditDialog.setName("TableVariable.JDialog.editDialog");
        myEditDialog.setMinimumSize(new Dimension(250, 200));
        myEditDialog.setLayout(new GridBagLayout());

        // The dialog gets its own panel and table on the same model
        myEditDialog.add(createPanel(true), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        Component editor = myVariable.getEditor();
        int x = 0;
        int y = 0;
        try {
            Point renderLoc = editor.getLocationOnScreen();
            // setMinimumSize enlarges a window smaller than the minimum, so the size is now 250 by
            // 200; an editor at (400, 300) gives x = 275 and y = 250.
            x = renderLoc.x - (myEditDialog.getWidth() / 2);
            y = renderLoc.y - (myEditDialog.getHeight() / 4);
        } catch (IllegalComponentStateException ex) {
            ex.printStackTrace();
            x = 0;
            y = 0;

        }

        myEditDialog.setLocation(x, y);

        myEditDialog.setVisible(true);
        // Because the dialog is modal, this line runs only after the user closes it.
        myEditDialog.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);

    }

}
