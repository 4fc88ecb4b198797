package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * This is the default add policy which is always used unless a model has
 * another policy set.
 */
public class DefaultTariffDAGModelAddPolicy implements TariffDAGModelAddPolicy {

  /**
   * Placement policies that AddModes can have based on (parentType, childType)
   * pairs.
   *
   */
  private final static TariffDAGModelAddPolicy.AddMode[][][] ADD_DEFAULT_POLICY_MATRIX = {
      // DAG_ROOT Addition
      {
          // DAG_ROOT
          { // No additions allowed
          }, // DAG_NODE
          { // ALLOW "ADD AS CHILD"
              AddMode.ADD_AS_CHILD }, // DAG_COND
          { // No additions allowed
          }, // DAG_LINK
          { // No additions allowed
          } },
      // DAG_NODE Addition
      { // DAG_ROOT
          { // No additions allowed
          }, // DAG_NODE
          { // ALLOW "ADD AS SIBLING"
              AddMode.ADD_AS_SIBLING }, // DAG_COND
          { // ALLOW ALL
              AddMode.ADD_AS_CHILD, AddMode.ADD_AS_SIBLING }, // DAG_LINK
          { // ALLOW ALL
              AddMode.ADD_AS_CHILD, AddMode.ADD_AS_SIBLING } },
      // DAG_COND Addition
      { // DAG_ROOT
          { // No additions allowed
          }, // DAG_NODE
          { // ALLOW "ADD AS SIBLING"
              AddMode.ADD_AS_SIBLING }, // DAG_COND
          { // ALLOW ALL
              AddMode.ADD_AS_CHILD, AddMode.ADD_AS_SIBLING }, // DAG_LINK
          { // ALLOW "ADD AS SIBLING"
              AddMode.ADD_AS_SIBLING } },
      // DAG_LINK Addition
      { // DAG_ROOT
          { // No additions allowed
          }, // DAG_NODE
          { // ALLOW "ADD AS SIBLING"
              AddMode.ADD_AS_SIBLING }, // DAG_COND
          { // No additions allowed
          }, // DAG_LINK
          { // ALLOW ALL
              AddMode.ADD_AS_CHILD, AddMode.ADD_AS_SIBLING } } };

  /**
   * Determines if a node of the given type may be added as a child of the given
   * parent at the given index.
   *
   * @param parent
   *          the parent node
   * @param nodeToAddType
   *          the type of the node to add
   * @param preferredIndex
   *          the position in the new parent
   * @return <code>true</code> if the given parent is allowed to contain the
   *         given type of node at the given index
   */
  @Override
  public boolean getAllowAddAsChild(final TariffStructureNode parent, final int nodeToAddType, final int preferredIndex) {
    // An empty parent or an insertion at index 0 is always allowed; only the child just before the
    // slot is checked.
    if (!(parent.getChildCount() > 0 && preferredIndex > 0)) {
      return true;
    }
    TariffStructureNode existingChild = null;
    if (preferredIndex < parent.getChildCount()) {
      // The child before the slot is the one at preferredIndex - 1. An index past the end falls
      // back to the last child.
      existingChild = (TariffStructureNode) parent.getChildAt(preferredIndex - 1);

    } else {
      existingChild = (TariffStructureNode) parent.getChildAt(parent.getChildCount() - 1);
    }

    switch (existingChild.getNodeType()) {
    case 1: // TariffStructureConstants.DAG_NODE
    case 3: // TariffStructureConstants.DAG_LINK
      // A condition may not follow a node or a link; conditions must stay grouped at the front.
      if (nodeToAddType == 2) { // TariffStructureConstants.DAG_COND
        return false;
      }
      break;
    case 2: // TariffStructureConstants.DAG_COND
      break;

    default:
      throw new AssertionError();
    }

    return true;
  }

  /**
   * Returns the default add policy between a parent node and a child node.
   *
   * @param parentNode
   *          The parent to which the child will be added (either as child or
   *          sibling)
   * @param nodeToAdd
   *          The node to add.
   * @return a list of available AddModes.
   */
  @Override
  public AddMode[] getDefaultAddPolicy(final TariffStructureNode parentNode, final TariffStructureNode nodeToAdd) {
    // The matrix is indexed by [parent type][child type] and relies on the type codes being 0 to
    // 3. Any other value causes ArrayIndexOutOfBoundsException.
    return ADD_DEFAULT_POLICY_MATRIX[parentNode.getNodeType()][nodeToAdd.getNodeType()];
  }

  /**
   * Returns a revised index, enforcing this policy's rules
   *
   * @param parent
   *          the parent node
   * @param nodeToAdd
   *          the new node that will be added as a direct decendant of parent
   *          node
   * @param preferredIndex
   *          the preferred index for the node, if considered possible
   * @return a legal insertion index
   */
  @Override
  public int getIndexForChild(final TariffStructureNode parent, final TariffStructureNode nodeToAdd, final int preferredIndex) {
    int childCount = parent.getChildCount();

    int lastConditionIndex = getIndexForLastChildCondition(parent);

    switch (nodeToAdd.getNodeType()) {
    case 2: // TariffStructureConstants.DAG_COND
      if (lastConditionIndex < 0) {
        return 0;
      }
      // Conditions are clamped into the leading block of conditions. With conditions at 0 and 1
      // and a preferred index of 5, the result is 2.
      if (preferredIndex <= lastConditionIndex + 1) {
        return preferredIndex;
      }
      return lastConditionIndex + 1;
    case 1: // TariffStructureConstants.DAG_NODE
    case 3: // TariffStructureConstants.DAG_LINK
      // Nodes and links go after all conditions and no later than the end. With conditions at 0
      // and 1 and 4 children, preferred index 0 gives 2 and preferred index 9 gives 4.
      if (preferredIndex <= lastConditionIndex + 1) {
        return (lastConditionIndex + 1);
      }
      if (preferredIndex >= childCount) {
        return childCount;
      }
      return preferredIndex;

    default:
      throw new AssertionError();
    }
  }

  /**
   * Returns the index of the last child in the leading run of conditions, or -1 when the first
   * child is not a condition or there are no children. Conditions that appear later are not
   * counted.
   */
  private int getIndexForLastChildCondition(final TariffStructureNode parent) {
    int childCount = parent.getChildCount();
    int foundIndex = -1;
    for (int i = 0; i < childCount; i++) {
      if (((TariffStructureNode) parent.getChildAt(i)).getNodeType() != 2) {
        foundIndex = i - 1;
        break;
      }
      foundIndex = i;
    }
    return (foundIndex);
  }

}
