/*
 * Compares two tariff structures shown as two trees, steps through their differences and, in merge
 * mode, builds a merged result tree. Trees come from rating periods, which are opened at
 * construction or dropped from the navigator, or they are passed in directly. Each opened tree
 * calls init, which runs the analyzer, indexes the DiffPoints by node and by ancestor, and shows
 * the first one. The myAction mode decides which buttons appear and what merge, save and cancel
 * do. Tree selection, tab changes and the navigation actions all lead to showDiff, which keeps the
 * trees, the result tree and the option tabs in step.
 */
package com.ericsson.ere.gui.diff;

import com.ericsson.ere.dataset.jump.SelectionTreeDestination;
import com.ericsson.ere.gui.navigator.NavigatorNodeTransferable;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.gui.ratingrules.RatingRuleFrameJumper;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.UtilMenuItem;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.FieldContext;
import ericsson.ere.management.Service;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.SwingWorker;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.w3c.dom.Node;

public class DiffToolPanel extends JPanel implements UtilMenuItem
{
	// internal structures
	private DiffToolPanelListener myListener = new DiffToolPanelListener();
	/**
	 * Shared by every drop target the panel creates; it opens the dropped rating period on the
	 * side whose tree or placeholder received the drop.
	 */
	private DiffToolPanelDropListener myDropListener = new DiffToolPanelDropListener();
	
	/**
	 * Each side's viewport first holds a drag placeholder label, which openTariffStructure swaps
	 * for a DiffTree. The result scroll holds an empty panel until a merge builds a result tree.
	 */
	private JScrollPane myLocalTreeScroll;
	private JScrollPane myRemoteTreeScroll;
	private JScrollPane myResultTreeScroll;
	/**
	 * Shown and hidden together with the result scroll.
	 */
	private JLabel myResultTreeLabel;
	private DiffTree myLocalTree;
	private DiffTree myRemoteTree;
	private DiffTree myResultTree;
	/**
	 * Rating periods opened on each side. Only openRatingPeriod sets them; save uses them, and so
	 * does reloading after a version conflict.
	 */
	private RatingPeriodProxy myLocalPeriod;
	private RatingPeriodProxy myRemotePeriod;
	/**
	 * Proxy passed with a selection tree. When useLocalAndRemoteTerms is true it replaces the two
	 * periods for saving, for reloading and for reopening the editor.
	 */
	private RatingPeriodProxy myRatingRuleTreeProxy;
	/**
	 * Shown until a tree is opened on that side; the drop listener treats a drop on it like a drop
	 * on that side's tree.
	 */
	private JLabel myLocalTreePlaceHolder;
	private JLabel myRemoteTreePlaceHolder;
	/**
	 * Show " (ver. N)" taken from the tree's version once a tree is opened on that side.
	 */
	private JLabel myLocalVersionLabel;
	private JLabel myRemoteVersionLabel;
	
	/**
	 * Drop targets on the trees or on the placeholders; the drop listener deactivates both while
	 * it handles a drop.
	 */
	private DropTarget myLocalDropTarget;
	private DropTarget myRemoteDropTarget;
	
	/**
	 * The buttons share these actions. updateNavigatorButtonsAndSelectPath enables them by the
	 * selected diff's position in myDiffPoints, and disableNavigation turns all four off.
	 */
	private Action myNavigateFirstDiff    = new ShowFirstDiffAction();
	private Action myNavigatePreviousDiff = new ShowPreviousDiffAction();
	/**
	 * Kept as its own type because its setText also sets the label and enabled state of the middle
	 * navigator button.
	 */
	private ShowCurrentDiffAction myNavigateCurrentDiff = new ShowCurrentDiffAction();
	private Action myNavigateNextDiff     = new ShowNextDiffAction();
	private Action myNavigateLastDiff     = new ShowLastDiffAction();
	
	/**
	 * Diff currently shown. showDiff sets it before anything else reads it, and the previous/next
	 * actions step from its index.
	 */
	private DiffPoint mySelectedDiff;	
	
	// GUI components
	private JButton myMergeButton;
	/**
	 * Vertical split with the two input trees on top and, below them, the merge options plus the
	 * result tree.
	 */
	private JSplitPane myMergePane;
	/**
	 * Holds one tab per DiffPoint on the selected node, or a single placeholder tab when no
	 * difference is shown.
	 */
	private JTabbedPane myMergeOptionsPane;
	private JButton mySaveButton;
	private JButton myCancelButton;
	
	// data structures
	private Component myOwnerComponent;
	/**
	 * Service containers for each side; in the selection-tree constructor both fields hold the
	 * same container. Whether the two are compatible decides if merging is offered.
	 */
	private ContextAwareServiceContainer myLocalServiceContainer;
	private ContextAwareServiceContainer myRemoteServiceContainer;
	/**
	 * Differences from the last analysis, sorted in init; a diff's position here gives the "N of
	 * M" label and the tab titles.
	 */
	private List<DiffPoint>              myDiffPoints;
	/**
	 * Maps each node at the end of a difference path, on either side, to all DiffPoints ending
	 * there; initDiffPointsHash rebuilds it.
	 */
	private Map<TariffDAGNode, List<DiffPoint>> myDiffPointsHash = new HashMap<TariffDAGNode, List<DiffPoint>>();
	/**
	 * Holds every proper ancestor of a difference path's end node. Only the presence of a key
	 * matters; TRUE and FALSE mark the local or the remote side.
	 */
	private Map<TariffDAGNode, Boolean> myDiffPointAncestors = new HashMap<TariffDAGNode, Boolean>();
	
	/**
	 * Whether a dropped rating period may replace the tree on each side; the selection-tree
	 * constructor turns both off.
	 */
	private boolean isLocalDropEnabled = false;
	private boolean isRemoteDropEnabled = false;
	
	/**
	 * Set only by the selection-tree constructor. getFrame reads its owner frame, and a successful
	 * save resets its modified state.
	 */
	private SelectionTree mySelectionTree;
	
	/**
	 * Built by startMerge from the local tree; provides the result tree and maps local nodes to
	 * result paths.
	 */
	DiffToolMerger myMerger;
	/**
	 * True only in the selection-tree constructor. The labels then read Local/Remote instead of
	 * First/Second, and saving and reloading use the selection tree and its proxy.
	 */
	boolean useLocalAndRemoteTerms;
	// 'flags'
	int myAction;
	
	/**
	 * Modes held in myAction. VIEW compares and offers Merge; MERGE shows the result tree and
	 * Restart merge; DIFF hides the merge button but keeps Save visible.
	 */
	public static final int ACTION_VIEW = 1;
	public static final int ACTION_MERGE = 2;
	public static final int ACTION_DIFF = 3;
	
	public final static String RMA_HEADER_TEXT = "RMA";
			
	/**
	 * Opens an empty tool in the given internal frame: both sides show placeholders and accept
	 * drops, and init finds no trees and sets the no-difference state. Any failure is reported
	 * rather than thrown.
	 */
	public DiffToolPanel(JInternalFrame aOwnerFrame, Node aConfig)
	{
		myOwnerComponent = aOwnerFrame;
	
		myAction = ACTION_VIEW;
		useLocalAndRemoteTerms = false;
		
		isLocalDropEnabled = true;
		isRemoteDropEnabled = true;
			
		try
		{
			initComponents();

			init();
		}
		catch (Exception ex)
		{
			ExceptionUtil.handleException(
				ex, 
				"diffTool", 1, 
				"There was an error opening the Diff Tool!", 
				true);		
		}
	}

	/**
	 * Single-period form: the second side stays empty and waits for a drop.
	 */
	public DiffToolPanel(RatingPeriodProxy firstPeriod, int action)
	{
		this(firstPeriod, null, action);
	}


	/**
	 * Opens one or two rating periods in view or merge mode. Any other mode is rejected before any
	 * component is built.
	 */
	public DiffToolPanel(RatingPeriodProxy firstPeriod, RatingPeriodProxy secondPeriod, int action)
	{
		if (!(action == ACTION_VIEW || action == ACTION_MERGE))
			throw new IllegalArgumentException(
				"Action must be either " + 
				"DiffToolPanel.ACTION_VIEW or " + 
				"DiffToolPanel.ACTION_MERGE");
		
		 try
		{
			// Both containers are built before the trees open, so openRatingPeriod can check a new
			// side against the other one. A null second period gives a null container.
			myLocalServiceContainer = createServiceForRatingPeriodProxy(firstPeriod);
			myRemoteServiceContainer = createServiceForRatingPeriodProxy(secondPeriod);
			useLocalAndRemoteTerms = false;
			
			isLocalDropEnabled = true;
			isRemoteDropEnabled = true;
			
			myAction = action;
			initComponents();
			// init also runs at the end of each openRatingPeriod. The last call below analyzes
			// again with both sides in place, or sets the no-difference state if a side is still
			// empty.
			openRatingPeriod(firstPeriod, true);			
			if (secondPeriod != null)
				openRatingPeriod(secondPeriod, false);
			init();
		}
		catch (Exception ex)
		{
			ExceptionUtil.handleException(
				ex, 
				"diffTool", 1, 
				"There was an error openiong the Diff Tool!",
				true);			
		}
	}

	
	/**
	 * Compares two structures handed in with a selection tree, in diff or merge mode. Both sides
	 * share one service container and drops are off. There is no separate init call because
	 * opening each structure runs init.
	 */
	public DiffToolPanel(SelectionTree selectionTree, RatingPeriodProxy proxy, ContextAwareServiceContainer serviceContainer, TSTariffStructure localTree, TSTariffStructure remoteTree, int action)
	{
		if (!(action == ACTION_DIFF || action == ACTION_MERGE))
			throw new IllegalArgumentException(
				"Action must be either " + 
				"DiffToolPanel.ACTION_DIFF or " + 
				"DiffToolPanel.ACTION_MERGE");
		
		 try
		{
			mySelectionTree = selectionTree;
			
			useLocalAndRemoteTerms = true;
			
			myAction = action;
			myRatingRuleTreeProxy = proxy;
			myLocalServiceContainer = serviceContainer;
			myRemoteServiceContainer = serviceContainer;
			
			isLocalDropEnabled = false;
			isRemoteDropEnabled = false;
			
			initComponents();
			
			openTariffStructure(localTree, true);
			// Set again because opening the local side alone ends in setNoDifferenceState, and its
			// stopMerge turns merge mode back into view mode.
			myAction = action;
			openTariffStructure(remoteTree, false);
			
		}
		catch (Exception ex)
		{
			ExceptionUtil.handleException(
				ex, 
				"diffTool", 1, 
				"There was an error trying to analyze differences between the two structures!",
				true);			
		}
	}
	
	/**
	 * Creates an internal frame around the panel on the event thread the first time and keeps it
	 * as the owner; later calls return the same frame. If an owner of another type exists, such as
	 * a dialog from getDialog, this throws.
	 */
	public RmaFrameSupport getInternalFrame()
	{
		if (myOwnerComponent == null)
		{
			myOwnerComponent = EDT.runAndWait(new EDT.ValueRunnable<RmaFrameSupport>()
			{
				@Override
				public RmaFrameSupport run()
				{
					RmaFrameSupport frame = new RmaFrameSupport();
					frame.setTitle("Selection Tree Difference Detection Tool");
					frame.setClosable(true);
					frame.setIconifiable(true);
					frame.setFrameIcon(RmaDefs.getImageIcon("components16.png"));
					frame.setMaximizable(true);
					frame.setResizable(true);
					frame.getContentPane().add(DiffToolPanel.this);
					frame.setSize(700, 650);				
					frame.setVisible(true);
					return frame;	
				}
			});
		}
		else if (!(myOwnerComponent instanceof RmaFrameSupport))
			throw new IllegalStateException("A diff tool owner has already " +
				"been created of another type.");
		return (RmaFrameSupport)myOwnerComponent;
	}

	/**
	 * Same lazy pattern for an application-modal dialog. It fails if an owner that is not a dialog
	 * already exists.
	 */
	public JDialog getDialog()
	{
		if (myOwnerComponent == null)
		{
			myOwnerComponent = EDT.runAndWait(
				new EDT.ValueRunnable<JDialog>()
				{
					@Override
					public JDialog run()
					{
						JDialog dialog = new JDialog();
						dialog.setTitle("Selection Tree Difference Detection Tool");
						dialog.setIconImage(RmaDefs.getImageIcon("components16.png").getImage());
						dialog.setResizable(true);
						dialog.getContentPane().add(DiffToolPanel.this);
						dialog.setSize(700, 650);			
						// Centered on getFrame(), the owner frame of the selection tree given to
						// the selection-tree constructor.
						dialog.setLocationRelativeTo(getFrame());
						dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
						return dialog;	
					}
				});
		}
		else if (!(myOwnerComponent instanceof JDialog))
			throw new IllegalStateException("A diff tool owner has already " +
				"been created of another type.");
		return (JDialog)myOwnerComponent;
	}

	/**
	 * Loads one rating period into a side. It builds the period's service container, warns and
	 * drops back to view mode when merging against the other side is impossible, builds the tariff
	 * structure in a worker behind a progress dialog, then installs the tree and reanalyzes.
	 */
	private void openRatingPeriod(RatingPeriodProxy period, boolean openInLocal)
	{
		ContextAwareServiceContainer serviceContainer = null;
		try
		{
			// On failure the error is reported and the container stays null, which makes the
			// compatibility check below false.
			serviceContainer = createServiceForRatingPeriodProxy(period);
		}
		catch (Exception ex)
		{
			ExceptionUtil.handleException(
				ex, 
				"diffTool", 1, 
				"There was an error trying to open the rating period " +
					period.getName() + ". Could not instantiate Service",
				true);	
		}
		// Checked against the opposite side; when that side is still empty its container is null
		// and the result is false.
		boolean servicesAreCompatible = servicesAreCompatible(serviceContainer, 
			openInLocal ? myRemoteServiceContainer : myLocalServiceContainer);
		
		if (myAction == ACTION_MERGE && !servicesAreCompatible)
		{
			// Reported only in merge mode; stopMerge returns the mode to view so the tool keeps
			// showing differences.
			DialogFactory.getInformationDialog(myOwnerComponent,
				"RMA", 
				"Two trees built with incompatible services " +
				"cannot be merged together.\n" +
				"Only diff functionality will be available.");
			stopMerge();
		}

		Window owner = GuiUtil.getClosestWindowParent(this);
		DiffProgressDialog progressDialog =
			DiffProgressDialog.showDialog(owner, "Opening Rating period...");

		try
		{
			BuildTariffStructureWorker worker =
				new BuildTariffStructureWorker(
					progressDialog,
					serviceContainer,
					period);
			// The worker starts before the progress dialog is shown; get() then returns the
			// structure or rethrows the build failure into the catch below.
			worker.execute();
			progressDialog.setVisible(true);

			TSTariffStructure structure = worker.get();
		
			// Tweak the service container
			SelectionTreeDestination myOwnDestination = new SelectionTreeDestination(
				period.getRatingPlanName(), period.getServiceName(), 
				period.getServiceProviderName());
			
			// Installs jump support that targets this period's rating plan, service and service
			// provider.
			serviceContainer.getClassRepository().setJumperSupport(
				new RatingRuleFrameJumper(
				period.getRatingManagerProxy(), myOwnDestination));
		
			// Period and container are stored only after the build succeeded, so a failed load
			// leaves the side's previous fields unchanged.
			if (openInLocal)
			{
				myLocalPeriod        = period;
				myLocalServiceContainer        = serviceContainer;			
			}
			else
			{
				myRemotePeriod        = period;
				myRemoteServiceContainer       = serviceContainer;
			}
			openTariffStructure(structure, openInLocal);
			if (myLocalTreeScroll != null && myRemoteTreeScroll != null)
			{
				myLocalTreeScroll.repaint();
				myRemoteTreeScroll.repaint();
			}
		}
		catch (Exception ex)
		{	
			ExceptionUtil.handleException(
				ex, 
				"diffTool", 1, 
				"There was an error trying to open the rating period " +
					period.getName(),
				true);			
		}
	}

	/**
	 * Places a structure on one side and adds a drop target when that side accepts drops. It then
	 * calls init so the differences and the merge state are recomputed for the new pair.
	 */
	private void openTariffStructure(TSTariffStructure structure, boolean openInLocal)
		throws Exception
	{
		// Create tree and open it in local doc
		if (openInLocal)
		{
			myLocalTree = openTariffStructure(structure, myLocalTreeScroll, myLocalVersionLabel, 
				"DiffToolPanel.DiffTree.LocalTree");
			// Enable drag'n'drop
			if (myLocalTreeScroll != null && isLocalDropEnabled)
			{
				myLocalDropTarget = new DropTarget(myLocalTree, DnDConstants.ACTION_COPY_OR_MOVE,
					myDropListener, true);
			}
		}
		else
		{
			myRemoteTree = openTariffStructure(structure, myRemoteTreeScroll, myRemoteVersionLabel,
				"DiffToolPanel.DiffTree.RemoteTree");
			// Enable drag'n'drop
			if (myRemoteTreeScroll != null && isRemoteDropEnabled)
				myRemoteDropTarget = new DropTarget(myRemoteTree, DnDConstants.ACTION_COPY_OR_MOVE,
				myDropListener, true);
		}
		//Activate correct functionality
		init();
	}
		
	/**
	 * Builds the DiffTree. When a scroll pane exists, the tree replaces whatever the viewport
	 * showed, placeholder or older tree, and gets a renderer, the selection listener, tooltips and
	 * a version label. Without a scroll pane the tree is returned bare.
	 */
	private DiffTree openTariffStructure(TSTariffStructure structure,
		JScrollPane scroller, JLabel versionLabel, String name)
		throws Exception
	{
		DiffTree     tree  = new DiffTree(structure, this);
		tree.setName(name);
		if (scroller != null)
		{
			scroller.getViewport().removeAll();
			tree.setCellRenderer(new DiffTreeCellRenderer());
			tree.addTreeSelectionListener(myListener);
			ToolTipManager.sharedInstance().registerComponent(tree);
			scroller.getViewport().add(tree);		
			versionLabel.setText(" (ver. " + tree.getVersion() + ")");
		}
		return tree;
	}
	
	/**
	 * Analyzes only when both trees exist. If there are differences, merge mode starts the merge,
	 * the list is sorted in place and the first entry is shown. Otherwise navigation and merging
	 * are switched off.
	 */
	private void init()
		throws Exception
	{
		if (treesAreLoaded() && updateStateAndAnalyzeForDifferences())
		{
			if (myAction == ACTION_MERGE)
				startMerge();
			
			// Sorting happens after startMerge has run; showFirstDiff below then picks the first
			// entry in sorted order.
			Collections.sort(myDiffPoints);
			showFirstDiff();
		}
		else
			setNoDifferenceState();
	}
	
	private boolean treesAreLoaded()
	{
		return myLocalTree != null && myRemoteTree != null;
	}
		
	/**
	 * Enables the merge button and recenters the split on the event thread, then runs the
	 * analysis, rebuilds both lookup maps and reports whether at least one difference was found.
	 */
	private boolean updateStateAndAnalyzeForDifferences()
	{
		EDT.runAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				myMergeButton.setEnabled(true);
				myMergePane.setDividerLocation(0.5);	
			}
		});
		
		myDiffPoints   = findDifferences(myLocalTree, myRemoteTree);
		
		initDiffPointsHash();		
		return myDiffPoints.size() > 0;
	}
		
	/**
	 * Resets the panel for an empty comparison: all navigation off, merge button disabled, merge
	 * view stopped, and the options pane reduced to the placeholder tab.
	 */
	private void setNoDifferenceState()
	{
		disableNavigation();

		EDT.runAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				myMergeButton.setEnabled(false);
				// stopMerge also sets merge mode back to view.
				stopMerge();
				
				myMergeOptionsPane.removeAll();
				JLabel emptyLabel = new JLabel("No difference is selected.");
				emptyLabel.setHorizontalAlignment(JLabel.CENTER);
				emptyLabel.setVerticalAlignment(JLabel.CENTER);
				JPanel emptyPanel = new JPanel(new GridBagLayout());
				emptyPanel.add(emptyLabel,
					new GridBagConstraints(
					0, 0, 1, 1, 1, 1,
					GridBagConstraints.CENTER,
					GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 0), 0, 0));
				myMergeOptionsPane.addTab("Merge options", emptyPanel);
			}
		});
	}
	
	private void initComponents()
	{
		EDT.runAndWait(new ComponentInitializer());	
	}
	
	/**
	 * Returns the open tab that holds this exact DiffPoint, compared by identity. The scan stops
	 * with null at the first tab that is not a MergeOptionsPanel, so while the placeholder tab is
	 * shown no lookup matches.
	 */
	private MergeOptionsPanel isDiffAvaliable(DiffPoint diff)
	{
		for (int i=0; i<myMergeOptionsPane.getTabCount(); i++)
		{
			if (!(myMergeOptionsPane.getComponentAt(i) instanceof MergeOptionsPanel))
				return null;

			if (((MergeOptionsPanel)myMergeOptionsPane.getComponentAt(i)).myDiffPoint == diff)
				return (MergeOptionsPanel)myMergeOptionsPane.getComponentAt(i);
		}
		return null;
	}

	/**
	 * Owner frame of the selection tree passed to the selection-tree constructor.
	 */
	protected Component getFrame()
	{
		return mySelectionTree.getOwnerFrame();
	}	

	
	/**
	 * Finds the navigator node for the period, runs its node action, then expands and selects it
	 * in the navigator tree.
	 */
	private void openSelectionTreeEditor(RatingPeriodProxy rpProxy)
	{
		AbstractNavigatorNode nodeForProxy = 
			GuiServiceCenter.getInstance().getNavigatorTreeModel().getNodeForProxy(rpProxy);
		nodeForProxy.performNodeAction();
		TreePath treePath = new TreePath(nodeForProxy.getPath());
		GuiServiceCenter.getInstance().getNavigatorTree().expandPath(treePath);
		GuiServiceCenter.getInstance().getNavigatorTree().setSelectionPath(treePath);
	}
	
	/**
	 * Does nothing on an empty list.
	 */
	private void showFirstDiff()
	{
		if (myDiffPoints.size() > 0)
		{
			DiffPoint diff = myDiffPoints.get(0);
			showDiff(diff);
		}
	}
			
	/**
	 * Display step shared by every selection source. mySelectedDiff is set first because the
	 * navigator update and the tab lookup both read it.
	 */
	private void showDiff(DiffPoint diffPoint)
	{
		try
		{
			mySelectedDiff = diffPoint;
			updateNavigatorButtonsAndSelectPath(diffPoint);
			updateMergeOptionsPane(diffPoint);			
		}
		catch (Exception e)
		{
			ExceptionUtil.handleException(
				e, 
				"diffTool", 1, 
				"There was an error trying to show the selected difference!",
				true);	
		}
	}
			
	/**
	 * Builds or reuses tabs for all DiffPoints on the local end node of the given diff. If a tab
	 * for the selected diff exists it is only selected; otherwise all old panels are torn down and
	 * one tab is made per diff on that node. The change listener is removed meanwhile so tab
	 * selection here does not re-enter showDiff.
	 */
	private void updateMergeOptionsPane(DiffPoint diffPoint)
	{
		//Add merge options that differ for the selected nodes.
		TariffDAGNode selectedNode = (TariffDAGNode)diffPoint.getLocalPath().getLastPathComponent();
		List<DiffPoint> selectedDiffs = myDiffPointsHash.get(selectedNode);
		myMergeOptionsPane.removeChangeListener(myListener);
		if (selectedDiffs != null && selectedDiffs.size() > 0)
		{
			MergeOptionsPanel diffPanel = isDiffAvaliable(mySelectedDiff);
			if (diffPanel != null)
			{
				// TabbedPane has already been constructed, we only need to select the 
				// correct tab
				myMergeOptionsPane.setSelectedComponent(diffPanel);
			}
			else
			{
				// No tab for the selected DiffPoint is present in the TabbedPane. Close all the
				// tabs and reopen...
				// Let old panels die via safe tear down
				for (int i=0; i<myMergeOptionsPane.getTabCount(); i++)
				{
					if (myMergeOptionsPane.getComponentAt(i) instanceof MergeOptionsPanel)
					{
						((MergeOptionsPanel)myMergeOptionsPane.getComponentAt(i)).tearDown();
					}
				}
				myMergeOptionsPane.removeAll();
				
				MergeOptionsPanel selectedPanel = null;

				for (int i=0; i<selectedDiffs.size(); i++)
				{
					MergeOptionsPanel tab = new MergeOptionsPanel(this, selectedDiffs.get(i));

					// The title is the diff's 1-based position in the sorted list: diffs at
					// indices 2 and 6 give the tabs "Selected <type> diff 3" and "7".
					String tabTitle = "" + (myDiffPoints.indexOf(selectedDiffs.get(i)) + 1);
					if (myMergeOptionsPane.getTabCount() == 0)
					{
						// First tab
						tabTitle = "Selected " + 
							DiffPoint.getNodeTypeString((TariffDAGNode)selectedDiffs.get(i).myLocalPath.getLastPathComponent()) + 
							" diff " + tabTitle;
					}

					myMergeOptionsPane.addTab(tabTitle, tab);
					// Remember the panel corresponding to the selected diffpoint
					if (tab.myDiffPoint == mySelectedDiff)
						selectedPanel = tab;
					
				}
				
				// If the selected diff is not among this node's diffs, the first tab is selected
				// and mySelectedDiff switches to that tab's diff.
				if (selectedPanel != null)
					myMergeOptionsPane.setSelectedComponent(selectedPanel);
				else if (myMergeOptionsPane.getTabCount() > 0)
				{
					myMergeOptionsPane.setSelectedIndex(0);
					mySelectedDiff = ((MergeOptionsPanel)myMergeOptionsPane.getSelectedComponent()).myDiffPoint;					
				}
			}					
			myMergeOptionsPane.addChangeListener(myListener);
		}			
	}
	
	/**
	 * Updates the "N of M" label and the arrow buttons, then selects the diff's paths in both
	 * trees and, while the result tree is visible, the mapped path there. With 5 diffs, index 0
	 * gives "1 of 5" with first/previous off; index 4 gives "5 of 5" with next/last off.
	 */
	private void updateNavigatorButtonsAndSelectPath(DiffPoint diffPoint)
	{
			// Update navigator label and enable buttons accordingly
			myNavigateCurrentDiff.setText((myDiffPoints.indexOf(diffPoint) + 1) + " of " + myDiffPoints.size(), true);
			
			// Reads mySelectedDiff, which showDiff has just set to diffPoint. An index of -1 would
			// also disable first/previous.
			boolean is2ndDiffOrLater = (myDiffPoints.indexOf(mySelectedDiff) > 0);
			myNavigateFirstDiff.setEnabled(is2ndDiffOrLater);
			myNavigatePreviousDiff.setEnabled(is2ndDiffOrLater);

			
			boolean isNextToLastDiffOrEarlier = (myDiffPoints.indexOf(mySelectedDiff) < myDiffPoints.size()-1);
			myNavigateNextDiff.setEnabled(isNextToLastDiffOrEarlier);
			myNavigateLastDiff.setEnabled(isNextToLastDiffOrEarlier);
			
			// For missing-child and child-order diffs the nodes themselves are expanded so the
			// differing children are in view.
			if (diffPoint instanceof DiffPointMissingChild || 
				diffPoint instanceof DiffPointChildOrder)
			{
				myLocalTree.expandPath(diffPoint.getLocalPath());
				myRemoteTree.expandPath(diffPoint.getRemotePath());
			}
							
			setSelectionPathWithoutEventsAndScrollTo(myLocalTree, diffPoint.getLocalPath());
			setSelectionPathWithoutEventsAndScrollTo(myRemoteTree, diffPoint.getRemotePath());
			if (myResultTree != null && myResultTree.isVisible())
			{
				// The merger maps the local node to its place in the result tree.
				TreePath resultPath = myMerger.getResultPath((TariffDAGNode)diffPoint.getLocalPath().getLastPathComponent());
				myResultTree.expandPath(resultPath);
				myResultTree.scrollPathToVisible(resultPath);
				myResultTree.setSelectionPath(resultPath);
			}
	}
	
	/**
	 * The selection listener is detached while selecting. Otherwise this programmatic change would
	 * fire valueChanged and call showDiff with the node's first diff instead of the chosen one.
	 */
	private void setSelectionPathWithoutEventsAndScrollTo(DiffTree tree, TreePath path) 
	{
		tree.removeTreeSelectionListener(myListener);
		tree.setSelectionPath(path);
		tree.addTreeSelectionListener(myListener);
		tree.scrollPathToVisible(path);
	}

	/**
	 * Rebuilds both lookup maps from scratch, so entries from an earlier analysis never remain.
	 * Each diff is filed under its local and its remote end node; a node with several diffs
	 * collects them all.
	 */
	private void initDiffPointsHash()
	{
		myDiffPointsHash = new HashMap<TariffDAGNode,List<DiffPoint>>();
		myDiffPointAncestors = new HashMap<TariffDAGNode,Boolean>();
		
		for (int i=0; i<myDiffPoints.size(); i++)
		{			
			// Store the difference for the selected nodes as well as all ancestors
			// of the nodes. Enables faster look-up when trying to indicate differences
			// below nodes in trees. 
			DiffPoint diff = myDiffPoints.get(i);
			TreePath localPath = diff.getLocalPath();
			TreePath remotePath = diff.getRemotePath();
			TariffDAGNode localNode = (TariffDAGNode)localPath.getLastPathComponent();
			TariffDAGNode remoteNode = (TariffDAGNode)remotePath.getLastPathComponent();
			addDiffPointToMapForNode(diff, localNode, myDiffPointsHash);
			addDiffPointToMapForNode(diff, remoteNode, myDiffPointsHash);
			
			// Store the ancestors of all difference path nodes
			for (int j=0; j<localPath.getPathCount()-1; j++)
			{
				// Covers every path element except the last: for a local path root, A, B (count 3)
				// it marks root and A. The remote path is read at the same depths as the local
				// one.
				TariffDAGNode localAncestor = (TariffDAGNode)localPath.getPathComponent(j);
				TariffDAGNode remoteAncestor = (TariffDAGNode)remotePath.getPathComponent(j);
				// The values only tell the sides apart; hasDescendantDiffPoints tests for
				// presence, so both sides count.
				myDiffPointAncestors.put(localAncestor, Boolean.TRUE);
				myDiffPointAncestors.put(remoteAncestor, Boolean.FALSE);
			}
		}
	}
	
	/**
	 * Appends to the node's list, creating the list on first use. A diff whose local and remote
	 * ends are the same node is added twice.
	 */
	private void addDiffPointToMapForNode(DiffPoint diff, TariffDAGNode node,
		Map<TariffDAGNode,List<DiffPoint>> map)
	{
		List<DiffPoint> l = map.get(node);
		if (l == null)
		{
			l = new ArrayList<DiffPoint>();
			map.put(node, l);
		}
		
		l.add(diff);
	}
	
	/**
	 * Switches the panel to merge mode. With incompatible services it shows a message, stops and
	 * returns; otherwise it builds a merger from the local tree and runs it. The selected diff is
	 * saved first because restartMerge moves the selection to the first diff.
	 */
	private void startMerge()
	{
		DiffPoint selectedDiff = mySelectedDiff;
		if (!servicesAreCompatible(myLocalServiceContainer, myRemoteServiceContainer))
		{
			DialogFactory.getInformationDialog(
				myOwnerComponent,
				"RMA",
				"Two trees built with incompatible services cannot be merged together.\n" +
				"Only diff functionality will be avaliabe.");
			stopMerge();
			return;
		}

		myAction = DiffToolPanel.ACTION_MERGE;
		myMergeButton.setText("Restart merge");
		
		myMerger = new DiffToolMerger(myLocalServiceContainer.getClassRepository(),
			myLocalServiceContainer.getService().getId(),
			myLocalTree, myDiffPoints);				
		restartMerge();
		// restartMerge calls stopMerge on failure, which sets the mode back to view; then there is
		// nothing more to show.
		if (myAction != ACTION_MERGE)
			return;
				
		if (myResultTreeScroll != null)
		{
			showResultTree();
		}	
		// Shows again the diff that was selected before the restart.
		if (selectedDiff != null)
			showDiff(selectedDiff);
	}
	
	/**
	 * Compatible when both containers exist and share a service id. If either container's
	 * context-aware field repository differs in size from its service's plain repository, context
	 * fields are present and the field contexts must also be equal. Sizes 40/40 and 40/40 give
	 * true at once; 42/40 on one side leaves the answer to the contexts.
	 */
	public static boolean servicesAreCompatible(ContextAwareServiceContainer aServiceContainer, 
		ContextAwareServiceContainer anotherServiceAndContext)
	{
		if(	aServiceContainer == null || 
			anotherServiceAndContext == null)
			return false;
		if (!aServiceContainer.getService().getId().equals(
			anotherServiceAndContext.getService().getId()))
			return false;
		List<FieldHierarchyNode> aFieldListWithContext = 
			aServiceContainer.getClassRepository().getFieldRepository().getAllFields();
		List<FieldHierarchyNode> anotherFieldListWithContext = 
			anotherServiceAndContext.getClassRepository().getFieldRepository().getAllFields();			
		List<FieldHierarchyNode> aFieldListWithoutContext = 
			aServiceContainer.getService().getClassRepository().getFieldRepository().getAllFields();
		List<FieldHierarchyNode> anotherFieldListWithoutContext = 
			anotherServiceAndContext.getService().getClassRepository().getFieldRepository().getAllFields();
		boolean firstRepoContainsContextFields = 
			aFieldListWithContext.size() != aFieldListWithoutContext.size();
		boolean secondRepoContainsContextFields = 
			anotherFieldListWithContext.size() != anotherFieldListWithoutContext.size();			
		if (firstRepoContainsContextFields || secondRepoContainsContextFields)
			return aServiceContainer.getFieldContext().equals(anotherServiceAndContext.getFieldContext());				
		return true;
	}
	
	/**
	 * A null period gives a null container. Otherwise the period's service is instantiated and
	 * wrapped with a field context built from the parent rating plan's service provider name and
	 * plan name.
	 */
	private ContextAwareServiceContainer createServiceForRatingPeriodProxy(RatingPeriodProxy proxy) 
		throws Exception
	{
		if (proxy == null)
			return null;
		ServiceProxy serviceProxy = proxy.getRatingManagerProxy().getServiceListProxy().
			getServiceProxy(proxy.getServiceName());
		Service serviceInstance = serviceProxy.instantiateServiceObject();
		RatingPlanProxy rpProxy = proxy.getParentRatingPlanProxy();
		FieldContext context = new FieldContext(rpProxy.getServiceProviderProxy().getName(),
			rpProxy.getName());
		return ContextAwareServiceContainer.createContainerWithContext(serviceInstance, context);		
	}
	
	/**
	 * Shows the result tree, its label and the save button on the event thread.
	 */
	private void showResultTree()
	{
		EDT.runAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				myResultTreeScroll.setVisible(true);
				myResultTreeLabel.setVisible(true);
				mySaveButton.setVisible(true);
			}
		});		

	}
	
	/**
	 * Resets the DiffPoint actions and reruns the merger in a worker behind a progress dialog,
	 * then replaces the option tabs and the result tree. If the merge fails, the error is reported
	 * and merge mode stops before anything is replaced.
	 */
	private void restartMerge()
	{
		DiffPoint.initActions(myDiffPoints, 1);
		
		Window owner = GuiUtil.getClosestWindowParent(this);
		final DiffProgressDialog progressDialog =
			DiffProgressDialog.showDialog(owner, "Merging...");
		
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			public Void doInBackground()
				throws Exception
			{
				myMerger.restartMerge();
				return null;
			}
			
			@Override
			public void done()
			{
				progressDialog.setVisible(false);
				progressDialog.dispose();
			}
		};
		worker.execute();
		progressDialog.setVisible(true);
		try
		{
			// Waits for the merge to finish; an exception thrown in the background comes back here
			// wrapped and lands in the catch.
			worker.get();
		}
		catch (Exception ex)
		{
			ExceptionUtil.handleException(
				ex, 
				"diffTool", 1, 
				"There was an error trying to merge the two structures!",
				true);
			stopMerge();
			return;
		}
	
		// Let old panels die via safe tear down
		for (int i=0; i<myMergeOptionsPane.getTabCount(); i++)
		{
			if (myMergeOptionsPane.getComponentAt(i) instanceof MergeOptionsPanel)
			{
				((MergeOptionsPanel)myMergeOptionsPane.getComponentAt(i)).tearDown();
			}
		}		
		myMergeOptionsPane.removeAll();
		
		// The previous result tree is unregistered first so the shared tooltip manager removes its
		// listeners from it.
		if (myResultTree != null)
			ToolTipManager.sharedInstance().unregisterComponent(myResultTree);
		
		myResultTree = new DiffTree(myMerger.getResultTree(), this);
		myResultTree.setName("DiffToolPanel.DiffTree.ResultTree");
		myResultTree.setCellRenderer(new TariffCellRenderer());
		ToolTipManager.sharedInstance().registerComponent(myResultTree);

		myResultTreeScroll.getViewport().removeAll();
		myResultTreeScroll.getViewport().add(myResultTree);

		// A null path leaves the new tree as built; showFirstDiff then selects the first diff,
		// which also selects its path in the result tree.
		updateResultTree(null);
	
		showFirstDiff();
	}

	/**
	 * Leaves merge mode. The mode becomes view unless it is diff, and diff mode keeps the save
	 * button because it saves without merging.
	 */
	private void stopMerge()
	{
		// Revert view
		if (myAction != ACTION_DIFF)
			myAction = ACTION_VIEW;
		
		myMergeButton.setText("Merge");
		myResultTreeScroll.setVisible(false);
		myResultTreeLabel.setVisible(false);
		if (myAction != ACTION_DIFF)
			mySaveButton.setVisible(false);
	}

	/**
	 * Closes an internal frame or hides a dialog. Null is ignored; any other type raises an
	 * AssertionError.
	 */
	private void closeComponent(Component component)
	{
		// close dialog / frame
		if (component instanceof JInternalFrame)
		{
			closeFrameIgnoringException((JInternalFrame)component);
		}
		else if (component instanceof JDialog)
		{
			((JDialog)component).setVisible(false);
		}
		else if (component != null)
			throw new AssertionError(
				"Unhandled owner type: " + component.getClass());			
	}
	
	/**
	 * A vetoed close leaves the frame open.
	 */
	private void closeFrameIgnoringException(JInternalFrame frame)
	{
		try
		{
			frame.setClosed(true);
		}
		catch (PropertyVetoException e)
		{
			// Ignore - permission to close denied
		}	
	}
	
	/**
	 * All arrows off; the middle button shows the no-differences text and is disabled.
	 */
	private void disableNavigation()
	{
		myNavigateFirstDiff.setEnabled(false);
		myNavigatePreviousDiff.setEnabled(false);
		myNavigateNextDiff.setEnabled(false);
		myNavigateLastDiff.setEnabled(false);
		myNavigateCurrentDiff.setText("No differences exists", false);
		
	}
	
	/* ************************************************************************
	 * Public methods
	 * ************************************************************************/
	public List<DiffPoint> getAssociatedDiffPoints(TariffDAGNode node)
	{
		// Null when no difference ends at this node.
		return myDiffPointsHash.get(node);
	}
	
	public boolean hasDescendantDiffPoints(TariffDAGNode node)
	{
		// True for any node above a difference's end node on either side; the end node itself is
		// found through getAssociatedDiffPoints.
		return myDiffPointAncestors.get(node) != null;
	}

	/**
	 * Refreshes the result tree and reveals a path on the event thread; a null path does nothing.
	 * Display errors are reported instead of thrown.
	 */
	void updateResultTree(final TreePath selectionPath)
	{
		EDT.runAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					if (selectionPath != null)
					{
						// refresh the tree so that the difference highlighting
						// shows up properly
						myResultTree.updateUI();
						// expand the newly added node
						myResultTree.expandPath(selectionPath);
						myResultTree.scrollPathToVisible(selectionPath);
						myResultTree.setSelectionPath(selectionPath);						
					}						
				}
				catch (Exception ex)
				{
					ExceptionUtil.handleException(
						ex, 
						"diffTool", 1, 
						"Error displaying the result tree in Diff tool", 
						false);
				}		
			}
		});
	}
	
	/**
	 * Returns the map field itself; initDiffPointsHash replaces it on each analysis.
	 */
	public Map<TariffDAGNode,List<DiffPoint>> getDiffPoints()
	{
		return myDiffPointsHash;
	}
	
	// -----------------------------------------------------------------------
	// UtilMenuItem methods
	// -----------------------------------------------------------------------
	@Override
	public Component getComponent()
	{
		return this;
	}
	
	/**
	 * Same title as the frame and the dialog this panel creates.
	 */
	@Override
	public String getTitle()
	{
		return "Selection Tree Difference Detection Tool";
	}
	
	@Override
	public boolean isClosable()
	{
		return true;
	}
	
	@Override
	public boolean isIconifiable()
	{
		return true;
	}
	
	@Override
	public boolean isMaximizable()
	{
		return true;
	}

	@Override
	public boolean isResizable()
	{
		return true;
	}

	/**
	 * Runs the analyzer in a worker behind a progress dialog over the local tree's window and
	 * waits for its DiffPoints. Any failure is reported and an empty list is returned, which the
	 * panel treats as no differences.
	 */
	public static List<DiffPoint> findDifferences(
		final DiffTree localTree,
		final DiffTree remoteTree)
	{
		final DiffToolAnalyzer analyzer = new DiffToolAnalyzer();
		Window owner = GuiUtil.getClosestWindowParent(localTree);
		final DiffProgressDialog progressDialog =
			DiffProgressDialog.showDialog(owner, "Analyzing differences...");

		try
		{
			SwingWorker<List<DiffPoint>, Void> worker =
				new SwingWorker<List<DiffPoint>, Void>()
			{
				@Override
				protected List<DiffPoint> doInBackground()
					throws Exception
				{
					analyzer.doAnalyze(localTree, remoteTree);
					return analyzer.getDiffPoints();
				}

				@Override
				public void done()
				{
					progressDialog.setVisible(false);
					progressDialog.dispose();
				}
			};
			worker.execute();

			progressDialog.setVisible(true);
			return worker.get();
		}
		catch (Exception ex)
		{
			ExceptionUtil.handleException(
				ex,
				"diffTool", 1,
				"There was an error trying to analyze differences between the two structures",
				true);
			return new ArrayList<DiffPoint>();
		}
	}

	// ************************************************************************
	// Listeners
	// ************************************************************************
	private class DiffToolPanelListener implements TreeSelectionListener,
		ChangeListener, ActionListener
	{
		/************************************************************************
		 * TreeSelectionListener methods
		 ************************************************************************/
		@Override
		public void valueChanged(TreeSelectionEvent e)
		{
			// Ignored until both trees exist. A click in either tree shows the first diff filed
			// under the clicked node; a node without diffs leaves the current diff shown.
			if (treesAreLoaded())
			{
				List<DiffPoint> selectedDiffs = null;
				if (e.getSource() == myLocalTree)
				{
					if (myLocalTree.getSelectionPath() != null)
					{
						TariffDAGNode selectedNode = (TariffDAGNode)
							myLocalTree.getSelectionPath().getLastPathComponent();
						selectedDiffs = myDiffPointsHash.get(selectedNode);
					}
				}
				else if (e.getSource() == myRemoteTree)
				{
					if (myRemoteTree.getSelectionPath() != null)
					{
						TariffDAGNode selectedNode = (TariffDAGNode)
							myRemoteTree.getSelectionPath().getLastPathComponent();
						selectedDiffs = myDiffPointsHash.get(selectedNode);
					}					
				}
				if (selectedDiffs != null && selectedDiffs.size() > 0)
				{
					showDiff(selectedDiffs.get(0));
				}
			}
		}
		
		/************************************************************************
		 * ChangeListener methods
		 ************************************************************************/		
		@Override
		public void stateChanged(ChangeEvent e)
		{
			// Switching tabs shows that tab's diff; the placeholder tab is not a MergeOptionsPanel
			// and is ignored.
			if (e.getSource() == myMergeOptionsPane && myMergeOptionsPane.getSelectedComponent() instanceof MergeOptionsPanel)
			{
				MergeOptionsPanel panel = (MergeOptionsPanel)myMergeOptionsPane.getSelectedComponent();
				if (panel != null)
					showDiff(panel.myDiffPoint);				
			}
		}
		
		/************************************************************************
		 * ActionListener methods
		 ************************************************************************/		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// From view mode the merge button starts a merge, in merge mode it restarts it; diff
			// mode hides the button.
			if (e.getSource() == myMergeButton)
			{
				if (myAction == ACTION_VIEW)
				{
					startMerge();
				}
				else if (myAction == ACTION_MERGE)
				{
					restartMerge();
				}
			}
			else if (e.getSource() == mySaveButton)
			{
				// Three save routes: selection-tree diff mode passes the local and remote trees,
				// selection-tree merge mode passes the result tree and the remote tree, and the
				// period form passes the result tree with both periods and their trees.
				int saveResult;
				// Only the period form of DiffSave.save receives this array, so in selection-tree
				// mode both flags stay false.
				boolean[] saveDestinationTrees = {false, false};
				if (useLocalAndRemoteTerms) {
					if (myAction == ACTION_DIFF)
						saveResult = DiffSave.save(mySelectionTree, myRatingRuleTreeProxy, myLocalTree, myRemoteTree, false);
					else
						saveResult = DiffSave.save(mySelectionTree, myRatingRuleTreeProxy, myResultTree, myRemoteTree, true);					
				} else
					saveResult = DiffSave.save(myOwnerComponent, myResultTree, myLocalPeriod, myLocalTree,
							myRemotePeriod, myRemoteTree, saveDestinationTrees);
				
				// SAVE_CONFLICT means a version conflict, as the message below states. Other
				// results leave the tool open unchanged.
				if (saveResult == DiffSave.SAVE_SUCCESS)
				{
					// The selection tree is now saved, clear its modified state
					if (mySelectionTree != null)
						mySelectionTree.resetModified();
					
					boolean continueEditing = false;
					// The question is asked in selection-tree mode or when a destination flag is
					// set; otherwise continueEditing stays false.
					if (useLocalAndRemoteTerms || 
						(saveDestinationTrees[0] || saveDestinationTrees[1]))
					{
						continueEditing = DialogFactory.getQuestionDialogCustomButtons(GuiServiceCenter.getInstance().getMainWindow(), "RMA", 
							"The result tree was succesfully saved!\nContinue editing?", "Yes", "No");							
					}
					// In merge mode, continuing opens the editor of each saved tree; stopping in
					// selection-tree merge mode closes the selection tree's frame. Outside merge
					// mode, stopping closes that frame too.
					if (myAction == ACTION_MERGE)
					{
						if (useLocalAndRemoteTerms)
						{
							if (continueEditing) {
								openSelectionTreeEditor(myRatingRuleTreeProxy);
							} else {
								if (mySelectionTree != null)
									closeComponent(getFrame());
							}							
						} else
						{
							if (continueEditing)
							{
								if (saveDestinationTrees[0])
									openSelectionTreeEditor(myLocalPeriod);
								if (saveDestinationTrees[1])
									openSelectionTreeEditor(myRemotePeriod);
							}
						}
					}
					else
					{
						if (!continueEditing) {
							closeComponent(getFrame());
						}
					}
					// The tool itself closes after every successful save.
					closeComponent(myOwnerComponent);
				}
				else if (saveResult == DiffSave.SAVE_CONFLICT)
				{
					DialogFactory.getInformationDialog(
						GuiServiceCenter.getInstance().getMainWindow(),
						"RMA", 
						"A version conflict has been detected. The tool has to " +
						"discard your changes and reload the remote tree.");
					// Forced to merge mode so that reloading the remote side restarts the merge
					// through init.
					myAction = ACTION_MERGE;

					// In selection-tree mode the proxy is reloaded as the remote side.
					openRatingPeriod(useLocalAndRemoteTerms ? myRatingRuleTreeProxy : myRemotePeriod, false);
				}
			}
			else if (e.getSource() == myCancelButton)
			{
				// Warns that nothing was saved only in modes that can save, then closes the owner.
				if (myAction == ACTION_MERGE || myAction == ACTION_DIFF)
				{
					DialogFactory.getInformationDialog(
						DiffToolPanel.this,
						"RMA",
						"No changes to the tariff structure was saved");
				}

				closeComponent(myOwnerComponent);
			}
		}
	}
		
	// ------------------------------------------------------------------------
	// DropListener - can accept RatingPeriodNodes
	// ------------------------------------------------------------------------
	@SuppressWarnings("deprecation")
	private class DiffToolPanelDropListener extends DropTargetAdapter
	{
		/**
		 * Accepts only navigator tree paths that end in a rating period node, and opens that
		 * period on the side whose tree or placeholder got the drop. Both targets are off while
		 * this runs and are switched back on in finally. A completed drop returns early; every
		 * other path, including an unsupported flavor, ends in rejectDrop.
		 */
		@Override
		public void drop(DropTargetDropEvent e)
		{
			try
			{
				// Disable all DropTargetListeners for the entire JTree, prevents
				// drops to other components that are not this component's target...
				myLocalDropTarget.setActive(false);
				myRemoteDropTarget.setActive(false);

				if (e.getTransferable().isDataFlavorSupported(NavigatorNodeTransferable.
					NAVIGATOR_TREE_PATH_FLAVOR))
				{
					// Get the TreePath of the node being dropped
					TreePath dragPath = (TreePath)e.getTransferable().getTransferData(
						NavigatorNodeTransferable.NAVIGATOR_TREE_PATH_FLAVOR);

					// If be dropped node is a rating period - open it
					if (!(dragPath.getLastPathComponent() instanceof RatingPeriodNode))
						throw new UnsupportedFlavorException(null);

					RatingPeriodProxy period = (RatingPeriodProxy)
						((RatingPeriodNode)dragPath.getLastPathComponent()).getProxy();

					// Get the target based on which tree the drop occurred on...
					Component dropTarget = ((DropTarget)e.getSource()).getComponent();

					if (dropTarget == myLocalTree || dropTarget == myLocalTreePlaceHolder)
					{
						openRatingPeriod(period, true);
					}
					else if (dropTarget == myRemoteTree || dropTarget == myRemoteTreePlaceHolder)
					{
						openRatingPeriod(period, false);
					}
					e.dropComplete(true);
					return;
				}
			}
			catch (UnsupportedFlavorException ex)
			{
				// A dragged node that is not a rating period arrives here through the exception
				// thrown above.
				DialogFactory.getInformationDialog(
					DiffToolPanel.this,
					"RMA",
					"Only Rating periods can be compared in this tool.");
			}
			catch (IOException ex)
			{
				DialogFactory.getInformationDialog(
					DiffToolPanel.this,
					"RMA",
					"Only Rating periods can be compared in this tool.");
			}
			catch (Exception ex)
			{
				ExceptionUtil.handleException(
					ex,
					"diffTool", 2, 
					"Failed to drop the period in the Diff Tool.", 
					true);				
			}
			finally
			{
				// Reactivate the drop listeners
				myLocalDropTarget.setActive(true);
				myRemoteDropTarget.setActive(true);
			}
			e.rejectDrop();
		}
	}
	
	// ************************************************************************
	// User initiated actions
	// ************************************************************************
	private class ShowFirstDiffAction extends AbstractAction
	{
		ShowFirstDiffAction()
		{
			putValue(Action.SMALL_ICON, RmaDefs.getImageIcon("navigate_beginning24.png"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			showFirstDiff();
		}
	}
	
	private class ShowPreviousDiffAction extends AbstractAction
	{		
		ShowPreviousDiffAction()
		{
			putValue(Action.SMALL_ICON, RmaDefs.getImageIcon("navigate_left24.png"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			if (myDiffPoints.size() > 0)
			{
				// indexOf gives -1 when mySelectedDiff is not in the list, and the > 0 test treats
				// that like the first diff.
				int currentIndex = myDiffPoints.indexOf(mySelectedDiff);
				if (currentIndex > 0)
				{
					DiffPoint diff = myDiffPoints.get(--currentIndex);
					showDiff(diff);
				}
			}
		}
	}
	
	private class ShowCurrentDiffAction extends AbstractAction
	{
		ShowCurrentDiffAction()
		{
			// Starts enabled with placeholder text; disableNavigation and the navigator update
			// replace it.
			setText("No difference exsists", true);
		}
		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Shows the current diff again, reselecting its paths in the trees.
			showDiff(mySelectedDiff);
		}
		
		/**
		 * Sets the button label and its enabled state in one call.
		 */
		public void setText(String text, boolean enabled)
		{
			putValue(Action.NAME, text);
			setEnabled(enabled);
		}
	}
	
	private class ShowNextDiffAction extends AbstractAction
	{		
		ShowNextDiffAction()
		{
			putValue(Action.SMALL_ICON, RmaDefs.getImageIcon("navigate_right24.png"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			if (myDiffPoints.size() > 0)
			{
				// If the selected diff is not in the list, indexOf returns -1, which passes the
				// test, and element 0 is shown.
				int currentIndex = myDiffPoints.indexOf(mySelectedDiff);
				if (currentIndex < myDiffPoints.size()-1)
				{
					DiffPoint diff = myDiffPoints.get(++currentIndex);
					showDiff(diff);
				}
			}
		}
	}
	
	private class ShowLastDiffAction extends AbstractAction
	{
		
		
		ShowLastDiffAction()
		{
			putValue(Action.SMALL_ICON, RmaDefs.getImageIcon("navigate_end24.png"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e)
		{
			if (myDiffPoints.size() > 0)
			{
				// Last entry of the sorted list.
				DiffPoint diff = myDiffPoints.get(myDiffPoints.size()-1);
				showDiff(diff);
			}
		}
	}
	
	/**
	 * Builds the panel's components; run on the event dispatch thread.
	 */
	private final class ComponentInitializer implements Runnable
	{
		@Override
		public void run()
		{
			// setupMergePane must run first: it creates the tree scrolls, placeholders, options
			// pane and result scroll that later steps and init use. disableNavigation sets the
			// initial label before the navigator buttons are built from the actions.
			DiffToolPanel.this.setLayout(new GridBagLayout());
			setupMergePane();
			setupMergeButton();
			disableNavigation();
			setupSaveButton();
			setupCancelButton();

			JPanel navigatorPanel = setupNavigatorPanel();

			JPanel actionPanel = new JPanel(new GridBagLayout());
			// Cancel takes the spare width and sits at its east edge, so both buttons end up on
			// the right, Cancel then Save.
			actionPanel.add(myCancelButton,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
				GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 0, 0));
			actionPanel.add(mySaveButton,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.VERTICAL,
				new Insets(0, 20, 0, 0), 0, 0));
			// The top row holds the merge button, the navigator and the legend toggle. The split
			// pane fills row 1 across all three columns, and the action panel sits in row 2.
			DiffToolPanel.this.add(myMergeButton,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.VERTICAL,
				new Insets(10, 10, 10, 0), 10, 0));
			DiffToolPanel.this.add(navigatorPanel,
				new GridBagConstraints(1, 0, 1, 1,1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(10, 0, 10, 0), 0, 0));
			JToggleButton legendButton = new JToggleButton(new ToggleLegendAction());
			legendButton.setName("DiffToolPanel.JToogleButton.ShowLegend");
			DiffToolPanel.this.add(legendButton,
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.VERTICAL,
				new Insets(10, 0, 10, 10), 0, 0));
			DiffToolPanel.this.add(myMergePane,
				new GridBagConstraints(0, 1, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(10, 10, 10, 10), 0, 0));
			DiffToolPanel.this.add(actionPanel,
				new GridBagConstraints(0, 2, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(0, 10, 10, 10), 0, 0));
		}

		/**
		 * The left group holds first/previous, the centre holds the bevelled current-diff button,
		 * and the right group holds next/last. The side groups take the spare width and lean
		 * toward the centre.
		 */
		private JPanel setupNavigatorPanel()
		{
			JPanel navigatorPanel = new JPanel(new GridBagLayout());
			JPanel prevPanel = new JPanel(new GridBagLayout());
			prevPanel.add(new JButton(myNavigateFirstDiff),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 0, 0));
			prevPanel.add(new JButton(myNavigatePreviousDiff),
				new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 0, 0));
			JPanel nextPanel = new JPanel(new GridBagLayout());
			nextPanel.add(new JButton(myNavigateNextDiff),
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 0, 0));
			JButton lastDiffButton = new JButton(myNavigateLastDiff);
			lastDiffButton.setName("DiffToolPanel.JButton.LastDiff");
			nextPanel.add(lastDiffButton,
				new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 0, 0));
			JButton currentDiffButton = new JButton(myNavigateCurrentDiff);
			currentDiffButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			navigatorPanel.add(prevPanel,
				new GridBagConstraints(0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.EAST,
				GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 0, 0));
			navigatorPanel.add(currentDiffButton,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 10, 0));
			navigatorPanel.add(nextPanel,
				new GridBagConstraints(2, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.VERTICAL,
				new Insets(0, 0, 0, 0), 0, 0));
			return navigatorPanel;
		}

		private void setupSaveButton()
		{
			mySaveButton = new JButton("Save");
			mySaveButton.setName("DiffToolPanel.JButton.Save");
			mySaveButton.setIcon(RmaDefs.getImageIcon("disk_blue16.png"));
			mySaveButton.addActionListener(myListener);
			// View mode has nothing to save until a merge starts; showResultTree reveals the
			// button then.
			if (myAction == ACTION_VIEW)
				mySaveButton.setVisible(false);
		}

		private void setupCancelButton()
		{
			myCancelButton = new JButton();
			myCancelButton.setIcon(RmaDefs.getImageIcon("door2_16.png"));
			// Cancel in modes that can change the tree, Close in view mode.
			if (myAction == ACTION_MERGE || myAction == ACTION_DIFF)
			{
				myCancelButton.setText("Cancel");
			}
			else if (myAction == ACTION_VIEW)
			{
				myCancelButton.setText("Close");
			}
			myCancelButton.addActionListener(myListener);
		}

		/**
		 * A tree that exists at build time gets a renderer, the listener, tooltips and, if
		 * allowed, a drop target. Otherwise a placeholder is shown, and it gets a drop target
		 * whatever isLocalDropEnabled says.
		 */
		private JPanel setupLocalTreePanel()
		{
			myLocalVersionLabel = new JLabel();
			if (myLocalTree != null)
			{
				myLocalTree.setCellRenderer(new DiffTreeCellRenderer());
				myLocalTree.addTreeSelectionListener(myListener);
				ToolTipManager.sharedInstance().registerComponent(myLocalTree);
				myLocalTreeScroll = new JScrollPane(myLocalTree);

				// Enable drag'n'drop
				if (isLocalDropEnabled)
				{
					myLocalDropTarget = new DropTarget(myLocalTree, DnDConstants.ACTION_COPY_OR_MOVE,
						myDropListener, true);
				}

				myLocalVersionLabel.setText(" (ver. " + myLocalTree.getVersion() + ")");
			}
			else
			{
				myLocalTreePlaceHolder   = createPlaceHolder("DiffToolPanel.JLabel.LocalTreePlaceHolder");
				myLocalTreeScroll = new JScrollPane(myLocalTreePlaceHolder);
				myLocalDropTarget = new DropTarget(myLocalTreePlaceHolder, DnDConstants.ACTION_COPY_OR_MOVE,
					myDropListener, true);
			}

			return createTreePanel(useLocalAndRemoteTerms?"Local tree":"First tree",
				RmaDefs.getImageIcon("component_blue16.png"),
				myLocalVersionLabel, myLocalTreeScroll);
		}

		/**
		 * Mirrors setupLocalTreePanel for the remote side, with its own placeholder, icon and
		 * label.
		 */
		private JPanel setupRemoteTreePanel()
		{
			myRemoteVersionLabel = new JLabel();
			if (myRemoteTree != null)
			{
				myRemoteTree.setCellRenderer(new DiffTreeCellRenderer());
				myRemoteTree.addTreeSelectionListener(myListener);
				ToolTipManager.sharedInstance().registerComponent(myRemoteTree);
				myRemoteTreeScroll = new JScrollPane(myRemoteTree);

				// Enable drag'n'drop
				if (isRemoteDropEnabled)
				{
					myRemoteDropTarget = new DropTarget(myRemoteTree, DnDConstants.ACTION_COPY_OR_MOVE,
						myDropListener, true);
				}

				myRemoteVersionLabel.setText(" (ver. " + myRemoteTree.getVersion() + ")");
			}
			else
			{
				myRemoteTreePlaceHolder = createPlaceHolder("DiffToolPanel.JLabel.RemoteTreePlaceHolder");
				myRemoteTreeScroll = new JScrollPane(myRemoteTreePlaceHolder);
				myRemoteDropTarget = new DropTarget(myRemoteTreePlaceHolder, DnDConstants.ACTION_COPY_OR_MOVE,
					myDropListener, true);
			}

			return createTreePanel(useLocalAndRemoteTerms?"Remote tree":"Second tree",
				RmaDefs.getImageIcon("component_green16.png"),
				myRemoteVersionLabel, myRemoteTreeScroll);
		}

		/**
		 * Row 0 holds the name label and the version label; row 1 holds the scroll pane, which
		 * spans both columns and takes all spare space.
		 */
		private JPanel createTreePanel(String treeName, ImageIcon icon, JLabel versionLabel, JScrollPane treeScroll)
		{
			JPanel treePanel = new JPanel(new GridBagLayout());
			JLabel treeLabel = new JLabel();
			treeLabel.setIconTextGap(10);
			treeLabel.setText(treeName);
			treeLabel.setIcon(icon);
			treePanel.add(treeLabel,
				new GridBagConstraints(
					0, 0, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0), 0, 0));
			treePanel.add(versionLabel,
				new GridBagConstraints(
					1, 0, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 5, 0, 0), 0, 0));
			treePanel.add(treeScroll,
				new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH,
					new Insets(5, 10, 10, 10), 0, 0));
			return treePanel;
		}

		/**
		 * Text and visibility follow the mode: Merge in view mode, disabled while a tree is
		 * missing; Restart merge in merge mode; hidden in diff mode.
		 */
		private void setupMergeButton()
		{
			myMergeButton = new JButton();
			myMergeButton.setName("DiffToolPanel.JButton.Merge");
			if (myAction == ACTION_VIEW)
			{
				myMergeButton.setText("Merge");
				if (myLocalTree == null || myRemoteTree == null)
					myMergeButton.setEnabled(false);
			}
			else if (myAction == ACTION_MERGE)
			{
				myMergeButton.setText("Restart merge");
			} else if (myAction == ACTION_DIFF)
			{
				myMergeButton.setVisible(false);
			}
			myMergeButton.addActionListener(myListener);
			myMergeButton.setIcon(RmaDefs.getImageIcon("start_merge24.png"));
			// Swaps to the hover icon only while the button is enabled; leaving always restores
			// the normal icon.
			myMergeButton.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseEntered(MouseEvent e)
				{
					if (myMergeButton.isEnabled())
						myMergeButton.setIcon(RmaDefs.getImageIcon("start_merge_hover24.png"));
					super.mouseEntered(e);
				}


				@Override
				public void mouseExited(MouseEvent e)
				{
					myMergeButton.setIcon(RmaDefs.getImageIcon("start_merge24.png"));
					super.mouseExited(e);
				}
			});
		}

		/**
		 * Builds the top split with the two tree panels and the bottom panel with the options tabs
		 * and the result tree, then joins them in the vertical myMergePane. Each split starts at
		 * half.
		 */
		private void setupMergePane()
		{
			// Panel that contains the two trees
			JPanel localTreePanel = setupLocalTreePanel();
			JPanel remoteTreePanel = setupRemoteTreePanel();

			JSplitPane mergeInputSplitPane = new JSplitPane(
				JSplitPane.HORIZONTAL_SPLIT, localTreePanel, remoteTreePanel);
			mergeInputSplitPane.setResizeWeight(0.5);
			mergeInputSplitPane.setDividerLocation(0.5);

			// Panel that contains the merge options and the result tree
			JPanel mergeResultPanel = new JPanel(new GridBagLayout());
			mergeResultPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			JPanel mergeOptionsPanel = new JPanel(new GridBagLayout());
			mergeOptionsPanel.setBorder(BorderFactory.createEtchedBorder());

			// Until a merge builds myResultTree the scroll holds an empty panel; restartMerge
			// replaces its view.
			myResultTreeScroll = new JScrollPane(
				myResultTree != null?myResultTree:new JPanel());
			myMergeOptionsPane = new JTabbedPane();
			myMergeOptionsPane.setName("DiffToolPanel.JTabbedPane.MergeOptionsPane");
			myMergeOptionsPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			JLabel emptyLabel = new JLabel("No difference is selected.");
			emptyLabel.setHorizontalAlignment(JLabel.CENTER);
			emptyLabel.setVerticalAlignment(JLabel.CENTER);
			JPanel emptyPanel = new JPanel(new GridBagLayout());
			emptyPanel.add(emptyLabel,
				new GridBagConstraints(
					0, 0, 1, 1, 1, 1,
					GridBagConstraints.CENTER,
					GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 0), 0, 0));
			myMergeOptionsPane.addTab("Merge options", emptyPanel);
			myMergeOptionsPane.addChangeListener(myListener);
			myResultTreeLabel = new JLabel("Resulting tree");
			mergeResultPanel.add(myMergeOptionsPane,
				new GridBagConstraints(0, 0, 1, 2, 0.1, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 10, 10, 10),
				0, 0));
			mergeResultPanel.add(myResultTreeLabel,
				new GridBagConstraints(1, 0, 1, 1, 0.9, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 10, 0, 0),
				0, 0));
			mergeResultPanel.add(myResultTreeScroll,
				new GridBagConstraints(1, 1, 1, 1, 0.9, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(4, 10, 10, 10),
				0, 0));
			// The result label and scroll start hidden outside merge mode; showResultTree and
			// stopMerge toggle them later.
			if (myAction == ACTION_VIEW || myAction == ACTION_DIFF)
			{
				myResultTreeLabel.setVisible(false);
				myResultTreeScroll.setVisible(false);
			}

			// The bottom panel gets the top split's preferred size so the vertical split starts
			// evenly.
			mergeResultPanel.setPreferredSize(mergeInputSplitPane.getPreferredSize());
			myMergePane = new JSplitPane(
				JSplitPane.VERTICAL_SPLIT, mergeInputSplitPane, mergeResultPanel);
			myMergePane.setResizeWeight(0.5);
			myMergePane.setDividerLocation(0.5);

		}

		/**
		 * Centered label shown in a side's scroll pane until a tree is opened there; it also
		 * serves as a drop target.
		 */
		private JLabel createPlaceHolder(String name)
		{
			JLabel placeHolder = new JLabel("Drag a rating period here.");
			placeHolder.setName(name);
			placeHolder.setHorizontalAlignment(JLabel.CENTER);
			placeHolder.setVerticalAlignment(JLabel.CENTER);
			return placeHolder;
		}
	}
}
