/*
 * Builds the Swing pages of a settings dialog from stored preferences and writes the user's
 * choices back to them. The constructor first loads the preference values from the RmaDefs
 * singleton. It then builds one panel per entry of the identifier array, in the same index order.
 * The log page reads its own values from the shared properties while it is being built. Each
 * two-choice setting lives in a ButtonGroup whose first radio button stands for the first title,
 * and saveConfig relies on that order when it reads selections back, pushes them into RmaDefs,
 * refreshes the memory display and log handler, and commits.
 */
package com.ericsson.ere.gui.editors.settingseditor;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.log.LogConfig;
import ericsson.ere.gui.log.LogHandler;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.documents.NumbersOnlyDocument;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Also acts as the listener for the log-file check box and the browse button, so ticking the box
 * enables or disables the file controls.
 */
public class SettingsHandler implements ActionListener {
    //
    // Constants
    //
    public static final String LOGGER_SETTINGS_NAME = "Log Settings";
    /**
     * The index of each title is the panel identifier used by mySettingsPanels, getSettingsPanel
     * and SettingsNode.toString, so the constructor's slot assignments must follow this order.
     */
    public static final String[] SETTINGS_IDETIFIER_ARRAY = {
            "Settings",
            "General",
            "ERE Navigator",
            LOGGER_SETTINGS_NAME,
            "Selection Tree Editor"
    };
    /**
     * Index 0 stands for period sorting value 0 and index 1 for value 1, both when the initial
     * selection is chosen and when saveConfig reads it back.
     */
    private static final String[] PERIOD_SORTING_TITLES = {
            "Name sorting",
            "Date sorting"
    };
    /**
     * "On" must stay first, because saveConfig treats a selected first button as true.
     */
    private static final String[] ON_OFF_BUTTON_TITLES = {
            "On",
            "Off"
    };
    //
    // Members
    //
    private JPanel[] mySettingsPanels = new JPanel[SETTINGS_IDETIFIER_ARRAY.length];
    /**
     * Each group holds the radio buttons made by createBorderedButtonGroup, in title order. The
     * boolean and int fields below mirror the stored values and are refreshed from these groups on
     * save.
     */
    private ButtonGroup mySoundOnOffGroup = new ButtonGroup();
    private ButtonGroup myMemOnOffGroup = new ButtonGroup();
    private ButtonGroup myPeriodSortingGroup = new ButtonGroup();
    private ButtonGroup myRatingPeriodOnOffGroup = new ButtonGroup();
    private ButtonGroup myUseLocalClipboardOnOffGroup = new ButtonGroup();
    private ButtonGroup myUseOptimizedStepTraceGroup = new ButtonGroup();
    private ButtonGroup myConfirmSelectionTreeDragAndDropGroup = new ButtonGroup();
    private boolean mySoundOn;
    private boolean myMemOn;
    /**
     * 0 means name sorting. Any other stored value is shown as date sorting and is saved back as
     * 1.
     */
    private int myPeriodSorting;
    private boolean myCurrentRatingPeriodOn;
    private boolean myUseLocalClipboard;
    private boolean myUseOptimizedStepTrace;
    private boolean myConfirmSelectionTreeDragAndDrop;

    // log handler
    private JTextField myTxtFilename;
    /**
     * These controls are created in createLoggerSettingsPanel. readLogConfig, actionPerformed,
     * showFileDialog and updateLogConfig all assume that method has already run.
     */
    private JPanel myLogSettingPanel;
    private JButton mySelectLogFile;
    private JCheckBox myUseLogFile;
    private JTextField myTxtMaxEntries;
    private JRadioButton myFileTypePlain;
    private JRadioButton myFileTypeXML;
    private JComboBox myLogSeverity;

    //
    // Methods
    //

    /**
     * Constructor
     */
    public SettingsHandler() {
        // Must run before the panels are built, because each create method picks its initially
        // selected button from the fields filled here.
        readConfig();

        // create panels
        mySettingsPanels[0] = new JPanel();
        // Slots follow SETTINGS_IDETIFIER_ARRAY; slot 0 ("Settings") keeps the plain empty panel.
        mySettingsPanels[1] = createGeneralPanel();
        mySettingsPanels[2] = createTreeEditorPanel();
        mySettingsPanels[3] = createLoggerSettingsPanel();
        mySettingsPanels[4] = createSelectionTreeEditorPanel();
    }

    /**
     * Get the settings panel with the given identifier.
     *
     * @param pPanelIdentifier Identifier of panel to retrieve.
     * @return The wanted panel, or an empty panel for an unknown identifier.
     */
    public JPanel getSettingsPanel(int pPanelIdentifier) {
        // An identifier at or past the array length, for example 7 with five slots, gets a new
        // empty panel that is not stored in the array.
        if (pPanelIdentifier < mySettingsPanels.length) {
            return mySettingsPanels[pPanelIdentifier];
        }

        return new JPanel();
    }

    /**
     * Get all generated panels for settings
     *
     * @return Panels
     */
    public JPanel[] getSettingsPanels() {
        // Returns the array itself, not a copy, so a caller that replaces an element changes what
        // this handler holds.
        return mySettingsPanels;
    }

    /**
     * Get array with identifiers for all settings
     *
     * @return Array with identifiers
     */
    public static String[] getSettingsArray() {
        // Returns the same array object as the public constant.
        return SETTINGS_IDETIFIER_ARRAY;
    }

    /**
     * Create the one and only General Tab panel.
     *
     * @return General Tab panel
     */
    private JPanel createGeneralPanel() {
        JPanel generalPanel = new JPanel(new GridBagLayout());

        // panel for sound on/off setting
        String soundSelection = (mySoundOn) ? ON_OFF_BUTTON_TITLES[0] : ON_OFF_BUTTON_TITLES[1];
        // Sound is shown as On when the stored setting is true, otherwise as Off.
        JPanel soundPanel = createBorderedButtonGroup("Sound", ON_OFF_BUTTON_TITLES, soundSelection, mySoundOnOffGroup);
        soundPanel.setName("SettingsWindow.JPanel.Sound");
        // A weighty of 0.1 with horizontal fill keeps each bordered group at its natural height at
        // the top of the page.
        generalPanel.add(soundPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        // panel for memory status
        String memorySelection = (myMemOn) ? ON_OFF_BUTTON_TITLES[0] : ON_OFF_BUTTON_TITLES[1];
        JPanel memoryPanel = createBorderedButtonGroup("Show Memory Usage", ON_OFF_BUTTON_TITLES, memorySelection, myMemOnOffGroup);
        memoryPanel.setName("SettingsWindow.JPanel.Memory");
        generalPanel.add(memoryPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        // The filler panel has weighty 1.0 and fills both ways, so it takes up the spare vertical
        // space and keeps the groups packed at the top.
        JPanel dummyPanel = new JPanel();
        generalPanel.add(dummyPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        return generalPanel;
    }

    /**
     * Create the one and only Tree Editor Tab panel.
     *
     * @return Tree Editor panel
     */
    private JPanel createTreeEditorPanel() {
        JPanel treeEditorPanel = new JPanel(new GridBagLayout());

        // period sorting panel
        String sortingSelection = (myPeriodSorting == 0) ? PERIOD_SORTING_TITLES[0] : PERIOD_SORTING_TITLES[1];
        // Only a stored value of exactly 0 selects "Name sorting"; for example, 1 or 2 both select
        // "Date sorting".
        JPanel sortingPanel = createBorderedButtonGroup("Period sorting", PERIOD_SORTING_TITLES, sortingSelection, myPeriodSortingGroup);
        treeEditorPanel.add(sortingPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        // panel for current rating period on/off setting
        String highlightSelection = (myCurrentRatingPeriodOn) ? ON_OFF_BUTTON_TITLES[0] : ON_OFF_BUTTON_TITLES[1];
        // The highlight group uses the same On/Off titles, so saveConfig reads it in the same way.
        JPanel currentRatingPeriodPanel = createBorderedButtonGroup("Highlight current rating period", ON_OFF_BUTTON_TITLES, highlightSelection, myRatingPeriodOnOffGroup);
        treeEditorPanel.add(currentRatingPeriodPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        // last empty panel
        JPanel dummyPanel = new JPanel();
        treeEditorPanel.add(dummyPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        return treeEditorPanel;
    }

    /**
     * Create the Selection Tree Editor Tab panel.
     *
     * @return Selection Tree Editor panel
     */
    private JPanel createSelectionTreeEditorPanel() {
        JPanel newPanel = new JPanel(new GridBagLayout());

        // panel for local clipboard on/off setting
        String useLocalClipboardSelection = (myUseLocalClipboard) ? ON_OFF_BUTTON_TITLES[0] : ON_OFF_BUTTON_TITLES[1];
        JPanel localClipboardPanel = createBorderedButtonGroup("Use local clipboard", ON_OFF_BUTTON_TITLES, useLocalClipboardSelection, myUseLocalClipboardOnOffGroup);
        newPanel.add(localClipboardPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));
		
		// panel for optimized step trace on/off setting
		String useOptimizedStepTrace = (myUseOptimizedStepTrace) ? ON_OFF_BUTTON_TITLES[0] : ON_OFF_BUTTON_TITLES[1];
		// The On/Off choice is derived from myUseOptimizedStepTrace in the same way as the other
		// toggles.
		JPanel optimizeStepTracePanel = createBorderedButtonGroup("Show only executed branches in step trace", ON_OFF_BUTTON_TITLES, useOptimizedStepTrace, myUseOptimizedStepTraceGroup);
        newPanel.add(optimizeStepTracePanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        // panel for selection tree drag and drop confirmation dialogue
        String confirmSelectionTreeDragAndDropSelection = (myConfirmSelectionTreeDragAndDrop) ? ON_OFF_BUTTON_TITLES[0] : ON_OFF_BUTTON_TITLES[1];
        // This group sits in row 2, so the filler panel below it moves to row 3.
        JPanel dragAndDropPanel = createBorderedButtonGroup("Confirm Drag&Drop on move", ON_OFF_BUTTON_TITLES, confirmSelectionTreeDragAndDropSelection, myConfirmSelectionTreeDragAndDropGroup);
        newPanel.add(dragAndDropPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        JPanel dummyPanel = new JPanel();
        newPanel.add(dummyPanel, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        return newPanel;
    }

    /**
     * Create a bordered JPanel with one radio button per title, all added to the given button group.
     *
     * @param pBorderTitle    Title of border
     * @param pButtonTitles   Title of buttons
     * @param pSelected       Title of selected button
     * @param pSettingsButton Button group the radio buttons are added to
     * @return Panel with the buttons
     */
    private JPanel createBorderedButtonGroup(String pBorderTitle, String[] pButtonTitles, String pSelected, ButtonGroup pSettingsButton) {
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        buttonPanel.setBorder(new TitledBorder(pBorderTitle));
        // Buttons go into rows 0, 1, … in title order. This is also the order in which the group's
        // getElements enumeration returns them, which saveConfig depends on.
        for (int buttonPos = 0; buttonPos < pButtonTitles.length; buttonPos++) {
            JRadioButton button = new JRadioButton(pButtonTitles[buttonPos]);
            pSettingsButton.add(button);
            buttonPanel.add(button, new GridBagConstraints(0, buttonPos, 1, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            // A button is selected only when its title equals pSelected exactly. If no title
            // matches, the group starts with no selection.
            button.setSelected(pButtonTitles[buttonPos].equals(pSelected));
        }
        return buttonPanel;
    }

    /**
     * Makes logger settings panel
     */
    private JPanel createLoggerSettingsPanel() {
        myLogSettingPanel = new JPanel(new GridBagLayout());

        // create number max limit
        myTxtMaxEntries = new JTextField();
        // The field uses a NumbersOnlyDocument constructed with 0 and 300. The value "300" is also
        // the default text readLogConfig uses when no maximum is stored.
        NumbersOnlyDocument entryLimitDoc = new NumbersOnlyDocument(0L, 300L);
        myTxtMaxEntries.setDocument(entryLimitDoc);
        myTxtMaxEntries.setColumns(10);
        myTxtMaxEntries.setHorizontalAlignment(SwingConstants.LEFT);
        myTxtMaxEntries.setName("SettingWindow.JTextField.MaxEntries");
        JLabel jlblMaxLimit = new JLabel("Max entries:");
        jlblMaxLimit.setPreferredSize(new Dimension(90, 21));

        // add to panel
        JPanel logPanel = new JPanel(new GridBagLayout());
        logPanel.setBorder(new TitledBorder("Log"));

        logPanel.add(jlblMaxLimit, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 12, 0), 0, 0));
        logPanel.add(myTxtMaxEntries, new GridBagConstraints(1, 0, 1, 1, 1.0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 6, 12), 0, 0));
        // severity
        Level[] levels = {
                Level.FINEST, Level.FINER, Level.FINE, Level.CONFIG, Level.INFO, Level.WARNING, Level.SEVERE, Level.OFF
        };
        // The combo holds only Level objects, from FINEST up to OFF. updateLogConfig casts the
        // selected item back to Level, and readLogConfig selects an equal Level obtained from
        // Level.parse.
        myLogSeverity = new JComboBox(levels);
        myLogSeverity.setName("SettingWindow.JComboBox.LogLevelCombo");

        JLabel logSeverityLabel = new JLabel("Minimum log level:");
        logPanel.add(logSeverityLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 12, 0), 0, 0));
        logPanel.add(myLogSeverity, new GridBagConstraints(1, 1, 1, 1, 1.0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 12, 12), 0, 0));

        myLogSettingPanel.add(logPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        // persistent log file
        JPanel jpnlLogFile = new JPanel(new GridBagLayout());
        jpnlLogFile.setBorder(new TitledBorder("Log File"));

        myUseLogFile = new JCheckBox("Use Persistent Log File");
        myUseLogFile.setName("SettingWindow.JCheckBox.LogFile");
        // The check box and the browse button both report to actionPerformed, which tells them
        // apart by event source.
        myUseLogFile.addActionListener(this);

        JLabel jlblFilename = new JLabel("Filename:");
        jlblFilename.setPreferredSize(new Dimension(78, 21));
        myTxtFilename = new JTextField(15);
        myTxtFilename.setName("SettingWindow.JTextField.Filename");
        // The filename can only change through the file chooser or readLogConfig, never by typing.
        myTxtFilename.setEditable(false);

        mySelectLogFile = new JButton("...");
        mySelectLogFile.setName("SettingWindow.JButton.FileBrowseButton");
        mySelectLogFile.setPreferredSize(new Dimension(19, 19));
        mySelectLogFile.setMaximumSize(new Dimension(19, 19));
        mySelectLogFile.addActionListener(this);

        myFileTypeXML = new JRadioButton("XML");
        myFileTypeXML.setName("SettingWindow.JRadioButton.FileTypeXML");
        myFileTypePlain = new JRadioButton("Plain");
        myFileTypePlain.setName("SettingWindow.JRadioButton.FileTypePlain");

        // A local group is enough to make XML and Plain exclusive, because later code reads the
        // two buttons directly rather than the group.
        ButtonGroup btngrpFileOutputType = new ButtonGroup();
        btngrpFileOutputType.add(myFileTypeXML);
        btngrpFileOutputType.add(myFileTypePlain);

        JLabel jlblOutput = new JLabel("Output:");

        jpnlLogFile.add(myUseLogFile, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 0, 12), 0, 0));
        jpnlLogFile.add(jlblFilename, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(11, 12, 0, 12), 0, 0));
        jpnlLogFile.add(myTxtFilename, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(11, 4, 0, 0), 0, 0));
        jpnlLogFile.add(mySelectLogFile, new GridBagConstraints(2, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 12), 0, 0));
        jpnlLogFile.add(jlblOutput, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(11, 12, 0, 12), 0, 0));
        jpnlLogFile.add(myFileTypeXML, new GridBagConstraints(1, 2, 1, 1, 1.0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(11, 0, 0, 12), 0, 0));
        jpnlLogFile.add(myFileTypePlain, new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 12, 12), 0, 0));

        // add to base panel
        myLogSettingPanel.add(jpnlLogFile, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.1,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(4, 4, 0, 4), 0, 0));

        JPanel dummyPanel = new JPanel();
        myLogSettingPanel.add(dummyPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // Runs last because it fills and enables the controls created above.
        readLogConfig();
        return myLogSettingPanel;
    }

    /**
     * Read configurations from RMA to initiate settings.
     */
    private void readConfig() {
        RmaDefs rmaDefs = RmaDefs.getInstance();
        mySoundOn = rmaDefs.getSoundSetting();
        myMemOn = rmaDefs.shouldMemoryStatusBeVisible();
        // updateMemoryStatus asks RmaDefs directly rather than reading myMemOn, so the status
        // panel follows the stored value at startup.
        updateMemoryStatus();
        myPeriodSorting = rmaDefs.getPeriodSortingSetting();
        myCurrentRatingPeriodOn = rmaDefs.getHighlightCurrentRatingPeriodSetting();
        myUseLocalClipboard = rmaDefs.getUseLocalClipboardSetting();
        myUseOptimizedStepTrace = rmaDefs.getUseOptimizedStepTrace();
        myConfirmSelectionTreeDragAndDrop = rmaDefs.getConfirmSelectionTreeDragAndDropSetting();
    }

    /**
     * Save settings and update them.
     */
    public void saveConfig() {
        RmaDefs rmaDefs = RmaDefs.getInstance();

        // The first element is the "On" button, so its selection decides the value. For example,
        // with "Off" selected the first button is false and false is stored. If nothing in the
        // group is selected, false is stored as well.
        mySoundOn = mySoundOnOffGroup.getElements().nextElement().isSelected();
        rmaDefs.setSoundSetting(mySoundOn);

        myMemOn = myMemOnOffGroup.getElements().nextElement().isSelected();
        rmaDefs.setMemorySetting(myMemOn);

        // Here the first button is "Name sorting": if it is selected the value is 0; if "Date
        // sorting" is selected, or neither, the value is 1.
        myPeriodSorting = (myPeriodSortingGroup.getElements().nextElement().isSelected()) ? 0 : 1;
        rmaDefs.setPeriodSortingSetting(myPeriodSorting);

        myCurrentRatingPeriodOn = myRatingPeriodOnOffGroup.getElements().nextElement().isSelected();
        rmaDefs.setHighlightCurrentRatingPeriodSetting(myCurrentRatingPeriodOn);

        myUseLocalClipboard = myUseLocalClipboardOnOffGroup.getElements().nextElement().isSelected();
        rmaDefs.setLocalUseClipboardSetting(myUseLocalClipboard);

        myUseOptimizedStepTrace = myUseOptimizedStepTraceGroup.getElements().nextElement().isSelected();
        rmaDefs.setUseOptimizedStepTrace(myUseOptimizedStepTrace);

        myConfirmSelectionTreeDragAndDrop = myConfirmSelectionTreeDragAndDropGroup.getElements().nextElement().isSelected();
        rmaDefs.setConfirmSelectionTreeDragAndDropSetting(myConfirmSelectionTreeDragAndDrop);

        // Runs after setMemorySetting, so the status panel is updated from what RmaDefs now
        // reports.
        updateMemoryStatus();
        // The log settings are written into the RmaDefs properties before commitChanges runs.
        updateLogConfig();

        rmaDefs.commitChanges();
    }

    /**
     * Updates the memory status field if necessary
     */
    private void updateMemoryStatus() {
        if (RmaDefs.getInstance().shouldMemoryStatusBeVisible()) {
            StatusPanel.getInstance().showMemoryStatus();
        } else {
            StatusPanel.getInstance().hideMemoryStatus();
        }

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Sources are compared by identity with the two components that registered this listener.
        if (e.getSource() == mySelectLogFile) {
            showFileDialog();
        } else if (e.getSource() == myUseLogFile) {
            // The browse button, filename field and format buttons are enabled only while the box
            // is ticked. readLogConfig sets the same four controls at load time.
            final boolean selected = myUseLogFile.isSelected();
            mySelectLogFile.setEnabled(selected);
            myTxtFilename.setEnabled(selected);
            myFileTypeXML.setEnabled(selected);
            myFileTypePlain.setEnabled(selected);
        }
    }

    private void showFileDialog() {
        // The chooser is shared through GuiServiceCenter, so its filter and title are set again on
        // each use.
        JFileChooser fileChooser = GuiServiceCenter.getInstance().getFileChooser();
        fileChooser.setFileFilter(fileChooser.getAcceptAllFileFilter());
        fileChooser.setDialogTitle("Select");

        // preselect the current file if a filename is set
        if (!StringUtil.isEmptyString(myTxtFilename.getText())) {
            // Pre-selects the current log file so the dialog opens on it.
            fileChooser.setSelectedFile(new File(myTxtFilename.getText()));
        }

        // take over the chosen path if the dialog was approved
        if (fileChooser.showOpenDialog(myLogSettingPanel) == JFileChooser.APPROVE_OPTION) {
            // On cancel the filename text is left unchanged.
            final String filename = fileChooser.getSelectedFile().getPath();
            myTxtFilename.setText(filename);
        }
    }

    /**
     * Copies the log page into the RmaDefs properties, logs the chosen values, and applies the
     * selected level to the running log handler.
     */
    private void updateLogConfig() {
        Properties prop = RmaDefs.getInstance().properties;

        // entries in log
        try {
            // Text that does not parse as an int, such as an empty field, throws and leaves the
            // stored maximum unchanged. Negative numbers are skipped too. For example, "42" is
            // stored as "42".
            int maxEntries = Integer.parseInt(myTxtMaxEntries.getText());
            if (maxEntries >= 0) {
                prop.setProperty(RmaDefs.PROP_LOG_MAX_ENTRIES, "" + maxEntries);
                RmaDefs.loggerRatingManager.config("Max entries in log window: " + maxEntries);
            }
        } catch (NumberFormatException e) { // do nothing
        }

        // persistent log file
        String fileFormat = myFileTypeXML.isSelected() ? "XML" : "Plain";
        String fileText = myTxtFilename.getText();
        // An empty filename forces false even when the box is ticked. For example, box ticked with
        // filename "" stores "false".
        boolean usePersistentFile = (StringUtil.isEmptyString(fileText)) ? false : myUseLogFile.isSelected();

        // The filename and format are stored even when the file is not in use, so readLogConfig
        // shows them again next time.
        prop.setProperty(RmaDefs.PROP_LOG_FILENAME, fileText);
        prop.setProperty(RmaDefs.PROP_LOG_USE_FILE, "" + usePersistentFile);
        prop.setProperty(RmaDefs.PROP_LOG_FILE_FORMAT, fileFormat);

        // severity
        String logLevel = myLogSeverity.getSelectedItem().toString();
        // A Level's toString gives its name, for example "INFO", which readLogConfig turns back
        // into a Level with Level.parse.
        prop.setProperty(RmaDefs.PROP_LOG_LEVEL, logLevel);
        RmaDefs.loggerRatingManager.config("Log level threshold: " + logLevel);

        RmaDefs.loggerRatingManager.config("Logging to persistent file: " + usePersistentFile);
        if (usePersistentFile) {
            RmaDefs.loggerRatingManager.config("Log filename: " + fileText);
            RmaDefs.loggerRatingManager.config("Log file format: " + fileFormat);
        }

        // update handler
        LogHandler handler = LogConfig.getInstance().getHandler();
        // The cast holds because the combo was filled only with Level values.
        Level level = (Level) myLogSeverity.getSelectedItem();
        handler.setLevel(level);
        // The level is applied to the handler object itself and then passed to reRegisterLevel.
        handler.reRegisterLevel(level);
    }

    /**
     * Fills the log controls from the RmaDefs properties, falling back to defaults for missing
     * keys.
     */
    private void readLogConfig() {
        Properties prop = RmaDefs.getInstance().properties;

        // filepath
        String logFile = prop.getProperty(RmaDefs.PROP_LOG_FILENAME, "");
        myTxtFilename.setText(logFile);

        // The box is ticked only when the property parses as true and a filename exists. A missing
        // property parses as false, and so does any text other than "true" in any letter case.
        boolean useLogFile = (Boolean.parseBoolean(prop.getProperty(RmaDefs.PROP_LOG_USE_FILE)) && !StringUtil.isEmptyString(logFile));
        myUseLogFile.setSelected(useLogFile);
        mySelectLogFile.setEnabled(useLogFile);
        myTxtFilename.setEnabled(useLogFile);
        myFileTypeXML.setEnabled(useLogFile);
        myFileTypePlain.setEnabled(useLogFile);

        // entries in log
        myTxtMaxEntries.setText(prop.getProperty(RmaDefs.PROP_LOG_MAX_ENTRIES, "300"));

        // select radiobutton
        String fileFormat = prop.getProperty(RmaDefs.PROP_LOG_FILE_FORMAT, "Plain");
        // Any value other than XML (case ignored), including the default, selects Plain.
        if (fileFormat.equalsIgnoreCase("XML")) {
            myFileTypeXML.setSelected(true);
        } else {
            myFileTypePlain.setSelected(true);
        }

        // severity
        String logLevel = prop.getProperty(RmaDefs.PROP_LOG_LEVEL, LogConfig.DEFAULT_LEVEL.toString());
        // Level.parse accepts level names or integer strings and throws IllegalArgumentException
        // for text it cannot parse.
        myLogSeverity.setSelectedItem(Level.parse(logLevel));
    }
}
