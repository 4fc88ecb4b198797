/*
 * Builds the editor form for a comparison condition on an unsigned 32-bit value, and converts that
 * form to and from the XML that UnsignedIntCondition reads. The form holds two variables, an
 * operator drop-down and a value. Both are looked up again by label when the condition is written
 * out or summarised. Operators are shown as symbols such as ">=" but stored as tokens such as
 * "GTE". The two private mapping methods translate by array position, so this array and
 * UnsignedIntCondition.numericOperatorArr must keep the same order.
 */
package ericsson.ere.condition.number;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.UnsignedInt32Variable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UnsignedInt32ConditionProfile extends AbstractConditionProfile {

  /**
   * These labels are also lookup keys: printParametersImpl and getAdditionalInfo find values by
   * these names, so they must match the names given in getVariables.
   */
  private static String LBL_VALUE = "Value";
  private static String LBL_OPERATOR = "Operator";
  /**
   * Display symbols, index-aligned with the condition's tokens; index 0 is the default operator.
   */
  private static final String[] numericOperatorArr = { "=", ">", "<", ">=", "<=" };  


  /**
   * Finds the symbol's index and returns the token at that index, so ">=" at index 3 gives "GTE";
   * a string that is not in the list is returned unchanged.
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
   * Reverse of operatorToToken: "LT" sits at index 2 and gives "<"; a token that is not in the
   * list passes through unchanged.
   */
  private String tokenToOperator(String token) {
    for (int i = 0; i < UnsignedIntCondition.numericOperatorArr.length; i++) {
      if (UnsignedIntCondition.numericOperatorArr[i].equals(token)) {
        return UnsignedInt32ConditionProfile.numericOperatorArr[i];
      }
    }
    return token;
  }


  @Override
  public List<Variable> getVariables() {
    // A new condition starts as "=" with value 0.
    ArrayList<Variable> variables = new ArrayList<Variable>();
    variables.add(new DropDownVariable(LBL_OPERATOR, numericOperatorArr[0],
        numericOperatorArr));
    variables.add(new UnsignedInt32Variable(LBL_VALUE, new UnsignedInt32(0)));
    return variables;
  }

  @Override
  public List<Variable> getVariables(Node node) {
    ArrayList<Variable> Variables = new ArrayList<Variable>();
    String tagName = "LongValue";
    // These defaults are kept when the XML has no Operator element or no LongValue element.
    String operator = UnsignedInt32ConditionProfile.numericOperatorArr[0];
    String valueStr = "0L";
    NodeList children = node.getChildNodes();
    for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
      // Only element children are examined, so whitespace text nodes between tags are skipped.
      if (children.item(childIndex).getNodeType() == Node.ELEMENT_NODE) {
        String nodeName = children.item(childIndex).getNodeName();        
        // getTagName ignores its argument and always yields "LongValue", so this branch matches a
        // LongValue element in any letter case.
        tagName = getTagName(nodeName);   
        if (nodeName.equalsIgnoreCase(tagName)) {
          NodeList value = children.item(childIndex).getChildNodes();
          // If the element has several child nodes, the value of the last one wins.
          for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
            valueStr = value.item(valueIndex).getNodeValue();            
          }
        } else if (nodeName.equalsIgnoreCase("Operator")) {
          NodeList value = children.item(childIndex).getChildNodes();
          for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
            String token = value.item(valueIndex).getNodeValue();
            // Turns the stored token back into a symbol, e.g. "GT" becomes ">".
            operator = tokenToOperator(token);
          }

        }
      }
    }
    Variables.add(new DropDownVariable(LBL_OPERATOR, operator, numericOperatorArr));
    Variables.add(new UnsignedInt32Variable(LBL_VALUE, valueStr));
    return Variables;
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
      List<Variable> variables) {
    String operator = VarListUtil.getValueStringForName(variables, LBL_OPERATOR);
    String value = VarListUtil.getValueStringForName(variables, LBL_VALUE);
    // The written XML carries the token form, which UnsignedIntCondition.init matches against its
    // own array.
    String token = operatorToToken(operator);
    out.println("<Operator>" + token + "</" + "Operator" + ">");
    out.println("<LongValue>" + value + "</" + "LongValue" + ">");
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables) {
    String data = VarListUtil.getValueStringForName(variables, LBL_OPERATOR) + " ";
    data += VarListUtil.getValueStringForName(variables, LBL_VALUE);
    // The summary is HTML, as the bold tags show, so "<" in the operator is escaped: "<= 7"
    // becomes "&lt;= 7".
    String info = "<b>" + getDescription(variables) + "</b> (" + GuiUtil.replaceSubString(data, "<",
        "&lt;") + ")\n" + getComment(variables);

    return GuiUtil.multilineTooltipWrapper(info);
  }
  
  private String getTagName(String fieldName) {
    return "LongValue";
  }
}
