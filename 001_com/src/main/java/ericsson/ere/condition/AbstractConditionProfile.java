package ericsson.ere.condition;

import com.ericsson.ere.selectiontree.AbstractClassProfile;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.gui.ratingrules.nodes.TreeBuilderAssistant;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 *  Common class with some methods used by
 *  the condition profiles
 */

public abstract class AbstractConditionProfile
  extends AbstractClassProfile
    implements ConditionProfile, TreeBuilderAssistant
  {

  /**
   * The labels appearing in the editing table
   */
  public static final String LBL_ID = "Id";
  public static final String LBL_NAME = "Name";
  public static final String LBL_COMMENT = "Comment";

  /**
   * A new profile starts out mapped; this flag affects only the GUI.
   */
  private boolean myIsMapped = true;

  private String myFieldName = null;


  /**
   * Constructor
   */

  public AbstractConditionProfile ()
    {
    // Whether the comment field is used is read once, from the global setting, when the profile is
    // built.
    super ("Condition",RmaDefs.getInstance().useCommentCondition());
    }


  public VarTableModel getTableModel()
    {
    return null;
    }

  /**
   * Returns whether the condition is mapped.
   * This will only change the GUI representation
   */
  public boolean isMapped()
    {
    return myIsMapped;
    }

  /**
   * Sets whether the condition is mapped.
   * This will only change the GUI representation
   */
  public void setIsMapped(boolean isMapped)
    {
    myIsMapped = isMapped;
    }

  /**
   * Sets the name of the field to which the condition shall be applied
   *
   * @param fieldName the field name
   */
  public void setFieldName(String fieldName)
    {
    myFieldName = fieldName;
    }

  public String getFieldName()
    {
    return myFieldName;
    }

  @Override
  public boolean getAllowsChildren()
    {
    return false;
    }

  /**
   * Utility Method to replaces a sub-string in a string.
   *
   * @param origString
   * @param oldToken
   * @param newToken
   * @return the original string with 'newToken' replacing 'oldToken'
   */

  public String replaceSubString(String origString, String oldToken, String newToken)
    {
    return GuiUtil.replaceSubString(origString, oldToken, newToken);
    }

  /**
   * Utility methods wrapping a tooltip message to PROHIBIT multi line strings
   * to go into HTML (where line breaks are suppressed)
   *
   * @param origMessage
   * @return formatted tooltip text
   */

  public String multilineTooltipWrapper(String origMessage)
    {

    return GuiUtil.multilineTooltipWrapper(origMessage);
    }

  /**
   * Handles updates of the table model content
   *
   * @param reference edit column value
   * @param value changed value
   * @param vars the variable list
   * @return always false
   */

  @Override
  public boolean parameterChanged(String reference, Variable value, List<Variable> vars)
    {
    return false;
    }

  /*
     * Whether or not it is allowed to add a sub node to the condition node
     *
     * @return whether the condition allows children
     */
  @Override
  public boolean allowsAddCondition(TariffDAGNode treeNode)
    {
    // Adding a condition is allowed exactly when the profile allows children, which here is never
    // unless a subclass overrides getAllowsChildren.
    return getAllowsChildren();
    }

  /*
   * whether or not it is allowed to add a link to the condition node
   */
  @Override
  public boolean allowsAddLink(TariffDAGNode treeNode)
    {
    // A link may always be added, even though the profile reports no children.
    return true;
    }

  /*
   * Whether or not it is allowed to add a modifier to the condition node
   *
   * @return always false
   */
  @Override
  public boolean allowsAddModifier(TariffDAGNode treeNode)
    {
    return false;
    }

  /*
   * Whether or not it is allowed to add some kinda node(n.b. not a
   * condition/modifier) node to the condition node
   */
  @Override
  public boolean allowsAddNode(TariffDAGNode treeNode)
    {
    return false;
    }

  }
