package com.ericsson.em.emm.ere.rma;

import static com.ericsson.em.emm.ere.rma.RmaSteps.chooseFile;
import static com.ericsson.em.emm.ere.rma.RmaSteps.named;
import static com.ericsson.em.emm.ere.rma.RmaSteps.restoreManager;
import static com.ericsson.em.emm.ere.rma.RmaSteps.useTestManager;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.menu;
import static com.ericsson.em.emm.ere.rma.RunningRma.menuItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.select;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

/**
 * The File menu's jobs as MenuBuilder builds them: Save, the Import... and Export... wizards on the
 * node selected in the navigator, and Exit with its save prompts.
 */
class FileMenuJobsTest {

    @Test
    void exportWritesAPlanToAFileWhichImportAddsToAnotherRatingManager() throws Exception {
        useTestManager(true);
        try {
            Path file = Files.createTempDirectory("rma-export").resolve("Standard.xml");
            select(path("Internal", "TestManager", "Service provider list", "Operator", "Standard"));
            clickLater(menuItem(menu("File"), "Export..."));
            JDialog export = wizard("ExportFilePanel.JButton.Browse");
            clickLater(named(export, AbstractButton.class, "ExportFilePanel.JButton.Browse"));
            chooseFile(file.toFile());
            finish(export);
            String exported = Files.readString(file);
            assertTrue(exported.contains("From2024") && exported.contains("From2025") && exported.contains("<Price>3</Price>"), exported);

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
            restoreManager();
        }
    }

    /** The showing wizard dialog whose first page holds the named component. */
    private static JDialog wizard(String name) throws Exception {
        return waitFor("the wizard", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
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
        while (!"Finish".equals(onEdt(last::getText))) {
            waitFor("Next or Finish", () -> onEdt(() -> next.isEnabled() || "Finish".equals(last.getText()) ? Boolean.TRUE : null));
            if (onEdt(next::isEnabled)) {
                click(next);
            }
        }
        click(last);
    }
}
