package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.gui.navigator.nodeimport.states.ImportWizardFileState;
import com.ericsson.ere.gui.navigator.nodeimport.states.ImportWizardMigrateState;
import com.ericsson.ere.gui.navigator.nodeimport.states.ImportWizardNodesState;
import com.ericsson.ere.gui.navigator.nodeimport.states.ImportWizardProgressState;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.wizard.AbstractWizardModel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.migration.MigrationContext;
import com.ericsson.ere.migration.MigrationException;
import com.ericsson.ere.migration.MigrationManager;
import com.ericsson.ere.migration.MigrationManagerFactory;

import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Model holding all the data for working with the import wizard
 */
public class ImportWizardModel extends AbstractWizardModel {
	/**
	 * The three fields below are tied to the selected file; setSelectedSourceFile resets them
	 * together.
	 */
	private boolean mySelectedFileNeedsMigration = false;
	private File mySelectedSourceFile = null;
	private File myMigratedSelectedSourceFile = null;
	private MigrationManager myMigrationManager = null;
	private Element myRootElement = null;
	
	private boolean myDefaultSelectAllTreeNodes = true;
	private Vector<DefaultMutableTreeNode> mySelectedNodes = new Vector<DefaultMutableTreeNode>();
	private AbstractNavigatorNode myTargetNavigatorTreeNode = null;

	/**
     * @param targetNode the node in navigator under which import 
     * should be done. Should not be null.
     */
	public ImportWizardModel(AbstractNavigatorNode targetNode) {
		this(targetNode, null);
	}
	
	/**
     * @param targetNode the node in navigator under which import 
     * should be done. Should not be null.
     * @param importFile file to import
     */
	public ImportWizardModel(AbstractNavigatorNode targetNode, File importFile) {
		super();
		
		mySelectedSourceFile = importFile;
		myTargetNavigatorTreeNode = targetNode;
		// The navigator-tree migration manager checks and migrates every file this wizard imports.
		myMigrationManager = MigrationManagerFactory.getImportManager(MigrationManagerFactory.MigrationManagerType.NAVIGATOR_TREE_MIGRATION_MANAGER);
		
		// Both buttons start disabled until a state enables them.
		setUpButtonStates();
		setUpModelStates();
	}
	
	/**
	 * Sets up the adjacency relationship between the different states
	 */
	private final void setUpModelStates() {
		AbstractWizardState fileState = new ImportWizardFileState(this);
		AbstractWizardState migrateState = new ImportWizardMigrateState(this);
		AbstractWizardState nodesState = new ImportWizardNodesState(this);
		AbstractWizardState progressState = new ImportWizardProgressState(this);
		
		// The states form a linear chain: file, migrate, nodes, progress. Null marks the two ends.
		fileState.setAdjacentStates(null, migrateState);
		migrateState.setAdjacentStates(fileState, nodesState);
		nodesState.setAdjacentStates(migrateState, progressState);
		progressState.setAdjacentStates(nodesState, null);
		
		// The wizard always starts at the file state.
		setCurrentState(fileState);
	}	
	
	/**
	 * Sets up the initial btn states (back,next, etc)
	 */
	private final void setUpButtonStates() {
		setBackAndNextEnabled(false, false);
	}
	
	@Override
	public void cancelAllActions() {
        getCurrentState().cancelStateActions();
	}
	
	
	public File getSelectedSourceFile() {
		return mySelectedSourceFile;
	}
	
	public File getMigratedFile() {
		return myMigratedSelectedSourceFile;
	}
	
	/**
	 * The source file and the migration flag are kept, so only the migration result has to be
	 * redone.
	 */
	public void resetMigration() {
		myMigratedSelectedSourceFile = null;
		myRootElement = null;
	}
	
	/**
	 * A new file invalidates the migration result and the parsed root that belong to the previous
	 * file.
	 */
	public void setSelectedSourceFile(File sourceFile) {
		mySelectedFileNeedsMigration = false;
		myRootElement = null;
		myMigratedSelectedSourceFile = null;
		mySelectedSourceFile = sourceFile;
	}
	
	/**
	 * @return true if current file needs to be migrated
	 */
	public boolean isNeedingMigration() {
		return mySelectedFileNeedsMigration;
	}
	
	/**
	 * Set flag to indicate that this file needs migration first.
	 * 
	 * @param needsMigration 
	 */
	public void setNeedsMigration(boolean needsMigration) {
		mySelectedFileNeedsMigration = needsMigration;
	}
	
	public boolean isSelectedSourceFileValid() throws IOException {
		// With no file selected this returns false instead of asking the manager.
		return (mySelectedSourceFile == null)?false:
				myMigrationManager.isFileValid(mySelectedSourceFile);
	}
	
	public boolean isMigratedFileValid() throws IOException {
		return (myMigratedSelectedSourceFile == null)?false:
				myMigrationManager.isFileValid(myMigratedSelectedSourceFile);		
	}
	
	/**
	 * Migrate the selected source file and parse the result, which fails
	 * if the migrated file is not readable XML.
	 * 
	 * @param context the migration context
	 * @throws IOException 
	 * @throws MigrationException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public void migrateSelectedSourceFile(MigrationContext context) throws MigrationException, IOException, ParserConfigurationException, SAXException {
		myMigratedSelectedSourceFile = myMigrationManager.migrateFile(mySelectedSourceFile, context);
		// The document is parsed only to fail early on unreadable XML; the result is discarded and
		// myRootElement is not set.
		XMLUtil.buildDocumentFromFile(myMigratedSelectedSourceFile).getDocumentElement();
	}
	
	/**
	 * @return the root element held by the model, may be null
	 */
	public Element getRootElement() {
		return myRootElement;
	}
	
	public void setRootElement(Element rootElement) {
		myRootElement = rootElement;
	}
	
	public AbstractNavigatorNode getTargetNode() {
		return myTargetNavigatorTreeNode;
	}
	
	public boolean isSelectAllTreeNodes() {
			return myDefaultSelectAllTreeNodes;
	}
	
	public void setSelectAllTreeNodes(boolean isSelected) {
		myDefaultSelectAllTreeNodes = isSelected;
	}
	
	//keep track of selected tree nodes
	public void clearSelectedNodes() {
		mySelectedNodes.clear();
	}
	
	public void addAllNodesToSelectedNodes(List<DefaultMutableTreeNode> nodeList) {
		mySelectedNodes.addAll(nodeList);
	}
	
	/**
	 * The live vector is returned, so callers can change the model's selection through it.
	 */
	public Vector<DefaultMutableTreeNode> getNodesSelected() {
		return mySelectedNodes;
	}

	@Override
	public void wizardDataChanged() {
		// Only the migrate state gates Next on data changes; in other states the button is left as
		// it is.
		if(getCurrentState() instanceof ImportWizardMigrateState) {
			setNextEnabled(((ImportWizardMigrateState)getCurrentState()).hasRequiredInformation());
		}
		
	}
	
}
