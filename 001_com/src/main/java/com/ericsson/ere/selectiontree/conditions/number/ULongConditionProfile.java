/*
 * Editor-side profile for UNSIGNEDLONG conditions. It declares the type to the number-profile base
 * and reads the value from the first tag in ULongCondition.tagsToTest found under the condition
 * element, which must be an Element. It throws NullPointerException when none of the tags is
 * present.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@RequiresNonMapField
public class ULongConditionProfile extends AbstractNumberConditionProfile {

    public ULongConditionProfile() {
        super(true, DataType.UNSIGNEDLONG);
    }

    @Override
    protected String getValueString(final Node config) {
        for (String tagToTest : ULongCondition.tagsToTest) {
            if (((Element) config).getElementsByTagName(tagToTest).getLength() > 0) {
                return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(tagToTest, config.getChildNodes()));
            }
        }
        throw new NullPointerException();
    }
}
