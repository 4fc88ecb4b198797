/*
 * Holds the single Price value of a fee modifier. The value is either read from the Price child
 * element of a parsed XML node or supplied directly as a bean, and is written back as a Price
 * element.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.BeanBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FeeConfiguration extends BeanBasedPluginConfiguration
{

  private RatingDecimal myFee;

  public FeeConfiguration(RatingDecimal price)
  {
    // With a null context, the price comes only from the argument.
    super(null); // bean based
    myFee = price;
  }

  private FeeConfiguration(ParseContext context)
  {
    super(context);
    NodeList children = context.getXMLNode().getChildNodes();
    // Only the first-level children of the context node are searched for the Price element.
    Node priceNode = XMLUtil.getNamedElement("Price", children);
    String nodeValue = XMLUtil.getFirstTextContent(priceNode);

    myFee = new RatingDecimal(nodeValue);
  }

  public RatingDecimal getPrice()
  {
    return myFee;
  }

  public void setPrice(RatingDecimal price)
  {
    myFee = price;
  }

  public static FeeConfiguration create(ParseContext ctx)
  {
    return new FeeConfiguration(ctx);
  }

  @Override
  public void appendXML(Node parent)
  {
    // The element is created through the parent's owning document, so it can be appended under
    // that parent.
    Element element = parent.getOwnerDocument().createElement("Price");
    element.setTextContent(myFee.toString());
    parent.appendChild(element);
  }

}
