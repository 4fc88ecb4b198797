/*
 * Builds, reads back and writes out the editor form for a condition that compares a short with an
 * operator. The editor's symbols are stored in XML as tokens at the same index in a parallel
 * array. getVariables(Node) fills the form from Operator and ShortValue children, and
 * printParametersImpl writes the same two elements back, so a saved form can be read again.
 */
package ericsson.ere.condition.number;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.ShortVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ShortConditionProfile extends AbstractConditionProfile {

  private static final String[] numericOperatorArr = {"=", ">", "<", ">=", "<="};
  /**
   * Must stay index-aligned with numericOperatorArr: "GT" at 1 pairs with ">".
   */
  private static final String[] tokenOperatorArr = {"=", "GT", "LT", "GTE", "LTE"};

  /**
   * A symbol not in the list, including one read from a hand-edited file, is returned unchanged.
   */
  private String operatorToToken(String operator) {
    for(int i = 0; i < numericOperatorArr.length; i++) {
      if(numericOperatorArr[i].equals(operator)) {
        return tokenOperatorArr[i];
      }
    }
    // Else unknown so return what was did
    return operator;
  }

  private String tokenToOperator(String token) {
    for(int i = 0; i < tokenOperatorArr.length; i++) {
      if(tokenOperatorArr[i].equals(token)) {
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
    List<Variable> l = new ArrayList<Variable>(3);
    // Declaring val as a short makes the call use the constructor taking a short; the literal 0 on
    // its own would be an int.
    short val = 0;
    l.add(new DropDownVariable("Operator", numericOperatorArr[0], numericOperatorArr));
    l.add(new ShortVariable("Value", val));
    return(l);
  }

  /**
   * Only element children count, names are compared ignoring case, and for each element the last
   * child node's value is kept. Missing elements leave "=" and "0".
   */
  public List<Variable> getVariables(Node iterator) {
    List<Variable> l = new ArrayList<Variable>(3);
    String tagName = "ShortValue";
    String operator = numericOperatorArr[0];
    String val = "0";

    NodeList children = iterator.getChildNodes();
    for(int aa=0; aa<children.getLength(); aa++) {
      if (children.item(aa).getNodeType() == Node.ELEMENT_NODE) {
        String k = children.item(aa).getNodeName();
        // The tag name is fixed at "ShortValue", whatever k holds.
        tagName = getTagName(k);
        if (k.equalsIgnoreCase(tagName)) {
          NodeList value = children.item(aa).getChildNodes();
          for(int bb=0; bb<value.getLength(); bb++) {
            String valueStr = value.item(bb).getNodeValue();
            val = valueStr;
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

    l.add(new DropDownVariable("Operator", operator, numericOperatorArr));
    // The value is passed on as raw text, not parsed here.
    l.add(new ShortVariable("Value", val));
    return(l);
  }

  /**
    * @see ericsson.ere.condition.ConditionProfile#printParameters(java.io.PrintWriter,int,
    *                      java.lang.String, java.util.List)
    */
  public void printParametersImpl(PrintWriter out,  int indentLevel, String indentMarker, List<Variable> variables) {
    // Values are looked up by the same names used when the list was built, "Operator" and "Value".
    String operator = VarListUtil.getValueStringForName(variables, "Operator");
    String value = VarListUtil.getValueStringForName(variables, "Value");

    String token = operatorToToken(operator);

    // <Operator>GT</Operator>
    for (int i = 0; i < indentLevel + 1; i++) {
      out.print(indentMarker);
    }
    out.println("<Operator>" + token + "</Operator>");

    // <ShortValue></ShortValue>
    for (int i = 0; i < indentLevel + 1; i++) {
      out.print(indentMarker);
    }
    out.println("<" + "ShortValue" + ">" + value + "</" + "ShortValue" + ">");
  }

  /**
   *
   *  @see ericsson.ere.condition.ConditionProfile#getAdditionalInfo(java.util.List)
   */
  public String getAdditionalInfo(List<Variable> variables) {
    String data = VarListUtil.getValueStringForName(variables, "Operator");
    // Symbol and value are joined directly: "<" and 3 give "<3". The "<" is then escaped to "&lt;"
    // for the HTML tooltip.
    data += VarListUtil.getValueStringForName(variables, "Value");

    String info = "<b>" + getDescription(variables) + "</b> (" + GuiUtil.replaceSubString(data, "<", "&lt;") +
      ")\n" + getComment(variables);
    return(GuiUtil.multilineTooltipWrapper(info));
  }

  private String getTagName(String fieldsName) {
    return "ShortValue";
  }
}
