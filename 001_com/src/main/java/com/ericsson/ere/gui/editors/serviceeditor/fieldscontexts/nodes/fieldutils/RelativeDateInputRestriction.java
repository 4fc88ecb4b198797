/*
 * Marks a field as restricted to relative dates. The restriction carries no value, writes no XML
 * and creates no variable, so getType is the only thing that tells it apart from other
 * restrictions.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Element;

/**
 * Class to represent Relative Date Input Restriction
 * 
 * 
 */
public class RelativeDateInputRestriction extends AbstractInputRestriction<Object> {

    private static final String TYPE_RELATIVE_DATE = "RelativeDate";

    public RelativeDateInputRestriction() {
        super(TYPE_RELATIVE_DATE);
    }

    @Override
    public Object getValueObject() {
        // Callers always receive null here and must not dereference it.
        return null;
    }

    @Override
    public void appendTypeXML(final Element root) {
        // no XML is written for this restriction
    }

    @Override
    public Variable createVariable() {
        // No editable variable exists for this restriction, so callers must handle a null result.
        return null;
    }

    @Override
    public InputRestrictionType getType() {
        return InputRestrictionType.RELATIVE_DATE;
    }

}
