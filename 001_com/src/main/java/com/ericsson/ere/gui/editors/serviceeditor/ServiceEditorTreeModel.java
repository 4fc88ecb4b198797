/*
 * Tree model for service editor trees whose AbstractTreeNode nodes can be link targets referred to
 * by other nodes. Removing a node fails with RemovalOfLinkTargetsNotPermittedException when its
 * subtree holds any node with referrers. Calling forceRemoval on that exception first removes
 * every referrer through its own tree model and then the node. A temporary listener reloads the
 * parent if a change event for its children arrives during the removal. findNodes and
 * findNodesOfType walk depth first from the root.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.swing.TreeModelAdapter;
import com.ericsson.ere.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class ServiceEditorTreeModel extends DefaultTreeModel
{
  public ServiceEditorTreeModel(TreeNode root)
  {
    super(root);
  }

  /**
   * The standard removal path never removes link targets; callers catch the exception and call
   * forceRemoval to go ahead.
   */
  @Override
  public void removeNodeFromParent(MutableTreeNode node)
  {
    removeNodeFromParent((AbstractTreeNode) node, false);
  }

  private void removeNodeFromParent(AbstractTreeNode node,
                                    boolean removeLinkTargetsAndTheirReferers)
  {
    // The search covers the removed node itself as well as all its descendants.
    List<AbstractTreeNode> linkTargets = findLinkTargets(node);
    removeNodeFromParent(node, linkTargets, removeLinkTargetsAndTheirReferers);
  }

  private void removeNodeFromParent(AbstractTreeNode node,
                                    Collection<AbstractTreeNode> linkTargets,
                                    boolean removeLinkTargetsAndTheirReferers)
  {
    if(linkTargets.size() > 0)
    {
      if(!removeLinkTargetsAndTheirReferers)
      {
        throw new RemovalOfLinkTargetsNotPermittedException("There are link targets " +
                    "in the sub tree to remove.", node, linkTargets);
      }

      // Each referrer is removed through the model its getTreeModel returns, which may be another
      // tree; if that model is also a ServiceEditorTreeModel, the same link-target check applies
      // to the referrer.
      Collection<AbstractTreeNode> allReferers = getAllReferers(linkTargets);
      for(AbstractTreeNode ref : allReferers)
      {
        DefaultTreeModel model = ref.getTreeModel();
        model.removeNodeFromParent(ref);
      }
    }
    // The listener registers itself on construction; removing it in finally keeps it from staying
    // attached when the removal throws.
    NodeChangedDuringNodeRemovalListener listener =
                        new NodeChangedDuringNodeRemovalListener(node.getParent());
    try
    {
      super.removeNodeFromParent(node);
    }
    finally
    {
      listener.remove();
    }
  }

  private Collection<AbstractTreeNode> getAllReferers(
                                        Collection<AbstractTreeNode> linkTargets)
  {
    // A referrer of several targets is collected once, so it is removed once; targets A and B both
    // referred to by R give [R].
    List<AbstractTreeNode> refs = new ArrayList<AbstractTreeNode>();
    for(AbstractTreeNode target : linkTargets)
      for(AbstractTreeNode ref : target.getReferrers())
        if(!refs.contains(ref))
          refs.add(ref);
    return refs;
  }

  private List<AbstractTreeNode > findLinkTargets(TreeNode node)
  {
    return findNodes((AbstractTreeNode) node, new HasReferersPredicate());
  }

  public List<AbstractTreeNode> findNodes(Predicate<AbstractTreeNode> matcher)
  {
    AbstractTreeNode root = (AbstractTreeNode) getRoot();
    return findNodes(root, matcher);
  }

  private List<AbstractTreeNode> findNodes(AbstractTreeNode root,
                                      Predicate<AbstractTreeNode> matcher)
  {
    List<AbstractTreeNode> list = new ArrayList<AbstractTreeNode>();
    findNodes(root, matcher, list);
    return list;
  }

  /**
   * Only nodes whose runtime class equals type are returned; instances of its subclasses are not.
   */
  @SuppressWarnings("unchecked")
  public <T extends AbstractTreeNode> List<T> findNodesOfType(final Class<T> type)
  {
    T root = (T) getRoot();
    List<T> list = new ArrayList<T>();
    findNodes(root, new Predicate<T>()
    {
      public boolean test(T node)
      {
        return node.getClass() == type;
      }
    } , list);
    return list;
  }

  /**
   * Pre-order: a node is tested before its descendants, so parents come ahead of their children in
   * the list.
   */
  @SuppressWarnings("unchecked")
  private <T extends AbstractTreeNode> void findNodes(T node,
                             Predicate<T> matcher,
                             List<T> list)
  {
    if(matcher.test(node))
      list.add(node);
    for(int i = 0; i < node.getChildCount(); i++)
    {
      T child = (T) node.getChildAt(i);
      findNodes(child, matcher, list);
    }
  }

  private <T extends TreeNode> void findNodes(T node,
                             Predicate<T> matcher,
                             List<T> list)
  {
    if(matcher.test(node))
      list.add(node);
    for(int i = 0; i < node.getChildCount(); i++)
    {
      T child = (T) node.getChildAt(i);
      findNodes(child, matcher, list);
    }
  }

  /**
   * A node counts as a link target when at least one node refers to it.
   */
  private static class HasReferersPredicate
               implements Predicate<AbstractTreeNode>
  {
    public boolean test(AbstractTreeNode object)
    {
      return object.getReferrers().size() > 0;
    }
  }

  /**
   * An inner class, so forceRemoval retries on the model that threw it, reusing the link targets
   * already found.
   */
  public class RemovalOfLinkTargetsNotPermittedException
                               extends RuntimeException
  {
    private Collection<AbstractTreeNode> myLinkTargets;
    private AbstractTreeNode myNodeToRemove;

    private RemovalOfLinkTargetsNotPermittedException(String message,
                                                      AbstractTreeNode nodeToRemove,
                                                      Collection<AbstractTreeNode> linkTargets)
    {
      super(message);
      myNodeToRemove = nodeToRemove;
      myLinkTargets = linkTargets;
    }

    public Collection<AbstractTreeNode> getLinkTargets()
    {
      return Collections.unmodifiableCollection(myLinkTargets);
    }

    public void forceRemoval()
    {
      // Retries with referrer removal enabled, without searching the subtree again.
      removeNodeFromParent(myNodeToRemove, myLinkTargets, true);
    }
  }

  /**
   * Watches for change events on the parent while a child is being removed
   * and reloads the parent afterwards if any such change occurred.
   */
  private class NodeChangedDuringNodeRemovalListener extends TreeModelAdapter
  {
    private TreeNode myParent;
    private boolean myNodesChanged;

    NodeChangedDuringNodeRemovalListener(TreeNode parent)
    {
      myParent = parent;
      addTreeModelListener(this);
    }

    @Override
    public void treeNodesChanged(TreeModelEvent e)
    {
      Object changedParent = e.getTreePath().getLastPathComponent();
      // Only events naming changed children of this parent count; events carrying null child
      // indices are ignored.
      if(changedParent == myParent && e.getChildIndices() != null)
        myNodesChanged = true;
    }

    /**
     * reload fires a structure change for the parent, so views refresh it completely once the
     * removal is done.
     */
    void remove()
    {
      removeTreeModelListener(this);
      if(myNodesChanged)
        reload(myParent);
    }
  }
}
