package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.menu;
import static com.ericsson.em.emm.ere.rma.RunningRma.menuItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import ericsson.ere.gui.GuiServiceCenter;

/**
 * Steps of the File and Util menu tests beside RunningRma's: the running GUI's Internal ERE
 * restarted on a copy of the test rating manager (001_com/src/test/resources/ere) whose Voice plan
 * has a second period, From2025, with a premium fee of 3 instead of 2, or on one with the services
 * only (given its own rating manager back afterwards); named components, windows and file choosers.
 */
final class RmaSteps {

    /**
     * Resolved against the working directory, so the tests must run from the folder that holds
     * 001_com.
     */
    private static final String TEST_DATA = "001_com/src/test/resources/ere/";

    private RmaSteps() {
    }

    /** Restarts the Internal ERE on a new copy, with or without its service providers. */
    static void useTestManager(boolean withProviders) throws Exception {
        RunningRma.start();
        // A new temporary directory on each call, so the test resources themselves are never
        // written.
        Path dir = Files.createTempDirectory("rma-manager");
        for (String name : new String[] { "RatingManager.xml", "VoiceConditions.xml", "VoiceDefinition.xml", "DataDefinition.xml" }) {
            Files.copy(Paths.get(TEST_DATA + name), dir.resolve(name));
        }
        // The tree in the form the editor writes: modifiers right under their node, with its dates.
        String tree = Files.readString(Paths.get(TEST_DATA + "VoiceTree.xml")).replace("<Leaf>", "").replace("</Leaf>", "")
                .replace("<Node>Voice", "<Created Date=\"20240101T000000000\"/><Saved Date=\"20240101T000000000\"/>\n  <Node>Voice");
        Files.writeString(dir.resolve("VoiceTree.xml"), tree);
        // The 2025 tree differs only in its prices: every price of 2 becomes 3.
        Files.writeString(dir.resolve("VoiceTree2025.xml"), tree.replace("<Price>2</Price>", "<Price>3</Price>"));
        Path manager = dir.resolve("RatingManager.xml");
        // replaceFirst puts the From2025 period only into the first rating plan of the file.
        String text = Files.readString(manager).replaceFirst("</RatingPlan>",
                "  <RatingPeriod Name=\"From2025\" StartDate=\"20250101T000000\" RatingStructureFile=\"VoiceTree2025.xml\"/>\n      </RatingPlan>");
        if (!withProviders) {
            // (?s) lets .* run across lines. Being greedy, it takes everything from the first
            // opening tag to the last closing tag.
            text = text.replaceAll("(?s)<ServiceProviderList>.*</ServiceProviderList>", "<ServiceProviderList/>");
        }
        Files.writeString(manager, text);
        // The first restart keeps the GUI's own rating manager for restoreManager.
        RunningRma.restartInternalEre(manager.toString());
    }

    static void restoreManager() throws Exception {
        RunningRma.restoreRatingManager();
    }

    /** Clicks the Util menu entry and returns the window of the title it shows on the desktop. */
    static JInternalFrame openUtility(String entry, String title) throws Exception {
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

    /** Waits for a showing component of the type with the name below the root. */
    static <T extends JComponent> T named(Container root, Class<T> type, String name) throws Exception {
        // Only showing components match, so a component on a hidden wizard page is not found.
        return waitFor(name, () -> onEdt(() -> search(root, type, c -> name.equals(c.getName()) && c.isShowing())));
    }

    /** Waits for a showing window of the type. */
    static <T extends Window> T window(Class<T> type) throws Exception {
        return waitFor("a " + type.getSimpleName(), () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            return null;
        }));
    }

    /** Chooses the file in the file chooser that shows in a dialog. */
    static void chooseFile(File file) throws Exception {
        JFileChooser chooser = waitFor("a file chooser", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                // The first showing dialog that holds a JFileChooser is used.
                JFileChooser found = w instanceof Dialog && w.isShowing() ? search(w, JFileChooser.class, c -> true) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        }));
        // Approving closes the modal chooser. This returns without waiting for that, unlike
        // RunningRma.choose.
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }
}
