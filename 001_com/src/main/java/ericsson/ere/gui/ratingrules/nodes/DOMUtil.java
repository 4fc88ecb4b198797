package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.interfaces.TariffStructureConstants;
import ericsson.ere.xml.XMLUtil;

import java.io.PrintWriter;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers for writing cached DOM data of tariff DAG nodes as XML text.
 */
public class DOMUtil implements TariffStructureConstants {

  /**
   * Prints a raw (cached) DOM node to a specified PrintWriter.
   *
   */
  public static void cachedPrint(final TariffDAGNode tsNode, final Node domData, final PrintWriter out, final int indentLevel,
      final String indentMarker) {
    // An empty marker turns off indentation; indentLevel is then ignored.
    if (indentMarker.length() > 0) {
      for (int i = 0; i < indentLevel; ++i) {
        out.print(indentMarker);
      }
    }

    NamedNodeMap attrs = null;
    if (domData.hasAttributes()) {
      attrs = domData.getAttributes();
    }
    NodeList children = domData.getChildNodes();

    out.print("<");
    out.print(domData.getNodeName());
    if (attrs != null) {
      int len = attrs.getLength();
      for (int i = 0; i < len; ++i) {
        Node attr = attrs.item(i);

        out.print(" ");
        out.print(attr.getNodeName());
        out.print("=\"");
        out.print(XMLUtil.escape(attr.getNodeValue()));
        out.print("\"");
      }
    }

    out.print(">");

    int len = children.getLength();
    if (len > 0) {
      // A newline follows the start tag only when the first child is not text, which keeps leading
      // text on the same line as the tag.
      if (children.item(0).getNodeType() != Node.TEXT_NODE) {
        out.println();
      }

      // Print the child nodes of this data node, if any, that should not be
      // skipped
      for (int i = 0; i < len; ++i) {
        Node child = children.item(i);

        // skip any tree elements or tree links
        String name = child.getNodeName();
        boolean ignored = false;
        // Children whose names appear in TREE_TAGS are not printed from the cached DOM. The tree
        // structure is printed from the DAG children below, so these tags are not written twice.
        for (int j = 0; j < TREE_TAGS.length; ++j) {
          if (TREE_TAGS[j].equals(name)) {
            ignored = true;
          }
        }
        if (!ignored) {
          // just print the child node
          printDOMNode(child, out, indentLevel + 1, indentMarker);
          // Once leading text has been printed, a newline is added if more children follow.
          if (i == 0 && len > 1 && child.getNodeType() == Node.TEXT_NODE) {
            out.println();
          }
        }
      }
    }

    // Print DAGTree child nodes, if any
    len = tsNode.getChildCount();
    for (int i = 0; i < len; ++i) {
      TariffDAGNode child = (TariffDAGNode) tsNode.getChildAt(i);
      child.print(out, indentLevel + 1, indentMarker);
    }

    if (indentMarker.length() > 0) {
      for (int i = 0; i < indentLevel; ++i) {
        out.print(indentMarker);
      }
    }

    out.print("</");
    out.print(domData.getNodeName());
    out.println(">");
  }

  /**
   * Prints a DOM node to a specified PrintWriter.
   *
   * @param node
   *          DOM node to print
   * @param out
   *          The print writer
   * @param indentLevel
   *          the indentation depth
   * @param indentMarker
   *          marker used for indentation, ignored if 'zero' length
   */
  public static void printDOMNode(final Node node, final PrintWriter out, final int indentLevel, final String indentMarker) {

    XMLUtil.printDOMNode(node, out, indentLevel, indentMarker);
  }

  /**
   * Adopts a DOM node from another DOM document, so it can be inserted into
   * this document.
   *
   * @param doc
   *          The document to which this (unlinked) node should be adopted.
   * @param node
   *          The node to adopt.
   * @return the adopted node.
   */

  public static Node adoptNode(final Document doc, final Node node) {
    return XMLUtil.adoptNode(doc, node);
  }

}
