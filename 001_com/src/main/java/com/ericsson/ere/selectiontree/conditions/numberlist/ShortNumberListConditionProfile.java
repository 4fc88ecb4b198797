package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

/**
 * Condition profile for the condition class ShortNumberList
 *
 */
@RequiresNonMapField
public class ShortNumberListConditionProfile extends AbstractNumberListConditionProfile {

}
