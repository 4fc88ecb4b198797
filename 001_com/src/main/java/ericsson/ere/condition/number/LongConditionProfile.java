/*
 * Builds, reads back and writes out the editor form for a condition that compares a long with an
 * operator. getVariables offers an Operator drop-down and a Value field, getVariables(Node) fills
 * them from stored XML, printParametersImpl writes them as Operator and LongValue elements, and
 * getAdditionalInfo turns them into a tooltip. The editor shows symbols such as ">=", while the
 * XML holds tokens such as "GTE".
 */
package ericsson.ere.condition.number;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LongConditionProfile extends AbstractConditionProfile {

  private static final String[] numericOperatorArr = {"=", ">", "<", ">=", "<="};
  /**
   * Each token sits at the same index as its symbol in numericOperatorArr, and both conversions
   * depend on that, so the two arrays must be reordered together.
   */
  private static final String[] tokenOperatorArr = {"=", "GT", "LT", "GTE", "LTE"};

  /**
   * Linear search by index: ">" gives "GT". A string not in the list comes back unchanged.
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

  /**
   * Reverse lookup: "LTE" gives "<=". An unknown token is passed through as it is.
   */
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
    // Defaults are the first operator, "=", and the value 0.
    List<Variable> l = new ArrayList<Variable>(3);
    l.add(new DropDownVariable("Operator", numericOperatorArr[0], numericOperatorArr));
    l.add(new LongVariable("Value", 0L));
    return(l);
  }

  /**
   * Only element children are examined, and names are matched ignoring case. Because the inner
   * loops overwrite on each child node, the last child node's value wins. If an element is
   * missing, the defaults "=" and "0" stay.
   */
  public List<Variable> getVariables(Node iterator) {
    List<Variable> l = new ArrayList<Variable>(3);
    String tagName = "LongValue";
    String operator = numericOperatorArr[0];
    String valLong = "0";

    NodeList children = iterator.getChildNodes();
    for(int aa=0; aa<children.getLength(); aa++) {
      if (children.item(aa).getNodeType() == Node.ELEMENT_NODE) {
        String k = children.item(aa).getNodeName();
        // getTagName ignores its argument and returns "LongValue", so the name matched here is
        // fixed.
        tagName = getTagName(k);
        if (k.equalsIgnoreCase(tagName)) {
          NodeList value = children.item(aa).getChildNodes();
          for(int bb=0; bb<value.getLength(); bb++) {
            valLong = value.item(bb).getNodeValue();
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
    // The value goes to the variable as raw text, without being parsed here.
    l.add(new LongVariable("Value", valLong));
    return(l);
  }

  /**
    * @see ericsson.ere.condition.ConditionProfile#printParameters(java.io.PrintWriter,int,
    *                      java.lang.String, java.util.List)
    */
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
    String operator = VarListUtil.getValueStringForName(variables, "Operator");
    String value = VarListUtil.getValueStringForName(variables, "Value");

    // Converting the symbol to a token means the element text holds "GTE" rather than ">=", so no
    // raw < or > is written for a known operator.
    String token = operatorToToken(operator);

    // <Operator>GT</Operator>
    for (int i = 0; i < indentLevel + 1; i++) {
      out.print(indentMarker);
    }
    out.println("<Operator>" + token + "</Operator>");

    // <LongValue></LongValue>
    for (int i = 0; i < indentLevel + 1; i++) {
      out.print(indentMarker);
     }
    out.println("<" + "LongValue" + ">" + value + "</" + "LongValue" + ">");
  }

  /**
   *
   *  @see ericsson.ere.condition.ConditionProfile#getAdditionalInfo(java.util.List)
   */
  public String getAdditionalInfo(List<Variable> variables) {
    // Operator and value are joined with no separator, so "<=" and 5 give "<=5". In the tooltip
    // HTML that becomes "&lt;=5".
    String data = VarListUtil.getValueStringForName(variables, "Operator");
    data += VarListUtil.getValueStringForName(variables, "Value");

    String info = "<b>" + getDescription(variables) + "</b> (" + GuiUtil.replaceSubString(data, "<", "&lt;") +
      ")\n" + getComment(variables);
    return(GuiUtil.multilineTooltipWrapper(info));
  }

  private String getTagName(String fieldName) {
    return "LongValue";
  }
}
