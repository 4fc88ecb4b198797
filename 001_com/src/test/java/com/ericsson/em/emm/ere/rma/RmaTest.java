/*
 * Starts the GUI once for the class and checks the main window as users meet it: its menus,
 * toolbar, status panel and navigator tree, the Util console, the Window layout and close items,
 * saved window positions, and the Settings and Help windows. ConsoleFrame is also checked on its
 * own, and a plain start is run in a second JVM. The tests wait for windows through waitFor and
 * onEdt, and close what they open so the shared desktop stays as later tests expect.
 */
package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.menu;
import static com.ericsson.em.emm.ere.rma.RunningRma.menuItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.InternalEreProxy;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.util.ConsoleFrame;

/**
 * The GUI as its users start it (Xvfb in CI): the main window, and the jobs of its menus.
 */
class RmaTest {

    /**
     * Set once in start and shared by every test.
     */
    private static JFrame mainWindow;

    @BeforeAll
    static void start() throws Exception {
        mainWindow = RunningRma.start();
    }

    @Test
    void startShowsMenusToolbarStatusAndNavigatorWithTheInternalEre() throws Exception {
        assertEquals("RMA", mainWindow.getTitle());
        JMenuBar bar = mainWindow.getJMenuBar();
        List<String> menus = new ArrayList<String>();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            menus.add(bar.getMenu(i).getText());
        }
        // The menu bar must hold exactly these four menus, in this order.
        assertEquals(List.of("File", "Util", "Window", "Help"), menus);
        assertTrue(menu("Util").isEnabled());
        // The first toolbar found must be showing and hold at least one component.
        JToolBar toolBar = find(mainWindow, JToolBar.class, t -> true);
        assertTrue(toolBar.isShowing() && toolBar.getComponentCount() > 0);
        assertTrue(onEdt(() -> StatusPanel.getInstance().isShowing()));

        // The navigator is the first showing tree in the window. Its root is the ERE Navigator
        // node and its first child is the Internal ERE.
        JTree navigator = find(mainWindow, JTree.class, JTree::isShowing);
        TreeModel model = navigator.getModel();
        Object root = model.getRoot();
        assertEquals("ERE Navigator", root.toString());
        Object internalEre = model.getChild(root, 0);
        assertTrue(internalEre.toString().contains("Internal ERE"), internalEre.toString());
        // The navigator logged in to the in-process server and shows its rating manager.
        Object manager = model.getChild(internalEre, 0);
        assertEquals("Rating Manager", manager.toString());
        // The rating manager's first two children must be the service list and the service
        // provider list, in that order.
        List<String> lists = List.of(model.getChild(manager, 0).toString(), model.getChild(manager, 1).toString());
        assertEquals(List.of("Service list", "Service provider list"), lists);
    }

    @Test
    void thePlainStartShowsTheInternalEreInItsNavigator() throws Exception {
        // ericsson.ere.gui.Rma, without the EMM node types, in a JVM of its own: its Internal ERE takes the fixed
        // port while the one of this run is stopped.
        InternalEreProxy internalEre = EreProxyManager.getInstance().getInternalEreProxy();
        // The current rating manager file is read before the stop, so finally can restart the
        // Internal ERE on the same file and later tests find it unchanged.
        String ratingManager = internalEre.getErePropertyMap().getParameter(InternalEreProxy.PAR_RATING_MANAGER).getValue();
        internalEre.stopInternalERE();
        try {
            // The child runs the same Java command and class path, with RunningRma as its main
            // class. Error output is merged so that the whole log appears in the assertion
            // message.
            Process plain = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp",
                    System.getProperty("java.class.path"), RunningRma.class.getName()).redirectErrorStream(true).start();
            // readAllBytes returns once the child closes its output, which normally happens when
            // the child ends.
            String output = new String(plain.getInputStream().readAllBytes());
            // The test expects the child to print the navigator's Internal ERE node and its two
            // lists in exactly this form.
            assertTrue(output.contains("navigator: Internal Ere (Internal ERE) [Service list, Service provider list]"), output);
        } finally {
            RunningRma.restartInternalEre(ratingManager);
        }
    }

    @Test
    void utilConsoleShowsWhatIsWrittenToSystemOut() throws Exception {
        JInternalFrame console = openUtility("Console");
        try {
            // The line is written after the console has opened, and waitFor polls the console text
            // until the line arrives.
            System.out.println("written while the console is open");
            JTextArea text = find(console, JTextArea.class, t -> true);
            waitFor("the text in the console",
                    () -> onEdt(() -> text.getText().contains("written while the console is open")) ? text : null);
        } finally {
            // The console is closed in finally, so it never stays open after a failure.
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
        // openUtility returns the newly opened frame each time, so two separate consoles take part
        // in the layout.
        JInternalFrame console = openUtility("Console");
        JInternalFrame second = openUtility("Console");
        try {
            click(menuItem(menu("Window"), "Tile"));
            Rectangle a = onEdt(console::getBounds);
            Rectangle b = onEdt(second::getBounds);
            // Tile must place the two frames without overlap and split the desktop width between
            // them, with one pixel allowed for rounding.
            assertFalse(a.intersects(b), a + " " + b);
            int desktopWidth = onEdt(() -> GuiServiceCenter.getInstance().getDesktopPane().getWidth());
            assertEquals(desktopWidth, a.width + b.width, 1);

            click(menuItem(menu("Window"), "Cascade"));
            a = onEdt(console::getBounds);
            b = onEdt(second::getBounds);
            // Cascade offsets the frames by 50 pixels on both axes and gives the first frame a
            // size of 500 by 200.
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
    void windowCloseInactiveThenCloseAllEmptyTheDesktop() throws Exception {
        JInternalFrame first = openUtility("Console");
        JInternalFrame second = openUtility("Console");
        onEdt(() -> {
            // Selecting the second frame makes the first one the only inactive frame, which Close
            // Inactive Windows must then hide.
            second.setSelected(true);
            return null;
        });
        click(menuItem(menu("Window"), "Close Inactive Windows"));
        assertFalse(onEdt(first::isVisible));
        assertTrue(onEdt(second::isVisible));
        click(menuItem(menu("Window"), "Close All Windows"));
        assertEquals(0, (int) onEdt(() -> GuiServiceCenter.getInstance().getDesktopPane().getAllFrames().length));
    }

    @Test
    void windowSavePositionsKeepsTheBoundsOfTheMainWindow() throws Exception {
        click(menuItem(menu("Window"), "Save Window Positions"));
        // RmaDefs keeps the saved bounds in its properties under WorkArea.Rma keys. Width and x
        // must match the main window's current values, as strings.
        java.util.Properties properties = RmaDefs.getInstance().properties;
        assertEquals(Integer.toString(onEdt(mainWindow::getWidth)), properties.getProperty("WorkArea.Rma.width"));
        assertEquals(Integer.toString(onEdt(mainWindow::getX)), properties.getProperty("WorkArea.Rma.x"));
    }

    @Test
    void fileSettingsOpensTheSettingsWindow() throws Exception {
        click(menuItem(menu("File"), "Settings"));
        // The settings window is the visible internal frame titled RMA Settings, and it is closed
        // again so it does not stay on the desktop for other tests.
        JInternalFrame settings = waitFor("the settings window", () -> onEdt(() -> RunningRma.search(mainWindow,
                JInternalFrame.class, f -> "RMA Settings".equals(f.getTitle()) && f.isVisible())));
        onEdt(() -> {
            settings.doDefaultCloseAction();
            return null;
        });
    }

    @Test
    void helpAboutAndHelpSetOpenTheirWindows() throws Exception {
        click(menuItem(menu("Help"), "About"));
        // The About dialog is the showing dialog titled RMA. It is hidden afterwards, not
        // disposed.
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
        // The user guide opens as a separate top-level frame, which is disposed once it is found.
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
        // ConsoleFrame shows what is written to System.err, so both standard streams are saved
        // here and put back in finally for the tests that follow.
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
            // Lines written to System.err must appear in the window with an [ERR] prefix.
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
        // The frames already on the desktop are listed before the click. When a second window with
        // the same title opens, the new one is returned rather than the earlier one.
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
}
