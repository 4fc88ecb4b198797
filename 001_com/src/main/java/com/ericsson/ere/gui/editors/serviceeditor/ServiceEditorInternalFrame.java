package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.constraint.ConstraintModel;
import com.ericsson.ere.defs.GuiService;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.appaction.ApplicationAction;
import com.ericsson.ere.gui.appaction.ApplicationActionStateHandler;
import com.ericsson.ere.gui.editors.serviceeditor.constraint.gui.ConstraintDefinitionPanel;
import com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositoryEditor;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.ContextDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsAndContextTabPanel;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsPanel;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsTree;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsTreeModel;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.interfaces.ProxyTargetEditor;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameInterface;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.management.EreProvisioningException;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceUpgradeException;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTable2;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;

import org.w3c.dom.Element;

/**
 * Main class for the service editor. It is an internal frame that implements
 * {@link RmaFrameInterface}.
 * <p>
 * This class should only handle the GUI parts, the manipulation of definitions
 * are done in the model or the appropriate components.
 */
public class ServiceEditorInternalFrame extends RmaFrameSupport implements RmaFrameInterface, ApplicationActionStateHandler, ProxyTargetEditor {

    public static String ACTION_KEY_IMPORT = "Import";
    public static String ACTION_KEY_SAVE = "Save";
    public static String ACTION_KEY_EXPORT = "Export";
    private DialogFactoryInterface myDialogFactory = new DefaultDialogFactory();
	private Service myService;
	private ServiceProxy myServiceProxy = null;


	private PluginsTree myPluginDefinitionTree;
    private JTree myContextDefinitionTree;
    private JTree myFieldsDefinitionTree;
    private FieldsAndContextTabPanel myFieldsDefinitionPanel;
    private JSplitPane myRecordConditionPanel;
    private JTabbedPane myDefinitionTabbedPane;
    public static final String TAG_LBL_TAB_CD="Plug-ins";
    public static final String TAG_LBL_TAB_C="Fields definition";
    private DataRepositoryEditor myDataRepositoryEditor;

    private Map<String, Action> myCommonActions;
    private ServiceEditorRootModel myRootModel;


	/**
	 * Builds the GUI service and reads the Settings element on the calling thread, and only then
	 * constructs the frame on the event dispatch thread, waiting for it. A missing Settings
	 * element throws before any Swing component exists.
	 */
	public static ServiceEditorInternalFrame createSafely(final ServiceProxy proxy, Element serviceDefinition) throws Exception {

		// A null definition is rejected here because the Settings lookup and service start both
		// need it.
		if (serviceDefinition == null) {
			throw new IllegalArgumentException("Must have a non-null service definition element.");
		}
		final Element definitionElement = serviceDefinition;
		final Element conditionElement = extractConditionElement(definitionElement);
		final Service service = createAndStartService(proxy.getName(), definitionElement);

		ServiceEditorInternalFrame frame = EDT.runAndWait(new Callable<ServiceEditorInternalFrame>() {
			@Override
			public ServiceEditorInternalFrame call() throws Exception {
				return new ServiceEditorInternalFrame(proxy, service, definitionElement, conditionElement);
			}
		});
		
		return frame;
	}

	private static Service createAndStartService(String name, Element definitionElement) throws Exception {
		Service service = new GuiService(name);
		service.startService(definitionElement);
		return service;
	}

	
	/**
	 * Looks for Settings among the definition's children first, then among its siblings. Throws if
	 * neither holds it, so the caller never gets null. The sibling lookup assumes the definition
	 * element has a parent.
	 */
	private static Element extractConditionElement(Element definitionElement) {
		
		Element settingsElement = XMLUtil.getNamedElement("Settings", definitionElement.getChildNodes());
		if (settingsElement == null) {
			settingsElement = XMLUtil.getNamedElement("Settings", definitionElement.getParentNode().getChildNodes());
		}
		
		if (settingsElement != null) {
			return settingsElement;
		} else {
			throw new IllegalArgumentException("Cannot locate the Settings element in the service XML.");
		}
		
	}

	
	
	/**
	 * The service and proxy must be set before init, because the root model is built from them.
	 */
	protected ServiceEditorInternalFrame(ServiceProxy proxy, Service service, Element definitionElement, Element conditionElement) {
		super(proxy.getDefaultWindowTitle());
		myServiceProxy = proxy;
		this.myService = service;
		init(definitionElement, conditionElement);
        GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(),null);
	}

	/**
	 * Initializes the frame by creating all components and sub-panels etc.
	 * 
	 * @param definitionElement
	 * @param conditionElement 
	 */
	private void init(Element definitionElement, Element conditionElement) {
		// The actions are created before the panels, because the plugin tree and the fields panel
		// take this map when they are constructed.
		myCommonActions = createCommonActions();
        bindCommonActions(myCommonActions);
        
        
        myRootModel=new ServiceEditorRootModel(getServiceProxy(), myService, definitionElement, conditionElement);
        initComponents();
        

	}

	
	private void initComponents() {
		
		createPluginsDefinitionPanel(myRootModel.getPluginsModel());
		createContextPanel(myRootModel.getContextsModel(), myRootModel.getFieldsModel());
        // Changing tabs must pass prepareTabChange. The exception is the first tab added, which
        // Swing selects automatically while the pane has a single tab and nothing to validate yet.
        myDefinitionTabbedPane=new JTabbedPane(){
            @Override
            public void setSelectedIndex(int index) {
                if(index == 0 && this.getTabCount() == 1){ // first tab is selected automatically when added
                    super.setSelectedIndex(index);
                }else if(prepareTabChange(this.getSelectedIndex(), index)){
                    super.setSelectedIndex(index);
            }
        }
        };
		myDefinitionTabbedPane.setName("ServiceEditorInternalFrame.JTabbedPane.MainTabs");
		getContentPane().add(myDefinitionTabbedPane);
		// The default size applies only when no stored window position was applied.
		if (!GuiServiceCenter.getInstance().setWindowPosition(this)) {
			this.setSize(new Dimension(800, 500));
		}

		setFrameIcon(RmaDefs.getImageIcon("navigator_service.png"));
        // The fields tab must stay at index 0 and the plug-ins tab at index 1. The first-tab
        // exception in setSelectedIndex relies on the fields tab being added first.
        myDefinitionTabbedPane.addTab(TAG_LBL_TAB_C, myFieldsDefinitionPanel);
        myDefinitionTabbedPane.addTab(TAG_LBL_TAB_CD, myRecordConditionPanel);
        
        FunctionContext ctx = FunctionContext.build().withProxy(myServiceProxy).get();
		FunctionState state = FunctionManagerImpl.getInstance().getStateForFunction(FunctionToken.CONSTRAINTS, ctx);
		
		ConstraintModel constraintsModel=myRootModel.getConstraintsModel();
		// The constraints tab is shown if constraints already exist, even when the function is
		// off, so existing data stays visible.
		if (!constraintsModel.getConstraintList().isEmpty() || state.getState() == FunctionState.State.ON) {
            ConstraintDefinitionPanel constraintDefPanel = createConstraintDefinitionPanel(constraintsModel);
            myDefinitionTabbedPane.addTab("Constraints", constraintDefPanel);
        }
        
        myDataRepositoryEditor = new DataRepositoryEditor(myService.getClassRepository(), myRootModel.getDataRepositoryModel());
        myDefinitionTabbedPane.addTab("Data Area", myDataRepositoryEditor);
	}

	/**
	 * Refuses to leave a tab whose trees are invalid. When the setup is modified, it pushes a
	 * freshly built class repository into the service. A failure keeps the user on the current
	 * tab.
	 */
	boolean prepareTabChange(int currentIndex, int newIndex){
        String currentTitle = myDefinitionTabbedPane.getTitleAt(currentIndex);
        boolean accept = true;
        if (!isTabValid(currentTitle)) {
            DialogFactory.getErrorDialog(currentTitle+" Error", "The setup in the current tab is invalid. Please correct it before leaving the tab.");
            accept = false;
            // update the data model when the tab is changed
        }else if(isModified()){
            try {
                updateClassRepositoryFromCurrentSetup();
            }catch (Exception ex){
                ExceptionUtil.handleException(ex, "service", 1,
                        "Failed to apply the current service setup.", true);
                accept = false;
            }
        }
        return accept;
    }

    /**
     * Only replaces the in-memory class repository of the service. Nothing is sent through the
     * proxy and the modified flags are not reset.
     */
    private void updateClassRepositoryFromCurrentSetup() throws Exception {
	    ServiceEditorRootModel.ClassRepositoryData crData =myRootModel.createClassRepository(new Time());
        ClassRepository classRepository = crData.getClassRepository();
        myService.setClassRepository(classRepository);
    }

    /**
     * Only the fields and plug-ins tabs are checked. Any other title, such as Constraints or Data
     * Area, counts as valid.
     */
    private boolean isTabValid(String title){
        boolean isValid = true;
        if(TAG_LBL_TAB_C.equals(title)){
            AbstractTreeNode fNode=(AbstractTreeNode) myRootModel.getFieldsModel().getRoot();
            AbstractTreeNode cNode=(AbstractTreeNode)myRootModel.getContextsModel().getRoot();
            isValid = fNode.isNodeValid() && cNode.isNodeValid();
        }else if(TAG_LBL_TAB_CD.equals(title)) {
            AbstractTreeNode cdNode=(AbstractTreeNode) myRootModel.getPluginsModel().getRoot();
            isValid = cdNode.isNodeValid();
        }
        return  isValid;
    }
	/**
	 * Bind the common global actions (identified through the passed map) to the
	 * input and action map of this frame.
	 * 
	 * @param commonActions
	 *            the actions to bind.
	 */
	private void bindCommonActions(Map<String, Action> commonActions) {
		ActionMap am = getActionMap();
		InputMap im = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		for (Map.Entry<String, Action> entry : commonActions.entrySet()) {
			String key = "__" + entry.getKey();
			Action action = entry.getValue();
			// The map key is prefixed with two underscores so it does not collide with other
			// entries in the frame's action map. Each action must carry an accelerator keystroke.
			im.put((KeyStroke) action.getValue(Action.ACCELERATOR_KEY), key);
			am.put(key, action);
		}
	}

	
	/**
	 * Creates the common actions used for this internal frame element.
	 * 
	 * @return a map from class constants to the actions to be created.
	 */
	private Map<String, Action> createCommonActions() {
		Map<String, Action> actions = new HashMap<String, Action>();
		actions.put(ACTION_KEY_SAVE, new SaveAction());
		actions.put(ACTION_KEY_IMPORT, new ImportAction());
		actions.put(ACTION_KEY_EXPORT, new ExportAction());

		return actions;
	}

	/**
	 * Compares the associated ServiceProxy with the given one.<br>
	 * Run the {@link #equals} method on the ServiceProxy object.
	 * 
	 * @param anyServiceProxy
	 *            The ServiceProxy to compare with.
	 * @return Returns a boolean value that indicates if the given ServiceProxy
	 *         is equal to associated one.
	 */

	public boolean compareServiceAndEreConnector(ServiceProxy anyServiceProxy) {
		return myServiceProxy.equals(anyServiceProxy);
	}

	public ServiceProxy getServiceProxy() {
		return myServiceProxy;
	}

	

	/**
	 * @deprecated use {@link #compareServiceAndEreConnector(ServiceProxy)}
	 */
	@Deprecated
    public boolean compareDefintionFileName(String fileName) {
        return myService.getFileName().equals(fileName);
    }

	
    
	
	
    /***********************************************************
     * Methods used to create and add the Context's Definition panel
	 * 
	 * @param contextModel
	 * @param fieldsModel
     ***********************************************************/
	private void createContextPanel(ContextDefinitionTreeModel contextModel, FieldsDefinitionTreeModel fieldsModel){
       
		myFieldsDefinitionPanel = new FieldsAndContextTabPanel(contextModel, fieldsModel, myCommonActions);
		myContextDefinitionTree = myFieldsDefinitionPanel.getContextTree();
		myFieldsDefinitionTree = myFieldsDefinitionPanel.getFieldsTree();
		
	}

    /***********************************************************
     * Methods used to create and add the Plugins Definition panel
     ***********************************************************/
    private void createPluginsDefinitionPanel(PluginsTreeModel pluginModel) {

        PluginsPanel condPanel = new PluginsPanel();
        myPluginDefinitionTree = new PluginsTree(pluginModel, myCommonActions);

        VarTable2 editTableExt = condPanel.getTable();
        TreeNodeSelectionHandler selectionHandler = new TreeNodeSelectionHandler(editTableExt.getTableModel());
        selectionHandler.bindTree(myPluginDefinitionTree, myPluginDefinitionTree, editTableExt);

        myRecordConditionPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(myPluginDefinitionTree), condPanel);
        myRecordConditionPanel.setDividerSize(8);
        myRecordConditionPanel.setDividerLocation(200);
        myRecordConditionPanel.setOneTouchExpandable(true);
    }
    
    private ConstraintDefinitionPanel createConstraintDefinitionPanel(ConstraintModel model){
    	
    	 return new ConstraintDefinitionPanel(myService, model);
    }
	/**
	 * Trigger a save of the service definition. This will call
	 * {@link #save(ProgressIndicator)}
	 */
	public void triggerSave() {
		final ProgressDialog pd = new ProgressDialog("RMA", "Saving Service");
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
                // The indicator is wrapped so this worker thread can report progress to the dialog
                // safely.
                ProgressIndicator pi = SynchronizedEDTProgressVisualizer
                        .createThreadSafeProgressIndicator(pd);
                save(pi);
                return new Object();
			}

			@Override
			public void finished() {
                StatusPanel.getInstance().setStatusMsg("");
				pd.dispose();
			}
		};
		worker.start();
		pd.setVisible(true);
	}

	/**
	 * Saves the service definition. This will, depending on requirements,
	 * invoke the following methods:
	 * <ul>
	 * 
	 * <li>{@link #treeConsistencyCheck()}</li>
	 * <li>{@link #saveService()}</li>
	 * </ul>
	 * 
	 * @return always <code>true</code>.
	 */
    @Override
    public boolean save(ProgressIndicator progress) {
        // Uncommitted Data Area edits are only warned about. They are not part of the save.
        notifyIfUncommittedChanges();

        progress.progressStart();
        saveService();
        progress.progressIncrement(100);
        return true;
    }

	/**
	 * Tries to send the new service definition via the
	 * {@link ServiceProxy#updateService(Element, Element, boolean)} method.<br>
	 * If the update fails, prompt the user with a force update operation.
	 * 
	 * @return <code>true</code> if the service was successfully saved,
	 *         <code>false</code> otherwise.
	 */
	public boolean saveService() {
		boolean success = true;
		if (isModified()) { // if definition has been modified
			if (treeConsistencyCheck()) {
				Time newSaveTime = new Time();
				try {
					ServiceEditorRootModel.ClassRepositoryData data = myRootModel.createClassRepository(newSaveTime);
					success = updateWithNewClassRepository(newSaveTime, data);
				} catch (Exception e) {
					handleSaveError(e, "Failed to save Service", "Save failed");
					success = false;
				}
			} else {
				success = false;
			}
		}
		return success;
	}

	/**
	 * The local class repository is replaced before the server call, so a rejected update still
	 * leaves the new repository in the service. A forced retry is offered only for forcible
	 * upgrade errors. Declining it returns false without another dialog.
	 */
	private boolean updateWithNewClassRepository(Time newSaveTime, ServiceEditorRootModel.ClassRepositoryData data) {
		boolean success = false;
		try {
			myService.setClassRepository(data.getClassRepository());
			updateServiceViaProxy(data.getDefinitionElement(), data.getConditionElement(), newSaveTime, false);
			success = true;

		} catch (EreCommunicationException ece) {
			ServiceUpgradeException sue = getServiceUpgradeException(ece);
			if (sue != null && sue.isForcable()) {
				if (askToForceUpgrade(sue)) {
					try {
						updateServiceViaProxy(data.getDefinitionElement(), data.getConditionElement(), newSaveTime, true);
						success = true;
					} catch (EreCommunicationException e) {
						handleSaveError(e, "Forced upgrade of service failed", "Upgrade failed");

					}
				} 
			} else {
				handleSaveError(ece, "Failed to save Service", "Save failed");
			}

		} 
		return success;
	}


	private ServiceUpgradeException getServiceUpgradeException(EreCommunicationException ece) {
		EreProvisioningException epe = ece.getProvisioningException();
		return epe instanceof ServiceUpgradeException ? (ServiceUpgradeException) epe : null;
	}

	private void handleSaveError(Exception e, String msg, String title) {
		RmaDefs.loggerServiceDefinition.warning("Exception " + e.getMessage());

		String fullmsg = msg + "\nDetails: " + e.getMessage();
		myDialogFactory.getErrorDialog(this, title, fullmsg);
	}

	/**
	 * The saved date and modified flags are reset only after the proxy update returns normally. A
	 * thrown exception leaves the service marked as modified.
	 */
	private void updateServiceViaProxy(Element definitionElement, Element conditionElement, Time newSaveTime, boolean forceUpgrade) throws EreCommunicationException {
		myServiceProxy.updateService(definitionElement, conditionElement, forceUpgrade);
		FieldTopNode fieldTopNode = (FieldTopNode) myFieldsDefinitionTree.getModel().getRoot();
		fieldTopNode.setSavedDate(newSaveTime);
		resetModified();

	}

	private boolean askToForceUpgrade(Exception sue) {
		String msg = new StringBuilder()
            .append("Failed to save Service " + "\nDetails: ")
		    .append(sue.getMessage())
		    .append("\n\nDo you want to force an upgrade anyway?\n")
		    .append("NOTE! Improper changes can make the rating fail after the upgrade.")
		    .toString();
		// Cancel is the default button, so a forced upgrade needs an explicit choice. Closing the
		// dialog also counts as no.
		int option = JOptionPane.showOptionDialog(this, msg, "Save failed", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, new Object[] { "Force upgrade!", "Cancel" }, "Cancel");
		return option == JOptionPane.YES_OPTION;
	}

    @Override
    public void export(ProgressIndicator progress) {
        WizardView tDialog;
        // check definition if it has been modified and ask the user if he wants
        // to save first.
        boolean doExport = true;
        // Choosing yes starts an asynchronous save and then exports straight away. No cancels
        // nothing and exports the last saved version.
        if (isModified()) {
            int result = DialogFactory.getQuestionDialogWithCancel(this, "Service is not saved", new StringBuilder(
                "The Service has been modified and is not saved. If you export without\n")
                .append("saving the exported Service will be the last saved version.\n")
                .append("Do you want to save the Service before exporting?").toString());
            if (result == JOptionPane.YES_OPTION) {
                triggerSave();
            } else if (result == JOptionPane.CANCEL_OPTION
                || result == JOptionPane.CLOSED_OPTION) {
                doExport = false;
            }
        }
        if (doExport) {
			// The navigator export wizard works on a navigator node.
			ServiceNode tempNode = new ServiceNode(myServiceProxy);
			tDialog = WizardFactory.createNavigatorExportWizard( GuiServiceCenter.getInstance().getMainWindow(), tempNode);
			tDialog.run();
		}
    }

	
	@Override
	public void importFile() {
		// The navigator import wizard works on a navigator node.
		ServiceNode node = new ServiceNode(myServiceProxy);
		WizardView tDialog = WizardFactory.createNavigatorImportWizard( GuiServiceCenter.getInstance().getMainWindow(), node);
		tDialog.run();
	}

    /**
     * Cancel or closing the dialog keeps the frame open. A failed save also keeps it open, because
     * saveService returns false.
     */
    @Override
    public boolean isOkToDiscardChanges() {
        boolean isOk = true;
        notifyIfUncommittedChanges();
		if (isModified()) {
			int r = DialogFactory.getQuestionDialogWithCancel(this, "Save " + getTitle(), "Save Changes ?\n" + getTitle());
			switch (r) {
			// Save
			case JOptionPane.YES_OPTION:
				isOk = saveService();
				break;
			// Don't save
			case JOptionPane.NO_OPTION:
				isOk = true;
				break;
			// Cancel
			default:
				isOk = false;
				break;
			}
		}
		return isOk;
	}

    /**
     * Indicates if the service has been modified.
     * @return True if it has been modified, false otherwise.
     */
	public boolean isModified() {
	    // The service counts as modified if either the root model or the Data Area editor reports
	    // changes. Both are created during construction, so this assumes the frame is fully built.
	    return myRootModel.isModified() || myDataRepositoryEditor.isModified();
	}

	/**
	 * Marks the root model and the Data Area editor of this service as
	 * not modified.
	 */
	private void resetModified() {
		myRootModel.resetModified();
		myDataRepositoryEditor.resetModified();
	}

	/**
	 * Checks if there are any nodes with invalid definitions in plugins tree
	 * (see {@link AbstractTreeNode}).
	 * 
	 * @return false if invalid nodes found, otherwise true.
	 */
    boolean arePluginsConsistent() {
        return isTabValid(TAG_LBL_TAB_CD);
    }

	/**
	 * Checks if there are any nodes with invalid definitions in the fields and
	 * contexts trees (see {@link AbstractTreeNode}).
	 * 
	 * @return false if invalid nodes found, otherwise true.
	 */
    private boolean areFieldsConsistent() {
        return isTabValid(TAG_LBL_TAB_C);
    }

    /**
     * Checks if there are any nodes with invalid definitions in the contexts,
     * plugins and fields trees (see {@link AbstractTreeNode}), and shows an
     * error dialog if so.
     * 
     * @return false if invalid nodes found, otherwise true.
     */
    private boolean treeConsistencyCheck() {
        boolean retVal = true;

        // The contexts root is checked here and again inside areFieldsConsistent. The result is
        // the same either way.
        AbstractTreeNode cRoot = (AbstractTreeNode) myContextDefinitionTree.getModel().getRoot();
        if(!cRoot.isNodeValid() || !arePluginsConsistent() || !areFieldsConsistent()){
            retVal = false;
        }

        if(!retVal){
            DialogFactory.getErrorDialog(this, "Consistency check result", "The definition is NOT consistent.\nThe Service could not be saved.");
        }
        return retVal;
    }

    @Override
    public boolean isApplicationActionSupported(ApplicationAction action) {
        switch (action) {
            case SAVE: {
                return true;
            }
            default:
                return false;
        }
    }

    //--- CLASSES ------------------------------------------------------------
    
	/**
	 * An action that will trigger {@link ServiceEditorInternalFrame#triggerSave()}.
	 */
	private class SaveAction extends AbstractAction {

		SaveAction() {
			super(ACTION_KEY_SAVE);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke("control S"));
			putValue(Action.SHORT_DESCRIPTION, "Saves the Service");
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			triggerSave();
		}
		
	}
	
	/**
	 * An action that will trigger {@link ServiceEditorInternalFrame#importFile()}.
	 */
	private class ImportAction extends AbstractAction {

		ImportAction() {
			super(ACTION_KEY_IMPORT);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke("control I"));
			putValue(Action.SHORT_DESCRIPTION, "Imports a Service");
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			importFile();
		}
	}
	
	/**
	 * An action that will trigger {@link ServiceEditorInternalFrame#export(ProgressIndicator)}
	 */
	private class ExportAction extends AbstractAction {

		ExportAction() {
			super(ACTION_KEY_EXPORT);
			putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke("control E"));
			putValue(Action.SHORT_DESCRIPTION, "Exports the Service");
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Passes a null indicator, which export never uses.
			export(null);
		}
	}

	
	
	@Override
	public String getContentDescription() {
		return "Service";
	}

	@Override
	public boolean isEditingProxy(AbstractEreProxy aProxy) {
		boolean editing = false;
		
		if (myServiceProxy != null && aProxy instanceof ServiceProxy) {
			ServiceProxy other = (ServiceProxy) aProxy;
			// Two proxies count as the same service when their names are equal, not when the proxy
			// objects are equal.
			editing = myServiceProxy.getName().equals(other.getName());
		}
		
		return editing;
	}

	/**
	 * Checks if the Data Area has uncommitted changes and if so generates a
	 * warning dialog to the user.
	 */
    private void notifyIfUncommittedChanges() {
        if (!myDataRepositoryEditor.isCommitted()) {
            DialogFactory.getWarningDialog(this, "Data Area",
                "There are uncommitted changes that will not be saved.");
        }
    }

}
