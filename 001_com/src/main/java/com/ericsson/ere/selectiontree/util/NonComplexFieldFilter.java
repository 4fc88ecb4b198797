/*
 * Field filter that admits only fields whose definition is not a complex type.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.selectiontree.FieldFilter;

import ericsson.ere.defs.FieldDefinition;

public class NonComplexFieldFilter implements FieldFilter {

  @Override
  public boolean isAllowed(final FieldDefinition field) {
    return !field.isComplexType();
  }

}
