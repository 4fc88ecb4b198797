package com.ericsson.ere.gui.navigator.nodeexport;

import com.ericsson.ere.exportmanager.ExportContext;
import com.ericsson.ere.exportmanager.ExportFailedException;
import com.ericsson.ere.exportmanager.ExportManager;
import com.ericsson.ere.exportmanager.ExportManagerFactory;
import com.ericsson.ere.gui.navigator.nodeexport.states.ExportWizardFileState;
import com.ericsson.ere.gui.navigator.nodeexport.states.ExportWizardNodesState;
import com.ericsson.ere.gui.navigator.nodeexport.states.ExportWizardOptionsState;
import com.ericsson.ere.gui.navigator.nodeexport.states.ExportWizardProgressState;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.wizard.AbstractWizardModel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;

import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The model used in the export wizard. This model is passed throughout the
 * different states in an export wizard.
 */
public class ExportWizardModel extends AbstractWizardModel {
	/**
	 * Defaults to true, so every node starts selected in the initial tree until a state turns it
	 * off.
	 */
	private boolean myDefaultSelectAllTreeNodes = true;

	/**
	 * Selection is cleared and refilled through clearSelectedNodes and addAllNodesToSelectedNodes;
	 * getNodesSelected hands out this same vector, so callers see later changes.
	 */
	private Vector<DefaultMutableTreeNode> mySelectedNodes = new Vector<>();

	private boolean myDefaultExportRequiredService = false;

	private AbstractNavigatorNode mySourceNavigatorTreeNode = null;

	private ExportManager myExportManager = null;

	private File mySelectedTargetFile = null;

	public File getSelectedTargetFile() {
		return mySelectedTargetFile;
	}

	public void setSelectedTargetFile(File targetFile) {
		mySelectedTargetFile = targetFile;
	}

	/**
	 * Triggers the exporting of the nodes in the list.
	 * 
	 * @param context
	 *            The context with details for the export - progress window,
	 *            etc.
	 * @throws ExportFailedException
	 *             when the export fails
	 */
	public void doExport(ExportContext context) throws ExportFailedException {
		myExportManager.doExport(context);
	}

	/**
	 * Constructor
	 * 
	 * @param sourceNode
	 *            The node originating the export
	 */
	public ExportWizardModel(AbstractNavigatorNode sourceNode) {
		// The export manager is fixed to navigator node export; doExport only delegates to it, so
		// it is never replaced after construction.
		myExportManager = ExportManagerFactory
				.getExportManager(ExportManagerFactory.ExportType.NAVIGATOR_NODE_EXPORT);

		mySourceNavigatorTreeNode = sourceNode;

		// Buttons are disabled before the states are wired, so the first state starts from both
		// buttons off and enables what it needs.
		setUpButtonStates();
		setUpModelStates();
	}

	/**
	 * Create desired export wizard states and wire them.
	 */
	private final void setUpModelStates() {
		AbstractWizardState fileState = new ExportWizardFileState(this);
		AbstractWizardState nodesState = new ExportWizardNodesState(this);
		AbstractWizardState optionsState = new ExportWizardOptionsState(this);
		AbstractWizardState progressState = new ExportWizardProgressState(this);

		// The states form a linear chain file, nodes, options, progress; a null neighbour marks
		// the first and last state, so no back from the file state and no next after progress.
		fileState.setAdjacentStates(null, nodesState);
		nodesState.setAdjacentStates(fileState, optionsState);
		optionsState.setAdjacentStates(nodesState, progressState);
		progressState.setAdjacentStates(optionsState, null);

		// Set the initial state
		setCurrentState(fileState);
	}

	/**
	 * Set desired back/forward buttons. Initially both the back and the next
	 * button are disabled.
	 */
	private final void setUpButtonStates() {
		setBackAndNextEnabled(false, false);
	}

	/**
	 * Toogles whether to export required services or not
	 * 
	 * @param isRequired
	 *            indicates user preference for export required services
	 */
	public void setExportRequiringService(boolean isRequired) {
		myDefaultExportRequiredService = isRequired;
	}

	public boolean isExportRequiringService() {
		return myDefaultExportRequiredService;
	}

	/**
	 * Implementation of parent interface
	 */
	@Override
	public void wizardDataChanged() {
		
	}

	/**
	 * Implementation of parent interface
	 */
	@Override
	public void cancelAllActions() {
		
	}

	/**
	 * Indicates if all nodes should be selected by default or nor from the
	 * initial tree
	 */
	public boolean isSelectAllTreeNodes() {
		return myDefaultSelectAllTreeNodes;
	}

	public void setSelectAllTreeNodes(boolean isSelected) {
		myDefaultSelectAllTreeNodes = isSelected;
	}

	/**
	 * Clear all selected nodes.
	 */
	public void clearSelectedNodes() {
		mySelectedNodes.clear();
	}

	/**
	 * Add all the provided nodes to the list of selected nodes.
	 * 
	 * @param nodeList -
	 *            the valid list of nodes
	 */
	public void addAllNodesToSelectedNodes(List<DefaultMutableTreeNode> nodeList) {
		// Nodes are appended without a duplicate check, so callers clear first when replacing the
		// selection.
		mySelectedNodes.addAll(nodeList);
	}

	/**
	 * Return the nodes selected by the user
	 */
	public Vector<DefaultMutableTreeNode> getNodesSelected(){
		return mySelectedNodes;
	}

	/**
	 * Return the navigator node that serves as entry point for exporting nodes
	 */
	public AbstractNavigatorNode getSourceNavigatorTreeNode() {
		return mySourceNavigatorTreeNode;
	}
}
