/*
 * A wizard state that lets the user pick a source file and checks whether it can be imported. It
 * observes its panel: each file chosen there is stored in the model and examined on a SwingWorker
 * thread, and a null choice clears the state. On the first activation, a file already held by the
 * model is examined without user action. The examination parses the XML and classifies the file as
 * valid, migrated on the spot, needing later migration, or rejected. The worker's done() then
 * enables Next only for the accepted cases. Panel updates go through EDT.runAndWait, so the worker
 * thread blocks until each Swing change has been applied.
 */
package com.ericsson.ere.gui.navigator.nodeimport.states;

import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;
import com.ericsson.ere.gui.navigator.nodeimport.ImportWizardModel;
import com.ericsson.ere.gui.navigator.nodeimport.panels.RatingManagerImportFilePanel;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.gui.wizard.panels.WizardStateView;
import com.ericsson.ere.migration.MigrationContext;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingWorker;

import org.w3c.dom.Document;

public class ImportWizardFileState extends AbstractWizardState implements
        Observer {

    private RatingManagerImportFilePanel myPanel;

    /**
     * Set to false at the end of every activate call, so the automatic import happens at most
     * once.
     */
    private boolean hasNotBeenActivated = true;

    public ImportWizardFileState(ImportWizardModel model) {
        super(model);
        // The panel must exist before it can be registered as observed below.
        createPanel();
        myPanel.addObserver(this);
    }

    private void createPanel() {
        // runAndWait ensures myPanel is assigned on the Swing thread before the constructor goes
        // on.
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myPanel = new RatingManagerImportFilePanel();
            }

        });
    }

    @Override
    public void activate() {
        File selectedFile = getMyImportWizardModel().getSelectedSourceFile();
        if (selectedFile == null) {
            myModel.setStandardStartNavigationButtonMode();
        } else {
            if (hasNotBeenActivated) {
                setFileNameInPanel(selectedFile);
                myModel.setStandardStartNavigationButtonMode();
                doImport();
            } else {
                setBackAndNextEnabled(false, true);
            }
        }
        hasNotBeenActivated = false;
    }

    private void doImport() {
        // Progress and message are shown synchronously before the background worker starts.
        showProgressAsIndeterminate();
        setMessageInPanel("Examining file");
        final SwingWorker<Void, Void> importWorker = new SwingWorker<Void, Void>() {

            // Written in doInBackground and read in done, which SwingWorker runs only after the
            // background work has finished.
            boolean success = false;

            @Override
            protected Void doInBackground() throws Exception {
                try {
                    // Parsing first means an unreadable or missing file ends in the catch blocks
                    // before any validity decision is made.
                    Document doc = XMLUtil
                            .buildDocumentFromFile(((ImportWizardModel) myModel)
                                    .getSelectedSourceFile());
                    // First check for valid file.
                    boolean fileValid = getMyImportWizardModel()
                            .isSelectedSourceFileValid();

                    if (!fileValid) {
                        // Files with one service element or a floating service element are
                        // migrated at once. The root element is then taken from the migrated file,
                        // not the original.
                        if (ImportUtil.containOneServiceElement(doc)
                                || ImportUtil.containsFloatingServiceElement(doc)) {
                            // Build context, do migration, set rootElement
                            getMyImportWizardModel().setNeedsMigration(false);

                            MigrationContext ctx = ImportUtil
                                    .createContextForServiceDefinitionImport(doc);
                            getMyImportWizardModel().migrateSelectedSourceFile(
                                    ctx);
                            Document migratedDoc = XMLUtil
                                    .buildDocumentFromFile(((ImportWizardModel) myModel)
                                            .getMigratedFile());
                            getMyImportWizardModel().setRootElement(
                                    migratedDoc.getDocumentElement());
                            setMessageInPanel("Valid file");

                            success = true;
                        } else {
                            // Without a valid root tag, the file is rejected and success stays
                            // false. Otherwise the model is flagged for migration and the file
                            // still counts as success, so Next is enabled.
                            if (!ImportUtil.hasValidRootTag(doc)) {
                                setMessageInPanel("Invalid file format, only files exported from RMA are supported.");
                            } else {
                                setMessageInPanel("Incomplete file, migration is needed. Click next to proceed.");
                                getMyImportWizardModel().setNeedsMigration(true);
                                success = true;
                            }
                        }
                    } else {
                        // A file the model reports as valid is used as is, with its own document
                        // element as root.
                        getMyImportWizardModel().setNeedsMigration(false);
                        getMyImportWizardModel().setRootElement(
                                doc.getDocumentElement());
                        setMessageInPanel("Valid file");
                        success = true;
                    }

                } catch (FileNotFoundException fnfEx) {
                    ExceptionUtil.handleException(
                            fnfEx,
                            "navigator",
                            2,
                            "Failed to import file. Could not find specified file.",
                            false);
                    setMessageInPanel("Could not find specified file, see log for more information.");
                } catch (IOException ioEx) {
                    ExceptionUtil
                            .handleException(
                                    ioEx,
                                    "navigator",
                                    2,
                                    "An I/O exception occured while reading file",
                                    false);
                    setMessageInPanel("Failed to build document from XML file (incorrect encoding?), see log for more information.");
                } catch (Exception ex) {
                    ExceptionUtil.handleException(ex, "navigator",
                            2, "Import file is invalid", false);
                    setMessageInPanel("Failed to build document from XML file, see log for more information.");
                }
                // Reached after success and after every caught exception, so the progress display
                // always ends.
                setProgressToFinished();
                return null;
            }

            @Override
            protected void done() {
                // done runs on the Swing thread, so Next is enabled or disabled there according to
                // the result.
                myModel.setNextEnabled(success);
            }
        };
        importWorker.execute();
    }

    private ImportWizardModel getMyImportWizardModel() {
        return (ImportWizardModel) myModel;
    }

    @Override
    public WizardStateView getPanel() {
        return myPanel;
    }

    /**
     * Leaving backwards also forgets the chosen file, so a later activate sees no selection.
     */
    @Override
    public void selectPreviousState() {
        if (myPreviousState != null) {
            myModel.setCurrentState(myPreviousState);
            ((ImportWizardModel) myModel).setSelectedSourceFile(null);
        }
    }

    /**
     * The argument is the File, or null, that the panel passed to its observers. It is stored in
     * the model first because doImport reads the file from the model.
     */
    @Override
    public void update(Observable observable, Object selected) {
        File selectedSourceFile = ((File) selected);
        ((ImportWizardModel) myModel).setSelectedSourceFile(selectedSourceFile);
        if (selectedSourceFile != null) {
            doImport();
        } else {
            clearFileSelection();
        }
    }

    /**
     * Disables Next, tells the user no file is selected and hides the progress bar, all in one
     * Swing-thread step.
     */
    private void clearFileSelection() {
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myModel.setNextEnabled(false);
                myPanel.setMessage("No file selected");
                myPanel.hideProgressBar();
            }

        });
    }

    /**
     * These helpers wrap panel calls in EDT.runAndWait so the background worker can update Swing
     * components and wait for the update to take effect.
     */
    private void setMessageInPanel(final String message) {
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myPanel.setMessage(message);
            }

        });
    }

    private void setFileNameInPanel(final File file) {
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myPanel.setFileName(file);
            }

        });
    }

    private void showProgressAsIndeterminate() {
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myPanel.showProgressPanelIndeterminate();
            }

        });
    }

    private void setProgressToFinished() {
        EDT.runAndWait(new Runnable() {

            @Override
            public void run() {
                myPanel.setProgressToFinished(100);
            }

        });
    }
}
