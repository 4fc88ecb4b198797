package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.gui.diff.DiffToolPanel;
import com.ericsson.ere.gui.navigator.actions.AddNodeFilterAction;
import com.ericsson.ere.gui.navigator.actions.CompareAction;
import com.ericsson.ere.gui.navigator.actions.ConnectAction;
import com.ericsson.ere.gui.navigator.actions.DeleteAction;
import com.ericsson.ere.gui.navigator.actions.DisconnectAction;
import com.ericsson.ere.gui.navigator.actions.DistributedDeleteAction;
import com.ericsson.ere.gui.navigator.actions.DistributedSaveAction;
import com.ericsson.ere.gui.navigator.actions.EditAction;
import com.ericsson.ere.gui.navigator.actions.ExportAction;
import com.ericsson.ere.gui.navigator.actions.ImportAction;
import com.ericsson.ere.gui.navigator.actions.MultiDataUpdateAction;
import com.ericsson.ere.gui.navigator.actions.NewRatingPeriodAction;
import com.ericsson.ere.gui.navigator.actions.NewServiceAction;
import com.ericsson.ere.gui.navigator.actions.PropertiesAction;
import com.ericsson.ere.gui.navigator.actions.SaveAction;
import com.ericsson.ere.gui.navigator.distribute.DistributionWizardOptions;
import com.ericsson.ere.gui.navigator.distribute.EREDistributorDialog;
import com.ericsson.ere.gui.navigator.model.NavigatorTreeModel;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.EreNode;
import com.ericsson.ere.gui.navigator.nodes.InternalEreNode;
import com.ericsson.ere.gui.navigator.nodes.ManagerNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.navigator.popupmenus.AbstractNavigatorPopupMenu;
import com.ericsson.ere.gui.navigator.popupmenus.NavigatorPopupMenu;
import com.ericsson.ere.gui.navigator.popupmenus.RatingManagerPopupMenu;
import com.ericsson.ere.gui.navigator.popupmenus.RatingPopupMenu;
import com.ericsson.ere.gui.navigator.popupmenus.ServicePopupMenu;
import com.ericsson.ere.gui.util.SystemPropertyUtil;
import com.ericsson.ere.gui.wizard.WizardDialog;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.InternalEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.FrameOpener;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.integration.connector.EreCommunicationException;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.DropMode;
import javax.swing.InputMap;
import javax.swing.JInternalFrame;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.w3c.dom.Element;

public class NavigatorTree extends JTree {
	private static final long serialVersionUID = 8484991552249428763L;

	public static final String NAV_TREE_DISABLE_NO_NODES_MESSAGE = "navtree.disable.nonodes.message";

	@Deprecated
	public static final String NODE_SEPARATOR_STRING = "\u0000";
	
	NavigatorTreeRenderer treeRenderer = new NavigatorTreeRenderer();
	
    final Map<Class<? extends AbstractEreProxy>, AbstractNavigatorPopupMenu> myPopupMenuTable = new HashMap<Class<? extends AbstractEreProxy>, AbstractNavigatorPopupMenu>();

	public static ConnectAction          connectAction = null;
	public static DeleteAction           deleteAction = null; 
	public static DisconnectAction       disconnectAction = null; 
	public static EditAction             editAction = null; 
	public static ExportAction           exportAction = null; 
	public static ImportAction           importAction = null;
	public static PropertiesAction       propertiesAction = null; 
	public static SaveAction             saveAction=null;
	public static CompareAction          compareToAction=null;
	public static DistributedDeleteAction distributedDeleteAction =null;
	public static DistributedSaveAction   distributedSaveAction =null;
	public static NewRatingPeriodAction newRatingPeriodAction = null;
	public static NewServiceAction       newServiceAction = null;
	public static AddNodeFilterAction    addNodeFilterAction = null;
	public static MultiDataUpdateAction  mduAction = null;
	
	@Deprecated
	public boolean cascadeExpand = false;
	
	public NavigatorTree(NavigatorTreeModel anyNavigatorTreeModel){
		super(anyNavigatorTreeModel);
		this.setName("EreNavigatorTree");
		anyNavigatorTreeModel.registerTreeOwner(this);
		
		if (((DefaultMutableTreeNode)getModel().getRoot()).getChildCount() == 0){
			showNoNodesMessage();			
		}
		
		// Set tree lines visible   (possible values are Angled, None and Horizontal)  
		putClientProperty("JTree.lineStyle", "Angled");
		setCellRenderer(treeRenderer);
		getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		addListenerToTree();
		anyNavigatorTreeModel.addModelStructureListener(new NavigatorTreeExpansionStateTracker(this)); 
		
		initActions();   // this method must be called before populatePopupMenuTable(myPopupMenuTable);
		
		populatePopupMenuTable(myPopupMenuTable);
		ToolTipManager.sharedInstance().registerComponent(this);
		
		// enable drag and drop "export" from the navigator 
		enableTransferHandler(new NavigatorTreeTransferHandler());
		buildMenuForEreNodes((DefaultMutableTreeNode)getModel().getRoot());
		expandRatingPeriodNode((DefaultMutableTreeNode)getModel().getRoot());
	}
		
	private void populatePopupMenuTable(final Map<Class<? extends AbstractEreProxy>, AbstractNavigatorPopupMenu> table){
		AbstractNavigatorPopupMenu pm = new NavigatorPopupMenu(this);
		table.put(null, pm);

		table.put(EreProxy.class, pm);
		table.put(InternalEreProxy.class, pm);

        pm = new RatingManagerPopupMenu(this);
		table.put(RatingManagerProxy.class, pm);

		pm = new ServicePopupMenu(this);
		table.put(ServiceListProxy.class, pm);
		table.put(ServiceProxy.class, pm);

        pm = new RatingPopupMenu(this);
		table.put(ServiceProviderListProxy.class, pm);
		table.put(RatingPeriodProxy.class, pm);
		table.put(RatingPlanProxy.class, pm);
		table.put(ServiceProviderProxy.class, pm);
	}
	
	private void enableTransferHandler(TransferHandler th){
		this.setTransferHandler(th);
		this.setDragEnabled(true);
		this.setDropMode(DropMode.ON);
	}
	
	/**
	 * Display a dialog with suggestions on how to add nodes.  
	 */
	private void showNoNodesMessage(){
		boolean suppress =  Boolean.parseBoolean( SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(NAV_TREE_DISABLE_NO_NODES_MESSAGE,  "false"));
		
		if (!suppress){
			DialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), 
					"No configured nodes", 
					"No nodes are configured.\nTo configure new nodes, right-click on the Ere Navigator node\nand select Add ERE Node.");
		}
	}
	
	
	private void buildMenuForEreNodes(DefaultMutableTreeNode node){
		for(@SuppressWarnings("rawtypes")
        Enumeration e=node.children();e.hasMoreElements();){
			DefaultMutableTreeNode tNode=(DefaultMutableTreeNode)e.nextElement();
			EreProxy proxy=null;
			if (tNode instanceof EreNode){
				proxy=((EreNode)tNode).getEreProxy();
			}else if(tNode instanceof InternalEreNode){
				proxy=(EreProxy)((InternalEreNode)tNode).getProxy();
			}
			if (proxy!=null && proxy.isConnected()){
				proxy.getNavigatorMenuBuilderForNavigatorTree(this).registerCustomPopupMenus(this);
			}
		}
		
	}
	
	private void initActions() {
		connectAction = new ConnectAction(this);
		deleteAction = new DeleteAction(this);
		disconnectAction = new DisconnectAction(this);
		editAction = new EditAction(this);
		exportAction = new ExportAction(this);
		importAction = new ImportAction(this);
		propertiesAction = new PropertiesAction(this);
		compareToAction = new CompareAction(this);
		saveAction = new SaveAction(this);
		mduAction = new MultiDataUpdateAction(this);
		distributedDeleteAction = new DistributedDeleteAction(this);
		distributedSaveAction = new DistributedSaveAction(this);
		addNodeFilterAction = new AddNodeFilterAction(this);
		newServiceAction = new NewServiceAction(this);
		newRatingPeriodAction = new NewRatingPeriodAction(this);
		
		InputMap input = getInputMap();
		ActionMap action = getActionMap();
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK), "save");
		action.put("save", saveAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK), "import");
		action.put("import", importAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK), "export");
		action.put("export", exportAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
		action.put("delete", deleteAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.ALT_DOWN_MASK), "properties");
		action.put("properties", propertiesAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "refresh");
		action.put("refresh", connectAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_DOWN_MASK),"multidataupdate");
		action.put("multidataupdate", mduAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,InputEvent.SHIFT_DOWN_MASK), "distributedDelete");
		action.put("distributedDelete",distributedDeleteAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK), "distributedSave");
		action.put("distributedSave",distributedSaveAction);
		input.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "defaultAction");
		action.put("defaultAction", new DefaultAction());
		disableAllActions();
	}
	
	public void disableAllActions(){
		connectAction.setEnabled(false);
		deleteAction.setEnabled(false);
		disconnectAction.setEnabled(false);
		editAction.setEnabled(false);
		exportAction.setEnabled(false);
		importAction.setEnabled(false);
		propertiesAction.setEnabled(false);
		saveAction.setEnabled(false);
		compareToAction.setEnabled(false);
		distributedDeleteAction.setEnabled(false);
		distributedSaveAction.setEnabled(false);
		newServiceAction.setEnabled(false);
		newRatingPeriodAction.setEnabled(false);
		mduAction.setEnabled(false);
		
	}

	private void addListenerToTree() {
		addTreeSelectionListener(new TreeSelectionListener(){			
			public void valueChanged(TreeSelectionEvent e) {
				if(!isMultiSelectForRatingPeriodNodes(getSelectionPaths())) {
					filterSelectionPathForNodes();
				}
				enableActionsForNode();
			}});

		addMouseListener(new MouseHandler());
		
		NavigatorTreeCascadeHandler handler = new NavigatorTreeCascadeHandler();
		addKeyListener(handler);
		addTreeExpansionListener(handler);
		
		GuiUtil.disableRootCollapse(this); 
	}
	
	public static boolean isMultiSelectForRatingPeriodNodes(final TreePath[] selectionPaths){
		boolean multiSelRatingPeriodNode = true;
		if (null != selectionPaths && selectionPaths.length > 1){
			for (TreePath treePath : selectionPaths) {
				if (!isValidMultiSelectNode(treePath, selectionPaths[0])){
					multiSelRatingPeriodNode  = false;
					break;
				}
			}
		}else{
			multiSelRatingPeriodNode = false;
		}
		return multiSelRatingPeriodNode;
	}
		
	/**
	 * Checks whether the path may be part of a multi selection together with the first selected path:
	 * both must be rating period nodes of the same rating plan, and the actual one must not be the selected active period.
	 */
	private static boolean isValidMultiSelectNode(final TreePath actualTreePath, final TreePath firstTreePath){
		boolean isValidNode = true;
		
		final AbstractNavigatorNode actualNode = (AbstractNavigatorNode)actualTreePath.getLastPathComponent();
		final AbstractNavigatorNode firstNode = (AbstractNavigatorNode)firstTreePath.getLastPathComponent();
		if ((actualNode instanceof RatingPeriodNode && firstNode instanceof RatingPeriodNode)){
			final RatingPeriodProxy actualProxy = (RatingPeriodProxy)actualNode.getProxy();
			final RatingPeriodProxy firstProxy = (RatingPeriodProxy)firstNode.getProxy();
			if (actualProxy.isSelectedActive() || !firstProxy.getParentRatingPlanProxy().equals(actualProxy.getParentRatingPlanProxy())){
				isValidNode = false;
			}
		}else{
			isValidNode = false;
		}
		return isValidNode;
	}

	/**
	 * Filter the selection path so only valid paths are selected
	 */
	private void filterSelectionPathForNodes(){
		final TreePath[] selectionPaths = getSelectionPaths();
		if (null != selectionPaths && selectionPaths.length > 1){
			List<TreePath> list = new ArrayList<TreePath>();
			for(TreePath treePath : selectionPaths){
				if (isValidMultiSelectNode(treePath, selectionPaths[0])){
					list.add(treePath);
				}
			}
			final int pathSize = list.size();
			if (pathSize <= 1){
				setSelectionPath(getSelectionPath());
			}else{
				setSelectionPaths(list.toArray(new TreePath[pathSize]));
			}
		}
	}
	
	/**
	 * Enables the actions of the popup menu registered for the selected node's proxy class.
	 * For a multi selection of rating period nodes all actions except delete are disabled.
	 */
	public void enableActionsForNode() {
		
		final DefaultMutableTreeNode node = getSelectedNode();
		if(node instanceof NavigatorNodeInterface){
		final AbstractEreProxy proxy = ((NavigatorNodeInterface)node).getProxy();
			AbstractNavigatorPopupMenu pm = null;
			
			if (proxy != null) {
				pm = myPopupMenuTable.get(proxy.getClass());
			} else {
				pm = myPopupMenuTable.get(null);
			}
			
			if(pm != null && ((NavigatorNodeInterface)getSelectedNode()).isMenuOn()) {
			    final TreePath[] selectionPaths = getSelectionModel().getSelectionPaths();
			    if(isMultiSelectForRatingPeriodNodes(selectionPaths)) {
			        disableAllActions();
			        deleteAction.setEnabled(nodesIsDeleteable(selectionPaths));
	                setDragEnabled(false);
	                GuiServiceCenter.getInstance().saveAsMenuAction.setEnabled(false);
	                GuiServiceCenter.getInstance().importMenuAction.setEnabled(false);
			    } else {
			        pm.enableActions();
			        setDragEnabled(true);
			        GuiServiceCenter.getInstance().saveAsMenuAction.setEnabled(true);
			        GuiServiceCenter.getInstance().importMenuAction.setEnabled(true);
			    }
			    GuiServiceCenter.getInstance().enableHelpKey(this, getSelectedNode().getClass().toString(), null);
			}
		}
	}
	
	public DefaultMutableTreeNode getSelectedNode(){
		TreePath selPath = this.getSelectionPath();
		if(selPath != null){
			return (DefaultMutableTreeNode)selPath.getLastPathComponent();
		}
		return null;
	}
	
	private void setTreeSelection(MouseEvent e){
	    final TreePath[] selPaths = getSelectionPaths();
        final TreePath newPath = getPathForLocation(e.getX(),e.getY());
        if(newPath != null && (selPaths == null || !Arrays.asList(selPaths).contains(newPath))){
            getSelectionModel().setSelectionPath(newPath);
        }
	}
	
	private void maybeShowPopup(MouseEvent e){
		if (e.isPopupTrigger()){
			AbstractNavigatorPopupMenu pm ;
			setTreeSelection(e);
			if (((getSelectedNode()) instanceof ManagerNode) && (((NavigatorNodeInterface)getSelectedNode()).getProxy().getAbortRefresh())){
				return;  // to prevent the popup when "abort refresh" action is on progress
			}			
			DefaultMutableTreeNode node =getSelectedNode();
			if (node instanceof NavigatorNodeInterface){
				final AbstractEreProxy proxy = ((NavigatorNodeInterface)node).getProxy();
				
				if (proxy != null) {
					@SuppressWarnings("unchecked")
					Class<? extends AbstractEreProxy> classForPopup = (Class<? extends AbstractEreProxy>) proxy.getClass();	
					pm = myPopupMenuTable.get(classForPopup);
					
				} else {
					pm = myPopupMenuTable.get(null);
				}
				
				if(pm != null && ((NavigatorNodeInterface)getSelectedNode()).isMenuOn()) {
				    pm.enablePopupMenu();
				    final TreePath[] selectionPaths = getSelectionModel().getSelectionPaths();
				    if(isMultiSelectForRatingPeriodNodes(selectionPaths)) {
				        pm.removeAll();
				        pm.addDeleteMenu(false);
			            deleteAction.setEnabled(nodesIsDeleteable(selectionPaths));
				    }
					pm.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		}
	}
	
	private boolean nodesIsDeleteable(final TreePath[] selectionPath) {
	    boolean nodeIsDeletable = true;
	    for(TreePath treePath : selectionPath){
	        AbstractNavigatorNode node = (AbstractNavigatorNode)treePath.getLastPathComponent();
	        if(!NavigatorTreeUtil.nodeIsDeletable(node)){
	            nodeIsDeletable = false;
	            break;
	        }
	    }
        return nodeIsDeletable;
    }

    /**
	 * Call NavigatorTreeModel.nodeStructureChanged(node) to update the given node.
	 * 
	 * @param node
	 */
	public void fireNodeStructureChanged(final DefaultMutableTreeNode node){
		((NavigatorTreeModel)getModel()).nodeStructureChanged(node);
	}
	
	/**
	 * Open the RatingPeriod DiffToolPanel for the given rating period
	 */
	public void comparePeriodTo(RatingPeriodProxy ratingPeriodProxy) 
	{
		DiffToolPanel diffTool = new DiffToolPanel(ratingPeriodProxy, 1);	
		
		JInternalFrame frame = diffTool.getInternalFrame();
		
		FrameOpener frameOpener = new FrameOpener(frame);
		frameOpener.open();
	}
	
	public void distribute(final AbstractEreProxy source, final Class<?> task){
		DistributionWizardOptions wizardOptions = new DistributionWizardOptions();

		wizardOptions.wizardTitle = "ERE Distribution wizard";

		final Element sourceElement = getSourceElement(source);
		EREDistributorDialog analyzePanel = new EREDistributorDialog(source, sourceElement, task, EREDistributorDialog.DistributionMode.ANALYZE, wizardOptions);
		EREDistributorDialog performPanel = new EREDistributorDialog(source, sourceElement, task, EREDistributorDialog.DistributionMode.PERFORM, wizardOptions);

		wizardOptions.wizardPanels.add(analyzePanel);
		wizardOptions.wizardPanels.add(performPanel);

		WizardDialog tDialog = new WizardDialog(GuiServiceCenter.getInstance().getMainWindow(), wizardOptions);
		tDialog.setSize(500, 700);
		tDialog.setVisible(true);
	}

	private Element getSourceElement(final AbstractEreProxy sourceProxy) {
		Element sourceStruture = null;
		try
		{
			if(sourceProxy instanceof RatingPeriodProxy){
				sourceStruture = ((RatingPeriodProxy)sourceProxy).getRatingPeriodRuleTree();
			}else if(sourceProxy instanceof ServiceProxy){
				sourceStruture = ((ServiceProxy)sourceProxy).getServiceXML();
			}
		}
		catch(EreCommunicationException cex)
		{}
		return sourceStruture;
	}
	
	public TreePath stringToPath(String string) {
    		return NavigatorTreeUtil.stringToPath(getModel(), string);
	}
	
	public static String pathToString(TreePath path) {
	    return NavigatorTreeUtil.pathToString(path);
	}

	/**
	 * Recursively expands all manager and ERE nodes below the given node.
	 */
	public void expandRatingPeriodNode(DefaultMutableTreeNode node) {
	    if ((node instanceof ManagerNode) || (node instanceof EreNode) 
	            || (node instanceof InternalEreNode)) {
	        expandPath(new TreePath(node.getPath()));
	    }
	    for (@SuppressWarnings("rawtypes")
        Enumeration e = node.children(); e.hasMoreElements();) {
	        DefaultMutableTreeNode tNode = (DefaultMutableTreeNode) e.nextElement();
	        expandRatingPeriodNode(tNode);
	    }
	}

	private final class MouseHandler extends MouseAdapter {

		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1) {
				int selRow = getRowForLocation(e.getX(), e.getY());
				if (selRow != -1) {
					TreePath selPath = getPathForRow(selRow);							
					final DefaultMutableTreeNode tNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
					((NavigatorTreeModel) getModel()).performNodeAction(tNode);
				}
			}
		}

		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}
	}

	/**
	 * Special handling for the Enter/Return key. 
	 * Performs an action defined by NavigatorTreeModel.performNodeAction(node)
	 */
	private final class DefaultAction extends AbstractAction {

		public void actionPerformed(ActionEvent e) {
			DefaultMutableTreeNode selected = getSelectedNode();
			if((selected instanceof RatingPeriodNode || selected instanceof ServiceNode)){
				if(getSelectionPaths().length == 1){
					((NavigatorTreeModel)NavigatorTree.this.getModel()).performNodeAction(selected);
				}
			}
		}

	}

    @Deprecated
    public boolean containsOpenedRatingPeriod(){
    	AbstractEreProxy selectedProxy = ((AbstractNavigatorNode)getSelectedNode()).getProxy();

		JInternalFrame[] allFrames = GuiServiceCenter.getInstance().getDesktopPane().getAllFrames();
		for (int i = 0; i < allFrames.length; i++){
			if (allFrames[i] instanceof RatingRuleFrame){
				 RatingPeriodProxy proxy = ((RatingRuleFrame)allFrames[i]).getRatingPeriodProxy();
				 RatingPlanProxy parent = proxy.getParentRatingPlanProxy();
					ServiceProviderProxy grandParent = parent.getServiceProviderProxy();
					if ( selectedProxy.equals(proxy) || selectedProxy.equals(parent) ||  selectedProxy.equals(grandParent)){
						return true;
					}
			}
		}
		return false;
	}

    public void registerPopupMenu(
            final AbstractNavigatorPopupMenu popupMenu, final Class<? extends AbstractEreProxy> clazz) {
        myPopupMenuTable.put(clazz, popupMenu);
    }

    public void unregisterPopupMenu(final Class<? extends AbstractEreProxy> clazz){
        myPopupMenuTable.remove(clazz);
    }
	
}
