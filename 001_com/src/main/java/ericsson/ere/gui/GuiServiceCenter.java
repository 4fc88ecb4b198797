/*
 * A single shared hub for the main window. It holds the desktop pane, the split pane that places
 * the navigator tree beside the desktop, and the menu bar and toolbar, and it owns the actions
 * that drive save, import, export, log, diff, settings, navigator toggling and exit. Each static
 * action class calls back into the instance through getInstance(), so menu and toolbar entries
 * share one set of behaviour. Window geometry and navigator state are read from and written to the
 * RmaDefs properties under "WorkArea." keys. setupComponents must run before anything that touches
 * the desktop, and the navigator needs the main window set first.
 */
package ericsson.ere.gui;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.AbstractRmaPlugin;
import com.ericsson.ere.gui.RmaArguments;
import com.ericsson.ere.gui.appaction.ApplicationAction;
import com.ericsson.ere.gui.appaction.ApplicationActionStateController;
import com.ericsson.ere.gui.appaction.ApplicationActionStateHandler;
import com.ericsson.ere.gui.diff.DiffToolPanel;
import com.ericsson.ere.gui.editors.settingseditor.SettingsEditorPanel;
import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.model.NavigatorTreeModel;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.EreNode;
import com.ericsson.ere.gui.navigator.nodes.InternalEreNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNode;
import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.io.IOUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.defs.RmaDefsPropertiesChangeEvent;
import ericsson.ere.defs.RmaDefsPropertiesChangeListener;
import ericsson.ere.gui.help.HelpSystem;
import ericsson.ere.gui.log.LogConfig;
import ericsson.ere.gui.log.LoggerTablePanel;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.FileFilterImpl;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.help.HelpSet;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultDesktopManager;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A facade for a number of tasks to help the Gui parts
 */

public class GuiServiceCenter 
{
    /**
     * Main frame, set through setMainWindow. getContentPane and the exit dialog read it, and
     * showOrHideNavigator adds the split pane to its content pane, so it must be set before the
     * navigator is first shown.
     */
    @Deprecated
    public JFrame mainWindow;
    @Deprecated
    public JPanel contentPane;
    /**
     * Stays null until setDesktopPane, normally called from setupComponents. Saving, cascading
     * window placement, frame activation and every frame-opening method dereference it.
     */
    @Deprecated
    public JDesktopPane desk = null;         // Workarea for the Rma tasks
    /**
     * Assembled lazily by showOrHideNavigator, with the navigator scroll pane on the left and the
     * desktop on the right. Its divider location is persisted in the properties.
     */
    @Deprecated
    public JSplitPane splitPane = new JSplitPane();
    public JMenuBar menuBar;
    
    /**
     * Each action is created once in the constructor and handed both to the MenuBuilder (through
     * this) and to the toolbar. A menu item and the toolbar button that share an action therefore
     * share its enabled state and icons.
     */
    public final SaveMenuAction saveMenuAction;
    public final ExportMenuAction saveAsMenuAction;
    public final ImportMenuAction importMenuAction;
    public final LogToolAction logToolAction;
    public final DiffToolAction diffToolAction;
    public final SettingsAction settingsAction;
    public final ExitAction exitAction;
    public final NavigatorWindowAction navigatorWindowAction;
    public final NavigatorToolAction navigatorToolAction;
    
    /**
     * Starts empty and is only read back through getCurrentDirectory.
     */
    String currentDirectory = "";
    /**
     * Null while no log window exists. It is set in OpenLogTask.done and reset to null when that
     * frame is closed; getLoggerTablePanel requires it to be non-null.
     */
    private JInternalFrame myLoggingFrame;
    /**
     * Built on the event thread on the first settings request, then reactivated through
     * tryActivateFrame instead of being rebuilt.
     */
    JInternalFrame mySettingsFrame;

    private Map<String, Element> myUtilities;    // Table of utilities, hashed on utilty name

    /**
     * These hold the streams System had when this class was initialised, so a later System.setOut
     * or System.setErr does not change them.
     */
    public static PrintStream stdOut = System.out;      // Default output stream
    public static PrintStream stdErr = System.err;      // Default error stream

    private NavigatorTree myNavigatorTree = null;
    private DefaultMutableTreeNode myNavigatorRootNode = null;
    /**
     * Created with the instance and registered as an RmaDefs properties listener. newInstance
     * deregisters the old instance's model before replacing it.
     */
    private final NavigatorTreeModel myNavigatorTreeModel;
    private JComponent myNavigatorPane = null;  // Component of the Navigator (part of workarea)
    /**
     * Set from outside. prepareForExit checks it to decide whether to offer saving the node
     * configuration.
     */
    private boolean modifiedFlagForNodeConfiguration = false;
    /**
     * Both choosers are created lazily inside synchronized getters, so concurrent first calls
     * still end up sharing one chooser each.
     */
    private JFileChooser myFileChooser = null;
    private JFileChooser mySimFileChooser = null;

    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    public Executor myExecutor = Executors.newCachedThreadPool();
    private JToolBar myToolbar;
    private MenuBuilder myMenuBuilder = new MenuBuilder();
    private JWindow mySplashScreen = null;

    /**
     * Pixel step for cascading new frames in setWindowPosition. Two frames count as overlapping
     * when they are closer than this on both axes.
     */
    private static final int FRAME_DISTANCE = 50;
    /**
     * Read and replaced only inside the synchronized static methods, which guard it with the class
     * lock.
     */
    private static GuiServiceCenter INSTANCE = null;

	/**
	 * Private; instances come only from newInstance. It registers the navigator model and a
	 * log-settings listener with RmaDefs, so later property changes refresh both the navigator
	 * model and the logging configuration.
	 */
	private GuiServiceCenter() {
		saveMenuAction = new SaveMenuAction();
		saveAsMenuAction = new ExportMenuAction();
		importMenuAction = new ImportMenuAction();
		logToolAction = new LogToolAction();
        diffToolAction = new DiffToolAction();
        navigatorWindowAction = new NavigatorWindowAction();
        navigatorToolAction = new NavigatorToolAction();
		settingsAction = new SettingsAction();
		exitAction = new ExitAction();
        myNavigatorTreeModel = new NavigatorTreeModel();
		
        RmaDefs rmaDefs = RmaDefs.getInstance();
        rmaDefs.addRmaDefsPropertiesChangeListener(myNavigatorTreeModel);
        rmaDefs.addRmaDefsPropertiesChangeListener(new LogSettingsChangeListener());
    }

    /**
     * Created on first use with an XML filter, starting in the user's home directory. A null
     * dialog title lets the look and feel supply its default title.
     */
    public synchronized JFileChooser getFileChooser(){
       if (myFileChooser == null) {
            myFileChooser = new JFileChooser();
            myFileChooser.addChoosableFileFilter(new FileFilterImpl("xml", "XML Files"));
            myFileChooser.setCurrentDirectory(new File(System.getProperty("user.home")));
            myFileChooser.setDialogTitle(null);
        }
        return myFileChooser;
    }

    /**
     * Same lazy creation as getFileChooser, but this chooser is separate and offers XML, text and
     * simulation filters.
     */
    public synchronized JFileChooser getSimFileChooser(){
        if (mySimFileChooser == null) {
            mySimFileChooser = new JFileChooser();
            mySimFileChooser.addChoosableFileFilter(new FileFilterImpl("xml", "XML Files"));
            mySimFileChooser.addChoosableFileFilter(new FileFilterImpl("txt", "Text Files"));
            mySimFileChooser.addChoosableFileFilter(new FileFilterImpl("sim", "Simulation Files"));
            mySimFileChooser.setCurrentDirectory(new File(System.getProperty("user.home")));
            mySimFileChooser.setDialogTitle(null);
        }
        return mySimFileChooser;
    }

    /**
     * Picks the first choosable filter whose description contains the given text; for example
     * "XML" matches "XML Files". If nothing matches, the current filter stays. The list also
     * includes the chooser's accept-all filter.
     */
    public synchronized void setFileFilter(String filterDescription){
        File selected = getFileChooser().getSelectedFile();
        FileFilter [] filter = getFileChooser().getChoosableFileFilters();
        for(int i=0; i<filter.length; i++){
           if(filter[i].getDescription().indexOf(filterDescription)>=0) {
               getFileChooser().setFileFilter(filter[i]);
               // The chooser can drop the selected file when the new filter does not accept it, so
               // the earlier selection is put back.
               getFileChooser().setSelectedFile(selected);
               return;
           }
        }
    }

    /**
     * Restores stored geometry for a frame and returns true; otherwise it cascades the frame and
     * returns false, and callers then apply their own default size. The key comes from the simple
     * class name: "class a.b.FooFrame" becomes "FooFrame".
     */
    public boolean setWindowPosition(Component frame){
        Properties properties = RmaDefs.getInstance().properties;
        String className = frame.getClass().toString();
        int pos = className.lastIndexOf('.');
        if (pos >= 0) {
            className = className.substring(pos+1);
        }
        // Internal frames of type RmaFrameSupport are keyed by title instead, so a frame titled
        // "Log" looks up "WorkArea.Log.x", ".y", ".width" and ".height".
        if ((frame instanceof RmaFrameSupport) && (frame instanceof JInternalFrame)){
            className = ((JInternalFrame)frame).getTitle();
        }

        className = "WorkArea." + className;

        // A missing property makes Integer.parseInt(null) throw NumberFormatException. Any such
        // failure drops into the cascade branch, and no geometry is partly applied because
        // setLocation runs only after all four values parse.
        try{
            int x = Integer.parseInt(properties.getProperty(className + ".x"));
            int y = Integer.parseInt(properties.getProperty(className + ".y"));
            int w = Integer.parseInt(properties.getProperty(className + ".width"));
            int h = Integer.parseInt(properties.getProperty(className + ".height"));
            frame.setLocation(x,y);
            frame.setSize(w,h);
        }catch(Exception ex){
            // Cascade placement starts at (0,0). Whenever another frame lies within 50 pixels on
            // both axes, the candidate moves to that frame's location plus 50 and the scan
            // restarts. With frames at (0,0) and (50,50), the candidate goes (0,0), then (50,50),
            // then (100,100).
            boolean tryNewPosition = true;
            Point newWindowPosition = new Point(0,0);
            while (tryNewPosition) {
                tryNewPosition = false;
                for (final JInternalFrame otherFrame : desk.getAllFrames()) {
                    if (frame != otherFrame && Math.abs(newWindowPosition.x - otherFrame.getLocation().x) < FRAME_DISTANCE
                            && Math.abs(newWindowPosition.y - otherFrame.getLocation().y) < FRAME_DISTANCE ) {
                        newWindowPosition = new Point(otherFrame.getLocation().x + FRAME_DISTANCE, otherFrame.getLocation().y + FRAME_DISTANCE);
                        tryNewPosition = true;
                        break;
                    }
                }
            }
            // Only the location is set here; size is left to the caller, which sees the false
            // result.
            frame.setLocation(newWindowPosition);
            return false;
        }
        return true;
    }

    /**
     * Returns the JTree component for the Navigator
     *
     * @return JTree Specialized tree for the navigator
     * @see com.ericsson.ere.gui.navigator.NavigatorTree
     */
    public JTree getNavigatorTree() {
        return myNavigatorTree;
    }

    public NavigatorTreeModel getNavigatorTreeModel() {
        return myNavigatorTreeModel;
    }
    /**
     * Set the NavigatorTree Object constructed.
     *
     * @param tree Navigator JTree
     * @see com.ericsson.ere.gui.navigator.NavigatorTree
     */
    public void setNavigatorTree(NavigatorTree tree) {
        this.myNavigatorTree = tree;
    }

   /**
     * Returns the Default Mutable Tree Node Object for the Navigator
     *
     * @return DefaultMutableTreeNode
     * @see DefaultMutableTreeNode
     */
    public DefaultMutableTreeNode getNavigatorRootNode() {
        return myNavigatorRootNode;
    }

   /**
     * Set the Default Mutable Tree Node for the NavigatorTreeModel.
     *
     * @param root Navigator DefaultMutableTreeNode
     * @see DefaultMutableTreeNode
     */
    public void setNavigatorRootNode(DefaultMutableTreeNode root) {

        // If the tree already exists, the new root is handed to its model through
        // valueForPathChanged on the path of the current root. How the swap is applied is decided
        // by the model.
        this.myNavigatorRootNode = root;
        if (myNavigatorTree != null) {
            Object userData = myNavigatorTree.getModel().getRoot();
            myNavigatorTree.getModel().valueForPathChanged(new TreePath(userData), myNavigatorRootNode);
        }
    }

    /**
     * Read the utilities from XML into a Hashtable
     * which is hashed on the utilty name.
     *
     * @return Hashtable containing all knwon utilities
     */
    public Map<String, Element> getConfiguredUtilities()  {
        // Builds a new map from the "UtilityList" configuration on each call, so maps returned
        // earlier are not changed by later calls.
        Vector<Node> utils;
        utils = Config.getInstance().getConfigFor("UtilityList");
        // The table is rebuilt on every call so that any change in the configuration is picked
        // up. If utils is null the table is left empty.
        {
            myUtilities = new Hashtable<String, Element>();
            utils = Config.getInstance().getConfigFor("UtilityList");
            // Every entry is cast to Element, so the configuration list must hold only elements or
            // a ClassCastException follows.
            for (int i=0; utils != null && i<utils.size(); ++i) {
                Element node = (Element)utils.get(i);
                // Only elements named "Utility" are taken; other elements in the list are skipped.
                if (node.getNodeName().equals("Utility")) {
                    String name = node.getAttribute("Name");
                    String service = node.getAttribute("Service");
                    // getAttribute gives an empty string for a missing attribute, so a utility
                    // without Service keeps its bare Name. Name "Ping" with Service "Net" is
                    // stored as "Net.Ping".
                    if(service!=null && service.length()>0) {
                        name = service + "." + name;
                    }
                    // Duplicate keys overwrite one another, so the last matching element wins.
                    myUtilities.put(name, node);
                }
            }
        }
        return myUtilities;
    }

    /**
     * Marks the node configuration as modified; it is offered for saving on exit.
     *
     * @param modified
     */
    public void setNodeConfigModified(boolean modified){
        modifiedFlagForNodeConfiguration = modified;
    }

    /**
     * Tells whether the node configuration has been modified.
     *
     * @return Modified
     */
    public boolean isNodeConfigModified(){
        return modifiedFlagForNodeConfiguration;
    }

    /**
     * Does nothing; setup is done by setupComponents.
     */
    @Deprecated
    public void init(){
    }

    public String getCurrentDirectory(){
        return currentDirectory;
    }


    /**
     * Instantiate a new GuiServiceCenter instance.
     * Will replace any existing GuiServiceCenter instance.
     */
    public static synchronized void newInstance() {
        // The old model is removed from RmaDefs before the instance is replaced, so the discarded
        // model stops receiving property events.
        if (INSTANCE != null) {
            RmaDefs.getInstance().removeRmaDefsPropertiesChangeListener(INSTANCE.getNavigatorTreeModel());
        }
        INSTANCE = new GuiServiceCenter();
        // Logging is configured after construction, and again on every replacement.
        LogConfig.getInstance().configureLogging();
        
    }

    /**
     * Returns the GuiServiceCenter instance
     *
     * @return ServiceCenter
     * @see RmaDefs
     */
    public static synchronized GuiServiceCenter getInstance() {
        // The first call from anywhere creates the instance and configures logging. Being
        // synchronized, concurrent first calls create only one instance.
        if (INSTANCE == null) {
            newInstance();
        }
        return INSTANCE;
    }

    /**
     * Reads the live RmaDefs properties and returns null when the key is absent.
     */
    public String getProperty(String key) {
        return RmaDefs.getInstance().properties.getProperty(key);
    }

    public String getProperty(String key, String defaultValue) {
        return RmaDefs.getInstance().properties.getProperty(key, defaultValue);
    }

    @Deprecated
    public void setContentPane(JPanel contentPane){
        this.contentPane = contentPane;
    }

    /**
     * Reads the main window's content pane, not the contentPane field, so setMainWindow must have
     * been called.
     */
    public JPanel getContentPane(){
        return (JPanel)mainWindow.getContentPane();
    }

    /**
     * Also paints the desktop white, so passing null fails at once in setDesktopBackground.
     */
    public void setDesktopPane(JDesktopPane desktopPane){
        this.desk = desktopPane;
        setDesktopBackground();
    }

    public JDesktopPane getDesktopPane(){
        return desk;
    }

    private void setDesktopBackground(){
        desk.setBackground(Color.WHITE);

    }
    public JSplitPane getSplitPane(){
        return splitPane;
    }
    
    public void setMainWindow(JFrame window) {
        this.mainWindow = window;
    }

    public JFrame getMainWindow() {
        return mainWindow;
    }

    /**
     * Builds a new menu bar on each call and replaces the stored one.
     */
    public JMenuBar createMenuBar() {
        menuBar = myMenuBuilder.build(this);
        return menuBar;
    }

    /**
     * Creates a new toolbar on each call. createAdditionalToolbarItems and getToolBar work on this
     * stored instance, so plugin items must be added after this runs.
     */
    public JToolBar createToolBar() {
        myToolbar = new JToolBar("RmaToolbar");
        myToolbar.add(navigatorToolAction).setName("NavigatorToolbarButton");
        myToolbar.addSeparator();
        myToolbar.add(saveMenuAction).setName("SaveMenuButton");
        myToolbar.add(importMenuAction).setName("ImportMenuButton");
        myToolbar.add(saveAsMenuAction).setName("SaveAsMenuButton");
        myToolbar.addSeparator();
        myToolbar.add(diffToolAction).setName("DiffToolMenuButton");
        myToolbar.add(logToolAction).setName("LogToolMenuButton");
        myToolbar.setRollover(true);
        return myToolbar;
    }

    /**
     * Bound to Ctrl+S. It saves whatever internal frame is selected on the desktop.
     */
    public static class SaveMenuAction extends AbstractAction {
        public SaveMenuAction() {
            super("Save");
            putValue(Action.SMALL_ICON, RmaDefs.getImageIcon("disk_blue16.png"));
            putValue(Action.LARGE_ICON_KEY, RmaDefs.getImageIcon("disk_blue24.png"));
            putValue(Action.SHORT_DESCRIPTION, "Save changes");
            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
        }

        /**
         * Goes through the singleton, because save() is an instance method and this action class
         * is static.
         */
        public void actionPerformed(ActionEvent actionEvent) {
            GuiServiceCenter.getInstance().save();
        }
    }
    
    /**
     * Saves the selected desktop frame in the background while a progress dialog is shown. If the
     * selected frame is not an RmaFrameInterface, nothing happens and no dialog appears.
     */
    private void save() {
        // The frame is read here to build the progress title.
        final JInternalFrame frame = desk.getSelectedFrame();
        if (!(frame instanceof RmaFrameInterface)) return;
                
        String progressTitle = "Saving " + ((RmaFrameInterface)frame).getContentDescription();
        final ProgressDialog progressDialog = new ProgressDialog("RMA", progressTitle);
        // construct runs on the worker thread. finished clears the status message and disposes the
        // dialog, so the dialog's lifetime ends when the save returns.
        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                // The selected frame is fetched again on the worker thread, and the save is
                // skipped if that frame is no longer an RmaFrameInterface.
                JInternalFrame frame = desk.getSelectedFrame();
                if (frame instanceof RmaFrameInterface) {
                    ((RmaFrameInterface)frame).save(progressDialog.getProgressIndicator());
                }
                return new Object();
            }
            public void finished() {
                StatusPanel.getInstance().setStatusMsg("");
                progressDialog.dispose();
            }
        };
        // The worker starts before the dialog is shown, so finished can dispose the dialog even if
        // the save ends quickly.
        worker.start();
        progressDialog.setVisible(true);
    }
    
	/**
	 * Bound to Ctrl+E; it runs the export wizard for the selected navigator node.
	 */
	public static class ExportMenuAction extends AbstractAction {
		public ExportMenuAction() {
			super("Export...");
			putValue(Action.SMALL_ICON, RmaDefs.getImageIcon("export1_16.png"));
			putValue(Action.LARGE_ICON_KEY, RmaDefs.getImageIcon("export1_24.png"));
			putValue(Action.SHORT_DESCRIPTION, "Export to file");
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK));
		}
		public void actionPerformed(ActionEvent actionEvent) {
			GuiServiceCenter.getInstance().exportFile();
		}
	}

	/**
	 * Only selections of type AbstractNavigatorNode reach the checks below. Any other selection,
	 * including none, does nothing and shows no dialog.
	 */
	private void exportFile() {
		DefaultMutableTreeNode node = myNavigatorTree.getSelectedNode();

		if (node instanceof AbstractNavigatorNode) {
            AbstractEreProxy proxy = ((AbstractNavigatorNode) node).getProxy();
            // A node whose proxy reports an aborted refresh cannot be exported from, and an error
            // dialog explains this instead.
            if ((proxy != null) && (proxy.getAbortRefresh())) {
                DialogFactory.getErrorDialog("Not a valid node.", "Can't export from an interrupted node. Please select a valid import target node and try again.");
                return;
            } else if(myNavigatorTree.getSelectedNode() == null ||
                      myNavigatorTree.getSelectedNode() instanceof NavigatorNode ||
                      myNavigatorTree.getSelectedNode() instanceof EreNode ||
                      myNavigatorTree.getSelectedNode() instanceof InternalEreNode) {
                DialogFactory.getErrorDialog("Not a valid source node.", "No valid export source node selected. Please select a valid export source node and try again.");
                return;
            }
            // Navigator, Ere and InternalEre nodes are rejected just above; any other
            // AbstractNavigatorNode opens the export wizard with the main window as parent.
            WizardView view = WizardFactory.createNavigatorExportWizard(GuiServiceCenter.getInstance().getMainWindow(), (AbstractNavigatorNode)node);
			view.run();
		}
	}

	/**
	 * Bound to Ctrl+I; it opens the import wizard for the selected navigator node.
	 */
	public static class ImportMenuAction extends AbstractAction {
		public ImportMenuAction() {
			super("Import...");
			putValue(Action.SMALL_ICON, RmaDefs.getImageIcon("import1_16.png"));
			putValue(Action.LARGE_ICON_KEY, RmaDefs.getImageIcon("import1_24.png"));
			putValue(Action.SHORT_DESCRIPTION, "Import from file");
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, ActionEvent.CTRL_MASK));
		}
		public void actionPerformed(ActionEvent actionEvent) {
			GuiServiceCenter.getInstance().importFile();
		}
	}

	/**
	 * Toolbar and menu action that opens the log window, or brings it to the front if it is
	 * already open.
	 */
	static class LogToolAction extends AbstractAction {
        public LogToolAction() {
            super("Log", RmaDefs.getImageIcon("form_blue.png"));
            putValue(Action.SHORT_DESCRIPTION, "Show Log");
        }

        public void actionPerformed(ActionEvent actionEvent) {
            GuiServiceCenter.getInstance().logAction();
        }
    }
	
   /**
    * Validates the selected node as an import target and gathers any failure into errorMsg, so at
    * most one error dialog appears at the end. A refusal from the function manager only sets a
    * status message.
    */
   private void importFile() {
       DefaultMutableTreeNode node = myNavigatorTree.getSelectedNode();
       String errorMsg = null;
       // Null and the navigator, Ere and InternalEre node types are invalid targets.
       if (node == null || node instanceof NavigatorNode || node instanceof EreNode || node instanceof InternalEreNode) {
           errorMsg = "No valid import target node selected. Please select a valid import target node and try again.";
       } else {
           // Any other selection is treated as an AbstractNavigatorNode, so such selections must
           // be of that type for the cast to succeed.
           AbstractEreProxy proxy = ((AbstractNavigatorNode) node).getProxy();
           if (node instanceof AbstractNavigatorNode && proxy != null && proxy.getAbortRefresh()) {
               errorMsg = "Can't import to an interrupted node. Please select a valid import target node and try again.";
           } else {
               // Asks the function manager whether IMPORT_ALLOWED is on for this node's proxy. An
               // OFF state stops the import with a status message and no dialog.
               FunctionContext ctx = FunctionContext.build().withProxy(proxy).get();
               FunctionState testImpState = FunctionManagerImpl.getInstance().getStateForFunction(FunctionToken.IMPORT_ALLOWED, ctx);
               if (testImpState.getState() == FunctionState.State.OFF) {
                   setMsg("Import not allowed...");
               } else {
                   final WizardView view = WizardFactory.createNavigatorImportWizard(GuiServiceCenter.getInstance().getMainWindow(), (AbstractNavigatorNode) node);
                   view.run();
               }
           }
       }
       // Shown only for node-type or interrupted-node failures.
       if (errorMsg != null) {
           DialogFactory.getErrorDialog("Not a valid node.", errorMsg);
       }
   }

    /**
     * Passes the status update to EDT.runLater instead of setting it directly on the calling
     * thread.
     */
    private void setMsg(final String msg) {
        EDT.runLater(new Runnable() {
            public void run() {
                StatusPanel.getInstance().setStatusMsg(msg);
            }
        });
    }

    @Deprecated
    class LoggingWindowAction extends AbstractAction {
        public LoggingWindowAction() {
            super("Log");
            putValue(Action.SHORT_DESCRIPTION, "Opens the logger window");
        }
        public void actionPerformed(ActionEvent actionEvent) {
            GuiServiceCenter.this.logAction();
        }
    }

    /**
     * Reuses an open log frame when there is one. Otherwise it loads the log panel in the
     * background behind an indeterminate progress dialog.
     */
    public void logAction() {
        if (!tryActivateFrame(myLoggingFrame)) {
            final ProgressDialog openLogDialog = new ProgressDialog("Open Log", "Reading Log Entries...");
            openLogDialog.setIndeterminate(true);
            openLogDialog.setStringPainted(false);
            final OpenLogTask openLogWindowTask = new OpenLogTask(openLogDialog);
            // The dialog's action listener cancels the task without interrupting it and closes the
            // dialog. done then sees the cancellation, creates no frame, and disposes the dialog
            // again.
            openLogDialog.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    openLogWindowTask.cancel(false);
                    openLogDialog.dispose();
                }
            });
            // execute is called before setVisible, so the task's done can dispose the dialog
            // whichever finishes first.
            openLogWindowTask.execute();
            openLogDialog.setVisible(true);
        }
    }

    /**
     * Selects or deselects the frame through GuiUtil, which ignores any exception raised by a
     * veto.
     */
    public static void setSelectedNoVeto(JInternalFrame frame, boolean selected) {
        GuiUtil.setSelectedIgnoringException(frame, selected);
    }

    /**
     * Iconifies or restores the frame through GuiUtil, likewise ignoring any exception raised by a
     * veto.
     */
    public static void setIconNoVeto(JInternalFrame frame, boolean icon) {
        GuiUtil.setIconIgnoringException(frame, icon);
    }

    /**
     * Returns true once the given frame is showing and selected on this desktop. It returns false
     * when the frame is null or reports a different desktop, and callers then build a new frame.
     */
    private boolean tryActivateFrame(JInternalFrame frameToActivate) {
        boolean result = false;
        // A frame found among the desktop's frames is restored from its icon if needed and
        // selected.
        if (frameToActivate != null && frameToActivate.getDesktopPane() == desk) {
            for (JInternalFrame frame : desk.getAllFrames()) {
                if (frame == frameToActivate) {
                    if (frame.isIcon()) {
                        setIconNoVeto(frame, false);
                    }
                    setSelectedNoVeto(frame, true);
                    result = true;
                    break;
                }
            }
            // A frame that reports this desktop but is not among its frames is made visible and
            // added again before selection.
            if (!result) {
                frameToActivate.setVisible(true);
                desk.add(frameToActivate, BorderLayout.CENTER);
                setSelectedNoVeto(frameToActivate, true);
                result = true;
            }
        }
        return result;
    }

    /**
     * An empty view name is passed to SettingsEditorPanel when no particular settings view is
     * requested.
     */
    public void settingsAction() {
        invokeSettingsFrame("");
    }

    /**
     * Opens the settings window on the named view.
     */
    public void settingsAction(final String activeViewInRmaSettings) {
        invokeSettingsFrame(activeViewInRmaSettings);
    }

    /**
     * Reactivates the cached settings frame if possible. Otherwise it builds a new one later on
     * the event thread and stores it in mySettingsFrame, replacing the earlier reference.
     */
    private void invokeSettingsFrame(final String activeViewInRmaSettings) {
        if (!tryActivateFrame(mySettingsFrame)) {
            // A settings frame with no stored geometry gets the 600x500 default after being
            // cascaded.
            EDT.runLater(new Runnable() {
                public void run() {
                    mySettingsFrame = new RmaFrameSupport("RMA Settings");
                    mySettingsFrame.getContentPane().add(new SettingsEditorPanel(mySettingsFrame, activeViewInRmaSettings));
                    if (!setWindowPosition(mySettingsFrame)) {
                        mySettingsFrame.setSize(new Dimension(600, 500));
                    }
                    mySettingsFrame.setVisible(true);
                    desk.add(mySettingsFrame, BorderLayout.CENTER);
                    setSelectedNoVeto(mySettingsFrame, true);
                    StatusPanel.getInstance().setStatusMsg("");
                }
            });
        }
    }

    /**
     * Opens or reactivates the log window, then selects the entry with this sequence number. The
     * selection goes through getLoggerTablePanel, which reads the panel from the current log
     * frame.
     */
    public void showLogWithSelectedEntry(final long logEntrySequenceNr) {
        logAction();
        getLoggerTablePanel().setSelectedEntry(logEntrySequenceNr);
    }

    @Deprecated
    public LoggerTablePanel getLoggerPanel() {
        return getLoggerTablePanel();
    }

    /**
     * The log frame's content pane holds exactly the LoggerTablePanel added by createLogFrame at
     * index 0. This fails with a NullPointerException while myLoggingFrame is null.
     */
    private LoggerTablePanel getLoggerTablePanel() {
        return (LoggerTablePanel) myLoggingFrame.getContentPane().getComponent(0);
    }

    /**
     * Toolbar and menu action that opens a new difference-detection window.
     */
    static class DiffToolAction extends AbstractAction {
        public DiffToolAction() {
            super("Selection Tree Difference Detection Tool", RmaDefs.getImageIcon("components24.png"));
            putValue(Action.SHORT_DESCRIPTION, "Show Diff Tool");
        }

        public void actionPerformed(ActionEvent actionEvent) {
            GuiServiceCenter.getInstance().diffToolAction();
        }
    }

    /**
     * Unlike the log and settings windows, each call builds a new diff frame, with a 700x650
     * default size when no geometry is stored.
     */
    private void diffToolAction() {
        EDT.runLater(new Runnable() {
            public void run() {
                final JInternalFrame diffToolFrame = new RmaFrameSupport("Selection Tree Difference Detection Tool");
                DiffToolPanel diffToolPanel = new DiffToolPanel(diffToolFrame, null);
                diffToolFrame.getContentPane().add(diffToolPanel);

                diffToolFrame.setFrameIcon(RmaDefs.getImageIcon("components16.png"));
                if (!setWindowPosition(diffToolFrame)) {
                    diffToolFrame.setSize(new Dimension(700, 650));
                }
                diffToolFrame.setVisible(true);
                // Closing this frame disposes it.
                diffToolFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                desk.add(diffToolFrame, BorderLayout.CENTER);
                setSelectedNoVeto(diffToolFrame, true);
                StatusPanel.getInstance().setStatusMsg("");
            }
        });
    }

    /**
     * Returns true when the application may exit. Any RmaFrameSupport that refuses to discard its
     * changes stops the exit with false; frames already checked and disposed before that point
     * stay disposed.
     */
    boolean prepareForExit(){

        // The divider is written into the properties before saveRmaConfig, so the position is
        // persisted. This runs even if the exit is later refused.
        saveNavigatorDivider();
        RmaDefs.getInstance().saveRmaConfig();
        // Only RmaFrameSupport frames are asked; other internal frames are left open and do not
        // block the exit.
        JInternalFrame[] frameList = getDesktopPane().getAllFrames();
        for (int i = 0; i < frameList.length; i++) {
            if(frameList[i] instanceof RmaFrameSupport){
                if (((RmaFrameSupport) frameList[i]).isOkToDiscardChanges()) {
                    ((RmaFrameSupport) frameList[i]).dispose();
                } else {
                    return false;
                }
            }
        }

        // Ask to save node configuration
        if ( isNodeConfigModified()){
            // Answering "No" skips saving but still lets the exit proceed.
            if ( DialogFactory.getQuestionDialogCustomButtons(mainWindow,"Node configuration","Save node configuration before exiting?", "Yes", "No") ){
                NavigatorConfigLoader.getInstance().saveNodeConfiguration(getNavigatorRootNode());
            }
        }

        return true;
    }

    /**
     * Menu action that shows or hides the navigator; it does the same as NavigatorToolAction, with
     * a 16-pixel icon.
     */
    static class NavigatorWindowAction extends AbstractAction {
        public NavigatorWindowAction() {
            super("ERE Navigator", RmaDefs.getImageIcon("compass_16.png"));
            putValue(Action.SHORT_DESCRIPTION, "Show/hide the ERE Navigator");
        }
        public void actionPerformed(ActionEvent actionEvent) {
        	GuiServiceCenter.getInstance().startNavigatorWindow();
        }
    }
    
    /**
     * Toolbar action that shows or hides the navigator, with a 24-pixel icon.
     */
    static class NavigatorToolAction extends AbstractAction {
        public NavigatorToolAction() {
            super("Navigator", RmaDefs.getImageIcon("compass24.png"));
            putValue(Action.SHORT_DESCRIPTION, "Show/hide the ERE Navigator");
        }
        public void actionPerformed(ActionEvent e) {
        	GuiServiceCenter.getInstance().startNavigatorWindow();
        }

    }
    
    /**
     * Applies the stored navigator visibility to the split pane. The first call builds the tree,
     * its scroll pane and the split pane and places them in the main window.
     */
    public void showOrHideNavigator() {
        // The pane is built only once; later calls just move the divider.
        if (myNavigatorPane == null) {
            NavigatorTree navigatorTree = new NavigatorTree(getNavigatorTreeModel());
            setNavigatorTree(navigatorTree);
            myNavigatorPane = new JScrollPane(navigatorTree);
            splitPane.setLeftComponent(myNavigatorPane);
            splitPane.setRightComponent(desk);
            getContentPane().add(splitPane, BorderLayout.CENTER);
        }

        // Visibility and divider position are kept in properties, so they survive restarts once
        // saveRmaConfig runs.
        String propVisibleName = "WorkArea." + RmaDefs.PROP_NAVIGATOR + ".Visible";
        String propDividerName = "WorkArea." + RmaDefs.PROP_NAVIGATOR + ".Divider";

        String propVisible = RmaDefs.getInstance().properties.getProperty(propVisibleName);
        // A missing visibility property defaults to shown, and that default is stored.
        if (propVisible == null) {
            RmaDefs.getInstance().properties.setProperty(propVisibleName, "true");
            propVisible = "true";
        }
        boolean visible = Boolean.valueOf(propVisible);
        if (visible) {
            // A missing or unreadable divider value stays -1. JSplitPane treats a negative
            // location as a request to lay out by preferred sizes.
            int divider = -1;
            try {
                divider = Integer.parseInt(RmaDefs.getInstance().properties.getProperty(propDividerName));
            } catch (NumberFormatException nfe) {
            }
           splitPane.setDividerSize(4);
           splitPane.setDividerLocation(divider);
        } else {
            // Hiding first stores the current divider, for example "250", and then collapses the
            // left side to zero width. The next show restores it at 250.
            int divider = splitPane.getDividerLocation();
            RmaDefs.getInstance().properties.setProperty(propDividerName, Integer.toString(divider));
            splitPane.setDividerSize(0);
            splitPane.setDividerLocation(0);
        }
    }

    /**
     * Flips the stored visibility, then applies it. A missing property reads as false, so the
     * first toggle shows the navigator.
     */
    private void startNavigatorWindow() {
        String tag = "WorkArea." + RmaDefs.PROP_NAVIGATOR + ".Visible";
        boolean visible = !Boolean.valueOf(RmaDefs.getInstance().properties.getProperty(tag));
        RmaDefs.getInstance().properties.setProperty(tag, Boolean.toString(visible));

        showOrHideNavigator();
    }

    /**
     * Stores the divider only while the navigator is visible. While hidden the divider sits at 0,
     * and the real position was already saved when hiding.
     */
    public void saveNavigatorDivider() {
        String tag = "WorkArea." + RmaDefs.PROP_NAVIGATOR + ".Visible";
        boolean visible = Boolean.valueOf(RmaDefs.getInstance().properties.getProperty(tag));
        if (visible) {
            int divider = splitPane.getDividerLocation();
            RmaDefs.getInstance().properties.setProperty("WorkArea." + RmaDefs.PROP_NAVIGATOR + ".Divider", Integer.toString(divider));
        }
    }

    /**
     * Opens the settings window without choosing a particular view.
     */
    static class SettingsAction extends AbstractAction {
        public SettingsAction() {
            super("Settings", RmaDefs.getImageIcon("settings_icon16.png"));
            putValue(Action.SHORT_DESCRIPTION, "Show Settings");
        }

        public void actionPerformed(ActionEvent actionEvent) {
            GuiServiceCenter.getInstance().settingsAction();
        }
    }

    /**
     *
     * This class handles the close action for the main application window
     * by implementing the <CODE>actionPerformed()</CODE> method
     *
     */
    static class ExitAction extends AbstractAction {
        /**
         * Handles the exit request from the menu or from the main window.
         */
        public ExitAction() {
            super("Exit");
            putValue(Action.SHORT_DESCRIPTION, "Exits the Rma application");
        }

        public void actionPerformed(ActionEvent actionEvent) {
            final GuiServiceCenter guiSC = GuiServiceCenter.getInstance();
            JFrame mainWindow = guiSC.getMainWindow();
            // If prepareForExit refuses, nothing else happens and the application keeps running.
            if(guiSC.prepareForExit()) {
                if (mainWindow instanceof AbstractRmaPlugin) {
                    ((AbstractRmaPlugin)mainWindow).performExit();
                } else {
                    System.exit(0);
                }
            }
        }
    }



    /**
     * Only the component and help id are passed on; HelpSystem resolves the id itself.
     */
    public void enableHelpKey(Component comp, String myHelpId, HelpSet hs){
        HelpSystem.getInstance().enableHelpKey(comp, myHelpId);
    }

    /**
     * Returns the toolbar for other plugins to add buttons in.
     *
     * @return JToolBar
     */
    public JToolBar getToolBar(){
        // Null until createToolBar has run.
        return myToolbar;
    }

    /**
     * Helper method for creating toolbar plugins
     *
     * @param classNames String array to store the class names of classes
     *                   implementing the toolbar items
     */
    public void createAdditionalToolbarItems(String[] classNames){

        // Adds a separator, then one button per class name that yields an AdditionalToolBarItem.
        // The separator is added even when the array is empty.
        myToolbar.addSeparator();
        Object toolBarItem;
        for (int i = 0; i <= classNames.length-1; i++) {

            try {
                // Null entries are skipped. Instances of other types are created and then dropped.
                if(classNames[i]!=null){
                    toolBarItem = EreClassLoader.createInstance(classNames[i]);
                    // Each item gets the desktop pane before it is added, and must also be an
                    // AbstractAction for the cast that follows.
                    if (toolBarItem instanceof AdditionalToolBarItem) {
                        ((AdditionalToolBarItem) toolBarItem).setDesktopFrame(desk);
                        myToolbar.add((AbstractAction)toolBarItem);
                    }
                }
            }
            catch (InstantiationException e) {
                // A reflection failure is printed and the loop moves on to the next class name.
                e.printStackTrace();
            }
            catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    public void setSplash(JWindow splash){
        mySplashScreen = splash;
    }

    public JWindow getSplash(){
        return mySplashScreen;
    }

   /**
    * Returns a handler that supports no application actions.
    */
    public ApplicationActionStateHandler getDefaultActionStateHandler() {
       // A new handler is returned on every call.
       return new DefaultActionStateHandler();
    }

    /**
     * Handler whose isApplicationActionSupported returns false for every action.
     */
    public static class DefaultActionStateHandler implements ApplicationActionStateHandler{
        public DefaultActionStateHandler() {

        }

        public boolean isApplicationActionSupported(ApplicationAction action) {
            return false;
        }
    }


   /**
    * Checks whether the file name entered in a file save dialog is valid,
    * i.e. whether the file can be created.
    *
    * @param file Pointer to file from chooser
    * @param fileNamePath The path to the same file as a string
    * @return boolean value true for valid filename.
    */
    public boolean isFileNameValid(File file, String fileNamePath) {
        // The result comes only from IOUtil.canCreateFile on the File; the path string is not
        // consulted.
        return IOUtil.canCreateFile(file);
    }


    

    /**
     * Builds the desktop first, because menu, toolbar and plugin items may need it, then rebuilds
     * the menu bar and toolbar and appends plugin items given in the arguments. A null args adds
     * no plugin items.
     */
    void setupComponents(RmaArguments args) {
        JDesktopPane desk = new JDesktopPane();
        // The desktop gets a DefaultDesktopManager before setDesktopPane installs it.
        desk.setDesktopManager(new DefaultDesktopManager());
        setDesktopPane(desk);
        // The old controller is removed by class before a new one is added, so repeated setup
        // keeps one ApplicationActionStateController listener.
        RmaFrameSupport.removeRmaFrameListenerByClass(ApplicationActionStateController.class);
        RmaFrameSupport.addRmaFrameListener(new ApplicationActionStateController());
        createMenuBar();
        createToolBar();
        // Load toolbar plugins
        if (args != null) {
            // Plugin items need the toolbar created just above.
            String[] items = args.getAdditionalToolbarItems();
            if (items != null) {
                createAdditionalToolbarItems(items);
            }
        }
    } 
	   

    /**
     * Reacts to every RmaDefs properties change by reapplying the logging configuration. If a log
     * window is open, its table is refreshed from the properties too.
     */
    private class LogSettingsChangeListener implements RmaDefsPropertiesChangeListener {

        public void propertiesChange(RmaDefsPropertiesChangeEvent changeEvent) {
            LogConfig.getInstance().updateConfiguration();
            if (myLoggingFrame != null) {
                getLoggerTablePanel().updateTableFromRmaProperties();
            }
        }
    }
	
    /**
     * Builds the log panel off the event thread, then creates and shows the log frame in done on
     * the event thread.
     */
    private class OpenLogTask extends javax.swing.SwingWorker<LoggerTablePanel, Void> {

        private JDialog myDialog;

        OpenLogTask(JDialog progressDialog) {
            myDialog = progressDialog;
        }

        @Override
        protected LoggerTablePanel doInBackground() throws Exception {
            LoggerTablePanel loggerPanel = LoggerTablePanel.createSafely();

            // If cancelled during construction, it returns null instead of the panel.
            return isCancelled() ? null : loggerPanel;
        }

        @Override
        protected void done()  {

            // Only a successful, uncancelled run yields a table.
            LoggerTablePanel table;
            try {
                // get throws CancellationException after cancel and ExecutionException when
                // construction failed. Both leave table null, so no frame is made.
                table = get();
            } catch (Exception ex) {
                table = null;
            }
            if (table != null) {
                myLoggingFrame = createLogFrame(table);
                // On close, the table's output is unregistered, its form is cleared and the field
                // is reset to null, so the next logAction builds a fresh frame.
                // getLoggerTablePanel must run before the field is reset, because it reads the
                // frame through that field.
                myLoggingFrame.addInternalFrameListener(new InternalFrameAdapter() {
                    @Override
                    public void internalFrameClosed(InternalFrameEvent e) {
                        LoggerTablePanel table = getLoggerTablePanel();
                        table.unregisterOutput(LogConfig.getInstance().getHandler());
                        table.clearForm();
                        myLoggingFrame = null;
                    }
                });
                // Connects the table to the shared log handler so log records appear in the
                // window.
                table.registerOutput(LogConfig.getInstance().getHandler());
                myLoggingFrame.setVisible(true);
                desk.add(myLoggingFrame, BorderLayout.CENTER);
                setSelectedNoVeto(myLoggingFrame, true);
            } 

            StatusPanel.getInstance().setStatusMsg("");
            myDialog.dispose();
        }

        /**
         * Wraps the table in a frame titled "Log", whose geometry is stored under "WorkArea.Log".
         * It falls back to 500x300 after cascading.
         */
        private JInternalFrame createLogFrame(LoggerTablePanel table) {
            final RmaFrameSupport frame = new RmaFrameSupport("Log");
            frame.getContentPane().add(table);
            if (!GuiServiceCenter.this.setWindowPosition(frame)) {
                frame.setSize(new Dimension(500, 300));
            }
            return frame;
        }
    }
}
