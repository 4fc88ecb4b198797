/*
 * Holds typed variables read from Parameter elements of an XML tree and string properties read
 * from Property elements, and writes the variables back out as Parameter lines. Parsing runs from
 * the root element through readParameters, which builds each variable with createVariable and the
 * per-type factories, and then through readProperties. Every variable is kept twice. The inherited
 * dataVector keeps the order and drives getXML, and myVariables, keyed by name, serves the
 * lookups, update and equals. Adding through addRow or the parser keeps both in step.
 */
package ericsson.ere.gui.util;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.FileVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Extends variable table model to make it possible to handle parsing of XMLnodes
 */
public class XMLTableModel extends VarTableModel {

  static final String TAG_PROPERTY = "Property";

  static final String TAG_PARAMETER = "Parameter";

  static final String ATTR_NAME = "name";

  static final String ATTR_VALUE = "value";

  static final String ATTR_TYPE = "type";

  static final String ATTR_READONLY = "readonly";

  /**
   * Name-to-variable index over dataVector; for a repeated name dataVector keeps every entry, but
   * this map keeps only the last one put.
   */
  Hashtable<String, Variable> myVariables = new Hashtable<String, Variable>();

  /**
   * Stays null for a model built with the no-argument constructor, so getProperty then answers
   * null for every key.
   */
  Properties myProperties = null;

  public XMLTableModel() {
    super();
  }

  /**
   * Create an "empty" XMLTableModel (used when cloning) Properties are copied!
   */
  private XMLTableModel(Properties props) {
    // Leaves both variable collections empty; clone fills them afterwards.
    myProperties = props != null ? (Properties) props.clone() : null;
  }

  public XMLTableModel(Element root) {
    super();
    parseXML(root);
  }

  public Object clone() {
    // Each variable goes through its own clone and is added to both collections of the new model,
    // keyed by label.
    XMLTableModel tm = new XMLTableModel(myProperties);
    Variable org, clone;
    Iterator<Variable> it = dataVector.iterator();
    while (it.hasNext()) {
      org = it.next();
      clone = (Variable) org.clone();
      tm.dataVector.add(clone);
      tm.myVariables.put(clone.getLabel(), clone);
    }
    return tm;
  }

  public boolean equals(Object c) {
    if (!(c instanceof XMLTableModel)) {
      return false;
    }
    XMLTableModel xc = (XMLTableModel) c;
    // Two models match when they have the same number of variables and every name here maps, in
    // the other model, to a value of the same class with the same string form; Integer 5 and
    // String "5" differ on class. Properties are not compared.
    if (this.dataVector.size() != xc.dataVector.size()) {
      return false;
    }
    Enumeration<String> keys = myVariables.keys();
    String key;
    Variable otherVar;
    Variable ownVar;
    while (keys.hasMoreElements()) {
      key = keys.nextElement();
      otherVar = xc.myVariables.get(key);
      ownVar = myVariables.get(key);
      if (otherVar == null) {
        return false;
      }
      if (!otherVar.getValueClass().equals(ownVar.getValueClass())) {
        return false;
      }
      if (!otherVar.getValueObject().toString().equals(ownVar.getValueObject().toString())) {
        return false;
      }
    }
    return true;

  }

  private void parseXML(Element root) {

    // Read all parameters
    readParameters(root);

    // Read all properties
    readProperties(root);

  }

  private void readParameters(Element root) {
    // getElementsByTagName collects Parameter elements at any depth below root, in document order.
    // DOM getAttribute yields an empty string for a missing attribute, so a Parameter with no type
    // falls through createVariable to null and is skipped.
    NodeList aList = root.getElementsByTagName(TAG_PARAMETER);

    for (int i = 0; i < aList.getLength(); i++) {
      if (aList.item(i) instanceof Element) {
        Element e = (Element) aList.item(i);
        String name = e.getAttribute(ATTR_NAME);
        String value = e.getAttribute(ATTR_VALUE);
        String type = e.getAttribute(ATTR_TYPE);
        String readonly = e.getAttribute(ATTR_READONLY);

        // Create the variable
        Variable var = createVariable(name, value, type);
        if (var != null) {
          // Only a readonly value of true, in any case, locks the variable; anything else leaves
          // it editable.
          if (readonly != null && readonly.equalsIgnoreCase("true")) {
            var.setAllowEdit(false);
          }
          dataVector.add(var);
          myVariables.put(name, var);
        }
      }
    }

  }

  private void readProperties(Element root) {
    // Replaces any earlier property set. A Property needs both attributes present, but an empty
    // value is stored as is.
    myProperties = new Properties();
    NodeList aList = root.getElementsByTagName(TAG_PROPERTY);

    for (int i = 0; i < aList.getLength(); i++) {
      if (aList.item(i) instanceof Element) {
        Element e = (Element) aList.item(i);
        if (e.hasAttribute("name") && e.hasAttribute("value")) {
          String name = e.getAttribute(ATTR_NAME);
          String value = e.getAttribute(ATTR_VALUE);
          myProperties.setProperty(name, value);
        }
      }
    }
  }

  public void update(XMLTableModel values) {
    // Copies values only for names this model already has, and only when the other variable's
    // value class matches; names found only in values are not added, and the rest are left
    // unchanged.
    Enumeration<String> keys = myVariables.keys();
    String k;
    Variable newVar;
    Variable ownVar;

    while (keys.hasMoreElements()) {
      k = keys.nextElement();
      newVar = values.myVariables.get(k);
      if (newVar != null) {
        ownVar = myVariables.get(k);
        if (ownVar.getValueClass().equals(newVar.getValueClass())) {
          ownVar.setValue(newVar.getValueObject());
        }
      }
    }
  }

  /**
   * Get the value for a certain parameter.
   */
  public String getValueFor(String parameter) {
    // Search all the values
    Variable v = myVariables.get(parameter);
    // Returns null both for an unknown name and for a variable whose value object is null.
    return (v != null && v.getValueObject() != null ? v.getValueObject().toString() : null);
  }

  public void setValueFor(String parameter, String value) {
    // Search all the values
    Variable v = myVariables.get(parameter);
    // Names not in the model are silently ignored; how the string becomes the value is up to the
    // Variable subtype.
    if (v != null) {
      v.setValue(value);
    }
  }

  public void setValue(String parameter, String value) {
    Variable v = myVariables.get(parameter);
    if (v != null) {
      v.setValue(value);
    }
  }

  /**
   * Values and labels are XML-escaped, so quotes, ampersands and angle brackets in them are kept
   * intact.
   */
  public String getXML(String indent) {
    StringBuffer xml = new StringBuffer();
    Variable v;

    Iterator<Variable> i = dataVector.iterator();
    while (i.hasNext()) {
      v = i.next();
      // Ignore parameters of unknown type
      if (!getType(v).equals("Unknown")) {
        xml.append(indent);
        xml.append("<Parameter name=\"");
        xml.append(XMLUtil.escape(v.getLabel()));
        xml.append("\" value=\"");
        xml.append(XMLUtil.escape(v.getValueObject().toString()));
        xml.append("\" type=\"");
        xml.append(getType(v));
        if (!v.isAllowEdit()) {
          // Closes the type attribute's quote and opens readonly; the final quote comes from the
          // line after. Example: editable Integer a with value 3 gives <Parameter name="a"
          // value="3" type="Integer"/>.
          xml.append("\" readonly=\"true");
        }
        xml.append("\"/>\n");
      }
    }
    return xml.toString();
  }

  public String toString() {
    return getXML("");
  }

  private Variable createVariable(String name, String value, String type) {
    // Type names match ignoring case, and both Bool and Boolean give a boolean variable; an
    // unrecognised type returns null, which readParameters drops.
    if (type.equalsIgnoreCase("String")) {
      return createStringVariable(name, value);
    } else if (type.equalsIgnoreCase("Integer")) {
      return createIntegerVariable(name, value);
    } else if (type.equalsIgnoreCase("Bool") || type.equalsIgnoreCase("Boolean")) {
      return createBooleanVariable(name, value);
    } else if (type.equalsIgnoreCase("File")) {
      return createFileVariable(name, value);
    }
    return null;
  }

  private Variable createStringVariable(String name, String value) {
    return new StringVariable(name, value);
  }

  private Variable createIntegerVariable(String name, String value) {
    try {
      // "12" gives 12; "12.5", "" or an out-of-range number fail here, print a message and return
      // null, so the parameter is dropped.
      int v = Integer.parseInt(value);
      return new IntegerVariable(name, v);
    } catch (Exception e) {
      System.out.println("Failed to parse parameter value to integer: " + value);
      return null;
    }
  }

  private Variable createBooleanVariable(String name, String value) {
    boolean v = false;
    // true, yes and on in any case give true; every other text, including an empty one, gives
    // false.
    if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes")
        || value.equalsIgnoreCase("on")) {
      v = true;
    }
    return new BoolVariable(name, v);
  }

  private Variable createFileVariable(String name, String value) {
    return new FileVariable(name, value);
  }

  private String getType(Variable v) {
    // Maps the STRING, BOOLEAN, INTEGER and FILE formats back to the type names createVariable
    // accepts, so written XML can be read back.
    switch (v.getFormat()) {
      case Variable.STRING: {
        return "String";
      }
      case Variable.BOOLEAN: {
        return "Boolean";
      }
      case Variable.INTEGER: {
        return "Integer";
      }
      case Variable.FILE: {
        return "File";
      }
    }
    return "Unknown";
  }

  public String getProperty(String key) {
    if (myProperties != null) {
      return myProperties.getProperty(key);
    }
    return null;
  }

  public void addRow(Variable variable) {
    // Indexes the variable by label before adding it to the table, replacing any earlier index
    // entry with the same label.
    myVariables.put(variable.getLabel(), variable);
    super.addRow(variable);
  }
}
