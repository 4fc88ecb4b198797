/*
 * Handles the user actions of a selection tree editor: copy and paste through the configured
 * clipboard, drag and drop, delete, reordering, undo and redo, save, file import and several
 * palette windows. Each editing action reads the JTree selection, changes the TariffDAGModel
 * behind it and records a matching undoable edit on the UndoableTree's UndoManager. Changes that
 * touch several nodes are gathered in a QueryableCompoundEdit, which addEditToUndoManager unwraps
 * when it holds only one edit. The paste actions reuse the node list that getPastableNodes last
 * built from the clipboard text, so that method must run before them. Drag and drop goes through
 * the inner TreeTransferHandler, whose myOngoingDnD flag tells a drag started in this tree from a
 * drop coming from elsewhere, and imports parse files off the event thread before a dialog chooses
 * between a direct replace and the import wizard.
 */
package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.exception.UncheckedInterruptedException;
import com.ericsson.ere.gui.navigator.NavigatorFileChooser;
import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.search.BranchSearchFrame;
import com.ericsson.ere.gui.search.BranchSearchUIContext;
import com.ericsson.ere.gui.simulator.SimulatorPanel;
import com.ericsson.ere.gui.simulator.SimulatorPanelInterface;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGeneratorWizard;
import com.ericsson.ere.gui.undoredo.CreateNodeEdit;
import com.ericsson.ere.gui.undoredo.DeleteNodeEdit;
import com.ericsson.ere.gui.undoredo.MoveNodeDownEdit;
import com.ericsson.ere.gui.undoredo.MoveNodeUpEdit;
import com.ericsson.ere.gui.undoredo.OpenTreeEdit;
import com.ericsson.ere.gui.undoredo.QueryableCompoundEdit;
import com.ericsson.ere.gui.undoredo.UndoableTree;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.Version;
import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.selectiontree.RmaClipboardHandler;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.Config;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.FindPalette;
import ericsson.ere.gui.ratingrules.PasteFailedException;
import ericsson.ere.gui.ratingrules.RatingJTreeErrorHandler;
import ericsson.ere.gui.ratingrules.RatingJTreeNodeFactory;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.ratingrules.RatingRuleNodeCopyAsTransferable;
import ericsson.ere.gui.ratingrules.RatingRuleNodeTransferable;
import ericsson.ere.gui.ratingrules.ShowFindParametersPalette;
import ericsson.ere.gui.ratingrules.nodes.LinkRefCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffCellRenderer;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.util.ArrayListModel;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.PaletteFrame;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.DefaultTariffStructureVisitor;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;
import ericsson.ere.ratingrules.AmbiguousLinkTargetException;
import ericsson.ere.ratingrules.BuildErrorCounter;
import ericsson.ere.ratingrules.CycleDetectedException;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.ratingrules.UnresolvedLinkTargetException;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.swing.DropMode;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Contains the actual implementation of the action functionality that is
 * available in the SelectionTreeActionHandler interface.
 */
public final class SelectionTreeActionHandlerImpl implements SelectionTreeActionHandler, TariffClipboardOwner {
	/**
	 * HTML message shown by pasteNodes when a paste would close a cycle; the %s receives the
	 * slash-separated cycle path that pasteNodes builds from the exception.
	 */
	private static final String MSG_CYCLE_NOT_ALLOWED_FMT = 
		"<html>Cycles are not allowed in the selection tree.<p>" +
		"Pasting onto the selected node would create a cycle that looks like:<p>" +
		"<em>%s</em></html>";
	/**
	 * Shown by openAction when doImport ends with an IOException; any other exception gets the XML
	 * message below instead.
	 */
	private static final String MSG_IMPORT_FAILED_IO = 
		"Failed to import tariff structure because of an I/O error. " +
		"Try again or contact support.";
	private static final String MSG_IMPORT_FAILED_XML =
		"Failed to import tariff structure, because of an error in the XML. " + 
		"Make sure the selected file has a valid XML structure.";
	/**
	 * Shown when the clipboard offers a string flavor but reading it fails with an IOException;
	 * the paste then finds no nodes.
	 */
	private static final String MSG_CLIPBOARD_GET_DATA_FAILED = "Failed to extract data string from the clipboard.";

	/**
	 * Source of the JTree, its UndoableTree, the version stamped on imports and the modified flag
	 * checked before an import.
	 */
	private SelectionTree myTree;
	private ContextAwareServiceContainer myServiceContainer;
	private RatingRuleTreeNodeFactory myNodeFactory;
	/**
	 * Nodes last built from clipboard text by getPastableNodes; null when the clipboard held no
	 * node XML or the build reported errors. The paste actions read this list as it stands and do
	 * not refresh it themselves.
	 */
	private List<TariffDAGNode> myPastableNodes;
	private SelectionTreeSaveHandler mySaveHandler;
    /**
     * Kept so that a repeated branch search request brings the open frame forward instead of
     * opening a second one.
     */
    private BranchSearchFrame myBranchSearchFrame;

	/**
	 * Every confirmation, information and error dialog in this class goes through this factory, so
	 * replacing it changes how all of them are shown.
	 */
	private DialogFactoryInterface myDialogFactory = new DefaultDialogFactory();
	
	public SelectionTreeActionHandlerImpl(SelectionTree tree, 
			SelectionTreeSaveHandler saveHandler, ContextAwareServiceContainer serviceContainer) {
		myTree = tree;
		mySaveHandler = saveHandler;
		myServiceContainer = serviceContainer;
		// The node factory is bound to the current service id and class repository; clipboard
		// pastes, drops and fast imports all build their nodes through it.
		myNodeFactory = new RatingJTreeNodeFactory(myServiceContainer.getService().getId(), myServiceContainer.getClassRepository());
	}
	
	/**
	 * Returns the previous factory so the caller can put it back later; null is rejected so dialog
	 * calls never meet a null factory.
	 */
	public DialogFactoryInterface setDialogFactory(DialogFactoryInterface factory) {
		if (factory == null) {
			throw new IllegalArgumentException("Null dialog factory is not allowed.");
		}
		DialogFactoryInterface old = myDialogFactory;
		myDialogFactory = factory;
		return old;
	}
	
	private JTree getTreeComponent() {
		return myTree.getTreeComponent();
	}
	
	private UndoableTree getUndoableTree() {
		return myTree.getUndoableTree();
	}

	/**
	 * Sets up drag & drop for the tree component.
	 */
	public void setupDragAndDrop() {
		JTree tree = getTreeComponent();
		tree.setDragEnabled(true);
		// ON_OR_INSERT lets a drop land either on a node or between two children;
		// insertNodesIntoModel reads the resulting child index from the drop location.
		tree.setDropMode(DropMode.ON_OR_INSERT);
		tree.setTransferHandler(new TreeTransferHandler());
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#collapseAllAction(java.awt.event.ActionEvent)
	 */
	public void collapseAllAction(ActionEvent actionEvent) {
		SelectionTreeUtil.collapseAll(getTreeComponent());
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#copyAction(java.awt.event.ActionEvent)
	 */
	public void copyAction(ActionEvent evt) {
		// JTree returns null paths when nothing is selected, which is why the result is checked
		// before anything is put on the clipboard.
		TreePath[] treepaths = SelectionTreeUtil.arrangePaths(getTreeComponent().getSelectionPaths());
		if(treepaths != null) {
			// This object is registered as clipboard owner; its lostOwnership does nothing when
			// the contents are later replaced.
			RmaClipboardHandler.getConfiguredClipboard().setContents(RatingRuleNodeCopyAsTransferable.createCopyTransferable(treepaths), this);
		}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#copyLinkAction(java.awt.event.ActionEvent)
	 */
	public void copyLinkAction(ActionEvent evt) {
		JTree tc = getTreeComponent();
		TreePath[] treepaths = SelectionTreeUtil.arrangePaths(tc.getSelectionPaths());
		// A link finds its target by node id, so link copying also requires every selected path to
		// pass the id checks of isValidSelection.
		if(treepaths != null && isValidSelection(treepaths)) {
			RmaClipboardHandler.getConfiguredClipboard().setContents(RatingRuleNodeCopyAsTransferable.createLinkTransferable(treepaths), this);
		}
	}

	/**
	 * Maps each path through extractOriginalPath on the model, then checks the node ids on it; the
	 * loop stops at the first path that fails, and only a bad id gets an error dialog here.
	 */
	private boolean isValidSelection(TreePath[] treepaths) {
		boolean isValid = true;
		JTree tree = getTreeComponent();
		for(TreePath path : treepaths) {
			path = SelectionTreeUtil.extractOriginalPath(getTreeModel(), path);
			if(!SelectionTreeUtil.checkNodeId(path)) {
				myDialogFactory.getErrorDialog(tree,
						"Invalid node id in path",
						"The Id of a node in the selection path is invalid.\nThe selected node can not act as a link target.");
				isValid = false;
				break;
			}
			if(SelectionTreeUtil.checkNodeIdAmbiguity(tree, path)) {
				isValid = false;
				break;
			}
		}
		return isValid;
	}
	
	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#deleteAction(java.awt.event.ActionEvent)
	 */
	public void deleteAction(ActionEvent evt) {
		JTree tc = getTreeComponent();
        TreePath[] parentPaths = SelectionTreeUtil.arrangePaths(tc.getSelectionPaths());
		if (parentPaths != null) {
			TariffDAGModel model = getTreeModel();
			boolean allowDelete = true;
			// The loop stops at the first path the model refuses, and one refusal blocks the whole
			// deletion, so a multi-selection is never partly deleted.
			for(int i=0;allowDelete && i<parentPaths.length;i++) {
				allowDelete &= model.allowsDelete(parentPaths[i].getPath());
			}
			if(allowDelete) {
				if(myDialogFactory.getQuestionDialog(tc, 
						RmaDefs.getStringResource("ratingrules.questions.confirmDelete.title"),
						RmaDefs.getStringResource("ratingrules.questions.confirmDelete.msg"))) {
					for(TreePath parentPath : parentPaths) {
		                Object[] deletionPath = parentPath.getPath();
			            // Parent, child index and expanded descendants are read before
			            // model.delete, because afterwards the child is gone; DeleteNodeEdit needs
			            // them to restore the node at its old position and re-expand it.
			            TariffDAGNode parent = (TariffDAGNode)parentPath.getParentPath().getLastPathComponent();
			            TariffDAGNode child = (TariffDAGNode)parentPath.getLastPathComponent();
			            int index = model.getIndexOfChild(parent, child);
			            Enumeration<TreePath> expandedDescendants = tc.getExpandedDescendants(new TreePath(deletionPath));
	
			            model.delete(deletionPath);
	
			            UndoableTree ut = getUndoableTree();
			            // Each path gets its own DeleteNodeEdit on the undo manager, so a
			            // multi-node delete is undone one node at a time.
			            ut.getUndoManager().addEdit(new DeleteNodeEdit(ut, deletionPath, index, expandedDescendants));
					}
					// The parent row of the first deleted path is selected next; getRowForPath
					// gives -1 when that parent is not showing, and the selection then falls back
					// to row 0.
					int nextRowSelection = tc.getRowForPath(parentPaths[0].getParentPath());
					if (nextRowSelection < 0)
						nextRowSelection = 0;
					SelectionTreeUtil.selectAndMakeVisible(tc, tc.getPathForRow(nextRowSelection));
				}
			} else {
				myDialogFactory.getInformationDialog(tc,
						RmaDefs.getStringResource("ratingrules.errmsg.deleteNotAllowed.title"),
						RmaDefs.getStringResource("ratingrules.errmsg.deleteNotAllowed.msg"));
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#distributeAction(java.awt.event.ActionEvent)
	 */
	public void distributeAction(ActionEvent evt) {
		mySaveHandler.saveToMultipleEREs();
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#expandAllAction(java.awt.event.ActionEvent)
	 */
	public void expandAllAction(ActionEvent actionEvent) {
		SelectionTreeUtil.expandAll(getTreeComponent());
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#exportAction(java.awt.event.ActionEvent)
	 */
	public void exportAction(ActionEvent evt) {
		mySaveHandler.export(null);
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#generateCasesAction(java.awt.event.ActionEvent)
	 */
	public void generateCasesAction(ActionEvent actionEvent) {
		RatingRuleFrame frame = getFrame();
    	SimulatorPanelInterface simPanel = frame.getSimulatorPanel();
    	// Test case generation only starts when the frame's simulator panel is the concrete
    	// SimulatorPanel; for any other panel the action does nothing.
    	if(simPanel instanceof SimulatorPanel) {
    		try {
    			// The wait cursor covers the wizard's construction, and the finally block puts the
    			// default cursor back even when construction throws.
    			getTreeComponent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
    			new TestCaseGeneratorWizard(
    					frame,
    					myTree.getTreeComponent(), 
    					new TreePath[] {getTreeComponent().getSelectionPath()},
    					(SimulatorPanel)simPanel, 
    					myServiceContainer.getClassRepository());
    		} catch(Exception e) {
    			ExceptionUtil.handleException(e, "generation", 2,
    					"The Selection Tree Test Tool couldn't be started!", true);
    		} finally {
    			getTreeComponent().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    		}
    	}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#getPastableNodes()
	 */
	public List<TariffDAGNode> getPastableNodes() {
		// Each call re-reads the clipboard and overwrites the cached list, so the paste actions
		// work on the clipboard as it was at the last call; the result is null when no usable
		// nodes were found.
		myPastableNodes = buildNodesFromSystemClipboard();
		return myPastableNodes;
	}
	
	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#moveDownAction(java.awt.event.ActionEvent)
	 */
	public void moveDownAction(ActionEvent evt) {
		TreePath parentPath = getTreeComponent().getSelectionPath();
        if (parentPath != null) {
        	Object[] movePath = parentPath.getPath();
            // The model reorders the node among its siblings, the same path is kept in the edit so
            // undo can reverse the move, and the path is reselected so the moved node stays
            // selected.
            getTreeModel().moveDown(movePath);
            UndoableTree ut = getUndoableTree();
            ut.getUndoManager().addEdit(new MoveNodeDownEdit(ut, movePath));
            SelectionTreeUtil.selectAndMakeVisible(getTreeComponent(), parentPath);
        }
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#moveUpAction(java.awt.event.ActionEvent)
	 */
	public void moveUpAction(ActionEvent evt) {
		TreePath parentPath = getTreeComponent().getSelectionPath();
        if (parentPath != null) {
        	Object[] movePath = parentPath.getPath();
            getTreeModel().moveUp(movePath);
            UndoableTree ut = getUndoableTree();
            ut.getUndoManager().addEdit(new MoveNodeUpEdit(ut, movePath));
            SelectionTreeUtil.selectAndMakeVisible(getTreeComponent(), parentPath);
        }
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#openAction(java.awt.event.ActionEvent)
	 */
	public void openAction(ActionEvent evt) {
        // Null means the user cancelled the chooser, in which case nothing is imported.
        File selectedFile = NavigatorFileChooser.getImportFile("File to import");
        if (selectedFile != null) {
        	try {
        		// doImport only starts a background worker; parse and import failures that happen
        		// inside that worker are reported by the worker itself.
        		doImport(selectedFile);
        	} catch (IOException ex) {
        		ExceptionUtil.handleException(ex, "ratingRuleFrame", 1, MSG_IMPORT_FAILED_IO, true);
        	} catch (Exception ex) {
        		ExceptionUtil.handleException(ex, "ratingRuleFrame", 1, MSG_IMPORT_FAILED_XML, true);
        	}
       	}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#pasteAsChildAction(java.awt.event.ActionEvent)
	 */
	public void pasteAsChildAction(ActionEvent evt) {
		// Mode 1 selects the as-child branch of the pasteNodes switch.
		pasteAsChildOrSiblingAction(1);
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#pasteAsSiblingAction(java.awt.event.ActionEvent)
	 */
	public void pasteAsSiblingAction(ActionEvent evt) {
		// Mode 2 selects the as-sibling branch of the pasteNodes switch.
		pasteAsChildOrSiblingAction(2);
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#pasteDefaultAction(java.awt.event.ActionEvent)
	 */
	public void pasteDefaultAction(ActionEvent evt) {
		TreePath pathToPasteIn = getTreeComponent().getSelectionPath();
		// myPastableNodes stays null until getPastableNodes has found node XML on the clipboard,
		// so without that call the action does nothing.
		if (myPastableNodes != null && pathToPasteIn != null) {
			if(isPasteDefaultAllowedOnPath(pathToPasteIn)) {
				QueryableCompoundEdit compoundPasteEdit = new QueryableCompoundEdit();
				try {
					// get(0) cannot fail on an empty list here, because
					// isPasteDefaultAllowedOnPath returns false when the list is empty.
					TariffDAGNode firstPastedNode = myPastableNodes.get(0);
					// compoundPasteEdit is passed as the outer edit so every created node lands in
					// it; it is still recorded after a failure, so nodes pasted before the failing
					// one can be undone.
					pasteNodes(myPastableNodes, pathToPasteIn, 0, compoundPasteEdit, 0);
					scrollTreeToPath(pathToPasteIn, firstPastedNode);
				} catch(PasteFailedException pfe) {
					ExceptionUtil.handleException(pfe, "ratingRuleFrame", 1, "Paste default failed.", false);
				}			
				addEditToUndoManager(compoundPasteEdit);
			} else {
				myDialogFactory.getInformationDialog(getTreeComponent(),
						"Paste not allowed", 
						"Could not paste node onto path");
			}
		}
	}
	
	/**
	 * Returns false for an empty list, otherwise true only when the model accepts every node as a
	 * default add; with three nodes where the second is refused, the result is false.
	 */
	private boolean isPasteDefaultAllowedOnPath(TreePath path) {
		TariffDAGModel model = getTreeModel();
		boolean allowPaste = myPastableNodes.size() > 0;
		for(TariffDAGNode node : myPastableNodes) {
			allowPaste &= model.allowsAddTariffStructureNodeDefault(path.getPath(), node);
		}
		return allowPaste;
	}
	
	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#pasteSpecialAction(java.awt.event.ActionEvent)
	 */
	public void pasteSpecialAction(ActionEvent evt) {
		TreePath pathToPasteIn = getTreeComponent().getSelectionPath();
		if (myPastableNodes != null && pathToPasteIn != null) {
			TariffDAGModel model = getTreeModel();
			// The popup appears at the bottom-right corner of the selected row's bounds.
			Rectangle pathBounds = getTreeComponent().getPathBounds(pathToPasteIn);
			Point menuLocation = new Point((int)pathBounds.getMaxX(), (int)pathBounds.getMaxY());
			boolean allowPasteAsChild = true, allowPasteAsSibling = true;
			// Each menu choice is enabled only when the model accepts every clipboard node for
			// that kind of paste.
			for(TariffDAGNode node : myPastableNodes) {
				allowPasteAsChild &= model.allowsAddTariffStructureNodeAsChild(pathToPasteIn.getPath(),node);
				allowPasteAsSibling &= model.allowsAddTariffStructureNodeAsSibling(pathToPasteIn.getPath(),node);
			}
			// COPY needs no delete paths, so null is passed; showPasteMenu only demands delete
			// paths for MOVE.
			showPasteMenu(menuLocation, myPastableNodes, pathToPasteIn, null, TransferHandler.COPY, allowPasteAsChild, allowPasteAsSibling);
		}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#printClassAction(java.awt.event.ActionEvent)
	 */
	public void printClassAction(ActionEvent evt) {
		// Writes the selected node's class and child count to standard output.
		System.out.println("Class Name for node " + getSelectedNode().getClass());
		System.out.println("No of children: " + getSelectedNode().getChildCount());
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#printTariffAction(java.awt.event.ActionEvent)
	 */
	public void printTariffAction(ActionEvent evt) {
		try {
	        TariffDAGNode node = getSelectedNode();
	        if (node != null) {
	          System.out.println(node);
	          PrintWriter out = new PrintWriter(System.out);
	          // Prints the node's subtree to standard output starting at indent level 0 with a tab
	          // as the indent unit.
	          node.print(out, 0, "\t");
	          out.flush();
	        }
	      } catch (Exception e) {
	    	  e.printStackTrace(System.err);
	      }
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#redoAction(java.awt.event.ActionEvent)
	 */
	public void redoAction(ActionEvent evt){
        try {
            UndoManager um = getUndoableTree().getUndoManager();
            // canRedo is checked first; a CannotRedoException that still occurs is printed and
            // otherwise ignored.
            if (um.canRedo()) {
                um.redo();
            }
        } catch (CannotRedoException e) {
			e.printStackTrace();
        }
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#saveAction(java.awt.event.ActionEvent)
	 */
	public void saveAction(ActionEvent evt) {
		// The save runs in a SwingWorker that is started before the progress dialog is shown;
		// finished disposes the dialog once the save handler returns.
		final ProgressDialog progressDialog = new ProgressDialog("RMA", "Saving Selection Tree");
		new SwingWorker() {
			public Object construct() {
				ProgressIndicator progress = progressDialog.getProgressIndicator();
				mySaveHandler.save(progress);
				return null;
			}
			public void finished() {
				progressDialog.dispose();
			}
		}.start();
		progressDialog.setVisible(true);
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#saveAsAction(java.awt.event.ActionEvent)
	 */
	public void saveAsAction(ActionEvent evt) {
		// Same flow as saveAction, except that the save handler's saveAs is called.
		final ProgressDialog progressDialog = new ProgressDialog("RMA", "Saving Selection Tree");
		new SwingWorker() {
			public Object construct() {
				ProgressIndicator progress = progressDialog.getProgressIndicator();
				mySaveHandler.saveAs(progress);
				return null;
			}
			public void finished() {
				progressDialog.dispose();
			}
		}.start();
		progressDialog.setVisible(true);
	}

	/**
	 * Each call creates a new find palette on the palette layer of the tree's internal frame owner
	 * and positions it with displayInternalFrame.
	 */
	public void showFindPaletteAction(ActionEvent evt) {
		JLayeredPane internalFrameOwner = GuiUtil.getInternalFrameOwner(getTreeComponent());
		FindPalette p = new FindPalette(myTree);
		JInternalFrame frame = p.getInternalFrame();
		internalFrameOwner.add(frame, JLayeredPane.PALETTE_LAYER);
		displayInternalFrame(frame);
	}

	/**
	 * Show the branch search dialog.
	 * An already open dialog is brought to front, otherwise a new one is
	 * created with its filters stored in a per-service file in the user directory.
	 */	
	public void showBranchSearchAction(final ActionEvent evt) {
        // A new frame is built only when none exists or the old one was closed; for a service id
        // "S1" the filters are kept in "BranchSearchFilters-S1.dat" in the user directory.
        if(myBranchSearchFrame == null || myBranchSearchFrame.isClosed()) {
            String fn = String.format("BranchSearchFilters-%s.dat", myServiceContainer.getService().getId());
            File storage = new File(Config.getInstance().getUserDir(), fn);
            BranchSearchUIContext ctx = new BranchSearchUIContext(getFrame());
		    // The model root is cast to TSTariffStructure, so the search runs over the whole open
		    // structure.
		    myBranchSearchFrame = new BranchSearchFrame(myServiceContainer, storage, (TSTariffStructure)getTreeModel().getRoot(), ctx);
            GuiServiceCenter.getInstance().getDesktopPane().add(myBranchSearchFrame, BorderLayout.CENTER);
		    myBranchSearchFrame.setVisible(true);
        } else {
            // An iconified frame is restored before it is selected, so it comes back at normal
            // size.
            if(myBranchSearchFrame.isIcon()) {
                GuiServiceCenter.setIconNoVeto(myBranchSearchFrame, false);
            }
            GuiServiceCenter.setSelectedNoVeto(myBranchSearchFrame, true);
        }
    }

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#showReferencesAction(java.awt.event.ActionEvent)
	 */
	public void showReferencesAction(ActionEvent evt) {
        TreePath parentPath = getTreeComponent().getSelectionPath();
        if (parentPath != null) {
        	JLayeredPane internalFrameOwner = GuiUtil.getInternalFrameOwner(getTreeComponent());
            TariffDAGNode node = (TariffDAGNode)parentPath.getLastPathComponent();
            // A new references frame is opened for the selected node on each invocation.
            JInternalFrame frame = new ShowReferencesFrame(node);
            internalFrameOwner.add(frame, JLayeredPane.PALETTE_LAYER);
            displayInternalFrame(frame);
        }
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#gotoLinkTargetAction(java.awt.event.ActionEvent)
	 */
	public void gotoLinkTargetAction(ActionEvent evt) {
        TreePath currentPath = getTreeComponent().getSelectionPath();
        if (currentPath != null) {
            TariffDAGNode currentNode = (TariffDAGNode)currentPath.getLastPathComponent();
            if (currentNode != null) {
            	TreePath selectionPath = null;
            	// For a link the target is taken as its child at index 0, and the selection jumps
            	// to that child's path to root; for any other node the model's path to root for
            	// the node itself is selected.
            	if (currentNode.isLink()) {
            		TariffDAGNode childNode = (TariffDAGNode)currentNode.getChildAt(0);
            		selectionPath = getTreeModel().getPathToRoot(childNode);
            	} else {
            		selectionPath = getTreeModel().getPathToRoot(currentNode);
            	}
                if (selectionPath != null) {
                	getTreeComponent().setSelectionPath(selectionPath);
                	getTreeComponent().scrollPathToVisible(selectionPath);
                }
            }
        }
	}

	
	/**
	 * Palette that lists the nodes referring to one node. It listens to the tree model and
	 * rebuilds the list on every model event, so the list follows later edits, and picking an
	 * entry selects that referrer in the tree.
	 */
	private class ShowReferencesFrame extends PaletteFrame implements TreeModelListener {
		private JList myRefs;
		private TariffDAGNode myNode;
		
		public ShowReferencesFrame(TariffDAGNode aNode) {
			super("REF: " + aNode.getDescription(), true, true);
			setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
			myNode = aNode;
			setFrameIcon(TariffCellRenderer.getIconForValue(myNode));
			JComponent contentPane=(JComponent)this.getContentPane();
	        // The first list is built straight from the getReferers array; updateModel later swaps
	        // in an ArrayListModel built from a fresh call.
	        myRefs = new JList(aNode.getReferers());
	        myRefs.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        myRefs.setCellRenderer(new LinkRefCellRenderer());
	        myRefs.addListSelectionListener(new RefListSelectionListener());
			contentPane.add(new JScrollPane(myRefs), BorderLayout.CENTER);
			getTreeModel().addTreeModelListener(this);
			this.pack();
		}
		/**
		 * The list is rebuilt from scratch on each event rather than applying the event's details,
		 * so every kind of change is covered the same way.
		 */
		private void updateModel() {
        	ArrayListModel<DAGNode> model = new ArrayListModel<DAGNode>();
        	model.addAll(Arrays.asList(myNode.getReferers()));
        	myRefs.setModel(model);
		}
		public void treeNodesChanged(TreeModelEvent e) {
			updateModel();
		}
		public void treeNodesInserted(TreeModelEvent e) {
			updateModel();
		}
		public void treeNodesRemoved(TreeModelEvent e) {
			updateModel();
		}
		public void treeStructureChanged(TreeModelEvent e) {
			updateModel();
		}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#undoAction(java.awt.event.ActionEvent)
	 */
	public void undoAction(ActionEvent evt) {
        try {
            UndoManager um = getUndoableTree().getUndoManager();
            if (um.canUndo()) {
                um.undo();
            }
        } catch (CannotUndoException e) {
			e.printStackTrace();
        }
	}

	/**
	 * Passes no outer edit, so pasteNodes records its own compound edit; mode 1 or 2 also picks
	 * which failure message is shown.
	 */
	private void pasteAsChildOrSiblingAction(int mode) {
		TreePath pathToPasteIn = getTreeComponent().getSelectionPath();
		if(myPastableNodes != null && pathToPasteIn != null) {
			try {
				pasteNodes(myPastableNodes, pathToPasteIn, mode, null, 0);
			} catch(PasteFailedException pfe) {
				String msg = (mode == 1) ? "Paste as child failed." : "Paste as sibling failed.";
				ExceptionUtil.handleException(pfe, "ratingRuleFrame", 1, msg, false);
			}
		} 
	}

	/**
	 * Returns null when nothing is selected; with several rows selected, the lead path from
	 * getSelectionPath is used.
	 */
	private TariffDAGNode getSelectedNode() {
		TariffDAGNode selected = null;
		TreePath selPath = getTreeComponent().getSelectionPath();
        if (selPath != null) {
            selected = (TariffDAGNode)selPath.getLastPathComponent();
        }
        return selected;
	}
	
	/**
	 * Walks up from the tree to the nearest JScrollPane, whose viewport size sets the position,
	 * then on to the enclosing JInternalFrame, whose screen bounds limit it; the tree must sit
	 * inside both.
	 */
	private void displayInternalFrame(JInternalFrame frame) {
		Container p = getTreeComponent().getParent();
    	while(!(p instanceof JScrollPane)) {
    		p = p.getParent();
    	}
		JScrollPane pane = (JScrollPane)p;
		Dimension d = pane.getViewport().getExtentSize();

		while(!(p instanceof JInternalFrame)) {
    		p = p.getParent();
    	}
		JInternalFrame owningFrame = (JInternalFrame)p;
		Point oFrameLoc = owningFrame.getLocationOnScreen();
		int oFrameWidth = owningFrame.getWidth();
		Point treeLoc = getTreeComponent().getLocationOnScreen();
		// Starts three quarters across the viewport: a viewport 400 wide gives x 300. With the
		// tree at screen x 100, a frame 200 wide and an owner spanning 0 to 500, 100+300+200 = 600
		// exceeds 500, so x drops by 100 to 200.
		int x=(int)(3.0*d.getWidth()/4.0);
		if( treeLoc.x + x + frame.getWidth() > oFrameLoc.x + oFrameWidth ) {
			x -= treeLoc.x + x + frame.getWidth() - (oFrameLoc.x + oFrameWidth);
		}
		x = Math.max(0, x );
		// A viewport 300 high and a frame 100 high give y = 225 - 100 = 125; a frame taller than
		// 225 is placed at y 0.
		int y=Math.max(0, (int)(3.0*d.getHeight()/4.0)-frame.getHeight() );
		frame.setLocation(x, y );
		frame.setVisible(true);
	}

	/**
	 * Chain from clipboard to nodes: string flavor text, then the XML root element, then one node
	 * per child element; a failure at any step returns null.
	 */
	private List<TariffDAGNode> buildNodesFromSystemClipboard() {
		List<TariffDAGNode> tariffNodes = null;
		Transferable contents = RmaClipboardHandler.getConfiguredClipboard().getContents(this);
		if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
			String pastedText = getTextFromTransferable(contents);
			if(pastedText != null) {
				Element rootElement = getElementClipboardText(pastedText);
				if( rootElement != null ) {
					NodeList nodeList = rootElement.getChildNodes();
					tariffNodes = buildTariffNodesFromNodeList(nodeList);
				}
			}
		}
		return tariffNodes;
	}

	/**
	 * Each element child is written back to a string and rebuilt by RatingRuleBuilder; text and
	 * other non-element children are skipped. An exception or any error counted by
	 * BuildErrorCounter makes the whole result null.
	 */
	private List<TariffDAGNode> buildTariffNodesFromNodeList(NodeList nodeList) {
		List<TariffDAGNode> nodes = new ArrayList<TariffDAGNode>();
		BuildErrorCounter errorHandler = new BuildErrorCounter();
		RatingRuleBuilder builder = new RatingRuleBuilder(myNodeFactory, errorHandler);
		for(int i=0; i<nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if( node.getNodeType() == Node.ELEMENT_NODE ) {
				TariffDAGNode newNode;
				try {
					newNode = (TariffDAGNode) builder.buildFromString(DomWriter.nodeToString( node, false));
				} catch(Exception ex) {
					ExceptionUtil.handleException(ex, "ratingRuleFrame", 1, 
							"Failed to build nodes from clipboard data.", false);
					nodes=null;
					break;
				}
				nodes.add(newNode);
			}
		}
		if( errorHandler.getNumberOfErrors() >0 ) {
			nodes = null;
		}
		return nodes;
	}

	private String getTextFromTransferable(Transferable contents) {
		String text = null;
		try {
			text = (String) contents.getTransferData(DataFlavor.stringFlavor);
		} catch (UnsupportedFlavorException ex) {
			// Cannot happen in practice, since the caller checked stringFlavor support before
			// calling.
			throw new AssertionError("Unsupported flavor even though we checked it.");
		} catch (IOException ex) {
			ExceptionUtil.handleException(ex, "ratingRuleFrame", 1, 
					MSG_CLIPBOARD_GET_DATA_FAILED, false);
		}
		return text;
	}

	private Element getElementClipboardText(String text) {
		Element element = null;
		// Only text wrapped in the node-copy start and end tags is parsed; other clipboard text
		// returns null without any message.
		if(!StringUtil.isEmptyString(text) && 
				text.startsWith(RatingRuleNodeTransferable.TAG_NODE_COPY_START) && 
				text.endsWith(RatingRuleNodeTransferable.TAG_NODE_COPY_END))  {
			try {
				element = XMLUtil.buildDocumentFromString(text).getDocumentElement();
			} catch (Exception ex) {
				ExceptionUtil.handleException(ex, "ratingRuleFrame", 1, 
						"Failed to build nodes from clipboard data.", false);
			} 
		}
		return element;
	}

	/**
	 * Ignores events while the selection is still adjusting, so the tree jumps once per pick, and
	 * selects the referrer through its canonical path.
	 */
	class RefListSelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
	        if (!e.getValueIsAdjusting()) {
	            TariffDAGNode sel = (TariffDAGNode)((JList)e.getSource()).getSelectedValue();
	            if (sel != null) {
	            	DAGNode[] path = DAGUtil.getCanonicalPath(sel);
	            	SelectionTreeUtil.selectAndMakeVisible(getTreeComponent(), new TreePath(path));
	            }
	        }
		}
	}

	/**
	 * Deletes the original nodes after a move. If the model refuses any path, nothing is deleted
	 * and no message is shown; with an outer edit the deletes join it so paste and delete undo
	 * together, otherwise they form their own compound edit.
	 */
	private void deleteNodes(TreePath[] pathToNodesToDelete, CompoundEdit compoundOuterEdit) {
		TariffDAGModel model = getTreeModel();
		boolean allowDelete = true;
		for(int i=0;allowDelete && i<pathToNodesToDelete.length;i++) {
			allowDelete &= model.allowsDelete(pathToNodesToDelete[i].getPath());
		}
		if(allowDelete) {
			QueryableCompoundEdit compoundDeleteEdit = new QueryableCompoundEdit();
			for(TreePath path : pathToNodesToDelete) {
				TariffDAGNode parent = (TariffDAGNode)path.getParentPath().getLastPathComponent();
				// The child index is read before the delete, because the node is gone from its
				// parent afterwards.
				int index = model.getIndexOfChild(parent, path.getLastPathComponent());

				Object[] deletionPath = path.getPath();
				model.delete(deletionPath);

				// Unlike deleteAction, no expanded-descendant state is handed to the edit here.
				DeleteNodeEdit deleteNodeEdit = new DeleteNodeEdit(getUndoableTree(), deletionPath, index);
				if(compoundOuterEdit != null) {
					compoundOuterEdit.addEdit(deleteNodeEdit);
				} else {
					compoundDeleteEdit.addEdit(deleteNodeEdit);
				}
			}
			if(compoundOuterEdit == null) {
				addEditToUndoManager(compoundDeleteEdit);
			}
		}
	}

	/**
	 * Parses the file and checks its contents off the event thread; done then runs on the event
	 * thread to ask the user and start the chosen import.
	 */
	private final class ImportWorker extends javax.swing.SwingWorker<Object, Object> {
		private final File myFile;
		private Document myDocument;

		public ImportWorker(File file) {
			myFile = file;
		}

		@Override
		protected Object doInBackground() throws Exception {
			String serviceId = myServiceContainer.getService().getId();
			myDocument = XMLUtil.buildDocumentFromFile(myFile);
			// True when the document holds one valid tariff structure for the current service,
			// which unlocks the direct import offer.
			final boolean one = ImportUtil.containsOneValidTariffStructure(myDocument, serviceId);
			myTree.isModified();
			return one;
		}

		@Override
		protected void done() {
			try {
				// get rethrows a background failure wrapped in an ExecutionException, which the
				// catch below reports.
				if ((Boolean) get()) {
					if (myTree.isModified()) {
						boolean yes = myDialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(),
								"Tree is modified", "The selection tree contains unsaved modifications, still continue"
										+ " with the import?");
						if (!yes) {
							return;
						}
					}
					// Yes replaces the open structure directly, No falls back to the import
					// wizard, and Cancel or closing the dialog imports nothing.
					int dialogResult = myDialogFactory.getQuestionDialogWithCancel(
							GuiServiceCenter.getInstance().getMainWindow(), "Direct import",
							"Exactly one tariff structure was found in the file, import it in the opened selection tree?");
					switch (dialogResult) {
					case JOptionPane.YES_OPTION:
						// Fast import
						doFastImport(myDocument);
						break;
					case JOptionPane.NO_OPTION:
						doRegularImport(myFile);
						break;
					case JOptionPane.CANCEL_OPTION:
					default:
						return;
					}
				} else {
					doRegularImport(myFile);
				}
			} catch (Exception e) {
				ExceptionUtil.handleException(e, "ratingRuleFrame", 2,
						"Failed to import file", true);
			}
		}

		private void doRegularImport(File selectedFile) {
			// The wizard imports into the period node of the frame that owns the tree.
			AbstractNavigatorNode targetNode = getFrame().getPeriodNode();
			WizardView view = WizardFactory.createNavigatorImportWizard(GuiServiceCenter.getInstance().getMainWindow(),
					selectedFile, targetNode);
			view.run();
		}

		private void doFastImport(Document doc) {
			final ProgressDialog dialog = new ProgressDialog("Importing...", "Importing Selection Tree");
			// The dialog's button cancels the worker with interruption and closes the dialog, so
			// the import stops without further input.
			final javax.swing.SwingWorker<Object, Object> fastImport = new FastImportWorker(dialog, doc);
			dialog.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					fastImport.cancel(true);
					dialog.dispose();
				}
			});

			fastImport.execute();
			dialog.setVisible(true);
		}

		/**
		 * Builds the new root in the background; done, back on the event thread, swaps it into the
		 * undoable tree and records an OpenTreeEdit holding the old root so undo brings the
		 * previous structure back.
		 */
		private final class FastImportWorker extends javax.swing.SwingWorker<Object, Object> {
			private final ProgressDialog myDialog;
			private final Document myDoc;
			UndoableTree myUndoTree;
			TSTariffStructure myTop;
			TSTariffStructure myOldRootNode;

			private FastImportWorker(ProgressDialog dialog, Document doc) {
				myDialog = dialog;
				myDoc = doc;
			}

			@Override
			protected Object doInBackground() throws Exception {
				RatingRuleBuilderErrorHandler errorHandler = new RatingJTreeErrorHandler();
				RatingRuleBuilder builder = new RatingRuleBuilder(myNodeFactory, errorHandler);
				ProgressIndicator indicator = SynchronizedEDTProgressVisualizer
						.createThreadSafeProgressIndicator(myDialog);
				// Splits the dialog's progress into two sub-indicators weighted 3 and 7: the first
				// covers setup, the second the build and validation.
				ProgressIndicator[] indicators = indicator.splitProgress(new int[] { 3, 7 });
				try {
					myUndoTree = getUndoableTree();
					indicators[0].setInfo("Fetching tree...");
					indicators[0].progressStart();
					// The builder reports its own progress through the second indicator while the
					// first is still running.
					myTop = (TSTariffStructure) builder.build(myDoc, indicators[1]);
					Version version = myTree.getVersion();
					// The new structure takes the open tree's version and gets a model of its own
					// before it is swapped in.
					myTop.setVersion(version);
					myTop.setTreeModel(new TariffDAGModel(null, myTop));

					// The current root is kept so the OpenTreeEdit can restore it on undo.
					myOldRootNode = (TSTariffStructure) myUndoTree.getTop();
					indicators[0].progressFinished();

					indicators[1].progressStart();
					indicators[1].setInfo("Validating node...");
					myTop.isNodeValid();
					indicators[1].progressIncrement(10);
					indicators[1].setInfo("Opening structure...");
				} catch (Exception ex) {
					// Failures caused by cancelling are not reported; returning false keeps done
					// from opening the structure.
					if (!isInterruption(ex)) {
						ExceptionUtil.handleException(ex, "ratingRuleFrame", 2,
								"Failed to import tariff structure", true);
					}
					return false;
				}
				return true;
			}

			/**
			 * Follows the cause chain; a RuntimeException caused by an InterruptedIOException
			 * counts as an interruption, and a null at the end of the chain gives false.
			 */
			private boolean isInterruption(Throwable t) {
				if (t == null)
					return false;
				if ((t instanceof InterruptedException) || (t instanceof InterruptedIOException)
						|| (t instanceof UncheckedInterruptedException)) {
					return true;
				} else {
					return isInterruption(t.getCause());
				}
			}

			@Override
			protected void done() {
				try {
					// isCancelled is checked first because get on a cancelled worker throws a
					// CancellationException instead of returning a value.
					if (!isCancelled() && ((Boolean) get()).booleanValue()) {
						myUndoTree.openANewStructure(myTop);
						myUndoTree.getUndoManager().addEdit(new OpenTreeEdit(myUndoTree, myOldRootNode, myTop));
						myDialogFactory.getInformationDialog(getTreeComponent(), "Import successful",
								"The Selection tree was successfully imported");
					}
				} catch (Exception e) {
					ExceptionUtil.handleException(e, "ratingRuleFrame", 2,
							"Failed to import tariff structure", true);
				}
				// The dialog is disposed on every path, including failure and cancellation.
				myDialog.dispose();
			}
		}
	}

	private void doImport(File selectedFile) throws Exception {
		// Returns as soon as the worker is started; the import itself completes later.
		javax.swing.SwingWorker<Object, Object> importWorker = new ImportWorker(selectedFile);
		importWorker.execute();
	}

	/**
	 * Inserts the nodes at the target path by method: 0 default, 1 child, 2 sibling, 3 child at
	 * preferedIndex. Each node first gets the model; afterwards its real path is looked up so its
	 * CreateNodeEdit points at where it ended up. Without an outer edit the creates form one
	 * compound edit of their own.
	 */
	private void pasteNodes(List<TariffDAGNode> nodesToPaste, TreePath pathToPasteIn, int pasteMethod, CompoundEdit compoundOuterEdit, int preferedIndex) throws PasteFailedException {
		if(nodesToPaste != null && pathToPasteIn != null) {
			QueryableCompoundEdit compoundPasteEdit = null;
			TariffDAGModel model = getTreeModel();
			// The nodes are inserted from last to first.
			for(int i=nodesToPaste.size()-1;i>=0;i--) {
				TariffDAGNode dropNode = nodesToPaste.get(i);
				dropNode.setTreeModel(model);
				try {
					// 0: default, 1: as child, 2: as sibling, 3: as child at the preferred index (drag and drop)
					switch(pasteMethod) {
					case 0:
						model.addTariffStrucureNodeDefault(pathToPasteIn.getPath(),dropNode);
						break;
					case 1:
						model.addTariffStrucureNodeAsChild(pathToPasteIn.getPath(),dropNode);
						break;
					case 2:
						model.addTariffStrucureNodeAsSibling(pathToPasteIn.getPath(),dropNode);
						break;
					case 3:
						model.addTariffStrucureNodeAsChild(pathToPasteIn.getPath(),dropNode, preferedIndex);
						break;
					default: throw new IllegalArgumentException("Paste method parameter not recognized.");
					}
				} catch (CycleDetectedException cde) {
					// Joins the cycle into one slash-separated path; for a link the first
					// character of its text is dropped and its segment starts with "/\", so texts
					// "Root", "Peak" and link "#Root" give "/Root/Peak/\Root".
					StringBuffer buf = new StringBuffer();
					List<DAGNode> cycle = cde.getCyclePath();
					for (DAGNode node : cycle) {
						 String str = node.toString();
						if (node instanceof TSLink)
							buf.append("/\\" + str.substring(1));
						else
							buf.append("/" + str);
					}
					String msg = String.format(MSG_CYCLE_NOT_ALLOWED_FMT, buf.toString());
					JOptionPane.showMessageDialog(getTreeComponent(), msg, "Paste failed", JOptionPane.ERROR_MESSAGE);
					// Nodes already pasted in this call are recorded for undo before the exception
					// leaves; with an outer edit, the caller records them instead.
					if(compoundPasteEdit != null) {
						addEditToUndoManager(compoundPasteEdit);
					}
					throw new PasteFailedException("Paste failed.", cde);
				} catch (UnresolvedLinkTargetException ulte) {
					// The context node may be null, in which case the message shows an empty id.
					TariffStructureNode node = (TariffStructureNode)ulte.getContextNode();
					String id = "";
					if (node != null)
						id = node.getNodeId();
					String unresolvableId = ulte.getUnresolvable();
					String msg = "<html>It is not allowed to have links that doesn't point to an identified node.<p> The node <em>" + 
							id + "</em> does not contain a child with the id: <em>" + 
							unresolvableId + "</em><p>Details: " + 
							ulte.getMessage() + "</html>";
					JOptionPane.showMessageDialog(getTreeComponent(), msg, "Paste failed", JOptionPane.ERROR_MESSAGE);
					if(compoundPasteEdit != null) {
						addEditToUndoManager(compoundPasteEdit);
					}
					throw new PasteFailedException("Paste failed.", ulte);
				} catch (AmbiguousLinkTargetException ex) {
					String msg = "<html>It is not allowed to have links that don't point to " +
							"a unique node. " + 
							"<p>" + ex.getMessage() + "</p>" +			
							"<p>Make sure that the node " + ex.getAmbiguousNodeName() + " has a unique ID.</html>";

					JOptionPane.showMessageDialog(getTreeComponent(), msg, 
							"Paste failed", JOptionPane.ERROR_MESSAGE);
					if(compoundPasteEdit != null) {
						addEditToUndoManager(compoundPasteEdit);
					}
					throw new PasteFailedException("Paste failed.", ex);
				}
				Object[] newPath = SelectionTreeUtil.findClosestMatchingPath(dropNode, getUndoableTree().getTop(), pathToPasteIn.getPath());
				// The second-to-last element of the new path is the parent, so index is the pasted
				// node's position among that parent's children.
				int index = model.getIndexOfChild(newPath[newPath.length-2], dropNode);
				CreateNodeEdit createNodeEdit = new CreateNodeEdit(getUndoableTree(), newPath, index);
				if(compoundOuterEdit != null) {
					compoundOuterEdit.addEdit(createNodeEdit);
				} else {
					if(compoundPasteEdit == null) {
						compoundPasteEdit = new QueryableCompoundEdit();
					}
					compoundPasteEdit.addEdit(createNodeEdit);
				}
			}
			// After a full success the pastes are one undo step, or a single CreateNodeEdit when
			// only one node was pasted.
			if(compoundPasteEdit != null) {
				addEditToUndoManager(compoundPasteEdit);
			}
		}
		else throw new IllegalArgumentException("Parameter cannot be null.");
	}

	private void scrollTreeToPath(TreePath path, TariffDAGNode node) {
		// Selects and scrolls to the copy of the node found nearest to the target path.
		Object[] newSel = SelectionTreeUtil.findClosestMatchingPath(node, getUndoableTree().getTop(),path.getPath());
		SelectionTreeUtil.selectAndMakeVisible(getTreeComponent(), new TreePath(newSel));
	}

	/**
	 * Picks the flavor by drop action: MOVE and COPY read the node flavor, LINK the link flavor,
	 * anything else plain text. Only data wrapped in the node-copy tags is parsed; a failure is
	 * reported and null returned.
	 */
	private Element extractDropDataElement(Transferable transferData, int dropAction) {
		String dropData="";
		Element rootElement=null;
		try {
			switch(dropAction) {
			case TransferHandler.MOVE:
			case TransferHandler.COPY:
				dropData = (String) transferData.getTransferData(RatingRuleNodeTransferable.NODE_FLAVOR);
				break;
			case TransferHandler.LINK:
				dropData = (String) transferData.getTransferData(RatingRuleNodeTransferable.LINK_TO_NODE_FLAVOR);
				break;
			default: dropData = (String) transferData.getTransferData(DataFlavor.stringFlavor);
			}
			if (dropData!=null && dropData.startsWith(RatingRuleNodeTransferable.TAG_NODE_COPY_START) && dropData.endsWith(RatingRuleNodeTransferable.TAG_NODE_COPY_END)) {
				rootElement = XMLUtil.buildDocumentFromString(dropData).getDocumentElement();
			}
		} catch (Exception ex) {
			ExceptionUtil.handleException(ex, "ratingRuleFrame", 1,
					"Failed to extract data from transferable.", false);
		}
		return rootElement;
	}

	/**
	 * MOVE demands delete paths because the moved originals are deleted after the paste. Each
	 * item's action command carries paste mode 1 or 2 for PasteSpecialAction; the cancel item has
	 * no listener, so choosing it only closes the menu.
	 */
	private void showPasteMenu(Point menuLocation, List<TariffDAGNode> nodesToPaste, TreePath pathToPasteIn, TreePath[] deletePaths, int dropAction, boolean allowPasteAsChild, boolean allowPasteAsSibling) {
		if(dropAction == TransferHandler.MOVE && (deletePaths == null)) {
			throw new IllegalArgumentException("showPasteMenu: deletePath parameter cannot be null");
		}
		final String namePrefix = "RatingRuleTree.JMenuItem.";
		PasteSpecialAction action = new PasteSpecialAction(nodesToPaste, pathToPasteIn, deletePaths, dropAction);
		JMenuItem pasteAsChildMenuItem = new JMenuItem("Paste as child");
		pasteAsChildMenuItem.setName(namePrefix + "paste-as-child");
		pasteAsChildMenuItem.setActionCommand(String.valueOf(1));
		pasteAsChildMenuItem.addActionListener(action);
		JMenuItem pasteAsSiblingMenuItem = new JMenuItem("Paste as sibling");
		pasteAsSiblingMenuItem.setName(namePrefix + "paste-as-sibling");
		pasteAsSiblingMenuItem.setActionCommand(String.valueOf(2));
		pasteAsSiblingMenuItem.addActionListener(action);

		pasteAsChildMenuItem.setEnabled(allowPasteAsChild);
		pasteAsSiblingMenuItem.setEnabled(allowPasteAsSibling);

		JPopupMenu pastePopupMenu = new JPopupMenu();
		pastePopupMenu.setName("RatingRuleTree.JPopupMenu.paste-menu");
		pastePopupMenu.add(pasteAsChildMenuItem);
		pastePopupMenu.add(pasteAsSiblingMenuItem);
		pastePopupMenu.addSeparator();
		JMenuItem cancelMenuItem = new JMenuItem("Cancel paste");
		cancelMenuItem.setName(namePrefix + "cancel");
		pastePopupMenu.add(cancelMenuItem);
		pastePopupMenu.show(getTreeComponent(), menuLocation.x, menuLocation.y);
	}

	/**
	 * Ends the compound edit and adds it to the undo manager; when it holds one edit, that edit is
	 * added alone. A null or empty edit adds nothing: pasting three nodes adds one compound edit,
	 * pasting one adds its CreateNodeEdit.
	 */
	private void addEditToUndoManager(QueryableCompoundEdit edit) {
		if (edit != null && edit.getEditCount() > 0) {
			edit.end();
			UndoManager um = getUndoableTree().getUndoManager();
			if(edit.getEditCount() > 1) {
				um.addEdit(edit);
			} else {
				um.addEdit(edit.getEditAt(0));
			}
		}
	}

	/**
	 * Popup menu listener holding the nodes, target path, delete paths and drop action fixed when
	 * the menu was built.
	 */
	private class PasteSpecialAction implements ActionListener {
		private List<TariffDAGNode> myNodesToPaste;
		private TreePath myPathToPasteIn;
		private int myDropAction;
		private TreePath[] myDeletePaths;

		PasteSpecialAction(List<TariffDAGNode> nodes, TreePath path, TreePath[] deletePaths, int dropAction) {
			myNodesToPaste = nodes;
			myPathToPasteIn = path;
			myDeletePaths = deletePaths;
			myDropAction = dropAction;
		}

		public void actionPerformed(ActionEvent e) {
			QueryableCompoundEdit compoundEdit = new QueryableCompoundEdit();
			boolean pasteSuccessful = true;
			// The action command is "1" or "2", set by showPasteMenu, so it maps to the child or
			// sibling branch of pasteNodes.
			int pasteAs = Integer.parseInt(e.getActionCommand());
			try {
				pasteNodes(myNodesToPaste, myPathToPasteIn, pasteAs, compoundEdit, 0);
				// For a move the originals are deleted into the same compound edit, and only when
				// the paste did not throw.
				if(myDropAction == TransferHandler.MOVE) {
					deleteNodes(myDeletePaths, compoundEdit);
				}
			} catch(PasteFailedException pfe) {
				boolean child = (pasteAs == 1);
				ExceptionUtil.handleException(pfe, "ratingRuleFrame", 1, "Paste as " + (child ? "child" : "sibling") + " failed.", false);
				pasteSuccessful = false;
			}
			// The edit is recorded even after a failure, so partial changes can be undone;
			// scrolling happens only on success.
			addEditToUndoManager(compoundEdit);
			if (pasteSuccessful)
				scrollTreeToPath(myPathToPasteIn, myNodesToPaste.get(0));
		}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler#showFindParametersAction(java.awt.event.ActionEvent)
	 */
	public void showFindParametersAction(ActionEvent evt) {
        TariffDAGNode node = getSelectedNode();
        if (node != null) {
        	// Builds a slash-separated id path from the root: ids "root", "peak" and "mon" give
        	// "/root/peak/mon".
        	TreePath path = DAGUtil.getPathToRoot(node);
        	Object[] app_path = path.getPath();
        	StringBuilder buf = new StringBuilder(200);
        	for(int i = 0; i < path.getPathCount(); i++) {
        		TariffDAGNode n = (TariffDAGNode) app_path[i];
        		buf.append('/');
				buf.append(n.getNodeId());
        	}
            Map<?, ?> params = node.getParameters();
            ShowFindParametersPalette p = new ShowFindParametersPalette(buf.toString(), params);
            JLayeredPane internalFrameOwner = GuiUtil.getInternalFrameOwner(getTreeComponent());
            internalFrameOwner.add(p, JLayeredPane.PALETTE_LAYER);
            displayInternalFrame(p);
        }
	}

	private TariffDAGModel getTreeModel() {
		return (TariffDAGModel)getTreeComponent().getModel();
	}

	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		// Nothing to do when the clipboard contents are replaced.
	}

	private RatingRuleFrame getFrame() {
		return SelectionTreeUtil.getRatingRuleFrame(myTree.getTreeComponent());
	}

	// Inner classes
	
	private class TreeTransferHandler extends TransferHandler {
		/**
		 * True from createTransferable until exportDone, meaning a drag that started in this tree
		 * is in progress; a drop seen while it is false came from outside this tree.
		 */
		private boolean myOngoingDnD = false;

		/**
		 * Only real drops are accepted. An outside drop whose first node holds a link anywhere
		 * below it is refused, and an inside LINK drop needs the selection to pass the link id
		 * checks.
		 */
		public boolean canImport(TransferSupport support) {
			boolean validImport = false;
			if (support.isDrop()) {
				validImport = true;
				if (!myOngoingDnD && containsTransferableAnyLink(support)) {
					validImport = false;
				} else {
					if (support.getDropAction() == TransferHandler.LINK && myOngoingDnD) {
						validImport = isValidSelection(getTreeComponent().getSelectionPaths());
					}
				}
			}
			return validImport;
		}

		public boolean importData(TransferSupport support) {
			boolean nodeInserted = false;
			// canImport is checked again here before any data is read.
			if(canImport(support)) {
				try {
					Transferable transferable = support.getTransferable();
					// A file list is imported as a file; string data is built into tariff nodes
					// and inserted.
					if (transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
						handleDroppedFile(transferable);
					} else if (transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
						if (isDndAllowedFromSetting(support)) {
							List<TariffDAGNode> dropNodes = getDropNodes(support);
							if (dropNodes != null) {
								nodeInserted = insertNodesIntoModel(support, dropNodes);
							}
						}
					}
				} catch(Exception x) {
					ExceptionUtil.handleException(x, "ratingRuleFrame", 0, "The object that was dropped is not allowed in " +
							"this part of the Selection Tree!", true);
				}
			}
			return nodeInserted;
		}

		public int getSourceActions(JComponent c) {
			// The tree offers move, copy and link as drag actions.
			return MOVE | COPY | LINK;
		}

		private void handleDroppedFile(Transferable transferData) throws Exception {
			java.util.List<File> fileList = (java.util.List<File>) transferData.getTransferData(DataFlavor.javaFileListFlavor);
			// Only the first dropped file is imported.
			File file = fileList.get(0);
			if (file != null) {
				doImport(file);
			}
		}

		private boolean isDndAllowedFromSetting(TransferSupport support) {
			boolean doPaste = true;
			// The confirmation is asked only for MOVE drops, and only when the setting asks for
			// it.
			if ((support.getDropAction() == MOVE) && RmaDefs.getInstance().getConfirmSelectionTreeDragAndDropSetting()) {
				doPaste = myDialogFactory.getQuestionDialogCustomButtons(
						getTreeComponent(), 
						"Confirm Drag&Drop in Selection Tree",
						"Do you want to move selected node in Selection Tree?",
						"Yes",
						"No");												
			}
			return doPaste;
		}

		private boolean insertNodesIntoModel(TransferSupport support, List<TariffDAGNode> dropNodes) {
			boolean nodeInserted = false;
			QueryableCompoundEdit compoundEdit = new QueryableCompoundEdit();
			JTree.DropLocation dropLocation = (JTree.DropLocation)support.getDropLocation();
			// The index is -1 when the drop lands on a node rather than between children; it is
			// then treated as 0, so the nodes go in as first children.
			int index = dropLocation.getChildIndex();
			if(index == -1) {
				index = 0;
			}
			if (isValidInsert(dropLocation, dropNodes, index)) {
				try {
					// Mode 3 inserts as a child at the drop index. For a move inside this tree the
					// still-selected originals are deleted into the same compound edit, and the
					// finally block records that edit whether or not the paste succeeded.
					pasteNodes(dropNodes, dropLocation.getPath(), 3, compoundEdit, index);
					if(support.getDropAction() == MOVE  && myOngoingDnD) {
						deleteNodes(getTreeComponent().getSelectionPaths(), compoundEdit);
					} 
					scrollTreeToPath(dropLocation.getPath(), dropNodes.get(0));
					nodeInserted = true;
				} catch(PasteFailedException pfe) {
					ExceptionUtil.handleException(pfe, "ratingRuleFrame", 1, "Paste by drag and drop failed.", false);
				} finally {
					addEditToUndoManager(compoundEdit);
				}
			} else {
				myDialogFactory.getInformationDialog(getTreeComponent(),
						"Paste not allowed", 
						"Could not paste node onto path");
			}
			return nodeInserted;
		}

		/**
		 * Every node is checked with its type and the drop index; one refusal makes the whole
		 * insert invalid.
		 */
		private boolean isValidInsert(JTree.DropLocation dropLocation, List<TariffDAGNode> dropNodes, int index) {
			boolean validInsert = true;
			for (TariffDAGNode node : dropNodes) {
				validInsert &= getTreeModel().allowsAddTariffStructureNodeAsChild(dropLocation.getPath().getPath(),
						node, node.getNodeType(), index);
			}
			return validInsert;
		}

		/**
		 * Builds the dropped nodes directly from the XML elements. Returns null when no tagged
		 * data was found, the drop path is null, the drop location is invalid or the builder
		 * counted errors.
		 */
		private List<TariffDAGNode> getDropNodes(TransferSupport support) throws Exception {
			Transferable transferable = support.getTransferable();
			Element pasteRootElement = extractDropDataElement(transferable, getActionForCurrentDrop(support));
			JTree.DropLocation dropLocation = (JTree.DropLocation)support.getDropLocation();
			TreePath dropPath = dropLocation.getPath();
			List<TariffDAGNode> dropNodes = null;
			if (pasteRootElement != null && dropPath != null && isValidDrop(support)) {
				dropNodes = new ArrayList<TariffDAGNode>();
				BuildErrorCounter errorHandler = new BuildErrorCounter();
				RatingRuleBuilder builder = new RatingRuleBuilder(myNodeFactory, errorHandler);
				for (Node child : new NodeListIterable(pasteRootElement.getChildNodes(), Node.ELEMENT_NODE)) {
					Element element = (Element)child;
					TariffDAGNode currentNode = (TariffDAGNode)builder.buildFromElement(element, null);
					currentNode.setTreeModel(getTreeModel());
					dropNodes.add(currentNode);
				}
				if(errorHandler.getNumberOfErrors() > 0 ) {
					dropNodes = null;
				}
			}
			return dropNodes;
		}

		private int getActionForCurrentDrop(TransferSupport support) {
			int dropAction = support.getDropAction();
			// A LINK drop from outside this tree is read with the node flavor, the same as a copy.
			return (!myOngoingDnD && dropAction == TransferHandler.LINK) ? TransferHandler.COPY : dropAction;
		}

		private boolean isValidDrop(TransferSupport support) {
			boolean isValidDrop = false;
			TreePath[] paths=SelectionTreeUtil.arrangePaths(getTreeComponent().getSelectionPaths());
			TreePath pathToDropOn = ((JTree.DropLocation)support.getDropLocation()).getPath();
			isValidDrop = isValidDropLocation(pathToDropOn, paths);
			return isValidDrop;
		}

		/**
		 * Only for a drag from this tree: dropping a node onto itself or anywhere inside its own
		 * subtree is refused, since isDescendant is also true when the drop path lies below the
		 * drag path.
		 */
		private boolean isValidDropLocation(TreePath dropPath, TreePath[] dragPaths) {
			boolean isValidLocation = true;
			if(dragPaths != null) {
				for(TreePath dragPath : dragPaths) {
					if(myOngoingDnD && ( dragPath.equals(dropPath) || dragPath.isDescendant(dropPath))) {
						isValidLocation = false;
					} 
				}
			}	
			return isValidLocation;
		}

		/**
		 * Only nodes of the four tariff node kinds, and not of type "Defs", can be dragged.
		 */
		private boolean isNodeTransferable(TariffDAGNode node) {
			return (node != null && !node.getTypename().equals("Defs") &&
					(node instanceof TSNode || node instanceof TSLink || 
							node instanceof TSModifier || node instanceof TSCondition));   
		}
		
		private boolean isSingleSelection(TreePath[] path) {
			return ((path != null) && (path.length == 1));
		}
		
		/**
		 * Visits only the first drop node's subtree; any exception, such as a null node list,
		 * means no link was found.
		 */
		private boolean containsTransferableAnyLink(TransferSupport support) {
			boolean foundLink = false;
			try {
				List<TariffDAGNode> dropNodes = getDropNodes(support);
				LinkVisitorBreakCondition linkVisitorCondition = new LinkVisitorBreakCondition();
				DAGUtil.visitPreorderWithCondition(dropNodes.get(0),
						 							new DefaultTariffStructureVisitor(),
												    linkVisitorCondition);
				foundLink  = linkVisitorCondition.getLinkFound();
			} catch(Exception e) {
				// Just means bad drop, so do nothing.
			}
			return foundLink; 
		}
		
		/**
		 * Clears the drag flag once the drag ends, whatever action it ended with.
		 */
		protected void exportDone(JComponent source, Transferable data, int action) {
			myOngoingDnD = false;
		}

		protected Transferable createTransferable(JComponent c) {
			Transferable transferable = null;
			TreePath[] selectionPaths = getTreeComponent().getSelectionPaths();
			// A drag starts only for one selected, transferable node; returning null otherwise
			// means no drag begins.
			if(isNodeTransferable(getSelectedNode()) && isSingleSelection(selectionPaths)) {
				transferable = new RatingRuleNodeTransferable(selectionPaths, false);
				myOngoingDnD = true;
			} 
			return transferable;
		}
		
		private class LinkVisitorBreakCondition implements DAGUtil.VisitorCondition {
			boolean myLinkFound = false;
			
			public boolean shouldVisit(TariffStructureNode node) {
				// Each call stores whether the node is a link; a link makes it return false so the
				// visit does not go past it, and getLinkFound reports the last stored result.
				return !(myLinkFound = (node.isLink()));
			}
			
			public boolean getLinkFound() {
				return myLinkFound;
			}
		}

	}
}
