package com.ericsson.em.emm.ere.rma;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.util.ConsoleFrame;

/**
 * The GUI as its users start it (Xvfb in CI): the main window, and the jobs of its menus.
 */
class RmaTest {

    private static final long TIMEOUT_MS = 60_000;

    private static JFrame mainWindow;

    @BeforeAll
    static void start() throws Exception {
        if (mainWindow != null) {
            return;
        }
        Path userDirBase = Files.createTempDirectory("rma-user");
        // An existing .rma folder spares the first-start question where to keep settings.
        Files.createDirectories(userDirBase.resolve(".rma"));
        System.setProperty("rma.hide.splash", "true");
        Rma.main(new String[] { "--userdirbase", userDirBase.toString() });
        mainWindow = waitFor("the main window", () -> {
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof ericsson.ere.gui.Rma && frame.isShowing()) {
                    return (JFrame) frame;
                }
            }
            return null;
        });
    }

    @Test
    void startShowsMenusToolbarStatusAndNavigatorWithTheInternalEre() throws Exception {
        assertEquals("RMA", mainWindow.getTitle());
        JMenuBar bar = mainWindow.getJMenuBar();
        List<String> menus = new ArrayList<String>();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            menus.add(bar.getMenu(i).getText());
        }
        assertEquals(List.of("File", "Util", "Window", "Help"), menus);
        assertTrue(menu("Util").isEnabled());
        JToolBar toolBar = find(mainWindow, JToolBar.class, t -> true);
        assertTrue(toolBar.isShowing() && toolBar.getComponentCount() > 0);
        assertTrue(onEdt(() -> StatusPanel.getInstance().isShowing()));

        JTree navigator = find(mainWindow, JTree.class, JTree::isShowing);
        TreeModel model = navigator.getModel();
        Object root = model.getRoot();
        assertEquals("ERE Navigator", root.toString());
        Object internalEre = model.getChild(root, 0);
        assertTrue(internalEre.toString().contains("Internal ERE"), internalEre.toString());
        // The navigator logged in to the in-process server and shows its rating manager.
        Object manager = model.getChild(internalEre, 0);
        assertEquals("Rating Manager", manager.toString());
        List<String> lists = List.of(model.getChild(manager, 0).toString(), model.getChild(manager, 1).toString());
        assertEquals(List.of("Service list", "Service provider list"), lists);
    }

    @Test
    void navigatorNewServiceAddsTheServiceToTheInternalEre() throws Exception {
        JTree navigator = find(mainWindow, JTree.class, JTree::isShowing);
        TreeModel model = navigator.getModel();
        Object manager = model.getChild(model.getChild(model.getRoot(), 0), 0);
        Object serviceList = model.getChild(manager, 0);
        TreePath path = new TreePath(new Object[] { model.getRoot(), model.getChild(model.getRoot(), 0), manager, serviceList });
        onEdt(() -> {
            navigator.setSelectionPath(path);
            Rectangle row = navigator.getPathBounds(path);
            MouseEvent press = new MouseEvent(navigator, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK, row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3);
            MouseEvent release = new MouseEvent(navigator, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                    0, row.x + 5, row.y + 5, 1, true, MouseEvent.BUTTON3);
            navigator.dispatchEvent(press);
            navigator.dispatchEvent(release);
            return null;
        });
        JMenuItem newService = waitFor("the navigator popup", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                JMenuItem item = w.isShowing() ? search(w, JMenuItem.class, i -> "New Service".equals(i.getText())) : null;
                if (item != null) {
                    return item;
                }
            }
            return null;
        }));
        SwingUtilities.invokeLater(newService::doClick);
        Dialog dialog = waitFor("the new service dialog", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && search(w, JButton.class, b -> "OK".equals(b.getText())) != null) {
                    return (Dialog) w;
                }
            }
            return null;
        }));
        onEdt(() -> {
            search(dialog, JTextField.class, t -> true).setText("Voice");
            return null;
        });
        JButton ok = find(dialog, JButton.class, b -> "OK".equals(b.getText()));
        SwingUtilities.invokeLater(ok::doClick);
        waitFor("the service in the navigator", () -> onEdt(() -> {
            for (int i = 0; i < model.getChildCount(serviceList); i++) {
                if ("Voice".equals(model.getChild(serviceList, i).toString())) {
                    return Boolean.TRUE;
                }
            }
            return null;
        }));
    }

    @Test
    void utilConsoleShowsWhatIsWrittenToSystemOut() throws Exception {
        JInternalFrame console = openUtility("Console");
        try {
            System.out.println("written while the console is open");
            JTextArea text = find(console, JTextArea.class, t -> true);
            waitFor("the text in the console",
                    () -> onEdt(() -> text.getText().contains("written while the console is open")) ? text : null);
        } finally {
            onEdt(() -> {
                console.doDefaultCloseAction();
                return null;
            });
        }
        // Closing the console gives System.out back to the GUI's standard output.
        assertEquals(GuiServiceCenter.stdOut, System.out);
    }

    @Test
    void windowTileAndCascadeLayOutTheOpenFrames() throws Exception {
        JInternalFrame console = openUtility("Console");
        JInternalFrame second = openUtility("Console");
        try {
            click(menuItem(menu("Window"), "Tile"));
            Rectangle a = onEdt(console::getBounds);
            Rectangle b = onEdt(second::getBounds);
            assertFalse(a.intersects(b), a + " " + b);
            int desktopWidth = onEdt(() -> GuiServiceCenter.getInstance().getDesktopPane().getWidth());
            assertEquals(desktopWidth, a.width + b.width, 1);

            click(menuItem(menu("Window"), "Cascade"));
            a = onEdt(console::getBounds);
            b = onEdt(second::getBounds);
            assertEquals(50, Math.abs(a.x - b.x));
            assertEquals(50, Math.abs(a.y - b.y));
            assertEquals(new java.awt.Dimension(500, 200), a.getSize());
        } finally {
            onEdt(() -> {
                console.doDefaultCloseAction();
                second.doDefaultCloseAction();
                return null;
            });
        }
    }

    @Test
    void helpAboutAndHelpSetOpenTheirWindows() throws Exception {
        click(menuItem(menu("Help"), "About"));
        Dialog about = waitFor("the about window", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && "RMA".equals(((Dialog) w).getTitle())) {
                    return (Dialog) w;
                }
            }
            return null;
        });
        onEdt(() -> {
            about.setVisible(false);
            return null;
        });

        click(menuItem(menu("Help"), "RMA - User Guide"));
        Window help = waitFor("the help viewer", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Frame && w.isShowing() && "RMA - User Guide".equals(((Frame) w).getTitle())) {
                    return w;
                }
            }
            return null;
        });
        onEdt(() -> {
            help.dispose();
            return null;
        });
    }

    @Test
    void consoleFrameStartsAloneAndShowsSystemErr() throws Exception {
        PrintStream out = System.out;
        PrintStream err = System.err;
        try {
            onEdt(() -> {
                ConsoleFrame.main(new String[0]);
                return null;
            });
            JFrame frame = waitFor("the console window", () -> {
                for (Frame f : Frame.getFrames()) {
                    if (f.isShowing() && "Console".equals(f.getTitle())) {
                        return (JFrame) f;
                    }
                }
                return null;
            });
            System.err.println("an error line");
            JTextArea text = find(frame, JTextArea.class, t -> true);
            waitFor("the error line", () -> onEdt(() -> text.getText().contains("[ERR] an error line")) ? text : null);
            onEdt(() -> {
                frame.dispose();
                return null;
            });
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
    }

    /** Opens a Util menu entry and returns its new window on the desktop. */
    private static JInternalFrame openUtility(String name) throws Exception {
        List<JInternalFrame> before = onEdt(() -> List.of(GuiServiceCenter.getInstance().getDesktopPane().getAllFrames()));
        click(menuItem(menu("Util"), name));
        return waitFor(name + " window", () -> onEdt(() -> {
            for (JInternalFrame frame : GuiServiceCenter.getInstance().getDesktopPane().getAllFrames()) {
                if (name.equals(frame.getTitle()) && frame.isVisible() && !before.contains(frame)) {
                    return frame;
                }
            }
            return null;
        }));
    }

    private static JMenu menu(String text) throws Exception {
        return onEdt(() -> {
            JMenuBar bar = mainWindow.getJMenuBar();
            for (int i = 0; i < bar.getMenuCount(); i++) {
                if (text.equals(bar.getMenu(i).getText())) {
                    return bar.getMenu(i);
                }
            }
            throw new AssertionError("no menu " + text);
        });
    }

    private static JMenuItem menuItem(JMenu menu, String text) throws Exception {
        return onEdt(() -> {
            for (Component c : menu.getMenuComponents()) {
                if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                    return (JMenuItem) c;
                }
            }
            throw new AssertionError("no item " + text + " in " + menu.getText());
        });
    }

    private static void click(JMenuItem item) throws Exception {
        assertNotNull(item);
        onEdt(() -> {
            item.doClick(0);
            return null;
        });
    }

    private static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) throws Exception {
        T found = onEdt(() -> search(root, type, test));
        assertNotNull(found, "no " + type.getSimpleName());
        return found;
    }

    private static <T extends Component> T search(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = search((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T onEdt(Callable<T> task) throws Exception {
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

    private static <T> T waitFor(String what, Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
