package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.ElementIterator;
import ericsson.vareditor.variable.RangeObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Represents the type of an input restriction, since it may be represented in
 * the XML in several ways, using one of several different tags.
 */
public enum InputRestrictionType {

  /**
   * Available range input restriction
   */
  RANGE {
    /**
     * Creates the input restriction for this type
     */
    @Override
    public InputRestriction<?> createInputRestriction(Object valueObject, DataType dt) {
      // For example, valueObject must be a RangeObject here, or a ClassCastException is thrown.
      // This rule runs first in the lookup order.
      RangeObject ro = (RangeObject) valueObject;
      return new RangeInputRestriction(ro, dt);
    }

    /**
     * Creates the input restriction from an XML element
     */
    @Override
    protected InputRestriction<?> createInputRestriction(Element editComponentRoot,
        DataType dataType) {
      InputRestriction<?> ret = null;
      NodeList rangeList =
          editComponentRoot.getElementsByTagName("Range");

      if (rangeList.getLength() > 0) {
        ret = new RangeInputRestriction(rangeList, dataType);
      }

      return ret;
    }

  },

  /**
   * Enumeration input restriction
   */
  ENUMERATION {
    /**
     * Creates the input restriction for this type
     */
    @Override
    public InputRestriction<?> createInputRestriction(Object valueObject, DataType dt) {
      Object[] valueArray = (Object[]) valueObject;
      return new EnumerationInputRestriction(valueArray, dt);
    }

    /**
     * Creates the input restriction from an XML element
     */
    @Override
    protected InputRestriction<?> createInputRestriction(Element editComponentRoot,
        DataType dataType) {
      InputRestriction<?> ret = null;
      NodeList enumList =
          editComponentRoot.getElementsByTagName(EnumerationInputRestriction.TAG_ENUM);

      if (enumList.getLength() > 0) {
        ret = new EnumerationInputRestriction(enumList, dataType);
      }

      return ret;
    }

  },

  /**
   * BitPattern input restriction
   */
  BIT_PATTERN {
    /**
     * Creates the input restriction for this type
     */
    @Override
    public InputRestriction<?> createInputRestriction(Object valueObject, DataType dt) {
      return new BitPatternInputRestriction();
    }

    /**
     * Creates the input restriction from an XML element
     */
    @Override
    protected InputRestriction<?> createInputRestriction(Element editComponentRoot,
        DataType dataType) {
      InputRestriction<?> ret = null;
      NodeList bitPatternList =
          editComponentRoot.getElementsByTagName(
              BitPatternInputRestriction.TAG_BIT_PATTERN);

      if (bitPatternList.getLength() > 0) {
        ret = new BitPatternInputRestriction();
      }

      return ret;
    }
  },

  /**
   * RelativeDate input restriction
   */
  RELATIVE_DATE {
    /**
     * Creates the input restriction for this type
     */
    @Override
    public InputRestriction<?> createInputRestriction(Object valueObject, DataType dt) {
      return new RelativeDateInputRestriction();
    }

    /**
     * Creates the input restriction from an XML element
     */
    @Override
    protected InputRestriction<?> createInputRestriction(Element editComponentRoot,
        DataType dataType) {
      InputRestriction<?> ret = null;

      // A null would be returned only for an absent attribute; DOM returns "" instead, so the
      // comparison is safe for missing attributes. The attribute is read from either root tag.
      if (editComponentRoot.getAttribute(ATTR_TYPE).equals("RelativeDate"))
        ret = new RelativeDateInputRestriction();
      
      return ret;
    }
  },

  /**
   * RelativeTime input restriction
   */
  RELATIVE_TIME {
    /**
     * Creates the input restriction for this type
     */
    @Override
    public InputRestriction<?> createInputRestriction(Object valueObject, DataType dt) {
      return new RelativeTimeInputRestriction();
    }

    /**
     * Creates the input restriction from an XML element
     */
    @Override
    protected InputRestriction<?> createInputRestriction(Element editComponentRoot,
        DataType dataType) {
      InputRestriction<?> ret = null;

      if (editComponentRoot.getAttribute(ATTR_TYPE).equals("RelativeTime"))
        ret = new RelativeTimeInputRestriction();
      
      return ret;
    }
  },

  /**
   * Custom editor with no associated data
   */
  NO_DATA {
    /**
     * Creates the input restriction for this type
     */
    @Override
    public InputRestriction<?> createInputRestriction(Object valueObject, DataType dt) {
      // A null valueObject becomes the string "null", not an empty name.
      return new CustomEditorInputRestriction(String.valueOf(valueObject));
    }

    /**
     * Creates the input restriction from an XML element
     */
    @Override
    protected InputRestriction<?> createInputRestriction(Element editComponentRoot,
        DataType dataType) {
      InputRestriction<?> ret = null;

      // This is checked last in declaration order, so a root carrying a class attribute as well as
      // Range, Enum or BitPattern children resolves to those earlier types. BitPattern roots also
      // carry class and are caught first by BIT_PATTERN.
      if (editComponentRoot.hasAttribute(AbstractInputRestriction.ATTR_CLASS)) {
        String className =
            editComponentRoot.getAttribute(AbstractInputRestriction.ATTR_CLASS);
        ret = new CustomEditorInputRestriction(className);
      }

      return ret;
    }

  };

  private static final String ATTR_TYPE =
      AbstractInputRestriction.ATTR_TYPE;

  private static final String ATTR_CLASS =
      AbstractInputRestriction.ATTR_CLASS;

  /**
   * Creates the input restriction for this type
   * 
   * @param valueObject The valueObject to apply to the input restriction
   * @param dt The data type of the field
   * 
   * @return The input restriction for this type
   */
  public abstract InputRestriction<?> createInputRestriction(Object valueObject,
      DataType dt);

  /**
   * Creates an input restriction from a node list containing input restriction
   * data for this field
   * 
   * @param editComponentRoot
   *          The parent element with the input restriction data as child
   *          elements under it in the node list
   * @param dataType
   *          The field's data type
   * @return The created input restriction, based on this type here
   */
  protected abstract InputRestriction<?> createInputRestriction(
      Element editComponentRoot, DataType dataType);

  /**
   * Creates an input restriction from an XMLElement.
   * 
   * @param childNodes The children of a field element, used to check if the
   *          field has an InputRestriction or an EditComponent.
   * @param dataType The type used to get a usable value from the 
   * InputRestriction element's children
   * @return An InputRestriction, InputRestriction interface.
   */
  public static InputRestriction<?> createInputRestriction(
      NodeList childNodes, DataType dataType) {

    Element editComponentRoot = null;

    // Only the first EditComponent or InputRestriction child is used, and later ones are ignored,
    // because a field has a single restriction.
    for (Element child : new ElementIterator(childNodes)) {
      String tagName = child.getTagName();

      if ((AbstractInputRestriction.TAG_EDIT_COMPONENT.equals(tagName))
          || (AbstractInputRestriction.TAG_INPUT_RESTRICTION.equals(tagName))) {
        editComponentRoot = child;
        break;
      }
    }

    InputRestriction<?> ret = null;

    if (editComponentRoot != null) {
      InputRestrictionType[] types = InputRestrictionType.values();

      // The enum declaration order is the matching priority. Reordering the constants changes
      // which restriction an ambiguous element produces, and the first non-null result wins.
      for (InputRestrictionType type : types) {
        ret = type.createInputRestriction(editComponentRoot, dataType);

        if (ret != null)
          break;
      }
    }

    // Null is returned when there is no restriction element or when no type recognises it.
    return ret;
  }

}
