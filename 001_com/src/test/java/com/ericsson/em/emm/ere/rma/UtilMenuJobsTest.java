/*
 * Drives the running GUI through the jobs of its Util menu and checks what they leave behind in
 * files, tables and rating period trees. All tests share one GUI, started once by the BeforeAll
 * hook. Each test therefore closes the internal frames it opens, and the diff tests call
 * restoreManager in a finally block after useTestManager. The diff steps are built from three
 * helpers. compare opens the tool and drops two navigator periods on its placeholders, drop fakes
 * the end of a drag, and message finds the RMA dialog that confirms or refuses a save or merge.
 */
package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RmaSteps.chooseFile;
import static com.ericsson.em.emm.ere.rma.RmaSteps.named;
import static com.ericsson.em.emm.ere.rma.RmaSteps.openUtility;
import static com.ericsson.em.emm.ere.rma.RmaSteps.restoreManager;
import static com.ericsson.em.emm.ere.rma.RmaSteps.useTestManager;
import static com.ericsson.em.emm.ere.rma.RmaSteps.window;
import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ericsson.ere.gui.diff.DiffSave;
import com.ericsson.ere.gui.navigator.NavigatorNodeTransferable;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.simulator.input.db.DatabaseConfig;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.log.logtable.LogTableModel;

/**
 * The Util menu's jobs as MenuBuilder builds them from /config/Utilities.xml: the log viewer, the
 * selection tree diff tool and the simulation database configuration.
 */
class UtilMenuJobsTest {

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the whole class, so every test works on the same GUI, and a dialog one
        // test leaves open can still be showing in the next.
        RunningRma.start();
    }

    @Test
    void logShowsTheEntriesTheGuiLoggedBeforeItOpened() throws Exception {
        // Logged before the Log window is opened, so finding it below shows that the table holds
        // entries from before the window existed. The second line checks that a newline does not
        // split the entry.
        Logger.getLogger("rma.test").warning("logged before the log window opened\nwith a second line");
        JInternalFrame log = openUtility("Log", "Log");
        try {
            // The predicate accepts any table, so the first JTable found in the frame is used.
            JTable table = find(log, JTable.class, t -> true);
            // Returns the index of the row whose column 4 holds the message, or null while the
            // entry is not there yet, so waitFor keeps polling. Columns 3 and 2 of that row are
            // then read as level and source.
            int row = waitFor("the entry in the log table", () -> onEdt(() -> {
                for (int r = 0; r < table.getRowCount(); r++) {
                    if (String.valueOf(table.getValueAt(r, 4)).contains("logged before the log window opened")) {
                        return r;
                    }
                }
                return null;
            }));
            assertEquals("WARNING", onEdt(() -> table.getValueAt(row, 3).toString()));
            // The source column is expected to read this class name and test method joined by
            // "::", which the logger records for the caller of warning(). trim drops any padding.
            assertEquals(getClass().getName() + "::logShowsTheEntriesTheGuiLoggedBeforeItOpened",
                    onEdt(() -> table.getValueAt(row, 2).toString().trim()));
            // Selected, the entry shows its whole message: both lines read back as one entry.
            onEdt(() -> {
                // Selecting the row is what fills the message area that the assertion below reads.
                table.setRowSelectionInterval(row, row);
                return null;
            });
            JTextArea message = find(log, JTextArea.class, t -> "LogPanel.JTextArea.LogMessage".equals(t.getName()));
            // \R+ accepts one or more line breaks of any kind between the two lines, and \s*
            // allows trailing whitespace after the second line.
            assertTrue(onEdt(message::getText).matches("(?s)logged before the log window opened\\R+with a second line\\s*"));
        } finally {
            // Closed in finally so that a failed assertion does not leave the Log frame open for
            // later tests.
            close(log);
        }
    }

    @Test
    void jdbcConfigSavesANewConnectionInTheUserFolderAndDeletesIt() throws Exception {
        JInternalFrame config = openUtility("JDBC config", "Simulation Database Configuration");
        try {
            // Each enter sets a field and fires its action event, which commits the value to the
            // configuration table before Save is pressed.
            enter(config, "Name", "Test cases");
            enter(config, "Driver", "org.mariadb.jdbc.Driver");
            enter(config, "URL", "jdbc:mariadb://localhost:3306/emc");
            enter(config, "User", "emc");
            // The toolbar buttons are told apart by their tooltip text, not by a name.
            click(find(config, JButton.class, b -> "Save".equals(b.getToolTipText())));
            // The file is read from the user folder under Config's database file name, and the
            // name and URL attributes are checked as they are written.
            Path file = Paths.get(Config.getInstance().getUserDir(), Config.DATABASE_CONFIG_FILE);
            String saved = Files.readString(file);
            assertTrue(saved.contains("name=\"Test cases\"") && saved.contains("url=\"jdbc:mariadb://localhost:3306/emc\""), saved);
            JComboBox<?> connections = find(config, JComboBox.class, b -> true);
            // After the save, the combo box selects the new connection.
            assertEquals("Test cases", onEdt(() -> ((DatabaseConfig) connections.getSelectedItem()).get(DatabaseConfig.NAME)));

            // Delete opens a confirmation dialog titled like the frame, so it is pressed with
            // clickLater and the dialog's Yes button is pressed next.
            clickLater(find(config, JButton.class, b -> "Delete".equals(b.getToolTipText())));
            click(button(dialog("Simulation Database Configuration"), "Yes"));
            // Returns null while the file still holds the connection name, so the wait lasts until
            // the deletion has been written. The path is only the non-null result.
            waitFor("the connection deleted from the file", () -> Files.readString(file).contains("Test cases") ? null : file);
            // With the new connection gone, the selection falls back to the first entry, index 0.
            assertEquals(0, (int) onEdt(connections::getSelectedIndex));
        } finally {
            close(config);
        }
    }

    @Test
    void diffComparesTwoPeriodsMergesThemAndSavesTheResultToAFile() throws Exception {
        // The periods compared below sit under the TestManager node. restoreManager runs in
        // finally, even when an assertion fails.
        useTestManager(true);
        try {
            // The premium fee differs: one difference, shown first.
            JInternalFrame diff = compare(period("Standard", "From2024"), period("Standard", "From2025"), "1 of 1");

            // Merge starts merging, and UseRemote takes each difference from the second tree. Here
            // that is From2025, whose price is 3.
            click(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Merge"));
            click(named(diff, AbstractButton.class, "DiffToolPanel.JToogleButton.UseRemote"));
            // Save opens the DiffSave window, so it is pressed later and the window is then waited
            // for.
            clickLater(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Save"));
            DiffSave save = window(DiffSave.class);
            click(named(save, AbstractButton.class, "DiffSave.JRadioButton.Export"));
            clickLater(named(save, AbstractButton.class, "DiffSave.JButton.Export.Browse"));
            // A new temporary directory per run, so the file read below cannot be one an earlier
            // run left.
            Path exported = Files.createTempDirectory("rma-diff").resolve("merged.xml");
            // Browse opened a file chooser, and chooseFile answers it with this path.
            chooseFile(exported.toFile());
            clickLater(named(save, AbstractButton.class, "DiffSave.JButton.Save"));
            click(button(message("The result tree was successfully saved."), "OK"));
            waitFor("the diff window to close", () -> onEdt(() -> diff.isClosed() ? diff : null));

            String merged = Files.readString(exported);
            // From2024's price is 2 and From2025's is 3, so finding only 3 shows that the second
            // tree's side was kept.
            assertTrue(merged.contains("<Price>3</Price>") && !merged.contains("<Price>2</Price>"), merged);
        } finally {
            restoreManager();
        }
    }

    @Test
    void diffSavesTheMergedTreeOverTheSecondPeriod() throws Exception {
        useTestManager(true);
        try {
            // Kept so that the period's rule tree can be read back from its navigator node after
            // the save.
            TreePath second = period("Standard", "From2025");
            JInternalFrame diff = compare(period("Standard", "From2024"), second, "1 of 1");
            // Merged as it starts: each difference taken from the first tree.
            click(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Merge"));
            clickLater(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Save"));
            DiffSave save = window(DiffSave.class);
            // Saves over the second period instead of exporting to a file.
            click(named(save, AbstractButton.class, "DiffSave.JCheckBox.Second"));
            clickLater(named(save, AbstractButton.class, "DiffSave.JButton.Save"));
            click(button(message("The result tree was successfully saved."), "OK"));
            // No answers the continue editing question, which lets the diff window close.
            click(button(message("Continue editing?"), "No"));
            waitFor("the diff window to close", () -> onEdt(() -> diff.isClosed() ? diff : null));

            StringWriter tree = new StringWriter();
            // Serialises the second period's rule tree with an identity Transformer so that its
            // price elements can be checked as text.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(
                    ((RatingPeriodProxy) ((RatingPeriodNode) second.getLastPathComponent()).getProxy()).getRatingPeriodRuleTree()),
                    new StreamResult(tree));
            // Merging took the first tree's side, so price 2 has replaced the second period's 3.
            assertTrue(tree.toString().contains("<Price>2</Price>") && !tree.toString().contains("<Price>3</Price>"), tree.toString());
        } finally {
            restoreManager();
        }
    }

    @Test
    void diffOverwritesNoPeriodTillTheBackupFolderIsChosen() throws Exception {
        useTestManager(true);
        try {
            TreePath second = period("Standard", "From2025");
            JInternalFrame diff = compare(period("Standard", "From2024"), second, "1 of 1");
            click(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Merge"));
            clickLater(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Save"));
            DiffSave save = window(DiffSave.class);
            click(named(save, AbstractButton.class, "DiffSave.JCheckBox.Second"));
            // Backup is checked but no backup folder is chosen, so Save must be refused with the
            // destination message.
            click(named(save, AbstractButton.class, "DiffSave.JCheckBox.Backup"));
            clickLater(named(save, AbstractButton.class, "DiffSave.JButton.Save"));
            click(button(message("You must a select a destination"), "OK"));
            // After cancelling and closing, the second period must still hold its own price 3,
            // which shows it was not overwritten.
            click(named(save, AbstractButton.class, "DiffSave.JButton.Cancel"));
            close(diff);

            StringWriter tree = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(
                    ((RatingPeriodProxy) ((RatingPeriodNode) second.getLastPathComponent()).getProxy()).getRatingPeriodRuleTree()),
                    new StreamResult(tree));
            assertTrue(tree.toString().contains("<Price>3</Price>"), tree.toString());
        } finally {
            restoreManager();
        }
    }

    @Test
    void diffDoesNotMergePeriodsOfDifferentServices() throws Exception {
        useTestManager(true);
        try {
            // Periods of two services: only the "1 of " prefix is awaited, because the total count
            // of differences is not fixed here.
            JInternalFrame diff = compare(period("Standard", "From2025"), period("Sessions", "From2024"), "1 of ");
            AbstractButton merge = named(diff, AbstractButton.class, "DiffToolPanel.JButton.Merge");
            clickLater(merge);
            click(button(message("Two trees built with incompatible services"), "OK"));
            // The button still reads Merge, so the refused merge did not switch the tool into
            // merging.
            assertEquals("Merge", onEdt(merge::getText));
            close(diff);
        } finally {
            restoreManager();
        }
    }

    /**
     * Waits for the GUI's message dialog showing a line that starts with the text (a dialog another
     * test left open may show under the same title).
     */
    private static Dialog message(String text) throws Exception {
        // Takes the first showing dialog titled RMA that has a showing label starting with the
        // text, or null so the wait goes on. Matching on the label tells apart several RMA dialogs
        // that are open at once.
        return waitFor("the message " + text, () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && "RMA".equals(((Dialog) w).getTitle()) && search((Dialog) w,
                        JLabel.class, l -> l.isShowing() && String.valueOf(l.getText()).startsWith(text)) != null) {
                    return (Dialog) w;
                }
            }
            return null;
        }));
    }

    /**
     * Opens Util > Diff, drops the two periods on its sides and waits for the navigation to show the
     * text of the first difference.
     */
    private static JInternalFrame compare(TreePath first, TreePath second, String shown) throws Exception {
        // The first period goes on the local side. The local tree is looked up before the second
        // drop, so the remote period arrives only after the local one is in place.
        JInternalFrame diff = openUtility("Diff", "Selection Tree Difference Detection Tool");
        drop(diff, "DiffToolPanel.JLabel.LocalTreePlaceHolder", first);
        named(diff, JTree.class, "DiffToolPanel.DiffTree.LocalTree");
        drop(diff, "DiffToolPanel.JLabel.RemoteTreePlaceHolder", second);
        // Waits for an enabled navigation button whose text starts with the expected count, such
        // as "1 of 1".
        waitFor("the difference", () -> onEdt(() -> search(diff, AbstractButton.class,
                b -> String.valueOf(b.getText()).startsWith(shown) && b.isEnabled())));
        return diff;
    }

    /** The navigator path of the test manager's period in the plan of the provider Operator. */
    private static TreePath period(String plan, String name) throws Exception {
        // Internal and TestManager lead to the test manager. The provider is always Operator, so
        // only plan and period vary.
        return path("Internal", "TestManager", "Service provider list", "Operator", plan, name);
    }

    /** Drops the navigator node at the path on the named component, as a drag from the navigator ends. */
    private static void drop(Container root, String name, TreePath path) throws Exception {
        // The component's own DropTarget receives a made-up drop event at point (5, 5) that offers
        // copy, so the GUI's drop handling runs as it does at the end of a real drag.
        DropTarget target = named(root, JComponent.class, name).getDropTarget();
        Transferable dragged = new NavigatorNodeTransferable(path);
        // The subclass returns the prepared transferable and ignores dropComplete and rejectDrop,
        // because no drag source is waiting for their answer.
        DropTargetDropEvent drop = new DropTargetDropEvent(target.getDropTargetContext(), new Point(5, 5),
                DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE) {
            @Override
            public Transferable getTransferable() {
                return dragged;
            }

            @Override
            public void dropComplete(boolean success) {
            }

            @Override
            public void rejectDrop() {
            }
        };
        // Queued on the event thread and not awaited. Callers wait for the effect of the drop
        // instead.
        SwingUtilities.invokeLater(() -> target.drop(drop));
    }

    /** Types the value into the configuration table's field of the label, as a user does. */
    private static void enter(JInternalFrame frame, String label, String value) throws Exception {
        // Fields are matched by a name ending in the label plus ".InputTextField". String.valueOf
        // turns a component with no name into "null", so it does not throw.
        JTextField field = find(frame, JTextField.class, t -> String.valueOf(t.getName()).endsWith(label + ".InputTextField"));
        onEdt(() -> {
            field.setText(value);
            // postActionEvent fires the field's action listeners as Enter would, so the value is
            // committed and not only shown.
            field.postActionEvent();
            return null;
        });
    }

    private static void close(JInternalFrame frame) throws Exception {
        onEdt(() -> {
            // doDefaultCloseAction runs the frame's own close handling, as its close button does.
            frame.doDefaultCloseAction();
            return null;
        });
    }

    @Test
    void theInMemoryLogKeepsTheSelectedRowWhenARecordIsAdded() throws Exception {
        // Uses the shared log model directly, with a new table that is not part of the running
        // GUI's window.
        LogTableModel model = LogTableModel.getInstance();
        // Runs on the event thread, where the table listens to the model. Adding a second record
        // must leave the selection on row 0.
        int selected = onEdt(() -> {
            JTable table = new JTable(model);
            model.add(new LogRecord(Level.INFO, "first"));
            table.setRowSelectionInterval(0, 0);
            model.add(new LogRecord(Level.INFO, "second"));
            return table.getSelectedRow();
        });
        assertEquals(0, selected);
    }
}
