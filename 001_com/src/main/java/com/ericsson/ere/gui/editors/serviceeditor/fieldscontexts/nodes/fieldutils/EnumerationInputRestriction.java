package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Represents an enumeration input restriction, i.e. an enumeration of values
 * from which a user may select one.
 */
public class EnumerationInputRestriction extends
    AbstractInputRestriction<Object[]> {

  private static final String LABEL_ENUM_NAME = "Name";

  private static final String LABEL_ENUM_VALUE = "Value";

  private static final String LABEL_ENUM = "Enumeration";

  private static final String[] COLUMN_NAMES = { LABEL_ENUM_NAME,
      LABEL_ENUM_VALUE };

  static final String TAG_ENUM = "Enum";

  private static final String ATTR_ENUM_NAME = "name";

  private static final String ATTR_ENUM_VALUE = "value";

  private static final String TYPE_ENUM = TAG_ENUM;

  /**
   * The value is laid out as {String[] names, Object[] values}, with both arrays the same length
   * and pairing by index. For example, {{"Low","High"},{1,2}}.
   */
  private final Object[] myValue;

  private final DataType myValueType;

  /**
   * Constructs an input restriction of type enumeration
   * 
   * @param theData
   *          The names and values of the enumeration
   * @param argValueType
   *          The type of value for this enumeration
   */
  public EnumerationInputRestriction(Object[] theData, DataType argValueType) {
    super(TYPE_ENUM);

    myValue = theData;
    myValueType = argValueType;
  }

  /**
   * Constructs an enumeration input restriction from a node list of elements.
   * 
   * @param enumList
   *          The node list of elements
   * @param dataType
   *          The field's data type
   */
  public EnumerationInputRestriction(NodeList enumList, DataType dataType) {
    super(TYPE_ENUM);

    Object[] enumArray = new Object[2];
    String[] names = new String[enumList.getLength()];
    // The data type creates the value array so that its element type matches what ArrayVariable
    // and makeParseableString expect.
    Object[] values = dataType.createArray(enumList.getLength());

    for (int i = 0; i < enumList.getLength(); i++) {
      Element e = (Element) enumList.item(i);

      // A missing name or value attribute reads as "". The value "" is then passed to parseValue.
      names[i] = e.getAttribute(ATTR_ENUM_NAME);

      values[i] =
          dataType.parseValue(e.getAttribute(ATTR_ENUM_VALUE));
    }

    enumArray[0] = names;
    enumArray[1] = values;

    myValue = enumArray;
    myValueType = dataType;
  }

  @Override
  public Object[] getValueObject() {
    return myValue;
  }

  @Override
  public void appendTypeXML(Element root) {
    // A value that is not exactly a two-element array writes no Enum children. The restriction
    // would then not be found again when the XML is reloaded.
    if ((myValue != null) && (myValue.length == 2)) {
      // Since there are no rows of elements here, just append the enum
      // values to the root
      String[] names = (String[]) myValue[0];
      Object[] values = (Object[]) myValue[1];

      for (int row = 0; row < names.length; row++) {
        Element enm =
            root.getOwnerDocument().createElement(TAG_ENUM);

        enm.setAttribute(ATTR_ENUM_NAME, names[row]);
        enm.setAttribute(ATTR_ENUM_VALUE, myValueType.
            makeParseableString(values[row]));
        root.appendChild(enm);
      }
    }
  }

  @Override
  public Variable createVariable() {
    // First column is name, second is value. The values must not be empty.
    ArrayVariable var = new ArrayVariable(LABEL_ENUM, new ArrayModel(
        myValue, COLUMN_NAMES), myValueType);
    var.setAllowEmpty(false);

    return var;
  }

  @Override
  public InputRestrictionType getType() {
    return InputRestrictionType.ENUMERATION;
  }
}
