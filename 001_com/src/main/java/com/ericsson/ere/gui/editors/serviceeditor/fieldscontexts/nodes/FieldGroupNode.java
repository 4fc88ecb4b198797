package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Predicate;
import com.ericsson.ere.variable.CheckBoxListVariable;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Node representing a group of fields in the tree of the service definition.
 * A group may optionally be complex, i.e. an array group or a map group.
 */
public class FieldGroupNode extends AbstractTreeNode implements PropertyChangeListener {
  private static final String LABEL_TYPE = "Type";
  private static final String LABEL_KEY_FIELD = "Key fields";
  public static final String TAG_GROUP = "Group";
  static final String ATTR_NAME = "Name";
  public static final String ATTR_TYPE = "Type";
  public static final String ATTR_KEY_FIELD = "keyField";
  private DefaultTreeModel myModel;

  /**
   * Factory for the dialogs opened by this node; replaceable through
   * {@link #setDialogFactory(DialogFactoryInterface)}.
   */
  private DialogFactoryInterface myDialogFactory = new DefaultDialogFactory();

  /**
   * @deprecated Use {@link GroupType#ARRAY_GROUP} instead.
   */
  @Deprecated
  public static final String TYPE_ARRAY_GROUP = GroupType.ARRAY_GROUP.toString();

  /**
   * @deprecated Use {@link GroupType#MAP_GROUP} instead.
   */
  @Deprecated
  public static final String TYPE_MAP_GROUP = GroupType.MAP_GROUP.toString();

  /**
   * This enum enumerates the possible types of field groups.
   */
  public enum GroupType {
    /** A simple field group. */
    GROUP("Group"),
    /** A field group representing an array of fields. */
    ARRAY_GROUP("Array group"),
    /** A field group representing a map of fields. */
    MAP_GROUP("Map group");

    private String myTypeName;

    /**
     * Create a new group type with the specified type name.
     *
     * @param typeName the type name
     */
    private GroupType(String typeName) {
      myTypeName = typeName;
    }

    /**
     * Look up the GroupType whose name matches the supplied argument.
     * Case is not significant.
     *
     * @param name a GroupType name. See {@link #toString()}
     * @return the enum value whose name matched, or <code>null</code>
     *         if no such group type exists
     */
    public static GroupType lookup(String name) {
      for (GroupType gt : GroupType.values()) {
        // The match ignores case, so both "Map group" and "MAP_GROUP"-style text must be checked.
        // A name with no match returns null.
        if (gt.myTypeName.equalsIgnoreCase(name)) {
          return gt;
        }
      }
      return null;
    }

    /**
     * Check whether the group type is complex.
     *
     * @return <code>true</code> if this group type is complex,
     *         <code>false</code> if it is simple
     */
    public boolean isComplex() {
      // Both array and map groups count as complex.
      return this != GROUP;
    }

    @Override
    public String toString() {
      return myTypeName;
    }
  }

  /** Currently selected group type. */
  private GroupType myCurrentGroupType;

  /**
   * Names of the fields used as key fields for a map group. Note that
   * these fields may not exist among the current children of this group.
   */
  private List<String> myKeyFieldNames = new ArrayList<String>();

  private ImageIcon myClosedIcon = RmaDefs.getImageIcon("navigator_closed_folder.png");

  private ImageIcon myExpandedIcon = RmaDefs.getImageIcon("navigator_open_folder.png");

  private ImageIcon myClosedComplexTypeIcon =
      RmaDefs.getImageIcon("navigator_closed_complex_folder.png");

  private ImageIcon myExpandedComplexTypeIcon =
      RmaDefs.getImageIcon("navigator_complex_folder.png");

  /**
   * Creates a new instance with default values.
   */
  public FieldGroupNode() {
    init("[Unnamed]", GroupType.GROUP, new String[0]);
  }

  /**
   * Creates a new instance with values based on a specified set of attributes.
   *
   * @param attributes the set of attributes used to initialize the instance
   */
  public FieldGroupNode(NamedNodeMap attributes) {
    String name =
        XMLUtil.getAttributeValue(attributes, ATTR_NAME, "[Unnamed]");
    // The default is GroupType.GROUP.name(), "GROUP". This matches the type name "Group" only
    // because lookup ignores case.
    String strType =
        XMLUtil.getAttributeValue(attributes, ATTR_TYPE, GroupType.GROUP.name());
    GroupType groupType = GroupType.lookup(strType);
    String strKeyFields = XMLUtil.getAttributeValue(attributes,
                                                    ATTR_KEY_FIELD,
                                                    "");
    // An empty attribute yields an array holding one empty string, so myKeyFieldNames can contain
    // "".
    String[] keyFields = StringUtil.splitSemiColonSeparatedString(strKeyFields);
    init(name, groupType, keyFields);
  }

  private void init(String name, GroupType groupType, String[] keyFieldNames) {
    Variable nameVar = new StringVariable("Name", name);
    Variable typeVar = new TypedDropDownVariable<GroupType>(LABEL_TYPE,
                                                            GroupType.values(),
                                                            groupType);
    // The names are copied into a resizable list because clear and add are used on them later.
    myKeyFieldNames = new ArrayList<String>(Arrays.asList(keyFieldNames));
    myCurrentGroupType = groupType;
    myVarList.add(nameVar);
    myVarList.add(typeVar);
    updateKeyFieldVariable();
  }

  @Override()
  @SuppressWarnings("unchecked")
  public void insert(MutableTreeNode newChild, int childIndex) {
    // Only children inserted while this is a map group get this node as a property listener.
    // propertyChange uses it to follow renames of key fields.
    if (getGroupType() == GroupType.MAP_GROUP) {
      AbstractTreeNode node = (AbstractTreeNode) newChild;
      node.addPropertyChangeListener(this);
    }
    super.insert(newChild, childIndex);
    // This runs after super.insert so that the new child is among the key-field candidates.
    updateKeyFieldVariable();
  }

  @Override
  public void remove(int childIndex) {
    // Listener removal uses the same condition as insert. A type change empties the group, so
    // children never move between the two cases.
    if (getGroupType() == GroupType.MAP_GROUP) {
      AbstractTreeNode node = (AbstractTreeNode) getChildAt(childIndex);
      node.removePropertyChangeListener(this);
    }
    // This runs before updating candidates so that the removed child is no longer offered.
    super.remove(childIndex);
    updateKeyFieldVariable();
  }

  @Override
  public void setDataItem(Object changingVariableKey, Object changingVariable) {
    super.setDataItem(changingVariableKey, changingVariable);
    if (changingVariableKey.equals(LABEL_TYPE)) {
      GroupType newSelection =
          (GroupType) ((Variable) changingVariable).getValueObject();
      if (newSelection != myCurrentGroupType) {
        // The question is asked only for a non-empty group. An empty group switches type without
        // prompting.
        if (getChildCount() > 0) {
          // Changing the type of a non-empty group deletes its fields.
          if (myDialogFactory.getQuestionDialogCustomButtons(null, "Change group type",
                                  "This group contains at least one field that"
                                  + " will be deleted if the group type is changed.\n\n"
                                  + "Do you want to continue changing the group type?",
                                  "Yes", "No")) {
            // Children are removed only when a model is set. Without a model they stay, even
            // though the type still changes.
            removeChildren();
          } else {
            ((Variable) changingVariable).setValue(myCurrentGroupType);
            newSelection = myCurrentGroupType;
          }
        }
        if (myCurrentGroupType != newSelection) {
          myCurrentGroupType = newSelection;
          // Key field names are cleared on any type change because only map groups use them.
          myKeyFieldNames.clear();
          updateKeyFieldVariable();
        }
      }
    } else if (changingVariableKey.equals(LABEL_KEY_FIELD)) {
      // Keeps the stored key names in step with the checkbox selection.
      updateKeyFieldNames();
    }
  }

  private void updateKeyFieldNames() {
    Variable var = VarListUtil.getVariableForName(myVarList, LABEL_KEY_FIELD);
    @SuppressWarnings("unchecked")
    List<AbstractTreeNode> fields = (List<AbstractTreeNode>) var.getValueObject();
    myKeyFieldNames.clear();
    for (AbstractTreeNode field : fields) {
      myKeyFieldNames.add(field.getName());
    }
  }

  private void removeChildren() {
    if (myModel != null) {
      while (getChildCount() > 0) {
        myModel.removeNodeFromParent((MutableTreeNode) getChildAt(0));
      }
    }
  }

  private void updateKeyFieldVariable(Collection<AbstractTreeNode> keyFieldCandidates) {
    VarListUtil.removeVariablesByLabel(myVarList, LABEL_KEY_FIELD);
    if (getGroupType() == GroupType.MAP_GROUP) {
      Variable keyFieldVar = createKeyFieldsVariable(keyFieldCandidates);
      myVarList.add(keyFieldVar);
    }
  }

  private Variable createKeyFieldsVariable(Collection<AbstractTreeNode> keyFieldCandidates) {
    AbstractTreeNode[] items;
    AbstractTreeNode[] selected;
    // With no candidates the list is empty and has no selection.
    if (keyFieldCandidates.isEmpty()) {
      items = new AbstractTreeNode[0];
      selected = null;
    } else {
      // Find all field nodes which are key fields.
      List<AbstractTreeNode> selectedKeyFields =
          new ArrayList<AbstractTreeNode>(CollectionUtils.filter(keyFieldCandidates,
                                                                 new IsKeyFieldPredicate()));
      selected = selectedKeyFields.toArray(new AbstractTreeNode[selectedKeyFields.size()]);
      items = keyFieldCandidates.toArray(new AbstractTreeNode[keyFieldCandidates.size()]);
    }
    return new CheckBoxListVariable<AbstractTreeNode>(LABEL_KEY_FIELD,
                                                          items,
                                                          selected,
                                                          new NodeNameLabeler(),
                                                          true,
                                                          true);
  }

  @Override()
  protected Element createConfigurationElement(Document doc) {
    // Key names are joined with ";", for example "id;code". The attribute is left out when the
    // result is empty.
    String keyFields = StringUtil.join(myKeyFieldNames.toArray(), ";");
    // Returns a ConfigElement Tag Named "Group"
    Element e = doc.createElement(TAG_GROUP);
    e.setAttribute(ATTR_NAME, getName());
    e.setAttribute(ATTR_TYPE, getGroupType().toString());
    if (!StringUtil.isEmptyString(keyFields)) {
      e.setAttribute(ATTR_KEY_FIELD, keyFields);
    }
    return e;
  }

  /**
   * Tells if the node and its sub-nodes are correctly and validly configured.
   * It tells if (1) the inherited {@link AbstractTreeNode#isNodeValid()}
   * criteria is fulfilled (2) the group has sub-fields if it is complex.
   *
   * @return <code>true</code> if the node is correctly and validly configured,
   *         <code>false</code> otherwise
   */
  @Override()
  public boolean isNodeValid() {
    boolean valid = super.isNodeValid();
    if (valid) {
      if (isComplexGroup()) {
        // A complex group with no fields is invalid.
        if (getChildCount() == 0) {
          valid = false;
        }
      }
    }
    return valid;
  }

  @Override
  public void setTreeModel(DefaultTreeModel theModel) {
    super.setTreeModel(theModel);
    myModel = theModel;
  }

  @Override
  public ImageIcon getNodeIcon(boolean expanded) {
    if (isComplexGroup()) {
      return expanded ? myExpandedComplexTypeIcon : myClosedComplexTypeIcon;
    } else {
      return expanded ? myExpandedIcon : myClosedIcon;
    }
  }

  @Override
  public String getName() {
    return VarListUtil.getValueStringForName(myVarList, "Name");
  }

  /**
   * Checks if the group is an array group.
   *
   * @deprecated Use {@link #isComplexGroup()} instead.
   */
  @Deprecated
  public boolean isArrayGroup() {
    return getGroupType() == GroupType.ARRAY_GROUP;
  }

  /**
   * Checks if the group is a complex group. This method supersedes
   * {@link #isArrayGroup()}.
   *
   * @return <code>true</code> if the group is complex, or <code>false</code>
   *         if it is simple
   */
  public boolean isComplexGroup() {
    return getGroupType().isComplex();
  }

  /**
   * Returns the group type of this group. This method supersedes
   * {@link #isArrayGroup()}.
   *
   * @return the type of this group
   */
  public GroupType getGroupType() {
    return myCurrentGroupType;
  }

  @Override
  public String getInvalidReason() {
    String reason = super.getInvalidReason();
    if (isComplexGroup() && getChildCount() == 0) {
      if (!reason.isEmpty()) {
        // When an inherited reason already exists, both reasons are combined as HTML with a line
        // break between them.
        reason = "<html>" + reason + "<br/>";
      }
      reason = reason + "This group is complex but does not have any fields.";
    }
    return reason;
  }

  /**
   * Updates all the key fields candidates.
   */
  private void updateKeyFieldVariable() {
    // If the node has had any children.
    @SuppressWarnings("unchecked")
    Collection<AbstractTreeNode> children =
        (this.children != null) ? (Collection) this.children : Collections.emptyList();

    // There may be field nodes which are not allowed to be key fields.
    // Filter these out. They shall not show up in the list box.
    Collection<AbstractTreeNode> keyFieldCandidates =
          CollectionUtils.filter(children, new IsValidKeyPredicate());
    updateKeyFieldVariable(keyFieldCandidates);
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // On a child rename, a key name equal to the old value is replaced by the new one, so the
    // field stays a key.
    if (myKeyFieldNames.remove(evt.getOldValue())) {
      myKeyFieldNames.add(((String) evt.getNewValue()));
    }
    // The variable is rebuilt from the names first. The names are then re-read from the new
    // selection, in that order.
    updateKeyFieldVariable();
    updateKeyFieldNames();
  }

  @Override
  public String toString() {
    String keyFields = null;
    String keyFieldsString = VarListUtil.getValueStringForName(myVarList, LABEL_KEY_FIELD);
    if (keyFieldsString != null) {
      String[] names = StringUtil.splitSemiColonSeparatedString(keyFieldsString);
      // An empty selection can come back as one empty string, and this is also reported as having
      // no key fields.
      if (names.length == 0 || (names.length == 1 && "".equals(names[0]))) {
        keyFields = "no key fields";
      } else {
        keyFields = "key fields: " + StringUtil.join(names, ", ");
      }
    }
    String ret = super.toString();
    if (keyFields != null) {
      ret += " (" + keyFields + ")";
    }
    return ret;
  }

  /**
   * Returns the subfields which are key fields of this node. Only a group with
   * group type {@link GroupType#MAP_GROUP} will return subfields here.
   *
   * @return a list containing the subfields which are key fields; may be empty
   */
  @SuppressWarnings("unchecked")
  public List<AbstractTreeNode> getKeyFieldChildren() {
    Variable keyFieldsVariable = VarListUtil.getVariableForName(myVarList, LABEL_KEY_FIELD);
    // For groups other than map groups there is no key-field variable, so an empty list is
    // returned.
    return (keyFieldsVariable != null)
               ? (List<AbstractTreeNode>) keyFieldsVariable.getValueObject()
               : Collections.<AbstractTreeNode>emptyList();
  }

  public void setDialogFactory(DialogFactoryInterface factory) {
    myDialogFactory = factory;
  }

  private class IsKeyFieldPredicate implements Predicate<AbstractTreeNode> {
    public boolean test(AbstractTreeNode node) {
      return myKeyFieldNames.contains(node.getName());
    }
  }

  private static class IsValidKeyPredicate implements Predicate<AbstractTreeNode> {

    /**
     * Only FieldNode children with one of these parameter types may be key fields.
     */
    private static List<String> VALID_PARAM_TYPES = Arrays.asList(new String[] {
        "IN",
        "OUT",
        "VARIABLE",
        "VIRTUAL"
    });

    public boolean test(AbstractTreeNode treeNode) {
      boolean validNode = false;
      if (treeNode instanceof FieldNode) {
        String pt = ((FieldNode) treeNode).getParameterType();
        validNode = VALID_PARAM_TYPES.contains(pt);
      }
      return validNode;
    }
  }

  static class NodeNameLabeler implements TypedDropDownVariable.ItemLabeler<AbstractTreeNode> {
    public String getDisplayStringFor(AbstractTreeNode object, int index) {
      return object.getName();
    }
  }
}
