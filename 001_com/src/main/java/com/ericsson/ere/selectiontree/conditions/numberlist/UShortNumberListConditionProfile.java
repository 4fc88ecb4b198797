/*
 * Empty profile marked @RequiresNonMapField; every behavior comes from
 * AbstractUnsignedNumberListConditionProfile.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

@RequiresNonMapField
public class UShortNumberListConditionProfile extends AbstractUnsignedNumberListConditionProfile {

}
