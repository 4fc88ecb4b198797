/*
 * Supplies the editor variables, the tree description, the tooltip and the XML parameters for a
 * condition that matches a field against a regular expression. The single "Expression" variable is
 * created either with the default ".*" or from the Expression child of a saved node.
 * printParametersImpl writes it back as an Expression element, which getVariables(Node) reads
 * again. Each getVariables call replaces myExpressionVar, and the inner checker reads that field
 * whenever it receives an action.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.charging.common.documents.RegularExpressionDocument;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.ErrorDialog;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@RequiresNonMapField
public class RegularExpressionConditionProfile extends AbstractConditionProfileV2 implements FieldMappable {

  private static String LABEL_EXPRESSION = "Expression"; //$NON-NLS-1$

  /**
   * Replaced on every getVariables call. If the checker fires before either overload has run, this
   * field is still null.
   */
  private Variable myExpressionVar;

  @Override
  public List<Variable> getVariables() {
    List<Variable> l = new ArrayList<Variable>();

    // ".*" matches any input, so a new condition accepts every value until the user edits it.
    myExpressionVar = new MultilineStringVariable(LABEL_EXPRESSION, ".*", new RegularExpressionDocument());
    l.add(myExpressionVar);

    return l;
  }

  @Override
  public List<Variable> getVariables(Node iterator) {

    List<Variable> l = new ArrayList<Variable>();
    NodeList childs = iterator.getChildNodes();

    // This is null when the Expression element is absent, empty or does not start with text, and
    // the variable is then built with a null value.
    String theExpression = getNodeTextValue("Expression", childs);

    myExpressionVar = new MultilineStringVariable(LABEL_EXPRESSION, theExpression, new RegularExpressionDocument());
    l.add(myExpressionVar);

    return l;
  }

  @Override
  public String getDescription(List<Variable> variables) {
    // The name to display is located in the variable "Name"
    String name = VarListUtil.getValueStringForName(variables, "Name");
    // The stored expression is XML-unescaped for the tree label. The tooltip in getAdditionalInfo
    // shows the raw stored form.
    String expression = XMLUtil.unEscape(VarListUtil.getStringValueForName(variables, LABEL_EXPRESSION));
    return name + " matches '" + expression + "'";
  }

  /**
   * Returns the first child's value only when that child is a text node. A missing element, an
   * element with no children, or one whose first child is another node type all yield null.
   */
  private static String getNodeTextValue(String tag, NodeList theNodeList) {
    Node aNode = XMLUtil.getNamedElement(tag, theNodeList);
    if (aNode != null) {
      if (aNode.hasChildNodes()) {
        if (aNode.getFirstChild().getNodeType() == Node.TEXT_NODE) {
          return aNode.getFirstChild().getNodeValue();
        }
      }
    }
    return null;
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
      List<Variable> variables) {
    String expression = VarListUtil.getStringValueForName(variables, LABEL_EXPRESSION);
    // Uses the same element name that getVariables(Node) looks up, so a printed condition reloads
    // with its expression.
    out.println("<Expression>" + expression + "</Expression>");
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables) {
    // The name to display is located in the variable "Name"
    String name = VarListUtil.getValueStringForName(variables, "Name");
    String expression = VarListUtil.getStringValueForName(variables, LABEL_EXPRESSION);

    // The bold name and the match text form the first line, and the condition's comment follows on
    // a new line before the multiline tooltip wrapping.
    String info = "<b>" + name + "</b> (Matches '" + expression + "')";
    info += "\n" + getComment(variables);
    return GuiUtil.multilineTooltipWrapper(info);
  }

  // Checks whether the current expression compiles and shows the result
  class RegularExpressionChecker implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {

      // Reads the variable's current value at click time, so edits made after getVariables are the
      // ones that get checked.
      String expression = myExpressionVar.getValueObject().toString();

      String result = "";
      try {
        // Compiling only validates the syntax. The Pattern itself is discarded.
        Pattern.compile(expression);
        result = expression + " is OK ";
      } catch (PatternSyntaxException pse) {
        // Both the exception message and its bare description are shown, separated by blank lines.
        result = expression + " NOT OK \n\n" + pse.getMessage() + "\n\n" + pse.getDescription();
      }
      RmaDefs.getInstance().properties.setProperty(RmaDefs.PROP_DEBUG, "off");

      ErrorDialog dialog = new ErrorDialog("Check RegularExpression", result);

      dialog.setVisible(true);
    }
  }

}
