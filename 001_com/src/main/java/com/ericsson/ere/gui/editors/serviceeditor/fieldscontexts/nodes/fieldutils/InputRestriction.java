package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import com.ericsson.ere.interfaces.XMLAppendable;

import ericsson.vareditor.variable.Variable;

/**
 * Represents an input restriction on a field, i.e. a special editing component;
 * only one may exist since defining multiple input restrictions doesn't make
 * sense as the editing component would conflict with itself.
 */
public interface InputRestriction<T> extends XMLAppendable {


  /**
   * Gets the value as an object
   * 
   * @return The value as an object
   */
  T getValueObject();

  /**
   * Creates the Variable used in the variable list for this input restriction
   * 
   * @return The Variable
   */
  Variable createVariable();
  
  /**
   * Gets the type of input restriction this is
   * 
   * @return The type of input restriction
   */
  InputRestrictionType getType();
}
