package ericsson.ere.gui.ratingrules;

import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import com.ericsson.em.emm.ere.rma.RunningRma;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.proxy.EreProxyManager;

import ericsson.ere.gui.GuiServiceCenter;

/**
 * The running GUI for the editor and simulator tests: started as its users start it (or the one
 * already running in this JVM), its Internal ERE pointed at a copy of the test rating manager
 * (001_com/src/test/resources/ere), and a rating period opened as the navigator opens it.
 */
public final class EditorWindow {

    /**
     * Relative to the working directory, so the tests must run from the project root.
     */
    private static final String TEST_DATA = "001_com/src/test/resources/ere/";

    private EditorWindow() {
    }

    /**
     * Starts the GUI once for the test run (RunningRma), and restarts its Internal ERE on a fresh copy of
     * the test rating manager whose service simulates through the grouped rating data set panel.
     */
    public static void startOnTestManager() throws Exception {
        // The GUI starts its Internal ERE as it starts: that start ends before the restart below.
        RunningRma.start();
        // The restart must not overlap the GUI's own start of the Internal ERE. It waits until
        // that ERE is alive.
        waitFor("the Internal ERE", () -> EreProxyManager.getInstance().getInternalEreProxy() != null
                && EreProxyManager.getInstance().getInternalEreProxy().isAlive());
        // A fresh copy, so edits and saves never reach the test resources or the next test.
        Path dir = Files.createTempDirectory("rma-manager");
        for (String name : new String[] { "RatingManager.xml", "VoiceConditions.xml", "VoiceTree.xml", "VoiceDefinition.xml" }) {
            Files.copy(Paths.get(TEST_DATA + name), dir.resolve(name));
        }
        Path definition = dir.resolve("VoiceDefinition.xml");
        // The factory element goes right before <Fields>.
        Files.writeString(definition, Files.readString(definition).replace("<Fields>",
                "<SimulationFactory class=\"com.ericsson.ere.gui.simulator.GroupedRatingDataSetSimulationFactory\"/>\n  <Fields>"));
        // The tree in the form the editor writes: modifiers right under their node.
        Path tree = dir.resolve("VoiceTree.xml");
        // Removing the <Leaf> wrappers leaves their contents in place under the node.
        Files.writeString(tree, Files.readString(tree).replace("<Leaf>", "").replace("</Leaf>", ""));
        RunningRma.restartInternalEre(dir.resolve("RatingManager.xml").toString());
    }

    /** Gives the Internal ERE back its own rating manager, as the other GUI tests expect it. */
    public static void restoreInternalEre() throws Exception {
        closeEditors();
        RunningRma.restoreRatingManager();
    }

    /** Opens the test period by a double click on its navigator node. */
    public static RatingRuleFrame openPeriod() throws Exception {
        JTree navigator = RunningRma.navigator();
        // Expanding a row adds rows below it, and the loop reads the row count each pass, so
        // deeper nodes are reached too. Null keeps waitFor polling until the period shows.
        TreePath period = waitFor("the rating period in the navigator", () -> onEdt(() -> {
            for (int row = 0; row < navigator.getRowCount(); row++) {
                navigator.expandRow(row);
                if (navigator.getPathForRow(row).getLastPathComponent() instanceof RatingPeriodNode) {
                    return navigator.getPathForRow(row);
                }
            }
            return null;
        }));
        // Posted without waiting. The opened editor is awaited separately below.
        SwingUtilities.invokeLater(() -> {
            navigator.setSelectionPath(period);
            Rectangle bounds = navigator.getPathBounds(period);
            // A click count of 2 is a double click, made 5 pixels inside the row's bounds.
            navigator.dispatchEvent(new MouseEvent(navigator, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    bounds.x + 5, bounds.y + 5, 2, false, MouseEvent.BUTTON1));
        });
        // Only a visible editor counts.
        RatingRuleFrame frame = waitFor("the selection tree editor", () -> onEdt(() -> {
            for (JInternalFrame f : GuiServiceCenter.getInstance().getDesktopPane().getAllFrames()) {
                if (f instanceof RatingRuleFrame && f.isVisible()) {
                    return (RatingRuleFrame) f;
                }
            }
            return null;
        }));
        // Maximized and fully expanded, so every node of the tree has a row for path() to find.
        onEdt(() -> {
            frame.setMaximum(true);
            JTree tree = frame.getRatingRuleTree();
            for (int row = 0; row < tree.getRowCount(); row++) {
                tree.expandRow(row);
            }
            return null;
        });
        return frame;
    }

    /** Closes the open editors, leaving their changes unsaved. */
    public static void closeEditors() throws Exception {
        // The frame list is read on the event thread, and each frame is closed there too.
        for (JInternalFrame f : onEdt(() -> GuiServiceCenter.getInstance().getDesktopPane().getAllFrames())) {
            if (f instanceof RatingRuleFrame) {
                onEdt(() -> {
                    ((RatingRuleFrame) f).resetModified();
                    f.dispose();
                    return null;
                });
            }
        }
    }

    /**
     * Right-clicks the node (with the given extra modifier keys) and clicks the popup entry of the
     * given name, as SelectionTreePopupMenu names them ("RatingRuleTree.menu." + entry).
     */
    public static void popup(JTree tree, TreePath path, String entry, int modifiers) throws Exception {
        JPopupMenu menu = RunningRma.popup(tree, path, modifiers);
        // The entry is looked up by component name, so its shown label can change freely.
        click(waitFor("the popup entry " + entry,
                () -> onEdt(() -> search(menu, JMenuItem.class, i -> ("RatingRuleTree.menu." + entry).equals(i.getName())))));
    }

    /**
     * The plain right-click, with no extra modifier keys.
     */
    public static void popup(JTree tree, TreePath path, String entry) throws Exception {
        popup(tree, path, entry, 0);
    }
}
