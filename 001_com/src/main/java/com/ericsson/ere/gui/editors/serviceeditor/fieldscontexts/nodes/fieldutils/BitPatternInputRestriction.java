package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.bitpatternutils.BitPatternEditor;

import org.w3c.dom.Element;

/**
 * Represents a bit pattern input restriction, i.e. a hexadecimal bit mapper.
 */
public class BitPatternInputRestriction extends AbstractInputRestriction<Object> {

  static final String TAG_BIT_PATTERN = "BitPattern";

  public BitPatternInputRestriction() {
    // The restriction is stored as an EditComponent naming the editor class, with an empty
    // BitPattern child. On reading, only that child's presence identifies this type.
    super(BitPatternEditor.class);
  }

  @Override
  public Object getValueObject() {
    // the value is just a marker for this type of input restriction
    return null;
  }

  @Override
  protected void appendTypeXML(Element root) {
    Element bitPattern =
        root.getOwnerDocument().createElement(TAG_BIT_PATTERN);
    root.appendChild(bitPattern);
  }

  @Override
  public Variable createVariable() {
    // Nothing to put in the variable list
    return null;
  }

  @Override
  public InputRestrictionType getType() {
    return InputRestrictionType.BIT_PATTERN;
  }



}
