/*
 * Turns node property changes into tree model change events so views repaint edited nodes. It
 * listens to every node present at construction and keeps that in step with the model: inserted
 * subtrees are added, removed subtrees dropped, and a subtree whose structure changed is
 * registered again.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.swing.TreeModelAdapter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class TreeNodeChangeTracker implements PropertyChangeListener
{
  private DefaultTreeModel myModel;

  public TreeNodeChangeTracker(DefaultTreeModel model)
  {
    myModel = model;
    addAsListenerRecursively((AbstractTreeNode) model.getRoot());
    myModel.addTreeModelListener(new ModelListener());
  }

  /**
   * Recurses through the whole subtree, so every existing descendant is listened to.
   */
  private void addAsListenerRecursively(AbstractTreeNode node)
  {
    node.addPropertyChangeListener(this);
    for(int i = 0; i < node.getChildCount(); i ++)
      addAsListenerRecursively((AbstractTreeNode) node.getChildAt(i));
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    // A variable list validity change is propagated up to the root.
    boolean changeToRoot = "___varlistvalid".equals(evt.getPropertyName());
    TreeNode node = (TreeNode) evt.getSource();
    // The do-while fires at least once for the source; for the variable list property it also
    // climbs each ancestor, so a source at depth 2 gives three nodeChanged calls: source, parent,
    // root.
    do
    {
      myModel.nodeChanged(node);
      node = node.getParent();
    }while(node != null && changeToRoot);
  }

  private class ModelListener extends TreeModelAdapter
  {
    @Override
    public void treeNodesInserted(TreeModelEvent e)
    {
      List<AbstractTreeNode> nodes = getNodes(e.getChildren());
      for(AbstractTreeNode node : nodes)
        node.addPropertyChangeListener(TreeNodeChangeTracker.this);
    }

    @Override
    public void treeNodesRemoved(TreeModelEvent e)
    {
      List<AbstractTreeNode> nodes = getNodes(e.getChildren());
      for(AbstractTreeNode node : nodes)
        node.removePropertyChangeListener(TreeNodeChangeTracker.this);
    }

    @Override
    public void treeStructureChanged(TreeModelEvent e)
    {
      // Covers the changed node from the event path and its descendants; removing before adding
      // keeps an already registered node from being added twice.
      List<AbstractTreeNode> nodes =
        getNodes(new Object[]{e.getTreePath().getLastPathComponent()});
      for(AbstractTreeNode node : nodes)
      {
        node.removePropertyChangeListener(TreeNodeChangeTracker.this);
        node.addPropertyChangeListener(TreeNodeChangeTracker.this);
      }
    }

    /**
     * Null children give an empty list; otherwise each child is added with all its descendants.
     */
    private List<AbstractTreeNode> getNodes(Object[] children)
    {
      List<AbstractTreeNode> list = new ArrayList<AbstractTreeNode>();
      if(children != null)
      {
        for(Object child : children)
        {
          AbstractTreeNode tn = (AbstractTreeNode) child;
          addToList(list, tn);
        }
      }
      return list;
    }

    private void addToList(List<AbstractTreeNode> list, AbstractTreeNode tn)
    {
      list.add(tn);
      for(int i = 0; i < tn.getChildCount(); i ++)
        addToList(list, (AbstractTreeNode) tn.getChildAt(i));
    }
  }
}
