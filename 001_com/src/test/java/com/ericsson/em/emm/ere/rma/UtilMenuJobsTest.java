package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.menu;
import static com.ericsson.em.emm.ere.rma.RunningRma.menuItem;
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
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ericsson.ere.gui.diff.DiffSave;
import com.ericsson.ere.gui.navigator.NavigatorNodeTransferable;
import com.ericsson.ere.gui.simulator.input.db.DatabaseConfig;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.GuiServiceCenter;

/**
 * The Util menu's jobs as MenuBuilder builds them from /config/Utilities.xml: the log viewer, the
 * selection tree diff tool and the simulation database configuration.
 */
class UtilMenuJobsTest {

    @BeforeAll
    static void start() throws Exception {
        RunningRma.start();
    }

    @Test
    void logShowsTheEntriesTheGuiLoggedBeforeItOpened() throws Exception {
        Logger.getLogger("rma.test").warning("logged before the log window opened");
        JInternalFrame log = open("Log", "Log");
        try {
            JTable table = find(log, JTable.class, t -> true);
            int row = waitFor("the entry in the log table", () -> onEdt(() -> {
                for (int r = 0; r < table.getRowCount(); r++) {
                    if (String.valueOf(table.getValueAt(r, 4)).contains("logged before the log window opened")) {
                        return r;
                    }
                }
                return null;
            }));
            assertEquals("WARNING", onEdt(() -> table.getValueAt(row, 3).toString()));
            assertEquals(getClass().getName() + "::logShowsTheEntriesTheGuiLoggedBeforeItOpened",
                    onEdt(() -> table.getValueAt(row, 2).toString().trim()));
        } finally {
            close(log);
        }
    }

    @Test
    void jdbcConfigSavesANewConnectionInTheUserFolder() throws Exception {
        JInternalFrame config = open("JDBC config", "Simulation Database Configuration");
        try {
            enter(config, "Name", "Simulation");
            enter(config, "Driver", "org.mariadb.jdbc.Driver");
            enter(config, "URL", "jdbc:mariadb://localhost:3306/emc");
            enter(config, "User", "emc");
            click(find(config, JButton.class, b -> "Save".equals(b.getToolTipText())));
            String saved = Files.readString(Paths.get(Config.getInstance().getUserDir(), Config.DATABASE_CONFIG_FILE));
            assertTrue(saved.contains("name=\"Simulation\"") && saved.contains("url=\"jdbc:mariadb://localhost:3306/emc\""), saved);
            JComboBox<?> connections = find(config, JComboBox.class, b -> true);
            assertEquals("Simulation", onEdt(() -> ((DatabaseConfig) connections.getSelectedItem()).get(DatabaseConfig.NAME)));
        } finally {
            close(config);
        }
    }

    @Test
    void diffComparesTwoPeriodsMergesThemAndSavesTheResultToAFile() throws Exception {
        TestRatingManager.use();
        try {
            TreePath first = path("Internal", "TestManager", "Service provider list", "Operator", "Standard", "From2024");
            TreePath second = path("Internal", "TestManager", "Service provider list", "Operator", "Standard", "From2025");
            JInternalFrame diff = open("Diff", "Selection Tree Difference Detection Tool");
            drop(diff, "DiffToolPanel.JLabel.LocalTreePlaceHolder", first);
            named(diff, JTree.class, "DiffToolPanel.DiffTree.LocalTree");
            drop(diff, "DiffToolPanel.JLabel.RemoteTreePlaceHolder", second);
            // The premium fee differs: one difference, shown first.
            AbstractButton current = waitFor("the difference", () -> onEdt(() -> search(diff, AbstractButton.class,
                    b -> "1 of 1".equals(b.getText()))));
            assertTrue(onEdt(current::isEnabled));

            click(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Merge"));
            click(named(diff, AbstractButton.class, "DiffToolPanel.JToogleButton.UseRemote"));
            clickLater(named(diff, AbstractButton.class, "DiffToolPanel.JButton.Save"));
            Window save = waitFor("the save dialog", () -> onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof DiffSave && w.isShowing()) {
                        return w;
                    }
                }
                return null;
            }));
            click(named(save, AbstractButton.class, "DiffSave.JRadioButton.Export"));
            clickLater(named(save, AbstractButton.class, "DiffSave.JButton.Export.Browse"));
            Path exported = Files.createTempDirectory("rma-diff").resolve("merged.xml");
            chooseFile(exported.toFile());
            clickLater(named(save, AbstractButton.class, "DiffSave.JButton.Save"));
            click(button(dialog("RMA"), "OK"));
            waitFor("the diff window to close", () -> onEdt(() -> diff.isClosed() ? diff : null));

            String merged = Files.readString(exported);
            assertTrue(merged.contains("<Price>3</Price>") && !merged.contains("<Price>2</Price>"), merged);
        } finally {
            TestRatingManager.restore();
        }
    }

    /** Drops the navigator node at the path on the named component, as a drag from the navigator ends. */
    private static void drop(Container root, String name, TreePath path) throws Exception {
        DropTarget target = named(root, JComponent.class, name).getDropTarget();
        Transferable dragged = new NavigatorNodeTransferable(path);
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
        SwingUtilities.invokeLater(() -> target.drop(drop));
    }

    private static <T extends JComponent> T named(Container root, Class<T> type, String name) throws Exception {
        return waitFor(name, () -> onEdt(() -> search(root, type, c -> name.equals(c.getName()) && c.isShowing())));
    }

    private static void chooseFile(File file) throws Exception {
        JFileChooser chooser = waitFor("a file chooser", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                JFileChooser found = w instanceof Dialog && w.isShowing() ? search(w, JFileChooser.class, c -> true) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        }));
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /** Types the value into the configuration table's field of the label, as a user does. */
    private static void enter(JInternalFrame frame, String label, String value) throws Exception {
        JTextField field = find(frame, JTextField.class, t -> String.valueOf(t.getName()).endsWith(label + ".InputTextField"));
        onEdt(() -> {
            field.setText(value);
            field.postActionEvent();
            return null;
        });
    }

    /** Clicks the Util menu entry and returns the window it opens on the desktop. */
    private static JInternalFrame open(String entry, String title) throws Exception {
        click(menuItem(menu("Util"), entry));
        return waitFor(title + " window", () -> onEdt(() -> {
            for (JInternalFrame frame : GuiServiceCenter.getInstance().getDesktopPane().getAllFrames()) {
                if (title.equals(frame.getTitle()) && frame.isVisible()) {
                    return frame;
                }
            }
            return null;
        }));
    }

    private static void close(JInternalFrame frame) throws Exception {
        onEdt(() -> {
            frame.doDefaultCloseAction();
            return null;
        });
    }
}
