/*
 * Checks GUI helper classes one by one: a SwingWorker that runs construct off the event thread and
 * finished on it, a file filter that adds its extension, a list model that fires an event for each
 * change, a scrolling popup menu and date and time fields. Each test builds its own objects; the
 * two popup menu tests need a main window in GuiServiceCenter, set one only when none is there and
 * put back the old value in a finally block. Threads are checked by recording
 * SwingUtilities.isEventDispatchThread into thread-safe lists or atomics and asserting them once
 * the work has finished.
 */
package ericsson.ere.gui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ericsson.ere.gui.util.CalendarModel;
import com.ericsson.ere.gui.util.DayOfMonthField;
import com.ericsson.ere.gui.util.MinuteField;
import com.ericsson.ere.gui.util.ScrollablePopupMenu;

import ericsson.ere.gui.GuiServiceCenter;

/**
 * The helpers the GUI's save, export and search jobs run through: the background worker, the
 * file chooser filter and the list model of the find results.
 */
class GuiUtilJobsTest {

    @Test
    void swingWorkerHandsTheValueToGetAndRunsFinishedOnTheEventThreadAfterwards() throws Exception {
        // finished can run after get returns, so a latch lets the test wait for it.
        CountDownLatch finished = new CountDownLatch(1);
        AtomicBoolean constructedOffTheEventThread = new AtomicBoolean();
        AtomicBoolean finishedOnTheEventThread = new AtomicBoolean();
        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                constructedOffTheEventThread.set(!SwingUtilities.isEventDispatchThread());
                return Boolean.TRUE;
            }

            public void finished() {
                finishedOnTheEventThread.set(SwingUtilities.isEventDispatchThread());
                finished.countDown();
            }
        };
        worker.start();
        // get hands back the value construct returned.
        assertEquals(Boolean.TRUE, worker.get());
        // Waits at most ten seconds; a timeout makes the assertion fail.
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        assertTrue(constructedOffTheEventThread.get());
        assertTrue(finishedOnTheEventThread.get());
    }

    @Test
    void swingWorkerRunsFinishedEvenWhenConstructFails() throws Exception {
        CountDownLatch finished = new CountDownLatch(1);
        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                throw new IllegalStateException("save failed");
            }

            public void finished() {
                finished.countDown();
            }
        };
        worker.start();
        // When construct throws, get yields null and finished still runs.
        assertEquals(null, worker.get());
        assertTrue(finished.await(10, TimeUnit.SECONDS));
    }

    @Test
    void fileFilterAcceptsFoldersAndItsExtensionsAndAddsTheExtensionOnSave(@TempDir Path dir) throws Exception {
        FileFilterImpl filter = new FileFilterImpl("xml", "XML Files");
        // The description is the given text followed by the extension in brackets.
        assertEquals("XML Files (*.xml)", filter.getDescription());
        assertTrue(filter.accept(dir.toFile()));
        // Folders pass, and the extension matches in any case, so tree.XML passes while tree.txt
        // does not.
        assertTrue(filter.accept(new File(dir.toFile(), "tree.XML")));
        assertFalse(filter.accept(new File(dir.toFile(), "tree.txt")));

        JFileChooser chooser = new JFileChooser();
        File chosen = new File(dir.toFile(), "export");
        // The extension is added only while this filter is the chooser's current one.
        assertEquals(chosen, filter.addExtensionToFileName(chooser, chosen));
        chooser.setFileFilter(filter);
        assertEquals(new File(dir.toFile(), "export.xml"), filter.addExtensionToFileName(chooser, chosen));
        File named = new File(dir.toFile(), "export.xml");
        // A name that already ends in the extension is returned unchanged, with no second one
        // added.
        assertEquals(named, filter.addExtensionToFileName(chooser, named));
    }

    @Test
    void arrayListModelReportsEachChangeToTheList() {
        ArrayListModel<String> model = new ArrayListModel<String>();
        List<String> events = new ArrayList<String>();
        model.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                events.add("added " + e.getIndex0());
            }

            public void intervalRemoved(ListDataEvent e) {
                events.add("removed " + e.getIndex0() + "-" + e.getIndex1());
            }

            public void contentsChanged(ListDataEvent e) {
                events.add("changed " + e.getIndex0());
            }
        });
        // Events traced: "a" adds at 0 and "b" at 1, set changes 1, removing "a" removes 0-0, "d"
        // then adds at 1 after "c", and clear removes the two rows 0-1.
        model.add("a");
        model.add("b");
        model.set(1, "c");
        model.remove("a");
        model.add("d");
        model.clear();
        assertEquals(List.of("added 0", "added 1", "changed 1", "removed 0-0", "added 1", "removed 0-1"), events);
        assertEquals(0, model.getSize());
    }

    @Test
    void scrollablePopupMenuScrolledDownShowsItsItemsInOrder() throws Exception {
        // Building the menu repaints the main window's glass pane.
        JFrame mainWindow = GuiServiceCenter.getInstance().getMainWindow();
        // A bare JFrame is set only when no main window exists; the finally block puts back the
        // old value, even null.
        if (mainWindow == null) {
            GuiServiceCenter.getInstance().setMainWindow(new JFrame());
        }
        try {
            // The instance initializer of an anonymous subclass reaches the menu's protected
            // members: createMenu, myScrollDownItem and scrollThread.
            ScrollablePopupMenu menu = new ScrollablePopupMenu(2, 1, 1, null, null, null, null) {
                {
                    for (String text : List.of("a", "b", "c", "d")) {
                        add(new JMenuItem(text));
                    }
                    createMenu();
                    // A mouse-entered event on the scroll-down item starts scrolling on
                    // scrollThread, and join waits until it stops.
                    mouseEntered(new MouseEvent(myScrollDownItem, MouseEvent.MOUSE_ENTERED, 0, 0, 0, 0, 0, false));
                    scrollThread.join();
                }
            };
            List<String> shown = new ArrayList<String>();
            for (Component item : menu.getComponents()) {
                // Items with empty text are skipped, leaving only the four added items that are
                // still in the menu.
                if (item instanceof JMenuItem && !((JMenuItem) item).getText().isEmpty()) {
                    shown.add(((JMenuItem) item).getText());
                }
            }
            // After scrolling down, only the last two items, c and d, remain.
            assertEquals(List.of("c", "d"), shown);
        } finally {
            GuiServiceCenter.getInstance().setMainWindow(mainWindow);
        }
    }

    @Test
    void scrollablePopupMenuScrollsItsItemsOnTheEventThread() throws Exception {
        // Building the menu repaints the main window's glass pane.
        JFrame mainWindow = GuiServiceCenter.getInstance().getMainWindow();
        if (mainWindow == null) {
            GuiServiceCenter.getInstance().setMainWindow(new JFrame());
        }
        try {
            List<Boolean> onEventThread = new CopyOnWriteArrayList<Boolean>();
            new ScrollablePopupMenu(2, 1, 1, null, null, null, null) {
                {
                    for (String text : List.of("a", "b", "c", "d")) {
                        add(new JMenuItem(text));
                    }
                    createMenu();
                    // The listener is added after createMenu, so only the adds and removes made
                    // while scrolling are recorded.
                    addContainerListener(new ContainerListener() {
                        public void componentAdded(ContainerEvent e) {
                            onEventThread.add(SwingUtilities.isEventDispatchThread());
                        }

                        public void componentRemoved(ContainerEvent e) {
                            onEventThread.add(SwingUtilities.isEventDispatchThread());
                        }
                    });
                    mouseEntered(new MouseEvent(myScrollDownItem, MouseEvent.MOUSE_ENTERED, 0, 0, 0, 0, 0, false));
                    scrollThread.join();
                }
            };
            assertFalse(onEventThread.isEmpty());
            // Every add and remove made while scrolling must have run on the event thread.
            assertFalse(onEventThread.contains(false), onEventThread.toString());
        } finally {
            GuiServiceCenter.getInstance().setMainWindow(mainWindow);
        }
    }

    @Test
    void aDateOrTimeFieldHoldingNoValueIsStillLaidOutWithItsWindow() throws Exception {
        List<Boolean> laidOut = new CopyOnWriteArrayList<Boolean>();
        // The fields are built and laid out on the event thread, and invokeAndWait returns only
        // when all of them are done.
        SwingUtilities.invokeAndWait(() -> {
            CalendarModel model = new CalendarModel(Calendar.getInstance());
            for (JTextField field : List.of(new DayOfMonthField(model), new MinuteField(model))) {
                JFrame window = new JFrame();
                try {
                    window.add(field);
                    window.pack();
                    // The text is emptied after pack, so validate lays the field out while it
                    // holds no value.
                    field.setText("");
                    window.validate();
                    // isValid is true once validate has laid the field out.
                    laidOut.add(field.isValid());
                } finally {
                    // Each window is disposed even when layout throws, so no frame outlives the
                    // test.
                    window.dispose();
                }
            }
        });
        assertEquals(List.of(true, true), laidOut);
    }
}
