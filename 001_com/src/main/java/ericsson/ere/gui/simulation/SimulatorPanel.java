package ericsson.ere.gui.simulation;

import com.ericsson.ere.gui.simulator.SimulationFactory;

import ericsson.ere.RatingData;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.help.HelpSystem;
import ericsson.ere.gui.interfaces.DocumentBuilder;
import ericsson.ere.gui.interfaces.RatingExecutor;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.util.DefaultDocumentBuilder;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.RmaAction;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.ere.trace.RatingTraceRma;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Main container panel for the Simulator tool. The entire content of the tool
 * is inside SimulatorPanel. SimulatorPanel manages RatingDataPanels and the
 * toolbar buttons etc.
 * 
 */
public class SimulatorPanel extends JPanel implements com.ericsson.ere.gui.simulator.SimulatorPanelInterface {
	private JToolBar myToolbar = new JToolBar();
	private JPopupMenu myPopupMenu = new JPopupMenu();
	static final Color BG_COLOR_FAILED = Color.RED;
	static final Color BG_COLOR_ERROR = Color.RED.darker(); //ERROR BG not being used yet
	static final Color FG_COLOR_FAILED = Color.RED.brighter();
	static final Color FG_COLOR_ERROR = Color.RED;
	static final String ACTION_NEW = "New";
	static final String ACTION_DELETE = "Delete";
	static final String ACTION_OPEN = "Open";
	static final String ACTION_SAVE = "Save";
	static final String ACTION_SAVE_AS = "Save As";
	static final String ACTION_EXECUTE = "Execute";
	static final String ACTION_RUN_ALL = "Run All";

	// this variable indicates if the summary is printed on tracepanel or not
	private JCheckBox isTerse = new JCheckBox("Summary");

	// instance variables

	// the tabbed pane that containts all the call cases
	private JTabbedPane myRatingDataTabs;

	// the service that is simulated
	private Service myService;

	// the class repository to gather singletons
	private ClassRepository myClassRepository;

	// the text area that will recieve trace output
	private JTextArea myTraceDestination;

	// the ratelauncher that hides the actual Rating Engine implementation from
	// the user
	private RatingExecutor myRatingExecutor;

	// the simple mouse listener for popup
	private PopupAdapter myPopupListener;

	// the property change listener, who listens to propertychanges from the
	// contained ratingdatapanels
	private TabTitleAdapter myTitleListener;

	// name of the described file
	private String myFileName = null;

	// The possible actions
	private Action myNewAction;
	private Action myDeleteAction;
	private Action myOpenAction;
	private Action mySaveAction;
	private Action mySaveAsAction;
	private Action myExecuteAction;
	private Action myRunAllAction;

	// list of all actions, needed to init menu and toolbar
	private Action[] myActions;

	// the document creator for loading the rating data
	private DefaultDocumentBuilder myDocBuilder = new DefaultDocumentBuilder();;

	/**
	 * The constructor, sets up the ratedataarea and initializes the menu and
	 * toolbar.
	 * 
	 * @param serviceContainer
	 *            provides the service that is simulated and the class
	 *            repository to gather singletons
	 * @param trace
	 *            the text area that will recieve trace output
	 * @param theExecutor
	 *            the ratelauncher that hides the actual Rating Engine
	 *            implementation from the user
	 */
	public SimulatorPanel(
			ContextAwareServiceContainer serviceContainer,
			JTextArea trace,
			RatingExecutor theExecutor) {
		myService = serviceContainer.getService();
		myClassRepository = serviceContainer.getClassRepository();
		myTraceDestination = trace;
		myRatingExecutor = theExecutor;

		myRatingDataTabs = new JTabbedPane();
		myRatingDataTabs.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		myNewAction = new RmaAction(this, "createAction", ACTION_NEW,
		                                 "NewCall24.gif",
		                                 "Create a new call case");
		myDeleteAction = new RmaAction(this, "deleteAction", ACTION_DELETE,
		                               "RemoveCall24.gif",
		                               "Delete the selected call case");
		myOpenAction = new RmaAction(this, "loadAction", ACTION_OPEN,
		                             "Open24.gif",
		                             "Open a new set of call cases");
		mySaveAction = new RmaAction(this, "saveAction", ACTION_SAVE,
		                             "Save24.gif",
		                             "Save the current set of call cases");
		mySaveAsAction = new RmaAction(this, "saveAsAction", ACTION_SAVE_AS,
		                               "SaveAs24.gif",
		                               "Save the current set of call cases as another file");
		myExecuteAction = new RmaAction(this, "executeAction", ACTION_EXECUTE,
		                                "Edit24.gif",
		                                "Execute the current call case");
		myRunAllAction =
				new RmaAction(this, "runAllAction", ACTION_RUN_ALL,
				              "History24.gif",
				              "Execute all the call cases currently loaded");

		myActions =
				new Action[] { myNewAction, myDeleteAction, myOpenAction,
				              mySaveAction, mySaveAsAction, myExecuteAction,
				              myRunAllAction };

		setLayout(new BorderLayout());
		initMenuAndToolbar();

		add(myToolbar, BorderLayout.NORTH);
		add(myRatingDataTabs, BorderLayout.CENTER);

		// listens to RatingDataPanels to update the tab-titles accordingly
		myTitleListener = new TabTitleAdapter();

		// A missing or failing configured builder is not fatal; the field keeps its initial
		// DefaultDocumentBuilder.
		try {
			XMLInitializable x = myClassRepository.createUtil("Simulator",
					"DocumentBuilder");
			if (x != null && x instanceof DocumentBuilder) {
				myDocBuilder = new DefaultDocumentBuilder((DocumentBuilder)x);
			}
		} catch (Exception e) {
			// no configured DocumentBuilder, keep the default one
		}

		// The panel starts with one call case, which deleteAction then keeps as the minimum; if
		// creation throws, only a dialog is shown and the tab pane may be empty.
		try {
			RatingDataPanel p = new RatingDataPanel(serviceContainer.getService());
			p.addPropertyChangeListener(myTitleListener);
			myRatingDataTabs.add(p);
		} catch (Exception x) {
			DialogFactory.getErrorDialog("Error creating simulator data",
			            "Could not create simulator data for " +
					    serviceContainer.getService().getId() +
			            " due to :\n" + x.getMessage());
		}

		// Clears the modified state raised while building the first panel, so an untouched panel
		// is not reported as modified by isModified.
		resetModified();

		myPopupListener = new PopupAdapter();
		// Add popup listener to all RatingDataPanels:
		// get all components in myRatingDataTabs:
		Component[] children = myRatingDataTabs.getComponents();
		// Only RatingDataPanel children get the popup listener, added recursively so that
		// right-clicks on nested fields also open the menu.
		if(children == null){
			return;
		}
		// for every RatingDataPanel found:
		for(int i = 0; i < children.length; i++){
			Component child = children[i];
			// get components from RatingDataPanel
			if(child == null 
			|| !(child instanceof RatingDataPanel)){
				continue; // to next RatingDataPanel
			}
			
			// add popup listener to all components in RatingDataPanel (recursively)
			GuiUtil.addMouseListenerToComponents((Container) child,
			                                     myPopupListener);
		}
		// Help is keyed by the class string, so renaming or moving this class changes the help
		// key.
		HelpSystem.getInstance().enableHelpKey(this, this.getClass().toString());
	}

	/**
	 * The chooser is shared through GuiServiceCenter, so the selected file and filter carry over
	 * between dialogs.
	 */
	private JFileChooser getFileChooser() {
		JFileChooser c = GuiServiceCenter.getInstance().getSimFileChooser();
		GuiServiceCenter.getInstance().setFileFilter("sim");
		return c;
	}
	/**
	 * action creates a new rate data area, tab will be selected after adding
	 * rate data area
	 */
	public void createAction(ActionEvent e) {
		try {
			RatingDataPanel panel = new RatingDataPanel(myService);
			panel.addPropertyChangeListener(myTitleListener);
			GuiUtil.addMouseListenerToComponents(panel, myPopupListener);
			myRatingDataTabs.add(panel);
			myRatingDataTabs.setSelectedComponent(panel);
		} catch (Exception x) {
			DialogFactory.getErrorDialog("Error creating simulator data",
			            "Could not create simulator data for " +
			            myService.getId() + " due to :\n" + x.getMessage());
		}
	}

	/**
	 * deletes the currently selected rate data area
	 */
	public void deleteAction(ActionEvent e) {
		// The cast assumes every tab holds a RatingDataPanel; any other tab content would throw
		// ClassCastException here.
		RatingDataPanel selected =
				(RatingDataPanel) myRatingDataTabs.getSelectedComponent();
		if (selected != null) {
			// At least one call case must remain; the last tab is never removed.
			if (myRatingDataTabs.getTabCount() > 1) {
				// The title listener is detached before removal so the removed panel no longer
				// sends title updates.
				selected.removePropertyChangeListener(myTitleListener);
				myRatingDataTabs.remove(selected);
			} else {
				DialogFactory.getInformationDialog(this, "Delete not possible",
				  "Not allowed to delete the last call case. \nA set of call cases must hold at least one call case.");
			}
		}
	}

	/**
	 * invokes the file selection dialog and saves the current ratedata-area
	 * output to the selected file
	 */
	public void saveAsAction(ActionEvent e) {
		int dialogAnswer = JOptionPane.CANCEL_OPTION;
		// Loops only while the overwrite question is cancelled; closing the file dialog returns at
		// once, and answering no leaves the loop without saving.
		do {
			// if a file name exists, present in the save file dialog
			if (myFileName != null) {
				getFileChooser().setSelectedFile(new File(myFileName));
			}
			// Present save file dialog, if a file is selected then continue
			// else exit
			int retVal = getFileChooser().showSaveDialog(this);
			if (retVal != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File dest = getFileChooser().getSelectedFile();
			// set file extension based on sim or xml selected:
			if (!dest.exists() && dest.getName().indexOf('.') == -1) {
				String extension = ".sim";
				if (getFileChooser().getFileFilter().getDescription().indexOf("xml") >= 0) {
					extension = ".xml";
				}
				getFileChooser().setSelectedFile(
				                                new File(dest.getPath() +
				                                         extension));
				// set the file extension based on the selected file filter
				// type:
				dest = getFileChooser().getSelectedFile();
			}
			// check if the file is an existing file, then ask if it is ok to
			// overwrite
			dialogAnswer = JOptionPane.OK_OPTION;
			if (dest.exists()) {
				dialogAnswer =
						DialogFactory
								.getQuestionDialogWithCancel(this,
								                             "File exists",
								                             "The file '" +
								                               dest.getPath() +
								                               "' exists, overwrite existing file?");
			}
			// save the file if it does not exist or may be overwritten
			try {
				// Only OK saves; any other answer except cancel exits the loop without writing.
				if (dialogAnswer == JOptionPane.CANCEL_OPTION) {
					// no action if cancel - do-while check below will also
					// handle this
				} else if (dialogAnswer == JOptionPane.OK_OPTION) {
					// myFileName must be set before saveAction, which writes to whatever this
					// field holds.
					myFileName =
							getFileChooser().getSelectedFile().getPath();
					saveAction(e);
				}
			} catch (Exception excep) {
				DialogFactory.getErrorDialog("Error saving file ",
				            "Could not save " + dest.getPath() +
				            " due to :\n" + excep.getMessage());
				RmaDefs.loggerRatingManager
						.warning("Error when exporting Simulator settings " +
						         excep.getMessage());
			}
		}
		// ask for a file again while the overwrite question was cancelled:
		while (dialogAnswer == JOptionPane.CANCEL_OPTION);
	}

	/**
	 * saves all call cases to the current file
	 */
	public void saveAction(ActionEvent e) {
		File file = null;
		GuiUtil.setBusyCursor(GuiUtil.getClosestParentOfClass(this,
				JInternalFrame.class));
		try {
			// With no file name yet, saves go to "default.sim" in the working directory and that
			// path becomes the current file.
			if (myFileName == null) {
				file = new File("default.sim");
				myFileName = file.getAbsolutePath();
			} else {
				file = new File(myFileName);
			}
			// Each tab writes its own element inside a single SimulationSuite root, in tab order,
			// which loadAction reads back.
			OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
			PrintWriter writer = new PrintWriter(out);
			writer.println("<SimulationSuite>");
			int len = myRatingDataTabs.getTabCount();
			for (int i = 0; i < len; i++) {
				RatingDataPanel tab =
						(RatingDataPanel) myRatingDataTabs.getComponentAt(i);
				tab.save(writer);
			}
			writer.println("</SimulationSuite>");
			writer.flush();
			writer.close();
			if (writer.checkError()) {
				throw new IOException("Error while writing " + file.getPath());
			}
			// Session name and modified flags are updated only after the whole file has been
			// written; an exception skips both.
			myRatingExecutor.setSessionName(file.getName());
			resetModified();
		} catch (Exception x) {
			DialogFactory.getErrorDialog("Error while saving Rating Data",
			            "Could not save " + file.getPath() + " due to :\n" +
			            x.getMessage());
		} finally {
			GuiUtil.setDefaultCursor(GuiUtil.getClosestParentOfClass(this,
					JInternalFrame.class));
		}
	}

	/**
	 * invokes the file selction dialog and loads the selected ratedata from an
	 * xml file
	 */
	public void loadAction(ActionEvent e) {
		int result = -1;
		// This value is overwritten right away; the chooser is preset from myFileName instead,
		// defaulting to "default.sim".
		File file = getFileChooser().getSelectedFile();
		if (myFileName == null) {
			file = new File("default.sim");
			myFileName = file.getAbsolutePath();
		} else {
			file = new File(myFileName);
		}
		getFileChooser().setSelectedFile(new File(myFileName));
		// it it is modified ask if we want to save the contents first
		if (isModified()) {
			result =
					DialogFactory.getQuestionDialogWithCancel(this, "Save " +
					                                                file.getName(),
					                                          "Save Changes ?\n" +
					                                            file.getName());
			if (result == JOptionPane.CANCEL_OPTION) {
				return;
			} else if (result == JOptionPane.OK_OPTION) {
				saveAction(new ActionEvent(this,
						0, "change file"));
				if (isModified()) {
					return;
				}
			}
		}
		GuiUtil.setBusyCursor(GuiUtil.getClosestParentOfClass(this,
				JInternalFrame.class));
		try {
			// Returning from inside the try still runs the finally block, so the cursor is always
			// restored.
			int retVal = getFileChooser().showOpenDialog(this);
			if (retVal != JFileChooser.APPROVE_OPTION) {
				return;
			}
			file = getFileChooser().getSelectedFile();
			Document doc = myDocBuilder.buildDocumentFromFile(file);
			Node root = doc.getDocumentElement();
			NodeList nodes = root.getChildNodes();
			ArrayList<RatingDataPanel> l =
					new ArrayList<RatingDataPanel>(nodes.getLength());
			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = nodes.item(i);
				// ignore text nodes
				if (node.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				// A bad element is reported and skipped, so one broken call case does not stop the
				// others from loading.
				try {
					RatingDataPanel panel = new RatingDataPanel(myService);
					panel.init(node);
					l.add(panel);
					GuiUtil.addMouseListenerToComponents(panel, myPopupListener);
				} catch (IllegalArgumentException x) {
					DialogFactory.getErrorDialog("Error while loading Rating Data",
								"Error at node: " + node.getNodeName() + 
								"\nDetails: " + x.toString());
				} catch (Exception x) {
					x.printStackTrace();
					DialogFactory.getErrorDialog("Error creating simulator data",
					            "Could not create simulator data for " +
					            myService.getId() + " due to :\n" + x.getMessage());
				}
			}
			// if nothing was created don't loose what used to be there:
			if (l.size() == 0) {
				return;
			}
			myFileName =  getFileChooser().getSelectedFile().getPath();
			myRatingDataTabs.removeAll();
			for (int i = 0; i < l.size(); i++) {
				RatingDataPanel panel = l.get(i);
				// Title listeners are attached after panel.init so that loading does not fire
				// tab-title updates into the old tab set.
				panel.addPropertyChangeListener(myTitleListener);
				myRatingDataTabs.add(panel);
			}
			myRatingExecutor.setSessionName(file.getName());
			resetModified();
		} catch (Exception x) {
			x.printStackTrace();
			DialogFactory.getErrorDialog("Error while loading Rating Data",
					x.toString());
		} finally {
			GuiUtil.setDefaultCursor(GuiUtil.getClosestParentOfClass(this,
					JInternalFrame.class));
		}
	}

	/**
	 * executes the currently selected data set
	 */
	public void executeAction(ActionEvent e) {
		// info used if error occured
		RatingDataPanel selected =
				(RatingDataPanel) myRatingDataTabs.getSelectedComponent();
		int selectedIndex = myRatingDataTabs.getSelectedIndex();
		boolean success = true;
		boolean isError = false;
		final int MAX_PROGRESS = 50;
		int progress = 0;
		GuiUtil.setBusyCursor(GuiUtil.getClosestParentOfClass(this,
				JInternalFrame.class));
		try {
			myRatingExecutor.setUp();
			progress += 10;
			// With no tab selected, selected is null and this throws, which the catch below then
			// reports as an error.
			RatingData data = selected.createRatingData();
			// In summary mode no trace is attached and the trace area is left uncleared, so only
			// the result lines are appended.
			if (!isTerse.isSelected()) {
				// assign trace to RatingData object:
				data.setTrace(new RatingTraceRma(myTraceDestination));
				// clear tracepanel:
				myTraceDestination.setText("");
			}
			Map<String, Object> expected = selected.createExpectedResults();
			// print available info -> used&rated
			if ((myRatingExecutor instanceof RatingRuleFrame)) {
				data.printRatingInfo(((RatingRuleFrame)myRatingExecutor).getRatingPeriod());
				data.printAllData();
			}
			progress += 10;
			success = myRatingExecutor.execute(data, expected);
			progress += 10;
			// print available info after execution -> used&rated
			if ((myRatingExecutor instanceof RatingRuleFrame)) {
				data.printUsedAndResultData();
			}
			// If execute throws, tearDown is skipped and the tab is coloured with the error colour
			// instead.
			myRatingExecutor.tearDown();
			progress += 10;
		} catch (Exception x) {
			//error occured, set foreground color to error color
			isError = true;
			x.printStackTrace();
			DialogFactory.getErrorDialog("Error while executing rate",
			            x.toString());
			myTraceDestination.append("\nERROR: " + selected.getName() + "\n");
		} finally {
			GuiUtil.setDefaultCursor(GuiUtil.getClosestParentOfClass(this,
					JInternalFrame.class));
		}
		// progress and MAX_PROGRESS are counted but never displayed.
		progress = MAX_PROGRESS;
		// update foreground color depending on success
		if (isError) {
			myRatingDataTabs.setForegroundAt(selectedIndex,
			                                 FG_COLOR_ERROR);
			return;
		} else if (success) {
			myRatingDataTabs.setForegroundAt(selectedIndex, null);
			myTraceDestination.append("\nSUCCESS: " + selected.getName() + "\n");
		} else {
			myRatingDataTabs.setForegroundAt(selectedIndex, FG_COLOR_FAILED);
			myTraceDestination.append("\nFAILED: " + selected.getName() + "\n");
		}
	}

	/**
	 * executes all the currently loaded datasets and reports information from
	 * the executed run.
	 */
	public void runAllAction(ActionEvent e) {
		int nTabs = myRatingDataTabs.getTabCount();
		int nSuccess = 0;
		ArrayList<String> failedRuns = new ArrayList<String>();
		ArrayList<String> errorRuns = new ArrayList<String>();
		// Ten for setUp, 20 per tab and ten for tearDown; for example 3 tabs give 20*3+20 = 80.
		final int MAX_PROGRESS = 20*nTabs + 20;
		int progress = 0;
		
		GuiUtil.setBusyCursor(GuiUtil.getClosestParentOfClass(this,
				JInternalFrame.class));
		try {
			myRatingExecutor.setUp();
			// clear tracepanel:
			myTraceDestination.setText("");
			progress += 10;
			for (int i = 0; i < nTabs; i++) {
				RatingDataPanel tab =
						(RatingDataPanel) myRatingDataTabs.getComponentAt(i);
				// Per-tab errors are caught here so the remaining tabs still run; an error in
				// setUp or tearDown is caught in the outer block instead.
				try {
					RatingData data = tab.createRatingData();
					if (!isTerse.isSelected()) {
						// assign trace to RatingData objects:
						data.setTrace(new RatingTraceRma(myTraceDestination));
					}
					Map<String, Object> expected = tab.createExpectedResults();
					// print available info -> used&rated
					if ((myRatingExecutor instanceof RatingRuleFrame)) {
						data.printRatingInfo(((RatingRuleFrame)myRatingExecutor).getRatingPeriod());
						data.printAllData();
					}
					progress += 10;
					if (myRatingExecutor.execute(data, expected)) {
						nSuccess++; // count successful runs
						// A null foreground resets the tab to the default colour from an earlier
						// failure.
						myRatingDataTabs.setForegroundAt(i, null);
					} else {
						failedRuns.add(tab.getName());
						myRatingDataTabs.setForegroundAt(i,
						                                 FG_COLOR_FAILED);
					}
					progress += 10;
					// print available info after execution -> used&rated
					if ((myRatingExecutor instanceof RatingRuleFrame)) {
						data.printUsedAndResultData();
					}
				} catch (Exception x) {
					myRatingDataTabs.setForegroundAt(i,
					                                 FG_COLOR_ERROR);
					errorRuns.add(tab.getName());
					x.printStackTrace();
					DialogFactory.getErrorDialog("Error while executing rate",
					            x.toString());
				}

			} // for i
			myRatingExecutor.tearDown();
			progress += 10;

		} catch (Exception x) {
			DialogFactory.getErrorDialog("Error while setting up rate", x
					.toString());
		} finally {
			GuiUtil.setDefaultCursor(GuiUtil.getClosestParentOfClass(this,
					JInternalFrame.class));
		}
		progress = MAX_PROGRESS;
		// Counts are appended even when setUp failed, in which case all three are zero.
		myTraceDestination.append("\n[Success, Failed, Error] : [" + nSuccess +
		                          ", " + failedRuns.size() + ", " +
		                          errorRuns.size() + "]\n");
		
		if (errorRuns.size() > 0) {
			myTraceDestination.append("Error run:\n");
			for (int i = 0; i < errorRuns.size(); i++) {
				myTraceDestination.append(errorRuns.get(i) + "\n");
			}
		}
		if (failedRuns.size() > 0) {
			myTraceDestination.append("Failed run:\n");
			for (int i = 0; i < failedRuns.size(); i++) {
				myTraceDestination.append(failedRuns.get(i) + "\n");
			}
		}
	}

	// initializes the menu and the toolbar, using the array of Actions
	// retrieved from this
	private void initMenuAndToolbar() {
		JMenuItem newMenuItem;

		for (int i = 0; i < myActions.length; i++) {
			// Popup items show text only; the icon is dropped whenever the action supplies a
			// label.
			newMenuItem = new JMenuItem(myActions[i]);
			String txt = newMenuItem.getText();
			if (txt != null && txt.length() > 0) {
				newMenuItem.setIcon(null);
			}
			myPopupMenu.add(newMenuItem);
		}

		for (int i = 0; i < myActions.length; i++) {
			// Toolbar buttons show the icon only, falling back to text when the action has no
			// icon.
			JButton newButton = new JButton(myActions[i]);
			Icon icon = newButton.getIcon();
			if (icon != null) {
				newButton.setText(null);
			}
			myToolbar.add(newButton);
		}

		// checkbox button sets summary or not
		isTerse = new JCheckBox("Summary");
		myToolbar.add(isTerse);
	}

	/**
	 * The inner class to handle popup events for RatingDataPanels. As
	 * consumption of the I/O components ( JTextFields mainly ) is a bit
	 * peculiar on some platforms and since we don't really need to check well
	 * for correspondence between panel and retrieved popup, we always just show
	 * the popup menu.
	 */
	class PopupAdapter extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}

		/**
		 * Checked on both press and release because platforms differ in which event is the popup
		 * trigger.
		 */
		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
				myPopupMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	/**
	 * Inner class to listen to RatingDataPanels. Needed to update the title of
	 * a tab properly when for instance the description field has been typed
	 * into.
	 * 
	 */
	class TabTitleAdapter implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent e) {
			Object src = e.getSource();
			String name = e.getPropertyName();
			// The value is cast to String only for "Description" changes.
			Object newVal = e.getNewValue();
			if (src instanceof RatingDataPanel) {
                RatingDataPanel p = (RatingDataPanel)src;
				int i = myRatingDataTabs.indexOfComponent(p);
                if (i>=0) {
                    // Only "Description" changes retitle a tab; other properties are ignored.
                    if ("Description".equals(name)){
                        myRatingDataTabs.setTitleAt(i,(String)newVal);
                    }
                } else {
					System.err.println("Listened-to-RatingDataPanel is not found amongst tabs! - CODING ERROR");
				}
			} else {
				System.err.println("SimulatorPanel.propertyChange - not listening to RatingDataPanel - CODING ERROR");
			}
		}
	}

	/**
	 * True if any call case tab reports unsaved changes; non-panel tabs are ignored.
	 */
	public boolean isModified() {
		for (int ii = 0; ii < myRatingDataTabs.getTabCount(); ii++) {
			Component comp = myRatingDataTabs.getComponentAt(ii);
			if (comp instanceof RatingDataPanel &&
			    ((RatingDataPanel) comp).isModified()) {
				return true;
			}
		}
		return false;
	}

	public void resetModified() {
		for (int ii = 0; ii < myRatingDataTabs.getTabCount(); ii++) {
			Component comp = myRatingDataTabs.getComponentAt(ii);
			if (comp instanceof RatingDataPanel) {
				((RatingDataPanel) comp).resetModified();
			}
		}
	}
	
	/**
	 * Always returns null; callers must handle having no factory.
	 */
	public SimulationFactory getSimulationFactory() {
		return null;
	}

	public void focusGained() {}

}
