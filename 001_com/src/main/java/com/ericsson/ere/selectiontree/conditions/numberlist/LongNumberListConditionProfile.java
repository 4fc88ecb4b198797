package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

/**
 * Condition profile for the condition class LongNumberList
 *
 */
@RequiresNonMapField
public class LongNumberListConditionProfile extends AbstractNumberListConditionProfile {

}
