/*
 * Specializes the value-in-array condition profile for unsigned 8-bit fields: the value is edited
 * through an UnsignedInt8Variable and bounded to 0..255.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.vareditor.variable.UnsignedInt8Variable;
import ericsson.vareditor.variable.Variable;

/**
 * @condition_class
 *   
 */
@RequiresMapField
public class UnsignedInt8InArrayConditionProfile extends ValueInArrayConditionProfile implements FieldMappable {

  @Override
  protected Variable getValueVariable(String aValue) {
    return new UnsignedInt8Variable(LBL_VALUE, aValue);
  }

  @Override
  public String getMaximumValue(){
    // 255 is 2^8 - 1. Java's byte is signed, so the limit is written as a literal string.
    return "255";
  }

  @Override
  public String getMinimumValue(){
    return "0";
  }
}
