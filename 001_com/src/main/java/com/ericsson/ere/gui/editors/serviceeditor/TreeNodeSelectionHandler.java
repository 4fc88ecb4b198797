/*
 * Keeps one variable table in step with the node selected in whichever bound tree last changed
 * selection or gained focus. Before another node is loaded, the node currently shown gets
 * editingFinished with its variables; selecting nothing empties the table. Several trees can share
 * one handler, each with its own components on which the help key is enabled for the selected
 * node's class.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class TreeNodeSelectionHandler
{
  private final VarTableModel myTableModel;
  /**
   * The node whose variables the table shows, or null when it is empty or loading failed.
   */
  private AbstractTreeNode myVariableOwner;
  private final Map<JTree, TreeData> myTrees;
  private final Handler myHandler;

  public TreeNodeSelectionHandler(VarTableModel model)
  {
    myTableModel = model;
    myTrees = new HashMap<JTree, TreeData>();
    myHandler = new Handler();
  }

  /**
   * One Handler instance listens to every bound tree; the event source tells which tree an event
   * came from.
   */
  public void bindTree(JTree tree, Component ... helpComponents)
  {
    myTrees.put(tree, new TreeData(helpComponents));
    tree.addTreeSelectionListener(myHandler);
    tree.addFocusListener(myHandler);
  }

  private void populateModelFromNode(JTree tree, AbstractTreeNode node)
  {
    // Reselecting the node already shown does nothing, so its table edits are neither finished nor
    // reloaded.
    if(myVariableOwner != node)
    {
      discardOldVariables();
      if(node == null)
        clearVariableTable();
      else
      {
        enableHelpKey(node, myTrees.get(tree).getHelpComponents());
        populateVariableTable(node);
      }
    }
  }

  /**
   * If loading throws, the error is logged and the owner stays null, so the next selection calls
   * no editingFinished for this node.
   */
  private void populateVariableTable(AbstractTreeNode theNode)
  {
    try
    {
      List<Variable> vars = theNode.getVariablesForEditing(myTableModel);
      myTableModel.setData(vars);
      myVariableOwner = theNode;
    }
    catch(Exception ee)
    {
      RmaDefs.loggerServiceDefinition.warning("ERROR " + ee.getMessage());
    }
  }

  private void enableHelpKey(AbstractTreeNode theNode, Component[] helpComponents)
  {
    for(Component hc : helpComponents)
    {
      GuiServiceCenter.getInstance().enableHelpKey(hc,
                                                   theNode.getClass().toString(),
                                                   null);
    }
  }

  private void clearVariableTable()
  {
    myTableModel.setData(Collections.<Variable>emptyList());
    myVariableOwner = null;
  }

  private void discardOldVariables()
  {
    if(myVariableOwner != null)
    {
      // Null is passed instead of the table model when collecting the variables handed back
      // through editingFinished.
      List<Variable> vars = myVariableOwner.getVariablesForEditing(null);
      myVariableOwner.editingFinished(vars);
      myVariableOwner = null;
    }
  }

  private class Handler extends FocusAdapter
                          implements TreeSelectionListener
  {
    public void valueChanged(TreeSelectionEvent e)
    {
      JTree tree = (JTree) e.getSource();
      TreePath path = e.getNewLeadSelectionPath();
      populateModelFromNode(tree, nodeFromPath(path));
    }

    @Override
    public void focusGained(FocusEvent e)
    {
      // Temporary focus changes are skipped; a permanent focus gain reloads from that tree's
      // selection, so moving between trees switches the table.
      if(!e.isTemporary())
      {
        JTree tree = (JTree) e.getSource();
        TreePath path = tree.getSelectionPath();
        populateModelFromNode(tree, nodeFromPath(path));
      }
    }

    private AbstractTreeNode nodeFromPath(TreePath path)
    {
      return path != null ? (AbstractTreeNode) path.getLastPathComponent(): null;
    }
  }

  private static class TreeData
  {
    private Component[] myHelpComponents;

    TreeData(Component[] helpComponents)
    {
      // Copied, so later changes to the caller's array do not affect the components used here.
      myHelpComponents = Arrays.copyOf(helpComponents, helpComponents.length);
    }

    Component[] getHelpComponents()
    {
      return myHelpComponents;
    }
  }
}
