/*
 * Tree model for the service editor's fields tree, where fields, hierarchical fields, groups and
 * conditions are created, placed, moved and deleted through insertNodeInto and
 * removeNodeFromParent, so tree listeners see each change. The constructor takes the shared field
 * and condition name repositories, binds the top node to this model and attaches a
 * TreeNodeChangeTracker. Each addNew method builds its node, most after checking that the selected
 * path may hold it, then passes it through addNodeAndReturn. That method places the node via
 * addNode and binds it to this model. The ordering flag decides whether a new child goes after the
 * last sibling of the same class or at the end.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts;

import com.ericsson.ere.gui.editors.serviceeditor.NameRepositories;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.TreeNodeChangeTracker;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.CommonFieldsGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextFieldsGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldConditionNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.HierarchicalFieldNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsTreeModel;
import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.util.Predicate;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

public class FieldsDefinitionTreeModel extends ServiceEditorTreeModel
{
  /**
   * Shared name repository for fields; fields created directly under a hierarchical field use that
   * field's own repository instead (see getNameRepoFrom).
   */
  private final CountedObjectRepository<String> myFieldNameRepository;
  private final CountedObjectRepository<String> myConditionNameRepository;
  /**
   * When true (the default), addNode puts a new child after the last sibling of the same class;
   * when false, at the end of the parent's children.
   */
  private boolean myAddChildOrderEnabled = true;
  private PluginsTreeModel myPluginsModel;
  
  public FieldsDefinitionTreeModel(AbstractTreeNode topNode, NameRepositories repositories, PluginsTreeModel pluginsModel)
  {
    super(topNode);
    myFieldNameRepository = repositories.getFieldNameRepository();
    myConditionNameRepository = repositories.getConditionNameRepository();
    myPluginsModel = pluginsModel;
    topNode.setTreeModel(this);
    new TreeNodeChangeTracker(this);
  }

  public PluginsTreeModel getPluginsModel()
  {
    return myPluginsModel;
  }
  
  private void addNode(AbstractTreeNode newNode, TreePath thePath)
  {
    // A null path inserts nothing, though addNodeAndReturn still binds the node to this model.
    if (thePath != null)
    {
      AbstractTreeNode parentNode = (AbstractTreeNode) thePath.getLastPathComponent();
      int index = myAddChildOrderEnabled ? -1 : parentNode.getChildCount();
      // A field added to a field, or a condition added to a condition, becomes the next sibling
      // regardless of the ordering flag: adding to the field at index 2 of its group inserts at
      // index 3.
      if (parentNode instanceof FieldNode && newNode instanceof FieldNode || 
          parentNode instanceof FieldConditionNode && newNode instanceof FieldConditionNode)
      {
        // Fields added to another field will be added to the level and position of the other field. 
        // Same goes to conditions added to another condition.
        AbstractTreeNode theFieldNode = parentNode;
        parentNode = (AbstractTreeNode) parentNode.getParent();
        index = parentNode.getIndex(theFieldNode) + 1;
      }
      if (index == -1)
      {
        // Example: parent children [Cond, Cond, Field]; a new condition finds the last condition
        // at 1 and goes to 2. A new FieldNode with no FieldNode siblings goes to the end, and any
        // other type with no same-class sibling goes to index 0.
        int defaultIndex = newNode instanceof FieldNode ? parentNode.getChildCount() : 0;
        index = lastIndexOfChildType(parentNode, newNode.getClass());
        // After the last child of the same type; if there is none, at the end for FieldNode, beginning for non-FieldNode
        index = (index >= 0) ? index + 1 : defaultIndex;
      }
      insertNodeInto(newNode, parentNode, index);
    }
  }

  private int lastIndexOfChildType(AbstractTreeNode parentNode, Class<? extends AbstractTreeNode> childType)
  {
    // Scans from the end so the first hit is the last match; isInstance also accepts subclasses of
    // the type. Returns -1 when no child matches.
    int idx = -1;
    for (int i = parentNode.getChildCount() - 1; i >= 0; i--)
      if (childType.isInstance(parentNode.getChildAt(i)))
      {
        idx = i;
        break;
      }
    return idx;
  }

  public void deleteNode(TreePath thePath)
  {
    AbstractTreeNode theNode = (AbstractTreeNode) thePath.getLastPathComponent();
    // The two top nodes can never be removed; a request to delete either is silently ignored.
    if (! (theNode instanceof ContextTopNode) && ! (theNode instanceof FieldTopNode))
      removeNodeFromParent(theNode);
  }

  public AbstractTreeNode findField(String fieldName)
  {
    List<AbstractTreeNode> nodes = findNodes(new FieldFinder(fieldName));
    // When several fields share the name, the first node findNodes returns is used; null when none
    // match.
    return nodes.isEmpty() ? null : nodes.get(0);
  }
  
  public boolean isTreeValid()
  {
    return ((AbstractTreeNode) root).isNodeValid();
  }

  public boolean hasConditionNamed(String conditionName)
  {
    return hasConditionNamed(conditionName, (AbstractTreeNode) root);
  }

  private boolean hasConditionNamed(String conditionName, AbstractTreeNode parent)
  {
    // Depth-first: the node itself is tested before its children, and the search stops at the
    // first match; a condition node's getCondition() must be non-null, as equals is called on it.
    if (parent instanceof FieldConditionNode && ((FieldConditionNode)parent).getCondition().equals(conditionName))
      return true;
    // Iterate through all of the children
    for (int i = 0; i < parent.getChildCount(); i++)
      if (hasConditionNamed(conditionName, (AbstractTreeNode) parent.getChildAt(i)))
        return true;
    return false;
  }

  public boolean moveUpOrDown(AbstractTreeNode aNode, boolean up)
  { //If moving up, move to position up, if moving down move to position down.
    // Do nothing if node cannot be moved
    int newIndex = -1;

    if (aNode != null)
    {
      // aNode must be attached to a parent, since its index is read from that parent.
      DefaultMutableTreeNode theParent = (DefaultMutableTreeNode) aNode.getParent();

      if (up && theParent.getIndex(aNode) > 0) //if moving up and we are not on the top already:
      {
        newIndex = theParent.getIndex(aNode) - 1;
      }
      else if (!up && theParent.getIndex(aNode) < (theParent.getChildCount() - 1))//if moving down and we are not already the last:
      {
        newIndex = theParent.getIndex(aNode) + 1;
      }

      // Removes and then reinserts at the adjacent index: for children [A,B,C,D], moving B down
      // removes it to give [A,C,D], then inserts at 2 to give [A,C,B,D].
      if (newIndex >= 0){
        removeNodeFromParent(aNode);
        insertNodeInto(aNode,theParent, newIndex);  

        return true;
      }
    }
    return false;
  }

  //Moves the fieldNode into a group if group is below.
  public boolean moveIntoGroup(AbstractTreeNode currentNode){

    // Skips following FieldNodes, but getNextNode walks in preorder, so the walk can step into a
    // skipped field's children and stops at the first node that is not a FieldNode, such as a
    // condition.
    DefaultMutableTreeNode nextNode = currentNode.getNextSibling();
    while (nextNode != null && nextNode instanceof FieldNode) // if this node is field we go on
      nextNode = nextNode.getNextNode();

    if (nextNode != null && nextNode instanceof FieldGroupNode)//if next node is Group Node (we ignore hierarchicalField and other fields)
    {
      // Only a non-complex group takes the node, and it becomes that group's first child.
      if (!((FieldGroupNode) nextNode).isComplexGroup()){ // with non complex fields
        removeNodeFromParent(currentNode);
        insertNodeInto(currentNode, nextNode, 0);
        return true;
      }
    }
    return false;
  }


  //Moves the fieldNode out of its containing Group if that group is not complex.
  public boolean moveOutOfGroup(AbstractTreeNode currentNode){
    // group one up in hierarchy
    DefaultMutableTreeNode nextNode = (DefaultMutableTreeNode)currentNode.getParent();
    // The node leaves only a non-complex group; in any other parent it stays where it is.
    if (nextNode != null && nextNode instanceof FieldGroupNode)//if parent node is Group Node (we ignore hierarchicalField and other fields)
    {
      if (!((FieldGroupNode) nextNode).isComplexGroup())
      { // with non complex fields
        // The group's index is read before removal and the group itself is not moved, so the node
        // lands at that index, directly before the group: a group at 3 gets the node at 3 and
        // shifts to 4.
        int index = nextNode.getParent().getIndex(nextNode);
        removeNodeFromParent(currentNode);
        insertNodeInto(currentNode, (MutableTreeNode)nextNode.getParent(), index);
        return true;
      }
    }
    return false;
  }

  public FieldNode addNewFieldNode(FieldGroupNode.GroupType groupType, TreePath treePath)
  {
    // A selected FieldNode is replaced by its parent, and that parent is what the new node is
    // built with; addNode still gets the original path, so a new field lands right after the
    // selected field.
    AbstractTreeNode parent = checkNodeAndFindActualParent(treePath);
    CountedObjectRepository<String> nameRepo = getNameRepoFrom(parent);
    FieldNode newNode = new FieldNode(parent, nameRepo, groupType);
    return addNodeAndReturn(newNode, treePath);
  }
  
  private CountedObjectRepository<String> getNameRepoFrom(AbstractTreeNode parent)
  {
    // Fields directly under a hierarchical field take names from that field's repository rather
    // than the shared field-name repository.
    CountedObjectRepository<String> nameRepo = myFieldNameRepository;
    if (parent instanceof HierarchicalFieldNode)
      nameRepo = ((HierarchicalFieldNode) parent).getFieldNameRepository();
    return nameRepo;
  }

  public HierarchicalFieldNode addNewHierarchicalFieldNode(TreePath treePath, Element configElement)
  {
    AbstractTreeNode parent = checkNodeAndFindActualParent(treePath);
    CountedObjectRepository<String> nameRepo = getNameRepoFrom(parent);
    HierarchicalFieldNode newNode = new HierarchicalFieldNode(parent, nameRepo, configElement);
    return addNodeAndReturn(newNode, treePath);
  }
  
  public FieldNode addNewFieldNode(FieldGroupNode.GroupType groupType, TreePath parentPath, Element configElement)
  {
    AbstractTreeNode parent = checkNodeAndFindActualParent(parentPath);
    CountedObjectRepository<String> nameRepo = getNameRepoFrom(parent);
    FieldNode newNode = new FieldNode(parent, nameRepo, configElement.getAttributes(), configElement.getChildNodes(), groupType);
    return addNodeAndReturn(newNode, parentPath);
  }

  private AbstractTreeNode checkNodeAndFindActualParent(TreePath parentPath)
  {
    AbstractTreeNode parent = (AbstractTreeNode) parentPath.getLastPathComponent();
    if (! (parent instanceof CommonFieldsGroupNode || parent instanceof ContextFieldsGroupNode ||
            parent instanceof FieldGroupNode || parent instanceof FieldNode || parent instanceof HierarchicalFieldNode))
    {
      // Any other selected node type, such as a condition or a top node, is rejected here before a
      // node is built.
      throw new IllegalArgumentException("FieldNode parent is invalid: " + parent.getClass().getSimpleName());
    }
    if (parent instanceof FieldNode)
      parent = (AbstractTreeNode) parent.getParent();
    return parent;
  }

  public FieldConditionNode addNewFieldConditionNode(TreePath treePath)
  {
    checkFieldConditionNodeParent(treePath);
    // The condition belongs to the selected field, or to the field owning the selected condition;
    // in that second case addNode inserts it right after the selected condition.
    FieldNode fieldNode = findFieldNode(treePath);
    FieldConditionNode newNode = new FieldConditionNode(fieldNode, myConditionNameRepository);
    return addNodeAndReturn(newNode, treePath);
  }
  
  private FieldNode findFieldNode(TreePath parentPath)
  {
    TreeNode parent = (TreeNode) parentPath.getLastPathComponent();
    FieldNode node;
    if (parent instanceof FieldNode)
      node = (FieldNode) parent;
    else
    {
      // checkFieldConditionNodeParent has already limited the selection to these two types, so
      // this branch always sees a condition whose parent is taken as its field.
      assert parent instanceof FieldConditionNode;
      node = (FieldNode) parent.getParent();
    }
    return node;
  }
  public FieldConditionNode addNewFieldConditionNode(TreePath treePath, Element configElement)
  {
    checkFieldConditionNodeParent(treePath);
    FieldNode fieldNode = findFieldNode(treePath);
    FieldConditionNode newNode = new FieldConditionNode(configElement.getAttributes(), fieldNode, myConditionNameRepository);
    return addNodeAndReturn(newNode, treePath);
  }
  
  private void checkFieldConditionNodeParent(TreePath parentPath)
  {
    Object parent = parentPath.getLastPathComponent();
    if (! (parent instanceof FieldNode) && ! (parent instanceof FieldConditionNode))
      throw new IllegalArgumentException("FieldConditionNode can only be added to FieldNode or FieldConditionNode.");
  }

  public FieldGroupNode addNewFieldGroupNode(TreePath parentPath)
  {
    checkFieldGroupNodeParent(parentPath);
    FieldGroupNode newNode = new FieldGroupNode();
    return addNodeAndReturn(newNode, parentPath);
  }
  
  public FieldGroupNode addNewFieldGroupNode(TreePath parentPath, Element configElement)
  {
    checkFieldGroupNodeParent(parentPath);
    FieldGroupNode newNode = new FieldGroupNode(configElement.getAttributes());
    return addNodeAndReturn(newNode, parentPath);
  }

  private void checkFieldGroupNodeParent(TreePath parentPath)
  {
    Object parent = parentPath.getLastPathComponent();
    // Groups may nest only under the two top-level group kinds or another group, never under a
    // field or condition.
    if (! (parent instanceof CommonFieldsGroupNode || parent instanceof ContextFieldsGroupNode || parent instanceof FieldGroupNode))
      throw new IllegalArgumentException("FieldGroupNode parent is invalid: " + parent.getClass().getSimpleName());
  }

  public CommonFieldsGroupNode addNewCommonFieldsGroupNode()
  {
    CommonFieldsGroupNode newNode = new CommonFieldsGroupNode();
    // Top-level groups always go under the root; with ordering enabled each goes after the last
    // group of its own class, or to index 0 if there is none.
    return addNodeAndReturn(newNode, new TreePath(getRoot()));
  }
  
  public ContextFieldsGroupNode addNewContextFieldsGroupNode()
  {
    ContextFieldsGroupNode newNode = new ContextFieldsGroupNode();
    return addNodeAndReturn(newNode, new TreePath(getRoot()));
  }
  
  private <T extends AbstractTreeNode> T addNodeAndReturn(T newNode, TreePath parentPath)
  {
    addNode(newNode, parentPath);
    // The model is bound only after insertion, so the node is already in the tree when it receives
    // the model.
    newNode.setTreeModel(this);
    return newNode;
  }
  
  public void setAddChildOrderEnabled(boolean enabled)
  {
    // Only later additions are affected; existing children are never reordered.
    myAddChildOrderEnabled = enabled;
  }

  private static class FieldFinder implements Predicate<AbstractTreeNode>
  {
    private String myName;
    
    FieldFinder(String name)
    {
      myName = name;
    }

    @Override
    public boolean test(AbstractTreeNode node)
    {
      // Matches plain and hierarchical fields by exact, case-sensitive name; groups and conditions
      // never match.
      return (node instanceof FieldNode || node instanceof HierarchicalFieldNode) && myName.equals(node.getName());
    }
  }
}
