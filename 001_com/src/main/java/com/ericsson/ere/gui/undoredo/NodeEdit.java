/*
 * Undoable edit whose mode depends on the constructor: the path-and-index one records a node
 * creation, the other records a change of a node's variables. For a creation, undo deletes the
 * node through the tree model and selects the parent's row. Redo reinserts the node at the stored
 * index, resolves its link against the parent and walks the whole tree with DefaultLinkIdUpdater.
 * For a variable change, undo and redo write the old or new variables into the node at the end of
 * the path and load the table model. The ongoing-undo flag is set while either runs.
 */
package com.ericsson.ere.gui.undoredo;

import com.ericsson.charging.common.dataitem.DataItem;

import ericsson.ere.gui.ratingrules.nodes.DefaultLinkIdUpdater;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.BaseVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

@Deprecated
public class NodeEdit extends AbstractUndoableEdit{
	private TreePath myPath;
	/**
	 * True only after the creation constructor, and it picks the branch taken in undo and redo.
	 */
	private boolean editWasCreate = false;
	
	/**
	 * Starts empty rather than null, so in creation mode the old list is empty while
	 * myNewVariables and myTableModel stay null.
	 */
	private List<Variable> myOldVariables = new Vector<Variable>();
	private int index;
	private List<Variable> myNewVariables;
	private VarTableModel myTableModel;
	private UndoableTree myTree;

	public NodeEdit(UndoableTree tree, Object[] path, int index) {		
		myPath = new TreePath(path);
		this.index = index;
		
		myTree = tree;
		editWasCreate = true;	
	}

	public NodeEdit(UndoableTree tree, TreePath path, List<Variable> oldVariables, List<Variable> newVariables, VarTableModel model) {
		myOldVariables = VarListUtil.cloneVariableList(oldVariables);
		myNewVariables = VarListUtil.cloneVariableList(newVariables);		
		myPath = path;
		myTableModel = model;
		myTree = tree;				
	}
	
	@Override
	public void undo() throws CannotUndoException {
		myTree.setOngoingUndo(true);
		super.undo();
		if (editWasCreate) {			
			myTree.getTreeModel().delete(myPath.getPath());
			TreePath parentPath = myPath.getParentPath();
			int nextRowSelection = myTree.getRowForPath(parentPath);
			// A negative row from getRowForPath falls back to row 0.
			if (nextRowSelection < 0) {
				nextRowSelection = 0;
			}
			TreePath p = myTree.getPathForRow(nextRowSelection);
			myTree.setSelectionPath(p);
			myTree.scrollPathToVisible(p);
			myTree.expandPath(parentPath);
			myTree.setOngoingUndo(false);
			return;
		}
		
		if (myOldVariables != null) {
			for (int i = 0; i < myOldVariables.size(); i++) {
				BaseVariable oldVariable = (BaseVariable) myOldVariables.get(i);
				((DataItem)myPath.getLastPathComponent()).setDataItem(oldVariable.getLabel(), oldVariable);
				oldVariable.setDataItem(((DataItem)myPath.getLastPathComponent()));
			}
			myTableModel.setData(VarListUtil.cloneVariableList(myOldVariables));
		}
		
		myTree.setSelectionPath(myPath);
		myTree.scrollPathToVisible(myPath);
		myTree.setOngoingUndo(false);
	}

	@Override
	public void redo() throws CannotRedoException {
		myTree.setOngoingUndo(true);
		super.redo();
		if (editWasCreate) {
			TreePath parentPath = myPath.getParentPath();
			TariffStructureNode node = (TariffStructureNode)myPath.getLastPathComponent();

			if(node instanceof TSLink)
				node.removeAt(0);
			
			TariffDAGNode parent = (TariffDAGNode) parentPath.getLastPathComponent();

			myTree.getTreeModel().insertChildAt(parent, index, node);
			myTree.getTreeModel().resolveLink(node,Arrays.asList(new TariffDAGNode[] {parent} ));
			// A failure in the link id pass is only printed, and the redo still selects the node.
			try{
				TariffStructureVisitor updater = new DefaultLinkIdUpdater(myTree.getTreeModel());
	
				DAGUtil.visitPreorder(myTree.getTop(), updater);
			}
			catch(Exception e){
				e.printStackTrace();
			}

		} else {
			for (int i = 0; i < myNewVariables.size(); i++) {
				BaseVariable newVariable = (BaseVariable) myNewVariables.get(i);
				((DataItem)myPath.getLastPathComponent()).setDataItem(newVariable.getLabel(), newVariable);
			}
			myTableModel.setData(VarListUtil.cloneVariableList(myNewVariables));
		}
		
		myTree.setSelectionPath(myPath);
		myTree.scrollPathToVisible(myPath);
		myTree.setOngoingUndo(false);
	}

	public void setNewVariables(List<Variable> newVariables) {
		myNewVariables = newVariables;		
	}
	
	/**
	 * In creation mode myNewVariables is null unless setNewVariables has been called.
	 */
	public boolean isRedundant() {
		return VarListUtil.equalsVariableList(myOldVariables, myNewVariables);
	}
	
	public TariffDAGNode getNode() {
		return (TariffDAGNode) myPath.getLastPathComponent();
	}
	
	/**
	 * Same rule as in ChangeNodeEdit: only the node on this path counts, values are compared as
	 * strings, and a label present in just one list counts as changed.
	 */
	public boolean hasVariableBeenChanged(DataItem item, String label) {
		if (item != myPath.getLastPathComponent()) {
			return false;
		}
	
		Variable oldVar = VarListUtil.getVariableForKey(myOldVariables, label);
		Variable newVar = VarListUtil.getVariableForKey(myNewVariables, label);
		
		if (oldVar != null && newVar != null) {
			return !oldVar.getValueString().equals(newVar.getValueString());
		}
		else if (oldVar == null && newVar == null) {
			return false;
		}
		else {
			// one of the variables is null
			return true;
		}
	}
	
	@Override
	public String toString() {
		return (myOldVariables + "," + myNewVariables);
	}
}
