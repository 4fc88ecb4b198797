/*
 * Builds, reads back and writes out the editor form for an unsigned 16-bit comparison. The form
 * has an operator drop-down and an UnsignedInt16 value. Symbols are converted to and from the
 * tokens held at the same index in UnsignedIntCondition.numericOperatorArr. The value is stored in
 * a LongValue element, and getTagName fixes that name for both reading and writing.
 */
package ericsson.ere.condition.number;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.UnsignedInt16Variable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UnsignedInt16ConditionProfile extends AbstractConditionProfile {

  /**
   * These labels name the variables when the list is built and are used again to look them up when
   * printing, so both uses must agree.
   */
  private static String LBL_VALUE = "Value";
  private static String LBL_OPERATOR = "Operator";


  private static final String[] numericOperatorArr = {"=", ">", "<", ">=", "<="};

  /**
   * Uses the position of the symbol here to pick the token in
   * UnsignedIntCondition.numericOperatorArr. An unknown symbol passes through unchanged.
   */
  private String operatorToToken(String operator) {
    for(int i = 0; i < numericOperatorArr.length; i++) {
      if(numericOperatorArr[i].equals(operator)) {
        return UnsignedIntCondition.numericOperatorArr[i];
      }
    }
    // Else unknown so return what was did
    return operator;
  }

  /**
   * The reverse mapping walks the condition's token array and returns the symbol at the same
   * index.
   */
  private String tokenToOperator(String token) {
    for(int i = 0; i < UnsignedIntCondition.numericOperatorArr.length; i++) {
      if(UnsignedIntCondition.numericOperatorArr[i].equals(token)) {
        return numericOperatorArr[i];
      }
    }
    // Else unknown so return what was did
    return token;
  }

  /**
   *  @see ericsson.ere.condition.ConditionProfile#getVariables()
   */
  public List<Variable> getVariables() {
    List<Variable> l = new ArrayList<Variable>();
    l.add(new DropDownVariable(LBL_OPERATOR, numericOperatorArr[0], numericOperatorArr));
    l.add(new UnsignedInt16Variable(LBL_VALUE, new UnsignedInt16(0)));
    return(l);
  }

  public List<Variable> getVariables(Node iterator) {
    List<Variable> l = new ArrayList<Variable>();
    // The value element is named LongValue, not a 16-bit-specific name.
    String tagName = "LongValue";
    String operator = numericOperatorArr[0];
    String valueStr = "0";

    // Element children are matched ignoring case, the last child node's text wins, and missing
    // elements leave "=" and "0".
    NodeList children = iterator.getChildNodes();
    for(int aa=0; aa<children.getLength(); aa++) {
      if (children.item(aa).getNodeType() == Node.ELEMENT_NODE) {
        String k = children.item(aa).getNodeName();
        tagName = getTagName(k);
        if (k.equalsIgnoreCase(tagName)) {
          NodeList value = children.item(aa).getChildNodes();
          for(int bb=0; bb<value.getLength(); bb++) {
            valueStr = value.item(bb).getNodeValue();
          }
        } else if (k.equalsIgnoreCase("Operator")) {
          NodeList value = children.item(aa).getChildNodes();
          for(int bb=0; bb<value.getLength(); bb++) {
            String token = value.item(bb).getNodeValue();
            operator = tokenToOperator(token);
          }
        }
      }
    }

    l.add(new DropDownVariable(LBL_OPERATOR, operator, numericOperatorArr));
    // The raw text is handed to UnsignedInt16Variable without being parsed here.
    l.add(new UnsignedInt16Variable(LBL_VALUE, valueStr));
    return(l);
  }

  /**
    * @see ericsson.ere.condition.ConditionProfile#printParameters(java.io.PrintWriter,int,
    *                      java.lang.String, java.util.List)
    */
  public void printParametersImpl(PrintWriter out,  int indentLevel, String indentMarker, List<Variable> variables) {
    String operator = VarListUtil.getValueStringForName(variables, LBL_OPERATOR);
    String value = VarListUtil.getValueStringForName(variables, LBL_VALUE);
    String token = operatorToToken(operator);
    // Both lines are written flush, with no indent markers.
    out.println("<" + "Operator" + ">" + token + "</" + "Operator" + ">");
    out.println("<" + "LongValue" + ">" + value + "</" + "LongValue" + ">");
  }

  /**
   *
   *  @see ericsson.ere.condition.ConditionProfile#getAdditionalInfo(java.util.List)
   */
  public String getAdditionalInfo(List<Variable> variables) {
    // A space separates symbol and value, so "<=" and 7 give "<= 7", which shows as "&lt;= 7".
    String data = VarListUtil.getValueStringForName(variables, LBL_OPERATOR) + " ";
    data += VarListUtil.getValueStringForName(variables, LBL_VALUE);

    String info = "<b>" + getDescription(variables) + "</b> (" +
                  GuiUtil.replaceSubString(data, "<", "&lt;") + ")\n" + getComment(variables);
    return(GuiUtil.multilineTooltipWrapper(info));
  }

  private String getTagName(String fieldName) {
    return "LongValue";
  }
}
