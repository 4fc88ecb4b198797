package com.ericsson.ere.selectiontree.interfaces;

/**
 * Interface that represents the ability of a Modifier or Condition to have value set on a field
 * 
 *
 */
public interface FieldMappable {
}
