/*
 * Shows a modal dialog that lets the user either export a merged result tree to an XML file or
 * write it back over one or both of the two compared rating periods, optionally backing up the old
 * period trees first. It also offers a static save path that pushes a result tree to a single
 * rating period after a version conflict check. Both save paths run the slow work in a SwingWorker
 * while a progress dialog is shown, then block on the worker's result. The dialog constructor
 * blocks until the user closes it, so the static entry point can read the result code and the
 * filled destination flags straight after construction.
 */
package com.ericsson.ere.gui.diff;

import com.ericsson.ere.exportmanager.ExportFailedException;
import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.Version;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.FileFilterImpl;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingWorker;
import javax.swing.border.BevelBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Modal dialog whose outcome is reported through myResult and through the caller's boolean array,
 * both read after the constructor returns.
 */
public class DiffSave extends JDialog {
    public static final int DIALOG_WIDTH = 480;
    public static final int DIALOG_HEIGHT = 300;
    /**
     * Prefix for backup file names, so a period named P is backed up as
     * Backup_RMA_RatingPeriod_P.xml in the chosen folder.
     */
    private static final String BACKUP_PREFIX = "Backup_RMA_RatingPeriod_";

    /**
     * Starts as SAVE_FAILED, so closing the dialog by the window frame or by Cancel reports
     * failure; only a successful Save changes it.
     */
    private int myResult = SAVE_FAILED;

    /**
     * The merged tree that is saved, plus the two periods and their current trees, which are
     * written out as backups before an overwrite.
     */
    private DiffTree myResultTree;
    private RatingPeriodProxy myFirstPeriod;
    private RatingPeriodProxy mySecondPeriod;
    private DiffTree myFirstTree;
    private DiffTree mySecondTree;

    /**
     * The export destination stays null until the user approves a file in the chooser; saving in
     * export mode refuses to proceed while it is null.
     */
    private JFileChooser exportFileChooser = new JFileChooser();
    private File exportDestination = null;
    /**
     * Folder for backups, reset to null when the chosen entry fails the readability check.
     */
    private JFileChooser backupFileChooser = new JFileChooser();
    private File backupDestination = null;

    private JRadioButton exportButton;
    private JRadioButton overwriteButton;
    private JCheckBox firstBox;
    private JCheckBox secondBox;
    private JCheckBox backupBox;
    /**
     * Caller-owned array of exactly two flags; index 0 receives the first-period checkbox and
     * index 1 the second on each Save click, even if the save then fails.
     */
    private boolean[] mySaveDestinationTrees = null;

    /**
     * Result codes; SAVE_CONFLICT is only produced by the single-period save overload when the
     * remote version is already at or past the new one.
     */
    public static final int SAVE_SUCCESS = 0;
    public static final int SAVE_FAILED = 1;
    public static final int SAVE_CONFLICT = 2;

    /**
     * The call to init() ends with setVisible(true) on this modal dialog, so the constructor does
     * not return until the dialog is disposed or hidden.
     */
    public DiffSave(Point location, DiffTree resultTree,
                    RatingPeriodProxy firstPeriod, DiffTree firstTree,
                    RatingPeriodProxy secondPeriod, DiffTree secondTree,
                    boolean[] saveDestinationTrees) {
        super((JFrame) null, "Selection Tree Difference Detection Tool",
                true);
        setLocation(location);
        myResultTree = resultTree;
        myFirstPeriod = firstPeriod;
        myFirstTree = firstTree;
        mySecondPeriod = secondPeriod;
        mySecondTree = secondTree;
        mySaveDestinationTrees = saveDestinationTrees;
        init();
    }

    /**
     * Builds all controls, wires their listeners, lays them out and finally shows the dialog; the
     * listeners share state through the fields above.
     */
    private void init() {
        setLayout(new GridBagLayout());

        //labels, icons, and texts on the left side
        //asks the user whether to export the result or not
        JLabel iconLabel = new JLabel(RmaDefs.getImageIcon("dialog_question.gif"));
        JLabel saveLabel = new JLabel("Do you want to export the result tree to file or,");
        JLabel saveLabel2 = new JLabel("overwrite one/both of the input Rating Periods?");


        exportButton = new JRadioButton("Export the result tree");
        exportButton.setName("DiffSave.JRadioButton.Export");

        final JButton exportBrowseButton = new JButton("Browse...");
        exportBrowseButton.setName("DiffSave.JButton.Export.Browse");

        overwriteButton = new JRadioButton("Overwrite the given rating periods");
        overwriteButton.setName("DiffSave.JRadioButton.Overwrite");
        firstBox = new JCheckBox("Overwrite the first Rating period (" + myFirstPeriod.getName() + ")");
        firstBox.setName("DiffSave.JCheckBox.First");
        secondBox = new JCheckBox("Overwrite the second Rating period (" + mySecondPeriod.getName() + ")");
        secondBox.setName("DiffSave.JCheckBox.Second");
        backupBox = new JCheckBox("Select a backup folder for the overwritten period(s)");
        backupBox.setName("DiffSave.JCheckBox.Backup");
        final JButton backupBrowseButton = new JButton("Browse...");
        backupBrowseButton.setName("DiffSave.JButton.BackupBrowse");

        JButton cancelButton = new JButton("Cancel");
        cancelButton.setName("DiffSave.JButton.Cancel");

        JButton saveButton = new JButton("Save");
        saveButton.setName("DiffSave.JButton.Save");
        saveButton.setIcon(RmaDefs.getImageIcon("disk_blue16.png"));


        // Add a filter for xml files to the exportFileChooser
        FileNameExtensionFilter filter = new FileNameExtensionFilter("XML Files", "xml");
        exportFileChooser.setFileFilter(filter);
        exportFileChooser.setName("DiffSave.JFileChooser.ExportFile");

        // The two radio buttons are not in a ButtonGroup, so each listener enforces mutual
        // exclusion itself and re-selects its own button when a click would leave it unselected.
        exportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (exportButton.isSelected()) {
                    // Selecting export deselects overwrite, enables the export Browse button and
                    // disables every overwrite control, including the backup Browse button.
                    overwriteButton.setSelected(!exportButton.isSelected());
                    exportBrowseButton.setEnabled(exportButton.isSelected());
                    firstBox.setEnabled(!exportButton.isSelected());
                    secondBox.setEnabled(!exportButton.isSelected());
                    backupBox.setEnabled(!exportButton.isSelected());
                    backupBrowseButton.setEnabled(!exportButton.isSelected());
                } else { exportButton.setSelected(true); }
            }
        });
        // Mirror of the export listener for the overwrite mode.
        overwriteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (overwriteButton.isSelected()) {
                    exportButton.setSelected(!overwriteButton.isSelected());
                    exportBrowseButton.setEnabled(exportButton.isSelected());
                    firstBox.setEnabled(!exportButton.isSelected());
                    secondBox.setEnabled(!exportButton.isSelected());
                    backupBox.setEnabled(!exportButton.isSelected());
                    // The backup Browse button comes back only if the backup checkbox is still
                    // ticked, so switching modes keeps it in step with that checkbox.
                    backupBrowseButton.setEnabled(!exportButton.isSelected() && backupBox.isSelected());
                } else {
                    overwriteButton.setSelected(true);
                }
            }
        });
        // Lets the user pick the export file; the chosen name is shown in the export radio
        // button's label.
        exportBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                int result = exportFileChooser.showSaveDialog(getThis());
                if (result == JFileChooser.APPROVE_OPTION) {
                    // Appends .xml when the XML filter rejects the choice, for example a typed
                    // name "result" becomes "result.xml"; a name already ending in .xml is kept as
                    // is.
                    if (!(exportFileChooser.getFileFilter().accept(exportFileChooser.getSelectedFile())))
                        exportDestination = new File(exportFileChooser.getSelectedFile().getAbsoluteFile() + ".xml");
                    else exportDestination = exportFileChooser.getSelectedFile();
                    // Takes the text after the last separator as the display name, so
                    // "/tmp/out/result.xml" shows as "result.xml".
                    String fileName = exportDestination.getPath().substring(exportDestination.getPath().lastIndexOf(File.separator) + 1, exportDestination.getPath().length());
                    exportButton.setText("Export the result tree to " + fileName);
                }
            }
        });
        // The backup Browse button is usable only while the backup checkbox is ticked.
        backupBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                backupBrowseButton.setEnabled(backupBox.isSelected());
            }
        });
        // The chooser is limited to directories, and an approved choice becomes the backup folder
        // for both periods.
        backupBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                backupFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                int result = backupFileChooser.showSaveDialog(getThis());
                if (result == JFileChooser.APPROVE_OPTION) {
                    backupDestination = backupFileChooser.getSelectedFile();
                    // A chosen entry that cannot be read is rejected: an error dialog is shown and
                    // the destination is cleared, so a later overwrite with backup stops and asks
                    // again.
                    if (!backupDestination.canRead()) {
                        DialogFactory.getErrorDialog("RMA",
                                "The destination of the backup period(s) must be a folder.");
                        backupDestination = null;
                    }
                }
            }
        });
        // Disposing ends the modal wait in the constructor, and the caller sees SAVE_FAILED.
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                myResult = SAVE_FAILED;
                dispose();
            }
        });
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // myResult is set to SAVE_SUCCESS only after save() returns true. If save()
                // returns false, the dialog stays open and the result stays as it was.
		//fill in the boolean array with user selected decisions
		mySaveDestinationTrees[0] = firstBox.isSelected();
		mySaveDestinationTrees[1] = secondBox.isSelected();
                // In overwrite mode at least one period must be ticked; otherwise an information
                // dialog is shown and save() is not called.
                if (overwriteButton.isSelected() && !(firstBox.isSelected()
                        || secondBox.isSelected())) {
                    DialogFactory.getInformationDialog(getThis(),
                            "RMA",
                            "You must select either the first or the"
                                    + " second Rating period to be overwritten.");
                } else if (save()) {
                    // Hiding the dialog ends the modal wait, so the static save() returns
                    // SAVE_SUCCESS to its caller.
                    myResult = SAVE_SUCCESS;
                    setVisible(false);
                }
            }
        });

        //default values
        overwriteButton.setSelected(true);
        // Starts in overwrite mode, so the export Browse button is off, and the backup Browse
        // button stays off until the backup checkbox is ticked.
        exportBrowseButton.setEnabled(false);
        backupBrowseButton.setEnabled(false);


        JPanel outerPanel = new JPanel(new GridBagLayout());
        outerPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        JPanel overwritePanel = new JPanel(new GridBagLayout());
        overwritePanel.setBorder(BorderFactory.createEtchedBorder());

        overwritePanel.add(firstBox,
                new GridBagConstraints(0, 0, 2, 1,
                        1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(15, 15, 0, 0), 0, 0));
        overwritePanel.add(secondBox,
                new GridBagConstraints(0, 1, 2, 1,
                        1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 0, 0), 0, 0));
        overwritePanel.add(backupBox,
                new GridBagConstraints(0, 2, 1, 1,
                        1.0, 1.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                        new Insets(15, 15, 0, 0), 0, 0));
        overwritePanel.add(backupBrowseButton,
                new GridBagConstraints(1, 2, 1, 1,
                        0.0, 1.0,
                        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
                        new Insets(15, 0, 0, 10), 0, 0));

        JPanel buttonPanel = new JPanel(new GridBagLayout());
        buttonPanel.add(cancelButton,
                new GridBagConstraints(0, 0, 1, 1,
                        1.0, 1.0,
                        GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
                        new Insets(5, 0, 5, 0), 0, 0));
        buttonPanel.add(saveButton,
                new GridBagConstraints(1, 0, 1, 1,
                        0.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
                        new Insets(5, 10, 5, 5), 0, 0));

        // fill out the 'savePanel' container
        JPanel savePanel = new JPanel(new GridBagLayout());
        savePanel.add(iconLabel,
                new GridBagConstraints(0, 0, 1, 2,
                        0.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(12, 10, 15, 0), 0, 0));
        savePanel.add(saveLabel,
                new GridBagConstraints(1, 0, 1, 1,
                        1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(10, 10, 0, 0), 0, 0));
        savePanel.add(saveLabel2,
                new GridBagConstraints(1, 1, 1, 1,
                        1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 10, 15, 0), 0, 0));

        outerPanel.add(savePanel,
                new GridBagConstraints(0, 0, 2, 1,
                        1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
        outerPanel.add(exportButton,
                new GridBagConstraints(0, 1, 1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(5, 10, 5, 0), 0, 0));
        outerPanel.add(exportBrowseButton,
                new GridBagConstraints(1, 1, 1, 1,
                        0.0, 0.0,
                        GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(5, 0, 5, 16), 0, 0));
        // The overwrite radio button and the overwrite panel occupy the same grid cell; the button
        // is anchored to the top left, and the panel's top inset of 11 leaves a strip for it above
        // the panel's border.
        outerPanel.add(overwriteButton,
                new GridBagConstraints(0, 2, 2, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                        new Insets(0, 10, 0, 0), 0, 0));
        outerPanel.add(overwritePanel,
                new GridBagConstraints(0, 2, 2, 1,
                        1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(11, 5, 5, 5), 0, 0));

        add(outerPanel,
                new GridBagConstraints(0, 0, 1, 1,
                        1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(5, 5, 5, 5), 0, 0));
        add(buttonPanel,
                new GridBagConstraints(0, 1, 1, 1,
                        1.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));

        // show the dialog
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
        // Blocks here because the dialog is modal; everything after the user's choice happens in
        // the listeners.
        setVisible(true);
    }

    /**
     * Centres the dialog over selectedComponent, shows it, and returns one of the SAVE_* codes
     * once it closes; the user's period choices come back in saveDestinationTrees.
     */
    public static int save(Component selectedComponent, DiffTree resultTree,
                           RatingPeriodProxy firstPeriod, DiffTree firstTree,
                           RatingPeriodProxy secondPeriod, DiffTree secondTree,
                           boolean[] saveDestinationTrees) {
        JFrame mainWindow =
                GuiServiceCenter.getInstance().getMainWindow();
        JDesktopPane desktopPane =
                GuiServiceCenter.getInstance().getDesktopPane();
        // Adds the main window and desktop pane offsets to the component's position. Example:
        // mainX 100, component x 200 and width 100 gives a dialog x of 100 - 240 + 200 + 50 = 110.
        int mainX = mainWindow.getX() + desktopPane.getX();
        int mainY = mainWindow.getY() + desktopPane.getY();
        Point location = new Point(mainX - DIALOG_WIDTH / 2
                + selectedComponent.getX()
                + selectedComponent.getWidth() / 2,
                mainY - DIALOG_HEIGHT / 2
                        + selectedComponent.getY()
                        + selectedComponent.getHeight() / 2);

	// Checked before the dialog is built, because the Save listener writes indexes 0 and 1 without
	// any bounds check.
	if (saveDestinationTrees == null || saveDestinationTrees.length != 2)
	    throw new IllegalArgumentException("The parameter " +
                "saveDestinationTrees should have the length 2.");

	DiffSave dialog = new DiffSave(location, resultTree, firstPeriod,
			 firstTree, secondPeriod, secondTree, saveDestinationTrees);
	// Read only after the constructor has returned, which is when the modal dialog has closed.
	return dialog.myResult;
    }

    /**
     * Saves resultTree over one rating period on the server, after optionally offering to write
     * backupTree to a user-chosen file first. Returns SAVE_CONFLICT when the server already holds
     * a version at or above the new one, and SAVE_FAILED when any step throws.
     */
    public static int save(final SelectionTree selectionTree,
                           final RatingPeriodProxy proxy,
                           final DiffTree resultTree, final DiffTree backupTree,
                           boolean backupOption) {
        try {
            // The question is asked only when backupOption is true; answering Yes opens the Save
            // As loop before any server update happens.
            if (backupOption && DialogFactory.getQuestionDialogCustomButtons(
                    GuiServiceCenter.getInstance().getMainWindow(), "RMA",
                    "Would you like to keep a copy of the remote structure as a backup?",
                    "Yes", "No")) {
                // Serialises backupTree to XML and parses it again to obtain a DOM element that
                // doExport can write.
                Element remoteStructure =
                        XMLUtil.buildDocumentFromString(
                                DiffTree.getXml(backupTree.getRoot())).getDocumentElement();
                saveAs(remoteStructure);
            }

            // The owner window is found from resultTree, and the progress dialog is attached to
            // it.
            Window owner = GuiUtil.getClosestWindowParent(resultTree);

            final DiffProgressDialog progressDialog = DiffProgressDialog.showDialog(owner, "Saving Selection Tree...");
            // The background task returns a SAVE_* code; worker.get() below waits for it, and
            // exceptions other than EreCommunicationException reach the outer catch wrapped by
            // get().
            final SwingWorker<Integer, Void> worker = new SwingWorker<Integer, Void>() {
                @Override
                protected Integer doInBackground() throws Exception {

                    try {
                        // The new version is one past the version of backupTree, which is taken as
                        // the remote tree the user started from. Example: backup version 7 gives
                        // new version 8.
                        long newVersion = backupTree.getRoot().getVersion().getVersion() + 1;
                        // update last modified and version
                        resultTree.getRoot().updateLastModifiedDate();
                        // These changes to resultTree are made before the conflict check and
                        // remain on resultTree when SAVE_CONFLICT is returned.
                        resultTree.getRoot().getVersion().setVersion(newVersion);
                        // make Document from DiffTree
                        Document tDoc = XMLUtil.buildDocumentFromString(DiffTree.getXml(resultTree.getRoot()));
                        // The remote tree is fetched from the server again, so the conflict check
                        // sees any save made since the backup tree was loaded.
                        Element remoteTree =
                                proxy.getRatingPeriodRuleTree();
                        // When the returned root is not itself a TariffStructure, the first
                        // TariffStructure element found below it is used instead.
                        if (!"TariffStructure".equals(remoteTree.getNodeName())) {
                            remoteTree = XMLUtil.getNamedElement("TariffStructure",
                                    remoteTree.getElementsByTagName("TariffStructure"));
                        }
                        // Only direct children are searched for Version; with no Version element
                        // the check is skipped and the update goes ahead.
                        Node remoteVersionElement = XMLUtil.getNamedElement("Version",
                                remoteTree.getChildNodes());
                        if (remoteVersionElement != null) {
                            Version remoteVersion = Version.create((Element) remoteVersionElement, null);
                            // With new version 8, a remote version of 8 or higher means someone
                            // else has saved since, so nothing is written; a remote version of 7
                            // lets the update proceed.
                            if (remoteVersion.getVersion() >= newVersion) {
                                return SAVE_CONFLICT;
                            }
                        }
                        // Only after a successful server update is the local selection tree
                        // brought to the new version and marked unmodified, so it matches what was
                        // sent.
                        proxy.updateRatingPeriodRuleTree(tDoc.getDocumentElement());
                        selectionTree.getVersion().setVersion(newVersion);
                        selectionTree.resetModified();
                        return SAVE_SUCCESS;
                    } catch (EreCommunicationException e) {
                        // Communication errors are reported here and mapped to SAVE_FAILED, which
                        // get() then returns normally.
                        ExceptionUtil.handleException(e, "diffTool", 1,
                                "There was an error trying to save the result tree!", true);
                        return SAVE_FAILED;
                    }

                }

                @Override
                protected void done() {
                    // Hiding the progress dialog when the work ends, whether it succeeded or
                    // failed, lets the calling code past setVisible(true) below.
                    progressDialog.setVisible(false);
                    super.done();
                }
            };
            // The worker is started before the progress dialog is shown, so done() can hide it
            // once the work is finished.
            worker.execute();
            progressDialog.setVisible(true);
            // Blocks until doInBackground has returned its code.
            return worker.get();
        } catch (Exception e) {
            // Catches failures from the backup step, from parsing, and from exceptions rethrown by
            // get(); all of them lead to SAVE_FAILED.
            ExceptionUtil.handleException(e, "diffTool", 1,
                    "There was an error trying to save the result tree!", true);
        }
        return SAVE_FAILED;
    }

    /**
     * Performs the save chosen in the dialog on a SwingWorker and returns true only when it
     * finished; a false result keeps the dialog open for another try.
     */
    private boolean save() {

        final DiffProgressDialog progressDialog = DiffProgressDialog.showDialog(this, "Saving Selection Tree...");
        final SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {
            @Override
            protected Boolean doInBackground() throws Exception {
                // The result root gets a fresh Version object before it is serialised, so the
                // written XML carries it.
                myResultTree.getRoot().setVersion(new Version(myResultTree.getRoot()));
                // One DOM element is built once and used for the export and for both period
                // updates.
                Element treeElement =
                        XMLUtil.buildDocumentFromString(
                                DiffTree.getXml(myResultTree.getRoot())).getDocumentElement();
                // Export and overwrite are mutually exclusive through the radio listeners, so only
                // one branch runs.
                if (exportButton.isSelected()) {
                    if (exportDestination == null) {
                        DialogFactory.getInformationDialog(getThis(),
                                "RMA",
                                "You must a select a destination to" +
                                        " which the result tree will be saved.");
                        return false;
                    } else {
                        doExport(treeElement, exportDestination);
                    }
                } else if (overwriteButton.isSelected()) {
                    // The backup destination is checked and the backup written before the first
                    // period is updated on the server. If no destination is set, false is
                    // returned before any overwrite, so the dialog stays open.
                    if (firstBox.isSelected()) {
                        if (backupBox.isSelected()) {
                            if (backupDestination == null) {
                                DialogFactory.getInformationDialog(getThis(),
                                        "RMA",
                                        "You must a select a destination to" +
                                                " which the backup will be saved.");
                                return false;
                            }
                            File firstPeriodFile =
                                    new File(backupDestination.getPath() + File.separator
                                            + BACKUP_PREFIX + myFirstPeriod.getName() + ".xml");
                            FileHandling.writeToFile(
                                    DiffTree.getXml(myFirstTree.getRoot()),
                                    firstPeriodFile);
                        }
                        // Replaces the first period's rule tree on the server; this happens after
                        // its backup file, if one was requested, has been written.
                        myFirstPeriod.updateRatingPeriodRuleTree(treeElement);
                    }
                    // The second period receives the same tree element as the first, and its
                    // backup follows the same order of destination check and backup first, then
                    // update.
                    if (secondBox.isSelected()) {
                        if (backupBox.isSelected()) {
                            if (backupDestination == null) {
                                DialogFactory.getInformationDialog(getThis(),
                                        "RMA",
                                        "You must a select a destination to" +
                                                " which the backup will be saved.");
                                return false;
                            }
                            File secondPeriodFile =
                                    new File(backupDestination.getPath() + File.separator
                                            + BACKUP_PREFIX + mySecondPeriod.getName() + ".xml");
                            FileHandling.writeToFile(
                                    DiffTree.getXml(mySecondTree.getRoot()),
                                    secondPeriodFile);
                        }
                        mySecondPeriod.updateRatingPeriodRuleTree(treeElement);
                    }
                }
                // The same success message is shown for export and for overwrite once every
                // selected step has completed without throwing.
                DialogFactory.getInformationDialog(getThis(),
                        "RMA",
                        "The result tree was successfully saved.");
                return true;
            }

            @Override
            protected void done() {
                progressDialog.setVisible(false);
                super.done();
            }
        };
        // As in the static overload, done() hides the progress dialog and get() then delivers the
        // result or the exception.
        worker.execute();
        progressDialog.setVisible(true);
        try {
            return worker.get();
        } catch (Exception e) {
            // Any exception from the background work, such as a failed export or server update,
            // ends up here and makes save() return false.
            ExceptionUtil.handleException(e, "diffTool", 1,
                    "There was an error trying to save the backup!", true);
        }
        return false;
    }

    /**
     * Asks for a file repeatedly until the user cancels the chooser, or confirms a destination and
     * the export is attempted.
     */
    private static void saveAs(Element elementToSave) {

        JFileChooser myFileChooser = new JFileChooser();
        myFileChooser.setDialogTitle("Save As");

        // dialog answers: 0 = yes, 2 = cancel (ask for another file)
        int dialogAnswer = 2;

        // The loop repeats only while dialogAnswer is 2; continue jumps straight to that test.
        do {
            int returnVal = myFileChooser.showSaveDialog(null);

            // Cancelling the chooser leaves without writing anything.
            if (returnVal != JFileChooser.APPROVE_OPTION) {
                return;
            }
            File dest = myFileChooser.getSelectedFile();

            dialogAnswer = 0;

            // A new file needs no confirmation; an existing one needs the user's answer from the
            // Yes/No/Cancel dialog.
            if (dest.exists()) {
                dialogAnswer =
                        DialogFactory.getQuestionDialogWithCancel(
                                null,
                                "File exists",
                                "The file '" + dest.getPath()
                                        + "' exists, overwrite existing file?");
            }
            try {
                // Cancel on the overwrite question reopens the chooser; an answer other than 0 or
                // 2 falls through to break and leaves without writing.
                if (dialogAnswer == 2) {
                    continue;
                } else if (dialogAnswer == 0) {
                    // An extension is added only when the active filter is a FileFilterImpl, which
                    // knows its own extension.
                    if (myFileChooser.getFileFilter() instanceof FileFilterImpl) {
                        FileFilterImpl fileFilter =
                                (FileFilterImpl) myFileChooser.getFileFilter();
                        dest = fileFilter.addExtensionToFileName(myFileChooser,
                                dest);
                    }
                    try {
                        // After a failed export, continue reaches the loop test with dialogAnswer
                        // at 0, so the loop ends instead of reopening the chooser.
                        doExport(elementToSave, dest);
                    } catch (Exception e) {
                        ExceptionUtil.handleException(e, "diffTool", 1,
                                "Failed to save to file " + dest.getPath(), true);
                        continue;
                    }


                }
            } catch (Exception ex) {
                // Reports failures outside the export call, such as one from adding the extension,
                // and goes to the loop test in the same way.
                ExceptionUtil.handleException(ex, "diffTool", 1,
                        "Failed exporting tariff to file " + dest.getPath(), true);
                continue;
            }
            // Leaves after a successful export, or when the answer was neither Yes nor Cancel.
            break;
        } while (dialogAnswer == 2);
    }

    /**
     * Writes the element as UTF-8 text to exportFile, replacing any content it had, and throws
     * ExportFailedException when the file cannot be opened.
     */
    private static void doExport(Element selectionTreeElement, File exportFile) throws ExportFailedException {
        try {
            // Create the writer for the file
            PrintWriter printer = new PrintWriter(exportFile, "UTF-8");
            // insert the data into the file
            DomWriter.nodeToWriter(selectionTreeElement, printer,
                    true, true);
            printer.flush();
            printer.close();
        }
        catch (FileNotFoundException ex) {
            // Opening failures are reported here and rethrown, so callers do not treat the
            // export as successful. An exception from nodeToWriter would leave the writer unclosed.
            ExceptionUtil.handleException(ex, "diffTool", 2,
                    "Failed to export selection tree. Could not find specified file.", true);
            throw new ExportFailedException(ex);
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            ExceptionUtil.handleException(ex, "diffTool", 2,
                    "Failed to export selection tree", true);
        }
    }

    /**
     * Gives the anonymous listeners and workers a reference to the dialog, since this inside them
     * refers to the anonymous object instead.
     */
    private DiffSave getThis() {
        return this;
    }
}
