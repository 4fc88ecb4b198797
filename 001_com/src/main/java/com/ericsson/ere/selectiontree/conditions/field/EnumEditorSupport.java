package com.ericsson.ere.selectiontree.conditions.field;

import ericsson.vareditor.variable.Variable;

/** Implemented by conditions that accept an enumeration variable. */
public interface EnumEditorSupport {
  /**
   * Called with the enumeration variable the condition should draw its values from.
   */
  void setEnumVariable(Variable var);
}
