/*
 * Editor-side profile for LONG conditions. It declares the type to the number-profile base and
 * reuses LongCondition.getElementToUse, so the editor reads IntValue first and LongValue
 * otherwise, exactly as the runtime condition does.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@RequiresNonMapField
public class LongConditionProfile extends AbstractNumberConditionProfile {

	public LongConditionProfile() {
		super(true, DataType.LONG);
	}

	@Override
	protected String getValueString(final Node config) {
		Element elementToUse = LongCondition.getElementToUse(config);
		return XMLUtil.getFirstTextContent(elementToUse);
	}
}
