package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A simple profile used to specify that a leaf is to be used for a condition based on an unsigned short.
 */
@RequiresNonMapField
public class UShortConditionProfile extends AbstractNumberConditionProfile {

    public UShortConditionProfile() {
        super(true, DataType.UNSIGNEDSHORT);
    }

    @Override
    protected String getValueString(Node iterator) {
        // Uses the same tag list and order as UShortCondition, so the editor reads the same value
        // the condition parses; changing either list alone would make them disagree.
        for (String tagToTest : UShortCondition.tagsToTest) {
            if ((((Element)iterator).getElementsByTagName(tagToTest).getLength()) > 0) {
                return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(tagToTest, iterator.getChildNodes()));
            }
        }
        // Thrown when no accepted tag is found, matching the behaviour of the condition itself.
        throw new NullPointerException();
    }

}
