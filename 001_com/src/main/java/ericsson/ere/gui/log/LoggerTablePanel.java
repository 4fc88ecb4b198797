/*
 * Shows log entries in a table backed by a file-based model, with a read-only detail area that
 * fills in for the selected row. createSafely builds and configures the model in the calling
 * thread and then constructs the panel through EDT.runAndWait. The public constructor instead
 * builds the model inside the panel. Key releases in the location and search fields pass their
 * text to the model as filters, and a table selection listener copies the chosen entry into the
 * detail fields. configureModel sets the entry limit from the RMA properties, with 300 as the
 * fallback, and is run again by updateTableFromRmaProperties.
 */
package ericsson.ere.gui.log;

import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.text.ReadOnlyDocument;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.log.logtable.FileBackedLogTableModel;
import ericsson.ere.gui.log.logtable.LogTable;
import ericsson.ere.gui.log.logtable.LogTableEntry;
import ericsson.ere.gui.log.logtable.LogTableModelInterface;
import ericsson.ere.gui.util.UtilMenuItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Node;

public class LoggerTablePanel
    extends javax.swing.JPanel
    implements UtilMenuItem
{
    /**
     * Component name set on the settings button in the toolbar.
     */
    public static final String LOG_WINDOW_SETTINGS_BUTTON = "LogWindow.JButton.Settings";

	/**
	 * Created in the constructor and also referenced by MyOwnFocusTraversalPolicy, which compares
	 * focus targets against these three components.
	 */
	private LogTable myLogTable = null;
	private JTextField mySearchField = null;
	private JTextField myLocationField = null;

	/**
	 * Detail fields are made non-editable in the constructor and are written only by
	 * showCurrentRowSelection and clearLogInfoArea.
	 */
	private JTextField tfEntry = new JTextField();
	private JTextField tfTime = new JTextField();
	private JTextField tfLocation = new JTextField();
	private JTextField tfLevel = new JTextField();
	private JTextField tfLoggingName = new JTextField();
	private JTextArea taMessage = new JTextArea(5, 5);

	private JScrollPane spMessage = new JScrollPane();

	/**
	 * Shared zero-length buffer handed to setMessageText to blank the message area.
	 */
	private static final char[] EMPTY_TEXT = new char[0];

	/**
	 * Entry limit used when the max-entries property is absent or is not an integer.
	 */
	private static final int MAX_ENTRIES_DEFAULT = 300;

	/**
	 * Shared by the table, the filter fields and the popup's clear action; it must be set before
	 * LogTable is constructed.
	 */
	private LogTableModelInterface myModel;

	/////////////////////////////////////////////////

	/**
	 * Use createSafely()!
	 */
	public LoggerTablePanel(JInternalFrame aOwnerFrame, Node aConfig)
	{
		// Both arguments are ignored, and the null model makes setOrCreateModel build and
		// configure a file-backed model on whatever thread calls this.
		this("rma", null);
	}

	/**
	 * The model is created, configured and refreshed in the caller's thread, so only the Swing
	 * construction runs through EDT.runAndWait, whose result becomes the returned panel.
	 */
	public static LoggerTablePanel createSafely() throws Exception {
		File file = LogConfig.getInstance().getTemporaryLogFile();

		// Declared final so the anonymous Callable below can capture it.
		final LogTableModelInterface model = new FileBackedLogTableModel(file);
		configureModel(model);

		LoggerTablePanel panel =
			EDT.runAndWait(new Callable<LoggerTablePanel>() {
				@Override
				public LoggerTablePanel call() throws Exception {
					return new LoggerTablePanel("rma", model);
				}
			});
		return panel;
	}

	private LoggerTablePanel(String theDomain, LogTableModelInterface model) {
		super(new BorderLayout());

		// Setting the panel as a policy provider makes Tab traversal inside it follow
		// MyOwnFocusTraversalPolicy.
		setFocusTraversalPolicy(new MyOwnFocusTraversalPolicy());
		setFocusTraversalPolicyProvider(true);

		// Must run first because LogTable is built from myModel on the next line.
		setOrCreateModel(model);

		myLogTable = new LogTable(myModel);
		mySearchField = new JTextField();
		myLocationField = new JTextField();

		JLabel searchLabel = new JLabel("Search:");
		JLabel locationLabel = new JLabel("Location:");

		JLabel lTime = new JLabel("Time:");
		JLabel lLocation = new JLabel("Location:");
		JLabel lLevel = new JLabel("Level:");
		JLabel lLoggingName = new JLabel("Name:");

		tfEntry.setEditable(false);
		tfTime.setEditable(false);
		tfLocation.setEditable(false);
		tfLevel.setEditable(false);
		tfLoggingName.setEditable(false);

		// keyReleased fires after the typed character is in the field, so getText already includes
		// it when the filter is applied.
		mySearchField.setToolTipText("Limits the visible entries to those containing the text entered here.");
		mySearchField.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent e)
			{
				updateTextSearch(e);
			}
		});

		myLocationField.setToolTipText("Limits the visible entries to those matching the entered location.");
		myLocationField.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent e)
			{
				updateLocationSearch(e);
			}
		});

		JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
		toolBar.setLayout(new GridBagLayout());
		// Toolbar columns run location label and field, search label and field, then settings; the
		// two fields have weight 0.5 each and split the spare width evenly.
		toolBar.add(locationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		toolBar.add(myLocationField, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
		toolBar.add(searchLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		toolBar.add(mySearchField, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));

		final ImageIcon prefIcon = RmaDefs.getImageIconFromPath("ericsson/ere/gui/log/Preferences16.gif");
		final JButton settings = new JButton(prefIcon);
		settings.setName(LOG_WINDOW_SETTINGS_BUTTON);
		settings.setToolTipText("Log Settings");
		settings.addActionListener(new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				GuiServiceCenter.getInstance().settingsAction("Log Settings");
			}
		});

		toolBar.add(settings, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));


		JPanel dataPanel = new JPanel();
		dataPanel.setLayout(new GridBagLayout());
		// Detail grid: row 0 holds level and time, row 1 holds location (three columns wide) and
		// name, and row 2 holds the message, which takes all vertical growth.
		dataPanel.add(lLevel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(12, 0, 0, 5), 0, 0));
		dataPanel.add(tfLevel, new GridBagConstraints(3, 0, 1, 1, 0.33, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 0, 5), 0, 0));
		dataPanel.add(lTime, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(12, 0, 0, 5), 0, 0));
		dataPanel.add(tfTime, new GridBagConstraints(5, 0, 1, 1, 0.33, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 0, 12), 0, 0));
		dataPanel.add(lLocation, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 12, 0, 5), 0, 0));
		dataPanel.add(tfLocation, new GridBagConstraints(1, 1, 3, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
		dataPanel.add(lLoggingName, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
		dataPanel.add(tfLoggingName, new GridBagConstraints(5, 1, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 12), 0, 0));

		// Horizontal scrolling is turned off because the text area below wraps long lines at word
		// boundaries.
		spMessage = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		taMessage.setEditable(false);
		taMessage.setWrapStyleWord(true);
		taMessage.setLineWrap(true);

		spMessage.getViewport().add(taMessage, null);
		dataPanel.add(spMessage, new GridBagConstraints(0, 2, 6, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(12, 12, 12, 12), 0, 0));

		JPanel tablePanel = new JPanel(new BorderLayout());
		tablePanel.add(myLogTable, BorderLayout.CENTER);
		tablePanel.add(toolBar, BorderLayout.NORTH);
		tablePanel.setBackground(Color.WHITE);

		dataPanel.setMinimumSize(new Dimension(200, 200));

		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tablePanel, new JScrollPane(dataPanel));
		splitPane.setOneTouchExpandable(true);
		splitPane.setDividerLocation(200);
		splitPane.setBackground(Color.WHITE);
		// A resize weight of 0.5 gives the table and the detail pane equal shares when the split
		// pane grows or shrinks.
		splitPane.setResizeWeight(0.5);

		add(splitPane);
		splitPane.setDividerLocation(0.5);
		setBackground(Color.WHITE);

		setupLogMenu(theDomain);
		// The selection listener is registered before the initial selection is made, so the detail
		// area reflects that first selected entry.
		setupEntryDisplayAtRowSelection();
		setInitialRowSelection();
		setComponentNames();

		enableHelpKey();
	}

	/**
	 * A null argument means no model was supplied, so one is created from the temporary log file
	 * and configured here.
	 */
	private void setOrCreateModel(LogTableModelInterface model) {
		myModel = model;

		if(myModel == null) {
			myModel = new FileBackedLogTableModel(
				LogConfig.getInstance().getTemporaryLogFile());

			configureModel(myModel);
		}
	}

	private void setupLogMenu(String theDomain) {
		JPopupMenu menu = createPopupMenu(theDomain,
			LogConfig.getInstance().getHandler());

		myLogTable.setPopupMenu(menu);
	}

	private void enableHelpKey() {
		GuiServiceCenter.getInstance().enableHelpKey(this, getClass()
			.toString(), null);
	}

	private void setComponentNames() {
		taMessage.setName("LogPanel.JTextArea.LogMessage");
		mySearchField.setName("LogPanel.JTextField.SearchField");
		myLocationField.setName("LogPanel.JTextField.LocationField");
	}

	/**
	 * The row is chosen by its sequence number, not by its index. With an empty model nothing is
	 * selected and the detail fields stay blank.
	 */
	private void setInitialRowSelection() {
		if(myModel.getRowCount() > 0) {
			setSelectedEntry(myModel.getEntryAt(myModel.getRowCount()-1).
				sequenceNumber);
		}
	}

	private void setupEntryDisplayAtRowSelection() {
		myLogTable.addSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Events fired while a selection is still changing, such as during a drag, are
				// skipped, so the details update once the selection settles.
				if(!e.getValueIsAdjusting()) {
					showCurrentRowSelection();
				}
			}
		});
	}

  /**
   * The LogPopMenu items come first, followed by a separator and the clear action.
   */
  private JPopupMenu createPopupMenu(String theDomain, LogHandler handler)
  {
  	JPopupMenu popupMenu = new LogPopMenu(theDomain, handler);

  	JMenuItem clear = new JMenuItem("Clear log window");
  	clear.setName("LogPopupMenu.MenuItem.ClearLogWindow");
  	clear.addActionListener(new java.awt.event.ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        clearForm();
      }
    });

		popupMenu.add(new JSeparator());
    popupMenu.add(clear);

    return popupMenu;
  }

  /**
   * Replaces the whole document with a ReadOnlyDocument built on the given characters instead of
   * calling setText.
   */
  private void setMessageText(char[] chars) {
		taMessage.setDocument(new ReadOnlyDocument(chars));
  }

  private void clearLogInfoArea() {
		tfTime.setText("");
		tfLocation.setText("");
		tfLevel.setText("");
		tfLoggingName.setText("");
		setMessageText(EMPTY_TEXT);
  }

	public void clearForm()
	{
		// Entries are removed from the model first, then the detail area is blanked, because the
		// selection it showed no longer exists.
		myModel.clearAllEntries();
		clearLogInfoArea();
	}

	/**
	 * updateCanceled is not used; the call only asks the model to refresh.
	 */
	public void updateForm(boolean updateCanceled)  throws IOException {
		myModel.refresh();
	}

	public void showCurrentRowSelection()
	{
		// A value of -1 means no row is selected, and then the detail fields are cleared.
		final int i = myLogTable.getSelectedRow();
		LogTableEntry tEntry = i >= 0 ? myLogTable.getSelectedEntry() : null;

		if (tEntry != null)
		{
	    tfTime.setText(tEntry.timeString);
	    tfLocation.setText(tEntry.source);
	    tfLevel.setText(tEntry.levelString);
	    tfLoggingName.setText(tEntry.getLoggerName);
	    setMessageText(tEntry.message.toCharArray());
	    // Moves the caret to the start so a long message is shown from its beginning and not
	    // scrolled.
	    taMessage.setCaretPosition(0);
		} else
		{
			clearLogInfoArea();
		}
	}

	/**
	 * Function for updating the search condition on the log entries
	 *
	 * @param e The KeyEvent that triggered the action
	 */
	private void updateTextSearch(KeyEvent e)
	{
		final Object source = e.getSource();
		// The cast holds because this listener is attached only to mySearchField.
		final String text = ((JTextField)source).getText();
		myModel.limitVisibleSearch(text);
	}

	/**
	 * Function for updating the location on the log entries
	 *
	 * @param e The KeyEvent that triggered the action
	 */
	private void updateLocationSearch(KeyEvent e)
	{
		final Object source = e.getSource();
		final String text = ((JTextField)source).getText();
		myModel.limitVisibleLocation(text);
	}

  /**
   * Selects the row by sequence number, then reads the selection back from the table to fill the
   * details.
   */
  public void setSelectedEntry(long logEntrySequenceNr) {
  	myLogTable.setSelectedEntry(logEntrySequenceNr);
  	showCurrentRowSelection();
  }

  /**
   * Register the log analysis window to the output for rma logging.
   */
  //The logoutput listener is registered to the log using
  //'registerOutput()' and 'unregisterOutput()'.
  public void registerOutput(LogHandler handler) {
  	// The table is added as an output of the handler; pass the same handler to unregisterOutput to
  	// detach it.
  	handler.addOutput(myLogTable);
  }

  public void unregisterOutput(LogHandler handler) {
  	handler.removeOutput(myLogTable);
  }

  /**
   * For example, a property value of "500" sets 500, while "abc" fails to parse and gives 300. A
   * missing property uses the default string "300". The refresh afterwards makes the model apply
   * the new limit.
   */
  private static void configureModel(LogTableModelInterface model) {
		Properties prop = RmaDefs.getInstance().properties;
		String sMaxEntries = prop.getProperty(RmaDefs.PROP_LOG_MAX_ENTRIES,
			"" + MAX_ENTRIES_DEFAULT);

		int maxEntries = 0;
		try {
			maxEntries = Integer.parseInt(sMaxEntries);
		} catch(NumberFormatException nfe) {
			maxEntries = MAX_ENTRIES_DEFAULT;
		}

		model.setMaxEntries(maxEntries);
		model.refresh();
  }

	/**
	 * UtilMenuItem contract: the panel itself is the content, its title is "Log", and it allows
	 * closing, iconifying, maximizing and resizing.
	 */
	public Component getComponent()
	{
		return this;
	}

	public String getTitle()
	{
		return "Log";
	}

  public boolean isClosable()
  {
  	return true;
  }

  public boolean isIconifiable()
  {
    return true;
  }

  public boolean isMaximizable()
  {
    return true;
  }

  public boolean isResizable()
  {
    return true;
  }
  /////////////////////////////////////////////////////////////////////////////

	public class MyOwnFocusTraversalPolicy
		extends FocusTraversalPolicy
	{
		public Component getComponentAfter(Container aContainer, Component aComponent)
		{
			if (aComponent.equals(myLocationField))
			{
				return mySearchField;
			}
			if (aComponent.equals(mySearchField))
			{
				return myLogTable;
			}
			if (aComponent.equals(myLogTable))
			{
				return myLocationField;
			}
			return mySearchField;
		}

		public Component getComponentBefore(Container aContainer, Component aComponent)
		{
			if (aComponent.equals(myLocationField))
			{
				return myLogTable;
			}
			if (aComponent.equals(myLogTable))
			{
				return mySearchField;
			}
			if (aComponent.equals(mySearchField))
			{
				return myLocationField;
			}
			return mySearchField;
		}

		public Component getDefaultComponent(Container aContainer)
		{
			return mySearchField;
		}

		public Component getFirstComponent(Container aContainer) {
			return mySearchField;
		}

		public Component getLastComponent(Container aContainer) {
			return myLogTable;
		}
	}

	public void updateTableFromRmaProperties() {
		// Reapplies the max-entries property to the current model and refreshes it, leaving
		// existing filters to the model.
		configureModel(myModel);
	}
}
