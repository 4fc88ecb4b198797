package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import com.ericsson.vareditor.document.ClassNameDocument;

import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents a custom editor input restriction, i.e. a special class containing
 * some custom logic to allow a user to set input values to fields. The resulting
 * XML tag attribute will have the field "class".
 */
public class CustomEditorInputRestriction implements InputRestriction<String> {

  private static final String LABEL_EDITOR_CLASS = "Editor class";

  private String myClassName;

  /**
   * Constructs a custom editor input restriction with the class name of the
   * editor to use.
   * 
   * @param className
   *          The class name of the editor to use.
   */
  public CustomEditorInputRestriction(String className) {
    myClassName = className;
  }

  @Override
  public String getValueObject() {
    // The stored class name is returned as given, so it may be null or empty.
    return myClassName;
  }

  @Override
  public void appendXML(Node parent) {
    // An empty or null class name writes nothing, so the field reloads with no restriction at all.
    if (!StringUtil.isEmptyString(myClassName)) {
      Element editComponent =
          parent.getOwnerDocument()
              .createElement("EditComponent");
      editComponent.setAttribute("class", myClassName);
      parent.appendChild(editComponent);
    }
  }

  @Override
  public Variable createVariable() {
    String value = (myClassName != null) ? myClassName : "";
    // The editor field accepts only class names whose type extends both SimulationEditor and
    // XMLInitializable.
    return new StringVariable(LABEL_EDITOR_CLASS, value,
        new ClassNameDocument(ClassNameDocument.ClassRules.defaultRules()
            .andRequireSuperTypes(SimulationEditor.class,
                XMLInitializable.class)));
  }

  @Override
  public InputRestrictionType getType() {
    // This type is NO_DATA because the class attribute is the only data it carries.
    return InputRestrictionType.NO_DATA;
  }

}
