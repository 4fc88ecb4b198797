package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.menu;
import static com.ericsson.em.emm.ere.rma.RunningRma.menuItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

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
