/*
 * Configures the shared bit-pattern condition profile for the SHORT data type, marked as needing a
 * non-map field.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;

@RequiresNonMapField
public class ShortBitPatternConditionProfile extends AbstractBitPatternConditionProfile {
    public ShortBitPatternConditionProfile() {
        super(DataType.SHORT);
    }

}
