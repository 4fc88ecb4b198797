/*
 * A JAXB adapter that, on unmarshalling, strips each attribute whose name starts with xmlns from
 * the element itself, leaving its children alone, and passes elements through unchanged on
 * marshalling.
 */
package com.ericsson.lwac.utilities.xml;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ElementNamespaceRemovalTypeAdapter extends XmlAdapter<Element, Element> {
    @Override
    public Element unmarshal(Element element) throws Exception {
        final NamedNodeMap attributes = element.getAttributes();
        
        // Walk backwards so removals from the live map do not skip attributes
        for(int n = attributes.getLength() - 1; n >= 0; n--) {
            final Node item = attributes.item(n);
            
            // This matches the default xmlns declaration, prefixed xmlns:name ones, and any other
            // attribute name that begins with those letters.
            if(item.getNodeName().startsWith("xmlns")) {
                attributes.removeNamedItem(item.getNodeName());
            }
        }
        
        return element;
    }
    
    @Override
    public Element marshal(Element element) throws Exception {
        return element;
    }
}
