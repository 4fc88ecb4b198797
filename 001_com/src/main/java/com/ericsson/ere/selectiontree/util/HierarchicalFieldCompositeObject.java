/*
 * Represents a field reference as a tree that round-trips through XML. Each node is a Field
 * element whose text is the field name, which may hold an Index element with a value-or-field
 * object and nested Field elements for its children. The Element constructor parses such a tree
 * recursively, appendXML writes it back in the same shape, and getReservedFields flattens all
 * names into one list.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.interfaces.XMLAppendable;

import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HierarchicalFieldCompositeObject implements XMLAppendable {
  private static final String INDEX = "Index";

  private static final String FIELD = "Field";

  private String myFieldName;

  private List<HierarchicalFieldCompositeObject> myChildren = new ArrayList<HierarchicalFieldCompositeObject>();

  private ValueFieldCompositeObject myIndex;

  public HierarchicalFieldCompositeObject(final Element element) {
    init(element);
  }

  public HierarchicalFieldCompositeObject(final String name) {
    myFieldName = name;
  }

  public ValueFieldCompositeObject getIndexObject() {
    return myIndex;
  }

  public void setIndexObject(final ValueFieldCompositeObject index) {
    myIndex = index;
  }

  public void setFieldName(final String name) {
    myFieldName = name;
  }

  public String getFieldName() {
    return myFieldName;
  }

  @Override
  public void appendXML(final Node parent) {
    // A Document parent has no owner document, so in that case the parent itself serves as the
    // element factory.
    Document owner = (parent instanceof Document) ? (Document)parent : parent.getOwnerDocument();
    Element valueElement = owner.createElement(FIELD);

    parent.appendChild(valueElement);

    // This is set before the Index and child elements are appended, since setTextContent replaces
    // every child node of the element.
    valueElement.setTextContent(myFieldName);

    if (myIndex != null) {
      Element keyElement = owner.createElement(INDEX);
      myIndex.appendXML(keyElement);
      valueElement.appendChild(keyElement);
    }

    for (HierarchicalFieldCompositeObject child : getChildren()) {
      child.appendXML(valueElement);
    }
  }

  private void init(final Node node) {
    if (node != null) {
      // Only a Field element is accepted. A null node leaves the name and index null and keeps the
      // initial empty child list.
      if (!FIELD.equals(node.getNodeName())) {
        throw new IllegalArgumentException("Tag name in XML (" + node.getNodeName() + ") is not " + FIELD + ".");
      }

      myFieldName = XMLUtil.getFirstTextContent(node);

      myIndex =
          FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(XMLUtil.getNamedElement(INDEX,
              node.getChildNodes()));

      List<Element> children = XMLUtil.getElementNodesNamed(FIELD, node.getChildNodes());
      // Parsed children go into a fresh list, so the result holds only the nested Field elements
      // of this node.
      setChildren(new ArrayList<HierarchicalFieldCompositeObject>());
      for (Element child : children) {
        getChildren().add(new HierarchicalFieldCompositeObject(child));
      }
    }
  }

  public List<HierarchicalFieldCompositeObject> getChildren() {
    return myChildren;
  }

  public void setChildren(final List<HierarchicalFieldCompositeObject> children) {
    myChildren = children;
  }

  public List<String> getReservedFields() {

    List<String> reservedFields = new ArrayList<String>();

    if (myFieldName != null) {
      reservedFields.add(myFieldName);
    }

    for (HierarchicalFieldCompositeObject child : getChildren()) {
      reservedFields.addAll(child.getReservedFields());
    }

    // An index adds a name only in Field mode. For example, node A with child B and a Field-mode
    // index naming K yields [A, B, K]. A MultipleValueFieldCompositeObject index always reports
    // Value mode, so it adds nothing.
    if (myIndex != null && !StringUtil.isEmptyString(myIndex.getFieldOrValueAsString())
        && myIndex.getMode() == ValueFieldCompositeObject.Mode.Field) {
      reservedFields.add(myIndex.getFieldOrValueAsString());
    }

    return reservedFields;
  }

}
