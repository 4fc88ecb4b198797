package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An abstract representation of an input restriction, contains implementations
 * of common functionality for different kinds of input restrictions.
 */
public abstract class AbstractInputRestriction<T> implements InputRestriction<T> {

  /**
   * The EditComponent and InputRestriction tag names must stay in line with the parser in
   * InputRestrictionType.createInputRestriction, which accepts either tag as the root.
   */
  protected static final String TAG_EDIT_COMPONENT = "EditComponent";

  protected static final String TAG_INPUT_RESTRICTION = "InputRestriction";

  protected static final String ATTR_TYPE = "Type";

  protected static final String ATTR_CLASS = "class";

  private final String myType;

  /**
   * The edit component class in the case of a custom editor
   */
  private final Class<?> myEditClass;

  /**
   * Constructs the restriction for a custom editor
   * 
   * @param editClass The edit component class
   */
  protected AbstractInputRestriction(Class<?> editClass) {
    myType = null;
    myEditClass = editClass;
  }

  /**
   * Constructs the restriction from a type
   * 
   * @param type
   *          The input restriction type, e.g., RANGE, ENUM
   */
  protected AbstractInputRestriction(String type) {
    myType = type;
    myEditClass = null;
  }

  @Override
  public final void appendXML(Node parent) {
    // A type restriction is written as <InputRestriction Type="..."> and a custom editor as
    // <EditComponent class="...">. Subclasses then add their child elements to that root.
    boolean hasType = (myType != null);

    Document doc = parent.getOwnerDocument();
    // Depending on whether there's a type or class, the input restriction
    // element is a bit different
    Element root;
    if (hasType) {
      root = doc.createElement(TAG_INPUT_RESTRICTION);
      root.setAttribute(ATTR_TYPE, myType);
    } else {
      root = doc.createElement(TAG_EDIT_COMPONENT);
      root.setAttribute(ATTR_CLASS, myEditClass.getName());
    }
    
    // let subclasses handle specifics for each type
    appendTypeXML(root);

    // The root is attached only after the subclass has filled it in.
    parent.appendChild(root);
  }
  
  /**
   * Appends type data to the root element.
   * 
   * @param root
   *          The root element
   */
  protected abstract void appendTypeXML(Element root);  

}
