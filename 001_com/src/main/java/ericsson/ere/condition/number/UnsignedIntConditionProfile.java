/*
 * Provides the editor form for a general unsigned-integer comparison condition, using a
 * long-valued variable, and converts it to and from its XML. Unlike the sized profiles, it keeps
 * its own token array instead of reading UnsignedIntCondition's. The two arrays must still stay
 * index-aligned with each other. printParametersImpl indents each written line by one level more
 * than the level it is given. getAdditionalInfo joins operator and value without a separator.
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

public class UnsignedIntConditionProfile extends AbstractConditionProfile{

  /**
   * Display symbols; position i pairs with tokenOperatorArr[i].
   */
  private static final String[] numericOperatorArr = { "=", ">", "<", ">=", "<=" };
  /**
   * Tokens as written to XML; for example ">" at index 1 pairs with "GT".
   */
  private static final String[] tokenOperatorArr = { "=", "GT", "LT", "GTE", "LTE" };
  
  /**
   * Example: "<=" is found at index 4 and returns "LTE"; a string that is not listed is returned
   * unchanged.
   */
  private String operatorToToken(String operator) {
    for (int i = 0; i < numericOperatorArr.length; i++) {
      if (numericOperatorArr[i].equals(operator)) {
        return tokenOperatorArr[i];
      }
    }
    return operator;
  }
  
  /**
   * Example: "GT" at index 1 returns ">"; an unlisted token comes back unchanged.
   */
  private String tokenToOperator(String token) {
    for (int i = 0; i < tokenOperatorArr.length; i++) {
      if (tokenOperatorArr[i].equals(token)) {
        return numericOperatorArr[i];
      }
    }
    return token;
  }


  @Override
  public List<Variable> getVariables() {
    ArrayList<Variable> Variables = new ArrayList<Variable>(3);
    Variables.add(new DropDownVariable("Operator", 
      UnsignedIntConditionProfile.numericOperatorArr[0], UnsignedIntConditionProfile.numericOperatorArr));
    // A new form compares for equality against 0.
    Variables.add(new LongVariable("Value", 0L));
    return Variables;
  }

  @Override
  public List<Variable> getVariables(Node node){
    ArrayList<Variable> Variables = new ArrayList<Variable>(3);
    String tagName = "LongValue";
    // Defaults to "=" and "0" when the XML lacks either element.
    String operator = UnsignedIntConditionProfile.numericOperatorArr[0];
    String valLong = "0";
    NodeList children = node.getChildNodes();
    for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
      // Skips text nodes such as the whitespace between elements.
      if (children.item(childIndex).getNodeType() == Node.ELEMENT_NODE) {
        String nodeName = children.item(childIndex).getNodeName();        
        // The tag name is always "LongValue", so any element with that name in any letter case is
        // treated as the value.
        tagName = getTagName(nodeName);      
        if (nodeName.equalsIgnoreCase(tagName)) {
          NodeList value = children.item(childIndex).getChildNodes();
          // With several child nodes the last value is kept.
          for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
            valLong = value.item(valueIndex).getNodeValue();
          }
        } else if (nodeName.equalsIgnoreCase("Operator")) {
          NodeList value = children.item(childIndex).getChildNodes();
          for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
            String token = value.item(valueIndex).getNodeValue();
            // The stored token is turned into the symbol the drop-down lists.
            operator = tokenToOperator(token);
          }

        }
      }
    }
    Variables.add(new DropDownVariable("Operator", operator, UnsignedIntConditionProfile.numericOperatorArr));
    Variables.add(new LongVariable("Value", valLong));
    return Variables;
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, 
      List<Variable> variables){
    String operator = VarListUtil.getValueStringForName(variables, "Operator");
    String value = VarListUtil.getValueStringForName(variables, "Value");
    // The XML stores the token form, e.g. ">=" is written as "GTE".
    String token = operatorToToken(operator);
    // Writes indentLevel+1 copies of the marker; with level 2 and a tab marker each line starts
    // with three tabs.
    for (int i = 0; i < indentLevel+1; i++)
      out.print(indentMarker);
    out.println("<Operator>" + token + "</Operator>");
    for (int i = 0; i < indentLevel+1; i++)
      out.print(indentMarker);
    out.println("<LongValue>" + value + "</" + "LongValue" + ">");
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables){
    // No space is added, so ">=" and "10" read ">=10"; only "<" is escaped below, so "<=10"
    // becomes "&lt;=10".
    String data = VarListUtil.getValueStringForName(variables, "Operator");
	data += VarListUtil.getValueStringForName(variables, "Value");
    String info = "<b>" + getDescription(variables) + "</b> (" +
			GuiUtil.replaceSubString(data, "<", "&lt;") +
			")\n" +
			getComment(variables);

    return GuiUtil.multilineTooltipWrapper(info);
  }
  
  private String getTagName(String fieldName) {
    return "LongValue";
  }

}
