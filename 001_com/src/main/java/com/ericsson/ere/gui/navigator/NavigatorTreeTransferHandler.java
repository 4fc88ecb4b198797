/*
 * Drag-and-drop support for the navigator JTree. Dragging exports the selected rating period or
 * rating plan node as a tree path. A drop either copies a dragged node through the drag-and-drop
 * wizard or imports one dropped file through the import wizard. canDrop decides whether the
 * pointer position accepts a drop while dragging; importDropData rechecks the target against the
 * import function state and then dispatches by data flavor. Node copies may ask for confirmation,
 * which a local configuration property can switch off, and status messages go to the status panel
 * on the event dispatch thread.
 */
package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.EreNode;
import com.ericsson.ere.gui.navigator.nodes.InternalEreNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.ToggleDialog;
import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.swing.NoClipboardTransferHandler;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.StatusPanel;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/** The {@link NavigatorTreeTransferHandler} is used to offer drag and drop support on 
 * the Navigator. */
@SuppressWarnings({"PMD.CyclomaticComplexity"})
public class NavigatorTreeTransferHandler extends NoClipboardTransferHandler {

    // Local config key holding "true" or "false"; it is read with a default of true.
    private static final String ASK_ON_DRAG_COPY = "navigator.dnd.askOnDragCopy";

    @Override
    public int getSourceActions(JComponent c) {
        // Copy is the only source action offered, so dragged nodes are never moved out of the
        // tree.
        return COPY;
    }

    @Override
    protected Transferable createTransferable(JComponent c) {
        JTree tree = (JTree) c;
        DefaultMutableTreeNode aNode = getSelectedNode(tree);
        
        Transferable transferable = null;
        
        // Only rating period and rating plan nodes can be dragged; for any other selection, or
        // none, null is returned and there is nothing to transfer.
        if (aNode != null && aNode.getPath() != null && 
            (aNode instanceof RatingPeriodNode || aNode instanceof RatingPlanNode)) {
            
            transferable = new NavigatorNodeTransferable(new TreePath(aNode.getPath()));
            
        }
        
        return transferable;
    }

    @Override
    public boolean importDropData(TransferHandler.TransferSupport support) {
        Point loc = support.getDropLocation().getDropPoint();
        JTree tree = (JTree) support.getComponent();
        // This is null when the drop point is not over a row, and dropOnPathAllowed then refuses
        // the drop.
        TreePath pathToDropOn = tree.getPathForLocation(loc.x, loc.y);
        
        boolean didAction = false;
        // Filter potential invalid drop actions, ie situations where
        // drop isn't allowed on child level trying to drop a file on a RP 
        // when we actually only allow RP drop on RPPlan. Or import file 
        // on nodes where the import function is turned off.
        if (dropOnPathAllowed(pathToDropOn)) {
            try {
                Transferable transferData = support.getTransferable();
                List<File> fileList = null;
                
                AbstractNavigatorNode sourceNode = null;
                
                // Flavors are tried in order: a native file list, then text that may hold file
                // names, then an in-tree node path. Only the last one sets sourceNode.
                if (transferData.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                    fileList = (List<File>) transferData.getTransferData(DataFlavor.javaFileListFlavor);
                } else if (transferData.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                    String dropData = (String) transferData.getTransferData(DataFlavor.stringFlavor);
                    // extractFileList returns null for text in neither recognised form, and such a
                    // drop does nothing.
                    fileList = extractFileList(dropData);
                } else if (transferData.isDataFlavorSupported(NavigatorNodeTransferable.NAVIGATOR_TREE_PATH_FLAVOR)) {
                    // We use the path to the dragged node, since we need to render a new nodes anyway, 
                    // and references to nodes change for each model structure change!
                    TreePath path = (TreePath) transferData.getTransferData(NavigatorNodeTransferable.NAVIGATOR_TREE_PATH_FLAVOR);
                    sourceNode = (AbstractNavigatorNode) path.getLastPathComponent();
                }
                
                // A node drag takes priority. A file drop is handled only for exactly one file, so
                // dropping two files returns false and does nothing.
                if (sourceNode != null) {
                    AbstractNavigatorNode destinationNode = (AbstractNavigatorNode) pathToDropOn.getLastPathComponent();
                    didAction = attemptNodeCopy(sourceNode, destinationNode);
                } else if (fileList != null && fileList.size() == 1) {
                    didAction = performFileImport(fileList, pathToDropOn);
                }
            } catch (Exception e) {
                // Any failure while reading the data or running a wizard is reported through
                // ExceptionUtil, and the drop counts as not done.
                ExceptionUtil.handleException(e,"navigator", 1, "Failed to drop the node in the Navigator.",true);
            }
        } 
        return didAction;
    }
    
    // Queued to run later on the event dispatch thread, so callers on any thread do not block.
    private void setMsg(final String msg) {
        EDT.runLater(new Runnable() {
            @Override
            public void run() {
                StatusPanel.getInstance().setStatusMsg(msg);
            }
        });
    }

    private boolean attemptNodeCopy(AbstractNavigatorNode sourceNode, AbstractNavigatorNode destinationNode) {
        boolean didCopy = false;

        // Dropping a node onto itself, or onto anything other than a rating period or plan, is
        // ignored without a message.
        if (sourceNode != destinationNode && supportsWithinTreeDrag(destinationNode)) {
            // The proxies decide type compatibility; a mismatch shows an error dialog and the
            // method returns false.
            if (!sourceNode.getProxy().isImportableUnder(destinationNode.getProxy()))
                JOptionPane.showMessageDialog(GuiServiceCenter.getInstance().getMainWindow(), "Type mismatch, can not copy node.", "Node type error",
                        JOptionPane.ERROR_MESSAGE);
            else {
                // Ask for confirmation unless the user has turned the question off.
                int answer = JOptionPane.YES_OPTION;
                // When the property is false, the dialog is skipped and the default YES answer
                // lets the copy go ahead.
                if (shouldAskAboutDragCopyNode()) {
                    answer = askAboutDragCopyNode();
                }      
                if (answer == JOptionPane.YES_OPTION) {
                    performNodeCopy(sourceNode, destinationNode);
                    didCopy = true;
                }
            }
        }
        return didCopy;
    }
    
    private boolean shouldAskAboutDragCopyNode() {
        // A missing property counts as "true", so the question is shown until the user switches it
        // off.
        return Boolean.parseBoolean(Config.getInstance().getLocalProperty(ASK_ON_DRAG_COPY, "true"));
    }
    
    private int askAboutDragCopyNode() {
        int answer = ToggleDialog.showToggleConfirmDialog(GuiServiceCenter.getInstance().getMainWindow(),
                "Drag Copy Node", "<html>Do you want to copy the selected node? <br>"
                        + "This action is possibly destructive and can not be undone.", "Do not ask me again", JOptionPane.YES_NO_OPTION);
        // The question is switched off only when the box is ticked and the answer is Yes; ticking
        // it and answering No keeps the question.
        if (ToggleDialog.checkboxSelected && answer == JOptionPane.YES_OPTION)
            Config.getInstance().setLocalProperty(ASK_ON_DRAG_COPY, "false");
        return answer;
    }

    private boolean performFileImport(List<File> fileList, TreePath dropPath){
        // Attempt to connect the ERE if it is disconnected, before we bring up 
        // the Import-Wizard. Due to we later check if the current node got 
        // connection when we're about to perform the import. Otherwise if not
        // connected, connection-error will be generated.
        AbstractNavigatorNode dropPathNode = (AbstractNavigatorNode) dropPath.getLastPathComponent();
        boolean predictedSuccessfulImportOutcome = connectERENodeIfDisconnectedAndReturnStatus(dropPathNode);
        
        // If a successful outcome is expected - then proceed...
        if (predictedSuccessfulImportOutcome) {    
            // Only the first file is used; importDropData passes a single-file list.
            File importFile = fileList.get(0);
            WizardView view = WizardFactory.createNavigatorImportWizard(GuiServiceCenter.getInstance().getMainWindow(), 
                    importFile, dropPathNode);
            view.run();
        }
        // True means the wizard was started, not that the import finished.
        return predictedSuccessfulImportOutcome; 
    }
    
    private boolean connectERENodeIfDisconnectedAndReturnStatus(AbstractNavigatorNode node){
        // Starts as true, so nodes other than EreNode and InternalEreNode count as connected. For
        // a disconnected ERE node, performNodeAction is called and the connection state is read
        // again.
        boolean connected = true;
        
        if (node instanceof EreNode) {
            if (!((EreNode) node).isConnected()){
                node.performNodeAction();
                connected = ((EreNode) node).isConnected();
            }
        } else if (node instanceof InternalEreNode){
            if (!((InternalEreNode) node).isConnected()){
                node.performNodeAction();
                connected = ((InternalEreNode) node).isConnected();
            }
        }
        return connected;
    }

    private List<File> extractFileList(String dropData){
        List<File> fileList = null;
        // Text starting with / is taken as newline-separated paths, e.g. "/a/x.txt\n/b/y.txt"
        // gives two files.
        if (dropData.matches("^/(.|\n)*")) {
            // In Linux, we need to handle this like a text dnd project used to do
            fileList = new ArrayList<File>();
            String[] fileNames = dropData.split("\n");
            for (String fileName : fileNames) {
                fileList.add(new File(fileName));
            }

        } else if (dropData.matches("^(file:///)(.|(\r\n))*(\r\n)$")) {
            // In windows \r\n might be added after the file name should we remove it.
            // This is only done if the dropdata does not come from java.
            fileList = new ArrayList<File>();
            String[] fileNames = dropData.split("file://");
            for (String fileName : fileNames) {
                if (!"".equals(fileName)) {
                    fileList.add(new File(fileName.substring(0, fileName.length() - 2)));
                }
            }
        }
        return fileList;
    }
    
	private void performNodeCopy(AbstractNavigatorNode droppedNode, AbstractNavigatorNode pastePathNode) {
        // The result is passed to the copy wizard as its last argument, and the wizard runs right
        // away.
        boolean includeService = shouldIncludeServiceInDragAndDrop(droppedNode.getProxy(), pastePathNode.getProxy());
        WizardView wizardView = WizardFactory.createNavigatorDnDWizard(GuiServiceCenter.getInstance().getMainWindow(),
                droppedNode, pastePathNode, includeService);
        wizardView.run();
    }

    private boolean shouldIncludeServiceInDragAndDrop(AbstractEreProxy sourceProxy, AbstractEreProxy targetProxy) {
        // Service is included only when the source and target rating manager proxies are different
        // objects. It is turned off again if the target forbids service editing or its ERE proxy
        // type is "SDP".
        boolean includeService = sourceProxy.getRatingManagerProxy() != targetProxy.getRatingManagerProxy();
        if (includeService && (!targetProxy.isServiceEditingAllowed() || "SDP".equals(targetProxy.getEreProxy().getType())))
            includeService = false;
        return includeService;
    }
    
    @Override
    public boolean canDrop(TransferHandler.TransferSupport support) {
        Point dragPoint = support.getDropLocation().getDropPoint();
        JTree tree = (JTree) support.getComponent();
        // Any transfer without the navigator path flavor, such as files from the desktop, counts
        // as external and may target any node that canDropOnPath accepts. In-tree drags also need
        // a rating period or plan under the pointer.
        boolean isExternalDrag = !support.isDataFlavorSupported(NavigatorNodeTransferable.NAVIGATOR_TREE_PATH_FLAVOR);
        TreePath pathNowUnderThePointer = tree.getPathForLocation(dragPoint.x, dragPoint.y);

        boolean isValidDropNode = false;
        if (pathNowUnderThePointer != null)
            isValidDropNode = (isExternalDrag || supportsWithinTreeDrag(pathNowUnderThePointer.getLastPathComponent())) &&
                    canDropOnPath(pathNowUnderThePointer);

        return isValidDropNode;
    }

    private boolean supportsWithinTreeDrag(Object comp) {
        return comp instanceof RatingPeriodNode || comp instanceof RatingPlanNode;
    }

    private boolean canDropOnPath(TreePath path) {
        boolean canDrop = false;
        if (path != null) {
            // Any AbstractNavigatorNode except a NavigatorNode accepts a drop; other tree objects
            // are refused.
            Object leaf = path.getLastPathComponent();
            canDrop = (leaf instanceof AbstractNavigatorNode) && !(leaf instanceof NavigatorNode);
        }
        return canDrop;
    }
    
    private boolean dropOnPathAllowed(TreePath path){
        boolean allowDrop = false;
        if (path != null) {
            Object lastPathComp = path.getLastPathComponent();
            if (lastPathComp instanceof AbstractNavigatorNode) {
                AbstractNavigatorNode nodeToDropOn = (AbstractNavigatorNode) lastPathComp;
                
                // Unlike canDrop, this also checks the import function state, so a drop can look
                // possible while dragging and still be refused when released.
                allowDrop = canDropOnPath(path) && importFunctionIsOnForNode(nodeToDropOn);
            }
        }
        return allowDrop;
    }
    
    private boolean importFunctionIsOnForNode(AbstractNavigatorNode nodeToDropOn){
        AbstractEreProxy proxy = nodeToDropOn.getProxy();
        
        // The function state is looked up with the node's proxy as context, so import can be off
        // for some nodes and on for others.
        FunctionContext ctx = FunctionContext.build().withProxy(proxy).get();
                
        FunctionManager mgr = FunctionManagerImpl.getInstance();
        
        FunctionState testImpState = mgr.getStateForFunction(FunctionToken.IMPORT_ALLOWED, ctx);
        
        boolean canDrop = false;
        // Only the OFF state refuses the drop, and the refusal also posts a status message; every
        // other state allows it.
        if(testImpState.getState() == FunctionState.State.OFF){
            setMsg("Import not allowed...");
        } else {
            canDrop = true;
        }
        
        return canDrop;
    }
    
    private DefaultMutableTreeNode getSelectedNode(JTree tree) {
        TreePath selPath = tree.getSelectionPath();
        DefaultMutableTreeNode node = null;
        // No selection yields null, which createTransferable treats as nothing to drag.
        if (selPath != null) node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
        return node;
    }

}
