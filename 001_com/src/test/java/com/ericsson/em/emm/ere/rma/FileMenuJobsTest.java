/*
 * Drives the File menu of the GUI that RunningRma keeps running, by clicking its items and
 * answering the dialogs they open. Tests that change data first restart the Internal ERE on a
 * temporary copy with useTestManager. They give it back with restoreManager in finally, so later
 * tests see the original rating manager. The private helpers open and change a period's editor,
 * read the saved tree as XML text, find a wizard and step it to Finish.
 */
package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RmaSteps.chooseFile;
import static com.ericsson.em.emm.ere.rma.RmaSteps.named;
import static com.ericsson.em.emm.ere.rma.RmaSteps.restoreManager;
import static com.ericsson.em.emm.ere.rma.RmaSteps.useTestManager;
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
import static com.ericsson.em.emm.ere.rma.RunningRma.select;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static ericsson.ere.gui.ratingrules.EditorWindow.closeEditors;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.Rma;
import ericsson.ere.gui.ratingrules.EditorWindow;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;

/**
 * The File menu's jobs as MenuBuilder builds them: Save, the Import... and Export... wizards on the
 * node selected in the navigator, ERE Navigator, and Exit with its save prompts (Settings is in
 * RmaTest).
 */
class FileMenuJobsTest {

    @Test
    void exportWritesAPlanToAFileWhichImportAddsToAnotherRatingManager() throws Exception {
        useTestManager(true);
        try {
            // The export goes into a new temporary directory, so no file from an earlier run can
            // pass the checks.
            Path file = Files.createTempDirectory("rma-export").resolve("Standard.xml");
            select(path("Internal", "TestManager", "Service provider list", "Operator", "Standard"));
            // clickLater is used wherever the click opens a dialog or chooser that the following
            // steps wait for and operate.
            clickLater(menuItem(menu("File"), "Export..."));
            JDialog export = wizard("ExportFilePanel.JButton.Browse");
            clickLater(named(export, AbstractButton.class, "ExportFilePanel.JButton.Browse"));
            chooseFile(file.toFile());
            finish(export);
            String exported = Files.readString(file);
            // The file must hold both periods and the price of 3 from From2025, which shows that
            // the export read the copy that useTestManager set up.
            assertTrue(exported.contains("From2024") && exported.contains("From2025") && exported.contains("<Price>3</Price>"), exported);

            // The second restart empties the service provider list, so the plan can only appear
            // there through the import.
            useTestManager(false);
            select(path("Internal", "TestManager", "Service provider list"));
            clickLater(menuItem(menu("File"), "Import..."));
            JDialog imports = wizard("RatingManagerImportFilePanel.JButton.Browse");
            clickLater(named(imports, AbstractButton.class, "RatingManagerImportFilePanel.JButton.Browse"));
            chooseFile(file.toFile());
            finish(imports);
            // The Internal ERE has the plan with both periods now.
            path("Internal", "TestManager", "Service provider list", "Operator", "Standard", "From2024");
            path("Internal", "TestManager", "Service provider list", "Operator", "Standard", "From2025");
        } finally {
            // Runs even when a step fails, so the GUI goes back to its own rating manager for the
            // other tests.
            restoreManager();
        }
    }

    @Test
    void importAndExportRefuseTheEreNodeItself() throws Exception {
        // With the top ERE node selected, each wizard refuses at once with a message dialog, which
        // is dismissed with OK before the next item is tried.
        select(path("Internal"));
        clickLater(menuItem(menu("File"), "Import..."));
        click(button(dialog("Not a valid node."), "OK"));
        clickLater(menuItem(menu("File"), "Export..."));
        click(button(dialog("Not a valid source node."), "OK"));
    }

    @Test
    void ereNavigatorHidesTheNavigatorAndShowsItAgainWhereItWas() throws Exception {
        JTree navigator = RunningRma.navigator();
        // The chosen split pane is the one whose left side holds the navigator, so other split
        // panes in the window are ignored.
        JSplitPane split = find(RunningRma.start(), JSplitPane.class, p -> SwingUtilities.isDescendingFrom(navigator, p.getLeftComponent()));
        // The divider position is recorded before hiding, so the second toggle can be checked
        // against it.
        int shown = onEdt(split::getDividerLocation);
        click(menuItem(menu("File"), "ERE Navigator"));
        // Hidden means a zero-size divider at the left edge, at position 0 or 1.
        assertTrue(onEdt(() -> split.getDividerSize() == 0 && split.getDividerLocation() <= 1));
        click(menuItem(menu("File"), "ERE Navigator"));
        assertEquals(shown, (int) onEdt(split::getDividerLocation));
    }

    @Test
    void saveWritesTheChangedTreeOfTheSelectedEditorToTheInternalEre() throws Exception {
        useTestManager(true);
        try {
            RatingRuleFrame editor = openChangedPeriod("From2025");
            clickLater(menuItem(menu("File"), "Save"));
            // waitFor polls until its supplier returns non-null. Returning null while the editor
            // is still modified keeps it waiting until the save has cleared the flag.
            waitFor("the save", () -> onEdt(() -> editor.isModified() ? null : editor));
            // savedTree reads the tree from the period proxy rather than from the editor, so the
            // new node shows only if the save reached the Internal ERE.
            assertTrue(savedTree(editor).contains("A new Node"));
        } finally {
            closeEditors();
            restoreManager();
        }
    }

    @Test
    void exitAsksToSaveAChangedTreeAndStaysOpenOnCancel() throws Exception {
        useTestManager(true);
        try {
            RatingRuleFrame editor = openChangedPeriod("From2025");
            clickLater(menuItem(menu("File"), "Exit"));
            // The question's title is the fixed prefix followed by the editor's title, so the
            // dialog found belongs to this editor.
            click(button(dialog("Selection Tree modified - " + editor.getTitle()), "Cancel"));
            // Cancel must leave everything as it was: the editor open and changed, and the main
            // window still showing.
            assertTrue(onEdt(() -> editor.isVisible() && editor.isModified() && RunningRma.start().isShowing()));
            assertFalse(savedTree(editor).contains("A new Node"));
        } finally {
            closeEditors();
            restoreManager();
        }
    }

    /**
     * Answered Yes, the exit saves a changed tree, answered No it leaves it, and goes on to stop the
     * program (System.exit, so this test runs the exit up to that point through the window's own
     * performCorrectExit).
     */
    @Test
    void exitSavesTheTreesAnsweredYesDropsThoseAnsweredNoAndThenGoesAhead() throws Exception {
        useTestManager(true);
        try {
            RatingRuleFrame kept = openChangedPeriod("From2025");
            RatingRuleFrame dropped = openChangedPeriod("From2024");
            // performCorrectExit runs on the event thread inside a FutureTask. This thread stays
            // free to answer the modal questions it raises, and its Boolean result can be read
            // afterwards.
            FutureTask<Boolean> exit = new FutureTask<Boolean>(() -> ((Rma) RunningRma.start()).performCorrectExit());
            SwingUtilities.invokeLater(exit);
            // There is one question per changed editor. Each loop takes whichever question is
            // showing and answers it by its title, so the order does not matter.
            for (int question = 0; question < 2; question++) {
                Dialog asked = waitFor("the save question", () -> onEdt(() -> {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith("Selection Tree modified - ")) {
                            return (Dialog) w;
                        }
                    }
                    return null;
                }));
                // Answers Yes only for the From2025 editor and No for the From2024 one.
                click(button(asked, asked.getTitle().contains(" - From2025 (") ? "Yes" : "No"));
            }
            // The exit must end within 60 seconds and return true; the timeout keeps a dialog that
            // is never answered from blocking the run.
            assertTrue(exit.get(60, TimeUnit.SECONDS));
            assertFalse(onEdt(() -> kept.isVisible() || dropped.isVisible()));
            assertTrue(savedTree(kept).contains("A new Node"));
            assertFalse(savedTree(dropped).contains("A new Node"));
        } finally {
            closeEditors();
            restoreManager();
        }
    }

    /** Opens the Voice period as the navigator does on a double click, and adds a node to its tree. */
    private static RatingRuleFrame openChangedPeriod(String name) throws Exception {
        JTree navigator = RunningRma.navigator();
        TreePath period = path("Internal", "TestManager", "Service provider list", "Operator", "Standard", name);
        onEdt(() -> {
            navigator.setSelectionPath(period);
            Rectangle bounds = navigator.getPathBounds(period);
            // A MOUSE_CLICKED event with a click count of 2, placed 5 pixels inside the row's
            // bounds, lets the navigator's own double-click handling open the editor.
            navigator.dispatchEvent(new MouseEvent(navigator, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    bounds.x + 5, bounds.y + 5, 2, false, MouseEvent.BUTTON1));
            return null;
        });
        // The editor is found by the text " - name (" in its title, which tells From2024 apart
        // from From2025.
        RatingRuleFrame editor = waitFor("the selection tree editor", () -> onEdt(() -> {
            for (JInternalFrame frame : GuiServiceCenter.getInstance().getDesktopPane().getAllFrames()) {
                if (frame instanceof RatingRuleFrame && frame.isVisible() && frame.getTitle().contains(" - " + name + " (")) {
                    return (RatingRuleFrame) frame;
                }
            }
            return null;
        }));
        JTree tree = editor.getRatingRuleTree();
        // The add-node-as-child popup action on Voice changes the tree. The assertion makes sure
        // the editor counts this as a change, or Save and Exit would have nothing to do.
        EditorWindow.popup(tree, path(tree, "Voice"), "add-node-as-child");
        assertTrue(onEdt(editor::isModified));
        return editor;
    }

    /** The period's tree as the Internal ERE has it. */
    private static String savedTree(RatingRuleFrame editor) throws Exception {
        StringWriter saved = new StringWriter();
        // A Transformer without a stylesheet writes the DOM tree that the proxy holds as XML text,
        // so callers can check it with contains.
        TransformerFactory.newInstance().newTransformer().transform(
                new DOMSource(editor.getRatingPeriodProxy().getRatingPeriodRuleTree()), new StreamResult(saved));
        return saved.toString();
    }

    /** The showing wizard dialog whose first page holds the named component. */
    private static JDialog wizard(String name) throws Exception {
        return waitFor("the wizard", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                // A showing dialog counts as the wizard when a button with the given name is
                // somewhere inside it; search gives null when there is none.
                if (w instanceof JDialog && w.isShowing() && search((JDialog) w, AbstractButton.class, b -> name.equals(b.getName())) != null) {
                    return (JDialog) w;
                }
            }
            return null;
        }));
    }

    /** Clicks Next until the wizard offers Finish, then Finish. */
    private static void finish(JDialog wizard) throws Exception {
        AbstractButton next = named(wizard, AbstractButton.class, "WizardDialog.JButton.nextButton");
        AbstractButton last = named(wizard, AbstractButton.class, "WizardDialog.JButton.cancelAndFinishButton");
        // The cancel button's text turns to Finish on the last page, so that text, not a page
        // count, ends the loop.
        while (!"Finish".equals(onEdt(last::getText))) {
            // Each round first waits until Next is enabled or Finish has appeared, because Next
            // can be disabled between pages. Next is clicked only when it is enabled.
            waitFor("Next or Finish", () -> onEdt(() -> next.isEnabled() || "Finish".equals(last.getText()) ? Boolean.TRUE : null));
            if (onEdt(next::isEnabled)) {
                click(next);
            }
        }
        click(last);
    }
}
