/*
 * Holds an ordered list of value-or-field objects that act as one composite key. The key is
 * written to and read from a Complex element whose entries are Value elements. It can be built
 * from that XML, from the default values of a list of key fields, or from existing parts.
 * getFieldOrValueAsString joins the parts into one display string, and equality and hashing add
 * the part list to the superclass checks.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.annotations.jcip.Immutable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Immutable
public class MultipleValueFieldCompositeObject extends ValueFieldCompositeObject {
  private final List<ValueFieldCompositeObject> myVFCOs;

  public MultipleValueFieldCompositeObject(final Element element) {
    super(element);

    // getElementsByTagName matches Value elements at any depth below this element, in document
    // order, so each one becomes one part in that order.
    NodeList nodeList = element.getElementsByTagName("Value");
    myVFCOs = new ArrayList<ValueFieldCompositeObject>();
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node child = nodeList.item(i);
      myVFCOs.add(new ValueFieldCompositeObject((Element) child));
    }
  }

  public MultipleValueFieldCompositeObject(final List<FieldDefinition> fieldDefinitions, final ClassRepository rep) {
    super(Mode.Field, "");
    myVFCOs = new ArrayList<ValueFieldCompositeObject>();
    // Adds one part per key field, each holding that field's default value as built by
    // createDefaultValueForField.
    for (FieldDefinition fd : fieldDefinitions) {
      ValueFieldCompositeObject vfco = FieldOrientedPluginUtil.createDefaultValueForField(fd);
      myVFCOs.add(vfco);
    }
  }

  public MultipleValueFieldCompositeObject(final List<ValueFieldCompositeObject> vfcos) {
    super(ValueFieldCompositeObject.Mode.Field, "");
    // Copies the caller's list so that later changes to it do not alter this object.
    myVFCOs = new ArrayList<ValueFieldCompositeObject>(vfcos);
  }

  @Override
  public void appendXML(final Node parent) {
    Document owner = (parent instanceof Document) ? (Document) parent : parent.getOwnerDocument();
    Element element = owner.createElement("Complex");
    parent.appendChild(element);

    for (ValueFieldCompositeObject vfco : myVFCOs) {
      vfco.appendXML(element);
    }
  }

  @Override
  public String getFieldOrValueAsString() {
    StringBuilder builder = new StringBuilder();
    // Parts in Value mode are wrapped in single quotes and Field parts are not. For example, a
    // Value part 1 followed by a Field part F gives '1';F.
    for (int i = 0; i < myVFCOs.size(); i++) {
      ValueFieldCompositeObject vfco = myVFCOs.get(i);
      if (vfco.getMode() == ValueFieldCompositeObject.Mode.Value) {
        builder.append("'");
      }
      builder.append(vfco.getFieldOrValueAsString());
      if (vfco.getMode() == ValueFieldCompositeObject.Mode.Value) {
        builder.append("'");
      }
      // Every part except the one at the last position is followed by ';'.
      if (i < myVFCOs.size() - 1) {
        builder.append(";");
      }
    }
    return builder.toString();
  }

  @Override
  public Object getValueAsObject() {
    // Returns a new list of the part objects themselves, not their resolved values.
    List<ValueFieldCompositeObject> objects = new ArrayList<ValueFieldCompositeObject>();
    for (ValueFieldCompositeObject vfco : myVFCOs) {
      objects.add(vfco);
    }
    return objects;
  }

  @Override
  public Mode getMode() {
    // Always returns Value, whatever mode the constructors pass to the superclass.
    return ValueFieldCompositeObject.Mode.Value;
  }

  @Override
  public DataType getValueDataType() {
    throw new UnsupportedOperationException("Not available for MultipleValueFieldCompositeObject");
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((myVFCOs == null) ? 0 : myVFCOs.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // Superclass state is compared first, then the exact class, then the part lists in order.
    if (!super.equals(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    MultipleValueFieldCompositeObject other = (MultipleValueFieldCompositeObject) obj;
    if (myVFCOs == null) {
      if (other.myVFCOs != null) {
        return false;
      }
    } else if (!myVFCOs.equals(other.myVFCOs)) {
      return false;
    }
    return true;
  }

}
