/*
 * Edits an operator-and-value condition whose value is an unsigned 8-bit number, and reads and
 * writes the XML form that UnsignedIntCondition consumes. getVariables supplies a fresh or parsed
 * form; printParametersImpl and getAdditionalInfo read that form back by label. Operator symbols
 * are translated to and from the condition's tokens by matching array positions. The value is
 * still written under a LongValue element, the same tag the 32-bit profile uses.
 */
package ericsson.ere.condition.number;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.UnsignedInt8Variable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UnsignedInt8ConditionProfile extends AbstractConditionProfile {

  /**
   * These names tie the created variables to later lookups by name, so changing one label without
   * the others breaks the round trip.
   */
  private static String LBL_VALUE = "Value";
  private static String LBL_OPERATOR = "Operator";
  /**
   * Same order as UnsignedIntCondition.numericOperatorArr; translation depends on equal indices.
   */
  private static final String[] numericOperatorArr = { "=", ">", "<", ">=", "<=" };


  /**
   * Example: "<" is found at index 2 and becomes the token "LT"; no match returns the input as it
   * is.
   */
  private String operatorToToken(String operator) {
    for (int i = 0; i < numericOperatorArr.length; i++) {
      if (numericOperatorArr[i].equals(operator)) {
        return UnsignedIntCondition.numericOperatorArr[i];
      }
    }
    return operator;
  }

  /**
   * Example: "LTE" is found at index 4 and becomes "<="; an unmatched token is returned as it is.
   */
  private String tokenToOperator(String token) {
    for (int i = 0; i < UnsignedIntCondition.numericOperatorArr.length; i++) {
      if (UnsignedIntCondition.numericOperatorArr[i].equals(token)) {
        return UnsignedInt8ConditionProfile.numericOperatorArr[i];
      }
    }
    return token;
  }


  @Override
  public List<Variable> getVariables() {
    ArrayList<Variable> variables = new ArrayList<Variable>();
    // Default form: equality against 0, with the value built as an 8-bit object from a short.
    variables.add(new DropDownVariable(LBL_OPERATOR, numericOperatorArr[0],
        numericOperatorArr));
    variables.add(new UnsignedInt8Variable(LBL_VALUE,new UnsignedInt8((short) 0)));
    return variables;
  }

  @Override
  public List<Variable> getVariables(Node node) {
    ArrayList<Variable> Variables = new ArrayList<Variable>();
    String tagName = "LongValue";
    // Equality and "0" remain if the matching elements are absent.
    String operator = UnsignedInt8ConditionProfile.numericOperatorArr[0];
    String valueStr = "0";
    NodeList children = node.getChildNodes();
    for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
      // Text and other non-element nodes are ignored.
      if (children.item(childIndex).getNodeType() == Node.ELEMENT_NODE) {
        String nodeName = children.item(childIndex).getNodeName();        
        // The tag name is always "LongValue", whatever the element name, and the match ignores
        // letter case.
        tagName = getTagName(nodeName);      if (nodeName.equalsIgnoreCase(tagName)) {
          NodeList value = children.item(childIndex).getChildNodes();
          // Each child node overwrites valueStr, so the last one is kept.
          for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
            valueStr = value.item(valueIndex).getNodeValue(); 
            } 
        } else if (nodeName.equalsIgnoreCase("Operator")) {
          NodeList value = children.item(childIndex).getChildNodes();
          for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
            String token = value.item(valueIndex).getNodeValue();
            // The operator element holds a token, which is mapped back to the symbol the drop-down
            // lists.
            operator = tokenToOperator(token);
          }

        }
      }
    }
    Variables.add(new DropDownVariable(LBL_OPERATOR, operator, numericOperatorArr));
    Variables.add(new UnsignedInt8Variable(LBL_VALUE, valueStr));
    return Variables;
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
      List<Variable> variables) {
    String operator = VarListUtil.getValueStringForName(variables, LBL_OPERATOR);
    String value = VarListUtil.getValueStringForName(variables, LBL_VALUE);
    // Stored as a token so UnsignedIntCondition.setOperatorId can match it.
    String token = operatorToToken(operator);
    out.println("<Operator>" + token + "</" + "Operator" + ">");
    out.println("<LongValue>" + value + "</" + "LongValue" + ">");
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables) {
    String data = VarListUtil.getValueStringForName(variables, LBL_OPERATOR) + " ";
    data += VarListUtil.getValueStringForName(variables, LBL_VALUE);
    // "<" is escaped because the text is HTML; for example "< 3" is shown as "&lt; 3".
    String info = "<b>" + getDescription(variables) + "</b> (" + GuiUtil.replaceSubString(data, "<",
        "&lt;") + ")\n" + getComment(variables);

    return GuiUtil.multilineTooltipWrapper(info);
  }

  private String getTagName(String fieldName) {
    return "LongValue";
  }
}
