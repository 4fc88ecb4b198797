/*
 * Opening two utility windows should put their titles at the top of the Window menu, newest first.
 * Choosing one there should select it, and closing both should leave the menu exactly as before.
 * entries() reads the menu afresh on the event thread each time, so every check sees its current
 * state.
 */
package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RmaSteps.openUtility;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.menu;
import static com.ericsson.em.emm.ere.rma.RunningRma.menuItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/**
 * The Window menu's list of the open windows, which MenuBuilder keeps above its fixed entries
 * (those are in RmaTest).
 */
class WindowMenuJobsTest {

    @Test
    void windowListsTheOpenWindowsAndBringsTheChosenOneToTheFront() throws Exception {
        // Taken before any window opens, so the last assertion proves that closing removes exactly
        // the entries that opening added.
        List<String> fixed = entries();
        JInternalFrame console = openUtility("Console", "Console");
        JInternalFrame config = openUtility("JDBC config", "Simulation Database Configuration");
        // The JDBC config window opened last, so it is expected first; subList(0, 2) ignores the
        // fixed entries below the list.
        assertEquals(List.of("Simulation Database Configuration", "Console"), entries().subList(0, 2));
        assertTrue(onEdt(config::isSelected));

        // click waits for the click's work on the event thread, so the selection check that
        // follows sees its result.
        click(menuItem(menu("Window"), "Console"));
        assertTrue(onEdt(console::isSelected));

        onEdt(() -> {
            console.doDefaultCloseAction();
            config.doDefaultCloseAction();
            return null;
        });
        assertEquals(fixed, entries());
    }

    /** The texts of the Window menu's entries, separators as null. */
    private static List<String> entries() throws Exception {
        return onEdt(() -> {
            List<String> texts = new ArrayList<String>();
            for (Component c : menu("Window").getMenuComponents()) {
                // Separators and any other non-item component become null in both snapshots, so
                // equals still compares the full layout.
                texts.add(c instanceof JMenuItem ? ((JMenuItem) c).getText() : null);
            }
            return texts;
        });
    }
}
