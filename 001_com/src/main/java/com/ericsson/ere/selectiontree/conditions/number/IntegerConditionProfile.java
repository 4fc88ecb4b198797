/*
 * Editor-side profile for INTEGER conditions. It declares the type to the number-profile base and
 * reads the configured value from the IntValue child of the condition XML.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

@RequiresNonMapField
public class IntegerConditionProfile extends AbstractNumberConditionProfile {

	public IntegerConditionProfile() {
		super(true, DataType.INTEGER);
	}

	@Override
	protected String getValueString(final Node config) {
		return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement("IntValue", config.getChildNodes()));
	}
}
