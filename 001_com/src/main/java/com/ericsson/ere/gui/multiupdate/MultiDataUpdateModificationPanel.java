/*
 * Shows one editable table per named table model, with one tab for each, and reports button
 * presses to a controller through one event source per action. updateModel rebuilds the tabs in
 * case-insensitive title order and registers this panel and one shared UndoManager on every model.
 * Change events from the models turn the buttons on or off and bring the edited cell into view.
 * The copy/paste listener is bound to each table when its tab is built, so setCopyPasteListener
 * has to be called before updateModel for the shortcuts to reach it. Blocking helpers cover
 * picking CSV files, asking questions and running a job on a worker thread behind a progress
 * dialog.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateModificationView;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.FileFilterImpl;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.progress.ProgressIndicator;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.undo.UndoManager;

public class MultiDataUpdateModificationPanel extends JPanel implements MultiDataUpdateModificationView,
        TableModelListener {

    private JTabbedPane myTabs;
    private EventSource myImportEvent = new EventSource();
    private EventSource myExportEvent = new EventSource();
    private EventSource mySaveEvent = new EventSource();
    private EventSource mySaveAsEvent = new EventSource();
    private EventSource myDiscardEvent = new EventSource();
    /**
     * Null until setCopyPasteListener is called. Each table takes the value current when its tab
     * is built, so a later change does not reach tables that already exist.
     */
    private ActionListener myCopyPasteListener = null;
    private JButton mySaveButton;
    private JButton mySaveAsButton;
    /**
     * Keyed by tab title, which is the key of the map given to updateModel. The same keys are used
     * in myUsedEditTables.
     */
    private Map<String, MultiDataUpdateTableModel> myUsedModels;
    /**
     * Looked up by tab title in showTableChange, and checked as a whole in finishEditing.
     */
    private Map<String, JTable> myUsedEditTables;
    private JButton myDiscardButton;
    private static Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);
    private static final String RESULT_AREA_START_STRING = "No results.";
    private static final String IMPORT_DIALOG_TITLE = "Select file to import";
    private static final String EXPORT_DIALOG_TITLE = "Select file to export";
    private JButton myImportButton;
    private JButton myExportButton;
    /**
     * One undo history shared by every model on every tab, so Ctrl+Z in one tab can undo an edit
     * made in another.
     */
    private UndoManager myUndoManager;

    public MultiDataUpdateModificationPanel() {
        setLayout(new GridBagLayout());
        init();
    }

    /**
     * myTabs has to exist before addEmptyTab runs, because the placeholder copies the pane's
     * preferred size. The tabs fill grid row 1 and take the spare space; the button row sits in
     * row 3.
     */
    private void init() {
        myUndoManager = new UndoManager();

        myUsedModels = new HashMap<>();
        myUsedEditTables = new HashMap<>();
        
        myTabs = new JTabbedPane();
        myTabs.setName("MultiDataUpdateModificationPanel.JTabbedPane.Result");
        addEmptyTab(RESULT_AREA_START_STRING);
        
        specifyButtons();

        add(myTabs, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.7,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                EMPTY_INSETS, 0, 0));

    }

    private void specifyButtons() {
        JPanel buttonPanel = new JPanel(new GridBagLayout());

        myImportButton = myImportEvent.createButton(
                "Import",
                RmaDefs.getImageIcon("import1_16.png"),
                "Import configuration from file.");
        myImportButton.setName("MultiDataUpdateModification.JButton.Import");

        myExportButton = myExportEvent.createButton(
                "Export",
                RmaDefs.getImageIcon("export1_16.png"),
                "Export configuration to file.");
        myExportButton.setName("MultiDataUpdateModification.JButton.Export");

        mySaveButton = mySaveEvent.createButton(
                "Save",
                RmaDefs.getImageIcon("disk_blue16.png"),
                "Save changes to the selection tree.");
        mySaveButton.setName("MultiDataUpdateModification.JButton.Save");

        mySaveAsButton = mySaveAsEvent.createButton(
                "Save As",
                RmaDefs.getImageIcon("save_as16.png"),
                "Save changes as a new selection tree.");
        mySaveAsButton.setName("MultiDataUpdateModification.JButton.SaveAs");

        myDiscardButton = myDiscardEvent.createButton(
                "Discard",
                RmaDefs.getImageIcon("garbage.png"),
                "Discards all changes and clears the filter and result view.");
        myDiscardButton
                .setName("MultiDataUpdateModification.JButton.Discard");

        // Every button starts disabled until updateModel delivers at least one model.
        enableMyButtons(false);

        // The buttons take grid columns 1 to 5 in order: Import, Export, Save, Save As, Discard.
        // Only the last has no right gap.
        buttonPanel.add(myImportButton, new GridBagConstraints(1, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(10, 0, 0, 5), 0, 0));

        buttonPanel.add(myExportButton, new GridBagConstraints(2, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(10, 0, 0, 5), 0, 0));

        buttonPanel.add(mySaveButton, new GridBagConstraints(3, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(10, 0, 0, 5), 0, 0));
        buttonPanel.add(mySaveAsButton, new GridBagConstraints(4, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(10, 0, 0, 5), 0, 0));
        buttonPanel.add(myDiscardButton, new GridBagConstraints(5, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(10, 0, 0, 0), 0, 0));

        add(buttonPanel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, EMPTY_INSETS, 0, 0));
    }

    /**
     * Builds the table for one tab and binds Ctrl+C and Ctrl+V to the copy/paste listener and
     * Ctrl+Z and Ctrl+Y to the shared undo history. It records the table under the tab name and
     * returns the scroll pane, which is what updateModel places in the tab.
     */
    private JComponent specifyTableForTab(TableModel tableModel, String tabName) {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        
        final MultiDataUpdateTable table = new MultiDataUpdateTable(
                tableModel);
        table.setName("MultiDataUpdateModification.JTable." + tabName);
        table.setFocusable(true);
        // Reads myCopyPasteListener at this moment; the binding is not updated if the field
        // changes later.
        table.registerKeyboardAction(
                myCopyPasteListener,
                "Copy",
                KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK,
                        false), JComponent.WHEN_FOCUSED);

        table.registerKeyboardAction(
                myCopyPasteListener,
                "Paste",
                KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK,
                        false), JComponent.WHEN_FOCUSED);

        // Each table gets its own action object, but all of them work on the same myUndoManager.
        table.registerKeyboardAction(
                new UndoAction(),
                "Undo",
                KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK,
                        false), JComponent.WHEN_FOCUSED);

        table.registerKeyboardAction(
                new RedoAction(),
                "Redo",
                KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK,
                        false), JComponent.WHEN_FOCUSED);

        // A tab name that appears again replaces the earlier table in the map.
        myUsedEditTables.put(tabName, table);

        final JScrollPane tableScroller = new JScrollPane(table);
        tableScroller
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        tableScroller
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        // Clicking outside the cells ends any running edit
        tableScroller.addMouseListener(new MouseAdapter() {
            // Without this, a click on the empty area of the viewport leaves a cell editor open
            // and its value uncommitted.
            @Override
            public void mousePressed(MouseEvent e) {
                table.requestFocusInWindow();
                if (table.isEditing()) {
                    table.getCellEditor().stopCellEditing();
                }
                // Consumed so the press is treated as handled here and not passed on.
                e.consume();
            }
        });

        contentPanel.add(table.getTableHeader(), new GridBagConstraints(0, 0,
                1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, EMPTY_INSETS, 0, 0));

        contentPanel.add(tableScroller, new GridBagConstraints(0, 1, 1, 1,
                1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, EMPTY_INSETS, 0, 0));

        return tableScroller;
    }

    @Override
    public EventSource saveDataEvent() {
        return mySaveEvent;
    }

    @Override
    public EventSource saveDataAsEvent() {
        return mySaveAsEvent;
    }

    @Override
    public EventSource exportDataToFileEvent() {
        return myExportEvent;
    }

    @Override
    public EventSource importDataFromFileEvent() {
        return myImportEvent;
    }

    @Override
    public void updateModel(final Map<String, MultiDataUpdateTableModel> map) {

        // Blocks the caller until the Swing event thread has rebuilt the tabs, so the maps are
        // filled when this method returns.
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myTabs.removeAll();
                // Listeners must be taken off before the map is cleared. After the clear the old
                // models can no longer be found, and they would keep sending events to this panel
                // and edits to the undo history.
                removeListenersForModels();
                myUsedModels.clear();
                myUsedEditTables.clear();

                Set<String> keys = map.keySet();

                if (keys.isEmpty()) {
                    addEmptyTab("No matching elements found");
                    enableMyButtons(false);
                } else {
                    List<String> lkeys = new ArrayList<String>(keys);
                    // Tab order ignores case; for example the keys "beta", "Alpha", "Gamma"
                    // produce the tabs Alpha, beta, Gamma.
                    Collections.sort(lkeys, String.CASE_INSENSITIVE_ORDER);
                    for (String key : lkeys) {
                        MultiDataUpdateTableModel model = map.get(key);
                        myTabs.addTab(
                                key, specifyTableForTab(model, key));
                        myUsedModels.put(key, model);
                        // From here on, every change in this model reaches tableChanged.
                        model.addTableModelListener(MultiDataUpdateModificationPanel.this);
                        model.addUndoableEditListener(myUndoManager);
                    }

                    // Save stays off until the first single-cell change comes in through
                    // tableChanged.
                    enableSave(false);
                    enableDiscard(true);
                    enableExport(true);
                    enableImport(true);
                }
            }
        });

    }

    private void removeListenersForModels() {
        for (MultiDataUpdateTableModel model : myUsedModels.values()) {
            model.removeTableModelListener(this);
            model.removeUndoableEditListener(myUndoManager);
        }
    }

    private void enableSave(boolean enabled) {
        mySaveAsButton.setEnabled(enabled);
        mySaveButton.setEnabled(enabled);
    }

    private void enableDiscard(boolean enabled) {
        myDiscardButton.setEnabled(enabled);
    }

    private void enableImport(boolean enabled) {
        myImportButton.setEnabled(enabled);
    }

    private void enableExport(boolean enabled) {
        myExportButton.setEnabled(enabled);
    }

    /**
     * Turns all five buttons on or off together.
     */
    private void enableMyButtons(boolean enabled) {
        enableSave(enabled);
        enableDiscard(enabled);
        enableImport(enabled);
        enableExport(enabled);
    }

    /**
     * The placeholder tab is always titled "Result", whatever label it shows. While it is present,
     * getActiveTabTitle and the default export file name use that title.
     */
    private void addEmptyTab(String label) {
        JLabel infoLabel = new JLabel(label);
        JPanel infoPanel = new JPanel(new GridBagLayout());
        infoPanel.setPreferredSize(myTabs.getPreferredSize());
        infoPanel.add(infoLabel, new GridBagConstraints(0, 0, 1, 1,
                0.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        myTabs.addTab("Result", infoPanel);
    }

    /**
     * Uses the selected index directly. Both updateModel and clearResults leave at least one tab,
     * and the first tab added to an empty pane becomes selected.
     */
    @Override
    public String getActiveTabTitle() {
        return myTabs.getTitleAt(myTabs.getSelectedIndex());
    }

    @Override
    public EventSource discardDataEvent() {
        return myDiscardEvent;
    }

    @Override
    public void clearResults() {

        // Like updateModel, this waits for the event thread. It only puts back the start
        // placeholder and turns every button off.
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myTabs.removeAll();
                removeListenersForModels();
                myUsedModels.clear();
                addEmptyTab(RESULT_AREA_START_STRING);
                enableMyButtons(false);
            }
        });
    }

    @Override
    public Map<String, MultiDataUpdateTableModel> getUsedModels() {

        return myUsedModels;
    }

    @Override
    public boolean finishEditing() {

        // Runs on the event thread and waits for the result, because cell editors may only be
        // touched there.
        boolean save = EDT.runAndWait(new EDT.ValueRunnable<Boolean>() {

            @Override
            public Boolean run() {
                // Returns true only if no table is left editing. A table that is not editing
                // counts as ready; one whose editor refuses to stop, or that is editing without an
                // editor, makes the result false.
                boolean readyForSave = true;

                for (JTable table : myUsedEditTables.values()) {
                    if (!table.isEditing()) {
                        readyForSave &= true;
                    } else if (table.getCellEditor() != null) {
                        // The right side of &= is always evaluated, so every editor is asked to
                        // stop even after an earlier one refused. For example, with tabs A
                        // (refuses) and B (accepts), B still commits its value and the result is
                        // false.
                        readyForSave &= table.getCellEditor().stopCellEditing();
                    } else {
                        readyForSave = false;
                    }
                }
                return readyForSave;
            }
        });

        return save;
    }

    /**
     * Called by every registered model. A whole-row or whole-table event turns Save and Save As
     * off and keeps the other buttons on. A single-cell change turns on all buttons and shows that
     * cell.
     */
    @Override
    public void tableChanged(final TableModelEvent e) {

        // Column -1 means the whole row or table changed, not a single cell edit
        if (e.getColumn() == TableModelEvent.ALL_COLUMNS) {
            enableSave(false);
            enableDiscard(true);
            enableImport(true);
            enableExport(true);
        } else {

            enableMyButtons(true);
            showTableChange(e);
        }
    }

    /**
     * Finds the tab whose model is the event source, then selects it and scrolls the changed cell
     * into view. This does not happen while that table is editing, so typing in a cell does not
     * move the view. Changes made outside an edit, such as an undo of another tab's edit, switch
     * to the affected tab.
     */
    private void showTableChange(TableModelEvent e) {
        TableModel model = (TableModel) e.getSource();
        JTable table = null;
        int tabIndex = -1;
        for (Map.Entry<String, MultiDataUpdateTableModel> entry : myUsedModels.entrySet()) {
            // Compared by reference: the event source has to be the same model object that was
            // registered.
            if (entry.getValue() != model) {
                continue;
            }
            int i = indexOfTab(myTabs, entry.getKey());
            if (i >= 0) {
                tabIndex = i;
                table = myUsedEditTables.get(entry.getKey());
                break;
            }
        }

        if (table != null && !table.isEditing()) {
            myTabs.setSelectedIndex(tabIndex);
            // Only a concrete cell is scrolled to; a negative row or column leaves the scroll
            // position as it is, though the tab is still selected.
            int row = e.getFirstRow();
            int col = e.getColumn();
            if (row >= 0 && col >= 0) {
                table.scrollRectToVisible(table.getCellRect(row, col, true));
            }
        }
    }

    /**
     * Returns the index of the first tab whose title equals key exactly, or -1 if there is none.
     * The idx < 0 test ends the loop at the first match.
     */
    private int indexOfTab(JTabbedPane tabs, String key) {
        int idx = -1;
        int tc = tabs.getTabCount();

        for (int i = 0; (idx < 0) && (i < tc); i++) {
            if (key.equals(tabs.getTitleAt(i))) {
                idx = i;
            }
        }

        return idx;
    }

    @Override
    public void setCopyPasteListener(ActionListener listener) {
        myCopyPasteListener = listener;
    }

    @Override
    public File getFileToImport() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle(IMPORT_DIALOG_TITLE);
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(new FileFilterImpl("csv",
                "Comma Separated Values Files"));

        int result = fileChooser.showOpenDialog(this);
        if (result == JFileChooser.APPROVE_OPTION) {
            return fileChooser.getSelectedFile();
        }

        return null;
    }

    @Override
    public File getFileForExport() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle(EXPORT_DIALOG_TITLE);
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(new FileFilterImpl("csv", "Comma Separated Values Files"));
        fileChooser.setSelectedFile(new File(getActiveTabTitle() + ".csv"));
        int result = fileChooser.showSaveDialog(this);
        if (result == JFileChooser.APPROVE_OPTION) {
            File theFile = fileChooser.getSelectedFile();
            if (theFile == null) {
                return null;
            }
            if (theFile.exists()) {
                int response = JOptionPane
                        .showConfirmDialog(this,
                                "The file '" + theFile.getAbsolutePath()
                                        + "' exists, overwrite existing file?",
                                "File exists", JOptionPane.OK_CANCEL_OPTION,
                                JOptionPane.QUESTION_MESSAGE);
                // Declining to overwrite reopens the file chooser
                if (response != JOptionPane.OK_OPTION) {
                    return getFileForExport();
                }
            }
            return theFile;
        }
        
        return null;
    }

    /**
     * True as soon as any model reports a change. With no models it returns false.
     */
    @Override
    public boolean isModified() {

        boolean isModified = false;

        for (MultiDataUpdateTableModel model : myUsedModels.values()) {
            if (model.isModified()) {
                isModified = true;
                break;
            }
        }

        return isModified;
    }

    @Override
    public void runInBackground(final ProgressJob job) {

        final ProgressDialog dialog = new ProgressDialog(job.getTitle(),
                job.getText(), true);
        // A job without progress control shows a moving bar with no percentage text.
        if (!job.needsProgressControl()) {
            dialog.setIndeterminate(true);
            dialog.setStringPainted(false);
        }

        final Thread jobThread = new Thread(new Runnable() {

            @Override
            public void run() {
                ProgressIndicator pi = dialog.getProgressIndicator();
                job.run(pi);
            }
        });

        // Closes the modal dialog once the job thread has finished
        final Thread waitThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // An interrupt of this waiting thread is ignored, and the dialog is closed
                    // even if the job is still running.
                    jobThread.join();
                } catch (InterruptedException e) {

                }

                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        dialog.setVisible(false);
                        dialog.dispose();

                    }
                });

            }
        });

        dialog.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                dialog.setInfoText("Canceled, please wait...");
                // Interrupting only sets the flag; the dialog stays up until the job thread
                // actually ends.
                jobThread.interrupt();

            }
        });

        // Both threads start before the dialog is shown, because showing the modal dialog blocks
        // this call until the waiting thread hides it.
        jobThread.start();
        waitThread.start();
        dialog.setVisible(true);

    }

    /**
     * Asks each shown model to synchronize itself; the panel adds no logic of its own.
     */
    @Override
    public void synchronizeTableModels() {

        for (MultiDataUpdateTableModel model : myUsedModels.values()) {
            model.synchronizeModel();
        }

    }

    /**
     * Only models that report changes are committed. The undo history is then emptied so Ctrl+Z
     * cannot step back past the commit.
     */
    @Override
    public void commitTableModels() {
        for (MultiDataUpdateTableModel model : myUsedModels.values()) {
            if (model.isModified()) {
                model.commitValues();
            }
        }

        myUndoManager.discardAllEdits();
    }

    @Override
    public boolean askQuestion(String title, String queryMessage) {

        return DialogFactory.getQuestionDialogCustomButtons(this, title,
                queryMessage, "Yes", "No");
    }

    /**
     * Does nothing when there is nothing to undo. UndoManager.undo would otherwise throw
     * CannotUndoException; RedoAction guards redo in the same way.
     */
    private class UndoAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            if (myUndoManager.canUndo()) {
                myUndoManager.undo();
            }
        }

    }

    private class RedoAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            if (myUndoManager.canRedo()) {
                myUndoManager.redo();
            }
        }

    }

}
