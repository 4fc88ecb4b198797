/*
 * JAXB adapter that, when unmarshalling, strips namespace declaration attributes from an element
 * in place and returns that same element, while marshalling passes elements through unchanged.
 * Only the element's own attributes are checked, not those of its children.
 */
package com.ericsson.lwac.utilities.xml;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ElementNamespaceRemovalTypeAdapter extends XmlAdapter<Element, Element> {
    @Override
    public Element unmarshal(Element element) throws Exception {
        NamedNodeMap attributeList = element.getAttributes();

        // Walk backwards so removals do not shift the indices still to be visited
        for (int i = attributeList.getLength() - 1; i >= 0; i--) {
            Node attribute = attributeList.item(i);
            // The prefix match catches both the default xmlns and prefixed xmlns:name
            // declarations.
            if (attribute.getNodeName().startsWith("xmlns")) {
                attributeList.removeNamedItem(attribute.getNodeName());
            }
        }

        return element;
    }

    @Override
    public Element marshal(Element element) throws Exception {
        return element;
    }
}
