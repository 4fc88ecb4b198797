/*
 * Records one change of a tree node's variables as an undo step. The constructor keeps the before
 * and after lists as returned by VarListUtil.cloneVariableList. Undo writes each old variable into
 * the node at the end of the path under its label, and redo does the same with the new ones. Both
 * then hand the table model a list from cloneVariableList and select and scroll to the node, with
 * the tree's ongoing-undo flag set while they run. isRedundant and hasVariableBeenChanged compare
 * the two stored lists.
 */
package com.ericsson.ere.gui.undoredo;

import com.ericsson.charging.common.dataitem.DataItem;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.BaseVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.List;

import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

@Deprecated
public class ChangeNodeEdit extends AbstractUndoableEdit{
	private TreePath myPath;
	private List<Variable> myOldVariables;
	private List<Variable> myNewVariables;
	private VarTableModel myTableModel;
	private UndoableTree myTree;
	
	public ChangeNodeEdit(UndoableTree tree, TreePath path, List<Variable> oldVariables, List<Variable> newVariables, VarTableModel model) {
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
		for (int i = 0; i < myOldVariables.size(); i++) {
			BaseVariable oldVariable = (BaseVariable) myOldVariables.get(i);
			((DataItem)myPath.getLastPathComponent()).setDataItem(oldVariable.getLabel(), oldVariable);
			oldVariable.setDataItem(((DataItem)myPath.getLastPathComponent()));
		}
		myTableModel.setData(VarListUtil.cloneVariableList(myOldVariables));
		
		myTree.setSelectionPath(myPath);
		myTree.scrollPathToVisible(myPath);
		myTree.setOngoingUndo(false);
	}

	@Override
	public void redo() throws CannotRedoException {
		myTree.setOngoingUndo(true);
		super.redo();
		for (int i = 0; i < myNewVariables.size(); i++) {
			BaseVariable newVariable = (BaseVariable) myNewVariables.get(i);
			((DataItem)myPath.getLastPathComponent()).setDataItem(newVariable.getLabel(), newVariable);
		}
		myTableModel.setData(VarListUtil.cloneVariableList(myNewVariables));
		
		myTree.setSelectionPath(myPath);
		myTree.scrollPathToVisible(myPath);
		myTree.setOngoingUndo(false);
	}


	/**
	 * Stores the given list as it is, without the cloneVariableList call the constructor makes.
	 */
	public void setNewVariables(List<Variable> newVariables) {
		myNewVariables = newVariables;		
	}
	
	/**
	 * True when VarListUtil.equalsVariableList finds the before and after lists equal, so undo and
	 * redo would write matching variables.
	 */
	public boolean isRedundant() {
		return VarListUtil.equalsVariableList(myOldVariables, myNewVariables);
	}
	
	public TariffDAGNode getNode() {
		return (TariffDAGNode) myPath.getLastPathComponent();
	}
	
	/**
	 * Answers only for the node at the end of this edit's path. A label found in both lists
	 * compares value strings, so "5" against "7" gives true. A label in neither list gives false,
	 * and a label in just one list gives true.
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
