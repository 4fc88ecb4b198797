package ericsson.ere.gui.ratingrules;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import com.ericsson.em.emm.ere.rma.RunningRma;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.InternalEreProxy;

import ericsson.ere.gui.GuiServiceCenter;

/**
 * The running GUI for the editor and simulator tests: started as its users start it (or the one
 * already running in this JVM), its Internal ERE pointed at a copy of the test rating manager
 * (001_com/src/test/resources/ere), and a rating period opened as the navigator opens it.
 */
public final class EditorWindow {

    private static final long TIMEOUT_MS = 60_000;
    private static final String TEST_DATA = "001_com/src/test/resources/ere/";

    private static JFrame mainWindow;
    private static String previousRatingManager;

    private EditorWindow() {
    }

    /**
     * Starts the GUI once for the test run (RunningRma), and restarts its Internal ERE on a fresh copy of
     * the test rating manager whose service simulates through the grouped rating data set panel.
     */
    public static void startOnTestManager() throws Exception {
        mainWindow = RunningRma.start();
        Path dir = Files.createTempDirectory("rma-manager");
        for (String name : new String[] { "RatingManager.xml", "VoiceConditions.xml", "VoiceTree.xml", "VoiceDefinition.xml" }) {
            Files.copy(Paths.get(TEST_DATA + name), dir.resolve(name));
        }
        Path definition = dir.resolve("VoiceDefinition.xml");
        Files.writeString(definition, Files.readString(definition).replace("<Fields>",
                "<SimulationFactory class=\"com.ericsson.ere.gui.simulator.GroupedRatingDataSetSimulationFactory\"/>\n  <Fields>"));
        // The tree in the form the editor writes: modifiers right under their node.
        Path tree = dir.resolve("VoiceTree.xml");
        Files.writeString(tree, Files.readString(tree).replace("<Leaf>", "").replace("</Leaf>", ""));
        InternalEreProxy internalEre = EreProxyManager.getInstance().getInternalEreProxy();
        if (previousRatingManager == null) {
            previousRatingManager = internalEre.getErePropertyMap().getParameter(InternalEreProxy.PAR_RATING_MANAGER).getValue();
        }
        restartInternalEre(dir.resolve("RatingManager.xml").toString());
    }

    /** Gives the Internal ERE back its own rating manager, as the other GUI tests expect it. */
    public static void restoreInternalEre() throws Exception {
        closeEditors();
        restartInternalEre(previousRatingManager);
        previousRatingManager = null;
    }

    private static void restartInternalEre(String ratingManager) throws Exception {
        InternalEreProxy internalEre = EreProxyManager.getInstance().getInternalEreProxy();
        internalEre.getErePropertyMap().setParameter(InternalEreProxy.PAR_RATING_MANAGER, ratingManager, 1, false);
        internalEre.restartInternalEre(null);
    }

    /** Opens the test period by a double click on its navigator node. */
    public static RatingRuleFrame openPeriod() throws Exception {
        JTree navigator = onEdt(() -> search(mainWindow, JTree.class, JTree::isShowing));
        TreePath period = waitFor("the rating period in the navigator", () -> onEdt(() -> {
            for (int row = 0; row < navigator.getRowCount(); row++) {
                navigator.expandRow(row);
                if (navigator.getPathForRow(row).getLastPathComponent() instanceof RatingPeriodNode) {
                    return navigator.getPathForRow(row);
                }
            }
            return null;
        }));
        SwingUtilities.invokeLater(() -> {
            navigator.setSelectionPath(period);
            Rectangle bounds = navigator.getPathBounds(period);
            navigator.dispatchEvent(new MouseEvent(navigator, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    bounds.x + 5, bounds.y + 5, 2, false, MouseEvent.BUTTON1));
        });
        RatingRuleFrame frame = waitFor("the selection tree editor", () -> onEdt(() -> {
            for (JInternalFrame f : GuiServiceCenter.getInstance().getDesktopPane().getAllFrames()) {
                if (f instanceof RatingRuleFrame && f.isVisible()) {
                    return (RatingRuleFrame) f;
                }
            }
            return null;
        }));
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

    /** The row of the tree whose node shows the given text below the given parent text. */
    public static TreePath path(JTree tree, String... names) throws Exception {
        return onEdt(() -> {
            TreeModel model = tree.getModel();
            Object node = model.getRoot();
            TreePath path = new TreePath(node);
            for (String name : names) {
                Object next = null;
                for (int i = 0; i < model.getChildCount(node) && next == null; i++) {
                    if (name.equals(model.getChild(node, i).toString())) {
                        next = model.getChild(node, i);
                    }
                }
                assertNotNull(next, name + " below " + node);
                node = next;
                path = path.pathByAddingChild(node);
            }
            return path;
        });
    }

    /** The tree's children of the given node, as text. */
    public static String children(JTree tree, TreePath parent) throws Exception {
        return onEdt(() -> {
            StringBuilder text = new StringBuilder();
            Object node = parent.getLastPathComponent();
            for (int i = 0; i < tree.getModel().getChildCount(node); i++) {
                text.append(i == 0 ? "" : ", ").append(tree.getModel().getChild(node, i));
            }
            return text.toString();
        });
    }

    /**
     * Right-clicks the node (with the given extra modifier keys) and clicks the popup entry of the
     * given name, as SelectionTreePopupMenu names them ("RatingRuleTree.menu." + entry).
     */
    public static void popup(JTree tree, TreePath path, String entry, int modifiers) throws Exception {
        onEdt(() -> {
            tree.scrollPathToVisible(path);
            Rectangle row = tree.getPathBounds(path);
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK | modifiers, row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3));
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                    modifiers, row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3));
            return null;
        });
        JMenuItem item = waitFor("the popup entry " + entry, () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                JMenuItem found = w.isShowing() ? search(w, JMenuItem.class, i -> ("RatingRuleTree.menu." + entry).equals(i.getName())) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        }));
        click(item);
    }

    public static void popup(JTree tree, TreePath path, String entry) throws Exception {
        popup(tree, path, entry, 0);
    }

    /** Clicks the button later on the event thread, so a modal dialog it opens does not block. */
    public static void click(AbstractButton button) throws Exception {
        assertNotNull(button);
        SwingUtilities.invokeLater(() -> {
            MenuSelectionManager.defaultManager().clearSelectedPath();
            button.doClick(0);
        });
        onEdt(() -> null);
    }

    /** Clicks the button of the given text in the dialog that shows it. */
    public static void answer(String button) throws Exception {
        click(waitFor("a dialog with " + button, () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                JButton found = w instanceof Dialog && w.isShowing() ? search(w, JButton.class, b -> button.equals(b.getText())) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        })));
    }

    /** Chooses the file in the file chooser dialog that shows. */
    public static void choose(File file) throws Exception {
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
        onEdt(() -> null);
    }

    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) throws Exception {
        T found = onEdt(() -> search(root, type, test));
        assertNotNull(found, "no " + type.getSimpleName());
        return found;
    }

    public static <T extends Component> T search(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            T found = null;
            if (c instanceof JMenu) {
                found = search(((JMenu) c).getPopupMenu(), type, test);
            } else if (c instanceof Container) {
                found = search((Container) c, type, test);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T> T onEdt(Callable<T> task) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return task.call();
        }
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    public static <T> T waitFor(String what, Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            T value = probe.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
