/*
 * Builds, reads back and writes out the editor form for the unsigned-int-in-array condition, which
 * has a single integer Value field and no operator. getVariables(Node) reads the Value element,
 * printParametersImpl writes it back, and getAdditionalInfo shows it in a tooltip.
 */
package ericsson.ere.condition.number;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @deprecated
 * Same as the UnsignedIntInArrayConditionProfile
 */
@Deprecated
public class UnsIntInArrayConditionProfile extends AbstractConditionProfile {


  /**
   *  @see ericsson.ere.condition.ConditionProfile#getVariables()
   */
  public List<Variable> getVariables() {
    List<Variable> l = new ArrayList<Variable>(2);
    int val = 0;
    // The default value is 0.
    l.add(new IntegerVariable("Value", val));
    return(l);
  }

  /**
   * Only element children named "Value", matched ignoring case, are read. The last child node's
   * text wins, and "0" stays when the element is absent.
   */
  public List<Variable> getVariables(Node iterator) {
    List<Variable> l = new ArrayList<Variable>(2);
    String tagName = "Value";
    String val = "0";

    NodeList children = iterator.getChildNodes();
    for(int aa=0; aa<children.getLength(); aa++) {
      if (children.item(aa).getNodeType() == Node.ELEMENT_NODE) {
        String k = children.item(aa).getNodeName();
        tagName = getTagName(k);
        if (k.equalsIgnoreCase(tagName)) {
          NodeList value = children.item(aa).getChildNodes();
          for(int bb=0; bb<value.getLength(); bb++) {
            String valueStr = value.item(bb).getNodeValue();
            val = valueStr;
          }
        }
      }
    }

    // The value is handed over as raw text.
    l.add(new IntegerVariable("Value", val));
    return(l);
  }

  public boolean needsRepository() {
    return false;
  }

  /**
    * @see ericsson.ere.condition.ConditionProfile#printParameters(java.io.PrintWriter, int,
    *                      java.lang.String, java.util.List)
    */
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
    String value = VarListUtil.getValueStringForName(variables, "Value");
    // Indents by indentLevel + 1 markers, one level deeper than the caller.
    for (int i = 0; i < indentLevel + 1; i++) {
      out.print(indentMarker);
    }
    out.println("<" + "Value" + ">" + value + "</" + "Value" + ">");
  }

  /**
   *
   *  @see ericsson.ere.condition.ConditionProfile#getAdditionalInfo(java.util.List)
   */
  public String getAdditionalInfo(List<Variable> variables) {
    String value = VarListUtil.getValueStringForName(variables, "Value");
    // No operator is shown, so the value is inserted without any "<" escaping.
    String info = "<b>" + getDescription(variables) + "</b> (" + value +  ")";
    info += "\n" + getComment(variables);
    return(GuiUtil.multilineTooltipWrapper(info));
  }

  private String getTagName(String fieldsName) {
    return "Value";
  }
}
