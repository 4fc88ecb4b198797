/*
 * Editor-side profile for UNSIGNEDINT conditions. It declares the type to the number-profile base
 * and reads the value from the first tag in UIntegerCondition.tagsToTest found under the condition
 * element. It throws NullPointerException when none is found.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@RequiresNonMapField
public class UIntegerConditionProfile extends AbstractNumberConditionProfile{
    String myDefaultValue = "0";

    public UIntegerConditionProfile() {
        super(true, DataType.UNSIGNEDINT);
    }

    @Override
    protected String getValueString(final Node config) {
        for (String tagToTest: UIntegerCondition.tagsToTest) {
            // config must be an Element for this cast to succeed; otherwise ClassCastException is
            // thrown.
            if ( ((Element) config).getElementsByTagName(tagToTest).getLength() > 0) {
                return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(tagToTest, config.getChildNodes()));
            }
        }
        throw new NullPointerException();
    }
}
