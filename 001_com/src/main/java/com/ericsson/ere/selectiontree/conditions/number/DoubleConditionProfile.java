/*
 * Editor-side profile for DOUBLE number conditions. It passes false to the shared number-profile
 * base, where the other profiles pass true, and reads the configured value from an IntValue or a
 * DoubleValue child element.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

@RequiresNonMapField
public class DoubleConditionProfile extends AbstractNumberConditionProfile {

	public DoubleConditionProfile() {
		super(false, DataType.DOUBLE);
	}

	@Override
	protected String getValueString(Node config) {
		// IntValue is tried first, and DoubleValue is read only when that lookup throws
		// NullPointerException.
		try {
			return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement("IntValue", config.getChildNodes()));
		} catch (NullPointerException e) { // Throws NPE if element does not exist
			return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement("DoubleValue", config.getChildNodes()));
		}
	}

}
