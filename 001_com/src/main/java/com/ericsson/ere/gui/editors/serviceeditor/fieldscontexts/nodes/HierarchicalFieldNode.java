/*
 * Represents an editable structured field in a Swing tree, whose name, collection type,
 * show-in-plugins flag and tooltip are kept as variables in myVarList and read from and written to
 * a FieldStructure XML element. checkFields keeps at most one Error variable in that list: it
 * flags a MAP with no key child, or any other type with no children. It runs after construction,
 * child insertion or removal, property changes from children, and most variable edits. Changing
 * the collection type while children exist asks for confirmation through the dialog factory. On
 * yes the children are deleted through the tree model; on no the drop-down is reverted.
 * setTreeModel wires the name variable's attach and detach calls to tree insertion and removal.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldConfig.ComplexType;
import com.ericsson.ere.swing.TreeModelMonitor;
import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.util.CountedObjectRepositoryImpl;
import com.ericsson.ere.variable.UniqueStringVariable;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.RegularExpressionMatcherDocument;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Node which represents a hierarchical field in the tree model, with a field
 * name and complex type.
 */
public class HierarchicalFieldNode extends AbstractTreeNode
    implements PropertyChangeListener {

  /**
   * Names may hold any characters except those in this bracketed class, and the trailing star also
   * allows an empty name.
   */
  private static final String DOCUMENT_REGEXP = "[^<>'&;/%\\:\"]*";

  private static final long serialVersionUID = 412394247895341092L;

  private static final String ATTR_COMPLEX_TYPE = "ComplexType";
  private static final String TAG_FIELDSTRUCTURE = "FieldStructure";
  private static final String LABEL_NAME = "Name";
  private static final String ATTR_NAME = "Name";

  private static final String LABEL_AUTOMAP_CONDITION = "Show in plugins";
  private static final String ATTR_AUTOMAP_CONDITION = "AutoConditionMap";

  private static final String LABEL_TOOLTIP = "Tooltip";
  private static final String ATTR_TOOLTIP = "Tooltip";

  private static final ImageIcon ICON = RmaDefs.getImageIcon("cubes_blue.png");

  public static final String DEFAULT_NAME = "[Unnamed]";

  private static final boolean DEFAULT_SHOW_IN_PLUGINS = true;

  public static final String LABEL_COMPLEX_TYPE = "Collection";

  public static final String LABEL_ERROR = "Error";

  /**
   * Created for each node and handed out only through getFieldNameRepository; this class never
   * stores names in it itself.
   */
  private final CountedObjectRepository<String> myFieldNameRepository =
      new CountedObjectRepositoryImpl<String>();

  /**
   * Shared with the parent and its other children; the name variable registers its value here so
   * that names which clash among siblings can be detected.
   */
  private final CountedObjectRepository<String> myParentNameRepository;

  /**
   * Last confirmed collection type. It can lag behind the drop-down until setDataItem accepts a
   * change, which is why that method compares against it.
   */
  private FieldConfig.ComplexType myComplexType;

  private AbstractTreeNode myParent;

  private DialogFactoryInterface myDialogFactory =
      new DefaultDialogFactory();

  /**
   * Constructs a node
   * 
   * @param aParent
   *          The parent tree node
   * @param parentNameRepository
   *          The field name repository for duplicate field names
   * @param element
   *          The XML configuration element (<FieldStructure> element) from
   *          which to build the node, null to use default properties
   */
  public HierarchicalFieldNode(AbstractTreeNode aParent,
      CountedObjectRepository<String> parentNameRepository,
      Element element) {
    // Both fields must be set before createVariables, which reads the repository for the name
    // variable and the parent for the editability check.
    myParentNameRepository = parentNameRepository;
    myParent = aParent;
    if (element == null) {
      createVariables(null);
    } else {
      createVariables(element.getAttributes());
    }
  }

  /**
   * Creates variables from XML
   * 
   * @param attributes
   *          The XML attributes to use
   */
  private void createVariables(NamedNodeMap attributes) {
    // Each attribute lookup falls back to its third argument, so an element without a Name
    // attribute yields "[Unnamed]".
    String name =
        XMLUtil.getAttributeValue(attributes, ATTR_NAME,
            DEFAULT_NAME);

    UniqueStringVariable nameVar =
        new UniqueStringVariable(LABEL_NAME, name,
            myParentNameRepository, new RegularExpressionMatcherDocument(
                DOCUMENT_REGEXP, false));

    myVarList.add(nameVar);

    String complexAttr =
        XMLUtil.getAttributeValue(attributes, ATTR_COMPLEX_TYPE,
            ComplexType.NONE.toString());

    // Throws IllegalArgumentException for text that is not a constant name;
    // createConfigurationElement writes name(), so saved files read back.
    myComplexType = ComplexType.valueOf(complexAttr);

    DropDownVariable dropDown =
        new DropDownVariable(LABEL_COMPLEX_TYPE, myComplexType,
            ComplexType.values());

    myVarList.add(dropDown);

    String showInPluginsAttr =
        XMLUtil.getAttributeValue(attributes, ATTR_AUTOMAP_CONDITION,
            String.valueOf(DEFAULT_SHOW_IN_PLUGINS));
    myVarList.add(new BoolVariable(LABEL_AUTOMAP_CONDITION, Boolean
        .valueOf(showInPluginsAttr).booleanValue()));

    String tooltip =
        XMLUtil.getAttributeValue(attributes, ATTR_TOOLTIP, "");

    myVarList.add(new StringVariable(LABEL_TOOLTIP, tooltip));

    // The collection type is editable only when the parent is a common-fields or context-fields
    // group node.
    if (!(myParent instanceof CommonFieldsGroupNode)
        && !(myParent instanceof ContextFieldsGroupNode)) {
      dropDown.setAllowEdit(false);
    }

    // A new node has no children, so this always adds an Error variable at first: for MAP because
    // no key child exists, otherwise because the count is 0.
    checkFields();
  }

  /**
   * Checks the node properties for errors
   */
  private void checkFields() {

    // Maps hierarchical fields must have at least one key field
    VarListUtil.removeVariablesByLabel(myVarList, LABEL_ERROR);

    // Uses the drop-down value, not myComplexType, so validation reflects the current selection.
    if (getComplexType() == ComplexType.MAP) {
      boolean hasKeyField = false;

      // Stops at the first key found, and only FieldNode children count. For children [non-key
      // FieldNode, HierarchicalFieldNode, key FieldNode] the loop ends after i = 2.
      for (int i = 0; !hasKeyField && i < getChildCount(); i++) {
        TreeNode child = getChildAt(i);

        if (child instanceof FieldNode) {
          hasKeyField = ((FieldNode) child).isKey();
        }
      }

      if (!hasKeyField) {
        myVarList.add(new NotAllowedVariable(LABEL_ERROR,
            "This MAP hierarchical field must have at least one key field."));
      }
    }

    // Hierarchical fields must have at least one field
    else if (getChildCount() < 1) {
      myVarList
          .add(new NotAllowedVariable(
              LABEL_ERROR,
              "There must be at least one field in this hierarchical field."));
    }
  }

  @Override
  protected ImageIcon getNodeIcon(boolean expanded) {
    return ICON;
  }

  /**
   * Gets the name of the node
   * 
   * @return The name of the node
   */
  @Override
  public String getName() {
    return VarListUtil.getStringValueForName(myVarList, LABEL_NAME);
  }

  @Override
  public String toString() {
    String name = getName();

    // A NONE node shows just its name; otherwise the type is appended in parentheses, such as
    // "Orders (MAP)".
    if (getComplexType() != ComplexType.NONE) {
      name += " (" + getComplexType().toString() + ")";
    }

    return name;
  }

  /**
   * Gets the tooltip value for this field
   * 
   * @return The tooltip
   */
  private String getToolTip() {
    return VarListUtil.getStringValueForName(myVarList, LABEL_TOOLTIP);
  }

  /**
   * Gets the complex type of the node
   * 
   * @return The complex type of the node
   */
  public ComplexType getComplexType() {
    return (ComplexType) VarListUtil.getValueForName(myVarList,
        LABEL_COMPLEX_TYPE);
  }

  /**
   * Gets whether this is to be shown in plugins
   * 
   * @return <code>True</code> if this is to be shown in plugins
   */
  public boolean shouldShowInPlugins() {
    return ((Boolean) VarListUtil.getValueForName(myVarList,
        LABEL_AUTOMAP_CONDITION)).booleanValue();
  }

  @Override
  protected Element createConfigurationElement(Document doc) {
    Element element = doc.createElement(TAG_FIELDSTRUCTURE);

    element.setAttribute(ATTR_NAME, getName());
    // name() is written so that ComplexType.valueOf in createVariables can parse it back.
    element.setAttribute(ATTR_COMPLEX_TYPE, getComplexType().name());
    element.setAttribute(ATTR_AUTOMAP_CONDITION, String
        .valueOf(shouldShowInPlugins()));

    String toolTip = getToolTip();

    // The tooltip is left out when empty, and reading it back then falls to the "" default.
    if (!StringUtil.isEmptyString(toolTip)) {
      element.setAttribute(ATTR_TOOLTIP, toolTip);
    }

    return element;
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    checkFields();
  }

  @Override
  public void insert(MutableTreeNode newChild, int childIndex) {
    // Children are listened to only if the node is MAP when they are inserted, since only MAP
    // validation depends on their key flags.
    if (getComplexType() == ComplexType.MAP) {
      AbstractTreeNode node = (AbstractTreeNode) newChild;
      node.addPropertyChangeListener(this);
    }

    super.insert(newChild, childIndex);

    checkFields();
  }

  @Override
  public void remove(int childIndex) {
    // Assumes every child is an AbstractTreeNode. The listener is removed whatever the type, which
    // is harmless if it was never added.
    AbstractTreeNode node = (AbstractTreeNode) getChildAt(childIndex);
    node.removePropertyChangeListener(this);

    super.remove(childIndex);

    checkFields();
  }

  /**
   * Gets the field name repository
   * 
   * @return The repository
   */
  public CountedObjectRepository<String> getFieldNameRepository() {
    return myFieldNameRepository;
  }

  @Override
  public void setDataItem(Object changingVariableKey,
      Object changingVariable) {
    // The super call runs first, so the variable list already holds the new value when checkFields
    // runs below.
    super.setDataItem(changingVariableKey, changingVariable);

    if (changingVariableKey.equals(LABEL_COMPLEX_TYPE)) {
      ComplexType newType =
          ComplexType.valueOf(((Variable) changingVariable)
              .getValueObject().toString());

      if (newType != myComplexType) {
        if (getChildCount() > 0) {
          // Passing a null owner leaves the dialog's placement to the factory. A true result means
          // the user chose "Yes".
          if (myDialogFactory
              .getQuestionDialogCustomButtons(
                  null,
                  "Change collection type",
                  "This hierarchical field contains at least one field that will be deleted if the collection type is changed.\n\nDo you want to continue changing the collection type?",
                  "Yes", "No")) {
            // Children are removed before the new type is stored, so checkFields later sees an
            // empty node of the new type.
            removeChildren();
            myComplexType = newType;
          }

          else {
            ((Variable) changingVariable).setValue(myComplexType);
          }
        }

        else {
          myComplexType = newType;
        }

        // Drop the error markers left from the previous collection type
        VarListUtil.removeVariablesByLabel(myVarList, LABEL_ERROR);
      }
    }

    // Name and tooltip do not affect validity; type and show-in-plugins edits rerun checkFields
    // and re-add any needed Error variable.
    if (!(changingVariableKey.equals(LABEL_NAME) || changingVariableKey
        .equals(LABEL_TOOLTIP))) {
      checkFields();
    }
  }

  /**
   * Sets the dialog factory with which to open message dialogs
   * 
   * @param fact
   *          The dialog factory, not null
   * 
   * @throws IllegalArgumentException
   *           If fact is null
   */
  public void setDialogFactory(DialogFactoryInterface fact) {
    if (fact == null) {
      throw new IllegalArgumentException(
          "Dialog factory cannot be null.");
    }

    myDialogFactory = fact;
  }

  /**
   * Removes all children of this node
   */
  private void removeChildren() {
    DefaultTreeModel model = getTreeModel();

    // Removal goes through the model so that tree listeners are told. Always taking index 0 works
    // because each removal shifts the remaining children down.
    if (model != null) {
      while (getChildCount() > 0) {
        model.removeNodeFromParent((MutableTreeNode) getChildAt(0));
      }
    }
  }

  @Override
  public void setTreeModel(DefaultTreeModel theModel) {
    super.setTreeModel(theModel);

    // The onRemove runnable detaches the name variable from its repository, and the onInsert
    // runnable reattaches it.
    new TreeModelMonitor(theModel, this).onRemove(new Runnable() {

      @Override
      public void run() {
        UniqueStringVariable usv =
            (UniqueStringVariable) VarListUtil.getVariableForName(
                myVarList, LABEL_NAME);
        usv.detachFromRepository();
      }
    }).onInsert(new Runnable() {

      @Override
      public void run() {
        UniqueStringVariable usv =
            (UniqueStringVariable) VarListUtil.getVariableForName(
                myVarList, LABEL_NAME);
        usv.attachToRepository();
      }
    });
  }
}
