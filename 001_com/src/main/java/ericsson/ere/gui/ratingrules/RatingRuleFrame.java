/*
 * Opens an editor window for the selection tree of one rating period and hosts it. The tree comes
 * either from an XML element supplied with a navigator rating period proxy or from a file. Each
 * static factory splits progress into three phases: parse the XML into a TSTariffStructure, attach
 * a TariffDAGModel and settings, then construct the frame on the Swing event thread. Construction
 * wires a SelectionTree to a save handler and an action handler. It then lays out tree/simulator
 * tabs beside settings/trace tabs, with an optional bookmarks pane and toolbar. Feature switches
 * read from the FunctionManager go into a SettingsMap that later gates saving, bookmarks and the
 * read-only look, while inner classes route simulator, tab and save events back to the frame.
 */
package ericsson.ere.gui.ratingrules;

import com.ericsson.ere.dataset.jump.SelectionTreeDestination;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.appaction.ApplicationAction;
import com.ericsson.ere.gui.appaction.ApplicationActionStateHandler;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.ratingrules.SaveEvent;
import com.ericsson.ere.gui.ratingrules.SaveListener;
import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandlerImpl;
import com.ericsson.ere.gui.ratingrules.SelectionTreeImpl;
import com.ericsson.ere.gui.ratingrules.SelectionTreePopupMenu;
import com.ericsson.ere.gui.ratingrules.SelectionTreeSaveHandler;
import com.ericsson.ere.gui.ratingrules.SelectionTreeSaveHandlerImpl;
import com.ericsson.ere.gui.simulator.SimulationErrorException;
import com.ericsson.ere.gui.simulator.SimulationExecutionEvent;
import com.ericsson.ere.gui.simulator.SimulationExecutionListener;
import com.ericsson.ere.gui.simulator.SimulatorPanelInterface;
import com.ericsson.ere.gui.simulator.SimulatorTreeOwner;
import com.ericsson.ere.gui.simulator.tree.TraceTreeGUI;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.Version;
import com.ericsson.ere.interfaces.ProxyTargetEditor;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ActiveSavedRatingPlanProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.RatingData;
import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameInterface;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.interfaces.RatingExecutor;
import ericsson.ere.gui.interfaces.RatingResultEvaluator;
import ericsson.ere.gui.ratingrules.bookmarks.AddBookmarkAction;
import ericsson.ere.gui.ratingrules.bookmarks.BookmarkFileUtil;
import ericsson.ere.gui.ratingrules.bookmarks.BookmarkItem;
import ericsson.ere.gui.ratingrules.bookmarks.BookmarksPane;
import ericsson.ere.gui.ratingrules.bookmarks.OpenBookmarksAction;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.simulation.SimulatorPanel;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.FieldContext;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.Service;
import ericsson.ere.progress.NullProgressIndicator;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.ratingrules.FatalParsingError;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.util.StringUtil;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RatingRuleFrame extends RmaFrameSupport implements
      RmaFrameInterface, ActionListener, ApplicationActionStateHandler,
            ProxyTargetEditor
{
   private static final String EMPTY_FILENAME = "";
   /**
    * Keys that readControllingProperties writes into the SettingsMap shared with the tree, model
    * and popup menu; editing-proxy, allow-save and allow-import are written for every frame, while
    * the other feature keys are written only when a proxy is supplied.
    */
   public static final String PARAM_ALLOW_IMPORT = "allow-import";
   public static final String PARAM_ALLOW_SAVE = "allow-save";
   public static final String PARAM_ALLOW_SPEED_TYPING = "allow-speed-typing";
   public static final String PARAM_SHOW_TESTGEN = "show-testgen";
   public static final String PARAM_ALLOW_PASTE_SPECIAL = "allow-paste-special";
   public static final String PARAM_EDITING_PROXY = "editing-proxy";
   public static final String PARAM_SHOW_BRANCH_SEARCH = "branch-search";
   public static final String PARAM_SHOW_MULTI_DATA_UPDATE = "multi-data-update";
   public static final String PARAM_SHOW_FIND_PARAMETERS = "show-find-parameters";
   /**
    * Stored with setProperty rather than setParameter, so shouldShowBookmarks reads it with
    * getProperty; it is only written for proxy frames, and for file frames
    * Boolean.parseBoolean(null) yields false, turning bookmarks off.
    */
   private static final String PROP_USE_BOOKMARKS = "use-bookmarks";

   /**
    * Outer split holding the bookmarks pane on the left and the tree/settings split on the right;
    * init disables it and sets divider location and size to zero so the bookmarks pane starts
    * hidden, and OpenBookmarksAction receives it to change that.
    */
   private JSplitPane myContentSplitPane;
   protected BookmarksPane myBookmarksPane;
   protected JTabbedPane myTreeAndSimData;
   protected JTabbedPane myTableAndTraceData;
   protected SimulatorPanelInterface mySimulatorPanel;
   protected JTextArea myTraceDestination;
   protected TraceTreeGUI myTraceTreeDestination;
   /**
    * Set only by the file constructor; proxy frames leave it null, and getRatingRuleFrameTitle
    * uses it only when there is no navigator proxy.
    */
   protected String myFileName;
   protected ContextAwareServiceContainer myServiceContainer;
   protected RatingPeriodDescription myPeriodDescription;
   /**
    * String form of the navigator tree path, or null for file frames; hasNavigatorConnection tests
    * exactly this, and getPeriodNode converts it back into a path on every call.
    */
   private final String myNavigatorPath;
   /**
    * Filled by populateToolBarActionList during init; a toolbar is added only when this list is
    * non-empty.
    */
   private List<Action> myToolBarActionList = new ArrayList<>();
   private final SettingsMap mySettings;
   /**
    * Tab titles; the simulation title is also used to find the tab by name in indicateDebugMode,
    * and the selection tree title doubles as the content description.
    */
   public static final String TAG_LBL_TAB_RRT = "Selection Tree";
   public static final String TAG_LBL_TAB_SIM = "Simulation";
   private SelectionTreeSaveHandler mySaveHandler;
   private SelectionTreeActionHandlerImpl myActionHandler;
   private SelectionTree mySelectionTree;
   /**
    * Proxy frames keep the default true, and file frames take the useSimulation argument; it must
    * be assigned before init runs, because init decides from it whether the trace components,
    * simulator panel and extra tabs exist.
    */
   private boolean myShowSimulationTab = true;
   /**
    * Created only when the simulation tab is shown; the tab change listener rebuilds its
    * structure, and SimulatorTreeOwnerImpl hands that structure to the new simulator.
    */
   private TrafficTreeStructureHolder myTrafficStructureHolder;

   /**
    * Builds a frame for a period opened from the navigator: registers the jumper for the parent
    * plan, parses the supplied element, prepares the model with settings derived from the proxy,
    * and creates the window on the event thread. A null progress is replaced by a
    * NullProgressIndicator so the phases can always report.
    */
   public static RatingRuleFrame createSafelyForProxy(
         RatingPeriodProxy ratingPeriodProxy, TreePath navigatorPath,
            Service service, Element ratingRuleTreeElement,
              ProgressIndicator progress) throws Exception {
      ProgressIndicator pi = progress != null ? progress
            : new NullProgressIndicator();
      // Three phases: index 0 parses the XML, index 1 attaches the model and settings, and index 2
      // constructs the Swing frame.
      ProgressIndicator[] indicators = pi.splitProgress(3);
      // Runs unconditionally here, so the period proxy must have a parent plan with a service
      // provider; the file variant only does this when a plan proxy is given.
      setJumperSupport(service, ratingPeriodProxy.getParentRatingPlanProxy());
      FieldContext fieldContext = new FieldContext(ratingPeriodProxy
            .getServiceProviderName(), ratingPeriodProxy.getRatingPlanName());
      ClassRepository classRepository = service
            .getClassRepository(fieldContext);
      RatingRuleTreeNodeFactory nodeFactory = new RatingJTreeNodeFactory(
            service.getId(), classRepository);
      // Passing an empty file name makes buildStructure use the element; parsing happens on the
      // calling thread, and only the frame construction moves to the event thread.
      final TSTariffStructure root = buildStructure(nodeFactory,
            ratingRuleTreeElement, "", indicators[0]);
      SettingsMap settings = readControllingProperties(ratingPeriodProxy);
      prepareGUI(root, settings, indicators[1]);
      // The Callable captures root and settings so the constructor can run inside EDT.runAndWait,
      // keeping all Swing component creation on the event dispatch thread.
      RatingRuleFrame frame = createGUI(new Callable<RatingRuleFrame>() {
         @Override
         public RatingRuleFrame call() throws Exception {
            return new RatingRuleFrame(ratingPeriodProxy,
                  navigatorPath, service, root, settings);
         }
      }, indicators[2]);
      return frame;
   }

   /**
    * Attaches the settings to a new TariffDAGModel before the root is given that model, so the
    * model already carries the feature switches; then calls isNodeValid on the root before any
    * window exists.
    */
   private static void prepareGUI(TSTariffStructure root, SettingsMap settings,
                                  ProgressIndicator progress)
   {
      progress.progressStart();
      progress.setInfo("Preparing editor...");
      TariffDAGModel model = new TariffDAGModel(null, root);
      model.updateSettings(settings);
      root.setTreeModel(model);
      root.isNodeValid();
      progress.progressFinished();
   }

   /**
    * Builds a frame for a period stored in a file. Rejects a null description, an empty file name
    * or a null service with IllegalArgumentException before any work. The plan proxy is optional
    * and only drives jumper registration. Settings come from readControllingProperties(null),
    * which yields editing-proxy false, allow-save true and allow-import true, with no feature
    * flags.
    */
   public static RatingRuleFrame createSafelyForFile(
         final RatingPeriodDescription periodDescription,
           Service service, RatingPlanProxy ratingPlanProxy,
             final boolean useSimulation, ProgressIndicator progress)
   throws Exception {
      if (periodDescription == null
            || StringUtil.isEmptyString(periodDescription.getFileName())) {
         throw new IllegalArgumentException("Rating period is null, "
               + "or the rating period file name is empty.");

      }
      if (service == null) {
         throw new IllegalArgumentException("Service must be non-null.");
      }
      ProgressIndicator pi = progress != null ? progress
            : new NullProgressIndicator();
      ProgressIndicator[] indicators = pi.splitProgress(3);
      if (ratingPlanProxy != null) {
         setJumperSupport(service, ratingPlanProxy);
      }
      FieldContext fieldContext = new FieldContext(periodDescription
            .getServiceProviderName(), periodDescription.getRatingPlanName());
      ClassRepository classRepository = service.getClassRepository(fieldContext);
      RatingRuleTreeNodeFactory nodeFactory = new RatingJTreeNodeFactory(service
            .getId(), classRepository);
      // A null element forces buildStructure to read the description's file name, which the checks
      // above guarantee is non-empty.
      final TSTariffStructure root = buildStructure(nodeFactory,
            null, periodDescription.getFileName(), indicators[0]);
      SettingsMap settings = readControllingProperties(null);
      prepareGUI(root, settings, indicators[1]);
      RatingRuleFrame frame = createGUI(new Callable<RatingRuleFrame>() {
         @Override
         public RatingRuleFrame call() throws Exception {
            return new RatingRuleFrame(periodDescription,
                   service, useSimulation, root, settings);
         }
      }, indicators[2]);
      return frame;
   }

   /**
    * Registers a RatingRuleFrameJumper on the service, whose own destination is built from the
    * plan name, the service id and the plan's service provider name.
    */
   private static void setJumperSupport(Service service, RatingPlanProxy rp) {
      SelectionTreeDestination ownDestination =
         new SelectionTreeDestination(rp.getName(),
            service.getId(), rp.getServiceProviderProxy().getName());
      service.setJumperSupport(
         new RatingRuleFrameJumper(rp.getRatingManagerProxy(), ownDestination));
   }

   /**
    * Reports the third progress phase around EDT.runAndWait, which runs the Callable on the event
    * dispatch thread and returns the frame it builds; the method declares Exception for failures
    * from that run.
    */
   private static RatingRuleFrame createGUI(
         Callable<RatingRuleFrame> callable, ProgressIndicator progress)
   throws Exception {
      progress.progressStart();
      progress.setInfo("Creating editor...");
      RatingRuleFrame frame = EDT.runAndWait(callable);
      progress.progressFinished();
      return frame;
   }

   /**
    * Navigator constructor: the empty super title is replaced in commonConstruction by
    * setSessionName(null). The period description gets an empty file name, and myFileName stays
    * null. The field context comes from the parent plan's provider and name.
    */
   protected RatingRuleFrame(RatingPeriodProxy ratingPeriodProxy,
         TreePath navigatorPath, Service service,
           TSTariffStructure root, SettingsMap settings)
   throws Exception {
      super("");
      myPeriodDescription = new RatingPeriodDescription(
            ratingPeriodProxy, EMPTY_FILENAME);
      myNavigatorPath = NavigatorTreeUtil.pathToString(navigatorPath);
      RatingPlanProxy rpProxy = ratingPeriodProxy.getParentRatingPlanProxy();
      FieldContext context = new FieldContext(rpProxy
            .getServiceProviderProxy().getName(), rpProxy.getName());
      myServiceContainer = ContextAwareServiceContainer
            .createContainerWithContext(service, context);
      mySettings = settings;
      commonConstruction(ratingPeriodProxy, root, null);
   }

   /**
    * File constructor: myFileName must be set before commonConstruction, because
    * setupRatingRuleTree passes it to the file save handler. myPeriodDescription must be set
    * before createFieldContext reads it. The root node name becomes the session name, so the title
    * reads "file - rootName".
    */
   protected RatingRuleFrame(RatingPeriodDescription periodDescription,
             Service service, boolean useSimulation,
               TSTariffStructure root, SettingsMap settings)
   throws Exception {
      super("");
      myPeriodDescription = periodDescription;
      myFileName = periodDescription.getFileName();
      myServiceContainer = ContextAwareServiceContainer
            .createContainerWithContext(service, createFieldContext());
      myNavigatorPath = null;
      myShowSimulationTab = useSimulation;
      mySettings = settings;
      commonConstruction(null, root, root.getNodeName());
   }

   private FieldContext createFieldContext() {
      return new FieldContext(myPeriodDescription.getServiceProviderName(),
            myPeriodDescription.getRatingPlanName());
   }

   /**
    * Order matters: init builds the tree and components, then resetModified marks the freshly
    * loaded structure as unchanged. configureOnlineHelp checks myTraceDestination, which only init
    * creates. The title is set last, using settings and navigator state already in place.
    */
   private void commonConstruction(RatingPeriodProxy proxy,
     TSTariffStructure root, String sessionName) throws Exception
   {
      init(root, proxy);
      resetModified();
      configureOnlineHelp();
      setSessionName(sessionName);
      setWindowPosition();
   }

   /**
    * The frame's help key is its runtime class toString, for example "class
    * ericsson.ere.gui.ratingrules.RatingRuleFrame", or the subclass name for a subclass; the trace
    * area gets its own key only when the simulation tab created it.
    */
   private void configureOnlineHelp() {
      GuiServiceCenter.getInstance().enableHelpKey(
            this, this.getClass().toString(), null);
      if (myTraceDestination != null) {
         GuiServiceCenter.getInstance().
         	enableHelpKey(myTraceDestination, "class ericsson.ere." +
               "gui.simulation.Trace", null);
      }
   }

   /**
    * Parses either a DOM element or a file into the root TSTariffStructure, reporting its own
    * progress phase. The element wins when both are supplied, and supplying neither throws
    * IllegalArgumentException. The element may be the TariffStructure element itself or one under
    * which an element of that name is looked up.
    */
   private static TSTariffStructure buildStructure(
      RatingRuleTreeNodeFactory nodeFactory, Element treeElement,
         String fileName, ProgressIndicator progress)
   throws Exception {
      progress.progressStart();
      progress.setInfo("Building tree structure...");
      RatingRuleBuilderErrorHandler errorHandler = new RatingJTreeErrorHandler();
      RatingRuleBuilder builder = new RatingRuleBuilder(nodeFactory,
            errorHandler);
      TSTariffStructure root;
      if (treeElement != null) {
         Element structure = treeElement;
         if (!"TariffStructure".equals(structure.getNodeName())) {
            structure = XMLUtil.getFirstElementNamed("TariffStructure",
               structure);
            assert structure != null : "Tree structure element not found.";
         }
         // This changes the caller's DOM: afterwards the structure element no longer appears under
         // its former parent.
         Node parent = structure.getParentNode();
         if (parent != null) {
            // Make element isolated.
            //
            parent.removeChild(structure);
         }
         root = (TSTariffStructure) builder.buildFromElement(structure,
               progress);
      } else if (!StringUtil.isEmptyString(fileName)) {
         root = (TSTariffStructure)
            builder.buildFromFile(fileName, progress);
      } else {
         throw new IllegalArgumentException("Must have either a " +
               "tree structure element or a file name.");
      }
      progress.progressFinished();
      return root;
   }

   /**
    * Falls back to a 650 by 500 frame when GuiServiceCenter reports that it did not position the
    * window.
    */
   protected void setWindowPosition() {
      if (!GuiServiceCenter.getInstance().setWindowPosition(this)) {
         setSize(new Dimension(650, 500));
      }
   }

   /**
    * Returns the rating period proxy used for viewing the selection tree,
    * or <code>null</code> if not viewing from the navigator.
    */
   public RatingPeriodProxy getRatingPeriodProxy() {
      // Resolved afresh on every call through the stored navigator path, so it returns whatever
      // proxy the node at that path holds now; it is null for file frames or when the path no
      // longer ends in a RatingPeriodNode.
      if (!hasNavigatorConnection()) {
         return null;
      }
      RatingPeriodNode node = getPeriodNode();
      return node != null ? (RatingPeriodProxy)node.getProxy() : null;
   }

   /**
    * Builds a new RatingPeriod from the description on each call, so changes to the returned
    * object do not persist.
    */
   public RatingPeriod getRatingPeriod() {
      return myPeriodDescription.createFakeRatingPeriod();
   }

   /**
    * Index 1 is the simulation tab, which exists only when myShowSimulationTab was true during
    * init; JTabbedPane rejects an index outside its tab range.
    */
   public boolean displaySimTab() {
      myTreeAndSimData.setSelectedIndex(1);
      return true;
   }

  /**
   * Builds the whole window. The selection tree must come first, because the traffic holder
   * asserts on it. The trace area and trace tree must exist before buildSimulatorPanel, which
   * receives them. Tab order then fixes the indices that the listeners and simulator callbacks
   * use.
   */
  protected void init(TSTariffStructure rootNode,
                      RatingPeriodProxy proxy) throws Exception
  {
    setFrameIcon(RmaDefs.getImageIcon("text_tree.png"));

    RatingRuleTree ratingRuleTree = setupRatingRuleTree(rootNode, proxy);

    if (myShowSimulationTab) {
    	createTrafficStructureHolder();
    	myTraceDestination = new JTextArea();
    	myTraceDestination.setEditable(false);
    	myTraceDestination.setFont(new Font("Monospaced", Font.PLAIN, 12));
    	myTraceDestination.setName("RatingRuleFrame.JTextArea.TraceDestination");
    	myTraceTreeDestination = new TraceTreeGUI();
    	mySimulatorPanel = buildSimulatorPanel();
    }

    // Main tabs on left side showing selection tree and simulator.
    myTreeAndSimData = new JTabbedPane();
    // One listener instance serves both tabbed panes, so a double-click on either mirrors the
    // selected index onto the other.
    TabMouseListener tabListener = new TabMouseListener();
    myTreeAndSimData.addMouseListener(tabListener);
    myTreeAndSimData.addChangeListener(new TabChangeListener());
    myTreeAndSimData.setName("RatingRuleFrame.TreeAndSimDataTab");

    // The grey background is the read-only cue when allow-save is false; only proxy frames can
    // reach that state.
    if (!isSaveAllowed()) {
       ratingRuleTree.setBackground(new Color(240, 240, 240));
    }
    JScrollPane treeScrollPanel = new JScrollPane(ratingRuleTree);
    treeScrollPanel
        .setName("RatingRuleFrame.TreeAndSimDataTab.TreeScrollPane");
    myTreeAndSimData.addTab(TAG_LBL_TAB_RRT, null, treeScrollPanel,
        "Defines selection tree structure");
    if (myShowSimulationTab) {
      JPanel simulationPanel = (JPanel) mySimulatorPanel;
      simulationPanel
          .setName("RatingRuleFrame.TreeAndSimDataTab.SimulationPanel");
      myTreeAndSimData.addTab(TAG_LBL_TAB_SIM, null, simulationPanel,
          "Defines simulator test cases");
    }

    // Second tabbed pane for showing settings table and simulator trace logs.
    myTableAndTraceData = new JTabbedPane();
    myTableAndTraceData.addMouseListener(tabListener);
    // Giving the right pane the left pane's preferred size keeps the two sides balanced before the
    // deferred 0.5 divider is applied.
    myTableAndTraceData.setPreferredSize(myTreeAndSimData.getPreferredSize());
    myTableAndTraceData.setName("RatingRuleFrame.SettingsAndTraceTab");
    JComponent editTable = ratingRuleTree.getEditTable();
    // Right-hand tab indices are 0 Settings, 1 Trace and 2 Step Trace; setUp selects 1,
    // simulationFinished uses 2, and TabMouseListener pairs the tree with Settings and the
    // simulation with Trace.
    myTableAndTraceData.addTab("Settings", null, editTable,
        "Configures settings");
    if (myShowSimulationTab) {
      myTableAndTraceData.addTab("Trace", null, new JScrollPane(
          myTraceDestination), "Displays the simulation trace");
      myTableAndTraceData.addTab("Step Trace", null, myTraceTreeDestination,
              "Displays the simulation tree");
    }

    // Split window horizontally.
    final JSplitPane treeSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
          myTreeAndSimData, myTableAndTraceData);
    treeSplitPane.setDividerSize(8);
    treeSplitPane.setOneTouchExpandable(true);
    treeSplitPane.setBorder(null);

    //Fetch bookmarks from file and build bookmark UI part.
    List<BookmarkItem> bookmarks = new ArrayList<BookmarkItem>();
    // Bookmarks are keyed by the root's version id; a read failure is logged without a dialog, and
    // the frame continues with the empty list.
    if (shouldShowBookmarks()) {
        try {
            bookmarks = BookmarkFileUtil.getBookmarksForTreeFromFile(
                    rootNode.getVersion().getId());
        } catch (Exception ex) {
            ExceptionUtil.handleException(ex, "ratingRuleFrame", 1,
                    "Failed to extract bookmark configuration from file.",
                    false);
        }
    }

    // Create BookmarkPane.
    myBookmarksPane = new BookmarksPane(ratingRuleTree, bookmarks);
    // Pane not visible at startup...
    myBookmarksPane.setVisible(false);

    // Put the bookmarks pane beside the tree split pane.
    myContentSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
            myBookmarksPane, treeSplitPane);
    // Disabling the split and zeroing the divider location and size keeps the bookmarks pane out
    // of view and stops the user from dragging it open.
    myContentSplitPane.setEnabled(false);
    myContentSplitPane.setDividerLocation(0);
    myContentSplitPane.setDividerSize(0);
    myContentSplitPane.setBorder(null);

    getContentPane().add(myContentSplitPane, BorderLayout.CENTER);

    // A proportional divider location is computed from the pane's current size, so it is queued as
    // a later event instead of being applied while the frame is still being built with no size.
    SwingUtilities.invokeLater(new Runnable()
    {
       @Override
       public void run() {
    	  treeSplitPane.setResizeWeight(0.5);
    	  treeSplitPane.setDividerLocation(0.5);
       }
    });

    // The list gets actions only when bookmarks are enabled, so file frames and proxy frames
    // without the BOOKMARKS function get no toolbar.
    populateToolBarActionList();
    if (myToolBarActionList.size() > 0) {
      JToolBar toolBar = new JToolBar();
      for (int i = 0; i < myToolBarActionList.size(); i++) {
        toolBar.add(myToolBarActionList.get(i));
      }
      getContentPane().add(toolBar, BorderLayout.NORTH);
    }

    StatusPanel.getInstance().setStatusMsg("");
  }

/**
 * Precondition: setupRatingRuleTree must already have created mySelectionTree and opened a root,
 * which init guarantees by calling it first.
 */
private void createTrafficStructureHolder() {
	assert mySelectionTree != null && mySelectionTree.getTreeRoot() != null;
	   ClassRepository classRepository = myServiceContainer.getClassRepository();
	   myTrafficStructureHolder = new TrafficTreeStructureHolder(
			   mySelectionTree, classRepository,
         myPeriodDescription.getRatingPlanName());
}

   /**
    * Creates the SelectionTree model. It picks the proxy save handler or the file save handler by
    * whether a proxy was given. The proxy variant's wrapper resolves the period proxy lazily
    * through the navigator path at save time. The tree component must be attached before
    * drag-and-drop and the popup are set up, and the root structure is opened last.
    */
   private RatingRuleTree setupRatingRuleTree(TSTariffStructure rootNode,
         RatingPeriodProxy proxy)
   {
        ClassRepository classRepository = myServiceContainer.getClassRepository();
        mySelectionTree = new SelectionTreeImpl(mySettings, classRepository);
        if (proxy != null) {
            mySaveHandler = SelectionTreeSaveHandlerImpl.createForProxy(
                mySelectionTree, myServiceContainer,
                new SelectionTreeSaveHandlerImpl.RatingPeriodProxyWrapper() {
                    public RatingPeriodProxy getProxy() {
                        return RatingRuleFrame.this.getRatingPeriodProxy();
                    }
                });
        } else {
            mySaveHandler = SelectionTreeSaveHandlerImpl.createForFile(
                mySelectionTree, myServiceContainer, myFileName);
        }
        // FrameSaveListener vetoes plain saves that allow-save forbids and writes bookmarks after
        // a completed save.
        mySaveHandler.addSaveListener(new FrameSaveListener());
        myActionHandler = new SelectionTreeActionHandlerImpl(mySelectionTree,
                mySaveHandler, myServiceContainer);

        RatingRuleTree rrt = new RatingRuleTree(classRepository, mySettings);
        mySelectionTree.setTree(rrt);
        myActionHandler.setupDragAndDrop();
        JPopupMenu popupMenu = new SelectionTreePopupMenu(mySelectionTree,
               myActionHandler, mySettings);
        rrt.setPopupMenu(popupMenu);
        mySelectionTree.getUndoableTree().openANewStructure(rootNode);
        return rrt;
   }

   /**
    * Turns function states into string settings: each feature key becomes "true" only when its
    * state is ON. With a null proxy only three keys are written: editing-proxy "false", allow-save
    * "true" and allow-import "true". With a proxy whose save function is OFF, allow-save becomes
    * "false" and the frame shows as read-only.
    */
   protected static SettingsMap readControllingProperties(
      RatingPeriodProxy proxy)
   {
      SettingsMap settings = new SettingsMap();
      boolean hasProxy = proxy != null;
      settings.setParameter(PARAM_EDITING_PROXY, Boolean.toString(hasProxy),
            3, false);
      if (hasProxy) {
         FunctionContext ctx = FunctionContext.build().withProxy(proxy).get();
         FunctionManager mgr = FunctionManagerImpl.getInstance();
         FunctionState testGenState = mgr.getStateForFunction(
               FunctionToken.TEST_GENERATION_TOOL, ctx);
         FunctionState speedTypingState = mgr.getStateForFunction(
               FunctionToken.SPEED_TYPING, ctx);
         FunctionState specialPasteState = mgr.getStateForFunction(
               FunctionToken.PASTE_SPECIAL, ctx);
         FunctionState bookmarksState = mgr.getStateForFunction(
                 FunctionToken.BOOKMARKS, ctx);
         FunctionState branchSearchState = mgr.getStateForFunction(
                 FunctionToken.BRANCH_SEARCH, ctx);
         FunctionState multiDataUpdateState = mgr.getStateForFunction(
                 FunctionToken.MULTI_DATA_UPDATE, ctx);
         FunctionState showFindParameterState = mgr.getStateForFunction(
              FunctionToken.SHOW_FIND_PARAMETERS, ctx);
         // TG settings
         settings.setParameter(PARAM_SHOW_TESTGEN, Boolean.toString(testGenState
               .getState() == FunctionState.State.ON), 3, true);
         settings.setParameter(PARAM_ALLOW_PASTE_SPECIAL, Boolean
               .toString(specialPasteState.getState() == FunctionState.State.ON),
               3, true);
         settings.setParameter(PARAM_ALLOW_SPEED_TYPING, Boolean
               .toString(
                     speedTypingState.getState() == FunctionState.State.ON),
                           3, true);
         //Branch search
         settings.setParameter(PARAM_SHOW_BRANCH_SEARCH, Boolean
              .toString(branchSearchState.getState() == FunctionState.State.ON),
                        3, true);
         //Multiple data update
         settings.setParameter(PARAM_SHOW_MULTI_DATA_UPDATE, Boolean
              .toString(multiDataUpdateState.getState()
                      == FunctionState.State.ON), 3, true);
         //Bookmark support
         settings.setProperty(PROP_USE_BOOKMARKS, Boolean
                 .toString(bookmarksState.getState() == FunctionState.State.ON));

         //Show find parameters menu
         settings.setParameter(PARAM_SHOW_FIND_PARAMETERS, Boolean.toString(
                 showFindParameterState.getState() == FunctionState.State.ON),
                 3, true);

      }
      settings.setParameter(PARAM_ALLOW_SAVE, Boolean
              .toString(isSaveAllowed(proxy)), 3, false);
      settings.setParameter(PARAM_ALLOW_IMPORT, Boolean
              .toString(isImportAllowed(proxy)), 3, false);
      return settings;
   }

    /**
     * Must run after myBookmarksPane and myContentSplitPane exist. With bookmarks enabled it adds
     * exactly two actions: one to open the pane via the content split, and one to add a bookmark
     * for the current tree, which is also given the open action and the pane.
     */
    private void populateToolBarActionList() {
        if (shouldShowBookmarks()) {
            OpenBookmarksAction openBookmarksAction =
                    new OpenBookmarksAction(myContentSplitPane,
                    myBookmarksPane.getTable());
            myToolBarActionList.add(openBookmarksAction);
            myToolBarActionList.add(new AddBookmarkAction(
                    myBookmarksPane.getTable(), getRatingRuleTree(),
                    openBookmarksAction, myBookmarksPane));
        }
    }

   JTabbedPane getTreeAndSimData() {
      return myTreeAndSimData;
   }

   JTabbedPane getSettingsAndTraceData() {
      return myTableAndTraceData;
   }

   /**
    * Returns true only when the save handler reports SUCCESS; any other result returns false.
    */
   public boolean save(ProgressIndicator progress) {
        return mySaveHandler.save(progress)
                == SelectionTreeSaveHandler.SaveResult.SUCCESS;
   }

   /**
    * Saves bookmarks if enabled and relevant for current structure.
    * @param forceSave if true bookmarks are saved even if they are not changed.
    */
   private void saveBookmarks(boolean forceSave) {
        if (shouldShowBookmarks()
                && (myBookmarksPane.isChanged() || forceSave)) {
            try {
                List<BookmarkItem> bookmarkList =
                        myBookmarksPane.getBookmarkList();
                String treeId = mySelectionTree.getVersion().getId();
                BookmarkFileUtil.saveBookmarksForTreeToFile(treeId,
                    bookmarkList);
                myBookmarksPane.resetChanged();
            } catch (Exception ex) {
                ExceptionUtil.handleException(ex, "ratingRuleFrame", 1,
                    "An error occured while saving bookmarks file.", false);
            }
        }
   }

   /**
    * Delegates to the save handler, which chooses the new target; the result is not reported back
    * to the caller.
    */
   public void saveAs(ProgressIndicator progress) {
      mySaveHandler.saveAs(progress);
   }

   public void export(ProgressIndicator progress) {
      mySaveHandler.export(progress);
   }

   /**
    * Changes the root's Version object in place, so later saves and bookmark keys see the new
    * number.
    */
   public void setVersion(long version) {
        Version currentVersion = mySelectionTree.getTreeRoot().getVersion();
        currentVersion.setVersion(version);
   }
   public void saveToMultipleEREs() {
        mySaveHandler.saveToMultipleEREs();
   }

   /**
    * Passes a null event to the action handler's open action to start an import.
    */
   public void importFile() {
        myActionHandler.openAction(null);
   }

   /**
    * Uses the file name when there is no navigator proxy, otherwise the proxy's default window
    * title. For example, a read-only proxy frame titled "P1" becomes "P1 (Read-only)". File frames
    * never get the suffix, because allow-save is always "true" for them.
    */
   private String getRatingRuleFrameTitle() {
      RatingPeriodProxy proxy = getRatingPeriodProxy();
      String defaultTitle = proxy == null ? myFileName
            : proxy.getDefaultWindowTitle();
      if (!isSaveAllowed()) {
         defaultTitle = defaultTitle + " (Read-only)";
      }
      return defaultTitle;
   }

   /**
    * With a session name the title is "base - name", for example "rules.xml - Root"; a null name
    * leaves just the base title.
    */
   public void setSessionName(String name) {
      if (name != null) {
         setTitle(getRatingRuleFrameTitle() + " - " + name);
      } else {
         setTitle(getRatingRuleFrameTitle());
      }
   }

   public RatingRuleTree getRatingRuleTree() {
      return (RatingRuleTree) mySelectionTree.getTreeComponent();
   }

   /**
    * Chooses the legacy SimulatorPanel, driven by InternalRatingExecutor, when the service has no
    * simulation factory. Otherwise it builds the new simulator panel with the trace tree, the
    * owner callbacks and an execution listener. Both trace destinations must already exist, and
    * init casts the result to JPanel.
    */
   protected SimulatorPanelInterface buildSimulatorPanel() {
   	SimulatorPanelInterface spi;
   	if (myServiceContainer.getService().getSimulationFactory() == null) {
		spi = new SimulatorPanel(myServiceContainer, myTraceDestination,
            new InternalRatingExecutor());
   	} else {
		com.ericsson.ere.gui.simulator.SimulatorPanel panel =
			new com.ericsson.ere.gui.simulator.SimulatorPanel(
			myServiceContainer, myTraceDestination, myTraceTreeDestination,
			new SimulatorTreeOwnerImpl());
		panel.addSimulationExecutionListener(new SimulationExecutionHandler());
		spi = panel;
   	}
   	return spi;
   }

   /**
      Is *** this *** frame modified ?

      @return  true if modified ( content changed in selection tree )
    */
   public boolean isModified() {
      return mySelectionTree.isModified();
   }

   public void resetModified() {
      mySelectionTree.resetModified();
   }

   /**
      Discard changes asking user ( yes/no/cancel ) if needed.

      @return  true if we may go ahead and lose any changes (eg., destroy window).
    */
   public boolean isOkToDiscardChanges() {
      // Returns false to keep the window when the user cancels or closes either prompt. A "yes" on
      // the tree prompt saves on a SwingWorker while a progress dialog is shown, and hasSaved
      // becomes the save result. A "no" discards silently. An unmodified tree still saves
      // bookmarks that have changed. The simulator prompt runs afterwards, even when the tree save
      // failed.
      int result = 0;
      boolean hasSaved = true;
      if (isModified()) {
         result = DialogFactory.getQuestionDialogWithCancel(this,
            "Selection Tree modified - " + this.getTitle(),
               "Save Changes ?\n" + this.getTitle());
         // CLOSED_OPTION is treated like cancel, so dismissing the dialog with the window control
         // keeps the frame open.
         if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
            return false;
         } else if (result == JOptionPane.YES_OPTION) {
            ProgressDialog progressDialog = new ProgressDialog("RMA",
               "Saving Selection Tree");
            // construct runs off the event thread and returns the Boolean from save; finished
            // disposes the progress dialog, which releases setVisible, so worker.get then yields
            // the result.
            SwingWorker worker = new SwingWorker() {
               public Object construct() {
                  ProgressIndicator progress =
                     progressDialog.getProgressIndicator();
                  return RatingRuleFrame.this.save(progress);
               }

               public void finished() {
                  progressDialog.dispose();
               }
            };
            worker.start();
            progressDialog.setVisible(true);
            hasSaved = (Boolean)worker.get();
         }
      } else {
         //Make a save in case of bookmarks are modified.
         saveBookmarks(false);
      }

      if (mySimulatorPanel != null) {
         if (mySimulatorPanel.isModified()) {
            result = DialogFactory.getQuestionDialogWithCancel(this,
               this.getTitle() + " - Save Simulator data",
                  "Save Changes ?\n" + "Simulator data " + this.getTitle());
            if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
               return false;
            }
            if (result == JOptionPane.YES_OPTION) {
               boolean tryToSave = true;
               // The new simulator panel may refuse saving.
               if( mySimulatorPanel instanceof com.ericsson.ere.gui.simulator.SimulatorPanel ) {
                  com.ericsson.ere.gui.simulator.SimulatorPanel spanel =
                     (com.ericsson.ere.gui.simulator.SimulatorPanel) mySimulatorPanel;
                  // A new simulator panel that disallows saving makes the whole close return
                  // false, even though the user chose to save.
                  tryToSave = spanel.isSaveAllowed();
                  if( ! tryToSave ) {
                     return false;
                  }
               }
               // The simulator save result is not checked; the method still returns the tree
               // outcome held in hasSaved.
               mySimulatorPanel.saveAction(new ActionEvent(this, 0, "closing"));
            }
         }
      }
      return hasSaved;
   }

   public boolean supportsInternalVars() {
      return mySelectionTree.getTreeRoot().supportsTreeDefinedFields();
   }

   public SimulatorPanelInterface getSimulatorPanel() {
      return mySimulatorPanel;
   }

   /**
    * Missing or unparsable settings count as not allowed; readControllingProperties always writes
    * this key, so the value comes from the function state or defaults to true for files.
    */
   private boolean isSaveAllowed() {
      Parameter sp = mySettings.getParameter(PARAM_ALLOW_SAVE);
      return sp != null && Boolean.parseBoolean(sp.getValue());
   }

   /**
    * Files always allow import; for a proxy it follows the IMPORT_ALLOWED function state.
    */
   public static boolean isImportAllowed(RatingPeriodProxy proxy) {
      if (proxy == null) {
          return true;
      }
      return getStateForImportAllowed(proxy).getState()
                    == FunctionState.State.ON;
   }

   private static FunctionState getStateForImportAllowed(
                                                 RatingPeriodProxy proxy) {
      FunctionManager mgr = FunctionManagerImpl.getInstance();
      FunctionContext ctx = FunctionContext.build().
                             withProxy(proxy).get();
      return mgr.getStateForFunction(
                          FunctionToken.IMPORT_ALLOWED, ctx);
   }

   private boolean shouldShowBookmarks() {
      String value = mySettings.getProperty(PROP_USE_BOOKMARKS);
       return Boolean.parseBoolean(value);
   }
   /**
    * Files always allow saving; for a proxy it follows the SAVE_SELECTION_TREE function state.
    */
   private static boolean isSaveAllowed(RatingPeriodProxy proxy) {
      if (proxy == null) {
         return true;
      }
      return getStateForSaveAllowed(proxy).getState()
                    == FunctionState.State.ON;
   }

   private static FunctionState getStateForSaveAllowed(
                                                 RatingPeriodProxy proxy) {
      FunctionManager mgr = FunctionManagerImpl.getInstance();
      FunctionContext ctx = FunctionContext.build().
                             withProxy(proxy).get();
      return mgr.getStateForFunction(
                          FunctionToken.SAVE_SELECTION_TREE, ctx);
   }

   /**
    * SAVE is the only action reported as supported, and only while allow-save is true; every other
    * action returns false.
    */
   public boolean isApplicationActionSupported(ApplicationAction action) {
      switch (action) {
         case SAVE:
            return isSaveAllowed();
         default:
            return false;
      }
   }

   public String getContentDescription() {
      return TAG_LBL_TAB_RRT;
   }

   /**
    * Converts the stored path string against the live navigator tree on each call and returns its
    * last node only if it is a RatingPeriodNode, otherwise null.
    */
   public RatingPeriodNode getPeriodNode() {
      if (!hasNavigatorConnection()) {
         return null;
      }
      NavigatorTree tree = (NavigatorTree)
          GuiServiceCenter.getInstance().getNavigatorTree();
      TreePath treePath = tree.stringToPath(myNavigatorPath);
      AbstractNavigatorNode node = (AbstractNavigatorNode)
            treePath.getLastPathComponent();
      return node instanceof RatingPeriodNode ?
                (RatingPeriodNode)node : null;
   }

   private boolean hasNavigatorConnection() {
      return myNavigatorPath != null;
   }

   /**
    * When the simulator tab becomes selected, it notifies the panel and rebuilds the traffic
    * structure so the simulator works on the tree as currently edited. Without a simulation tab
    * the panel is null and no tab matches.
    */
   protected class TabChangeListener implements ChangeListener
   {
      public void stateChanged(ChangeEvent e) {
         if( RatingRuleFrame.this.myTreeAndSimData.getSelectedComponent()
             == RatingRuleFrame.this.mySimulatorPanel )
         {
            RatingRuleFrame.this.mySimulatorPanel.focusGained();
            myTrafficStructureHolder.prepareTreeStructure();
         }
      }
   }
   /**
    * A left double-click on a tab selects the same index in the other pane. Going right to left is
    * bounded by the left tab count, so a double-click on Step Trace (index 2) is ignored when the
    * left pane has only tree and simulation (indices 0 and 1).
    */
   protected class TabMouseListener extends MouseAdapter
   {
      public void mouseClicked(MouseEvent e) {
         if (e.getButton() == MouseEvent.BUTTON1 &&e.getClickCount() == 2) {
            Component c = e.getComponent();
            if (c instanceof JTabbedPane) {
               JTabbedPane tab = (JTabbedPane) e.getComponent();
               int index = tab.getSelectedIndex();

               if (tab == RatingRuleFrame.this.myTreeAndSimData) {
                  RatingRuleFrame.this.myTableAndTraceData
                     .setSelectedIndex(index);
               } else if (tab == RatingRuleFrame.this.myTableAndTraceData
                  && index >= 0 &&
                        index < RatingRuleFrame.this.myTreeAndSimData.getTabCount())
               {
                  RatingRuleFrame.this.myTreeAndSimData.setSelectedIndex(index);
               }
            }
         }
      }
   }

   /**
    * Only the plain Save kind is checked: it is vetoed when allow-save is false, and bookmarks are
    * force-saved when that kind completes; other save kinds pass through untouched.
    */
   private class FrameSaveListener implements SaveListener
   {
      public void beforeSave(SaveEvent evt) {
          if (evt.getSaveKind() == SaveEvent.SaveKind.Save) {
              if (!isSaveAllowed()) {
                  evt.veto();
              }
          }
      }

      public void hasSaved(SaveEvent evt) {
          if (evt.getSaveKind() == SaveEvent.SaveKind.Save) {
            saveBookmarks(true);
          }
      }
   }

   public Service getService() {
      return myServiceContainer.getService();
   }

  /**
   * Adapts the legacy simulator to this frame. setUp must run before execute: it prints the
   * current tree to XML, rebuilds it through SelectionTreeNodeFactoryImpl into an executable
   * structure, creates the validator and shows the Trace tab. tearDown drops the structure.
   */
  private class InternalRatingExecutor implements RatingExecutor
  {
    protected ericsson.ere.interfaces.TariffStructure myCurrentStructure;
    private RatingResultEvaluator myRatingDataValidator;

    /**
     * The evaluator comes from the class repository under Simulator/ResultEvaluator. A creation
     * failure is logged and ignored, and an object of another type is ignored. The field is only
     * assigned on success, so a validator from an earlier setUp remains.
     */
    private void setupRatingDataValidator() {
        ClassRepository classRep = myServiceContainer.getClassRepository();
        XMLInitializable validator = null;

        try {
            validator = classRep.createUtil("Simulator", "ResultEvaluator");
        } catch (Exception x) {
            ExceptionUtil.handleException(x, "ratingRuleFrame", 1,
                "Failed to create Simulator:ResultEvaluator - corrupt" +
                    " config? (Not using a validator)", false);
        }
        if (validator != null && validator instanceof RatingResultEvaluator) {
            myRatingDataValidator = (RatingResultEvaluator) validator;
        }
    }

    /**
     * Throws IllegalArgumentException before setUp or on null data. It rates into fresh zeroed
     * double and long holders that are then discarded. It returns the validator's verdict only
     * when both expected values and a validator exist, and true otherwise.
     */
    public boolean execute(RatingData theData, Map expected)
    throws  Exception {
      if (myCurrentStructure == null) {
         throw new IllegalArgumentException("Rating structure not set up");
      }
      if (theData == null) {
         throw new IllegalArgumentException("RatingData is null");
      }
      DoubleValue aDouble = new DoubleValue(0D);
      LongValue aLong = new LongValue();
      myCurrentStructure.rate(theData, aDouble, aLong);
      if (expected != null && myRatingDataValidator != null) {
         return myRatingDataValidator.check(theData,
            expected, myTraceDestination);
      }
      return true;
    }

    public void setSessionName(String name) {
      RatingRuleFrame.this.setSessionName(name);
    }

    public void setUp() throws Exception {
      String xmlCode = getTariffStructureXml();
      ClassRepository classRep = myServiceContainer.getClassRepository();
      SelectionTreeNodeFactory nodeFactory =
         new SelectionTreeNodeFactoryImpl(classRep,
            myPeriodDescription.getRatingPlanName());
      RatingRuleBuilderErrorHandler errorHandler = new RatingBuilderErrorHandler();
      RatingRuleBuilder tariffBuilder =
          new RatingRuleBuilder(nodeFactory, errorHandler);
      myCurrentStructure =
         (ericsson.ere.interfaces.TariffStructure) tariffBuilder.buildFromString(xmlCode);
        setupRatingDataValidator();
      myTableAndTraceData.setSelectedIndex(1);
    }

    public void tearDown() throws Exception {
      myCurrentStructure = null;
    }

    /**
     * Prints the root subtree with indent 0 and an empty prefix into a string buffer; the writer
     * is flushed before the text is read.
     */
    private String getTariffStructureXml() {
      TariffDAGNode node = mySelectionTree.getTreeRoot();
      StringWriter buf = new StringWriter();
      PrintWriter out = new PrintWriter(buf);

      node.print(out, 0, "");

      out.flush();
      out.close();
      return buf.toString();
    }
  }

	// Callbacks used by the simulator panel.
	private class SimulatorTreeOwnerImpl implements SimulatorTreeOwner {
		/**
		 * Resolved through the frame on each call, so it is null for file frames.
		 */
		public RatingPeriodProxy getRatingPeriodProxy() {
			return RatingRuleFrame.this.getRatingPeriodProxy();
		}

		/**
		 * Returns the structure the holder last prepared, which the tab change listener refreshes
		 * whenever the simulator tab is selected.
		 */
		public TariffStructure getCurrentSelectionTree() throws Exception {
			return myTrafficStructureHolder.getSelectionTreeStructure();
	 	}

		/** Tells UI that simulator/trace debug is active. */
		public void indicateDebugMode(boolean state) {
			// Finds the simulation tab by title rather than by index and shows a red bug icon
			// while debug mode is on, clearing it otherwise.
			int index = myTreeAndSimData.indexOfTab(TAG_LBL_TAB_SIM);
			if (state) {
				myTreeAndSimData.setIconAt(index, RmaDefs.getImageIcon(
	 				"bug_red16.png"));
	 		}else {
	 			myTreeAndSimData.setIconAt(index, null);
	 		}
	 	}
	}

	// Handles execution events in new simulator.
	private class SimulationExecutionHandler implements SimulationExecutionListener {

		/**
		 * FatalParsingError is logged and shown with its log number and message;
		 * SimulationErrorException is shown as a plain error dialog without logging; anything else
		 * goes to the exception handler with its final argument true.
		 */
		public void simulationFailed(SimulationExecutionEvent.SimulationFailedEvent e) {
			Throwable err = e.getError();
			if (err instanceof FatalParsingError) {
				long logNumber = ExceptionUtil.handleException(err, "simulation",
					1, "Simulation failed!", false);
				String msg = "Failed to run simulation! See log entry " + logNumber
					+ " for more details.\n\nReason:\n\n" + err.getMessage();
				JOptionPane.showMessageDialog(RatingRuleFrame.this, msg,
				"Simulation failed", JOptionPane.ERROR_MESSAGE);
				return;
			} else if (err instanceof SimulationErrorException) {
				DialogFactory.getErrorDialog("RMA Simulation", err.getMessage());
			} else {
				ExceptionUtil.handleException(err, "simulation",
					1, "Simulation failed!", true);
			}
		}

		/**
		 * Stays on Step Trace only if that tab was showing and at most one case ran; for example,
		 * three cases switch to Trace (index 1). The selected component is then revalidated.
		 */
		public void simulationFinished(SimulationExecutionEvent.SimulationFinishedEvent e) {
			final int TREE_TAB_VIEW_INDEX = 2;
			boolean isDisplayingTraceTree = myTableAndTraceData.getSelectedIndex() ==
				TREE_TAB_VIEW_INDEX;
			if (isDisplayingTraceTree && e.getCaseCount() <= 1 ) {
				myTableAndTraceData.setSelectedIndex(TREE_TAB_VIEW_INDEX);
			} else {
				myTableAndTraceData.setSelectedIndex(1);
			}
			myTableAndTraceData.getSelectedComponent().validate();
		}

		/**
		 * Cancels the run when the tree is invalid, or otherwise when no case is selected; the
		 * tree check comes first, so an invalid tree with zero cases shows only the validity
		 * message.
		 */
		public void simulationStarting(SimulationExecutionEvent.SimulationStartingEvent e) {
			if (!mySelectionTree.isTreeValid()) {
            DialogFactory.getErrorDialog("RMA Simulation",
               "RMA cannot simulate the case until the Selection Tree " +
               "is valid!");
            e.cancel();
        } else if (e.getCaseCount() == 0) {
            DialogFactory.getErrorDialog("RMA Simulation error",
                "At least one simulation case must be selected first.");
            e.cancel();
        }
		}
   }

   /**
    * keep track of what ratingperiod is in a selection tree frame
    */
   static class RatingPeriodDescription {
      /**
       * Proxy form: takes the period name and time from the proxy, and the plan, provider and
       * service names from its parent plan.
       */
      RatingPeriodDescription(RatingPeriodProxy periodProxy,
            String fileName) {
         this(periodProxy.getName(), periodProxy.getParentRatingPlanProxy(),
               periodProxy.getRatingPeriodTime(), fileName);
      }

      RatingPeriodDescription(String name, RatingPlanProxy planProxy,
            Time periodTime, String fileName) {
         myPeriodName = name;
         myPlanName = planProxy.getName();
         myServiceProviderName = planProxy.getServiceProviderProxy().getName();
         myServiceId = planProxy.getServiceName();
         myPeriodTime = periodTime;
         myFileName = fileName;
      }

      String getServiceProviderName() {
         return myServiceProviderName;
      }

      String getRatingPlanName() {
         return myPlanName;
      }

      String getFileName() {
         return myFileName;
      }

      /**
       * Parses the period time's string form with DateUtil, leaving a null start when no time is
       * stored. The description's fields are combined with the literal "" and "rev" values and the
       * current time as the last Calendar.
       */
      RatingPeriod createFakeRatingPeriod() {
         Calendar ratingPeriodStartTime = null;
         if (myPeriodTime != null) {
           ratingPeriodStartTime = DateUtil.parse(myPeriodTime.toString());
         }
         return new RatingPeriod(myPeriodName, myPlanName, myServiceId,
             myServiceProviderName, "", "rev", ratingPeriodStartTime,
                Calendar.getInstance());
      }

      private final String myPeriodName;
      private final String myPlanName;
      private final String myServiceProviderName;
      private final Time myPeriodTime;
      private final String myFileName;
      private final String myServiceId;
   }

   /**
    * Returns true when this frame's period lies under the given proxy. For a service provider, any
    * of its plans qualifies; for a plan, its period lists are searched; for a period, it is
    * compared directly. File frames and frames whose navigator node is gone always return false.
    */
   public boolean isEditingProxy(AbstractEreProxy aProxy){
     boolean openForEdit = false;
     RatingPeriodProxy openFrameProxy = this.getRatingPeriodProxy();
     if(openFrameProxy!= null){
       if(aProxy instanceof ServiceProviderProxy)
       {
         ServiceProviderProxy serviceProvProxy = (ServiceProviderProxy)aProxy;
         Iterator iterator = serviceProvProxy.getRatingPlanList().iterator();
         while(iterator.hasNext()){
           RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) iterator.next();
           if(periodProxyIsChildOfPlanProxy(openFrameProxy,ratingPlanProxy)){
            openForEdit = true;
            break;
           }
         }

       }else if(aProxy instanceof RatingPlanProxy){
         openForEdit = periodProxyIsChildOfPlanProxy(openFrameProxy,
            (RatingPlanProxy) aProxy);
       }else if( aProxy instanceof RatingPeriodProxy){
           openForEdit = periodProxyIsFoundInList(openFrameProxy,Collections.
            singletonList((RatingPeriodProxy) aProxy));
       }
     }
     return openForEdit;
   }

   /**
    * For an active/saved plan the saved period list is searched first, then the active list; other
    * plans search their single period list.
    */
   private boolean periodProxyIsChildOfPlanProxy(RatingPeriodProxy thePeriodProxy, RatingPlanProxy thePlanProxy){
      boolean openForEdit = false;
      if(thePlanProxy instanceof ActiveSavedRatingPlanProxy){
        ActiveSavedRatingPlanProxy activeSavedRatingPlanProxy =
           (ActiveSavedRatingPlanProxy)thePlanProxy;
        openForEdit = periodProxyIsFoundInList(thePeriodProxy,
           activeSavedRatingPlanProxy.getSavedListProxy().getRatingPeriodList());
        if(!openForEdit){
          openForEdit = periodProxyIsFoundInList(thePeriodProxy,
             activeSavedRatingPlanProxy.getActiveListProxy().getRatingPeriodList());
        }
      }else{
        openForEdit = periodProxyIsFoundInList(thePeriodProxy,thePlanProxy.
           getRatingPeriodList());
      }
      return openForEdit;
   }

   /**
    * A period matches either by equals or by equal identifying fields, so a differently created
    * proxy for the same period is still found.
    */
   private boolean periodProxyIsFoundInList(RatingPeriodProxy thePeriodProxy,
      List<RatingPeriodProxy> thePeriodProxyList){
         boolean openForEdit = false;
         for (RatingPeriodProxy ratingPeriodProxy : thePeriodProxyList) {
           if(thePeriodProxy.equals(ratingPeriodProxy) ||
              periodProxyParamsAreEqual(thePeriodProxy,ratingPeriodProxy)){
              openForEdit = true;
              break;
           }
         }
        return openForEdit;
      }

   /**
    * Two periods match when name, start time, parent plan name and service provider name are all
    * equal.
    */
   private boolean periodProxyParamsAreEqual(RatingPeriodProxy theFirstPeriodProxy,
      RatingPeriodProxy theSecondPeriodProxy){
      return theFirstPeriodProxy.getName().equals(theSecondPeriodProxy.getName()) &&
          theFirstPeriodProxy.getRatingPeriodStartTime().equals(theSecondPeriodProxy.getRatingPeriodStartTime()) &&
          theFirstPeriodProxy.getParentRatingPlanProxy().getName().equals(theSecondPeriodProxy.getParentRatingPlanProxy().getName()) &&
          theFirstPeriodProxy.getServiceProviderName().equals(theSecondPeriodProxy.getServiceProviderName());
      }
}
