/*
 * Drives the Multi Data Update window of the running GUI on the Internal ERE switched to the test
 * rating manager. Before all tests the Internal node is connected and the editor is started on the
 * test manager; after all of them the Internal ERE is restored. Each test opens the window from
 * the popup of the From2024 period of plan Standard and lists fees, either by the paths of all
 * nodes or through a path filter. The tests then save a new price into the period's tree file,
 * undo a price that was reset to its old value, or find fees with a wildcard path. Each test
 * disposes of its window at its end, so the next one opens a fresh window.
 */
package com.ericsson.ere.gui.navigator;

import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.popupItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.start;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ericsson.ere.gui.multiupdate.MultiDataUpdateTableModel;

import ericsson.ere.EreManagerLoader;
import ericsson.ere.gui.ratingrules.EditorWindow;

/**
 * Multi Data Update of a rating period from the navigator popup, on the test rating manager (its service
 * rates through a data set, as the update needs).
 */
class MultiDataUpdateTest {

    @BeforeAll
    static void startOnTheTestManager() throws Exception {
        // the Internal ERE connected first
        path("Internal", "Rating Manager");
        EditorWindow.startOnTestManager();
    }

    @AfterAll
    static void restore() throws Exception {
        // Undoes startOnTestManager so the Internal ERE is left on the manager it had before these
        // tests.
        EditorWindow.restoreInternalEre();
    }

    @Test
    void aNewPriceForAllFeesIsSavedIntoThePeriodsTree() throws Exception {
        JInternalFrame frame = openMultiDataUpdate();
        JTable fees = showFeesByPath(frame);
        onEdt(() -> {
            // Column 2 of the first fee row holds the price being edited; stopCellEditing commits
            // the typed text to the table model.
            fees.editCellAt(0, 2);
            ((JTextField) fees.getEditorComponent()).setText("3");
            return fees.getCellEditor().stopCellEditing();
        });
        clickLater(button(frame, "Save"));
        // The save is checked on disk: the period named From2024 in the rating manager file names
        // its tree file, which is resolved next to the manager file and read until it holds a
        // price of 3.
        waitFor("the new price in the period's tree", () -> {
            File manager = new File(EreManagerLoader.getAbsoluteRatingManagerFile());
            String tree = XPathFactory.newInstance().newXPath().evaluate(
                    "//RatingPeriod[@Name='From2024']/@RatingStructureFile",
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manager));
            // Returning null rather than false makes the wait try again until the saved file has
            // the new price.
            return Files.readString(manager.toPath().resolveSibling(tree)).contains("<Price>3</Price>") ? true : null;
        });
        onEdt(() -> {
            frame.dispose();
            return null;
        });
    }

    @Test
    void undoingANewPriceThatWasResetToItsOldValueKeepsTheOldValue() throws Exception {
        JInternalFrame frame = openMultiDataUpdate();
        JTable fees = showFeesByPath(frame);
        onEdt(() -> {
            fees.editCellAt(0, 2);
            ((JTextField) fees.getEditorComponent()).setText("4");
            fees.getCellEditor().stopCellEditing();
            // Reset to old value, from the popup of the cell
            Rectangle cell = fees.getCellRect(0, 2, true);
            // A right-button press at a point just inside the cell is dispatched straight to the
            // table to open the cell's popup.
            fees.dispatchEvent(new MouseEvent(fees, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK, cell.x + 5, cell.y + 5, 1, true, MouseEvent.BUTTON3));
            return null;
        });
        // The popup lives in its own window, so every showing window is searched for the menu item
        // by its text.
        click(waitFor("Reset to old value", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                JMenuItem item = w.isShowing() ? search(w, JMenuItem.class, i -> "Reset to old value".equals(i.getText())) : null;
                if (item != null) {
                    return item;
                }
            }
            return null;
        })));
        // Ctrl+Z
        onEdt(() -> {
            // The undo runs through the table's own key binding for Ctrl+Z, invoked directly with
            // an action event.
            fees.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK))
                    .actionPerformed(new ActionEvent(fees, ActionEvent.ACTION_PERFORMED, "Undo"));
            return null;
        });
        // After a price was reset to its old value, undoing must leave the cell unmodified rather
        // than bring back the price 4.
        assertFalse(onEdt(() -> ((MultiDataUpdateTableModel) fees.getModel()).isModifiedAt(0, 2)));
        onEdt(() -> {
            frame.dispose();
            return null;
        });
    }

    @Test
    void aPathFromAnywhereFindsTheFeesUnderANodeDirectlyUnderTheRoot() throws Exception {
        JInternalFrame frame = openMultiDataUpdate();
        click(find(frame, AbstractButton.class, b -> "MultiDataUpdateFindPanel.JRadioButton.FilterBtn".equals(b.getName())));
        JComboBox<?> type = find(frame, JComboBox.class, c -> "MultiDataUpdateFindPanel.JComboBox.FilterComboBox".equals(c.getName()));
        JTextField criteria = find(frame, JTextField.class, f -> "MultiDataUpdateFindPanel.JTextField.FilterField".equals(f.getName()));
        onEdt(() -> {
            for (int i = 0; i < type.getItemCount(); i++) {
                // The filter type is chosen by its displayed text; if no item reads Path(s), the
                // selection stays as it was.
                if ("Path(s)".equals(String.valueOf(type.getItemAt(i)))) {
                    type.setSelectedIndex(i);
                }
            }
            // Two-star wildcards on both sides let the pattern match the Voice node at any depth,
            // here a node directly under the root.
            criteria.setText("/**/Voice/**");
            return null;
        });
        // The window is disposed of even if no fees show, so a failure here leaves no window open
        // for the next tests.
        try {
            clickLater(button(frame, "Show"));
            JTable fees = waitFor("the fees", () -> onEdt(() -> search(frame, JTable.class,
                    t -> "MultiDataUpdateModification.JTable.Fee".equals(t.getName()) && t.isShowing())));
            assertTrue(onEdt(() -> fees.getRowCount() > 0));
        } finally {
            onEdt(() -> {
                frame.dispose();
                return null;
            });
        }
    }

    /**
     * Opens the window from the From2024 period's popup under the Internal node and waits for a
     * showing internal frame whose title starts with the Multi Data Update text.
     */
    private static JInternalFrame openMultiDataUpdate() throws Exception {
        clickLater(popupItem(path("Internal", "", "Service provider list", "Operator", "Standard", "From2024"),
                "Multi Data Update"));
        return waitFor("the multi data update", () -> onEdt(() -> search(start(), JInternalFrame.class,
                f -> f.getTitle().startsWith("Multi Data Update for") && f.isShowing())));
    }

    /** Shows the fees by the paths of all nodes. */
    private static JTable showFeesByPath(JInternalFrame frame) throws Exception {
        // The show-all choice is switched to Path(s) by its displayed text, so fees are listed by
        // the paths of all nodes.
        JComboBox<?> by = find(frame, JComboBox.class, c -> "MultiDataUpdateFindPanel.JComboBox.ShowAllCombo".equals(c.getName()));
        onEdt(() -> {
            for (int i = 0; i < by.getItemCount(); i++) {
                if ("Path(s)".equals(String.valueOf(by.getItemAt(i)))) {
                    by.setSelectedIndex(i);
                }
            }
            return null;
        });
        clickLater(button(frame, "Show"));
        // The fee table is looked up by its name and must be showing, so the wait lasts until Show
        // has laid it out.
        return waitFor("the fees", () -> onEdt(() -> search(frame, JTable.class,
                t -> "MultiDataUpdateModification.JTable.Fee".equals(t.getName()) && t.isShowing())));
    }
}
