/*
 * Mirrors a chosen subset of the fields of an array or map FieldGroupNode as its own tree node,
 * with its editable state held as variables in myVarList. A link is built either directly from a
 * target group or from an XML Group element. In the XML case the Field names wait in
 * mySelectedFields until updateFieldListVariables runs with a target, applies them once and clears
 * them. That method rebuilds the key-field and optional-field checkbox lists from the target's
 * current children. The inner GroupFieldTracker, registered on the fields model by setTreeModel,
 * rebuilds or repaints the link when the target's children change, and createConfigurationElement
 * writes the name, type and selected names back out as XML.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.ContextDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsDefinitionTreeModel;
import com.ericsson.ere.variable.CheckBoxListVariable;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.ElementIterator;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A link to a {@link FieldGroupNode}. A FieldGroupLinkNode duplicates a subset
 * of the fields in its target. The set of fields to duplicate is specified using
 * the field names. During the initial configuration, the target is <strong>not</strong>
 * specified until a TreeModel is supplied with {@link #setTreeModel(DefaultTreeModel)}.
 *
 * @see FieldGroupNode
 */
public class FieldGroupLinkNode extends CommonLinkNode<FieldGroupNode> {
  private static final String NO_NAME = "";
  /**
   * The type drop-down lists only these two complex types, so GROUP is never offered as a choice.
   */
  private static final FieldGroupNode.GroupType[] COMPLEX_GROUP_TYPES;
  private static final String LABEL_TYPE = "Type";
  private static final String LABEL_NAME = "Name";
  private static final String LABEL_OTHER_FIELDS = "Optional fields";
  private static final String LABEL_KEY_FIELDS = "Key fields";
  private static ImageIcon ICON;
  /**
   * Field names read from XML, waiting to be applied as the optional-field selection; it is null
   * for links built from a target and becomes null after the first rebuild that has a target.
   */
  private List<String> mySelectedFields;

  static {
    COMPLEX_GROUP_TYPES = new FieldGroupNode.GroupType[] {
        FieldGroupNode.GroupType.ARRAY_GROUP,
        FieldGroupNode.GroupType.MAP_GROUP
    };

    ICON = RmaDefs.getImageIcon("folder_link16.png");
  }

  /**
   * Create a group link node from the specified FieldGroupNode.
   */
  public FieldGroupLinkNode(FieldGroupNode target) {
    super(target);
    // No names are pending on this path, so once a target is available every optional field starts
    // unchecked.
    initVariables(target.getName(), target.getGroupType());
  }

  /**
   * Create a group link node based on an XML configuration element.
   *
   * @throws IllegalArgumentException if the supplied XML element
   *         describes an invalid group
   */
  public FieldGroupLinkNode(Element config) {
    super(NO_NAME);
    String name = config.getAttribute(FieldGroupNode.ATTR_NAME);
    String type = config.getAttribute(FieldGroupNode.ATTR_TYPE);
    mySelectedFields = readSelectedFields(config);
    // An empty list is rejected here because resolveTarget finds the target group through the
    // parent of the first name.
    if (mySelectedFields.isEmpty()) {
      throw new IllegalArgumentException("Invalid XML: Group link must "
                                         + "contain at least one selected field.");
    }
    // lookup returns null for an unknown type string, and that null is handed to the drop-down
    // unchanged.
    initVariables(name, FieldGroupNode.GroupType.lookup(type));
  }

  private List<String> readSelectedFields(Element config) {
    // getElementsByTagName matches Field elements at any depth below config, not only direct
    // children.
    NodeList fields = config.getElementsByTagName("Field");
    List<String> names = new ArrayList<String>();
    for (Element fieldElement : new ElementIterator(fields)) {
      names.add(fieldElement.getAttribute(FieldGroupNode.ATTR_NAME));
    }
    return names;
  }

  private void initVariables(String name, FieldGroupNode.GroupType groupType) {
    Variable nameVar = new StringVariable(LABEL_NAME, name);
    Variable typeVar = new TypedDropDownVariable<FieldGroupNode.GroupType>(LABEL_TYPE,
                                                                           COMPLEX_GROUP_TYPES,
                                                                           groupType);
    // The type can't be edited on the link; onTargetChange copies it from the target whenever the
    // target's type changes.
    typeVar.setAllowEdit(false);
    myVarList.add(nameVar);
    myVarList.add(typeVar);
    updateFieldListVariables();
  }

  @Override
  public void setTreeModel(DefaultTreeModel model) {
    super.setTreeModel(model);
    // The cast assumes a ContextDefinitionTreeModel; the listener goes on its fields model, where
    // the target's children live, and each call adds another tracker.
    FieldsDefinitionTreeModel fieldsModel = ((ContextDefinitionTreeModel) model).getFieldsModel();
    fieldsModel.addTreeModelListener(new GroupFieldTracker());
    updateFieldListVariables();
  }

  private Variable createKeyFieldsVariable(List<AbstractTreeNode> keyFieldChildren) {
    AbstractTreeNode[] items = keyFieldChildren.toArray(new AbstractTreeNode[keyFieldChildren.size()]);
    // The key fields are passed as both the items and the selection, so every key field shows
    // checked, and editing is switched off below, so a map link always carries all of them.
    Variable keyFieldsVar = new CheckBoxListVariable<AbstractTreeNode>(LABEL_KEY_FIELDS,
                                                                       items,
                                                                       items,
                                                                       new FieldGroupNode.NodeNameLabeler(),
                                                                       true,
                                                                       true);
    keyFieldsVar.setAllowEdit(false);
    return keyFieldsVar;
  }

  private Variable createOtherFieldsVariable(FieldGroupNode target,
                                             List<AbstractTreeNode> keyFieldChildren,
                                             FieldGroupNode.GroupType groupType) {
    @SuppressWarnings("unchecked")
    List<AbstractTreeNode> otherFields = Collections.list((Enumeration) target.children());
    // removeAll matches by equals, so a key field appears only in the key list and never again
    // among the optional fields.
    otherFields.removeAll(keyFieldChildren);
    AbstractTreeNode[] otherItems = otherFields.toArray(new AbstractTreeNode[otherFields.size()]);
    // Only an array link passes true for this flag; a map link passes false.
    boolean mustHaveSelection = groupType == FieldGroupNode.GroupType.ARRAY_GROUP;
    return new CheckBoxListVariable<AbstractTreeNode>(LABEL_OTHER_FIELDS,
                                                                         otherItems,
                                                                         null,
                                                                         new FieldGroupNode.NodeNameLabeler(),
                                                                         true,
                                                                         mustHaveSelection);
  }

  @Override
  protected FieldGroupNode resolveTarget(DefaultTreeModel model, String name) {
    assert mySelectedFields != null;
    FieldsDefinitionTreeModel fieldsModel = ((ContextDefinitionTreeModel) model).getFieldsModel();
    // The first saved name must exist in the fields model. For example, with names ["id", "value"]
    // the target is the group that is the parent of field "id".
    AbstractTreeNode firstField = fieldsModel.findField(mySelectedFields.get(0));
    return (FieldGroupNode) firstField.getParent();
  }

  @Override
  protected void onTargetChange(String propertyName) {
    if (LABEL_TYPE.equals(propertyName)) {
      // Switching between array and map decides whether a key list exists, so the lists are
      // rebuilt after the drop-down is synced.
      VarListUtil.getVariableForName(myVarList, LABEL_TYPE).setValue(getTarget().getGroupType());
      updateFieldListVariables();
    } else if (LABEL_KEY_FIELDS.equals(propertyName)
               || "___varlistvalid".equals(propertyName)) {
      // A change to the target's key fields, or the other property named here, changes the split
      // between key and optional fields and so needs a rebuild.
      updateFieldListVariables();
    }
  }

  private void updateFieldListVariables() {
    FieldGroupNode target = getTarget();
    if (target != null) {
      // The current optional selection is saved as its value string before the variable is
      // removed, so it can be reapplied to the new variable.
      String otherSelected = VarListUtil.getValueStringForName(myVarList, LABEL_OTHER_FIELDS);
      VarListUtil.removeVariablesByLabel(myVarList, LABEL_KEY_FIELDS, LABEL_OTHER_FIELDS);
      // For a target that isn't complex, both lists stay removed and no new list is added.
      if (target.isComplexGroup()) {
        FieldGroupNode.GroupType groupType = target.getGroupType();
        List<AbstractTreeNode> keyFieldChildren;
        Variable keyFieldsVar;
        if (groupType == FieldGroupNode.GroupType.MAP_GROUP) {
          keyFieldChildren = target.getKeyFieldChildren();
          keyFieldsVar = createKeyFieldsVariable(keyFieldChildren);
        } else {
          keyFieldChildren = Collections.emptyList();
          keyFieldsVar = null;
        }
        Variable otherFieldsVar = createOtherFieldsVariable(target, keyFieldChildren, groupType);
        if (keyFieldsVar != null) {
          myVarList.add(keyFieldsVar);
        }
        myVarList.add(otherFieldsVar);
        if (mySelectedFields != null) {
          // Pending XML names win over the saved selection and are applied only once; for example,
          // ["a", "b"] becomes "a;b".
          String fieldsString = StringUtil.join(mySelectedFields.toArray(), ";");
          otherFieldsVar.setValue(fieldsString);
          mySelectedFields = null;
        } else if (otherSelected != null) {
          otherFieldsVar.setValue(otherSelected);
        }
      }
      // The model is told the node changed even when no lists were rebuilt, so the displayed text
      // is refreshed.
      updateNode();
    }
  }

  @Override
  protected ImageIcon getNodeIcon(boolean expanded) {
    return ICON;
  }

  @Override
  public String getName() {
    return VarListUtil.getVariableForName(myVarList, LABEL_NAME).getValueString();
  }

  @Override
  protected Element createConfigurationElement(Document doc) {
    Element e = doc.createElement(FieldGroupNode.TAG_GROUP);
    e.setAttribute(FieldGroupNode.ATTR_NAME, getName());
    // This needs a resolved target; the written type comes from the target, not from the
    // drop-down.
    e.setAttribute(FieldGroupNode.ATTR_TYPE, getTarget().getGroupType().toString());
    // Key field names come first and optional names second, which is the order read back into
    // mySelectedFields.
    String[] fields = getAllSelectedFieldNames();
    for (String field : fields) {
      Element fieldElement = doc.createElement("Field");
      fieldElement.setAttribute(FieldGroupNode.ATTR_NAME, field);
      e.appendChild(fieldElement);
    }
    return e;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(super.toString());
    builder.append(" (selected fields: ");
    String[] selected = getAllSelectedFieldNames();
    if (selected.length == 0) {
      // This keeps the label readable when nothing is selected, as for a link to a simple group,
      // which has no lists.
      builder.append("none");
    } else {
      builder.append(StringUtil.join(selected, ", "));
    }
    builder.append(")");
    return builder.toString();
  }

  private String[] getAllSelectedFieldNames() {
    Variable var = VarListUtil.getVariableForName(myVarList, LABEL_KEY_FIELDS);
    // A missing variable adds no names, because getFieldNames returns an empty list for null.
    List<String> names = new ArrayList<String>(getFieldNames(var));
    var = VarListUtil.getVariableForName(myVarList, LABEL_OTHER_FIELDS);
    names.addAll(getFieldNames(var));
    return names.toArray(new String[names.size()]);
  }

  private List<String> getFieldNames(Variable var) {
    List<String> names = Collections.emptyList();
    if (var != null) {
      String[] fields = StringUtil.splitSemiColonSeparatedString(var.getValueString());
      // Hack: splitSemiColonSeparatedString always returns an array with at least
      // one element, even if the string is empty.
      if (fields.length != 1 || !NO_NAME.equals(fields[0])) {
        names = Arrays.asList(fields);
      }
    }
    return names;
  }

  private void updateNode() {
    DefaultTreeModel model = getTreeModel();
    // Before setTreeModel there is no model to notify, so the change is dropped.
    if (model != null) {
      model.nodeChanged(this);
    }
  }

  private class GroupFieldTracker implements TreeModelListener {
    @Override
    public void treeNodesInserted(TreeModelEvent e) {
      handleInsertionOrRemoval(e);
    }

    @Override
    public void treeNodesRemoved(TreeModelEvent e) {
      handleInsertionOrRemoval(e);
    }

    private void handleInsertionOrRemoval(TreeModelEvent e) {
      Object[] path = e.getPath();
      // The last path element is the parent of the inserted or removed nodes, so only direct
      // children of the target trigger a rebuild.
      Object parent = path[path.length - 1];
      if (parent == getTarget()) {
        updateFieldListVariables();
      }
    }

    @Override
    public void treeStructureChanged(TreeModelEvent e) {
      Object[] path = e.getPath();
      AbstractTreeNode root = (AbstractTreeNode) path[path.length - 1];
      // isNodeDescendant also counts the node itself, so a structure change at the target or at
      // any of its ancestors rebuilds the lists.
      if (root.isNodeDescendant(getTarget())) {
        updateFieldListVariables();
      }
    }

    @Override
    public void treeNodesChanged(TreeModelEvent e) {
      Object[] path = e.getPath();
      AbstractTreeNode root = (AbstractTreeNode) path[path.length - 1];
      // Changes to nodes outside the target's direct children are ignored.
      if (root != getTarget()) {
        // The changed nodes are not direct children of this node's target.
        return;
      }
      boolean selectedDidChange = false;
      List<String> selected =
          Arrays.asList(getAllSelectedFieldNames());
      // A selected child that changed only leads to a repaint, so the node's text shows the new
      // state; the lists aren't rebuilt here.
      for (Object child : e.getChildren()) {
        if (selected.contains(((AbstractTreeNode) child).getName())) {
          // One of the changed nodes is selected.
          selectedDidChange = true;
          break;
        }
      }
      if (selectedDidChange) {
        updateNode();
      }
    }
  }
}
