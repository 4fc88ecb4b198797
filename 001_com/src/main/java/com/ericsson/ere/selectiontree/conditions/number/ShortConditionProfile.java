/*
 * Editor-side profile for SHORT conditions. It declares the type to the number-profile base and
 * reads the value through ShortCondition.tagsToTest in the runtime condition's priority order. It
 * throws NullPointerException when none of those tags is present.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@RequiresNonMapField
public class ShortConditionProfile extends AbstractNumberConditionProfile {

	public ShortConditionProfile() {
		super(true, DataType.SHORT);
	}

	@Override
	protected String getValueString(final Node config) {
		for (String tagToTest: ShortCondition.tagsToTest) {
			if ( ((Element) config).getElementsByTagName(tagToTest).getLength() > 0) {
				return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(tagToTest, config.getChildNodes()));
			}
		}
		throw new NullPointerException();
	}
}
