/*
 * Editor profile for the fee modifier. It turns a modifier XML node, or a zero default, into a
 * one-entry variable list holding Price. It turns an edited list back into XML through a
 * FeeConfiguration built from the price alone. The description and tooltip text come from the Name
 * and Price values in the list.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.RatingDecimalVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class FeeProfile extends AbstractModifierProfile
{
  @Override
  public List<Variable> getVariables()
  {
    // A new fee starts at a price of zero.
    return getVariables(RatingDecimal.ZERO);
  }

  @Override
  public List<Variable> getVariables(Node iterator)
  {
    // Only the XML node is handed to the adapter, and FeeConfiguration reads nothing but that
    // node's children.
    FeeConfiguration config = FeeConfiguration.create(new ParseContextAdapter(
        null, iterator, null));
    return getVariables(config.getPrice());
  }

  private List<Variable> getVariables(RatingDecimal price)
  {
    // A capacity of 2 is only an initial size; the list holds one Price entry.
    ArrayList<Variable> l = new ArrayList<Variable>(2);
    l.add(new RatingDecimalVariable("Price", price));
    return l;
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel,
                                  String indentMarker, List<Variable> variables)
  {
    String price = VarListUtil.getValueStringForName(variables, "Price");
    // The edited Price string is parsed back into a decimal and wrapped in the bean constructor,
    // which takes no parse context, before it is written out as XML.
    RatingDecimal rdPrice = new RatingDecimal(price);
    FeeConfiguration config = new FeeConfiguration(rdPrice);
    PluginConfigurationHelper.writeXML(config, out, indentLevel, indentMarker);
  }

  @Override
  public String getDescription(List<Variable> variables)
  {
    // Name is looked up in the same list, although the private builder adds only Price.
    String name = VarListUtil.getValueStringForName(variables, "Name");
    String price = VarListUtil.getValueStringForName(variables, "Price");
    return name + " price = " + price;
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables)
  {
    String name = VarListUtil.getValueStringForName(variables, "Name");
    String price = VarListUtil.getValueStringForName(variables, "Price");
    // The comment text follows the bold name and price line, and the wrapper formats the whole
    // string as a multiline tooltip.
    String info = "<b>" + name + "</b> (Price = " + price + ")\n"
        + getComment(variables);
    return GuiUtil.multilineTooltipWrapper(info);
  }
}
