package com.ericsson.em.emm.ere.rma;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.InternalEreProxy;
import com.ericsson.ere.proxy.exception.ProxyInstantiationException;

/**
 * The GUI started once per test run as its users start it (the Internal ERE binds a fixed port),
 * and the few steps the GUI tests take through it: menus, navigator popups, dialogs.
 */
public final class RunningRma {

    /**
     * The limit of each waitFor, and of the Internal ERE restart retries.
     */
    private static final long TIMEOUT_MS = 60_000;

    /**
     * Set once by start and never cleared, so one GUI serves every test of the run.
     */
    private static JFrame mainWindow;

    private static Path userDirBase;

    /** The Internal ERE's own rating manager while a test's copy runs in its place. */
    private static String ownRatingManager;

    /** Set by main: the plain start, ericsson.ere.gui.Rma without the EMM node types. */
    private static boolean plainStart;

    private RunningRma() {
    }

    /**
     * Restarts the Internal ERE on the rating manager file (the GUI's own one is kept for restoreRatingManager). The
     * stopped server may hold its port a moment longer: the restart is tried again until it binds.
     */
    public static void restartInternalEre(String ratingManager) throws Exception {
        InternalEreProxy internalEre = EreProxyManager.getInstance().getInternalEreProxy();
        // Only the first swap records the GUI's own file, so a second test's copy never takes its
        // place.
        if (ownRatingManager == null) {
            ownRatingManager = internalEre.getErePropertyMap().getParameter(InternalEreProxy.PAR_RATING_MANAGER).getValue();
        }
        internalEre.getErePropertyMap().setParameter(InternalEreProxy.PAR_RATING_MANAGER, ratingManager, 1, false);
        // ProxyInstantiationException gives null, so the restart is tried again every 100 ms until
        // it binds or the 60 seconds run out.
        waitFor("the Internal ERE restarted", () -> {
            try {
                internalEre.restartInternalEre(null);
                return true;
            } catch (ProxyInstantiationException e) {
                return null;
            }
        });
    }

    /** Gives the Internal ERE back its own rating manager, as the other GUI tests expect it. */
    public static void restoreRatingManager() throws Exception {
        // Does nothing when no test swapped the file. Clearing the field lets the next swap record
        // the GUI's own file again.
        if (ownRatingManager != null) {
            restartInternalEre(ownRatingManager);
            ownRatingManager = null;
        }
    }

    /** Starts the GUI on the first call; returns its main window. */
    public static synchronized JFrame start() throws Exception {
        // synchronized, so two threads calling at once cannot start two GUIs.
        if (mainWindow != null) {
            return mainWindow;
        }
        // A new temporary settings folder for each run, kept apart from the user's own.
        userDirBase = Files.createTempDirectory("rma-user");
        // An existing .rma folder spares the first-start question where to keep settings.
        Files.createDirectories(userDirBase.resolve(".rma"));
        System.setProperty("rma.hide.splash", "true");
        String[] args = { "--userdirbase", userDirBase.toString() };
        // plainStart is set only by main, in the child JVM that RmaTest starts.
        if (plainStart) {
            ericsson.ere.gui.Rma.main(args);
        } else {
            Rma.main(args);
        }
        mainWindow = waitFor("the main window", () -> {
            for (Frame frame : Frame.getFrames()) {
                // The main window of either start is looked for as an ericsson.ere.gui.Rma frame.
                if (frame instanceof ericsson.ere.gui.Rma && frame.isShowing()) {
                    return (JFrame) frame;
                }
            }
            return null;
        });
        return mainWindow;
    }

    /**
     * The plain start in a JVM of its own (RmaTest): prints the Internal ERE of its navigator with the lists of its
     * rating manager.
     */
    public static void main(String[] args) throws Exception {
        // Set before path() calls start, so the plain Rma is the one started.
        plainStart = true;
        try {
            TreePath manager = path("Internal", "Rating Manager");
            // RmaTest matches this exact line: the Internal ERE node, then the names of the rating
            // manager's lists.
            System.out.println("navigator: " + manager.getParentPath().getLastPathComponent() + " " + children(manager));
        } finally {
            // In finally, so the child JVM always ends, even though the GUI's threads are still
            // running, and the parent's read returns.
            System.exit(0);
        }
    }

    /** The folder given as --userdirbase. */
    public static Path userDirBase() {
        return userDirBase;
    }

    public static JTree navigator() throws Exception {
        JFrame window = start();
        return waitFor("the navigator", () -> onEdt(() -> search(window, JTree.class, JTree::isShowing)));
    }

    /** The navigator path through the nodes whose texts start with the given names. */
    public static TreePath path(String... names) throws Exception {
        return path(navigator(), names);
    }

    /** The path of the tree through the nodes whose texts start with the given names. */
    public static TreePath path(JTree tree, String... names) throws Exception {
        // Each name is matched as a prefix of the node text, and the first matching child wins.
        // The wait lasts until the whole path exists.
        return waitFor("navigator node " + String.join("/", names), () -> onEdt(() -> {
            TreeModel model = tree.getModel();
            Object node = model.getRoot();
            TreePath path = new TreePath(node);
            for (String name : names) {
                Object next = null;
                for (int i = 0; i < model.getChildCount(node) && next == null; i++) {
                    Object child = model.getChild(node, i);
                    if (child.toString().startsWith(name)) {
                        next = child;
                    }
                }
                if (next == null) {
                    return null;
                }
                node = next;
                path = path.pathByAddingChild(node);
            }
            return path;
        }));
    }

    /** The texts of the children of the navigator node at the path. */
    public static java.util.List<String> children(TreePath path) throws Exception {
        return children(navigator(), path);
    }

    /** The texts of the children of the tree's node at the path. */
    public static java.util.List<String> children(JTree tree, TreePath path) throws Exception {
        return onEdt(() -> {
            java.util.List<String> names = new java.util.ArrayList<String>();
            Object node = path.getLastPathComponent();
            for (int i = 0; i < tree.getModel().getChildCount(node); i++) {
                names.add(tree.getModel().getChild(node, i).toString());
            }
            return names;
        });
    }

    /**
     * Right-clicks the node at the path, as a user opens its popup, and returns the item reached
     * through the given texts (submenus first).
     */
    public static JMenuItem popupItem(TreePath path, String... texts) throws Exception {
        return popupItem(navigator(), path, texts);
    }

    /** As popupItem on the navigator, for the popup of any tree of the GUI. */
    public static JMenuItem popupItem(JTree tree, TreePath path, String... texts) throws Exception {
        // No modifier keys, for a plain right click.
        JPopupMenu popup = popup(tree, path, 0);
        return waitFor("popup item " + String.join(" > ", texts), () -> onEdt(() -> {
            MenuElement item = popup;
            // The texts are followed one level at a time. An unknown text gives null, so the wait
            // goes on.
            for (int t = 0; item != null && t < texts.length; t++) {
                item = subElement(item, texts[t]);
            }
            if (item != null) {
                // The popup is hidden once the item is found, so it does not stay open over the
                // GUI.
                popup.setVisible(false);
            }
            return (JMenuItem) item;
        }));
    }

    /** Right-clicks the node at the path with the given modifier keys held; returns the popup that shows. */
    public static JPopupMenu popup(JTree tree, TreePath path, int modifiers) throws Exception {
        onEdt(() -> {
            // A user first selects the node (the editors' trees keep the selection on a right click).
            tree.setSelectionPath(path);
            tree.scrollPathToVisible(path);
            Rectangle row = tree.getPathBounds(path);
            // Both events are marked as the popup trigger, since platforms differ on whether the
            // press or the release opens a popup.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK | modifiers, row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3));
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), modifiers,
                    row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3));
            return null;
        });
        return waitFor("the popup", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                JPopupMenu popup = w.isShowing() ? search(w, JPopupMenu.class, JPopupMenu::isShowing) : null;
                if (popup != null) {
                    return popup;
                }
            }
            return null;
        }));
    }

    private static MenuElement subElement(MenuElement parent, String text) {
        // A JMenu's items live in its popup menu, not among its own sub-elements.
        MenuElement[] elements = parent instanceof JMenu ? ((JMenu) parent).getPopupMenu().getSubElements()
                : parent.getSubElements();
        for (MenuElement element : elements) {
            // Items that are not visible are skipped, so a hidden entry with the same text is
            // never returned.
            if (element instanceof JMenuItem && text.equals(((JMenuItem) element).getText())
                    && ((JMenuItem) element).isVisible()) {
                return element;
            }
        }
        return null;
    }

    /** Adds the service through the navigator popup unless the Internal ERE has it already. */
    public static TreePath service(String name) throws Exception {
        TreePath list = path("Internal", "Rating Manager", "Service list");
        // Adds the service only if it is missing, so repeated calls leave a single service of that
        // name.
        if (!children(list).contains(name)) {
            clickLater(popupItem(list, "New Service"));
            Dialog dialog = dialog("New Service");
            onEdt(() -> {
                // The name is typed into the first text field of the dialog.
                search(dialog, javax.swing.JTextField.class, t -> true).setText(name);
                return null;
            });
            clickLater(button(dialog, "OK"));
        }
        return path("Internal", "Rating Manager", "Service list", name);
    }

    /** Selects the node at the path as a left click does. */
    public static void select(TreePath path) throws Exception {
        JTree tree = navigator();
        onEdt(() -> {
            tree.setSelectionPath(path);
            return null;
        });
    }

    public static JMenu menu(String text) throws Exception {
        return onEdt(() -> {
            JMenuBar bar = start().getJMenuBar();
            for (int i = 0; i < bar.getMenuCount(); i++) {
                if (text.equals(bar.getMenu(i).getText())) {
                    return bar.getMenu(i);
                }
            }
            throw new AssertionError("no menu " + text);
        });
    }

    public static JMenuItem menuItem(JMenu menu, String text) throws Exception {
        return onEdt(() -> {
            for (Component c : menu.getMenuComponents()) {
                if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                    return (JMenuItem) c;
                }
            }
            throw new AssertionError("no item " + text + " in " + menu.getText());
        });
    }

    /**
     * Clicks (closing the open menus first) and waits for the click's work on the event thread to
     * end, or for the modal dialog it opens to show.
     */
    public static void click(AbstractButton button) throws Exception {
        assertNotNull(button);
        SwingUtilities.invokeLater(() -> {
            // Open menus are closed first, so a menu item's click does not leave its menu showing.
            MenuSelectionManager.defaultManager().clearSelectedPath();
            button.doClick(0);
        });
        // This runs only after the queued click, so it returns once the click's work is done or
        // once its modal dialog runs the event loop.
        onEdt(() -> null);
    }

    /** Clicks later, for a click that opens a modal dialog. */
    public static void clickLater(AbstractButton button) {
        assertNotNull(button);
        // Returns at once, leaving the test thread free to handle the dialog that the click opens.
        SwingUtilities.invokeLater(() -> button.doClick(0));
    }

    /** Clicks the button of the given text in the dialog that shows it. */
    public static void answer(String text) throws Exception {
        click(waitFor("a dialog with " + text, () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                JButton found = w instanceof Dialog && w.isShowing() ? search(w, JButton.class, b -> text.equals(b.getText())) : null;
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
        // Waits until the approval queued above has run.
        onEdt(() -> null);
    }

    /** Waits for a showing dialog whose title starts with the given text. */
    public static Dialog dialog(String title) throws Exception {
        return waitFor("the dialog " + title, () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith(title)) {
                    return (Dialog) w;
                }
            }
            return null;
        }));
    }

    /** Waits for a button with the text in the container. */
    public static AbstractButton button(Container root, String text) throws Exception {
        return waitFor("the button " + text, () -> onEdt(() -> search(root, AbstractButton.class,
                b -> text.equals(b.getText()) && b.isShowing())));
    }

    /**
     * Unlike the waiting helpers, find looks once and fails at once when nothing matches.
     */
    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) throws Exception {
        T found = onEdt(() -> search(root, type, test));
        assertNotNull(found, "no " + type.getSimpleName());
        return found;
    }

    /**
     * A depth-first search that returns the first match. It is not moved to the event thread
     * itself, so callers wrap it in onEdt.
     */
    public static <T extends Component> T search(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            T found = null;
            // A JMenu's items are not among its components, so the search goes on into its popup.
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
        // invokeAndWait may not be called from the event thread itself, so a task there is called
        // directly.
        if (SwingUtilities.isEventDispatchThread()) {
            return task.call();
        }
        AtomicReference<T> result = new AtomicReference<T>();
        // The task's exception is carried back and thrown again on the calling thread, instead of
        // arriving wrapped by invokeAndWait.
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

    /** Waits for the probe to give a value other than null and false. */
    public static <T> T waitFor(String what, Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // Polls every 100 ms until the 60-second deadline.
        while (System.currentTimeMillis() < end) {
            T value = probe.call();
            // FALSE counts as not yet, so boolean probes can be waited on as well.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        // An AssertionError that names what was awaited, so a timeout fails the test with that
        // text.
        throw new AssertionError("timed out waiting for " + what);
    }
}
